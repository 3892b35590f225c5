/*
 * Holds a pending storage-permission download for WebActivity so the dispatcher can resume it once
 * the permission result arrives. grant downloads the saved url, cancel reports failure, and
 * proceed requests the permission again. The activity is held weakly, and each method does nothing
 * once it has been collected.
 */
package com.health.exk.home.aty

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class WebActivityDownloadByLegacyStoragePermissionRequest(target: WebActivity, private val url: String) :
    GrantableRequest {
    private val weakTarget: WeakReference<WebActivity> = WeakReference<WebActivity>(target)
    override fun proceed() {
        val target: WebActivity? = weakTarget.get()
        if (target == null) return
        // Same request code as the dispatcher's download request
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_DOWNLOADBYLEGACYSTORAGE,
            10
        )
    }

    override fun cancel() {
        val target: WebActivity? = weakTarget.get()
        if (target == null) return
        target.downloadFailed()
    }

    override fun grant() {
        val target: WebActivity? = weakTarget.get()
        if (target == null) return
        target.downloadByLegacyStorage(url)
    }

}
