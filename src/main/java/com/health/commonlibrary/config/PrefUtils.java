/*
 * Persists app settings and per-account login data in two MMKV stores opened in multi-process mode
 * behind a lazily created singleton. Global values use fixed keys, while per-account values prefix
 * their key with the stored login phone, so setLoginPhone must run before those accessors reach
 * the right account. Every setter commits immediately. The second store holds web cache entries
 * keyed by environment plus phone and can be wiped on its own. Helpers at the end derive review
 * sort keys and build a doctor QR-code page URL from the saved server address.
 */
package com.health.commonlibrary.config;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mmkv.MMKV;

import okhttp3.HttpUrl;

public class PrefUtils {
    /**
     * Store IDs passed to MMKV; changing either opens a different, empty store, and values saved
     * under the old ID are no longer read.
     */
    private String SP_NAME = "exk_health";
    private String SP_NAME_MB = "exk_health_mb";

    private MMKV sp;
    private MMKV spMb;
    /**
     * Editors are taken once in the constructor and reused for every write to their store.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences.Editor mEditorMb;
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private volatile static PrefUtils prefUtils;

    private PrefUtils() {
        // Multi-process mode lets other processes of the app read and write the same data.
        sp = MMKV.mmkvWithID(SP_NAME, com.tencent.mmkv.MMKV.MULTI_PROCESS_MODE);
        spMb = MMKV.mmkvWithID(SP_NAME_MB, com.tencent.mmkv.MMKV.MULTI_PROCESS_MODE);
        mEditor = sp.edit();
        mEditorMb = spMb.edit();
    }

    public static PrefUtils getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two instances.
        if (prefUtils == null) {
            synchronized (PrefUtils.class) {
                if (prefUtils == null) {
                    prefUtils = new PrefUtils();
                }
            }
        }
        return prefUtils;
    }


    public boolean isLogin() {
        return sp.getBoolean("login", false);
    }

    public void setLogin(boolean login) {
        mEditor.putBoolean("login", login).commit();
    }

    public boolean isFirst() {
        // Reads true until setFirst(false) has been stored.
        return sp.getBoolean("first", true);
    }

    public void setFirst(boolean login) {
        mEditor.putBoolean("first", login).commit();
    }

    /**
     * 是否显示过隐私协议弹框
     */
    public boolean isShowPrivacy() {
        // Reads true while nothing has been stored under this key.
        return sp.getBoolean("isShowPrivacy", true);
    }

    /**
     * 是否显示过隐私协议弹框
     */
    public void setShowPrivacy(boolean login) {
        mEditor.putBoolean("isShowPrivacy", login).commit();
    }

    /**
     * 隐私协议授权状态
     */
    public boolean hasPrivacyConsent() {
        // Reads false until consent has been explicitly saved as true.
        return sp.getBoolean("privacy_consent", false);
    }

    public boolean getPrivacyConsent() {
        return hasPrivacyConsent();
    }

    public void setPrivacyConsent(boolean consent) {
        mEditor.putBoolean("privacy_consent", consent).commit();
    }

    /**
     * 尚未授权但旧的隐私弹框状态已显示过时，需要迁移旧的隐私状态
     */
    public boolean shouldMigrateLegacyPrivacyConsent() {
        // True only when consent is not stored as true and the old dialog flag is stored as false;
        // e.g. a flag saved as false with no consent saved gives true, while a fresh install gives
        // false because isShowPrivacy defaults to true.
        return !hasPrivacyConsent() && !isShowPrivacy();
    }

    /**
     * 手机号码
     */
    public String getLoginPhone() {
        // Empty by default; this value is also the prefix of every per-account key below, so an
        // empty phone makes those accessors share keys with no prefix.
        return sp.getString("login_phone", "");
    }

    public void setLoginPhone(String login_phone) {
        mEditor.putString("login_phone", login_phone).commit();
    }

    /**
     * 聚合服务地址
     */
    public String getMBServer() {
        return sp.getString("MB_SERVER", "");
    }

    public void setMBServer(String mbServer) {
        mEditor.putString("MB_SERVER", mbServer).commit();
    }

    public String getMcbMsgUrl() {
        //mcb消息地址
        return sp.getString("mcbMsgUrl", "");
    }

