package com.health.exk.nim;

import com.health.commonlibrary.base.IApplicationDelegate;
import com.health.exk.nim.attachment.EnjoyCustomAttachParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * The chat module's start-up, run by BaseApplication after the privacy consent: the IM turns the
 * custom message bodies into the module's attachments (P2P, team, doctor chat, notice count) with
 * EnjoyCustomAttachParser. The call screens need no set-up here: the call kit starts the
 * P2P4CallActivity that the manifest declares, which hands the kit its XK caller and callee
 * fragments.
 */
public class NimApplicationDelegate implements IApplicationDelegate {

    @Override
    public void onCreate() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new EnjoyCustomAttachParser());
    }

    @Override
    public void onTerminate() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
