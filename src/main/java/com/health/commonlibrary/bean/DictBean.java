/*
 * A plain serializable holder of three strings: a name, a value and a type. Each stays null until
 * its setter runs, and the getters return the stored references unchanged.
 */
package com.health.commonlibrary.bean;

import java.io.Serializable;

/**
 * A server dictionary entry.
 */
public class DictBean implements Serializable {

    private String dictName;
    private String dictValue;
    private String dictType;

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }
}
