// Stand-in for the NetEase IM SDK (not served here; its cloud can't be had): an in-process IM on this machine.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageService;

/** Hands out the services of the in-process IM (see LocalIm). */
public final class NIMClient {
    private NIMClient() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class || clazz == MsgService.class || clazz == MsgServiceObserve.class
                || clazz == SystemMessageService.class) {
            return (T) LocalIm.get();
        }
        throw new IllegalArgumentException("no such service: " + clazz);
    }

    public static StatusCode getStatus() {
        return LocalIm.get().status();
    }
}
