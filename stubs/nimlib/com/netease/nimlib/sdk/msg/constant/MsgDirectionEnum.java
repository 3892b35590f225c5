// Stand-in for the NetEase IM SDK (not served here; its cloud can't be had): an in-process IM on this machine.
package com.netease.nimlib.sdk.msg.constant;

/** Out (0): sent by the logged-in account; In (1): received from another account. */
public enum MsgDirectionEnum {
    Out(0), In(1);

    private final int value;

    MsgDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
