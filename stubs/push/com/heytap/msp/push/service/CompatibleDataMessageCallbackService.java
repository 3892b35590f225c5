// Stand-in for the phone makers' push SDKs (vendor AARs, not served here; their push clouds can't be had): the types the app extends or reads.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The OPPO push service below Android Q. */
public class CompatibleDataMessageCallbackService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