    public void setMcbMsgUrl(String mbServer) {
        //mcb消息地址
        mEditor.putString("mcbMsgUrl", mbServer).commit();
    }

    /**
     * 手机密码
     */
    public String getLoginPW() {
        return sp.getString("login_pw", "");
    }

    public void setLoginPW(String login_pw) {
        mEditor.putString("login_pw", login_pw).commit();
    }

    public String getLoginEnv() {
        // Also prefixes web cache keys and, when it is "xk-ef", switches the app id used in
        // getDoctorQrCode.
        return sp.getString("login_env", "");
    }

    public void setLoginEnv(String login_pw) {
        mEditor.putString("login_env", login_pw).commit();
    }


    /**
     * CA服务地址
     */
    public String getCaServer() {
        return sp.getString("ca_server", "");
    }

    public void setCaServer(String ca_server) {
        mEditor.putString("ca_server", ca_server).commit();
    }

    /**
     * ca 的app_id
     */
    public String getCaAppId() {
        return sp.getString("ca_app_id", "");
    }

    public void setCaAppId(String ca_app_id) {
        mEditor.putString("ca_app_id", ca_app_id).commit();
    }

    /**
     * access_token
     */
    public String getToken() {
        // Per-account key: with login phone "p1" the token is stored under "p1access_token".
        return sp.getString(getLoginPhone() + "access_token", "");
    }

    public void setToken(String access_token) {
        mEditor.putString(getLoginPhone() + "access_token", access_token).commit();
    }

    /**
     * 隐藏部分功能
     */
    public String getHideTelVideoArticle() {
        String hide = sp.getString(getLoginPhone() + "hideTelVideoArticle", "0");
        // Falls back to "0" both when nothing is stored and when an empty string was saved.
        if (!TextUtils.isEmpty(hide)) {
            return hide;
        } else {
            return "0";
        }
    }

    public void setHideTelVideoArticle(String hideTelVideoArticle) {
        mEditor.putString(getLoginPhone() + "hideTelVideoArticle", hideTelVideoArticle).commit();
    }

    /**
     * 服务地址前缀
     */
    public String getServerUrlPrefix() {
        // Unlike most string getters here, the default is "0" rather than empty.
        return sp.getString(getLoginPhone() + "serverUrlPrefix", "0");
    }

    public void setServerUrlPrefix(String serverUrlPrefix) {
        mEditor.putString(getLoginPhone() + "serverUrlPrefix", serverUrlPrefix).commit();
    }

    /**
     * 医生类型
     */
    public int getType() {
        return sp.getInt(getLoginPhone() + "type", 0);
    }

    public void setType(int type) {
        mEditor.putInt(getLoginPhone() + "type", type).commit();
    }

    /**
     * 药师ID
     */
    public String getPharmacistId() {
        return sp.getString(getLoginPhone() + "pharmacistId", "");
    }

    public void setPharmacistId(String pharmacistId) {
        mEditor.putString(getLoginPhone() + "pharmacistId", pharmacistId).commit();
    }

    /**
     * 内外网标识
     */
    public String getInnerNetWork() {
        String network = sp.getString(getLoginPhone() + "innerNetWork", "0");
        if (!TextUtils.isEmpty(network)) {
            return network;
        } else {
            return "0";
        }
    }

    public void setInnerNetWork(String innerNetWork) {
        mEditor.putString(getLoginPhone() + "innerNetWork", innerNetWork).commit();
    }

    /**
     * 网易云系统账号
     */
    public String getWYAccount() {
        return sp.getString(getLoginPhone() + "accid", "");
    }

    public void setWYAccount(String accid) {
        mEditor.putString(getLoginPhone() + "accid", accid).commit();
    }

    /**
     * 网易云登录token
     */
    public String getWYToken() {
        return sp.getString(getLoginPhone() + "wytoken", "");
    }

    public void setWYToken(String wytoken) {
        mEditor.putString(getLoginPhone() + "wytoken", wytoken).commit();
    }

    /**
     * 用户名称
     */
    public String getAccessUser() {
        return sp.getString(getLoginPhone() + "access_user", "");
    }

