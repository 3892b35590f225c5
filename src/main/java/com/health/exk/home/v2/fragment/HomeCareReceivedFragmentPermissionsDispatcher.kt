/*
 * Gates two HomeCareReceivedFragment actions behind runtime permissions: scanning a QR code needs
 * the camera, and requesting location needs fine and coarse location. Each WithPermissionCheck
 * call runs its action at once if the permissions are already held; otherwise it asks the system
 * using its own request code. The fragment must forward its permission result to
 * onRequestPermissionsResult, which matches the code and runs the action. The location call's
 * arguments wait in PENDING_REQUESTLOCATION until that result arrives.
 */
package com.health.exk.home.v2.fragment

import android.Manifest

import com.health.exk.home.v2.entity.OrderRecord

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_REQUESTLOCATION = 7

internal val PERMISSION_REQUESTLOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

private val PERMISSION_STARTQR = arrayOf(Manifest.permission.CAMERA)

private const val REQUEST_STARTQR = 8

/**
 * Holds one request only, so a second location call made before the result arrives replaces the
 * first.
 */
private var PENDING_REQUESTLOCATION: GrantableRequest? = null

fun HomeCareReceivedFragment.startQrWithPermissionCheck() {
	if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTQR)) {
		startQr()
	} else {
		requestPermissions(PERMISSION_STARTQR, REQUEST_STARTQR)
	}
}

fun HomeCareReceivedFragment.requestLocationWithPermissionCheck(orderRecord: OrderRecord, serviceStatus: String) {
	if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_REQUESTLOCATION)) {
		requestLocation(orderRecord, serviceStatus)
	} else {
		PENDING_REQUESTLOCATION = HomeCareReceivedFragmentRequestLocationPermissionRequest(this, orderRecord, serviceStatus)
		requestPermissions(PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION)
	}
}

fun HomeCareReceivedFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
	when (requestCode) {
		REQUEST_REQUESTLOCATION -> {
			if (PermissionUtils.verifyPermissions(*grantResults)) {
				PENDING_REQUESTLOCATION?.grant()
			} else {
				// A false rationale after a denial means the user chose not to be asked again, so
				// only the settings prompt can help.
				if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTLOCATION)) {
					showLocationPermissionSettings()
				}
			}
			// Cleared whether granted or denied, so a later result cannot replay stale arguments.
			PENDING_REQUESTLOCATION = null
		}
		// A camera denial does nothing.
		REQUEST_STARTQR -> {
			if (PermissionUtils.verifyPermissions(*grantResults)) {
				startQr()
			}
		}
	}
}
