/*
 * Declares no state or behaviour, and without @Entity it is never mapped by JPA.
 */
package com.obbedor.abss.entity.asset;

import java.io.Serializable;

/**
 * 资产在某一资产支持证券产品下的本金余额；Assetbasicinfo 的非持久化映射值，不单独存储
 */
public class AssetRemainderAmount implements Serializable{
	
	private static final long serialVersionUID = 1L;
}
