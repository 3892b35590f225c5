/*
 * Holds a name and an icon string as public fields with no accessors. toString prints both, each
 * quoted, so a null field appears as 'null'.
 */
package com.health.exk.nim.bean;

// 医生基本信息
public class DocBaseInfoEntity {
    public String name;
    public String icon;

    @Override
    public String toString() {
        return "DocBaseInfoEntity{" +
                "name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }
}
