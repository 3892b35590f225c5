// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.api;

import com.netease.nim.uikit.R;

public class UIKitOptions {
    /** Bubble background of a received message. */
    public int messageLeftBackground = R.drawable.nim_message_left_bg;
    /** Bubble background of a sent message. */
    public int messageRightBackground = R.drawable.nim_message_right_bg;
    /** Longest voice message, in seconds. */
    public int audioRecordMaxTime = 120;
}
