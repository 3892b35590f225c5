/*
 * Signing states that SignCheckVM publishes through signType.
 */
package net.cyvofen.familydoctor.vm

enum class SignCheckType{
    unBindWechat,
    wattingSign,
    signComplete
}
