/*
 * Groups the scenes of one product under a name and a priority. It also carries flags for
 * triggering, last-period fee payment and accelerated repayment, plus the payment priority manager
 * used for the group. Lookups search scenesMap, which must first be set through setScenesMap
 * because neither constructor creates it. When nothing matches, lookups return "-" or a new empty
 * SceneInfoDto instead of null. putTriggerConditions stores trigger conditions as map keys with
 * null values, so the map works as a set.
 */
package com.obbedor.abss.dto.base;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.entity.productallot.Productscenesinfo;
import com.obbedor.abss.product.analysis.prioritymanager.PaymentPriorityManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SceneGroup  implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 场景组名称
	 */
	private String name="-";

	/**
	 * 
	 * 场景组优先级
	 */
	private int priority=999;

	/**
	 * 是否触发场景
	 */
	private boolean triggerScene;

	private boolean triggerCombineAccount;

	private Map<String, SceneInfoDto> scenesMap ;

	private PaymentPriorityManager paymentPriorityManager;

	// 上期费用是否正常支付
	private boolean lastFeePayNormal;

	/**
	 * 是否加速偿还
	 */
	private boolean acceleratedReturn;

	private Map<String, Object> triggerConditions;

	private Productscenesinfo scene;
	
	private String triggerCondition;

	public SceneGroup(){
		triggerConditions = new HashMap<>();
	}

	/**
	 * priority is an Integer that is unboxed here, so it must not be null.
	 */
	public SceneGroup(String name, Integer priority,boolean isTriggerCombineAccount){
		this.name = name;
		this.priority = priority;
		triggerCombineAccount = isTriggerCombineAccount;
		triggerConditions = new HashMap<>();
	}

	// 未找到未违约场景时返回 "-"
	public String findSceneOfNoBreach(){
		// Scene priority 1 is taken as the no-breach scene. If several scenes have it, whichever
		// one the map iterates first is returned.
		for(SceneInfoDto sceneInfoDto : scenesMap.values()){
			if(1 == sceneInfoDto.getPriority()){
				return sceneInfoDto.getName();
			}
		}
		return "-";
	}

	// 未找到加速偿还场景时返回 "-"
	public String findSceneOfSpeed(){
		for(SceneInfoDto sceneInfoDto : scenesMap.values()){
			if(2 == sceneInfoDto.getPriority()){
				return sceneInfoDto.getName();
			}
		}
		return "-";
	}

	// 未找到时返回空场景
	public SceneInfoDto findSceneByName(String name){
		// A name mapped to null is treated as not found.
		if(scenesMap.get(name) != null){
			return scenesMap.get(name);
		}
		// Each miss builds a new SceneInfoDto, so changes made to the returned object are not
		// stored in scenesMap.
		return new SceneInfoDto();
	}

	// 未找到时返回空场景
	public SceneInfoDto findSceneByTriggerCondition(String triggerCondition){
		for(SceneInfoDto sceneInfoDto : scenesMap.values()){
			// Each scene's own trigger-condition map is searched by key, and the first scene that
			// holds the key is returned.
			if(sceneInfoDto.getTriggerConditions().containsKey(triggerCondition)){
				return sceneInfoDto;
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
		return triggerScene;
	}

	public void setTriggerScene(boolean triggerScene) {
		this.triggerScene = triggerScene;
	}

	// 仅在已触发场景时才触发合并账户
	public boolean isTriggerCombineAccount() {
		// Both the triggerScene flag and the configured triggerCombineAccount must be true, so
		// setting only the latter has no effect until the scene is triggered.
		if(this.triggerScene && this.triggerCombineAccount){
			return true;
		}
		return false;
	}

	public void setTriggerCombineAccount(boolean triggerCombineAccount) {
		this.triggerCombineAccount = triggerCombineAccount;
	}

	public boolean isLastFeePayNormal() {
		return lastFeePayNormal;
	}

	public void setLastFeePayNormal(boolean lastFeePayNormal) {
		this.lastFeePayNormal = lastFeePayNormal;
	}

	public Map<String, SceneInfoDto> getScenesMap() {
		return scenesMap;
	}

	public void setScenesMap(Map<String, SceneInfoDto> scenesMap) {
		this.scenesMap = scenesMap;
	}

	public PaymentPriorityManager getPaymentPriorityManager() {
		return paymentPriorityManager;
	}

	public void setPaymentPriorityManager(PaymentPriorityManager scenesPaymentPriorityManager) {
		this.paymentPriorityManager = scenesPaymentPriorityManager;
	}

	public void setAcceleratedReturn(boolean accelerated) {
		this.acceleratedReturn = accelerated;
	}

	public boolean isAcceleratedReturn() {
		return acceleratedReturn;
	}

	public Map<String, Object> getTriggerConditions() {
		return triggerConditions;
	}

	public void putTriggerConditions(String triggerCondition){
		// Only the key matters: containTriggerConditions checks presence, so a repeated condition
		// is stored once.
		this.triggerConditions.put(triggerCondition, null);
	}

	public boolean containTriggerConditions(String triggerCondition){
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
