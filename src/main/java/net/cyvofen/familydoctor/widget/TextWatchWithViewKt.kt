/*
 * Posts an empty String on the "complaint_cache" LiveEventBus channel as a bare signal.
 */
package net.cyvofen.familydoctor.widget

import com.base.bus.LiveEventBus

fun sendCacheMessage() {
    LiveEventBus
        .get()
        .with("complaint_cache", String::class.java)
        .post("")
}
