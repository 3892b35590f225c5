/*
 * Holds one department dictionary entry read from JSON by Gson. @Expose keeps every field when
 * Gson is built to require that annotation, and Serializable lets an instance travel in a Bundle
 * or Intent extra.
 */
package com.health.exk.personal.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Dept implements Serializable {

  @Expose private String deptNickname;//科室名称
  /**
   * This is a primitive, so an id missing from the JSON reads as 0 rather than null; the same
   * holds for dictSource and dictLevel.
   */
  @Expose private int    id;
  @Expose private String dictName;
  @Expose private String dictType;
  @Expose private int    dictSource;
  @Expose private String parentType;
  @Expose private int    dictLevel;


  public String getDeptNickname() {
    return deptNickname;
  }

  public void setDeptNickname(String deptNickname) {
    this.deptNickname = deptNickname;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getDictName() {
    return deptNickname;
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

  public int getDictSource() {
    return dictSource;
  }

  public void setDictSource(int dictSource) {
    this.dictSource = dictSource;
  }

  public String getParentType() {
    return parentType;
  }

  public void setParentType(String parentType) {
    this.parentType = parentType;
  }

  public int getDictLevel() {
    return dictLevel;
  }

  public void setDictLevel(int dictLevel) {
    this.dictLevel = dictLevel;
  }
}
