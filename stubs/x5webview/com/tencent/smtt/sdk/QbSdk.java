// Stand-in for the Tencent X5 (TBS) web view SDK (not served here): the X5 classes this app calls, handing on to android.webkit.
package com.tencent.smtt.sdk;

/**
 * The X5 kernel's privacy switches. There is no X5 kernel here (pages run in android.webkit, which
 * reads none of these ids), so the switches have nothing to turn off.
 */
public class QbSdk {
    public static void disableSensitiveApi() {
    }

    public static void canGetAndroidId(boolean allowed) {
    }

    public static void canGetDeviceId(boolean allowed) {
    }

    public static void canGetSubscriberId(boolean allowed) {
    }
}
