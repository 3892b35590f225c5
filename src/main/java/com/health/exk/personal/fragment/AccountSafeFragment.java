/*
 * Account security screen: it shows the stored login phone and opens SetActivity for password
 * change (type 15) or phone change (type 17). Account deletion is gated by a password check. The
 * first tap on the logout button asks for the password, and a match against the stored login
 * password sets the static Constants.isLogoutConfirmPwd flag and clicks the button again. That
 * second click shows the final confirmation, which calls the view model's delDoctorById and then
 * Constants.logout. doBusiness relies on the views found in initView, and nothing in this class
 * clears the shared flag once set.
 */
package com.health.exk.personal.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.http.utils.HomeNetUtils;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.Constants;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.exk.personal.R;
import com.health.exk.personal.aty.SetActivity;
import com.health.exk.personal.model.PersonalViewModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AccountSafeFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout ll_changePw, ll_changePhone, ll_email;
    private TextView tv_account;
    private Button btnLogout;
    private PersonalViewModel mPersonalViewModel;

    @Override
    public int bindLayout() {
        return R.layout.personal_fragment_account_safe;
    }

    @Override
    public void initView(View view) {
        tv_account = (TextView) $(view, R.id.tv_account);
        ll_changePw = (LinearLayout) $(view, R.id.ll_changePw);
        ll_changePhone = (LinearLayout) $(view, R.id.ll_changePhone);
        ll_email = (LinearLayout) $(view, R.id.ll_email);
        mPersonalViewModel = HomeNetUtils.Companion.getViewModel(this, PersonalViewModel.class);
        btnLogout = (Button) $(view, R.id.btnLogout);
        // The static flag picks the dialog. While it is false the password prompt appears; once a
        // check has passed, the deletion confirmation appears.
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //注销
                if (Constants.isLogoutConfirmPwd) {
                    showLogoutConfirmDialog();
                } else {
                    showConfirmPwd();
                }

            }
        });
    }

    private void showLogoutConfirmDialog() {
        // Non-cancelable, so the back key cannot close it; only the confirm or cancel button
        // dismisses it.
        CommonDialog commonDialog = new CommonDialog(requireContext(), "注销账户", "您确定注销账户吗？注销后该账号将无法使用，此账户数据将会进行封存清除等操作，请点击确定确认注销！", "确定", "取消", 3);
        commonDialog.setCancelable(false);
        commonDialog.show();
        commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // The dialog is closed before the deletion request starts, so it is not left on
                // screen while delDoctorById runs.
                commonDialog.dismiss();
                //注销账号
                mPersonalViewModel.delDoctorById(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        //注销成功
                        ToastUtils.showShortToast("注销成功");
                        // Logs out after the toast. Returning null satisfies the Kotlin
                        // Function1<Boolean, Unit> signature from Java.
                        Constants.logout();
                        return null;
                    }
                });
            }

            @Override
            public void doCancel() {
                commonDialog.dismiss();
            }
        });
    }

    private void showConfirmPwd() {
        // Password prompt that hands its EditText to doConfirm, so the typed text is checked on
        // the device.
        CommonDialog inputPin = new CommonDialog(requireContext(), "请输入密码", "密码校验", "取消", 14, "请输入密码");
        inputPin.show();
        inputPin.setOnClickListener(new CommonDialog.ClickListenerInterface2() {
            @Override
            public void doConfirm(EditText et) {
                inputPin.cancel();
                // Compares the typed text with the login password from PrefUtils; on a mismatch
                // the prompt just closes with no message.
                if (TextUtils.equals(et.getText().toString(), PrefUtils.getInstance().getLoginPW())) {
                    Constants.isLogoutConfirmPwd = true;
                    // performClick re-enters the logout listener, which now sees the flag set and
                    // shows the deletion confirmation.
                    btnLogout.performClick();
                }
            }

            @Override
            public void doCancel() {
                inputPin.cancel();
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        tv_account.setText(PrefUtils.getInstance().getLoginPhone());
        ll_changePw.setOnClickListener(this);
        ll_changePhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both rows open SetActivity and differ only in the type extra: 15 for the password row,
        // 17 for the phone row.
        int id = v.getId();
        if (id == R.id.ll_changePw) {
            Intent intent = new Intent();
            intent.putExtra("type", 15);
            intent.setClass(getContext(), SetActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_changePhone) {
            Intent intent = new Intent();
            intent.putExtra("type", 17);
            intent.setClass(getContext(), SetActivity.class);
            startActivity(intent);
        }

    }

    //登录验证
    private void login(String phone, String pw) {
        // Builds a userName/password JSON body, wraps it in ComJsonBean under the userLogin uri
        // and posts it to the base URL.
        JsonObjectBuilder jsonBuilder = new JsonObjectBuilder();
        jsonBuilder.append("userName", phone);
        jsonBuilder.append("password", pw);
        ComJsonBean bean = ComJsonBean.getInstance().setUri(DConstants.userLogin);
        bean.setBody(jsonBuilder.get());
        PostRequest post = OkGo.post(DConstants.getBaseUrl());
        post.headers("DOCTOR-USER-APP", null);
        // FORM-ENCODE is sent as 2 only while EncryptUtils.isEncrypt is set; the body is passed
        // through EncryptUtils.enData before upload.
        post.headers("FORM-ENCODE", (EncryptUtils.isEncrypt) ? "2" : null);
        post.upJson(EncryptUtils.enData(bean.toString(), "ENCRYPTION_KEY_PLACEHOLDER"));
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject json = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(json, "code").getAsInt();
                    // code 0 shows the server's message and code 1 confirms the password exactly
                    // like the local check does; any other code is ignored.
                    if (code == 0) {
                        //验证失败
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(json, "message").getAsString());
                    } else if (code == 1) {
                        Constants.isLogoutConfirmPwd = true;
                        btnLogout.performClick();
                    }
                } catch (Exception e) {
                    // Parse failures, such as a missing code key, are printed and swallowed,
                    // leaving the logout flow unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
