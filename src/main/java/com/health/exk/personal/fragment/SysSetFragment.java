/*
 * Builds a settings screen whose rows log out, open settings pages, check for an app update and
 * open a QR upload page, plus two switches. The auto-sign switch is kept in step with the server
 * through PersonalViewModel, keyed by the CA id from CaUtils. Enabling auto-sign is a chain:
 * switchAutoSign, then a CA operation, then either a fresh status query or a sign-job result
 * query. The X5 browser switch only mirrors X5BrowserPermissionManager and is re-read on every
 * resume. initView must run before doBusiness and onResume use the views and the view model.
 */
package com.health.exk.personal.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.base.http.entity.HttpResultK;
import com.base.http.utils.HomeNetUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.bean.LatestVersionEntity;
import com.health.commonlibrary.utils.Constants;
import com.health.commonlibrary.utils.X5BrowserPermissionManager;
import com.health.exk.personal.R;
import com.health.exk.personal.aty.SetActivity;
import com.health.exk.personal.aty.UploadDocSpaceQrCodeActivity;
import com.health.exk.personal.model.PersonalViewModel;
import com.xk.calib.entity.CaResult;
import com.xk.calib.entity.CaSignData;
import com.xk.calib.utils.CaUtils;
import com.xk.update.util.CheckUpdateUtil;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SysSetFragment extends BaseFragment implements View.OnClickListener {
    private TextView tv_exit;
    private LinearLayout messageSetLayout;
    private LinearLayout yiyouSetLayout;
    private LinearLayout ll_accountSafety;
    private LinearLayout ll_version;
    private TextView tv_version;
    private LinearLayout ll_doc_work_upload;
    /**
     * Shows the server-side auto-sign state; every callback below writes back into it, so it ends
     * on what the server or CA step reported.
     */
    private SwitchCompat scAutoSign;
    /**
     * Checked and enabled are always set to the same value, so this switch can only be used to
     * withdraw a granted permission.
     */
    private SwitchCompat scX5BrowserPermission;

    private PersonalViewModel mPersonalModel;

    @Override
    public int bindLayout() {
        return R.layout.personal_fragment_sys_set;
    }

    @Override
    public void initView(View view) {
        tv_exit = view.findViewById(R.id.tv_exit);
        tv_exit.setOnClickListener(this);
        messageSetLayout = view.findViewById(R.id.message_set_layout);
        yiyouSetLayout = view.findViewById(R.id.setting_ll_yiyou_set);
        ll_accountSafety = view.findViewById(R.id.ll_accountSafety);
        ll_version = view.findViewById(R.id.ll_version);
        tv_version = view.findViewById(R.id.tv_version);
        ll_doc_work_upload = view.findViewById(R.id.ll_doc_work_upload);
        scAutoSign = view.findViewById(R.id.scAutoSign);
        scX5BrowserPermission = view.findViewById(R.id.scX5BrowserPermission);
        messageSetLayout.setOnClickListener(this);
        yiyouSetLayout.setOnClickListener(this);
        ll_accountSafety.setOnClickListener(this);
        ll_version.setOnClickListener(this);
        ll_doc_work_upload.setOnClickListener(this);

        // Created after the views are bound; checkAutoSignStatus in doBusiness relies on it being
        // non-null.
        mPersonalModel = HomeNetUtils.Companion.getViewModel(this, PersonalViewModel.class);

        // A click listener is used because isChecked already holds the new state when the click
        // fires, so it is the requested state; the later setChecked calls in the callbacks do not
        // fire this listener again.
        scAutoSign.setOnClickListener(view1 -> toggleAutoSign(scAutoSign.isChecked()));
        // The switch is clickable only while permission is allowed, so a click means turning it
        // off; after revoke the refresh leaves it unchecked and disabled.
        scX5BrowserPermission.setOnClickListener(view1 -> {
            if (X5BrowserPermissionManager.isAllowed(requireContext())) {
                X5BrowserPermissionManager.revoke(requireContext());
            }
            updateX5BrowserPermissionSwitch();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh while the switch has not been bound yet.
        if (scX5BrowserPermission != null) {
            updateX5BrowserPermissionSwitch();
        }
    }

    private void updateX5BrowserPermissionSwitch() {
        boolean allowed = X5BrowserPermissionManager.isAllowed(requireContext());
        scX5BrowserPermission.setChecked(allowed);
        scX5BrowserPermission.setEnabled(allowed);
    }

    /**
     * With an empty CA id no request is made and the switch keeps its current state; a null
     * result, a null object or false all leave it unchecked.
     */
    private void checkAutoSignStatus() {
        String mspId = CaUtils.INSTANCE.getMSSPID();
        if (!TextUtils.isEmpty(mspId)) {
            mPersonalModel.checkAutoSign(mspId, new Function1<HttpResultK<Boolean>, Unit>() {
                @Override
                public Unit invoke(HttpResultK<Boolean> booleanHttpResultK) {
                    if (booleanHttpResultK != null) {
                        scAutoSign.setChecked(Boolean.TRUE.equals(booleanHttpResultK.getObject()));
                    } else {
                        scAutoSign.setChecked(false);
                    }
                    return null;
                }
            });
        }
    }

    /**
     * isEnable is the state the user asked for; nothing happens without a CA id. On success,
     * disabling ends unchecked and enabling goes on to the CA step; on failure the switch is
     * reset.
     */
    private void toggleAutoSign(boolean isEnable) {
        String mspId = CaUtils.INSTANCE.getMSSPID();
        if (!TextUtils.isEmpty(mspId)) {
            mPersonalModel.switchAutoSign(mspId, isEnable, k -> {
                if (k.isOriginSuccess()) {
                    if (isEnable) {
                        CaSignData object = k.getObject();
                        if (object != null) {
                            // Passes the single signDataId as a one-element mutable list to the CA
                            // operation; the code 6 is passed through as is.
                            CaUtils.INSTANCE.caOpeart(requireActivity(), 6, new ArrayList<>(Collections.singletonList(object.getSignDataId())), new Function1<CaResult, Unit>() {
                                @Override
                                public Unit invoke(CaResult caResult) {
                                    LogUtils.d("toggleAutoSign caResult : " + caResult);
                                    if (caResult.isSuccess()) {
                                        // Cloud CA re-reads the server status; otherwise the
                                        // switch is checked only if the job status is "FINISH".
                                        if (CaUtils.INSTANCE.isCloudCa()) {
                                            checkAutoSignStatus();
                                        } else {
                                            mPersonalModel.startAutoSignResult(object.getSignDataId(), new Function1<HttpResultK<CaSignData>, Unit>() {
                                                @Override
                                                public Unit invoke(HttpResultK<CaSignData> caSignDataHttpResultK) {
                                                    if (caSignDataHttpResultK != null) {
                                                        CaSignData object = caSignDataHttpResultK.getObject();
                                                        // A null result or null object leaves the switch as
                                                        // it is.
                                                        if (object != null) {
                                                            boolean equals = "FINISH".equals(object.getJobStatus());
                                                            scAutoSign.setChecked(equals);
                                                        }
                                                    }
                                                    return null;
                                                }
                                            });
                                        }
                                    } else {
                                        scAutoSign.setChecked(false);
                                    }
                                    return null;
                                }
                            });
                        } else {
                            // Server accepted enabling but returned no sign data, so the CA step
                            // cannot start and the switch is unchecked.
                            scAutoSign.setChecked(false);
                        }
                    } else {
                        scAutoSign.setChecked(false);
                    }
                } else {
                    // Puts the switch back to its state before the click: a failed request to
                    // enable (isEnable true) ends unchecked, a failed request to disable ends
                    // checked.
                    scAutoSign.setChecked(!isEnable);
                }
                return null;
            });
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        tv_exit.setOnClickListener(this);
        // The version label is a fixed string, not read from the installed package.
        tv_version.setText("v5.9.3");
        // Initial sync of the auto-sign switch with the server.
        checkAutoSignStatus();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_exit) {
            Constants.logout();
        }
        else if (id == R.id.message_set_layout) {
            Intent intent = new Intent();
            // The two SetActivity rows differ only in this type extra: 16 here, 14 for account
            // safety.
            intent.putExtra("type", 16);
            intent.setClass(getContext(), SetActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.ll_accountSafety) {
            Intent intent = new Intent();
            intent.putExtra("type", 14);
            intent.setClass(getContext(), SetActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_version) {
            // Asks for the latest version of type 3 and passes its fields unchanged to
            // CheckUpdateUtil, with true as the last argument.
            mPersonalModel.findLatestVersionByType(3, new Function1<LatestVersionEntity, Unit>() {
                @Override
                public Unit invoke(LatestVersionEntity latestVersion) {
                    CheckUpdateUtil.INSTANCE.checkUpdate(
                            requireActivity(),
                            latestVersion.getForceUpdate(),
                            latestVersion.getDownloadPath(),
                            latestVersion.getVersionName(),
                            latestVersion.getVersionCode(),
                            latestVersion.getContent(),
                            true);
                    return null;
                }
            });
        } else if (id == R.id.ll_doc_work_upload) {
            ActivityUtils.startActivity(UploadDocSpaceQrCodeActivity.class);
        }
    }

}
