/*
 * Models one comment entry together with its list of replies, as filled from JSON by Gson and
 * passed around with Java serialization. The outer class holds the comment's own text, time,
 * author fields and a lecture id, and commentReplies holds ComReplie objects. Each ComReplie
 * records who replied, to which comment and to which earlier reply. None of the accessors validate
 * or transform anything, so the shape of the data is whatever the source supplied.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class Interactive implements Serializable {

    /**
     * commentReplies is null, not an empty list, when the key is missing, so callers must check
     * for null before iterating; the setter stores the caller's list itself, so later changes to
     * that list show through this object.
     */
    @Expose   private List<ComReplie> commentReplies;

    @Expose   private String content;
    @Expose   private String createTime;
    @Expose   private String headurl;
    /**
     * A missing lectureDemandId stays null rather than 0, and unboxing it to a long would throw.
     */
    @Expose   private Long   lectureDemandId;
    @Expose   private String nickname;
    /**
     * nickname and userNickname are kept apart, and neither is ever derived from or checked
     * against the other.
     */
    @Expose   private String userNickname;

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Long getLectureDemandId() {
        return lectureDemandId;
    }

    public void setLectureDemandId(Long lectureDemandId) {
        this.lectureDemandId = lectureDemandId;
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

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public List<ComReplie> getCommentReplies() {
        return commentReplies;
    }

    public void setCommentReplies(List<ComReplie> commentReplies) {
        this.commentReplies = commentReplies;
    }



    /**
     * ComReplie is an inner (non-static) class, so building one in code needs an enclosing object,
     * as in interactive.new ComReplie(). Java serialization of a ComReplie also writes that
     * enclosing Interactive, because the hidden outer reference is an ordinary field.
     */
    public class  ComReplie implements Serializable{

        @Expose   private Long id;
        @Expose   private Long commentId;
        @Expose   private Long commentUserId;
        @Expose   private String commentUserName;
        /**
         * The parentReplies id, user id and user name are three independent values; nothing here
         * keeps the name consistent with the ids, so they can disagree.
         */
        @Expose   private Long parentRepliesId;
        @Expose   private Long parentRepliesUserId;
        @Expose   private String parentRepliesUserName;

        @Expose   private Long   repliesUserId;
        @Expose   private String repliesUserName;
        @Expose   private String repliesContent;
        /**
         * repliesLevel is a boxed Integer, so it is null when absent and unboxing it then throws a
         * NullPointerException.
         */
        @Expose   private Integer repliesLevel;
        @Expose   private String createTime;
        @Expose   private String headurl;

        /**
         * All getters come first and the setters follow in the same field order, each pair
         * touching exactly one field.
         */
        public Long getId() {
            return id;
        }

        public Long getCommentId() {
            return commentId;
        }

        public Long getCommentUserId() {
            return commentUserId;
        }

        public String getCommentUserName() {
            return commentUserName;
        }

        public Long getParentRepliesId() {
            return parentRepliesId;
        }

        public Long getParentRepliesUserId() {
            return parentRepliesUserId;
        }

        public String getParentRepliesUserName() {
            return parentRepliesUserName;
        }

        public Long getRepliesUserId() {
            return repliesUserId;
        }

        public String getRepliesUserName() {
            return repliesUserName;
        }

        public String getRepliesContent() {
            return repliesContent;
        }

        public Integer getRepliesLevel() {
            return repliesLevel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadurl() {
            return headurl;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setCommentId(Long commentId) {
            this.commentId = commentId;
        }

        public void setCommentUserId(Long commentUserId) {
            this.commentUserId = commentUserId;
        }

        public void setCommentUserName(String commentUserName) {
            this.commentUserName = commentUserName;
        }

        public void setParentRepliesId(Long parentRepliesId) {
            this.parentRepliesId = parentRepliesId;
        }

        public void setParentRepliesUserId(Long parentRepliesUserId) {
            this.parentRepliesUserId = parentRepliesUserId;
        }

        public void setParentRepliesUserName(String parentRepliesUserName) {
            this.parentRepliesUserName = parentRepliesUserName;
        }

        public void setRepliesUserId(Long repliesUserId) {
            this.repliesUserId = repliesUserId;
        }

        public void setRepliesUserName(String repliesUserName) {
            this.repliesUserName = repliesUserName;
        }

        public void setRepliesContent(String repliesContent) {
            this.repliesContent = repliesContent;
        }

        public void setRepliesLevel(Integer repliesLevel) {
            this.repliesLevel = repliesLevel;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }
    }


}
