/*
 * Holds one record of text fields, ids and a nested list of drug groups as a Serializable object
 * that Gson maps field by field, with every field marked @Expose. Data sits on three levels: the
 * bean's groupBills list holds DrugBean entries, and each DrugBean's billList holds Drug entries.
 * The accessors only read or assign fields, and several have names that differ from the field they
 * reach. Because Gson keys follow field names, the JSON uses groupBills, name, code and so on
 * rather than the accessor names.
 */
package com.health.exk.nim.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class ClinicBean implements Serializable{
    /**
     * The three history fields are free-text Strings with no length or format rule in this class.
     */
    @Expose
    private String familyillnesshistorydesc;
    @Expose
    private String pastillnessdesc;
    @Expose
    private String allergyhistorydesc;
    @Expose
    private String hospitalName;
    @Expose
    private String dept;
    @Expose
    private String operator;
    @Expose
    private String assessmentcontent;
    @Expose
    private String handlingOpinions;
    @Expose
    private String mainsuit;
    /**
     * groupBills is reached through getBills and setBills, which store and return the same list
     * object, so a caller that changes the returned list changes this bean.
     */
    @Expose
    private List<DrugBean> groupBills;
    /**
     * id and clinicId are separate Long fields, both null until set; unboxing either while unset
     * throws NullPointerException.
     */
    @Expose
    private Long id;
    @Expose
    private String objectiveExam; //体格检查
    @Expose
    private String diseaseDescription;
    @Expose
    private String images;
    /**
     * gender starts at 3 instead of 0, so a record that never receives a gender reads 3 from
     * getGender.
     */
    @Expose
    private int gender=3;
    @Expose
    private String name;
    @Expose
    private Long clinicId;
    @Expose
    private Long memberId;
    /**
     * age is a primitive int, so an unset age reads 0 and can never be null.
     */
    @Expose
    private int age;

    public String getFamilyillnesshistorydesc() {
        return familyillnesshistorydesc;
    }

    public void setFamilyillnesshistorydesc(String familyillnesshistorydesc) {
        this.familyillnesshistorydesc = familyillnesshistorydesc;
    }

    public String getPastillnessdesc() {
        return pastillnessdesc;
    }

    public void setPastillnessdesc(String pastillnessdesc) {
        this.pastillnessdesc = pastillnessdesc;
    }

    public String getAllergyhistorydesc() {
        return allergyhistorydesc;
    }

    public void setAllergyhistorydesc(String allergyhistorydesc) {
        this.allergyhistorydesc = allergyhistorydesc;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDiseaseDescription() {
        return diseaseDescription;
    }

    public void setDiseaseDescription(String diseaseDescription) {
        this.diseaseDescription = diseaseDescription;
    }

    public String getAssessmentcontent() {
        return assessmentcontent;
    }

    public void setAssessmentcontent(String assessmentcontent) {
        this.assessmentcontent = assessmentcontent;
    }

    public String getHandlingOpinions() {
        return handlingOpinions;
    }

    public void setHandlingOpinions(String handlingOpinions) {
        this.handlingOpinions = handlingOpinions;
    }

    public String getMainsuit() {
        return mainsuit;
    }

    public void setMainsuit(String mainsuit) {
        this.mainsuit = mainsuit;
    }

    public Long getClinicId() {
        return clinicId;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public List<DrugBean> getBills() {
        return groupBills;
    }

    public void setBills(List<DrugBean> bills) {
        this.groupBills = bills;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getObjectiveExam() {
        return objectiveExam;
    }

    public void setObjectiveExam(String objectiveExam) {
        this.objectiveExam = objectiveExam;
    }

    /**
     * DrugBean is a non-static inner class, so plain code creates it through an enclosing
     * ClinicBean, as in clinic.new DrugBean(). Only billList has accessors. id, clinicId,
     * createTime, type, version, status and qdDoctorId are reachable only reflectively, for
     * example by Gson, and they are all Strings, even though ClinicBean's own id and clinicId are
     * Long.
     */
    public class DrugBean {
        @Expose
        private String id;
        @Expose
        private String clinicId;
        @Expose
        private String createTime;
        @Expose
        private String type;
        @Expose
        private String version;
        @Expose
        private String status;
        @Expose
        private String qdDoctorId;
        @Expose
        private List<Drug> billList;

        /**
         * Stores the given list object itself, so later changes to that list show through
         * getBillList.
         */
        public void setBillList(List<Drug> billList) {
            this.billList = billList;
        }

        public List<Drug> getBillList() {
            return billList;
        }

        /**
         * Drug is nested two levels deep as an inner class, so plain code needs a DrugBean
         * instance to create one, as in drugBean.new Drug(). Most of its accessors carry an item
         * prefix that the fields lack: getItemcode reads code, getItemdose reads dose,
         * getItemroute reads route, getItemname reads name, and so on. getBilltype, getDrugId,
         * getMedicalAdvice and getManufacturer match their fields.
         */
        public class Drug{
            @Expose
            private String billtype;
            @Expose
            private String dose;
            @Expose
            private String doseunit;
            @Expose
            private String frequency;
            @Expose
            private String code;
            @Expose
            private String route;
            /**
             * drugId is a primitive long, so a line with no drugId reads 0, unlike the String
             * fields around it, which read null.
             */
            @Expose
            private long drugId;
            @Expose
            private String period;
            @Expose
            private String medicalAdvice;
            @Expose
            private String name;
            /**
             * singledose and singledoseunit are separate from dose and doseunit and each has its
             * own accessor pair, so setting one does not change the other.
             */
            @Expose
            private String singledose;
            @Expose
            private String manufacturer;
            @Expose
            private String singledoseunit;
            @Expose
            private String spec;


            public long getDrugId() {
                return drugId;
            }

            public void setDrugId(long drugId) {
                this.drugId = drugId;
            }

            public String getItemspec() {
                return spec;
            }

            public void setItemspec(String itemspec) {
                this.spec = itemspec;
            }

            public String getItemname() {
                return name;
            }

            public void setItemname(String itemname) {
                this.name = itemname;
            }

            public String getBilltype() {
                return billtype;
            }

            public void setBilltype(String billtype) {
                this.billtype = billtype;
            }

            public String getItemcode() {
                return code;
            }

            public void setItemcode(String itemcode) {
                this.code = itemcode;
            }

            public String getItemdose() {
                return dose;
            }

            public void setItemdose(String itemdose) {
                this.dose = itemdose;
            }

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

            public String getItemperiod() {
                return period;
            }

            public void setItemperiod(String itemperiod) {
                this.period = itemperiod;
            }

            public String getItemfrequency() {
                return frequency;
            }

            public void setItemfrequency(String itemfrequency) {
                this.frequency = itemfrequency;
            }

            public String getMedicalAdvice() {
                return medicalAdvice;
            }

            public void setMedicalAdvice(String medicalAdvice) {
                this.medicalAdvice = medicalAdvice;
            }


            public String getItemdoseunit() {
                return doseunit;
            }

            public void setItemdoseunit(String itemdoseunit) {
                this.doseunit = itemdoseunit;
            }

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
        }
    }
}
