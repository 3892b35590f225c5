/*
 * Holds one doctor's profile as a Serializable bean whose @Expose fields take their JSON keys from
 * the field names, plus a few unexposed fields that callers fill through setters. Most accessors
 * read or write a single field, but two getters merge fields: getHospitalname falls back from
 * hospitalname to hospitalName, and getDeptName copies departmentName into deptName when deptName
 * is found empty. Because that copy writes to the object, the order of setter and getter calls
 * changes what later getters and toString report. The public select flag sits beside the profile
 * data and is read and written both directly and through its accessors.
 */
package com.health.commonlibrary.bean;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class DoctorDetail implements Serializable {


    /**
     * 多选是否选择
     */
    @Expose
    public boolean select;

    /**
     * Wrapper types such as this Long stay null when the JSON has no such key, so unboxing them,
     * for example comparing getId() with a long, throws NullPointerException in that case.
     */
    @Expose
    private Long id;
    @Expose
    private String name;
    @Expose
    private Long hospitalid;
    @Expose
    private String hospitalname;
    @Expose
    private String phone;
    @Expose
    private String password;
    @Expose
    private String deptType;
    @Expose
    private String deptName;
    @Expose
    private String departmentName;
    @Expose
    private String title;
    @Expose
    private String titleName;
    /**
     * Primitive, so a missing key leaves 0 here rather than null.
     */
    @Expose
    private int authStatus;
    @Expose
    private String docIcon;
    @Expose
    private String wyAccid;
    @Expose
    private String wyToken;
    @Expose
    private String createTime;
    @Expose
    private String authTime;
    @Expose
    private String updateTime;
    @Expose
    private Integer gender;
    @Expose
    private String city;
    @Expose
    private String province;
    @Expose
    private String idcard;
    @Expose
    private Integer ibatch;//1为通过批处理注册
    /**
     * display, iremote, iclinical and the iopen flags are Integer, so a test like getDisplay() ==
     * 1 unboxes the value and throws NullPointerException when the key was absent.
     */
    @Expose
    private Integer display; //为0时不显示给患者 为1时显示
    @Expose
    private Integer iremote;//1根据批处理，可以远程门诊
    @Expose
    private Integer iclinical;//1根据批处理，开临床医生权限
    @Expose
    private Integer sort;
    @Expose
    private Integer isCanQuery;
    @Expose
    private String type;//isCanQuery为0时，提示信息

    @Expose
    private String nation;//民族


    @Expose
    private String hiscode;
    @Expose
    private String departmentId; // 科室id
    @Expose
    private Integer iopenImagetext;// iopenImagetext为0时，不显示给患者1为显示
    @Expose
    private Integer iopenVoice;// 1为显示实时音频问诊
    @Expose
    private Integer iopenVideo;// 1为实时视频问诊  等于0不显示实时视屏问诊

    private String userName;
    private String userId;
    private String relationStatus;

    // hospitalname 为空时的备用医院名称
    private String hospitalName;

    /**
     * Only getHospitalname reads this value; there is no getter for it alone, and toString leaves
     * it out.
     */
    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRelationStatus() {
        return relationStatus;
    }

    public void setRelationStatus(String relationStatus) {
        this.relationStatus = relationStatus;
    }

    /**
     * Returns the public select field, which callers may also have assigned directly.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getHospitalid() {
        return hospitalid;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so hospitalname "" with hospitalName "City
     * Hospital" returns "City Hospital"; when both are empty the result is whatever hospitalName
     * holds, which may be null.
     */
    public String getHospitalname() {
        if (TextUtils.isEmpty(hospitalname)) {
            return hospitalName;
        } else {
            return hospitalname;
        }
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getDeptType() {
        return deptType;
    }

    /**
     * Unlike a plain getter this writes to deptName: with deptName null and departmentName
     * "Cardiology", the first call stores and returns "Cardiology", and later changes to
     * departmentName no longer show here because deptName is now non-empty. When both are empty it
     * returns deptName unchanged, possibly null.
     */
    public String getDeptName() {
        if (TextUtils.isEmpty(deptName) && !TextUtils.isEmpty(departmentName)) {
            deptName = departmentName;
        }
        return deptName;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public String getDocIcon() {
        return docIcon;
    }

    public String getWyAccid() {
        return wyAccid;
    }

    public String getWyToken() {
        return wyToken;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAuthTime() {
        return authTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getIdcard() {
        return idcard;
    }

    public Integer getIbatch() {
        return ibatch;
    }

    public Integer getDisplay() {
        return display;
    }

    public Integer getIremote() {
        return iremote;
    }

    public Integer getIclinical() {
        return iclinical;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getIsCanQuery() {
        return isCanQuery;
    }

    public String getType() {
        return type;
    }

    public String getNation() {
        return nation;
    }

    public String getHiscode() {
        return hiscode;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public Integer getIopenImagetext() {
        return iopenImagetext;
    }

    public Integer getIopenVoice() {
        return iopenVoice;
    }

    public Integer getIopenVideo() {
        return iopenVideo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHospitalid(Long hospitalid) {
        this.hospitalid = hospitalid;
    }

    /**
     * Setting null or "" here makes getHospitalname return hospitalName instead.
     */
    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    /**
     * Setting null or "" here lets the next getDeptName call copy departmentName again; any other
     * value is returned as is, whatever departmentName holds.
     */
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setDocIcon(String docIcon) {
        this.docIcon = docIcon;
    }

    public void setWyAccid(String wyAccid) {
        this.wyAccid = wyAccid;
    }

    public void setWyToken(String wyToken) {
        this.wyToken = wyToken;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIbatch(Integer ibatch) {
        this.ibatch = ibatch;
    }

    public void setDisplay(Integer display) {
        this.display = display;
    }

    public void setIremote(Integer iremote) {
        this.iremote = iremote;
    }

    public void setIclinical(Integer iclinical) {
        this.iclinical = iclinical;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setIsCanQuery(Integer isCanQuery) {
        this.isCanQuery = isCanQuery;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setHiscode(String hiscode) {
        this.hiscode = hiscode;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setIopenImagetext(Integer iopenImagetext) {
        this.iopenImagetext = iopenImagetext;
    }

    public void setIopenVoice(Integer iopenVoice) {
        this.iopenVoice = iopenVoice;
    }

    public void setIopenVideo(Integer iopenVideo) {
        this.iopenVideo = iopenVideo;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * Reaches getDeptName only while deptName is empty; getDepartmentName itself always returns
     * this raw value.
     */
    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Prints the raw deptName and hospitalname fields, not the getter fallbacks, so it can show
     * null where the getters return a value, and it omits userName, relationStatus and
     * hospitalName.
     */
    @Override
    public String toString() {
        return "DoctorDetail{" +
                "select=" + select +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", hospitalid=" + hospitalid +
                ", hospitalname='" + hospitalname + '\'' +
                ", phone='" + phone + '\'' +
                ", password='" + password + '\'' +
                ", deptType='" + deptType + '\'' +
                ", deptName='" + deptName + '\'' +
                ", departmentName='" + departmentName + '\'' +
                ", title='" + title + '\'' +
                ", titleName='" + titleName + '\'' +
                ", authStatus=" + authStatus +
                ", docIcon='" + docIcon + '\'' +
                ", wyAccid='" + wyAccid + '\'' +
                ", wyToken='" + wyToken + '\'' +
                ", createTime='" + createTime + '\'' +
                ", authTime='" + authTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", gender=" + gender +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", idcard='" + idcard + '\'' +
                ", ibatch=" + ibatch +
                ", display=" + display +
                ", iremote=" + iremote +
                ", iclinical=" + iclinical +
                ", sort=" + sort +
                ", isCanQuery=" + isCanQuery +
                ", type='" + type + '\'' +
                ", nation='" + nation + '\'' +
                ", hiscode='" + hiscode + '\'' +
                ", departmentId='" + departmentId + '\'' +
                ", iopenImagetext=" + iopenImagetext +
                ", iopenVoice=" + iopenVoice +
                ", iopenVideo=" + iopenVideo +
                ", userId='" + userId + '\'' +
                '}';
    }
}
