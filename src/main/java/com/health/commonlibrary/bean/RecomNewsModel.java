/*
 * A serializable article record: id, title, body, cover, source, a recommend value, creation time,
 * page style, counters, collection status, share address and a list of labels. Values are stored
 * as set, with no parsing or checks, so any string field and the label list may be null.
 */
package com.health.commonlibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A recommended health article.
 */
public class RecomNewsModel implements Serializable {

    private Long id;
    private String title;
    /**
     * If the body is shown through AppUtils.webViewBreak, a null value becomes an empty body
     * inside the viewport wrapper.
     */
    private String content;
    /**
     * Kept raw. AppUtils.loadUrl returns an http(s) value unchanged, reads fileName and ossUrl
     * from a JSON text, and otherwise joins a plain name to the stored file server, adding "/"
     * between them only when the server does not already end with one.
     */
    private String cover;
    private String source;
    private String recommend;
    private String createTime;
    private String pageStyle;
    /**
     * Only readNum is numeric; collectNum and shareNum are text, so adding to them needs
     * Integer.parseInt, which throws NumberFormatException on null or non-digit values.
     */
    private int readNum;
    private String collectNum;
    private String shareNum;
    private String collectStatus;
    private String shareUrl;
    /**
     * The getter returns this same list, which is null until setLabels runs. LabelsBean is
     * Serializable, so the elements do not block serializing the article.
     */
    private List<LabelsBean> labels;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPageStyle() {
        return pageStyle;
    }

    public void setPageStyle(String pageStyle) {
        this.pageStyle = pageStyle;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public String getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(String collectStatus) {
        this.collectStatus = collectStatus;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

    /** A label of an article. */
    public static class LabelsBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
