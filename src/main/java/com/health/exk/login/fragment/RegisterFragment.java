/*
 * Drives the doctor sign-up screen. It collects name, role, title, hospital, department, phone,
 * SMS code and password, and posts them to the backend. initView binds the widgets. doBusiness
 * wires the listeners. The title, hospital and department pickers run as separate activities whose
 * results come back through onActivityResult into fields that Register later reads. The SMS button
 * calls getCode, and only a success reply there starts the 60-second countdown. Submitting runs
 * ableStart before Register. On a success reply the phone and password are saved and the user is
 * sent to LoginActivity.
 */
package com.health.exk.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.DialogUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.StringDesignUtil;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.utils.Utils;
import com.health.commonlibrary.widget.CountDownTextView;
import com.health.exk.login.R;
import com.health.exk.login.aty.LoginActivity;
import com.health.exk.login.aty.RegOrForgetActivity;
import com.health.exk.login.bean.SelBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * BaseFragment inflates bindLayout, then calls initView and doBusiness. All listener wiring
 * depends on the views initView has already looked up.
 */
public class RegisterFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    //标题栏
    private ImageView iv_back;
    private TextView tv_title;
    //获取验证码
    private CountDownTextView tv_get_code;
    private ImageView iv_eye;
    private EditText et_name;
    private EditText et_phone;
    private EditText et_yzm;
    private EditText et_password;
    private Button btn_submit;
    //登录密码是否显示眼睛是否打开
    private boolean isPasswordEyeOpen = false;
    private EditText et_js;
    private EditText et_zc;
    private EditText et_hos;
    private EditText et_ks;
    private TextView tv_yd;
    private Context mContext;
    private RelativeLayout rl_ks;

    public RegisterFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two strings into the argument Bundle so onCreate can read them back, including
     * after the fragment is recreated.
     */
    public static RegisterFragment newInstance(String param1, String param2) {
        RegisterFragment fragment = new RegisterFragment();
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
        return R.layout.login_fragment_regist;
    }

    @Override
    public void initView(View view) {
        iv_back = (ImageView) $(view, R.id.iv_back);
        tv_title = (TextView) $(view, R.id.tv_title);
        tv_title.setText("用户注册");
        BarUtils.addMarginTopEqualStatusBarHeight($(view, R.id.ll_title));
        tv_get_code = (CountDownTextView) $(view, R.id.tv_get_code);
        iv_eye = (ImageView) $(view, R.id.iv_eye);
        et_name = (EditText) $(view, R.id.et_name);
        et_phone = (EditText) $(view, R.id.et_phone);
        et_yzm = (EditText) $(view, R.id.et_yzm);
        et_password = (EditText) $(view, R.id.et_password);
        // Runs after layout, so getWidth returns the real measured width rather than the zero an
        // unmeasured view reports.
        et_password.post(new Runnable() {
            @Override
            public void run() {
                // Sizes the hint so it fits on one line. Example: a 600 px wide field with a
                // 20-character hint gives 30 px. At a scaled density of 3 that is 10 sp, and after
                // subtracting 1 the hint is drawn at 9.
                int hintSize = et_password.getWidth() / et_password.getHint().length();
                float textSize = et_password.getTextSize();
                LogUtils.d("hintSize ： " + hintSize);
                hintSize = SizeUtils.px2sp(hintSize);
                hintSize -= 1;
                LogUtils.d("after hintSize ： " + hintSize + " textSize : " + SizeUtils.px2sp(textSize) + " hintSp : " + hintSize);

                // Caps the hint size so it is never larger than the field's own text size.
                if (hintSize > textSize) {
                    hintSize = (int) textSize;
                }

                SpannableString ss = new SpannableString(et_password.getHint());
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(hintSize, true);//第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素
                // The span covers the whole hint, from 0 to its length, so every character shrinks
                // by the same amount.
                ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                et_password.setHint(ss);
            }
        });

        btn_submit = (Button) $(view, R.id.btn_submit);
        tv_yd = (TextView) $(view, R.id.tv_yd);
        et_js = (EditText) $(view, R.id.et_js);
        et_zc = (EditText) $(view, R.id.et_zc);
        et_hos = (EditText) $(view, R.id.et_hos);
        et_ks = (EditText) $(view, R.id.et_ks);
        rl_ks = (RelativeLayout) $(view, R.id.rl_ks);
        Utils.setEditTextNotChinese(et_password);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The back arrow simply finishes the host activity, dropping anything typed.
        iv_back.setOnClickListener(v -> getActivity().finish());

        //获取验证码
        tv_get_code.setNormalText(Utils.getString(R.string.reset_password_code))
                .setCountDownText("已发送(", "s)")  //倒计时文字格式
                .setCloseKeepCountDown(false)      //销毁后不保留计时进度
                .setCountDownClickable(false)      //设置倒计时期间不可点击
                .setShowFormatTime(false)         //不显示格式化时间
                .setOnCountDownFinishListener(() -> {
                    // When the countdown ends the label returns to the main colour, marking the
                    // button usable again.
                    tv_get_code.setTextColor(getResources().getColor(R.color.main_color));
                }).setOnClickListener(v -> {
            // Checks the phone number before any request, so an invalid number never starts a
            // countdown or reaches the server.
            if (!AppUtils.isMobileNumber(et_phone.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("无效的手机号");
                return;
            }
            // Greys the button and blocks clicks while the request is in flight. getCode undoes
            // this if the server does not reply with code 1.
            tv_get_code.setTextColor(getResources().getColor(R.color.line_bg));
            tv_get_code.setCountDownClickable(false);
            //请求验证码的接口
            getCode(et_phone.getText().toString().trim());
        });

        iv_eye.setOnClickListener(v -> {
            showEye();
        });

        //注册的接口
        btn_submit.setOnClickListener(v -> {
            // ableStart shows its own toast for the first failing field, so the click returns
            // silently here.
            if (!ableStart()) {
                return;
            }
            Register();
        });

        // The order of this list matters. The chosen entry's index, read back from et_js's tag,
        // becomes the role number sent on submit and passed to the hospital picker.
        et_js.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add("医生");
            list.add("药师");
            list.add("护士");
            list.add("技师");
            DialogUtils.showButtonSelectDialog(getContext(), list, et_js, "请选择您的角色");
        });
        et_zc.setOnClickListener(v -> {
            // The title list depends on the role, so a role must be picked before the picker
            // opens.
            if (TextUtils.isEmpty(et_js.getText().toString())) {
                ToastUtils.showShortToastSafe("请先选择角色");
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("type", 3);
            // Passes the role tag as the position, with "0" as the checkEmpty fallback when no tag
            // is set.
            intent.putExtra("position", FormatUtils.checkEmpty(et_js.getTag(), "0"));
            intent.setClass(getContext(), RegOrForgetActivity.class);
            startActivityForResult(intent, 101);
        });

        et_hos.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", 4);
            // The role number is the tag index plus one. For example, tag "2" (the third entry)
            // sends role 3, and a missing tag falls back to "0" and sends 1.
            intent.putExtra("role", Integer.valueOf(FormatUtils.checkEmpty(et_js.getTag(), "0")) + 1);
            intent.setClass(getContext(), RegOrForgetActivity.class);
            startActivityForResult(intent, 102);
        });

        et_ks.setOnClickListener(v -> {
            // Departments are listed per hospital, so hospitalid must already have been filled in
            // by the hospital picker result.
            if (TextUtils.isEmpty(et_hos.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("请先选择医院");
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("type", 5);
            intent.putExtra("hospitalId", hospitalid);
            intent.setClass(getContext(), RegOrForgetActivity.class);
            startActivityForResult(intent, 103);
        });

        // Positions 12 to 18 line up with the bracketed agreement title at the end of the
        // sentence, so only that part gets the main colour.
        tv_yd.setText(StringDesignUtil.getSpannableStringBuilder("注册即代表您已阅读并同意《注册协议》", R.color.main_color, 12, 18));

        tv_yd.setOnClickListener(v -> {
            // isFastClick drops rapid repeat taps, so the agreement page is not opened twice.
            if (AppUtils.isFastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("titleName", "注册协议");
            ARouterUtils.navigation("/personal/privacyActivity", bundle);
        });

        et_js.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For the 药师 role the department row is hidden and its text cleared, so a
                // department chosen under an earlier role does not stay on screen. ableStart and
                // Register skip the department for this role as well.
                String role = s.toString();
                if (role.equals("药师")) {
                    rl_ks.setVisibility(View.GONE);
                    et_ks.setText("");
                } else {
                    rl_ks.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Checks fields in screen order and stops at the first failure with one toast. The department
     * is required only when the role is not 药师, and the phone format is checked again because it
     * may have changed since the code was sent.
     */
    private boolean ableStart() {
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            ToastUtils.showShortToastSafe("请填写姓名");
            return  false;
        }
        if (!Utils.isRuleName(et_name.getText().toString().trim())) {
            ToastUtils.showShortToastSafe(getResources().getString(R.string.remind_name));
            return  false;
        }
        if (TextUtils.isEmpty(et_js.getText().toString().trim())) {
            ToastUtils.showShortToastSafe("请选择角色");
            return  false;
        }
        if (TextUtils.isEmpty(et_zc.getText().toString().trim())) {
            ToastUtils.showShortToastSafe("请选择职称");
            return  false;
        }
        if (TextUtils.isEmpty(et_hos.getText().toString().trim())) {
            ToastUtils.showShortToastSafe("请选择医院");
            return  false;
        }
        // This must match the same role test in the text watcher and in Register, or validation
        // and payload would disagree.
        if (!et_js.getText().toString().trim().equals("药师")){
            if (TextUtils.isEmpty(et_ks.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("请选择科室");
                return  false;
            }
        }
        if (!AppUtils.isMobileNumber(et_phone.getText().toString().trim())) {
            ToastUtils.showShortToastSafe("无效手机号");
            return  false;
        }
        if (TextUtils.isEmpty(et_yzm.getText().toString().trim())) {
            ToastUtils.showShortToastSafe("请填写验证码");
            return  false;
        }
        // isRulePwd sees the trimmed password, which is also the value Register sends.
        if (!Utils.isRulePwd(et_password.getText().toString().trim())) {
            ToastUtils.showShortToastSafe("密码"+getResources().getString(R.string.personal_reset_password_hint));
            return  false;
        }
        return true;
    }

    /**
     * Toggles between masked and plain display of the password and swaps the eye icon to match the
     * new state.
     */
    private void showEye() {
        if (isPasswordEyeOpen) {
            iv_eye.setImageResource(R.mipmap.ic_eye_off);
            et_password.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            // Changing the transformation method resets the cursor, so it is moved back to the end
            // of the text.
            et_password.setSelection(et_password.getText().toString().trim()
                    .length());
            isPasswordEyeOpen = false;
        } else {
            iv_eye.setImageResource(R.mipmap.ic_eye_on);
            et_password.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            et_password.setSelection(et_password.getText().toString().trim()
                    .length());
            isPasswordEyeOpen = true;
        }
    }

    /**
     * These are filled only by onActivityResult and read by Register. Each stays null until its
     * picker returns a result.
     */
    private String title;
    private String deptType;
    private Long hospitalid;
    private Long departmentId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves both the field text and the stored ids unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 选择职称
                case 101:
                    // The title pick stores its dictType in title, while the visible text shows
                    // the display name.
                    SelBean selBean = (SelBean) data.getSerializableExtra("data");
                    et_zc.setText(selBean.getDictName());
                    title = selBean.getDictType();
                    break;
                // 选择医院
                case 102:
                    // Stores the hospital id, which et_ks's click passes on as hospitalId and
                    // Register sends as hospitalid.
                    SelBean selBean2 = (SelBean) data.getSerializableExtra("data");
                    et_hos.setText(selBean2.getOrgName());
                    hospitalid = selBean2.getId();
                    break;

                // 选择科室
                case 103:
                    // Stores both the department's dictType and its id, since Register sends each
                    // of them.
                    SelBean selBean3 = (SelBean) data.getSerializableExtra("data");
                    et_ks.setText(selBean3.getDeptNickname());
                    deptType = selBean3.getDictType();
                    departmentId = selBean3.getId();
                    break;
            }
        }
    }

    private void Register() {
        JsonObject doctor = new JsonObject();
        doctor.addProperty("name", et_name.getText().toString().trim());
        doctor.addProperty("title", title);
        doctor.addProperty("titleName", et_zc.getText().toString());
        doctor.addProperty("hospitalname", et_hos.getText().toString().trim());
        doctor.addProperty("hospitalid", hospitalid);
        // For 药师, Register sends no department keys at all, matching the rule in ableStart.
        if (!et_js.getText().toString().equals("药师")) {
            doctor.addProperty("deptType", deptType);
            doctor.addProperty("departmentId", departmentId);
            doctor.addProperty("departmentName", et_ks.getText().toString());
            doctor.addProperty("deptName", et_ks.getText().toString());
        }
        doctor.addProperty("phone", et_phone.getText().toString().trim());
        doctor.addProperty("password", et_password.getText().toString().trim());
        // Same index-plus-one mapping as the hospital picker's role extra. For example, tag "0"
        // gives type 1.
        doctor.addProperty("type", (Integer.valueOf(FormatUtils.checkEmpty(et_js.getTag(), "0"))) + 1);
        JsonObjectBuilder objectBuilder = new JsonObjectBuilder();
        objectBuilder.append("doctor", doctor);
        objectBuilder.append("smsMsgCode", et_yzm.getText().toString().trim());
        // The doctor object and SMS code are wrapped as the body, with the register path as the
        // uri. The whole envelope is encrypted and posted to the single base URL.
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(objectBuilder.get())
                .setUri(DConstants.doctorRegister);
        // The response arrives on the callback, so the fragment must still be attached when it
        // runs for getContext and getActivity to work.
        OkGo.<String>post(DConstants.getBaseUrl())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();
                            // Code 0 shows the server's message. Code 1 means registration
                            // succeeded. Any other code does nothing, and a parse exception is
                            // only printed.
                            switch (code) {
                                case 0:
                                    String msg = GsonUtils.getKeyValue(json, "message").getAsString();
                                    ToastUtils.showShortToastSafe(msg);
                                    break;
                                case 1:
                                    ToastUtils.showShortToastSafe("注册成功");
                                    // Saving the phone and password lets the login screen prefill
                                    // them, and the formReg extra tells LoginActivity the user
                                    // came from sign-up.
                                    PrefUtils.getInstance().setLoginPhone(et_phone.getText().toString().trim());
                                    PrefUtils.getInstance().setLoginPW(et_password.getText().toString().trim());
                                    Intent intent = new Intent();
                                    intent.setClass(getContext(), LoginActivity.class);
                                    intent.putExtra("formReg", true);
                                    startActivity(intent);
                                    getActivity().finish();
                                    break;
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
     * 获取验证码
     *
     * @param phone 手机号
     */
    private void getCode(String phone) {
        // The phone number is appended as the last path segment of the verification uri, and no
        // body is set.
        String url = DConstants.verification + "/" + phone;
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri(url);
        OkGo.<String>post(DConstants.getBaseUrl())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();
                            switch (code) {
                                case 0:
                                    String msg = GsonUtils.getKeyValue(json, "message").getAsString();
                                    ToastUtils.showShortToastSafe(msg);
                                    break;
                                case 1:
                                    // The countdown starts only once the server confirms the send,
                                    // so a failed send does not lock the button for 60 seconds.
                                    tv_get_code.startCountDown(60L);
                                    ToastUtils.showShortToast("发送成功");
                                    break;
                            }
                            // On any code other than 1, the click-time greying is reversed: the
                            // button becomes clickable, the main colour returns, and any countdown
                            // is cancelled so the user can retry.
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
}
