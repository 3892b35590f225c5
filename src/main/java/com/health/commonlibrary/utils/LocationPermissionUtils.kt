/*
 * Shows a confirm dialog saying location permission is off. Confirming closes it and opens this
 * app's system settings page. If starting that page throws, a short toast asks the user to turn
 * the permission on by hand. Cancelling only closes the dialog.
 */
package com.health.commonlibrary.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.health.commonlibrary.widget.CommonDialog

object LocationPermissionUtils {
    fun showSettingsDialog(context: Context) {
        CommonDialog(context, "定位权限未开启", "当前操作需要获取当前位置，请在系统设置中开启定位权限。", "去设置", "取消", 10).apply {
                setOnClickListener(object : CommonDialog.ClickListenerInterface {
                    override fun doConfirm() {
                        dismiss()
                        // 引导用户去系统设置开启定位权限
                        runCatching {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // The package URI selects this app's details page rather than the
                                // general settings screen.
                                data = Uri.fromParts("package", context.packageName, null)
                            }
                            context.startActivity(intent)
                        }.onFailure {
                            com.blankj.utilcode.util.ToastUtils.showShort("无法打开应用设置，请手动开启定位权限")
                        }
                    }

                    override fun doCancel() {
                        dismiss()
                    }
                })
        }.show()
    }
}
