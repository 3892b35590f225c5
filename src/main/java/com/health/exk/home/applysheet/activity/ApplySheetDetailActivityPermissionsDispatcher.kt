/*
 * Guards two ApplySheetDetailActivity actions with runtime permissions: startQr needs the camera
 * (request code 2), and requestLocation needs fine and coarse location (request code 1). The
 * location call takes arguments, so they are parked in PENDING_REQUESTLOCATION until the result
 * arrives, and grant() then replays the call. The location constants are internal so that the
 * request class can ask again with the same code.
 */
@file:JvmName("ApplySheetDetailActivityPermissionsDispatcher")

package com.health.exk.home.applysheet.activity

import androidx.core.app.ActivityCompat
import com.health.exk.home.bean.ApplySheetOrderResponseEntity
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_REQUESTLOCATION = 1

internal val PERMISSION_REQUESTLOCATION =
    arrayOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )

private const val REQUEST_STARTQR = 2

private val PERMISSION_STARTQR =
    arrayOf(
        "android.permission.CAMERA"
    )

fun ApplySheetDetailActivity.startQrWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTQR)) {
        startQr()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTQR, REQUEST_STARTQR)
    }
}

fun ApplySheetDetailActivity.requestLocationWithPermissionCheck(
    order: ApplySheetOrderResponseEntity,
    serviceStatus: String
) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTLOCATION)) {
        requestLocation(order, serviceStatus)
    } else {
        // Only one location request is kept. A second call made before the result arrives replaces
        // the first, and its arguments win.
        PENDING_REQUESTLOCATION =
                ApplySheetDetailActivityRequestLocationPermissionRequest(this, order, serviceStatus)
        ActivityCompat.requestPermissions(this, PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION)
    }
}

fun ApplySheetDetailActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // If nothing is pending, a grant does nothing.
                PENDING_REQUESTLOCATION?.grant()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_REQUESTLOCATION
                    )
                ) {
                    showLocationPermissionSettings()
                }
            }
            // Cleared after every location result, granted or denied, so an old request is never
            // replayed.
            PENDING_REQUESTLOCATION = null
        }
        REQUEST_STARTQR -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // A denied camera request is dropped with no prompt.
                startQr()
            }
        }
    }
}

/**
 * File-level state, shared by every instance of the activity.
 */
private var PENDING_REQUESTLOCATION: GrantableRequest? = null
