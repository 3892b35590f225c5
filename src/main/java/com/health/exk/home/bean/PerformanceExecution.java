/*
 * Models one service-execution record for Gson, with each field mapped through @SerializedName
 * from a plain wire key such as "ehrId" or "serveTime" to a Java field with a new, use or old
 * prefix, so JSON keys and Java names differ. Most members are plain getters and setters.
 * getServeContentString and getServePatternString turn numeric code strings into display labels.
 * Several accessor pairs are aliases over one field, so writing through either name changes what
 * the other returns. An isNew flag has no @Expose and is not part of the Gson-mapped data.
 */
package com.health.exk.home.bean;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 服务执行实体类
 */
public class PerformanceExecution implements Serializable {

    @Expose
    @SerializedName("ehrId")
    private String newEhrId;
    @Expose
    @SerializedName("servePhoto")
    private String newServePhoto;//服务照片
    @Expose
    @SerializedName("serveType")
    private String newServeType;//服务分类
    @Expose
    @SerializedName("createTime")
    private String newCreateTime;//创建时间
    @Expose
    @SerializedName("birthday")
    private String newBirthday;//生日
    @Expose
    @SerializedName("serveOrgName")
    private String newServeOrgName;//服务机构名称
    @Expose
    @SerializedName("source")
    private String newSource;//数据来源
    @Expose
    @SerializedName("serialNum")
    private String newSerialNum;//流水号
    @Expose
    @SerializedName("serveDocId")
    private String newServeDocId;//服务医生id
    @Expose
    @SerializedName("orgCode")
    private String newOrgCode;//机构代码
    @Expose
    @SerializedName("serveOrgCode")
    private String newServeOrgCode;//服务机构代码
    @Expose
    @SerializedName("operateName")
    private String newOperateName;//经办人
    @Expose
    @SerializedName("opinions")
    private String newOpinions;
    @Expose
    @SerializedName("serveRecord")//服务内容
    private String newServeRecord;
    @Expose
    @SerializedName("doctorSign")//医生签名
    private String newDoctorSign;
    @Expose
    @SerializedName("phone")
    private String newPhone;//手机号码
    /**
     * state is kept as a String, unlike the int status fields such as executeStatus further down.
     */
    @Expose
    @SerializedName("state")
    private String newState;//状态
    @Expose
    @SerializedName("updateTime")
    private String newUpdateTime;

    /**
     * Primitive fields such as this int id and the int age below read as 0 when their key is
     * absent, so a 0 here cannot be told from a missing id.
     */
    @Expose
    @SerializedName("id")
    private int useId;//主键
    @Expose
    @SerializedName("name")
    private String name;//姓名
    /**
     * gender is a boxed Integer, so a missing gender stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("gender")
    private Integer useGender;//性别
    @Expose
    @SerializedName("age")
    private int useAge;//年龄
    @Expose
    @SerializedName("serveTime")
    private String useServeTime;//服务时间
    /**
     * Holds a numeric code as a string; getServeContentString turns it into a label.
     */
    @Expose
    @SerializedName("serveContent")
    private String useServeContent;//服务类型
    /**
     * Also a code string, labelled by getServePatternString.
     */
    @Expose
    @SerializedName("servePattern")
    private String useServePattern;//服务方式
    @Expose
    @SerializedName("teamId")
    private String useTeamId;//团队id
    @Expose
    @SerializedName("serveDocName")
    private String useServeDocName;//服务医生
    /**
     * The chronicId value is a boxed Long and may be null, while the chronicType and chronicStatus
     * values below are ints that default to 0.
     */
    @Expose
    @SerializedName("chronicId")
    private Long oldChronicId;//慢病档案 id
    @Expose
    @SerializedName("chronicType")
    private int oldChronicType;//档案类型
    @Expose
    @SerializedName("chronicStatus")
    private int oldChronicStatus;//档案状态

    @Expose
    @SerializedName("opsId")
    private Long oldOpsId;

    @Expose
    @SerializedName("packageName")
    private String oldPackageName;//签约服务包名称
    @Expose
    @SerializedName("itemsId")
    private String oldItemsId;//服务内容id
    @Expose
    @SerializedName("itemsName")
    private String oldItemsName;//服务内容名称
    @Expose
    @SerializedName("planExecuteTime")
    private String oldPlanExecuteTime;//计划执行时间
    @Expose
    @SerializedName("realExecuteTime")
    private String oldRealExecuteTime;//实际执行时间
    @Expose
    @SerializedName("distanceTime")
    private int oldDistanceTime;//间隔时间
    @Expose
    @SerializedName("executeStatus")//执行状态
    private int oldExecuteStatus;

    @Expose
    @SerializedName("memberName")
    private String oldMemberName;//姓名

