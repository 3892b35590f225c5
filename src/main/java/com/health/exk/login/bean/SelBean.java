package com.health.exk.login.bean;

import java.io.Serializable;

/**
 * One row of the login pickers: an environment (channel) of the config list, or a hospital,
 * department or title of the register pickers. Gson fills the fields that each list carries.
 */
public class SelBean implements Serializable {
    private Long id;
    private String code;
    private String name;
    private String serverUrl;
    private String ossUrl;
    private String mcbUrl;
    private String mcbMsgUrl;
    private String doctorRoutes;
    private String orgName;
    private String dictName;
    private String dictType;
    private String deptNickname;

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public String getMcbUrl() {
        return mcbUrl;
    }

    public String getMcbMsgUrl() {
        return mcbMsgUrl;
    }

    public String getDoctorRoutes() {
        return doctorRoutes;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictType() {
        return dictType;
    }

    public String getDeptNickname() {
        return deptNickname;
    }
}
