/*
 * Carries the result of a login as a Serializable bean whose @Expose fields take their JSON keys
 * from the field names: tokens, account and organisation ids, the doctor's name and hospital, and
 * a set of feature flags. Each accessor reads or writes one field without any checks or
 * conversion. Several flag and URL fields start with "0" or "" so that a response missing those
 * keys still yields non-null text, while the Long ids stay null and the primitive numbers stay 0
 * when absent.
 */
package com.health.commonlibrary.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LoginResponse implements Serializable {
    @Expose
    private String hlyyState;
    @Expose
    private String msspId;
    @Expose
    private String orgCode;
    @Expose
    private String access_token;
    @Expose
    private String access_user;
    @Expose
    private String pharmacistId; //药剂师 id
    @Expose
    private String randmId;
    /**
     * Primitive, so a response without this key leaves 0.
     */
    @Expose
    private long expires_in;
    /**
     * doctorId and hospitalId are Long and stay null when absent; unboxing them then throws
     * NullPointerException.
     */
    @Expose
    private Long doctorId;
    @Expose
    private String name;
    @Expose
    private Long hospitalId;
    @Expose
    private String hospitalname;
    @Expose
    private int type;
    @Expose
    private String accid;
    @Expose
    private String wyToken;
    /**
     * Typed as Object, so Gson fills it with generic maps, lists or primitives that callers must
     * cast themselves.
     */
    @Expose
    private Object menus;
    @Expose
    private String caState;

    /**
     * These defaults hold only when the key is missing; an explicit JSON null replaces them with
     * null.
     */
    @Expose
    private String hideTelVideoArticle = "0";// "隐藏图文，网络电话，视频问诊" 是否显示科普文章（1为显示 0为不显示）
    /**
     * Primitive, so a missing key leaves 0.
     */
    @Expose
    private int soundRemind; // (是否开启声音提醒：1开启 0关闭)
    @Expose // 院内还是院外:1院内 0 院外
    private String innerNetWork = "0";
    @Expose
    private String serverUrlPrefix="";
    @Expose
    private String cdssUrl="";
    @Expose
    private String cdssState="0"; //是否有cdss权限in:”0” --无权限，”1” --有权限，代表了医生(包括全科医生)帐号是否关联了医联体中心医院帐号
    public String getPharmacistId() {
        return pharmacistId;
    }

    public void setPharmacistId(String pharmacistId) {
        this.pharmacistId = pharmacistId;
    }

    public String getCdssUrl() {
        return cdssUrl;
    }

    public void setCdssUrl(String cdssUrl) {
        this.cdssUrl = cdssUrl;
    }

    public String getServerUrlPrefix() {
        return serverUrlPrefix;
    }

    public void setServerUrlPrefix(String serverUrlPrefix) {
        this.serverUrlPrefix = serverUrlPrefix;
    }

    public String getInnerNetWork() {
        return innerNetWork;
    }

    public void setInnerNetWork(String innerNetWork) {
        this.innerNetWork = innerNetWork;
    }

    public String getHideTelVideoArticle() {
        return hideTelVideoArticle;
    }

    public void setHideTelVideoArticle(String hideTelVideoArticle) {
        this.hideTelVideoArticle = hideTelVideoArticle;
    }

    public int getSoundRemind() {
        return soundRemind;
    }

    public void setSoundRemind(int soundRemind) {
        this.soundRemind = soundRemind;
    }

    public String getHlyyState() {
        return hlyyState;
    }

    public void setHlyyState(String hlyyState) {
        this.hlyyState = hlyyState;
    }

    public String getCaState() {
        return caState;
    }

    public void setCaState(String caState) {
        this.caState = caState;
    }

    /**
     * The accessor names are capitalised differently from the field; Gson maps the JSON key
     * cdssState by field name, not through these methods.
     */
    public String getCDSSState() {
        return cdssState;
    }

    public void setCDSSState(String cDSSState) {
        this.cdssState = cDSSState;
    }

    public String getMsspId() {
        return msspId;
    }

    public void setMsspId(String msspId) {
        this.msspId = msspId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getAccess_user() {
        return access_user;
    }

    public void setAccess_user(String access_user) {
        this.access_user = access_user;
    }

    public String getRandmId() {
        return randmId;
    }

    public void setRandmId(String randmId) {
        this.randmId = randmId;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Returns 0 when the response had no expires_in key.
     */
    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(Long hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getWyToken() {
        return wyToken;
    }

    public void setWyToken(String wyToken) {
        this.wyToken = wyToken;
    }

    public Object getMenus() {
        return menus;
    }

    public void setMenus(Object menus) {
        this.menus = menus;
    }
}
