/*
 * Receives HeyTap push data messages, lets the base service handle each one first, then prints the
 * message to standard output.
 */
package net.cyvofen

import android.content.Context

import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

class OppoAboveQService : DataMessageCallbackService() {

    override fun processMessage(context: Context?, message: DataMessage?) {
        super.processMessage(context, message)
        println("pushMessage p1 : $message")
    }

}
