/*
 * Receives broadcasts with action "intent.action.ACTION_LEB_IPC", decodes the payload with
 * ValueDecoder and reposts it on LiveEventBus under the "key" extra, so values sent from another
 * process reach local observers.
 */
package com.base.bus.ipc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.base.bus.LiveEventBus;
import com.base.bus.ipc.decode.DecodeException;
import com.base.bus.ipc.decode.IDecoder;
import com.base.bus.ipc.decode.ValueDecoder;

public class LebIpcReceiver extends BroadcastReceiver {
    private IDecoder decoder = new ValueDecoder();

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("intent.action.ACTION_LEB_IPC".equals(intent.getAction())) {
            String key = intent.getStringExtra("key");
            try {
                // Decoding runs before the key check; a decode failure is only printed and nothing
                // is posted.
                Object value = decoder.decode(intent);
                if (key != null) {
                    LiveEventBus.get().with(key).post(value);
                }
            } catch (DecodeException e) {
                e.printStackTrace();
            }
        }
    }
}
