/*
 * Chooses its content from the type extra. Types 2 to 6 load a fragment into fl_content and hide
 * the forgot-password form, while type 1 or any other value wires that form. The form sends the
 * code request and the reset through post, which encrypts a ComJsonBean and sends it with OkGo,
 * showing the loading dialog meanwhile. Only a reset that the server accepts with code 1 stores
 * the phone and password and closes the screen.
 */
package com.health.exk.login.aty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.utils.Utils;
import com.health.exk.login.R;
import com.health.exk.login.fragment.RegisterFragment;
import com.health.exk.login.fragment.SelHosFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Hosts the login side screens by extra "type": 1 forgotten password, 2 register, 3 title picker
 * (extra "position"), 4 hospital picker (extra "role"), 5 department picker (extra "hospitalId"),
 * 6 platform channel picker. The pickers return the chosen SelBean in extra "data".
 */
public class RegOrForgetActivity extends BaseStatusAty {
    /**
     * Set only in showForget; they stay null for the picker types.
     */
    private EditText et_phone;
    private EditText et_yzm;
    private EditText et_password;

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return true;
    }

    @Override
    protected int bindLayout() {
        return R.layout.login_aty_reg_or_forget;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Without the extra, type 1 applies and the form shows.
        int type = getIntent().getIntExtra("type", 1);
        Fragment fragment;
        switch (type) {
            case 2:
                fragment = RegisterFragment.newInstance("", "");
                break;
            case 3:
                // Each picker type gives SelHosFragment its own list key: zc, hos, ks or qd.
                SelHosFragment title = SelHosFragment.newInstance("zc");
                title.setPos(getIntent().getStringExtra("position"));
                fragment = title;
                break;
            case 4:
                SelHosFragment hospital = SelHosFragment.newInstance("hos");
                hospital.setRole(getIntent().getIntExtra("role", 0));
                fragment = hospital;
                break;
            case 5:
                // The extra is cast to Long: a missing one passes null, and another serializable
                // type throws ClassCastException.
                fragment = SelHosFragment.newInstance("ks", (Long) getIntent().getSerializableExtra("hospitalId"));
                break;
            case 6:
                fragment = SelHosFragment.newInstance("qd");
                break;
            // Type 1 and unknown values land here; returning skips hiding ll_forget and the
            // fragment transaction.
            default:
                showForget();
                return;
        }
        // The form stays in the layout but is hidden so that only the fragment shows.
        $(R.id.ll_forget).setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }

    private void showForget() {
        ((TextView) $(R.id.tv_title)).setText("忘记密码");
        $(R.id.iv_back).setOnClickListener(v -> finish());
        et_phone = $(R.id.et_phone);
        et_yzm = $(R.id.et_yzm);
        et_password = $(R.id.et_password);
        Utils.setEditTextNotChinese(et_password);
        // Prefills the phone stored in PrefUtils, which a successful reset below also writes.
        et_phone.setText(PrefUtils.getInstance().getLoginPhone());
        TextView tv_get_code = $(R.id.tv_get_code);
        tv_get_code.setOnClickListener(v -> {
            if (!AppUtils.isMobileNumber(et_phone.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("无效的手机号");
                return;
            }
            // The phone travels in the uri path, e.g. DConstants.forget + "/" + the trimmed
            // number, with no body; success only toasts, since the uri is not resetPw.
            post(ComJsonBean.getInstance().setUri(DConstants.forget + "/" + et_phone.getText().toString().trim()), "发送成功");
        });
        Button btn_submit = $(R.id.btn_submit);
        // Checks run phone, code, then password; the first failure toasts and stops, so the
        // request goes out only when all three pass.
        btn_submit.setOnClickListener(v -> {
            if (!AppUtils.isMobileNumber(et_phone.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("无效手机号");
                return;
            }
            if (TextUtils.isEmpty(et_yzm.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("请填写验证码");
                return;
            }
            if (!Utils.isRulePwd(et_password.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("密码" + getResources().getString(R.string.personal_reset_password_hint));
                return;
            }
            // Values are trimmed as in the checks above, so the validated text is what gets sent.
            JsonObjectBuilder builder = new JsonObjectBuilder();
            builder.append("phone", et_phone.getText().toString().trim());
            builder.append("smsMsgCode", et_yzm.getText().toString().trim());
            builder.append("password", et_password.getText().toString().trim());
            post(ComJsonBean.getInstance().setUri(DConstants.resetPw).setBody(builder.get()), "重置成功");
        });
    }

    /**
     * Shared by both requests; success is the toast for a code-1 answer.
     */
    private void post(ComJsonBean bean, String success) {
        showLoadingDialog();
        // The whole ComJsonBean, route included, is encrypted into one JSON body sent to the
        // single base URL.
        OkGo.<String>post(DConstants.getBaseUrl())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            // Code 1 is the only success; any other code shows the server's
                            // message.
                            if (GsonUtils.getKeyValue(json, "code").getAsInt() == 1) {
                                ToastUtils.showShortToastSafe(success);
                                // The uri tells the reset apart from the code request; only the
                                // reset saves phone and password and closes.
                                if (bean.getUri().equals(DConstants.resetPw)) {
                                    PrefUtils.getInstance().setLoginPhone(et_phone.getText().toString().trim());
                                    PrefUtils.getInstance().setLoginPW(et_password.getText().toString().trim());
                                    finish();
                                }
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(json, "message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the loading dialog after success and error alike.
                        closeLoadingDialog();
                    }
                });
    }
}
