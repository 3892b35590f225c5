/*
 * Shows a bottom-sheet picker over a fixed list of prescription titles and passes the chosen
 * title, not its index, to the caller's callback.
 */
package com.health.exk.home.v2.utils

import android.content.Context

import com.health.commonlibrary.utils.BottomSheetDialogUtils

class CreatePrescriptionOperation {
    companion object {
        val prescriptionTitles = arrayListOf("西药处方", "中药处方")
        fun showBottomSheet(context: Context, onSelect: (title: String) -> Unit) {
            BottomSheetDialogUtils.showButtonSelectDialog(
                context,
                prescriptionTitles,
                "请选择"
            ) {
                onSelect(prescriptionTitles[it])
            }
        }
    }
}
