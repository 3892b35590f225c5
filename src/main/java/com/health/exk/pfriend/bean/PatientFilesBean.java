/*
 * Serializable page of service records. The outer class only wraps a list of
 * PatientFilesInSideObject, and each entry holds a server id, two int type codes, a body text, an
 * assessment text and a creation time.
 */
package com.health.exk.pfriend.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the patient's service records (findKbafMemberDiagnoseRecordsDto).
 */
public class PatientFilesBean implements Serializable {

    /**
     * Null until set; the list is stored and returned by reference, so edits made through the
     * getter change this page.
     */
    private List<PatientFilesInSideObject> records;

    public List<PatientFilesInSideObject> getRecords() {
        return records;
    }

    public void setRecords(List<PatientFilesInSideObject> records) {
        this.records = records;
    }

    /** One record of the patient's service timeline. */
    public static class PatientFilesInSideObject implements Serializable {

        /**
         * serverId is a primitive long and the two type ints default to 0, so an entry built
         * without them reads 0 in each.
         */
        private long serverId;
        private int serverType;
        private int msgType;
        /**
         * body is one opaque string; nothing in this class parses it.
         */
        private String body;
        private String assessmentcontent;
        private String createTime;

        public long getServerId() {
            return serverId;
        }

        public void setServerId(long serverId) {
            this.serverId = serverId;
        }

        public int getServerType() {
            return serverType;
        }

        public void setServerType(int serverType) {
            this.serverType = serverType;
        }

        public int getMsgType() {
            return msgType;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getAssessmentcontent() {
            return assessmentcontent;
        }

        public void setAssessmentcontent(String assessmentcontent) {
            this.assessmentcontent = assessmentcontent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

    }

}
