/*
 * Carries department, hospital and applying-doctor fields with getters and setters. Every field is
 * marked @Expose and the class is Serializable, and two accessor pairs use names that differ from
 * the fields they touch.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * desc:医生信息（主要用于某些接口申请专家病床时需上传医生信息）
 */

public class ApplyDocInfo implements Serializable {
    /**
     * Ids are Long wrappers, so unset ids are null, and Gson leaves them out under its default
     * settings.
     */
    @Expose
    private Long departmentId;// ：科室id

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    @Expose
    private Long applyDoctorId;// ：申请人员id
    @Expose
    private String applyDeptName;// ：申请人员所属科室
    @Expose
    private String applyHospitalName;// ：申请医院名称
    @Expose
    private Long hospitalid;// ：申请医院Id
    @Expose
    private String deptType;// : 科室类型


    public Long getApplyDoctorId() {
        return applyDoctorId;
    }

    public void setApplyDoctorId(Long applyDoctorId) {
        this.applyDoctorId = applyDoctorId;
    }

    /**
     * Reads the field phone, so in JSON the value travels under the key phone, not
     * applyDoctorPhone.
     */
    public String getApplyDoctorPhone() {
        return phone;
    }

    public void setApplyDoctorPhone(String applyDoctorPhone) {
        this.phone = applyDoctorPhone;
    }

    public String getApplyDeptName() {
        return applyDeptName;
    }

    public void setApplyDeptName(String applyDeptName) {
        this.applyDeptName = applyDeptName;
    }

    public String getApplyHospitalName() {
        return applyHospitalName;
    }

    public void setApplyHospitalName(String applyHospitalName) {
        this.applyHospitalName = applyHospitalName;
    }

    /**
     * Likewise backed by the field name, so the JSON key is name. Renaming either field changes
     * the key these accessors map to.
     */
    public String getApplyDoctorName() {
        return name;
    }

    public void setApplyDoctorName(String applyDoctorName) {
        this.name = applyDoctorName;
    }

    public Long getHospitalid() {
        return hospitalid;
    }

    public void setHospitalid(Long hospitalid) {
        this.hospitalid = hospitalid;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    @Expose
    private String phone;
    @Expose
    private String name;
}
