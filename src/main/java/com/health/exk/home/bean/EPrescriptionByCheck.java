/*
 * A plain data holder for a prescription record that Gson maps by field name, all of whose fields
 * carry @Expose. The top-level object holds one Clinic, lists of GroupBillBean, ClinicIcd and
 * ChineseMedICDEntity, and a flat list of prescription lines. Each GroupBillBean holds its own
 * line list of the same inner line type, plus RxIcdBean codes. No method computes anything: each
 * getter returns a field and each setter stores one, so any rule on values lives in the code that
 * fills or reads these objects.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;
import com.health.commonlibrary.bean.ChineseMedICDEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every non-null object it reaches, including
 * the Clinic, ClinicIcd and ChineseMedICDEntity values, is itself serializable.
 */
public class EPrescriptionByCheck implements Serializable {
    /**
     * Gson leaves any field that is absent from the input at its Java default, so this and each
     * list below can be null after parsing.
     */
    @Expose
    private Clinic clinic;
    @Expose
    private List<GroupBillBean> groupBills;
    @Expose
    private List<ClinicIcd> icds;
    /**
     * Uses the same line type as GroupBillBean.billList, so the same line shape can appear both
     * here and inside each group.
     */
    @Expose
    private List<ElectronicPrescriptionByCheckInSideBean> rp;

    /**
     * Both Chinese-medicine lists share the ChineseMedICDEntity type and differ only by the JSON
     * key they map to.
     */
    @Expose
    private List<ChineseMedICDEntity> tcmDiseases;

    @Expose
    private List<ChineseMedICDEntity> tcmSyndromes;

    public List<ChineseMedICDEntity> getTcmDiseases() {
        return tcmDiseases;
    }

    public void setTcmDiseases(List<ChineseMedICDEntity> tcmDiseases) {
        this.tcmDiseases = tcmDiseases;
    }

    public List<ChineseMedICDEntity> getTcmSyndromes() {
        return tcmSyndromes;
    }

    public void setTcmSyndromes(List<ChineseMedICDEntity> tcmSyndromes) {
        this.tcmSyndromes = tcmSyndromes;
    }

    public List<GroupBillBean> getGroupBills() {
        return groupBills;
    }

    /**
     * Setters here store the caller's list itself, so later changes to that list show through this
     * object.
     */
    public void setGroupBills(List<GroupBillBean> groupBills) {
        this.groupBills = groupBills;
    }

    public Clinic getClinic() {
        return clinic;
    }

    public void setClinic(Clinic clinic) {
        this.clinic = clinic;
    }

    public List<ElectronicPrescriptionByCheckInSideBean> getRp() {
        return rp;
    }

    public void setRp(List<ElectronicPrescriptionByCheckInSideBean> rp) {
        this.rp = rp;
    }

    public List<ClinicIcd> getIcds() {
        return icds;
    }

    public void setIcds(List<ClinicIcd> icds) {
        this.icds = icds;
    }

    /**
     * Every value is kept as a String, so a JSON number such as 2.5 arrives as the text "2.5", and
     * callers must parse it themselves. Several fields have two accessor pairs, one with an "Item"
     * prefix, and both pairs read and write the same field.
     */
    public static class ElectronicPrescriptionByCheckInSideBean implements Serializable {

        @Expose
        private String clinicId;
        @Expose
        private String id;
        @Expose
        private String code;
        @Expose
        private String drugId;
        @Expose
        private String numDoseUnit;
        @Expose
        private String num;
        @Expose
        private String uploadFlag;
        @Expose
        private String hisId;
        @Expose
        private String hospitalId;
        @Expose
        private String name;
        @Expose
        private String productionMethods;
        @Expose
        private String doctorId;
        @Expose
        private String manufacturer;

        /**
         * Shares the dose field with getItemdose and setItemdose below.
         */
        public String getDose() {
            return dose;
        }

        public void setDose(String dose) {
            this.dose = dose;
        }

        /**
         * Separate from singleDose further down: the field names differ in case, so Gson treats
         * them as two JSON keys and each keeps its own value.
         */
        @Expose
        private String singledose;

        /**
         * Separate from singleDoseUnit for the same reason: a value parsed into one of the two is
         * not seen through the other's accessors.
         */
        @Expose
        private String singledoseunit;

        @Expose
        private String dose;

        @Expose
        private String doseunit;

        @Expose
        private String frequency;

        @Expose
        private String route;

        @Expose
        private String spec;

        @Expose
        private String medicalAdvice;

        @Expose
        private String period;

        public String getDoseunit() {
            return doseunit;
        }