    /**
     * Both getOldExecutePlanId/setOldExecutePlanId and getExecuteId/setExecuteId read and write
     * this one field.
     */
    @Expose
    @SerializedName("executePlanId")
    private Long oldExecutePlanId;
    @Expose
    @SerializedName("executeDoctorId")
    private String oldExecuteDoctorId;
    @Expose
    @SerializedName("realExecuteDoctorId")
    private String oldRealExecuteDoctorId;

    /**
     * Shared by getOldRealExecuteDoctorName and getDoctorName, and by their setters.
     */
    @Expose
    @SerializedName("realExecuteDoctorName")
    private String oldRealExecuteDoctorName;
    /**
     * pattern is an int, while servePattern above is a string code; getServePatternString reads
     * only servePattern.
     */
    @Expose
    @SerializedName("pattern")
    private int oldPattern;//服务方式
    /**
     * timeUnits is a string kept beside the int timeDays; the class does not combine them.
     */
    @Expose
    @SerializedName("timeUnits")
    private String oldTimeUnits;
    @Expose
    @SerializedName("timeDays")
    private int oldTimeDays;//服务时长
    /**
     * formType is an int and formRelation a string, and neither is interpreted in this class.
     */
    @Expose
    @SerializedName("formType")
    private int oldFormType;//表单类型
    @Expose
    @SerializedName("formRelation")
    private String oldFormRelation;
    /**
     * contractId and orderId arrive as Longs and stay null when their keys are missing.
     */
    @Expose
    @SerializedName("contractId")
    private Long useContractId;//合同id
    @Expose
    @SerializedName("orderId")
    private Long useOrderId;//订单id
    /**
     * pid is kept as a String here; telephone sits beside it and is held apart from the phone key
     * stored in newPhone.
     */
    @Expose
    @SerializedName("pid")
    private String oldPid;
    @Expose
    @SerializedName("telephone")
    private String oldTelephone;

    /**
     * Returns a display label for useServeContent: null or empty gives "", codes "1" through "12"
     * give fixed labels, and any other value comes back unchanged; for example "8" gives 住院服务
     * while "13" gives "13".
     */
    public String getServeContentString() {
        String str;
        // TextUtils.isEmpty guards the switch, because switching on a null String would throw a
        // NullPointerException.
        if (!TextUtils.isEmpty(useServeContent)) {
            switch (useServeContent) {
                case "1":
                    str = "公卫健康体检";
                    break;
                case "2":
                    str = "健康评估";
                    break;
                case "3":
                    str = "健康随访";
                    break;
                case "4":
                    str =  "健康教育";
                    break;
                case "5":
                    str = "健康咨询";
                    break;
                case "6":
                    str =  "疫苗接种";
                    break;
                case "7":
                    str =  "门急诊服务";
                    break;
                case "8":
                    str =  "住院服务";
                    break;
                case "9":
                    str =  "转诊服务";
                    break;
                case "10":
                    str = "会诊服务";
                    break;
                case "11":
                    str =  "健康体检";
                    break;
                case "12":
                    str =  "健康管理";
                    break;
                // Unknown codes pass through as the raw string, so an unlisted code shows as its
                // number rather than as blank text.
                default:
                    str = useServeContent;
                    break;
            }
        } else {
            // Missing content becomes an empty string, so every path of this method returns a
            // non-null value.
            str = "";
        }
        return str;
    }

    /**
     * Labels useServePattern the same way for codes "1" to "5"; for example "2" gives 上门服务 and "9"
     * gives "9". Unlike getServeContentString, a null or empty pattern is returned as it is, so
     * this method can return null.
     */
    public String getServePatternString() {
        String str;
        if (!TextUtils.isEmpty(useServePattern)) {
            switch (useServePattern) {
                case "1":
                    str = "接诊服务";
                    break;
                case "2":
                    str = "上门服务";
                    break;
                case "3":
                    str = "集中服务";
                    break;
                case "4":
                    str =  "电话服务";
                    break;
                case "5":
                    str = "信息化服务";
                    break;
                default:
                    str = useServePattern;
                    break;
            }
        } else {
            // Returns the field itself, which here is null or "", rather than substituting an
            // empty string.
            str = useServePattern;
        }
        return str;
    }

    public String getUseServeDocName() {
        return useServeDocName;
    }

    public void setUseServeDocName(String useServeDocName) {
        this.useServeDocName = useServeDocName;
    }

    public String getUseServePattern() {
        return useServePattern;
    }

    public String getUseServeTime() {
        return useServeTime;
    }

    public void setUseServeTime(String useServeTime) {
        this.useServeTime = useServeTime;
    }

    public String getUseServeContent() {
        return useServeContent;
    }

    public void setUseServeContent(String useServeContent) {
        this.useServeContent = useServeContent;
    }

