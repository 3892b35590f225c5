/*
 * Runs ApplySheetAddMedicalWasteActivity.requestLocation only once fine and coarse location are
 * both granted. If they are already held, the call goes straight through. Otherwise the system is
 * asked with request code 0. The activity must forward its permission results to
 * onRequestPermissionsResult here, which then finishes the call.
 */
@file:JvmName("ApplySheetAddMedicalWasteActivityPermissionsDispatcher")

package com.health.exk.home.applysheet.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_WASTE_REQUESTLOCATION = 0

private val PERMISSION_WASTE_REQUESTLOCATION =
    arrayOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )

fun ApplySheetAddMedicalWasteActivity.requestLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_WASTE_REQUESTLOCATION)) {
        requestLocation()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_WASTE_REQUESTLOCATION, REQUEST_WASTE_REQUESTLOCATION)
    }
}

fun ApplySheetAddMedicalWasteActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_WASTE_REQUESTLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestLocation()
            } else {
                // After a denial, if the system no longer wants a rationale shown (typically after
                // "Don't ask again"), the settings prompt is opened. Otherwise nothing happens.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_WASTE_REQUESTLOCATION
                    )
                ) {
                    showLocationPermissionSettings()
                }
            }
        }
    }
}
