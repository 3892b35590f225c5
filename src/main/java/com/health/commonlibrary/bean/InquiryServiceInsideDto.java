/*
 * Describes one drug or item line of a prescription as a Serializable bean whose @Expose fields
 * take their JSON keys from the field names. Several fields are reachable through two accessor
 * pairs, an "item" pair and a plain pair, that read and write the same field, while some similarly
 * named fields that differ only in letter case are separate and are never synced. maxSales starts
 * at -999 and keeps that value until JSON or a setter replaces it. equals matches on the id's text
 * rather than on field values, and toString covers only part of the fields.
 */
package com.health.commonlibrary.bean;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class InquiryServiceInsideDto implements Serializable {
    /**
     * billtype is a String while type below is an Integer, so their codes must be compared as
     * "0"/"1" and 0/1 respectively.
     */
    @Expose
    private String billtype; //0嘱托药物  1处方药物
    @Expose
    private Long drugId;
    @Expose
    private Long id;
    /**
     * code, frequency, name, period, route, singledose, spec, doseunit and singledoseunit each
     * have two accessor pairs, such as getItemcode and getCode, that share the one field, so a
     * value set through either pair is seen through both.
     */
    @Expose
    private String code;
    @Expose
    private String dose;
    @Expose
    private String frequency;
    @Expose
    private String name;
    @Expose
    private String period;
    @Expose
    private String route;
    /**
     * Separate from singleDose below: the JSON keys "singledose" and "singleDose" differ only in
     * case, and nothing copies one into the other, so setting one leaves the other unchanged.
     */
    @Expose
    private String singledose;
    @Expose
    private String spec;
    @Expose
    private String ypjx;//药品剂型
    @Expose
    private String medicalAdvice;
    @Expose
    private String doseunit;
    @Expose
    private String manufacturer;
    /**
     * Likewise separate from singleDoseUnit; getItemsingledoseunit and getSingledoseunit both read
     * this field, never singleDoseUnit.
     */
    @Expose
    private String singledoseunit;
    @Expose
    private Long doctorId;
    @Expose
    private Long hospitalid;
    /**
     * price and num are kept as text, so any total has to parse them first and deal with null or
     * non-numeric values.
     */
    @Expose
    private String price;//单价
    @Expose
    private String num;//数量
    @Expose
    private String numDoseUnit;
    @Expose
    private String singleDose;//单次剂量
    @Expose
    private String singleDoseUnit;//单位剂量
    @Expose
    private Integer type;//0 为嘱托物品  1为普通药品
    @Expose
    private String rxId;
    @Expose
    private String clinicId;
    @Expose
    private String slgx;//给药途径
    @Expose
    private String zxdw; // 执行单位

    /**
     * Gson builds this bean with its no-argument constructor, so the initializer runs and -999
     * remains whenever the JSON omits the key; a value in the JSON or setMaxSales replaces it.
     */
    @Expose
    private int maxSales = -999; // 最大发药数量
    /**
     * Null when the JSON lacks the key, so callers iterating it need a null check.
     */
    @Expose
    private List<DictBean> jldwList; // 计量单位列表

    @Expose
    private String productionMethods;
    /**
     * Declared as List<Object>, so Gson fills it with generic values (maps, lists, strings,
     * doubles) rather than typed beans.
     */
    @Expose
    private List<Object> drugTraceCodeList;
    /**
     * Package-private, so other classes in this package can also write it without the setter.
     */
    @Expose
    String uploadFlag;
    @Expose
    private String drugRemind; // 提醒类型
    @Expose
    private String hisId;
    @Expose
    private String yypcValue; // 院用频次
    @Expose
    private String yplb; // 药品类别

    public String getYplb() {
        return yplb;
    }

    public void setYplb(String yplb) {
        this.yplb = yplb;
    }

    public void setYypcValue(String yypcValue) {
        this.yypcValue = yypcValue;
    }

    public String getYypcValue() {
        return yypcValue;
    }

    public String getHisId() {
        return hisId;
    }

    public void setHisId(String hisId) {
        this.hisId = hisId;
    }

    public String getDrugRemind() {
        return drugRemind;
    }

    public void setDrugRemind(String drugRemind) {
        this.drugRemind = drugRemind;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public List<Object> getDrugTraceCodeList() {
        return drugTraceCodeList;
    }

    public void setDrugTraceCodeList(List<Object> drugTraceCodeList) {
        this.drugTraceCodeList = drugTraceCodeList;
    }

    public String getProductionMethods() {
        return productionMethods;
    }

    public void setProductionMethods(String productionMethods) {
        this.productionMethods = productionMethods;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRxId() {
        return rxId;
    }

    public void setRxId(String rxId) {
        this.rxId = rxId;
    }

    public String getClinicId() {
        return clinicId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public String getSlgx() {
        return slgx;
    }

    public void setSlgx(String slgx) {
        this.slgx = slgx;
    }

    public String getZxdw() {
        return zxdw;
    }

    public void setZxdw(String zxdw) {
        this.zxdw = zxdw;
    }

    /**
     * Returns -999 until a real value has been set.
     */
    public int getMaxSales() {
        return maxSales;
    }

    public void setMaxSales(int maxSales) {
        this.maxSales = maxSales;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNumDoseUnit() {
        return numDoseUnit;
    }

    public void setNumDoseUnit(String numDoseUnit) {
        this.numDoseUnit = numDoseUnit;
    }

    public String getSingleDose() {
        return singleDose;
    }

    public void setSingleDose(String singleDose) {
        this.singleDose = singleDose;
    }

    public String getSingleDoseUnit() {
        return singleDoseUnit;
    }

    public void setSingleDoseUnit(String singleDoseUnit) {
        this.singleDoseUnit = singleDoseUnit;
    }

    public String getYpjx() {
        return ypjx;
    }

    public void setYpjx(String ypjx) {
        this.ypjx = ypjx;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public Long getHospitalid() {
        return hospitalid;
    }

    public void setHospitalid(Long hospitalid) {
        this.hospitalid = hospitalid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Reads singledoseunit, the same field as getSingledoseunit, not singleDoseUnit.
     */
    public String getItemsingledoseunit() {
        return singledoseunit;
    }

    public void setItemsingledoseunit(String itemsingledoseunit) {
        this.singledoseunit = itemsingledoseunit;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getItemdoseunit() {
        return doseunit;
    }

    public void setItemdoseunit(String itemdoseunit) {
        this.doseunit = itemdoseunit;
    }

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public Long getDrugId() {
        return drugId;
    }

    public void setDrugId(Long drugId) {
        this.drugId = drugId;
    }

    public String getItemcode() {
        return code;
    }

    public void setItemcode(String itemcode) {
        this.code = itemcode;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getItemfrequency() {
        return frequency;
    }

    public void setItemfrequency(String itemfrequency) {
        this.frequency = itemfrequency;
    }

    public String getItemname() {
        return name;
    }

    public void setItemname(String itemname) {
        this.name = itemname;
    }

    public String getItemperiod() {
        return period;
    }

    public void setItemperiod(String itemperiod) {
        this.period = itemperiod;
    }

    public String getItemroute() {
        return route;
    }

    public void setItemroute(String itemroute) {
        this.route = itemroute;
    }

    public String getItemsingledose() {
        return singledose;
    }

    public void setItemsingledose(String itemsingledose) {
        this.singledose = itemsingledose;
    }

    public String getItemspec() {
        return spec;
    }

    public void setItemspec(String itemspec) {
        this.spec = itemspec;
    }

    public String getMedicalAdvice() {
        return medicalAdvice;
    }

    public void setMedicalAdvice(String medicalAdvice) {
        this.medicalAdvice = medicalAdvice;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getSingledose() {
        return singledose;
    }

    public void setSingledose(String singledose) {
        this.singledose = singledose;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getDoseunit() {
        return doseunit;
    }

    public void setDoseunit(String doseunit) {
        this.doseunit = doseunit;
    }

    public String getSingledoseunit() {
        return singledoseunit;
    }

    public void setSingledoseunit(String singledoseunit) {
        this.singledoseunit = singledoseunit;
    }

    public List<DictBean> getJldwList() {
        return jldwList;
    }

    public void setJldwList(List<DictBean> jldwList) {
        this.jldwList = jldwList;
    }

    // 以 id 字符串与对象的 toString() 比较
    @Override
    public boolean equals(Object obj) {
        // The id is turned into text by string concatenation, so id 42 gives "42" and matches the
        // String "42" or any object whose toString returns "42", while a null id gives "null"; a
        // null argument throws NullPointerException from obj.toString().
        return TextUtils.equals(getId() + "", obj.toString());
    }

    /**
     * Lists only billtype through hospitalid; price, num, type, maxSales and every field declared
     * after them are left out.
     */
    @Override
    public String toString() {
        return "InquiryServiceInsideDto{" +
                "billtype='" + billtype + '\'' +
                ", drugId=" + drugId +
                ", id=" + id +
                ", code='" + code + '\'' +
                ", dose='" + dose + '\'' +
                ", frequency='" + frequency + '\'' +
                ", name='" + name + '\'' +
                ", period='" + period + '\'' +
                ", route='" + route + '\'' +
                ", singledose='" + singledose + '\'' +
                ", spec='" + spec + '\'' +
                ", ypjx='" + ypjx + '\'' +
                ", medicalAdvice='" + medicalAdvice + '\'' +
                ", doseunit='" + doseunit + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", singledoseunit='" + singledoseunit + '\'' +
                ", doctorId=" + doctorId +
                ", hospitalid=" + hospitalid +
                '}';
    }
}
