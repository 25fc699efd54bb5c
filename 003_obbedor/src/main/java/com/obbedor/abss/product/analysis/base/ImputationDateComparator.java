/*
 * Orders Imputationschedule objects by imputation date, earliest first, using Date.compareTo.
 * Because the Comparator is raw, compare casts both arguments and throws ClassCastException for
 * any other type.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.entity.Imputationschedule;

import java.util.Comparator;
import java.util.Date;

final class ImputationDateComparator implements Comparator 
    {

        @Override
        public final int compare(Object obj, Object obj1)
        {
            Imputationschedule imputationschedule = (Imputationschedule)obj;
            Imputationschedule imputationschedule1 = (Imputationschedule)obj1;
            return compareImputationDate(imputationschedule, imputationschedule1);
        }

		private ProductCashflowCalculator calculator;
		
		private static int compareImputationDate(Imputationschedule imputationscheduleOne, Imputationschedule imputationscheduleTwo)
        {
			Date dateOne = imputationscheduleOne.getImputationdate();
			Date dateTwo = imputationscheduleTwo.getImputationdate();
            // A null date on the first schedule throws NullPointerException.
            return dateOne.compareTo(dateTwo);
        }
		
		ImputationDateComparator(ProductCashflowCalculator productCashflowCalculator) {
		}

    }
