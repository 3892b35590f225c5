/*
 * Holds one drug-use entry as an object made only through the nested Builder: callers chain
 * setter-style calls on a Builder and then call build(), which hands the Builder to the private
 * constructor to copy each value across. The outer class has getters but no setters, so its values
 * do not change after it is built.
 */
package com.health.exk.home.bean;

import java.io.Serializable;

public class PerformanceExecutionFollowUpAddUseDrugBean implements Serializable {
    private long chronicId;
    private String itemName;             // 药品名称
    private String itemSingleDose;        // 单次剂量
    private String itemSingleDoseUnit;    // 单次剂量单位
    private String itemFrequency;        //使用频率
    private int itemType;                //使用方式
    /**
     * Private, so build() is the only way to make an instance; it copies all six builder fields,
     * and any the caller never set arrive as 0 for chronicId and itemType or null for the strings.
     */
    private PerformanceExecutionFollowUpAddUseDrugBean(Builder builder) {
        chronicId          = builder.builderChronicId;
        itemName           = builder.builderItemName;
        itemSingleDose     = builder.builderItemSingleDose;
        itemSingleDoseUnit = builder.builderItemSingleDoseUnit;
        itemFrequency      = builder.builderItemFrequency;
        itemType           = builder.builderItemType;
    }

    public long getChronicId() {
        return chronicId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemSingleDose() {
        return itemSingleDose;
    }

    public String getItemSingleDoseUnit() {
        return itemSingleDoseUnit;
    }

    public String getItemFrequency() {
        return itemFrequency;
    }

    public int getItemType() {
        return itemType;
    }

    public static class Builder {
        private long builderChronicId;
        private String builderItemName;
        private String builderItemSingleDose;
        private String builderItemSingleDoseUnit;
        private String builderItemFrequency;
        private int builderItemType;

        public Builder() {
        }

        /**
         * Each setter returns this, so calls chain in any order, and a repeated call keeps only
         * the last value.
         */
        public Builder chronicId(long myChronicId) {
            builderChronicId = myChronicId;
            return this;
        }

        public Builder itemName(String myItemName) {
            builderItemName = myItemName;
            return this;
        }

        public Builder itemSingleDose(String myItemSingleDose) {
            builderItemSingleDose = myItemSingleDose;
            return this;
        }

        public Builder itemSingleDoseUnit(String myItemSingleDoseUnit) {
            builderItemSingleDoseUnit = myItemSingleDoseUnit;
            return this;
        }

        public Builder itemFrequency(String myItemFrequency) {
            builderItemFrequency = myItemFrequency;
            return this;
        }

        public Builder itemType(int myItemType) {
            builderItemType = myItemType;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so one Builder can
         * produce several entries and later changes to it do not touch objects already built.
         */
        public PerformanceExecutionFollowUpAddUseDrugBean build() {
            return new PerformanceExecutionFollowUpAddUseDrugBean(this);
        }
    }
}
