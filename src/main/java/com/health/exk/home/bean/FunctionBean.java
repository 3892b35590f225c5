/*
 * Pairs one FunctionItem in dto with a list of FunctionItem entries, both exposed to Gson; either
 * stays null if never set.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class FunctionBean implements Serializable {
    @Expose
    private FunctionItem dto;
    @Expose
    private ArrayList<FunctionItem> list;

    public FunctionItem getDto() {
        return dto;
    }

    public void setDto(FunctionItem dto) {
        this.dto = dto;
    }

    public ArrayList<FunctionItem> getList() {
        return list;
    }

    public void setList(ArrayList<FunctionItem> list) {
        this.list = list;
    }
}