    public void setUseServePattern(String useServePattern) {
        this.useServePattern = useServePattern;
    }

    public Long getOldExecutePlanId() {
        return oldExecutePlanId;
    }

    public void setOldExecutePlanId(Long oldExecutePlanId) {
        this.oldExecutePlanId = oldExecutePlanId;
    }

    /**
     * getUseName and setUseName reach the field called name, mapped to the "name" key; the
     * separate oldMemberName field holds the "memberName" key.
     */
    public String getUseName() {
        return name;
    }

    public void setUseName(String useName) {
        this.name = useName;
    }

    public String getOldRealExecuteDoctorName() {
        return oldRealExecuteDoctorName;
    }

    public void setOldRealExecuteDoctorName(String oldRealExecuteDoctorName) {
        this.oldRealExecuteDoctorName = oldRealExecuteDoctorName;
    }

    public int getUseId() {
        return useId;
    }

    public void setUseId(int useId) {
        this.useId = useId;
    }

    public int getOldChronicType() {
        return oldChronicType;
    }

    public void setOldChronicType(int oldChronicType) {
        this.oldChronicType = oldChronicType;
    }

    public int getOldChronicStatus() {
        return oldChronicStatus;
    }

    public void setOldChronicStatus(int oldChronicStatus) {
        this.oldChronicStatus = oldChronicStatus;
    }

    public Long getOldChronicId() {
        return oldChronicId;
    }

    public void setOldChronicId(Long oldChronicId) {
        this.oldChronicId = oldChronicId;
    }

    /**
     * Alias for getOldExecutePlanId; both return oldExecutePlanId.
     */
    public Long getExecuteId() {
        return oldExecutePlanId;
    }

    /**
     * Writes the same field as setOldExecutePlanId, so whichever setter runs last wins.
     */
    public void setExecuteId(Long executePlanId) {
        this.oldExecutePlanId = executePlanId;
    }

    public String getOldMemberName() {
        return oldMemberName;
    }

    public void setOldMemberName(String oldMemberName) {
        this.oldMemberName = oldMemberName;
    }

    public Integer getUseGender() {
        return useGender;
    }

    public void setUseGender(Integer useGender) {
        this.useGender = useGender;
    }

    public int getUseAge() {
        return useAge;
    }

    public void setUseAge(int useAge) {
        this.useAge = useAge;
    }

    public String getOldPackageName() {
        return oldPackageName;
    }

    public void setOldPackageName(String oldPackageName) {
        this.oldPackageName = oldPackageName;
    }

    public String getOldItemsName() {
        return oldItemsName;
    }

    public void setOldItemsName(String oldItemsName) {
        this.oldItemsName = oldItemsName;
    }

    public String getOldPlanExecuteTime() {
        return oldPlanExecuteTime;
    }

    public void setOldPlanExecuteTime(String oldPlanExecuteTime) {
        this.oldPlanExecuteTime = oldPlanExecuteTime;
    }

    public String getOldRealExecuteTime() {
        return oldRealExecuteTime;
    }

    public void setOldRealExecuteTime(String oldRealExecuteTime) {
        this.oldRealExecuteTime = oldRealExecuteTime;
    }

    public int getOldExecuteStatus() {
        return oldExecuteStatus;
    }

    public void setOldExecuteStatus(int oldExecuteStatus) {
        this.oldExecuteStatus = oldExecuteStatus;
    }

    /**
     * Alias reading oldRealExecuteDoctorName, the field behind getOldRealExecuteDoctorName.
     */
    public String getDoctorName() {
        return oldRealExecuteDoctorName;
    }

    /**
     * Also changes the value returned by getOldRealExecuteDoctorName.
     */
    public void setDoctorName(String doctorName) {
        this.oldRealExecuteDoctorName = doctorName;
    }

    public String getOldFormRelation() {
        return oldFormRelation;
    }

    public void setOldFormRelation(String oldFormRelation) {
        this.oldFormRelation = oldFormRelation;
    }

    public int getOldFormType() {
        return oldFormType;
    }

    public void setOldFormType(int oldFormType) {
        this.oldFormType = oldFormType;
    }

    public Long getUseContractId() {
        return useContractId;
    }

    public void setUseContractId(Long useContractId) {
        this.useContractId = useContractId;
    }

    public Long getUseOrderId() {
        return useOrderId;
    }

    public void setUseOrderId(Long orderId) {
        this.useOrderId = orderId;
    }

    public Long getOldOpsId() {
        return oldOpsId;
    }

    public void setOldOpsId(Long oldOpsId) {
        this.oldOpsId = oldOpsId;
    }

    public int getOldDistanceTime() {
        return oldDistanceTime;
    }

    public void setOldDistanceTime(int oldDistanceTime) {
        this.oldDistanceTime = oldDistanceTime;
    }