    /**
     * 用户名称
     */
    public void setAccessUser(String access_user) {
        mEditor.putString(getLoginPhone() + "access_user", access_user).commit();
    }

    /**
     * 组织机构编码
     */
    public void setOrgCode(String orgCode) {
        mEditor.putString(getLoginPhone() + "orgCode", orgCode).commit();
    }

    /**
     * 组织机构编码
     */
    public String getOrgCode() {
        return sp.getString(getLoginPhone() + "orgCode", "");
    }

    /**
     * 随机Id
     */
    public String getRandmId() {
        return sp.getString(getLoginPhone() + "randmId", "");
    }

    public void setRandmId(String randmId) {
        mEditor.putString(getLoginPhone() + "randmId", randmId).commit();
    }

    /**
     * 用户id
     */
    public Long getPatientId() {
        // getLong returns a primitive that is boxed, so the result is never null and is 0 when
        // unset.
        return sp.getLong(getLoginPhone() + "patientId", 0);
    }

    public void setPatientId(Long patientId) {
        // putLong takes a primitive, so passing a null Long throws on unboxing.
        mEditor.putLong(getLoginPhone() + "patientId", patientId).commit();
    }

    /**
     * 用户名称
     */
    public void setPatientName(String patientName) {
        mEditor.putString(getLoginPhone() + "patientName", patientName).commit();
    }

    /**
     * 用户名称
     */
    public String getPatientName() {
        return sp.getString(getLoginPhone() + "patientName", "");
    }

    /**
     * 医生头像
     */
    public void setDoctorIcon(String docIcon) {
        mEditor.putString(getLoginPhone() + "docIcon", docIcon).commit();
    }

    /**
     * 医生头像
     */
    public String getDoctorIcon() {
        return sp.getString(getLoginPhone() + "docIcon", "");
    }

    /**
     * 医生名称
     */
    public void setDoctorName(String doctorName) {
        mEditor.putString(getLoginPhone() + "doctorName", doctorName).commit();
    }

    /**
     * 医生名称
     */
    public String getDoctorName() {
        return sp.getString(getLoginPhone() + "doctorName", "");
    }

    /**
     * 医生id
     */
    public Long getDoctorId() {
        return sp.getLong(getLoginPhone() + "doctorId", 0);
    }

    public void setDoctorId(Long doctorId) {
        mEditor.putLong(getLoginPhone() + "doctorId", doctorId).commit();
    }

    /**
     * 开关状态
     */
    public Boolean getSoundRemindStatus() {
        //开关状态
        return sp.getBoolean(getLoginPhone() + "isOpen", false);
    }

    public void setSoundRemindStatus(boolean isOpen) {
        // Writes the "isOpen" key shared with the online-review, med-shop and extended-review
        // switches, changing all four at once.
        mEditor.putBoolean(getLoginPhone() + "isOpen", isOpen).commit();
    }

    /**
     * 开关状态
     */
    public Boolean getOnlineReviewSoundRemindStatus() {
        //开关状态
        return sp.getBoolean(getLoginPhone() + "isOpen", false);
    }

    public void setOnlineReviewSoundRemindStatus(boolean isOpen) {
        mEditor.putBoolean(getLoginPhone() + "isOpen", isOpen).commit();
    }

    /**
     * 医技审方开关状态
     */
    public Boolean getMedShopReviewSoundRemindStatus() {
        //开关状态
        return sp.getBoolean(getLoginPhone() + "isOpen", false);
    }

    public void setMedShopReviewSoundRemindStatus(boolean isOpen) {
        mEditor.putBoolean(getLoginPhone() + "isOpen", isOpen).commit();
    }

    /**
     * 拓展二审开关状态
     */
    public Boolean getExtendReviewSoundRemindStatus() {
        //开关状态
        return sp.getBoolean(getLoginPhone() + "isOpen", false);
    }

    public void setExtendReviewSoundRemindStatus(boolean isOpen) {
        mEditor.putBoolean(getLoginPhone() + "isOpen", isOpen).commit();
    }

    /**
     * 医院名称
     */
    public void setHospitalName(String hospitalName) {
        mEditor.putString(getLoginPhone() + "hospitalName", hospitalName).commit();
    }

    public String getHospitalName() {
        return sp.getString(getLoginPhone() + "hospitalName", "");
    }

