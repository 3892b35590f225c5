/*
 * Holds two int values, suspend and startReplyDoctorId, both 0 until set. The fields are
 * package-private, so code in this package can also read or write them without the accessors.
 */
package com.health.exk.nim.bean;

public class ChatStatus {
    int suspend;
    int startReplyDoctorId;

    public int getSuspend() {
        return suspend;
    }

    public void setSuspend(int suspend) {
        this.suspend = suspend;
    }

    public int getStartReplyDoctorId() {
        return startReplyDoctorId;
    }

    public void setStartReplyDoctorId(int startReplyDoctorId) {
        this.startReplyDoctorId = startReplyDoctorId;
    }
}
