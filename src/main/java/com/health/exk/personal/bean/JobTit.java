/*
 * Serializable holder of one job title entry with a boxed id, a name and a type code, the same
 * three fields as DictBean but in a separate class.
 */
package com.health.exk.personal.bean;

import java.io.Serializable;

/**
 * A job title from the dictionary (queryTitleByDocType): name and type code.
 */
public class JobTit implements Serializable {

    /**
     * Boxed, so null when absent.
     */
    private Long id;
    private String dictName;
    private String dictType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

}