    /**
     * 医院id
     */
    public Long getHospitalId() {
        return sp.getLong(getLoginPhone() + "hospitalId", 0);
    }

    public void setHospitalId(Long hospitalId) {
        mEditor.putLong(getLoginPhone() + "hospitalId", hospitalId).commit();
    }

    /**
     * 审核状态
     */
    public void setAuthStatus(String authStatus) {
        mEditor.putString(getLoginPhone() + "authStatus", authStatus).commit();
    }

    public String getAuthStatus() {
        return sp.getString(getLoginPhone() + "authStatus", "0");
    }

    /**
     * 身份证
     */
    public void setIdCard(String idCard) {
        mEditor.putString(getLoginPhone() + "idCard", idCard).commit();
    }

    public String getIdCard() {
        // Default "****" is returned when no ID card is stored for the current phone.
        return sp.getString(getLoginPhone() + "idCard", "****");
    }

    /**
     * 渠道
     */
    public void setQDName(String qdName) {
        // Channel name and code use fixed keys, so they are kept across account switches.
        mEditor.putString("qd", qdName).commit();
    }

    public String getQDName() {
        // Returns a prompt text instead of an empty string until a channel is saved.
        return sp.getString("qd", "请选择服务平台渠道");
    }

    public void setQDCode(String code) {
        mEditor.putString("qd_code", code).commit();
    }

    public String getQDCode() {
        return sp.getString("qd_code", "");
    }

    /**
     * ca状态
     */
    public void setCaState(String caState) {
        // Fixed key, so the CA state is shared by all accounts on the device.
        mEditor.putString("ca_state", caState).commit();
    }

    public String getCaState() {
        return sp.getString("ca_state", "");
    }

    /**
     * CDSS状态
     */
    public void setCDSSState(String cdssState) {
        // Per-account, unlike the CA state above.
        mEditor.putString(getLoginPhone() + "cdss_state", cdssState).commit();
    }

    public String getCDSSState() {
        return sp.getString(getLoginPhone() + "cdss_state", "");
    }

    /**
     * CDSS地址
     */
    public void setCDSSUrl(String cdssUrl) {
        mEditor.putString(getLoginPhone() + "cdssUrl", cdssUrl).commit();
    }

    public String getCDSSUrl() {
        return sp.getString(getLoginPhone() + "cdssUrl", "");
    }

    /**
     * 下载证书日期
     */
    public void setDownloadCertDate(String downloadCertDate) {
        // Fixed key, not scoped to the login phone.
        mEditor.putString("download_cert_date", downloadCertDate).commit();
    }

    public String getDownloadCertDate() {
        return sp.getString("download_cert_date", "");
    }

    /**
     * oss配置
     */
    public void setOss(String oss) {
        mEditor.putString("oss", oss).commit();
    }

    public String getOss() {
        return sp.getString("oss", "");
    }

    /**
     * 服务地址
     */
    public void setServerUrl(String serverUrl) {
        // Commits to MMKV first, then also writes a value to a separate SPUtils store.
        mEditor.putString("serverUrl", serverUrl).commit();
        // the version service's address, which SwitchHostInterceptor takes for "api" requests
        com.blankj.utilcode.util.SPUtils.getInstance().put("updateServerUrl", ServerSettings.get("update.url"));
    }

    public String getServerUrl() {
        return sp.getString("serverUrl", "");
    }

    /**
     * 医生权限
     */
    public void setDoctorRoutes(String doctorRoutes) {
        // Routes, department and drug-check state use fixed keys, so whoever logs in next reads
        // the previous values until they are overwritten.
        mEditor.putString("DoctorRoutes", doctorRoutes).commit();
    }

    public String getDoctorRoutes() {
        return sp.getString("DoctorRoutes", "");
    }

    /**
     * 科室类型
     */
    public void setDeptType(String deptType) {
        mEditor.putString("deptType", deptType).commit();
    }

    public String getDeptType() {
        return sp.getString("deptType", "");
    }

    /**
     * 科室名称
     */
    public void setDeptName(String deptName) {
        mEditor.putString("deptName", deptName).commit();
    }

    public String getDeptName() {
        return sp.getString("deptName", "");
    }

