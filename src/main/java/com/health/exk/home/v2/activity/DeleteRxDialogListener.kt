/*
 * Handles the delete dialog's two buttons. Cancel only closes the dialog. Confirm closes it and
 * then either leaves the screen or deletes the prescription first.
 */
package com.health.exk.home.v2.activity

import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.home.v2.utils.PrescriptionConstants

/**
 * 删除弹窗
 */
class DeleteRxDialogListener(
    private val dialog: CommonDialog,
    private val activity: PrescriptionOperationActivity
) : CommonDialog.ClickListenerInterface {

    override fun doConfirm() {
        dialog.cancel()
        // With position -1 nothing is deleted and the activity finishes at once. Otherwise finish
        // waits for deleteRx's callback for mRxId and the shared clinicId.
        if (activity.position == -1) {
            activity.finish()
        } else {
            activity.viewModel.deleteRx(activity.mRxId, PrescriptionConstants.clinicId) {
                activity.finish()
            }
        }
    }

    override fun doCancel() {
        dialog.cancel()
    }
}
