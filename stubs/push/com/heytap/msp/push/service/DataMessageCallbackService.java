// Stand-in for the phone makers' push SDKs (vendor AARs, not served here; their push clouds can't be had): the types the app extends or reads.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

/** The OPPO push service (Android Q and later); processMessage gets each message. */
public class DataMessageCallbackService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
