/*
 * Wraps the team-chat and live-room history reply as code, message and one ObjectBean page. The
 * page's list reuses TeamBodyBean, so each element comes in its row shape, with body still as JSON
 * text.
 */
package com.health.exk.nim.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the team-chat and live-room histories (/xk/fdsContract/findContractChatPageMap,
 * /xk/doctorChatRoom/findChatRoomBodyPageByDoctorId): code, message and a page of messages.
 */
public class TeamHistory implements Serializable {
    /**
     * Status of the reply as an int; no success value is tested in this class.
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
     * One page of the room messages.
     */
    public static class ObjectBean implements Serializable {
        private List<TeamBodyBean> list;
        /**
         * total is stored as given; nothing here checks it against the list's size.
         */
        private int total;

        public List<TeamBodyBean> getList() {
            return list;
        }

        public void setList(List<TeamBodyBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
