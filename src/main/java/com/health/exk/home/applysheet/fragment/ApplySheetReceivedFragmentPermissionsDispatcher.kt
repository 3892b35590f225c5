/*
 * Puts two ApplySheetReceivedFragment actions, starting a QR scan and requesting a location,
 * behind runtime permission checks that use the PermissionsDispatcher helpers. Each
 * WithPermissionCheck function runs its action at once when every permission in its set is held.
 * Otherwise it has the fragment request the permissions under its own request code. The fragment's
 * result callback must forward to onRequestPermissionsResult here, which runs the matching action
 * on grant.
 */
@file:JvmName("ApplySheetReceivedFragmentPermissionsDispatcher")

package com.health.exk.home.applysheet.fragment

import com.health.exk.home.bean.ApplySheetOrderResponseEntity

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_REQUESTLOCATION = 3

internal val PERMISSION_REQUESTLOCATION =
    arrayOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )

/**
 * Holds the location arguments across the permission dialog. Only one can be pending, so a second
 * call made before the result replaces the first.
 */
private var PENDING_REQUESTLOCATION: GrantableRequest? = null

private const val REQUEST_STARTQR = 4

private val PERMISSION_STARTQR = arrayOf("android.permission.CAMERA")

fun ApplySheetReceivedFragment.startQrWithPermissionCheck() {
    val target = this
    target.requireActivity().let { context ->
        if (PermissionUtils.hasSelfPermissions(context, *PERMISSION_STARTQR)) {
            // 权限通过
            target.startQr()
        } else {
            // 执行授权逻辑
            target.requestPermissions(PERMISSION_STARTQR, REQUEST_STARTQR)
        }
    }
}

fun ApplySheetReceivedFragment.requestLocationWithPermissionCheck(
    order: ApplySheetOrderResponseEntity,
    serviceStatus: String
) {
    val target = this
    target.requireActivity().let { context ->
        if (PermissionUtils.hasSelfPermissions(context, *PERMISSION_REQUESTLOCATION)) {
            // 权限通过
            target.requestLocation(order, serviceStatus)
        } else {
            // The QR path takes no arguments, so only the location path stores a pending request.
            PENDING_REQUESTLOCATION =
                ApplySheetReceivedFragmentRequestLocationPermissionRequest(target, order, serviceStatus)
            // 执行授权逻辑
            target.requestPermissions(PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION)
        }
    }
}

fun ApplySheetReceivedFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_REQUESTLOCATION?.grant()
            } else {
                // On denial, settings are offered only when the rationale check returns false. In
                // that case the system dialog will no longer help the user.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTLOCATION)) {
                    showLocationPermissionSettings()
                }
            }
            // Cleared after both grant and denial, so a later grant can never run a stale order.
            PENDING_REQUESTLOCATION = null
        }
        REQUEST_STARTQR -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // 权限通过
                this.startQr()
            }
        }
        else -> {
            // do nothing
        }
    }
}
