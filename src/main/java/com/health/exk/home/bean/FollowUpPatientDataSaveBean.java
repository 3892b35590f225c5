/*
 * Holds one follow-up record for a patient as a flat set of Gson-exposed fields, built once
 * through the nested Builder and then read through getters. Callers fill a Builder with chained
 * setters, each of which stores one value and returns the same Builder. build() hands that Builder
 * to the constructor, which copies each builder field into the matching bean field. Fields never
 * set keep Java defaults, so ints and doubles arrive as 0 and the Long ids, strings and medicine
 * list arrive as null. Medicine entries are DragListObject instances, a nested mutable holder with
 * plain getters and setters.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class FollowUpPatientDataSaveBean implements Serializable {
    /**
     * Stored as given; the class never computes it from height and weight, so a caller who changes
     * either of those has to supply a matching value here as well.
     */
    @Expose
    private double bmi;
    /**
     * Boxed, so it can stay null when unset. With Gson's default settings a null field is left out
     * of the JSON, whereas a primitive such as detailExecuteId is always written, as 0 if unset.
     */
    @Expose
    private Long chronicId;
    @Expose
    private int chronicType;
    @Expose
    private int compliance;
    /**
     * Times and dates in this class are plain strings with no parsing or checking here, so their
     * format is whatever the caller passes to the Builder.
     */
    @Expose
    private String createTime;
    @Expose
    private String deptSort;
    @Expose
    private long detailExecuteId;
    /**
     * First of several int pairs ending in Cur and Tar (dkamount, excycle, extime, fhamount,
     * heartrate, smamount, stamount). Each half is set by its own Builder method, and nothing here
     * relates the two halves or checks one against the other.
     */
    @Expose
    private int dkamountCur;
    @Expose
    private int dkamountTar;
    @Expose
    private Long doctorId;
    @Expose
    private String doctorName;
    @Expose
    private int dorsalisPedis;
    @Expose
    private int excycleCur;
    @Expose
    private int excycleTar;
    @Expose
    private int extimeCur;
    @Expose
    private int extimeTar;
    @Expose
    private double fbg;
    @Expose
    private int fhamountCur;
    @Expose
    private int fhamountTar;
    @Expose
    private int followBehavior;
    @Expose
    private String followDateStr;
    @Expose
    private int followSort;
    @Expose
    private int followWay;
    @Expose
    private int heartrateCur;
    @Expose
    private int heartrateTar;
    @Expose
    private double height;
    @Expose
    private double highPressure;
    @Expose
    private int hypoglycemia;
    /**
     * Null until set. A Builder that never calls setId yields a bean whose getId returns null, so
     * unboxing that result into a long would throw NullPointerException.
     */
    @Expose
    private Long id;
    @Expose
    private double lowPressure;
    /**
     * The constructor assigns the Builder's list reference directly, so the bean and the Builder
     * share one list. Adding to that list after build() also changes what the bean returns.
     */
    @Expose
    private List<DragListObject> medicineList;
    @Expose
    private Long memberId;
    @Expose
    private String memberName;
    @Expose
    private String otherExamine;
    @Expose
    private String otherSign;
    @Expose
    private String planFollowDateStr;
    @Expose
    private int psychological;
    @Expose
    private int smamountCur;
    @Expose
    private int smamountTar;
    @Expose
    private int stamountCur;
    @Expose
    private int stamountTar;
    @Expose
    private String suggestion;
    @Expose
    private String symptom;
    @Expose
    private String transferOrg;
    @Expose
    private String transferReason;
    @Expose
    private int untowardEffect;
    @Expose
    private String updateTime;
    @Expose
    private double weight;
    @Expose
    private double weightTar;
    @Expose
    private String nextFollowDate;
    /**
     * Readable through getInsertStatus but settable only through the Builder, like nearly every
     * field here.
     */
    @Expose
    private int insertStatus;

    public int getInsertStatus() {
        return insertStatus;
    }


    /**
     * Like age, an int that reads as 0 when the Builder never sets it, which cannot be told apart
     * from an explicit 0.
     */
    @Expose
    private int gender;
    @Expose
    private int age;
    @Expose
    private int chronicStatus;

    public int getChronicStatus() {
        return chronicStatus;
    }

    /**
     * The only setter on the built bean, so chronicStatus is the one field that can change after
     * build() without going through a new Builder.
     */
    public void setChronicStatus(int chronicStatus) {
        this.chronicStatus = chronicStatus;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public double getBmi() {
        return bmi;
    }

    public Long getChronicId() {
        return chronicId;
    }

    public int getChronicType() {
        return chronicType;
    }

    public int getCompliance() {
        return compliance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeptSort() {
        return deptSort;
    }

    public long getDetailExecuteId() {
        return detailExecuteId;
    }

    public int getDkamountCur() {
        return dkamountCur;
    }

    public int getDkamountTar() {
        return dkamountTar;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getDorsalisPedis() {
        return dorsalisPedis;
    }

    public int getExcycleCur() {
        return excycleCur;
    }

    public int getExcycleTar() {
        return excycleTar;
    }

    public int getExtimeCur() {
        return extimeCur;
    }

    public int getExtimeTar() {
        return extimeTar;
    }

    public double getFbg() {
        return fbg;
    }

    public int getFhamountCur() {
        return fhamountCur;
    }

    public int getFhamountTar() {
        return fhamountTar;
    }

    public int getFollowBehavior() {
        return followBehavior;
    }

    public String getFollowDateStr() {
        return followDateStr;
    }

    public int getFollowSort() {
        return followSort;
    }

    public int getFollowWay() {
        return followWay;
    }

    public int getHeartrateCur() {
        return heartrateCur;
    }

    public int getHeartrateTar() {
        return heartrateTar;
    }

    public double getHeight() {
        return height;
    }

    public double getHighPressure() {
        return highPressure;
    }

    public int getHypoglycemia() {
        return hypoglycemia;
    }

    public Long getId() {
        return id;
    }

    public double getLowPressure() {
        return lowPressure;
    }

    /**
     * Returns the stored list itself, not a copy. It is null if the Builder never received a list,
     * so callers iterating it need a null check.
     */
    public List<DragListObject> getMedicineList() {
        return medicineList;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getOtherExamine() {
        return otherExamine;
    }

    public String getOtherSign() {
        return otherSign;
    }

    public String getPlanFollowDateStr() {
        return planFollowDateStr;
    }

    public int getPsychological() {
        return psychological;
    }

    public int getSmamountCur() {
        return smamountCur;
    }

    public int getSmamountTar() {
        return smamountTar;
    }

    public int getStamountCur() {
        return stamountCur;
    }

    public int getStamountTar() {
        return stamountTar;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getTransferOrg() {
        return transferOrg;
    }

    public String getTransferReason() {
        return transferReason;
    }

    public int getUntowardEffect() {
        return untowardEffect;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public double getWeight() {
        return weight;
    }

    public double getWeightTar() {
        return weightTar;
    }

    public String getNextFollowDate() {
        return nextFollowDate;
    }

    /**
     * Copies each of the Builder's fields into the matching bean field, one assignment per field.
     * A new field needs a line here as well as a Builder field and setter, or it stays at its
     * default. Passing null throws NullPointerException on the first read. Example: new
     * Builder().setAge(40).setWeight(70.5).build() gives age 40 and weight 70.5, with gender 0 and
     * id null.
     */
    public FollowUpPatientDataSaveBean(Builder builder) {
        bmi = builder.bmi;
        chronicId = builder.chronicId;
        chronicType = builder.chronicType;
        compliance = builder.compliance;
        createTime = builder.createTime;
        deptSort = builder.deptSort;
        detailExecuteId = builder.detailExecuteId;
        dkamountCur = builder.dkamountCur;
        dkamountTar = builder.dkamountTar;
        doctorId = builder.doctorId;
        doctorName = builder.doctorName;
        dorsalisPedis = builder.dorsalisPedis;
        excycleCur = builder.excycleCur;
        excycleTar = builder.excycleTar;
        extimeCur = builder.extimeCur;
        extimeTar = builder.extimeTar;
        fbg = builder.fbg;
        fhamountCur = builder.fhamountCur;
        fhamountTar = builder.fhamountTar;
        followBehavior = builder.followBehavior;
        followDateStr = builder.followDateStr;
        followSort = builder.followSort;
        followWay = builder.followWay;
        heartrateCur = builder.heartrateCur;
        heartrateTar = builder.heartrateTar;
        height = builder.height;
        highPressure = builder.highPressure;
        hypoglycemia = builder.hypoglycemia;
        id = builder.id;
        lowPressure = builder.lowPressure;
        medicineList = builder.medicineList;
        memberId = builder.memberId;
        memberName = builder.memberName;
        otherExamine = builder.otherExamine;
        otherSign = builder.otherSign;
        planFollowDateStr = builder.planFollowDateStr;
        psychological = builder.psychological;
        smamountCur = builder.smamountCur;
        smamountTar = builder.smamountTar;
        stamountCur = builder.stamountCur;
        stamountTar = builder.stamountTar;
        suggestion = builder.suggestion;
        symptom = builder.symptom;
        transferOrg = builder.transferOrg;
        transferReason = builder.transferReason;
        untowardEffect = builder.untowardEffect;
        updateTime = builder.updateTime;
        weight = builder.weight;
        weightTar = builder.weightTar;
        nextFollowDate = builder.nextFollowDate;
        gender = builder.gender;
        age = builder.age;
        chronicStatus = builder.chronicStatus;
        insertStatus = builder.insertStatus;
    }

    /**
     * Mutable staging object whose setters can be chained in any order; a later call to the same
     * setter overwrites the earlier value. The Builder can be reused: each build() makes a fresh
     * bean from the current values, and later setter calls do not touch beans already built, apart
     * from the shared medicine list.
     */
    public static class Builder {

        public Builder setInsertStatus(int insertStatus) {
            this.insertStatus = insertStatus;
            return this;
        }

        public Builder setChronicStatus(int chronicStatus) {
            this.chronicStatus = chronicStatus;
            return this;
        }

        public Builder setGender(int gender) {
            this.gender = gender;
            return this;
        }

        public Builder setAge(int age) {
            this.age = age;
            return this;
        }

        private double bmi;
        private Long chronicId;
        private int chronicType;
        private int compliance;
        private String createTime;
        private String deptSort;
        private long detailExecuteId;
        private int dkamountCur;
        private int dkamountTar;
        private Long doctorId;
        private String doctorName;
        private int dorsalisPedis;
        private int excycleCur;
        private int excycleTar;
        private int extimeCur;
        private int extimeTar;
        private double fbg;
        private int fhamountCur;
        private int fhamountTar;
        private int followBehavior;
        private String followDateStr;
        private int followSort;
        private int followWay;
        private int heartrateCur;
        private int heartrateTar;
        private double height;
        private double highPressure;
        private int hypoglycemia;
        private Long id;
        private double lowPressure;
        private List<DragListObject> medicineList;
        private Long memberId;
        private String memberName;
        private String otherExamine;
        private String otherSign;
        private String planFollowDateStr;
        private int psychological;
        private int smamountCur;
        private int smamountTar;
        private int stamountCur;
        private int stamountTar;
        private String suggestion;
        private String symptom;
        private String transferOrg;
        private String transferReason;
        private int untowardEffect;
        private String updateTime;
        private double weight;
        private double weightTar;
        private String nextFollowDate;
        private int insertStatus;

        private int gender;
        private int age;

        private int chronicStatus;

        public Builder setBmi(double bmi) {
            this.bmi = bmi;
            return this;
        }

        /**
         * Accepts null, which leaves chronicId null in the built bean; the same holds for the
         * other Long, String and List setters.
         */
        public Builder setChronicId(Long chronicId) {
            this.chronicId = chronicId;
            return this;
        }

        public Builder setChronicType(int chronicType) {
            this.chronicType = chronicType;
            return this;
        }

        public Builder setCompliance(int compliance) {
            this.compliance = compliance;
            return this;
        }

        public Builder setCreateTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder setDeptSort(String deptSort) {
            this.deptSort = deptSort;
            return this;
        }

        /**
         * Takes a primitive long, so unlike the Long id setters it cannot pass null; 0 is what an
         * unset value looks like.
         */
        public Builder setDetailExecuteId(long detailExecuteId) {
            this.detailExecuteId = detailExecuteId;
            return this;
        }

        public Builder setDkamountCur(int dkamountCur) {
            this.dkamountCur = dkamountCur;
            return this;
        }

        public Builder setDkamountTar(int dkamountTar) {
            this.dkamountTar = dkamountTar;
            return this;
        }

        public Builder setDoctorId(Long doctorId) {
            this.doctorId = doctorId;
            return this;
        }

        public Builder setDoctorName(String doctorName) {
            this.doctorName = doctorName;
            return this;
        }

        public Builder setDorsalisPedis(int dorsalisPedis) {
            this.dorsalisPedis = dorsalisPedis;
            return this;
        }

        public Builder setExcycleCur(int excycleCur) {
            this.excycleCur = excycleCur;
            return this;
        }

        public Builder setExcycleTar(int excycleTar) {
            this.excycleTar = excycleTar;
            return this;
        }

        public Builder setExtimeCur(int extimeCur) {
            this.extimeCur = extimeCur;
            return this;
        }

        public Builder setExtimeTar(int extimeTar) {
            this.extimeTar = extimeTar;
            return this;
        }

        public Builder setFbg(double fbg) {
            this.fbg = fbg;
            return this;
        }

        public Builder setFhamountCur(int fhamountCur) {
            this.fhamountCur = fhamountCur;
            return this;
        }

        public Builder setFhamountTar(int fhamountTar) {
            this.fhamountTar = fhamountTar;
            return this;
        }

        public Builder setFollowBehavior(int followBehavior) {
            this.followBehavior = followBehavior;
            return this;
        }

        public Builder setFollowDateStr(String followDateStr) {
            this.followDateStr = followDateStr;
            return this;
        }

        public Builder setFollowSort(int followSort) {
            this.followSort = followSort;
            return this;
        }

        public Builder setFollowWay(int followWay) {
            this.followWay = followWay;
            return this;
        }

        public Builder setHeartrateCur(int heartrateCur) {
            this.heartrateCur = heartrateCur;
            return this;
        }

        public Builder setHeartrateTar(int heartrateTar) {
            this.heartrateTar = heartrateTar;
            return this;
        }

        public Builder setHeight(double height) {
            this.height = height;
            return this;
        }

        public Builder setHighPressure(double highPressure) {
            this.highPressure = highPressure;
            return this;
        }

        public Builder setHypoglycemia(int hypoglycemia) {
            this.hypoglycemia = hypoglycemia;
            return this;
        }

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setLowPressure(double lowPressure) {
            this.lowPressure = lowPressure;
            return this;
        }

        /**
         * Keeps the reference it is given, so later changes the caller makes to that list show up
         * in every bean built from this Builder.
         */
        public Builder setMedicineList(List<DragListObject> medicineList) {
            this.medicineList = medicineList;
            return this;
        }

        public Builder setMemberId(Long memberId) {
            this.memberId = memberId;
            return this;
        }

        public Builder setMemberName(String memberName) {
            this.memberName = memberName;
            return this;
        }

        public Builder setOtherExamine(String otherExamine) {
            this.otherExamine = otherExamine;
            return this;
        }

        public Builder setOtherSign(String otherSign) {
            this.otherSign = otherSign;
            return this;
        }

        public Builder setPlanFollowDateStr(String planFollowDateStr) {
            this.planFollowDateStr = planFollowDateStr;
            return this;
        }

        public Builder setPsychological(int psychological) {
            this.psychological = psychological;
            return this;
        }

        public Builder setSmamountCur(int smamountCur) {
            this.smamountCur = smamountCur;
            return this;
        }

        public Builder setSmamountTar(int smamountTar) {
            this.smamountTar = smamountTar;
            return this;
        }

        public Builder setStamountCur(int stamountCur) {
            this.stamountCur = stamountCur;
            return this;
        }

        public Builder setStamountTar(int stamountTar) {
            this.stamountTar = stamountTar;
            return this;
        }

        public Builder setSuggestion(String suggestion) {
            this.suggestion = suggestion;
            return this;
        }

        public Builder setSymptom(String symptom) {
            this.symptom = symptom;
            return this;
        }

        public Builder setTransferOrg(String transferOrg) {
            this.transferOrg = transferOrg;
            return this;
        }

        public Builder setTransferReason(String transferReason) {
            this.transferReason = transferReason;
            return this;
        }

        public Builder setUntowardEffect(int untowardEffect) {
            this.untowardEffect = untowardEffect;
            return this;
        }

        public Builder setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public Builder setWeight(double weight) {
            this.weight = weight;
            return this;
        }

        public Builder setWeightTar(double weightTar) {
            this.weightTar = weightTar;
            return this;
        }

        public Builder setNextFollowDate(String nextFollowDate) {
            this.nextFollowDate = nextFollowDate;
            return this;
        }


        /**
         * Can be called more than once. Two calls with no setter calls in between give two
         * distinct beans with equal values that share the same medicine list object.
         */
        public FollowUpPatientDataSaveBean build() {
            return new FollowUpPatientDataSaveBean(this);
        }

    }

    /**
     * One entry of medicineList: a mutable holder with a getter and setter for each of its six
     * fields, written directly rather than through a Builder. Being a static nested class, it can
     * be created without an outer bean.
     */
    public static class DragListObject {

        public Long getChronicId() {
            return chronicId;
        }

        /**
         * Each entry carries its own chronicId, separate from the bean's chronicId; nothing here
         * keeps the two equal.
         */
        public void setChronicId(Long chronicId) {
            this.chronicId = chronicId;
        }

        public String getItemFrequency() {
            return itemFrequency;
        }

        public void setItemFrequency(String itemFrequency) {
            this.itemFrequency = itemFrequency;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemSingleDose() {
            return itemSingleDose;
        }

        /**
         * Dose and its unit are kept as separate strings, so a caller that needs a number or a
         * combined label has to parse or join them itself.
         */
        public void setItemSingleDose(String itemSingleDose) {
            this.itemSingleDose = itemSingleDose;
        }

        public String getItemSingleDoseUnit() {
            return itemSingleDoseUnit;
        }

        public void setItemSingleDoseUnit(String itemSingleDoseUnit) {
            this.itemSingleDoseUnit = itemSingleDoseUnit;
        }

        public int getItemType() {
            return itemType;
        }

        /**
         * A primitive int, so an entry whose type was never set reads as 0.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        private Long chronicId;
        private String itemFrequency;
        private String itemName;
        private String itemSingleDose;
        private String itemSingleDoseUnit;
        private int itemType;
    }
}
