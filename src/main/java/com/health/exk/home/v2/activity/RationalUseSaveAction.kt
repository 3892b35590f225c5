/*
 * Save click handler that passes activity.save() as the callback of doRationalUseOperate, which
 * decides when saving runs.
 */
package com.health.exk.home.v2.activity

/**
 * 保存按钮点击
 */
class RationalUseSaveAction(
    private val activity: PrescriptionOperationActivity
) : () -> Unit {

    override fun invoke() {
        activity.doRationalUseOperate {
            activity.save()
        }
    }
}
