/*
 * Receives vivo push events; when a notification is clicked it runs the base handling and then
 * writes a debug log line, leaving all other events to the base receiver.
 */
package net.cyvofen

import android.content.Context
import android.util.Log

import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VivoOpenClientPushMessageReceiver : OpenClientPushMessageReceiver() {

    override fun onNotificationMessageClicked(context: Context?, msg: UPSNotificationMessage?) {
        super.onNotificationMessageClicked(context, msg)
        Log.d("VivoOpenClientPushMessageReceiver", "onNotificationMessageClicked")
    }

}
