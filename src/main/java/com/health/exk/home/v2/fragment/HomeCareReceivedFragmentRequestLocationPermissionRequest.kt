/*
 * Keeps the order and status of a location request that is waiting on permission, so they can be
 * replayed once it is granted. The fragment is held only weakly, and proceed and grant do nothing
 * if it has already been collected.
 */
package com.health.exk.home.v2.fragment

import com.health.exk.home.v2.entity.OrderRecord

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class HomeCareReceivedFragmentRequestLocationPermissionRequest(
    target: HomeCareReceivedFragment,
    private val orderRecord: OrderRecord,
    private val serviceStatus: String
) : GrantableRequest {
    private val weakTarget: WeakReference<HomeCareReceivedFragment> = WeakReference(target)

    /**
     * Asks again with the dispatcher's location code, so the result returns to the same branch.
     */
    override fun proceed() {
        val target = weakTarget.get() ?: return
        // 7 is the location permission request code
        target.requestPermissions(
            PERMISSION_REQUESTLOCATION,
            7
        )
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.requestLocation(orderRecord, serviceStatus)
    }

    override fun cancel() {}
}
