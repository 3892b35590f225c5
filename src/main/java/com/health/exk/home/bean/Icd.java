/*
 * Holds one record of disease and code fields as plain mutable state, filled and read through
 * getters and setters that store and return values exactly as given, with no checks. Gson reads
 * and writes the @Expose fields when it is built with excludeFieldsWithoutExposeAnnotation. Under
 * that setting tag and isSelect are skipped, so they exist only in memory and in Java serialized
 * form. With no serialVersionUID declared, the JVM derives one from the class shape, so adding or
 * removing a field makes previously serialized copies unreadable.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Icd implements Serializable
{
    public String getRxId()
    {
        return rxId;
    }

    public void setRxId(String rxId)
    {
        this.rxId = rxId;
    }

    public String getIcdName()
    {
        return icdName;
    }

    public void setIcdName(String icdName)
    {
        this.icdName = icdName;
    }

    public int getDel()
    {
        return del;
    }

    public void setDel(int del)
    {
        this.del = del;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }

    public int getTag()
    {
        return tag;
    }

    public void setTag(int tag)
    {
        this.tag = tag;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getDiseaseName()
    {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName)
    {
        this.diseaseName = diseaseName;
    }

    public String getPinyinCode()
    {
        return pinyinCode;
    }

    public void setPinyinCode(String pinyinCode)
    {
        this.pinyinCode = pinyinCode;
    }

    public String getDiseaseReason()
    {
        return diseaseReason;
    }

    public void setDiseaseReason(String diseaseReason)
    {
        this.diseaseReason = diseaseReason;
    }

    public String getDeathReason()
    {
        return deathReason;
    }

    public void setDeathReason(String deathReason)
    {
        this.deathReason = deathReason;
    }

    @Expose private Long id;
    @Expose private String diseaseName;
    @Expose private String pinyinCode;
    @Expose private String diseaseReason;
    @Expose private String deathReason;
    /**
     * state is a boxed Integer, so it stays null when the JSON has no state key, and unboxing it,
     * as in int s = icd.getState(), throws a NullPointerException in that case.
     */
    @Expose private Integer  state;
    @Expose private String  icdVer; //ICD版本
    @Expose private String icdCode;
    @Expose private String source;
    @Expose private String orderno;
    @Expose private String createTime; //创建时间
    @Expose private String creator;     //创建人
    @Expose private String pid;
    @Expose private String itemType;
    @Expose private String parentDesc;
    @Expose private String parentId;
    @Expose private String clinicId;
    @Expose private String rxId;

    @Expose private String icdName;

    private int tag;
    /**
     * Gson creates Icd through the implicit no-argument constructor, so this initializer runs
     * first: a payload without a del key leaves del at 1, while "del": 0 overwrites it.
     */
    @Expose private int del = 1;
    //是否选中
    private boolean isSelect;


    public String getIcdVer()
    {
        return icdVer;
    }

    public void setIcdVer(String icdVer)
    {
        this.icdVer = icdVer;
    }

    public String getIcdCode()
    {
        return icdCode;
    }

    public void setIcdCode(String icdCode)
    {
        this.icdCode = icdCode;
    }

    public String getSource()
    {
        return source;
    }

    public void setSource(String source)
    {
        this.source = source;
    }

    public String getOrderno()
    {
        return orderno;
    }

    public void setOrderno(String orderno)
    {
        this.orderno = orderno;
    }

    public Integer getState()
    {
        return state;
    }

    public void setState(Integer state)
    {
        this.state = state;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public String getCreator()
    {
        return creator;
    }

    public void setCreator(String creator)
    {
        this.creator = creator;
    }

    public String getPid()
    {
        return pid;
    }

    public void setPid(String pid)
    {
        this.pid = pid;
    }



    public String getItemType()
    {
        return itemType;
    }

    public void setItemType(String itemType)
    {
        this.itemType = itemType;
    }

    public String getParentDesc()
    {
        return parentDesc;
    }

    public void setParentDesc(String parentDesc)
    {
        this.parentDesc = parentDesc;
    }

    public String getParentId()
    {
        return parentId;
    }

    public void setParentId(String parentId)
    {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        // Builds a single-line dump in declaration order; null fields print as the text null, for
        // example id=null, and rxId and clinicId do not appear in the text.
        return "Icd{" +
                "id=" + id +
                ", diseaseName='" + diseaseName + '\'' +
                ", pinyinCode='" + pinyinCode + '\'' +
                ", diseaseReason='" + diseaseReason + '\'' +
                ", deathReason='" + deathReason + '\'' +
                ", state=" + state +
                ", icdVer='" + icdVer + '\'' +
                ", icdCode='" + icdCode + '\'' +
                ", source='" + source + '\'' +
                ", orderno='" + orderno + '\'' +
                ", createTime='" + createTime + '\'' +
                ", creator='" + creator + '\'' +
                ", pid='" + pid + '\'' +
                ", itemType='" + itemType + '\'' +
                ", parentDesc='" + parentDesc + '\'' +
                ", parentId='" + parentId + '\'' +
                ", icdName='" + icdName + '\'' +
                ", tag=" + tag +
                ", del=" + del +
                ", isSelect=" + isSelect +
                '}';
    }
}
