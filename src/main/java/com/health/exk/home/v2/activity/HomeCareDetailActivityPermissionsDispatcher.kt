/*
 * Gates two HomeCareDetailActivity actions behind runtime permissions: location, which needs a
 * service status, and the camera for QR scanning. Each check runs its action at once when the
 * permissions are already held. Otherwise it asks the system using that action's own request code.
 * The activity must forward its permission results to onRequestPermissionsResult, which matches
 * the code and runs the action on a grant.
 */
@file:JvmName("HomeCareDetailActivityPermissionsDispatcher")

package com.health.exk.home.v2.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_LOCATION = 5

/**
 * Keeps only one pending location request; a second check made before the result arrives replaces
 * the first.
 */
private var pendingRequestLocation: GrantableRequest? = null

internal val PERMISSION_REQUESTLOCATION = arrayOf(
        "android.permission.ACCESS_FINE_LOCATION",
    "android.permission.ACCESS_COARSE_LOCATION"
)

fun HomeCareDetailActivity.requestLocationWithPermissionCheck(serviceStatus: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTLOCATION)) {
        requestLocation(serviceStatus)
    } else {
        pendingRequestLocation = HomeCareDetailActivityRequestLocationPermissionRequest(this,serviceStatus)
        ActivityCompat.requestPermissions(this, PERMISSION_REQUESTLOCATION, REQUEST_LOCATION)
    }
}

private const val REQUEST_START_QR = 6

private val PERMISSION_STARTQR = arrayOf(
        "android.permission.CAMERA"
)

fun HomeCareDetailActivity.startQrWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTQR)) {
        startQr()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTQR, REQUEST_START_QR)
    }
}

fun HomeCareDetailActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_LOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingRequestLocation?.grant()
            } else {
                // On a denial where the system would not show a rationale, the user is pointed to
                // the settings screen instead.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTLOCATION)) {
                    showLocationPermissionSettings()
                }
            }

            // Cleared after a grant and after a denial alike, so an old service status is never
            // replayed by a later result.
            pendingRequestLocation = null
        }
        // A camera denial does nothing, and nothing needs to be stored because startQr takes no
        // argument.
        REQUEST_START_QR -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startQr()
            }
        }
    }
}
