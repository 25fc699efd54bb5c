package com.obbedor.abss.dto.base;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.entity.productallot.Productscenesinfo;
import com.obbedor.abss.product.analysis.prioritymanager.ScenesPaymentPriorityManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 现金流瀑布(相关场景计算)
 *
 */
public class SceneInfoDtoBase implements Serializable {
    /**
     * Models one scenario of the cash-flow waterfall and also serves as a registry of all
     * scenarios through scenesMap, which the find methods search. Each scenario has a name, a
     * priority code, trigger flags, a set of trigger-condition names and the payment priority
     * manager used when it fires. The find methods need setScenesMap to have been called first,
     * since neither constructor creates that map. When nothing matches they return "-" or a fresh
     * empty SceneInfoDto instead of null.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    private int priority;   //非违约加速回收(1) 违约减速回收(2) 其它(999)
    private boolean isTriggerScene; //场景触发状态
    private boolean isTriggerCombineAccount; //适用合并计算账户逻辑 true 适用 false 不适用
    private Map<String, SceneInfoDto> scenesMap; //所有场景
    private ScenesPaymentPriorityManager scenesPaymentPriorityManager; //场景触发时现金流瀑布管理
    private boolean isLastFeePayNormal;
    private boolean isAcceleratedReturn;    //是否加速回收 true 是 false 否
    private Map<String,Object> triggerConditions; //触发条件集合,只存触发条件名
    private Productscenesinfo scene; //场景对象
    private String triggerCondition;

    /**
     * Unnamed default: name "-" and priority 999, with an empty trigger set and both trigger flags
     * false.
     */
    public SceneInfoDtoBase() {
        this.name = "-";
        this.priority = 999;
        this.triggerConditions = new HashMap<String, Object>();
    }

    /**
     * The Integer priority is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public SceneInfoDtoBase(String name, Integer priority, boolean isTriggerCombineAccount) {
        this.name = name;
        this.priority = priority;
        this.isTriggerCombineAccount = isTriggerCombineAccount;
        this.triggerConditions = new HashMap<String, Object>();
    }

    //寻找非违约加速场景
    public String findSceneOfNoBreach(){
        // Returns the first priority-1 scene met while iterating the map's values; with several
        // such scenes, which one is picked depends on the map's iteration order.
        Iterator<SceneInfoDto> iterator = scenesMap.values().iterator();
        while (iterator.hasNext()) {
            SceneInfoDto scene = iterator.next();
            if(1 == scene.getPriority()){
                return scene.getName();
            }
        }
        return "-";
    }

    //寻找减速场景
    public String findSceneOfSpeed(){
        // Same search as findSceneOfNoBreach, for priority 2.
        Iterator<SceneInfoDto> iterator = scenesMap.values().iterator();
        while (iterator.hasNext()) {
            SceneInfoDto scene = iterator.next();
            if(2 == scene.getPriority()){
                return scene.getName();
            }
        }
        return "-";
    }

    //根据场景名来寻找相应场景
    public SceneInfoDto findSceneByName(String name){
        // A missing name and a name mapped to null both yield a new empty SceneInfoDto, so callers
        // get no null from here.
        if(null != scenesMap.get(name))
            return scenesMap.get(name);
        else
            return new SceneInfoDto();
    }

    //根据触发条件来寻找相应场景
    public SceneInfoDto findSceneByTriggerCondition(String triggerConditionKey){
        Iterator<SceneInfoDto> iterator = scenesMap.values().iterator();
        while (iterator.hasNext()) {
            SceneInfoDto scene = iterator.next();
            // Matches on the key only; the first scene in iteration order whose condition set
            // holds the key wins.
            if(scene.getTriggerConditions().containsKey(triggerConditionKey)){
                return scene;
            }
        }
        return new SceneInfoDto();
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isTriggerScene() {
        return isTriggerScene;
    }

    public void setTriggerScene(boolean isTriggerScene) {
        this.isTriggerScene = isTriggerScene;
    }

    public boolean isTriggerCombineAccount() {
        // True only when the scene is triggered and the combine flag is set. For example, after
        // setTriggerCombineAccount(true) it stays false until setTriggerScene(true), so this
        // getter does not simply echo its setter.
        if(this.isTriggerScene && this.isTriggerCombineAccount){
            return true;
        }else{
            return false;
        }
    }

    public void setTriggerCombineAccount(boolean isTriggerCombineAccount) {
        this.isTriggerCombineAccount = isTriggerCombineAccount;
    }
    public boolean isLastFeePayNormal() {
        return isLastFeePayNormal;
    }

    public void setLastFeePayNormal(boolean isLastFeePayNormal) {
        this.isLastFeePayNormal = isLastFeePayNormal;
    }

    public Map<String, SceneInfoDto> getScenesMap() {
        return scenesMap;
    }

    public void setScenesMap(Map<String, SceneInfoDto> scenesMap) {
        this.scenesMap = scenesMap;
    }

    public ScenesPaymentPriorityManager getPaymentPriorityManager() {
        return scenesPaymentPriorityManager;
    }

    public void setPaymentPriorityManager(ScenesPaymentPriorityManager scenesPaymentPriorityManager) {
        this.scenesPaymentPriorityManager = scenesPaymentPriorityManager;
    }

    public void setAcceleratedReturn(boolean isAcceleratedReturn) {
        this.isAcceleratedReturn = isAcceleratedReturn;
    }

    public boolean isAcceleratedReturn() {
        return isAcceleratedReturn;
    }

    /**
     * Returns the live map, so changes made by the caller affect containTriggerConditions.
     */
    public Map<String,Object> getTriggerConditions() {
        return triggerConditions;
    }

    /**
     * 将某触发条件放入集合
     * @param triggerCondition
     */
    public void putTriggerConditions(String triggerCondition) {
        // The map is used as a set: this stores null as the value, and adding a name twice keeps
        // one entry.
        this.triggerConditions.put(triggerCondition,null);
    }

    /**
     * 集合是否包含该触发条件
     * @param triggerCondition
     * @return
     */
    public boolean containTriggerConditions(String triggerCondition) {
        return this.triggerConditions.containsKey(triggerCondition);
    }

    public Productscenesinfo getScene() {
        return scene;
    }

    public void setScene(Productscenesinfo scene) {
        this.scene = scene;
    }

    public String getTriggerCondition() {
        return triggerCondition;
    }

    public void setTriggerCondition(String triggerCondition) {
        this.triggerCondition = triggerCondition;
    }
}
