/*
 * Process-wide sequence counter kept in static fields: getNum hands out the current value and then
 * advances it. snapshot saves a position, revert goes back to it (or to 1), revertPreNum steps
 * back one, and clean resets everything.
 */
package com.obbedor.abss.dto.eum;

/**
 * @category 唯一序列生成类
 *
 */
public class ConstantNum {
    private static Integer currentNum = 1;
    private static Integer nextNum = null;

    public static void revert(){
        if(nextNum!=null){
            currentNum = nextNum;
        }else{
            currentNum = 1;
        }
    }
    public static void setNext(Integer num){
        if(num==null){
            nextNum = null;
        }else{
            // Values of 1 or less are ignored, so a snapshot taken at 1 keeps whatever position
            // was saved before.
            if(num>1){
                nextNum = num;
            }
        }
    }

    public static void snapshot(){
        setNext(currentNum);
    }

    public static Integer getNum(){
        return currentNum++;
    }

    public static void revertPreNum(){
        currentNum--;
    }

    public static void clean(){
        currentNum = 1;
        nextNum = null;
    }
}
