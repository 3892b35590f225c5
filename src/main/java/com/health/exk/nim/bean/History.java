/*
 * Models the consult chat history reply in three nested levels: History wraps code, message and
 * one ObjectBean page, and that page's list holds ListBean stored messages. Every class is a
 * Serializable plain holder, so a page or a single message can travel in an Intent extra. No field
 * is derived or checked here. A caller reads getObject() and then getList(), and each returns a
 * reference that stays null until something sets it.
 */
package com.health.exk.nim.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the consult chat history (/xk/doctor/chat/findWxChatPage, /xk/medicalChat/findChatPage):
 * code, message and a page of stored messages.
 */
public class History implements Serializable {
    /**
     * Status of the reply as an int; this class never compares it with a success value.
     */
    private int code;
    private String message;
    private ObjectBean object;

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

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    /**
     * One page of the chat history.
     */
    public static class ObjectBean implements Serializable {
        /**
         * Holds only the messages of the requested page; total is kept as given and never compared
         * with list.size().
         */
        private List<ListBean> list;
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One stored message: its type, side, time and JSON body.
         */
        public static class ListBean implements Serializable {
            /**
             * Boxed Long ids, unlike the int codes below, so a missing id is null, and unboxing it
             * into a long throws NullPointerException.
             */
            private Long id;
            /**
             * Message id as text, separate from the numeric row id above.
             */
            private String msgId;
        private Long doctorId;
        private Long memberId;
            private int msgtype;
            /**
             * Which side sent the message, as an int code; 0 is also what an unset field reads as.
             */
            private int chatDirection;
            private String createTime;
            private String body;
            /**
             * A single String even though the name is plural; any splitting into several URLs
             * happens outside this class.
             */
            private String fileUrls;
            private int preClinicChat;
            /**
             * A String here, while TeamBodyBean keeps rxStatus as an int, so code shared between
             * the two has to convert.
             */
            private String rxStatus;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public Long getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(Long doctorId) {
            this.doctorId = doctorId;
        }

        public Long getMemberId() {
            return memberId;
        }

        public void setMemberId(Long memberId) {
            this.memberId = memberId;
        }

        public String getMsgId() {
                return msgId;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public int getMsgtype() {
                return msgtype;
            }

            public void setMsgtype(int msgtype) {
                this.msgtype = msgtype;
            }

            public int getChatDirection() {
                return chatDirection;
            }

            public void setChatDirection(int chatDirection) {
                this.chatDirection = chatDirection;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public String getFileUrls() {
                return fileUrls;
            }

            public void setFileUrls(String fileUrls) {
                this.fileUrls = fileUrls;
            }

            public int getPreClinicChat() {
                return preClinicChat;
            }

            public void setPreClinicChat(int preClinicChat) {
                this.preClinicChat = preClinicChat;
            }

            public String getRxStatus() {
                return rxStatus;
            }

            public void setRxStatus(String rxStatus) {
                this.rxStatus = rxStatus;
            }
        }
    }
}
