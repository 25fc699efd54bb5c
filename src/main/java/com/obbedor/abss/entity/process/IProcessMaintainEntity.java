/*
 * Adds a readable and writable originseqno string to the process record contract.
 */
package com.obbedor.abss.entity.process;

/**
 * 操作类型为流程表接口
 */
public interface IProcessMaintainEntity extends IProcessEntity{
	String getOriginseqno();
	void setOriginseqno(String originseqno);
}
