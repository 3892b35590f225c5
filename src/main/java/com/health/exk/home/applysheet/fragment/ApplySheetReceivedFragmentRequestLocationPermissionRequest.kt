/*
 * Stores the order and service status for a location request that waits for permission. grant()
 * runs requestLocation with them, and proceed() asks for the permissions again.
 */
package com.health.exk.home.applysheet.fragment

import com.health.exk.home.bean.ApplySheetOrderResponseEntity

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class ApplySheetReceivedFragmentRequestLocationPermissionRequest(
    target: ApplySheetReceivedFragment,
    private val order: ApplySheetOrderResponseEntity,
    private val serviceStatus: String
) : GrantableRequest {

    /**
     * Held weakly so that a request kept in a top-level variable does not keep a destroyed
     * fragment alive. Both methods do nothing once the fragment is collected.
     */
    private val weakTarget: WeakReference<ApplySheetReceivedFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION)
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.requestLocation(order, serviceStatus)
    }

    override fun cancel() {
    }
}
