/*
 * Holds a code and message with a list of group summaries, each an ObjectBean with id, name, intro
 * text, picture and index letter. Unlike GroupDetailBean, object here is a list and carries no
 * owner or members.
 */
package com.health.exk.dgroup.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of getDoctorGroupList / getDoctorGroupById: a list of doctor groups.
 */
public class GroupListBean implements Serializable {

    private int code;
    private String message;
    /**
     * Null when never set, which callers must treat separately from an empty list of groups.
     */
    private List<ObjectBean> object;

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

    public List<ObjectBean> getObject() {
        return object;
    }

    public void setObject(List<ObjectBean> object) {
        this.object = object;
    }

    /** A doctor group of the list; letter is the index letter of its name. */
    public static class ObjectBean implements Serializable {

        /**
         * Group id as a long; it reads 0 when never set.
         */
        private long id;
        private String name;
        private String content;
        private String pic;
        private String letter;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

    }

}
