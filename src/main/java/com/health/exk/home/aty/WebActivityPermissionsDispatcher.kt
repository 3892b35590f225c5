/*
 * Wraps two WebActivity actions in runtime permission checks: the QR code scan needs CAMERA, and
 * the legacy storage download needs WRITE_EXTERNAL_STORAGE. Each wrapper runs the action at once
 * when the permission is held; otherwise it requests the permission under its own request code.
 * The activity must forward its permission results to onRequestPermissionsResult here. The
 * download's url waits in a file-level pending request until the result comes back, while the QR
 * scan keeps no state.
 */
@file:JvmName("WebActivityPermissionsDispatcher")

package com.health.exk.home.aty

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_DOWNLOADBYLEGACYSTORAGE = 10
internal val PERMISSION_DOWNLOADBYLEGACYSTORAGE = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
/**
 * Only one pending download is kept; a second request before the result replaces the first url.
 */
private var PENDING_DOWNLOADBYLEGACYSTORAGE: GrantableRequest? = null
private const val REQUEST_STARTQRCODE = 11
private val PERMISSION_STARTQRCODE = arrayOf("android.permission.CAMERA")

fun WebActivity.startQrCodeWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_STARTQRCODE
        )
    ) {
        startQrCode()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTQRCODE, REQUEST_STARTQRCODE)
    }
}

fun WebActivity.downloadByLegacyStorageWithPermissionCheck(url: String) {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_DOWNLOADBYLEGACYSTORAGE
        )
    ) {
        this.downloadByLegacyStorage(url)
    } else {
        PENDING_DOWNLOADBYLEGACYSTORAGE = WebActivityDownloadByLegacyStoragePermissionRequest(
            this,
            url
        )
        ActivityCompat.requestPermissions(
            this,
            PERMISSION_DOWNLOADBYLEGACYSTORAGE,
            REQUEST_DOWNLOADBYLEGACYSTORAGE
        )
    }
}

/**
 * Request codes other than these two are ignored.
 */
fun WebActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_DOWNLOADBYLEGACYSTORAGE -> {
            // Every entry in grantResults must be granted for the saved download to run.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                val pendingDownloadByLegacyStorage = PENDING_DOWNLOADBYLEGACYSTORAGE
                pendingDownloadByLegacyStorage?.grant()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_DOWNLOADBYLEGACYSTORAGE
                    )
                ) {
                    this.downloadFailed()
                } else {
                    this.downloadFailed()
                }
            }
            // Cleared after either outcome so a later result cannot replay the old url.
            PENDING_DOWNLOADBYLEGACYSTORAGE = null
        }
        REQUEST_STARTQRCODE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.startQrCode()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_STARTQRCODE
                    )
                ) {
                    this.cameraFailed()
                } else {
                    this.cameraFailed()
                }
            }
        }
    }
}