    public int getOldPattern() {
        return oldPattern;
    }

    public void setOldPattern(int oldPattern) {
        this.oldPattern = oldPattern;
    }

    public int getOldTimeDays() {
        return oldTimeDays;
    }

    public void setOldTimeDays(int oldTimeDays) {
        this.oldTimeDays = oldTimeDays;
    }

    public String getNewEhrId() {
        return newEhrId;
    }

    public void setNewEhrId(String newEhrId) {
        this.newEhrId = newEhrId;
    }

    public String getNewServePhoto() {
        return newServePhoto;
    }

    public void setNewServePhoto(String newServePhoto) {
        this.newServePhoto = newServePhoto;
    }

    public String getNewServeType() {
        return newServeType;
    }

    public void setNewServeType(String newServeType) {
        this.newServeType = newServeType;
    }

    public String getNewCreateTime() {
        return newCreateTime;
    }

    public void setNewCreateTime(String newCreateTime) {
        this.newCreateTime = newCreateTime;
    }

    public String getNewBirthday() {
        return newBirthday;
    }

    public void setNewBirthday(String newBirthday) {
        this.newBirthday = newBirthday;
    }

    public String getNewServeOrgName() {
        return newServeOrgName;
    }

    public void setNewServeOrgName(String newServeOrgName) {
        this.newServeOrgName = newServeOrgName;
    }

    public String getNewSource() {
        return newSource;
    }

    public void setNewSource(String newSource) {
        this.newSource = newSource;
    }

    public String getNewSerialNum() {
        return newSerialNum;
    }

    public void setNewSerialNum(String newSerialNum) {
        this.newSerialNum = newSerialNum;
    }

    public String getNewServeDocId() {
        return newServeDocId;
    }

    public void setNewServeDocId(String newServeDocId) {
        this.newServeDocId = newServeDocId;
    }

    public String getNewOrgCode() {
        return newOrgCode;
    }

    public void setNewOrgCode(String newOrgCode) {
        this.newOrgCode = newOrgCode;
    }

    public String getNewServeOrgCode() {
        return newServeOrgCode;
    }

    public void setNewServeOrgCode(String newServeOrgCode) {
        this.newServeOrgCode = newServeOrgCode;
    }

    public String getNewOperateName() {
        return newOperateName;
    }

    public void setNewOperateName(String newOperateName) {
        this.newOperateName = newOperateName;
    }

    public String getNewOpinions() {
        return newOpinions;
    }

    public void setNewOpinions(String newOpinions) {
        this.newOpinions = newOpinions;
    }

    public String getNewServeRecord() {
        return newServeRecord;
    }

    public void setNewServeRecord(String newServeRecord) {
        this.newServeRecord = newServeRecord;
    }

    public String getOldTimeUnits() {
        return oldTimeUnits;
    }

    public void setOldTimeUnits(String oldTimeUnits) {
        this.oldTimeUnits = oldTimeUnits;
    }

    public String getNewDoctorSign() {
        return newDoctorSign;
    }

    public void setNewDoctorSign(String newDoctorSign) {
        this.newDoctorSign = newDoctorSign;
    }

    public String getOldTelephone() {
        return oldTelephone;
    }

    public void setOldTelephone(String oldTelephone) {
        this.oldTelephone = oldTelephone;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public String getNewState() {
        return newState;
    }

    public void setNewState(String newState) {
        this.newState = newState;
    }

    public String getUseTeamId() {
        return useTeamId;
    }

    public void setUseTeamId(String useTeamId) {
        this.useTeamId = useTeamId;
    }

    public String getOldRealExecuteDoctorId() {
        return oldRealExecuteDoctorId;
    }

    public void setOldRealExecuteDoctorId(String oldRealExecuteDoctorId) {
        this.oldRealExecuteDoctorId = oldRealExecuteDoctorId;
    }

    public String getOldExecuteDoctorId() {
        return oldExecuteDoctorId;
    }

    public void setOldExecuteDoctorId(String oldExecuteDoctorId) {
        this.oldExecuteDoctorId = oldExecuteDoctorId;
    }

    public String getOldItemsId() {
        return oldItemsId;
    }

    public void setOldItemsId(String oldItemsId) {
        this.oldItemsId = oldItemsId;
    }

    public String getNewUpdateTime() {
        return newUpdateTime;
    }

    public void setNewUpdateTime(String newUpdateTime) {
        this.newUpdateTime = newUpdateTime;
    }

    public String getOldPid() {
        return oldPid;
    }

    public void setOldPid(String oldPid) {
        this.oldPid = oldPid;
    }

    private boolean isNew = false;

    public boolean isNew() {
        return isNew;
    }

    /**
     * Named after the JavaBean pattern for a boolean property called new, so the accessor pair is
     * isNew and setNew.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
