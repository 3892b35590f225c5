/*
 * Holds one message-center row: messageType, an unread count, body text, opsId, businessType and
 * lastTime, all @Expose for Gson. equals and hashCode both use only messageType, so hash-based
 * collections treat two rows with the same type as one entry. toString prints all six fields for
 * logging.
 */
package com.health.exk.message.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Objects;

public class MsgCenter implements Serializable {

    @Expose
    private int messageType;

    @Expose
    private int countIread;

    @Expose
    private String body;

    @Expose
    private Long opsId;

    @Expose
    private int businessType;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
    /**
     * lastTime is declared among the methods but is still an exposed field like the rest.
     */
    @Expose
    private String lastTime;

    public int getCountIread() {
        return countIread;
    }

    public void setCountIread(int countIread) {
        this.countIread = countIread;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Long getOpsId() {
        return opsId;
    }

    public void setOpsId(Long opsId) {
        this.opsId = opsId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    // Two entries are the same when they share a message type
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test lets a subclass instance compare equal to a MsgCenter of the same
        // type.
        if (!(o instanceof MsgCenter)) return false;
        MsgCenter msgCenter = (MsgCenter) o;
        return getMessageType() == msgCenter.getMessageType();
    }

    @Override
    public int hashCode() {
        // The hash uses the same single field as equals. For example, rows with messageType 3 and
        // unread counts 2 and 5 hash alike, and a HashSet keeps only whichever was added first.
        return Objects.hash(getMessageType());
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    @Override
    public String toString() {
        // Strings are wrapped in quotes, so a null body prints as 'null'.
        return "MsgCenter{" +
                "messageType=" + messageType +
                ", countIread=" + countIread +
                ", body='" + body + '\'' +
                ", opsId=" + opsId +
                ", businessType=" + businessType +
                ", lastTime='" + lastTime + '\'' +
                '}';
    }
}
