/*
 * Selects which title and option list BottomVM supplies.
 */
package net.cyvofen.familydoctor.recordinfo

/**
 * 服务方式，服务内容，支付方式
 */
enum class BottomViewType {
    serviceType,
    serviceInfo,
    payType
}
