/*
 * Carries the order and serviceStatus of a location request that is waiting on permission, so that
 * grant() can call requestLocation with them later. The activity is held only weakly, and each
 * method returns quietly once it has been collected. cancel does nothing.
 */
package com.health.exk.home.applysheet.activity

import androidx.core.app.ActivityCompat
import com.health.exk.home.bean.ApplySheetOrderResponseEntity
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class ApplySheetDetailActivityRequestLocationPermissionRequest(
    target: ApplySheetDetailActivity,
    private val order: ApplySheetOrderResponseEntity,
    private val serviceStatus: String
) : GrantableRequest {
    private val weakTarget: WeakReference<ApplySheetDetailActivity> = WeakReference(target)

    override fun proceed() {
        // proceed asks again with the same permissions and request code, so the dispatcher's
        // result handler picks it up.
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_REQUESTLOCATION,
            REQUEST_REQUESTLOCATION
        )
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.requestLocation(order, serviceStatus)
    }

    override fun cancel() {
    }
}
