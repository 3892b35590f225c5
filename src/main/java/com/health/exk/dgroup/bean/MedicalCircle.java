/*
 * Models one post with its author, text, images, creation time and a list of CommentsBean. Each
 * comment points back to its post through circleId. When a comment answers someone, its prev
 * fields carry the answered comment's and doctor's details. Both classes are Serializable, so a
 * post with its comments can be passed as one value.
 */
package com.health.exk.dgroup.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A post of the doctors' circle with its comments; images is a comma-separated list of paths.
 */
public class MedicalCircle implements Serializable {

    private long id;
    /**
     * A boxed Long, so it can be null, while id is a primitive that reads 0 when unset; unboxing a
     * null doctorId into a long throws NullPointerException.
     */
    private Long doctorId;
    private String doctorName;
    private String doctorTitle;
    private String docIcon;
    private String content;
    /**
     * One string for all images; splitting it on commas gives the separate paths, so check for
     * null before splitting.
     */
    private String images;
    /**
     * Held as text, not as a timestamp.
     */
    private String createTime;
    /**
     * Null until set; otherwise it keeps the order of the list it was given.
     */
    private List<CommentsBean> comments;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public String getDocIcon() {
        return docIcon;
    }

    public void setDocIcon(String docIcon) {
        this.docIcon = docIcon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /** A comment on a post; prev* name the comment or doctor it answers. */
    public static class CommentsBean implements Serializable {

        private long id;
        /**
         * Id of the post this comment belongs to, matching MedicalCircle.id.
         */
        private long circleId;
        private String content;
        private String createTime;
        /**
         * Id of the comment's author; as a primitive it reads 0 when unset.
         */
        private long sendDoctorId;
        private String doctorName;
        private String docIcon;
        /**
         * prevId and prevDoctorId are boxed Longs, so they can be null; unboxing either into a
         * long without a null check throws NullPointerException.
         */
        private Long prevId;
        private Long prevDoctorId;
        private String prevDocIcon;
        private String prevDoctorName;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCircleId() {
            return circleId;
        }

        public void setCircleId(long circleId) {
            this.circleId = circleId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getSendDoctorId() {
            return sendDoctorId;
        }

        public void setSendDoctorId(long sendDoctorId) {
            this.sendDoctorId = sendDoctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getDocIcon() {
            return docIcon;
        }

        public void setDocIcon(String docIcon) {
            this.docIcon = docIcon;
        }

        public Long getPrevId() {
            return prevId;
        }

        public void setPrevId(Long prevId) {
            this.prevId = prevId;
        }

        public Long getPrevDoctorId() {
            return prevDoctorId;
        }

        public void setPrevDoctorId(Long prevDoctorId) {
            this.prevDoctorId = prevDoctorId;
        }

        public String getPrevDocIcon() {
            return prevDocIcon;
        }

        public void setPrevDocIcon(String prevDocIcon) {
            this.prevDocIcon = prevDocIcon;
        }

        public String getPrevDoctorName() {
            return prevDoctorName;
        }

        public void setPrevDoctorName(String prevDoctorName) {
            this.prevDoctorName = prevDoctorName;
        }

    }

}
