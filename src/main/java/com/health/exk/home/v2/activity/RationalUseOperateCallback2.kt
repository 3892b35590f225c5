/*
 * Wraps a no-argument action as a function object; invoking it runs that action.
 */
package com.health.exk.home.v2.activity

/**
 * 合理用药操作回调
 */
class RationalUseOperateCallback2(
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() = action()
}
