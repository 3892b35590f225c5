/*
 * Changes the phone number of the logged-in account using a new number, an SMS verification code
 * and the current password. Tapping the code button checks the number, starts a 60-second
 * countdown and asks the server to send a code. If the server does not confirm, the countdown is
 * cancelled and the button becomes tappable again. The submit button validates all three fields
 * and then posts the change. After success the new number and password are saved, the login flag
 * and token are cleared, and the user is sent back to log in. Both requests wrap the URI and body
 * in a ComJsonBean, encrypt it and post it to the base URL with the stored token.
 */
package com.health.exk.personal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.utils.Utils;
import com.health.commonlibrary.widget.CountDownTextView;
import com.health.exk.personal.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ResetPhoneFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private EditText et_username;
    private EditText et_yzm;
    private CountDownTextView tv_get_code;
    private ImageView iv_eye;
    /**
     * True while the password field shows plain text; showEye flips it together with the icon.
     */
    private boolean isPasswordEyeOpen = false;//密码可见
    private EditText et_password;
    private Button btn_set;

    private String mParam1;
    private String mParam2;

    public ResetPhoneFragment() {
    }

    public static ResetPhoneFragment newInstance(String param1, String param2) {
        ResetPhoneFragment fragment = new ResetPhoneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.personal_fragment_reset_phone;
    }

    @Override
    public void initView(View view) {
        et_username = (EditText) $(view, R.id.et_username);
        et_yzm = (EditText) $(view, R.id.et_yzm);
        tv_get_code = (CountDownTextView) $(view, R.id.tv_get_code);
        iv_eye = (ImageView) $(view, R.id.iv_eye);
        et_password = (EditText) $(view, R.id.et_password);
        btn_set = (Button) $(view, R.id.btn_set);
        // Applies the shared input rule for password text to the password field.
        Utils.setEditTextNotChinese(et_password);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Configures the countdown button: idle text, a counting text made from a prefix and
        // suffix around the seconds, no taps while counting, and seconds shown without time
        // formatting.
        tv_get_code.setNormalText("获取验证码").setCountDownText("已发送(", "s)").setCloseKeepCountDown(false)
                .setCountDownClickable(false)//设置倒计时期间不可点击
                .setShowFormatTime(false).setOnCountDownFinishListener(() -> {//倒计时结束后回调
                    // Restores the main colour once the countdown ends, undoing the grey set at
                    // its start.
                    tv_get_code.setTextColor(getResources().getColor(R.color.main_color));
                }).setOnClickListener(v -> {//倒计时开始的点击事件
                    // The phone number is checked before any countdown starts, so an invalid
                    // number neither locks the button nor sends a request.
                    if (!AppUtils.isMobileNumber(et_username.getText().toString().trim())) {
                        ToastUtils.showShortToastSafe("无效的手机号");
                        return;
                    }
                    // The countdown starts before the server replies; getCode cancels it if the
                    // send is not confirmed.
                    tv_get_code.setTextColor(getResources().getColor(R.color.line_bg));
                    tv_get_code.startCountDown(60L);
                    getCode(et_username.getText().toString().trim());
                });
        iv_eye.setOnClickListener(v -> {
            showEye();
        });
        btn_set.setOnClickListener(v -> {
            // Stops at the first failing field, shows its message, and sends nothing.
            if (!ableStart()) {
                return;
            }
            ResetPhone(et_username.getText().toString().trim(),
                    et_yzm.getText().toString().trim(),
                    et_password.getText().toString().trim());
        });

    }

    /**
     * 是否可用请求
     */
    private boolean ableStart() {
        // Checks in order: valid mobile number, non-empty code, non-empty password. Values are
        // trimmed, so input made only of spaces counts as empty.
        if (!AppUtils.isMobileNumber(et_username.getText().toString().trim())) {
            ToastUtils.showShortToastSafe("无效手机号");
            return false;
        }
        if (TextUtils.isEmpty(et_yzm.getText().toString().trim())) {
            ToastUtils.showShortToastSafe("请填写验证码");
            return false;
        }
        if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
            ToastUtils.showShortToastSafe("密码不能为空");
            return false;
        }
        return true;
    }

    /**
     * 是否显示密码
     */
    private void showEye() {
        // Swaps between the masked and plain-text transformation and updates the eye icon to
        // match.
        if (isPasswordEyeOpen) {
            iv_eye.setImageResource(R.mipmap.ic_eye_off);
            et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the trimmed text after the transformation is
            // swapped.
            et_password.setSelection(et_password.getText().toString().trim().length());
            isPasswordEyeOpen = false;
        } else {
            iv_eye.setImageResource(R.mipmap.ic_eye_on);
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_password.setSelection(et_password.getText().toString().trim().length());
            isPasswordEyeOpen = true;
        }
    }

    /**
     * 发送验证码
     */
    private void getCode(String phone) {
        // The phone number is appended as a path segment of the verification URI; this request
        // carries no body.
        ComJsonBean bean = ComJsonBean.getInstance().setUri(DConstants.verification + "/" + phone);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            // Code 0 shows the server's message and code 1 confirms the send; any
                            // other code only resets the button below.
                            if (code == 0) {
                                //返回错误
                                String msg = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                ToastUtils.showShortToastSafe(msg);
                            } else if (code == 1) {
                                ToastUtils.showShortToast("发送成功");
                            }
                            // Any code other than 1 makes the button tappable again, restores its
                            // colour and stops the countdown so the user can retry at once.
                            if (code != 1) {
                                tv_get_code.setCountDownClickable(true);
                                tv_get_code.setTextColor(requireContext().getResources().getColor(R.color.main_color));
                                tv_get_code.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * 修改手机号
     */
    private void ResetPhone(String phone, String smsCode, String pw) {
        // The current password is sent as oldpassword along with the new number and the SMS code.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("smsMsgCode", smsCode);
        jsonObject.addProperty("oldpassword", pw);

        ComJsonBean bean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctor/updateDoctorPhone")
                .setBody(jsonObject);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 0) {
                                //返回错误
                                String msg = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                ToastUtils.showShortToastSafe(msg);
                            } else if (code == 1) {
                                ToastUtils.showShortToastSafe("修改成功,请重新登录");
                                // Reads the fields again at reply time and saves them as the new
                                // login phone and password.
                                PrefUtils.getInstance().setLoginPhone(et_username.getText().toString().trim());//更换账号
                                PrefUtils.getInstance().setLoginPW(et_password.getText().toString().trim());
                                // Clears the login flag and sets the token to an empty string
                                // before reLogin, so the old session is not reused.
                                PrefUtils.getInstance().setLogin(false);
                                PrefUtils.getInstance().setToken("");
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
