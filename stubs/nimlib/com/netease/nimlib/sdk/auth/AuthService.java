// Stand-in for the NetEase IM SDK (not served here; its cloud can't be had): an in-process IM on this machine.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    /** Succeeds for any non-empty account and token; refuses (code 302) otherwise. */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
