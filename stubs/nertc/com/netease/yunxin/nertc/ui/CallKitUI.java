// Stand-in for the NetEase call kit (NERTC CallKit UI; not served here, its cloud can't be had): a local call a peer answers.
package com.netease.yunxin.nertc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity;

/**
 * Starts a one-to-one call screen: the app's own subclass of P2PCallFragmentActivity when its
 * manifest declares one, else P2PCallFragmentActivity itself.
 */
public final class CallKitUI {
    /** The extra of the call screen's intent that holds its CallParam. */
    public static final String EXTRA_CALL_PARAM = "call_param";

    private CallKitUI() {
    }

    public static void startSingleCall(Context context, CallParam callParam) {
        if (context == null || callParam == null) {
            return;
        }
        Intent intent = new Intent(context, callActivity(context)).putExtra(EXTRA_CALL_PARAM, callParam);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Class<?> callActivity(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    Class<?> clazz = Class.forName(activity.name, false, context.getClassLoader());
                    if (clazz != P2PCallFragmentActivity.class && P2PCallFragmentActivity.class.isAssignableFrom(clazz)) {
                        return clazz;
                    }
                }
            }
        } catch (Exception | LinkageError ignored) {
            // fall back to the kit's own screen
        }
        return P2PCallFragmentActivity.class;
    }
}
