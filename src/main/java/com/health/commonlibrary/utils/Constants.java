package com.health.commonlibrary.utils;

import android.text.TextUtils;

import com.health.commonlibrary.bean.LoginResponse;
import com.health.commonlibrary.config.PrefUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Session state: stores a login, ends it (logout), and the account switches that follow from it.
 */
public class Constants {

    /** Set once the password was confirmed on the account-safety screen before logging out. */
    public static boolean isLogoutConfirmPwd = false;

    /** Stores the session of a successful login and signs in to the IM service. */
    public static void login(LoginResponse response) {
        PrefUtils p = PrefUtils.getInstance();
        p.setToken(response.getAccess_token());
        p.setAccessUser(response.getAccess_user());
        p.setRandmId(response.getRandmId());
        p.setDoctorId(response.getDoctorId());
        p.setDoctorName(response.getName());
        p.setHospitalId(response.getHospitalId());
        p.setHospitalName(response.getHospitalname());
        p.setType(response.getType());
        p.setWYAccount(response.getAccid());
        p.setWYToken(response.getWyToken());
        p.setPharmacistId(response.getPharmacistId());
        p.setOrgCode(response.getOrgCode());
        p.setMsspId(response.getMsspId());
        p.setHlyyState(response.getHlyyState());
        p.setCaState(response.getCaState());
        p.setCDSSState(response.getCDSSState());
        p.setCDSSUrl(response.getCdssUrl());
        p.setHideTelVideoArticle(response.getHideTelVideoArticle());
        p.setInnerNetWork(response.getInnerNetWork());
        p.setServerUrlPrefix(response.getServerUrlPrefix());
        p.setSoundRemindStatus(response.getSoundRemind() == 1);
        p.setLogin(true);
        if (canUseNim() && !TextUtils.isEmpty(response.getAccid()) && !TextUtils.isEmpty(response.getWyToken())) {
            try {
                NIMClient.getService(AuthService.class).login(new LoginInfo(response.getAccid(), response.getWyToken()));
            } catch (Exception e) {
                LogUtils.e("nim login: " + e);
            }
        }
    }

    /** Ends the session on the user's request and opens the login screen on a new task. */
    public static void logout() {
        isLogoutConfirmPwd = false;
        PrefUtils.getInstance().setLogin(false);
        PrefUtils.getInstance().setToken("");
        logoutNim();
        AppUtils.openLogin(true);
    }

    public static void logoutNim() {
        if (!canUseNim()) {
            return;
        }
        try {
            NIMClient.getService(AuthService.class).logout();
        } catch (Exception e) {
            LogUtils.e("nim logout: " + e);
        }
    }

    /** The IM SDK is started only after the privacy consent. */
    public static boolean canUseNim() {
        return PrefUtils.getInstance().hasPrivacyConsent();
    }

    /** "1": the doctor works on the hospital's internal network. */
    public static boolean isInnerNetword() {
        return "1".equals(PrefUtils.getInstance().getInnerNetWork());
    }

    /** "1": picture, phone and video consultations are hidden (and articles shown) for this doctor. */
    public static boolean isGoneTelVideoArticle() {
        return "1".equals(PrefUtils.getInstance().getHideTelVideoArticle());
    }
}
