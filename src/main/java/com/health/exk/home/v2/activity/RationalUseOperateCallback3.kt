/*
 * Same wrapper shape: calling invoke simply runs the supplied action once.
 */
package com.health.exk.home.v2.activity

class RationalUseOperateCallback3(
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() = action()
}
