package com.health.exk.home.nelive.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.netease.neliveplayer.playerkit.sdk.VodPlayer;

/**
 * Keeps a lecture's player while its screen is in the background, so the sound plays on; stopping
 * the service lets the player go.
 */
public class PlayerService extends Service {

    private static VodPlayer mediaPlayer;

    public static void setMediaPlayer(VodPlayer player) {
        mediaPlayer = player;
    }

    public static void intentToStart(Context context) {
        context.startService(new Intent(context, PlayerService.class));
    }

    public static void intentToStop(Context context) {
        context.stopService(new Intent(context, PlayerService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        mediaPlayer = null;
        super.onDestroy();
    }
}
