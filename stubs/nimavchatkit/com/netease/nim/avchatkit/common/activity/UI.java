// Stand-in for the NetEase AVChatKit (a vendor source module, not served here): the pieces the app calls.
package com.netease.nim.avchatkit.common.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The kit's base screen. */
public abstract class UI extends AppCompatActivity {
}
