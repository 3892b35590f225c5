package com.health.commonlibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Chat history of a doctor-friend conversation.
 */
public class ChatMsgListBean implements Serializable {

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

    /** The history page and the id to load the next one from. */
    public static class ObjectBean implements Serializable {

        private long nextId;
        private PageBean page;

        public long getNextId() {
            return nextId;
        }

        public void setNextId(long nextId) {
            this.nextId = nextId;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }
    /** A page of messages. */
    public static class PageBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
        /** A chat message. */
        public static class ListBean implements Serializable {

            private String body;
            private String msg;
            private String create_time;
            private Long send_id;
            private String file_urls;
            private String url;
            private int msgType;
            private int memberType;
            private Integer play_time;
            private String name;
            private String docIcon;
            private String doctorIco;
            private String memberIco;
            private String roomMemberIco;
            private String chatRoomMemberName;
            private String age;
            private int gender;
            private String inqType;
            private String mainSuit;
            private String rxStatus;
            private Long clinicId;
            private String certificateId;

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public Long getSend_id() {
                return send_id;
            }

            public void setSend_id(Long send_id) {
                this.send_id = send_id;
            }

            public String getFile_urls() {
                return file_urls;
            }

            public void setFile_urls(String file_urls) {
                this.file_urls = file_urls;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getMsgType() {
                return msgType;
            }

            public void setMsgType(int msgType) {
                this.msgType = msgType;
            }

            public int getMemberType() {
                return memberType;
            }

            public void setMemberType(int memberType) {
                this.memberType = memberType;
            }

            public Integer getPlay_time() {
                return play_time;
            }

            public void setPlay_time(Integer play_time) {
                this.play_time = play_time;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDocIcon() {
                return docIcon;
            }

            public void setDocIcon(String docIcon) {
                this.docIcon = docIcon;
            }

            public String getDoctorIco() {
                return doctorIco;
            }

            public void setDoctorIco(String doctorIco) {
                this.doctorIco = doctorIco;
            }

            public String getMemberIco() {
                return memberIco;
            }

            public void setMemberIco(String memberIco) {
                this.memberIco = memberIco;
            }

            public String getRoomMemberIco() {
                return roomMemberIco;
            }

            public void setRoomMemberIco(String roomMemberIco) {
                this.roomMemberIco = roomMemberIco;
            }

            public String getChatRoomMemberName() {
                return chatRoomMemberName;
            }

            public void setChatRoomMemberName(String chatRoomMemberName) {
                this.chatRoomMemberName = chatRoomMemberName;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getInqType() {
                return inqType;
            }

            public void setInqType(String inqType) {
                this.inqType = inqType;
            }

            public String getMainSuit() {
                return mainSuit;
            }

            public void setMainSuit(String mainSuit) {
                this.mainSuit = mainSuit;
            }

            public String getRxStatus() {
                return rxStatus;
            }

            public void setRxStatus(String rxStatus) {
                this.rxStatus = rxStatus;
            }

            public Long getClinicId() {
                return clinicId;
            }

            public void setClinicId(Long clinicId) {
                this.clinicId = clinicId;
            }

            public String getCertificateId() {
                return certificateId;
            }

            public void setCertificateId(String certificateId) {
                this.certificateId = certificateId;
            }
        }
    }
    }

}
