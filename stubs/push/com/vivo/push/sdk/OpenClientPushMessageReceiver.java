// Stand-in for the phone makers' push SDKs (vendor AARs, not served here; their push clouds can't be had): the types the app extends or reads.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

/** The vivo push receiver; onNotificationMessageClicked gets a tapped notification. */
public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }
}
