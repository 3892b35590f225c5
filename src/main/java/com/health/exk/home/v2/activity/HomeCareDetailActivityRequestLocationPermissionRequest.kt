/*
 * Carries the service status from a location permission check to its grant, so that
 * requestLocation can be called with that status once access is allowed.
 */
package com.health.exk.home.v2.activity

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class HomeCareDetailActivityRequestLocationPermissionRequest(
    target: HomeCareDetailActivity,
    private val serviceStatus: String
) : GrantableRequest {

    /**
     * Holding the activity weakly keeps this pending request from keeping it in memory; once it is
     * collected, proceed and grant return without effect.
     */
    private val weakTarget = WeakReference<HomeCareDetailActivity>(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // 5 is the request code of the location permission check
        ActivityCompat.requestPermissions(target, PERMISSION_REQUESTLOCATION, 5)
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.requestLocation(serviceStatus)
    }

    override fun cancel() {
    }
}
