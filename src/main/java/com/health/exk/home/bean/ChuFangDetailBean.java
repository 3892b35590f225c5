/*
 * Maps a nested response: an outer envelope holding a code, a message, success and encryption
 * flags wraps one ObjectBean, which in turn holds two lists of nested beans. No field here carries
 * @Expose, so a Gson instance built with excludeFieldsWithoutExposeAnnotation would skip every
 * field and leave the beans empty. Primitive int and boolean fields read as 0 or false when the
 * input omits them, while String, object and list fields stay null. Getters hand back stored
 * references directly, so a caller that edits a returned list changes the bean itself.
 */
package com.health.exk.home.bean;

import java.util.List;

public class ChuFangDetailBean {

    /**
     * A primitive int, so a missing code reads as 0 and cannot be told apart from a code that is
     * really 0.
     */
    private int code;
    /**
     * Defaults to false when absent, like success below.
     */
    private boolean encryption;
    private String message;
    /**
     * Stays null when the input carries no object, so getObject().getX() chains need a null check
     * on getObject() first.
     */
    private ObjectBean object;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isEncryption() {
        return encryption;
    }

    public void setEncryption(boolean encryption) {
        this.encryption = encryption;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Declared static, so instances need no enclosing ChuFangDetailBean and a mapper can create
     * them on their own.
     */
    public static class ObjectBean {

        /**
         * age is a String here, whereas Clinic stores age as an int, so moving the value between
         * the two beans needs a parse or a format.
         */
        private String age;
        private String allergyhistorydesc;
        private String assessmentcontent;
        private String dept;
        /**
         * A primitive int, so an absent gender and an explicit 0 look the same.
         */
        private int gender;
        private String handlingOpinions;
        private String hospitalName;
        /**
         * An int here, while Audit and Clinic use Long ids, so values above 2147483647 do not fit
         * this field.
         */
        private int id;
        private String mainsuit;
        /**
         * A primitive int, so it reads 0 when the input omits it.
         */
        private int minuts;
        private String name;
        private String objectivehistorydesc;
        private String openTime;
        private String operator;
        private String qdDoctor;
        /**
         * status is a String here but an int in Clinic, so values cannot be compared across the
         * two beans without converting.
         */
        private String status;
        private String telephone;
        /**
         * Null, not an empty list, when the input has no such array; loops over
         * getClinicBillEntityList() must null-check first.
         */
        private List<ClinicBillEntityListBean> clinicBillEntityList;
        /**
         * Same null rule as clinicBillEntityList: absent means null, not empty.
         */
        private List<IcdsBean> icds;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getAllergyhistorydesc() {
            return allergyhistorydesc;
        }

        public void setAllergyhistorydesc(String allergyhistorydesc) {
            this.allergyhistorydesc = allergyhistorydesc;
        }

        public String getAssessmentcontent() {
            return assessmentcontent;
        }

        public void setAssessmentcontent(String assessmentcontent) {
            this.assessmentcontent = assessmentcontent;
        }

        public String getDept() {
            return dept;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getHandlingOpinions() {
            return handlingOpinions;
        }

        public void setHandlingOpinions(String handlingOpinions) {
            this.handlingOpinions = handlingOpinions;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMainsuit() {
            return mainsuit;
        }

        public void setMainsuit(String mainsuit) {
            this.mainsuit = mainsuit;
        }

        public int getMinuts() {
            return minuts;
        }

        public void setMinuts(int minuts) {
            this.minuts = minuts;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getObjectivehistorydesc() {
            return objectivehistorydesc;
        }

        public void setObjectivehistorydesc(String objectivehistorydesc) {
            this.objectivehistorydesc = objectivehistorydesc;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getQdDoctor() {
            return qdDoctor;
        }

        public void setQdDoctor(String qdDoctor) {
            this.qdDoctor = qdDoctor;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        /**
         * Returns the bean's own list, not a copy, so adding or removing entries through it
         * changes this ObjectBean.
         */
        public List<ClinicBillEntityListBean> getClinicBillEntityList() {
            return clinicBillEntityList;
        }

        /**
         * Stores the given reference as is; later changes to the caller's list show through this
         * bean.
         */
        public void setClinicBillEntityList(List<ClinicBillEntityListBean> clinicBillEntityList) {
            this.clinicBillEntityList = clinicBillEntityList;
        }

        public List<IcdsBean> getIcds() {
            return icds;
        }

        public void setIcds(List<IcdsBean> icds) {
            this.icds = icds;
        }

        /**
         * One line item of the nested list. The dose, unit, frequency, period, route and spec
         * values are all kept as text, so numbers and their units arrive unparsed, while drugId,
         * id, price, rxId and stock are primitive ints that read 0 when absent.
         */
        public static class ClinicBillEntityListBean {

            private String billtype;
            private int drugId;
            private int id;
            private String itemcode;
            private String itemdose;
            private String itemdoseunit;
            private String itemfrequency;
            private String itemname;
            private String itemperiod;
            private String itemroute;
            private String itemsingledose;
            private String itemsingledoseunit;
            private String itemspec;
            private String medicalAdvice;
            /**
             * An int, so it holds whole numbers only; a fractional value cannot be stored here.
             */
            private int price;
            /**
             * An int here, whereas Audit and Clinic keep rxId as a Long.
             */
            private int rxId;
            /**
             * A primitive int, so a missing stock reads 0, the same as an explicit 0.
             */
            private int stock;
            private String ypjx;

            public String getBilltype() {
                return billtype;
            }

            public void setBilltype(String billtype) {
                this.billtype = billtype;
            }

            public int getDrugId() {
                return drugId;
            }

            public void setDrugId(int drugId) {
                this.drugId = drugId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getItemcode() {
                return itemcode;
            }

            public void setItemcode(String itemcode) {
                this.itemcode = itemcode;
            }

            public String getItemdose() {
                return itemdose;
            }

            public void setItemdose(String itemdose) {
                this.itemdose = itemdose;
            }

            public String getItemdoseunit() {
                return itemdoseunit;
            }

            public void setItemdoseunit(String itemdoseunit) {
                this.itemdoseunit = itemdoseunit;
            }

            public String getItemfrequency() {
                return itemfrequency;
            }

            public void setItemfrequency(String itemfrequency) {
                this.itemfrequency = itemfrequency;
            }

            public String getItemname() {
                return itemname;
            }

            public void setItemname(String itemname) {
                this.itemname = itemname;
            }

            public String getItemperiod() {
                return itemperiod;
            }

            public void setItemperiod(String itemperiod) {
                this.itemperiod = itemperiod;
            }

            public String getItemroute() {
                return itemroute;
            }

            public void setItemroute(String itemroute) {
                this.itemroute = itemroute;
            }

            public String getItemsingledose() {
                return itemsingledose;
            }

            public void setItemsingledose(String itemsingledose) {
                this.itemsingledose = itemsingledose;
            }

            public String getItemsingledoseunit() {
                return itemsingledoseunit;
            }

            public void setItemsingledoseunit(String itemsingledoseunit) {
                this.itemsingledoseunit = itemsingledoseunit;
            }

            public String getItemspec() {
                return itemspec;
            }

            public void setItemspec(String itemspec) {
                this.itemspec = itemspec;
            }

            public String getMedicalAdvice() {
                return medicalAdvice;
            }

            public void setMedicalAdvice(String medicalAdvice) {
                this.medicalAdvice = medicalAdvice;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getRxId() {
                return rxId;
            }

            public void setRxId(int rxId) {
                this.rxId = rxId;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getYpjx() {
                return ypjx;
            }

            public void setYpjx(String ypjx) {
                this.ypjx = ypjx;
            }
        }

        /**
         * One entry of the icds list, with two int ids that read 0 when absent and a code and a
         * name kept as strings.
         */
        public static class IcdsBean {

            /**
             * A primitive int, so a missing clinicId cannot be told apart from 0.
             */
            private int clinicId;
            private String icdCode;
            private String icdName;
            private int id;

            public int getClinicId() {
                return clinicId;
            }

            public void setClinicId(int clinicId) {
                this.clinicId = clinicId;
            }

            public String getIcdCode() {
                return icdCode;
            }

            public void setIcdCode(String icdCode) {
                this.icdCode = icdCode;
            }

            public String getIcdName() {
                return icdName;
            }

            public void setIcdName(String icdName) {
                this.icdName = icdName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
