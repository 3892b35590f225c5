/*
 * Holds a receipt id and its list of CaseImageBean items, both exposed to Gson under their field
 * names as JSON keys; an absent id reads as 0 and an absent list as null.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class ReceiptBean implements Serializable {
    @Expose
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<CaseImageBean> getReceiptListMap() {
        return receiptListMap;
    }

    public void setReceiptListMap(List<CaseImageBean> receiptListMap) {
        this.receiptListMap = receiptListMap;
    }

    @Expose
    private List<CaseImageBean> receiptListMap;
}
