package com.obbedor.abss.dto.eum;

public class ConstantNum {

	private static Integer currentNum = 1;

	private static Integer snapshotNum = null;

	/**
	 * snapshotNum is not null, currentNum revert to snapshotNum, otherwise, currentNum revert to 1.
	 */
	public static void revert(){
		if(snapshotNum != null){
			currentNum = snapshotNum;
		}else{
			currentNum = 1;
		}
	}

	/**
	 * 下阶段的开始号
	 * @param num
	 */
	public static void setNext(Integer num){
		if(num == null){
			snapshotNum = null;
			return;
		}
		// Values of 1 or less leave snapshotNum unchanged, so revert keeps the earlier snapshot.
		if(num > 1)
			snapshotNum = num;
	}

	/**
	 * 注意具体场景
	 * 1.如果进入下个场景前currentNum仍为0，则snapshotNum不更新
	 * 2.如果进入下个场景是，还需getNum,而非中间期间，则snapshotNum也需要更新
	 */
	public static void snapshot(){
		setNext(currentNum);
	}

	public static Integer getNum(){
		// Returns the current number, then increments it.
		return currentNum++;
	}

	//慎用 可以当前场景退到上一个
	public static void revertPreNum(){
		currentNum--;
	}
	
	public static void clean(){
		currentNum = 1; 
		snapshotNum = null;
	}
}