        public void setDoseunit(String doseunit) {
            this.doseunit = doseunit;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getDrugId() {
            return drugId;
        }

        public void setDrugId(String drugId) {
            this.drugId = drugId;
        }

        public String getProductionMethods() {
            return productionMethods;
        }

        public void setProductionMethods(String productionMethods) {
            this.productionMethods = productionMethods;
        }

        public void setNumDoseUnit(String numDoseUnit) {
            this.numDoseUnit = numDoseUnit;
        }

        public String getNumDoseUnit() {
            return numDoseUnit;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        /**
         * Read by getSingleDoseUnit, while getSingledoseunit and getItemsingledoseunit read the
         * lowercase singledoseunit field.
         */
        @Expose
        private String singleDoseUnit;

        public void setSingleDoseUnit(String singleDoseUnit) {
            this.singleDoseUnit = singleDoseUnit;
        }

        public String getSingleDoseUnit() {
            return singleDoseUnit;
        }

        /**
         * Returns the camel-case singleDose field, not singledose, which getSingledose and
         * getItemsingledose return.
         */
        public String getSingleDose() {
            return singleDose;
        }

        public void setSingleDose(String singleDose) {
            this.singleDose = singleDose;
        }

        @Expose
        private String singleDose;

        @Expose
        private String rxId;

        @Expose
        private String type;


        @Expose
        private String ypjx;

        /**
         * Setting through this pair changes what getDoseunit returns, since both pairs use
         * doseunit.
         */
        public String getItemdoseunit() {
            return doseunit;
        }

        public void setItemdoseunit(String itemdoseunit) {
            this.doseunit = itemdoseunit;
        }

        /**
         * Same field as getSingledoseunit and setSingledoseunit.
         */
        public String getItemsingledoseunit() {
            return singledoseunit;
        }

        public void setItemsingledoseunit(String itemsingledoseunit) {
            this.singledoseunit = itemsingledoseunit;
        }

        public String getSingledoseunit() {
            return singledoseunit;
        }

        public void setSingledoseunit(String singledoseunit) {
            this.singledoseunit = singledoseunit;
        }

        public String getSingledose() {
            return singledose;
        }

        public void setSingledose(String singledose) {
            this.singledose = singledose;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }


        /**
         * Frequency, name and spec are reached only through these Item-prefixed accessors.
         */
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

        /**
         * Writes the same singledose field as setSingledose, so whichever setter runs last wins.
         */
        public String getItemsingledose() {
            return singledose;
        }

        public void setItemsingledose(String itemsingledose) {
            this.singledose = itemsingledose;
        }

        public String getItemroute() {
            return route;
        }

        public void setItemroute(String itemroute) {
            this.route = itemroute;
        }

        /**
         * Same field as getDose, so the two getters always agree.
         */
        public String getItemdose() {
            return dose;
        }

        public void setItemdose(String itemdose) {
            this.dose = itemdose;
        }
    }

    /**
     * One group of prescription lines with its own doctor, audit state and diagnosis codes.
     */
    public static class GroupBillBean implements Serializable {
        @Expose
        private Audit audit;
        @Expose
        private String doctorName;
        @Expose
        private String doctorSignature;
        /**
         * Kept as a String like the line fields, unlike type below, which is a primitive int.
         */
        @Expose
        private String num;

        /**
         * A primitive boolean, so a group parsed without this key reads as false rather than null.
         */
        @Expose
        private boolean useFunction;

        /**
         * Holds lines of the same type as the top-level rp list.
         */
        @Expose
        private List<ElectronicPrescriptionByCheckInSideBean> billList;

        /**
         * A primitive int, so a missing key leaves 0, which cannot be told apart from an explicit
         * 0.
         */
        @Expose
        private int type;


        /**
         * Links diagnosis codes to this group; each RxIcdBean carries its own rxId.
         */
        @Expose
        private List<RxIcdBean> rxIcdList;

        @Expose
        private String status;

        @Expose
        private String useType;

        @Expose
        private String useFrequency;

        public String getUseFrequency() {
            return useFrequency;
        }

        public void setUseFrequency(String useFrequency) {
            this.useFrequency = useFrequency;
        }

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public boolean isUseFunction() {
            return useFunction;
        }

        public void setUseFunction(boolean useFunction) {
            this.useFunction = useFunction;
        }

        public String getDoctorSignature() {
            return doctorSignature;
        }

        public void setDoctorSignature(String doctorSignature) {
            this.doctorSignature = doctorSignature;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<RxIcdBean> getRxIcdList() {
            return rxIcdList;
        }

        public void setRxIcdList(List<RxIcdBean> rxIcdList) {
            this.rxIcdList = rxIcdList;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Stores the given list itself without copying it.
         */
        public void setBillList(List<ElectronicPrescriptionByCheckInSideBean> billList) {
            this.billList = billList;
        }

        public List<ElectronicPrescriptionByCheckInSideBean> getBillList() {
            return billList;
        }

        public Audit getAudit() {
            return audit;
        }

        public void setAudit(Audit audit) {
            this.audit = audit;
        }
    }

    /**
     * One diagnosis code attached to a prescription, with its name, code, owning rxId and its own
     * id.
     */
    public static class RxIcdBean implements Serializable {
        /**
         * Kept as raw text, with no date parsing or format check here.
         */
        @Expose
        private String createTime;
        @Expose
        private String icdName;
        @Expose
        private String icdCode;
        /**
         * Holds whatever prescription id the input supplies; nothing in this class checks that it
         * matches the group holding it.
         */
        @Expose
        private String rxId;
        @Expose
        private String id;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIcdName() {
            return icdName;
        }

        public void setIcdName(String icdName) {
            this.icdName = icdName;
        }

        public String getIcdCode() {
            return icdCode;
        }

        public void setIcdCode(String icdCode) {
            this.icdCode = icdCode;
        }

        public void setRxId(String rxId) {
            this.rxId = rxId;
        }

        public String getRxId() {
            return rxId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