    /**
     * 合理用药状态
     */
    public void setHlyyState(String hlyyState) {
        mEditor.putString("hlyyState", hlyyState).commit();
    }

    public String getHlyyState() {
        return sp.getString("hlyyState", "");
    }

    /**
     * msspId
     */
    public void setMsspId(String msspId) {
        mEditor.putString(getLoginPhone() + "msspId", msspId).commit();
    }

    public String getMsspId() {
        // Default "****" when no value is stored for the current phone.
        return sp.getString(getLoginPhone() + "msspId", "****");
    }


    /**
     * 审方列表的排序状态
     */
    public void setReviewSortStatus(String fragmentTag, String serviceType, String type, String prescriptionType, String status) {
        // Stored under a key scoped to the account and page, so each list and tab keeps its own
        // sort choice.
        mEditor.putString(buildReviewSortStatusKey(fragmentTag, serviceType, type, prescriptionType), status).commit();
    }

    /**
     * 获取缓存的排序状态，没有缓存数据则返回 0
     *
     * @param fragmentTag 当前页面fragment标签
     * @param serviceType 业务类型
     * @param type        tab标签
     * @return 缓存的排序状态
     */
    public String getReviewSortStatus(String fragmentTag, String serviceType, String type, String prescriptionType) {
        // Returns "0" when nothing is cached for this combination.
        return sp.getString(buildReviewSortStatusKey(fragmentTag, serviceType, type, prescriptionType), "0");
    }

    private String buildReviewSortStatusKey(String fragmentTag, String serviceType, String type, String prescriptionType) {
        // Prefers the doctor id once a positive id is stored, otherwise falls back to the phone;
        // an unset doctor id reads as 0, so it always takes the phone branch.
        String accountKey = getDoctorId() != null && getDoctorId() > 0
                ? "doctor_" + getDoctorId()
                : "phone_" + getLoginPhone();

        StringBuilder keyBuilder = new StringBuilder();
        // E.g. doctor id 42, fragmentTag "A", serviceType "1", type "2" and an empty
        // prescriptionType give "sort_status_doctor_42_A_1_2".
        keyBuilder.append("sort_status")
                .append("_").append(accountKey)
                .append("_").append(fragmentTag)
                .append("_").append(serviceType)
                .append("_").append(type);
        // The prescription type is appended only when non-empty, so null and "" map to the same
        // key.
        if (!TextUtils.isEmpty(prescriptionType)) {
            keyBuilder.append("_").append(prescriptionType);
        }
        return keyBuilder.toString();
    }

    public void setWebCache(String key, String data) {
        // Key is environment + phone + caller key in the separate store, so entries for different
        // environments or accounts do not collide.
        mEditorMb.putString(getLoginEnv() + getLoginPhone() + key, data).commit();
    }

    public String getWebCache(String key) {
        return spMb.getString(getLoginEnv() + getLoginPhone() + key, "");
    }

    public void cleanMbWebCache() {
        // Clears the whole separate store, removing cached entries for every environment and
        // account, while the main store is left untouched.
        spMb.clearAll();
    }

    /**
     * 获取我的二维码
     */
    public String getDoctorQrCode() {
        String appid = "WX_APP_ID_PLACEHOLDER";
        // Reads through getInstance(), which returns this same singleton.
        if ("xk-ef".equals(PrefUtils.getInstance().getLoginEnv())) {
            appid = "WX_APP_ID_EF_PLACEHOLDER";
        }
        // HttpUrl.parse returns null for an empty or malformed URL, so a valid server URL must be
        // saved before this is called.
        HttpUrl url = HttpUrl.parse(PrefUtils.getInstance().getServerUrl());
        // port() gives the scheme's default when the URL has none, so the port is always written
        // out, e.g. an https URL without a port yields host ":443"; an unset doctor id appears as
        // 0.
        String server = url.scheme() + "://" + url.host() + ":" + url.port() + "/wxpage/#/inquiriesconsultation?appid=" + appid + "&datatype=1&date=&doctorId=" + PrefUtils.getInstance().getDoctorId() + "&serviceType=1&qtype=1&nameCard=1";
        LogUtils.d("getDoctorQrCode server ： " + server);
        return server;
    }

}
