package com.health.commonlibrary.bean;

import java.io.Serializable;

/**
 * A code/name pair of a local dictionary (yibao, profession, subject), stored as JSON by BaseApplication.
 */
public class DictionaryObject implements Serializable {

    private String value;
    private String name;

    public DictionaryObject() {
    }

    public DictionaryObject(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
