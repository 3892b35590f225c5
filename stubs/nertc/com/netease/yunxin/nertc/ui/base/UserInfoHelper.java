// Stand-in for the NetEase call kit (NERTC CallKit UI; not served here, its cloud can't be had): a local call a peer answers.
package com.netease.yunxin.nertc.ui.base;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Lets the app tell the call screens a peer's avatar and nickname. */
public interface UserInfoHelper {
    /** notify(url, resId); returns true when it will answer. */
    boolean fetchAvatar(Context context, String accId, Function2<String, Integer, Unit> notify);

    boolean fetchNickname(String accId, Function1<String, Unit> notify);
}
