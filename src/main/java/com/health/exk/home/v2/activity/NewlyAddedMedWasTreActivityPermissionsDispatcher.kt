/*
 * Guards location requests in NewlyAddedMedWasTreActivity with the fine and coarse location
 * permissions. When both are held, requestLocation runs at once; otherwise the system is asked
 * under request code 9, and the answer is handled when the result is passed back in.
 */
package com.health.exk.home.v2.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_REQUESTLOCATION = 9
private val PERMISSION_WASTE_REQUESTLOCATION = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

fun NewlyAddedMedWasTreActivity.requestLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_WASTE_REQUESTLOCATION
        )
    ) {
        requestLocation()
    } else {
        ActivityCompat.requestPermissions(
            this,
            PERMISSION_WASTE_REQUESTLOCATION,
            REQUEST_REQUESTLOCATION
        )
    }
}

/**
 * Other request codes are ignored. A denial does nothing while a rationale should still be shown;
 * a denial with no rationale to show opens the settings prompt.
 */
fun NewlyAddedMedWasTreActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestLocation()
            } else {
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
