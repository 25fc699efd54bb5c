/*
 * Stand-in for Seasar2's org.seasar.framework.beans.util.Beans, which Maven Central does not serve.
 * Only what the entities call: Beans.copy(src, dest).execute(). It copies, one level deep, each
 * same-named readable/writable property (through commons-beanutils) and each same-named public field.
 */
package org.seasar.framework.beans.util;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.apache.commons.beanutils.PropertyUtils;

public final class Beans {

    private Beans() {
    }

    public static Copy copy(Object src, Object dest) {
        return new Copy(src, dest);
    }

    public static final class Copy {
        private final Object src;
        private final Object dest;

        Copy(Object src, Object dest) {
            this.src = src;
            this.dest = dest;
        }

        public void execute() {
            try {
                for (PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(src)) {
                    String name = pd.getName();
                    if (pd.getReadMethod() == null || !PropertyUtils.isWriteable(dest, name)) {
                        continue;
                    }
                    Class<?> type = PropertyUtils.getPropertyType(dest, name);
                    Object value = PropertyUtils.getSimpleProperty(src, name);
                    if (type != null && (value == null ? !type.isPrimitive() : wrap(type).isInstance(value))) {
                        PropertyUtils.setSimpleProperty(dest, name, value);
                    }
                }
                for (Field f : src.getClass().getFields()) {
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    Field target;
                    try {
                        target = dest.getClass().getField(f.getName());
                    } catch (NoSuchFieldException e) {
                        continue;
                    }
                    if (!Modifier.isStatic(target.getModifiers()) && !Modifier.isFinal(target.getModifiers())
                            && target.getType().isAssignableFrom(f.getType())) {
                        target.set(dest, f.get(src));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Class<?> wrap(Class<?> type) {
            if (!type.isPrimitive()) {
                return type;
            }
            if (type == int.class) return Integer.class;
            if (type == long.class) return Long.class;
            if (type == boolean.class) return Boolean.class;
            if (type == double.class) return Double.class;
            if (type == float.class) return Float.class;
            if (type == short.class) return Short.class;
            if (type == byte.class) return Byte.class;
            return Character.class;
        }
    }
}
