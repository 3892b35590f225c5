// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

public final class NimUIKit {
    private NimUIKit() {
    }

    /** Logs the IM account out. */
    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
    }
}
