package com.health.exk.nim.bean;

/**
 * Reply of /xk/fdsManage/findFdsRoomStatus, openChat and closeChat: code 1 on success and the
 * room's chat status.
 */
public class ChatStatusResult {
    private int code;
    private String message;
    private ChatStatus object;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ChatStatus getObject() {
        return object;
    }

    public void setObject(ChatStatus object) {
        this.object = object;
    }
}
