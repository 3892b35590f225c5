/*
 * Holds one message-box notice as plain fields with getters and setters, plus the nested
 * BusinessParameters holder for the records the notice links to. Because both are Serializable, a
 * notice or its parameters can be put in an Intent or Bundle extra and read back whole. Nothing
 * here parses or checks values: businessParameters stays text until a caller turns it into a
 * BusinessParameters.
 */
package com.health.exk.message.bean;

import java.io.Serializable;

/**
 * A notice of the doctor's message box (findDoctorMessageBoxDetailPage).
 */
public class NoticeBean implements Serializable {

    /**
     * Primitive ids and codes start at 0, so a notice that was never given them reads as id 0,
     * type 0 and so on, which can't be told apart from a sent 0.
     */
    private long id;
    private int messageType;
    private int businessType;
    /**
     * Raw JSON text, not an object: the rxId, clinicId and auditId inside it can only be read
     * after this string is turned into a BusinessParameters.
     */
    private String businessParameters;
    private String body;
    private long opsId;
    private long memberId;
    private String memberName;
    private int serviceType;
    private int gender;
    private int age;
    private int status;
    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getBusinessParameters() {
        return businessParameters;
    }

    public void setBusinessParameters(String businessParameters) {
        this.businessParameters = businessParameters;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getOpsId() {
        return opsId;
    }

    public void setOpsId(long opsId) {
        this.opsId = opsId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /** The notice's business parameters, sent as a JSON string in businessParameters. */
    public static class BusinessParameters implements Serializable {

        /**
         * The three linked ids are primitive longs, so one that was never set reads as 0 rather
         * than null.
         */
        private long rxId;
        private long clinicId;
        private long auditId;
        /**
         * A String left unset stays null, unlike the ids above.
         */
        private String notPassingReasons;
        private String remarks;

        public long getRxId() {
            return rxId;
        }

        public void setRxId(long rxId) {
            this.rxId = rxId;
        }

        public long getClinicId() {
            return clinicId;
        }

        public void setClinicId(long clinicId) {
            this.clinicId = clinicId;
        }

        public long getAuditId() {
            return auditId;
        }

        public void setAuditId(long auditId) {
            this.auditId = auditId;
        }

        public String getNotPassingReasons() {
            return notPassingReasons;
        }

        public void setNotPassingReasons(String notPassingReasons) {
            this.notPassingReasons = notPassingReasons;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

    }

}
