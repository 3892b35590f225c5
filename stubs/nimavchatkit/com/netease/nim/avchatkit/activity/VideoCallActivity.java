// Stand-in for the NetEase AVChatKit (a vendor source module, not served here): the pieces the app calls.
package com.netease.nim.avchatkit.activity;

import android.content.Intent;
import android.widget.Toast;

import com.netease.nim.avchatkit.R;
import com.netease.nim.avchatkit.common.activity.UI;

/**
 * The kit's video-call screen, driven by its permission dispatcher: once camera and microphone
 * are granted it opens the room screen (AVRoomActivity of this package, named so that the kit
 * does not depend on it); on a denial it tells the user and closes.
 */
public class VideoCallActivity extends UI {
    void startRoom() {
        startActivity(new Intent().setClassName(this, "com.netease.nim.avchatkit.activity.AVRoomActivity"));
        finish();
    }

    void onCameraDenied() {
        Toast.makeText(this, R.string.avchat_no_permission, Toast.LENGTH_SHORT).show();
        finish();
    }

    void onCameraAskAgain() {
        Toast.makeText(this, R.string.avchat_no_permission_settings, Toast.LENGTH_SHORT).show();
        finish();
    }
}
