/*
 * A fixed set of four event kinds. Their ordinals follow declaration order, so reordering the
 * constants changes those ordinals.
 */
package com.health.commonlibrary;

public enum EventPostType{
    /**
     * 派单通知
     */
    orderProcessed,
    /**
     * 健康宣教完成
     */
    healthEduSent,
    /**
     * 设备医嘱创建完成
     */
    FDOrderCreateComplete,
    /**
     * 设备医嘱签字完成
     */
    FDOrderSignComplete
}
