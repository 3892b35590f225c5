// Stand-in for the NetEase live/VOD player SDK (a vendor AAR, not served here): plays through Android's MediaPlayer.
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;
import android.provider.Settings;

import com.netease.neliveplayer.playerkit.sdk.model.SDKInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;

/**
 * Keeps the options given to init and reports decoding as supported at once without checking the
 * device; every url gets its own LocalVodPlayer on the application context.
 */
public final class PlayerManager {
    static final String VERSION = "local-1.0";
    private static SDKOptions options;

    private PlayerManager() {
    }

    public static void init(Context context, SDKOptions sdkOptions) {
        options = sdkOptions;
        if (sdkOptions != null && sdkOptions.supportDecodeListener != null) {
            sdkOptions.supportDecodeListener.onSupportDecode(true);
        }
    }

    public static SDKInfo getSDKInfo(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new SDKInfo(VERSION, id == null ? "" : id);
    }

    public static VodPlayer buildVodPlayer(Context context, String url, VideoOptions videoOptions) {
        return new LocalVodPlayer(context.getApplicationContext(), url, videoOptions == null ? new VideoOptions() : videoOptions);
    }
}
