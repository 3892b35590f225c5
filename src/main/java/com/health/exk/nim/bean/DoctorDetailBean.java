package com.health.exk.nim.bean;

/**
 * Reply object of /xk/doctor/friend/getDoctorById as the doctor chat reads it: the doctor's data.
 */
public class DoctorDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
