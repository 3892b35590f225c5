/*
 * Logs a user in against a channel chosen by typing its code, then opens MainActivity. On start it
 * fills in the phone and password saved by the last login, restores the last channel code and
 * fetches the channel list into hospitals. A text watcher matches the typed code against that
 * list, stores the match's URLs in PrefUtils and sets mIsMate, which gates the login, register and
 * forgot-password actions. Login posts an encrypted JSON body and, on reply code 1, saves the CA
 * settings, credentials and account data, then clears the task and starts MainActivity. Started
 * with the extra formReg=true, it logs in at once with the saved credentials.
 */
package com.health.exk.login.aty;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.LoginResponse;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.manager.AccountManager;
import com.health.commonlibrary.permission.MPermission;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.Constants;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.utils.Utils;
import com.health.exk.login.R;
import com.health.exk.login.bean.SelBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.xk.calib.utils.CaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LoginActivity extends BaseStatusAty {
    private EditText et_username;
    private EditText et_password;
    private EditText et_channel_address;
    private TextView tv_forget;
    private TextView tv_register;
    private ImageView iv_eye;
    private Button btn_login;
    private TextView tv_pt;
    private boolean isPasswordEyeOpen = false;
    /**
     * Key handed to EncryptUtils both to encrypt the request body and to decrypt the reply's
     * "object" field, so the two must agree.
     */
    public String key = "YOUR_16_CHAR_KEY";
    /**
     * True only while the channel field holds a code that matched; isMateAddress checks it before
     * login, register and password reset.
     */
    private boolean mIsMate;
    /**
     * CA app id and server read from preferences in onResume, which are the values from before the
     * next successful login. Login compares them with the new ones when calling deleteCaCert.
     */
    private String mCaAppId;
    private String mCaServer;
    /**
     * Runs channel matching on every edit of the channel field; the work is done in onTextChanged.
     */
    private final TextWatcher mWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String s1 = s.toString();
            // An empty field changes nothing, so mIsMate keeps its previous value; isMateAddress
            // rejects empty text separately.
            if (!s1.isEmpty()) {
                String loginEnv = PrefUtils.getInstance().getLoginEnv();
                // Fast path: the text equals the code saved by the last login or match, so name,
                // OSS and server URL are already in preferences. Only the two mcb URLs are
                // refreshed, and only if hospitals has loaded and holds that code.
                if (!TextUtils.isEmpty(loginEnv) && (s1.equals(loginEnv))) {
                    mIsMate = true;
                    et_channel_address.setTextColor(getResources().getColor(R.color.main_color));
                    ToastUtils.showShortToast("已匹配：" + PrefUtils.getInstance().getQDName());
                    for (SelBean bean : hospitals) {
                        if (TextUtils.equals(bean.getCode(), loginEnv)) {
                            LogUtils.d("缓存环境 已填充 mcbUrl : " + PrefUtils.getInstance().getMBServer());
                            PrefUtils.getInstance().setMBServer(bean.getMcbUrl());
                            PrefUtils.getInstance().setMcbMsgUrl(bean.getMcbMsgUrl());
                            break;
                        }
                    }
                    // Both match branches switch the CA environment to the matched code, using the
                    // saved login phone.
                    CaUtils.INSTANCE.switchCaEnv(s1, PrefUtils.getInstance().getLoginPhone());
                    return;
                }

                // The scan stops at the first entry whose code equals the text. Example: with
                // codes A, B, C and text B, A sets mIsMate false and the grey colour, B sets it
                // true and saves, and C is never visited. With no hit, or with null codes, mIsMate
                // ends false.
                if (hospitals.size() > 0) {
                    for (SelBean bean : hospitals) {
                        String code = bean.getCode();
                        if (Objects.nonNull(code) && code.equals(s1)) {
                            mIsMate = true;
                            LoginActivity.this.saveInfo(s1, bean.getName(), bean.getOssUrl(), bean.getServerUrl(), bean.getDoctorRoutes());
                            et_channel_address.setTextColor(getResources().getColor(R.color.main_color));
                            ToastUtils.showShortToast("已匹配：" + bean.getName());
                            PrefUtils.getInstance().setQDCode(bean.getCode());
                            PrefUtils.getInstance().setMBServer(bean.getMcbUrl());
                            PrefUtils.getInstance().setMcbMsgUrl(bean.getMcbMsgUrl());
                            CaUtils.INSTANCE.switchCaEnv(s1, PrefUtils.getInstance().getLoginPhone());
                            break;
                        } else {
                            mIsMate = false;
                            et_channel_address.setTextColor(getResources().getColor(R.color.font_333));
                        }
                    }
                } else {
                    // An empty list means the config fetch has not finished or came back empty;
                    // getQD calls setEnvAdd after loading, which runs this watcher again.
                    ToastUtils.showShortToast("未能从json文件中获取地址");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Channel entries from the config fetch; getQD appends to it and the watcher reads it.
     */
    private final List<SelBean> hospitals = new ArrayList<>();

    /**
     * Permissions asked for by requestBasicPermission under request code 100; results reach
     * MPermission through onRequestPermissionsResult.
     */
    private final String[] BASIC_PERMISSIONS = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.SYSTEM_ALERT_WINDOW
    };

    private static final int BASIC_PERMISSION_REQUEST_CODE = 100;

    /**
     * Read from the "formReg" extra; when true, doBusiness logs in straight away with the saved
     * credentials.
     */
    private boolean formReg;

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    protected int bindLayout() {
        return R.layout.login_aty_login;
    }

    @Override
    protected void initView() {
        // Adjust-pan keeps the layout size fixed and shifts the window so the focused field stays
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        et_username = $(R.id.et_username);
        et_password = $(R.id.et_password);
        et_channel_address = $(R.id.et_channel_address);
        tv_forget = $(R.id.tv_forget);
        tv_register = $(R.id.tv_register);
        iv_eye = $(R.id.iv_eye);
        btn_login = $(R.id.btn_login);
        tv_pt = $(R.id.tv_pt);
        Utils.setEditTextNotChinese(et_password);
        //添加margin
        BarUtils.addMarginTopEqualStatusBarHeight($(R.id.ll_select_title));
        // Pre-fills the phone and password saved by the last successful login.
        et_username.setText(PrefUtils.getInstance().getLoginPhone());
        et_password.setText(PrefUtils.getInstance().getLoginPW());

    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        iv_eye.setOnClickListener(v -> showEye());
        et_channel_address.addTextChangedListener(mWatcher);
        // The restored code equals the saved one, so the watcher takes its fast path at once even
        // though hospitals is still empty. Once the list arrives, getQD calls setEnvAdd again so
        // the mcb URLs can be filled from it.
        setEnvAdd();
        getQD();
        // Auto-login skips ableStart, so no channel, phone or password validation runs first.
        if ((getIntent().getExtras() != null)) {
            formReg = getIntent().getExtras().getBoolean("formReg", false);
            if (formReg) {
                Login(PrefUtils.getInstance().getLoginPhone(), PrefUtils.getInstance().getLoginPW());
            }
        }
        tv_forget.setOnClickListener(v -> {
            if (!isMateAddress()) {
                return;
            }
            Intent intent = new Intent();
            // type selects the RegOrForgetActivity mode: 1 here, 2 for register, 6 for the tv_pt
            // link.
            intent.putExtra("type", 1);
            intent.setClass(LoginActivity.this, RegOrForgetActivity.class);
            startActivity(intent);
        });
        tv_register.setOnClickListener(v -> {
            if (!isMateAddress()) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("type", 2);
            intent.setClass(LoginActivity.this, RegOrForgetActivity.class);
            startActivity(intent);
        });
        btn_login.setOnClickListener(v -> {
            if (!ableStart()) {
                return;
            }
            // The trimmed values are the ones sent and, on success, saved as the login phone and
            // password.
            Login(et_username.getText().toString().trim(), et_password.getText().toString().trim());
        });
        // Unlike the other two links, this one opens without requiring a channel match.
        tv_pt.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", 6);
            intent.setClass(LoginActivity.this, RegOrForgetActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Puts the last used channel code in the field with the cursor at its end; setText fires
     * mWatcher, so this also reruns matching.
     */
    private void setEnvAdd() {

        String loginEnv = PrefUtils.getInstance().getLoginEnv();
        et_channel_address.setText(loginEnv);
        et_channel_address.setSelection(loginEnv.length());
    }

    /**
     * Persists a matched channel: its code as the login env, plus name, OSS, server URL and
     * routes. It also sets the server URL as the global Retrofit domain through RetrofitUrlManager
     * and under the SPUtils "serverUrl" key.
     */
    private void saveInfo(String qDCode, String qDName, String oss, String serverUrl, String mDoctorRoutes) {
        PrefUtils instance = PrefUtils.getInstance();
        instance.setLoginEnv(qDCode);
        instance.setQDName(qDName);
        instance.setOss(oss);
        instance.setServerUrl(serverUrl);
        instance.setDoctorRoutes(mDoctorRoutes);
        me.jessyan.retrofiturlmanager.RetrofitUrlManager.getInstance().setGlobalDomain(serverUrl);
        SPUtils.getInstance().put("serverUrl", serverUrl);
    }

    /**
     * Fetches the channel list as a JSON array and appends it to hospitals; parse errors are
     * caught and only printed.
     */
    private void getQD() {
        OkGo.<String>get(DConstants.XK_HEALTH_CONFIG).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonArray rootJsonArray = GsonUtils.getRootJsonArray(response.body());
                    List<SelBean> hospitalList = GsonUtils.JsonArrayToListBean(rootJsonArray, SelBean.class);
                    hospitals.addAll(hospitalList);
                    // Reapplies the restored code now that entries exist, so the watcher can match
                    // it against them.
                    setEnvAdd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        PrefUtils prefUtils = PrefUtils.getInstance();
        mCaAppId = prefUtils.getCaAppId();
        mCaServer = prefUtils.getCaServer();
    }

    /**
     * True only when the field is non-empty and the last watcher pass left mIsMate set; each
     * failure shows its own toast.
     */
    private boolean isMateAddress() {
        if (TextUtils.isEmpty(et_channel_address.getText())) {
            ToastUtils.showShortToastSafe("请输入匹配地址");
            return false;
        }
        if (!mIsMate) {
            ToastUtils.showShortToastSafe("地址错误，请确认后重新输入");
            return false;
        }
        return true;
    }

    /**
     * Checks, in order, channel match, phone format through AppUtils.isMobileNumber and a
     * non-empty password, stopping at the first failure.
     */
    private boolean ableStart() {
        if (!isMateAddress()) {
            return false;
        }
        if (!AppUtils.isMobileNumber(et_username.getText().toString().trim())) {
            ToastUtils.showShortToastSafe("无效手机号");
            return false;
        }
        if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
            ToastUtils.showShortToastSafe("密码不能为空");
            return false;
        }
        return true;
    }

    /**
     * Switches the password between masked and plain text and places the cursor at the end of the
     * trimmed text after each switch.
     */
    private void showEye() {
        if (isPasswordEyeOpen) {
            iv_eye.setImageResource(R.mipmap.ic_eye_off);
            et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et_password.setSelection(et_password.getText().toString().trim().length());
            isPasswordEyeOpen = false;
        } else {
            iv_eye.setImageResource(R.mipmap.ic_eye_on);
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_password.setSelection(et_password.getText().toString().trim().length());
            isPasswordEyeOpen = true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, AppUtils.hideKeyboard receives the event and the focused view; the
        // event still goes on to normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            AppUtils.hideKeyboard(ev, getCurrentFocus(),this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Wraps phone and password with the userLogin URI in ComJsonBean, encrypts it with key and
     * posts it to the base URL. The FORM-ENCODE header is "2" only when EncryptUtils.isEncrypt is
     * set. The reply's code picks the outcome: 0 shows the server message, 1 completes the login,
     * and any other value only closes the loading dialog.
     */
    private void Login(final String phone, final String pw) {
        showLoadingDialog();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("userName", phone);
        builder.append("password", pw);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri(DConstants.userLogin).setBody(builder.get());
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", (EncryptUtils.isEncrypt ? "2" : null))
                .upJson(EncryptUtils.enData(comJsonBean.toString(), key))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            JsonElement code = GsonUtils.getKeyValue(rootJsonObject, "code");
                            int iCode = code.getAsInt();
                            // Any parse failure below, including a missing code or object, lands
                            // in the catch and shows the login-error toast.
                            if (iCode == 0) {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootJsonObject, "message").getAsString());
                            } else if (iCode == 1) {
                                // With encryption on, "object" is an encrypted string decrypted
                                // with key; otherwise it is read as a plain JSON object.
                                JsonObject jsonObj = EncryptUtils.isEncrypt
                                        ? GsonUtils.getRootJsonObject(EncryptUtils.de(GsonUtils.getKeyValue(rootJsonObject, "object").getAsString(), key))
                                        : GsonUtils.getJsonObject(rootJsonObject, "object");
                                LoginResponse loginResponse = GsonUtils.JsonObjectToBean(jsonObj, LoginResponse.class);
                                // The CA app id and server after this login are stored, so the
                                // next onResume reads them as the previous values.
                                String appId = CaUtils.INSTANCE.getCA_APPID();
                                String serverUrl = CaUtils.INSTANCE.getCA_SERVURL();
                                PrefUtils.getInstance().setCaAppId(appId);
                                PrefUtils.getInstance().setCaServer(serverUrl);
                                // Saving the channel text as the login env lets the watcher's fast
                                // path match it on the next visit.
                                PrefUtils.getInstance().setLoginEnv(et_channel_address.getText().toString());
                                PrefUtils instance = PrefUtils.getInstance();
                                // The first argument is true when the CA server differs from the
                                // one read in onResume; the old app id and server are passed along
                                // with it.
                                CaUtils.INSTANCE.deleteCaCert(!TextUtils.equals(mCaServer, serverUrl), mCaAppId, mCaServer);
                                PrefUtils.getInstance().setLoginPhone(phone);
                                PrefUtils.getInstance().setLoginPW(pw);

                                // Runs before saveAccountWithFullData, whose token argument is
                                // read from preferences afterwards.
                                Constants.login(loginResponse);

                                String caEnvName = et_channel_address.getText().toString();
                                // Null strings become "" and null ids become 0, so no null is
                                // passed for those fields; expires_in and type are passed as
                                // returned.
                                AccountManager.getInstance().saveAccountWithFullData(
                                        phone,
                                        pw,
                                        caEnvName,
                                        instance.getToken()==null?"":instance.getToken(),
                                        loginResponse.getExpires_in(),
                                        loginResponse.getDoctorId()==null?0:loginResponse.getDoctorId(),
                                        loginResponse.getName()==null?"":loginResponse.getName(),
                                        loginResponse.getHospitalId()==null?0:loginResponse.getHospitalId(),
                                        loginResponse.getHospitalname()==null?"":loginResponse.getHospitalname(),
                                        loginResponse.getType(),
                                        loginResponse.getAccid()==null?"":loginResponse.getAccid(),
                                        loginResponse.getWyToken()==null?"":loginResponse.getWyToken(),
                                        appId==null?"":appId,
                                        serverUrl==null?"":serverUrl,
                                        instance.getLoginEnv()==null?"":instance.getLoginEnv(),
                                        instance.getQDCode()==null?"":instance.getQDCode(),
                                        instance.getQDName()==null?"":instance.getQDName(),
                                        instance.getOss()==null?"":instance.getOss(),
                                        instance.getServerUrl()==null?"":instance.getServerUrl(),
                                        instance.getDoctorRoutes()==null?"":instance.getDoctorRoutes()
                                );
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);//跳转到主界面
                                // CLEAR_TASK together with NEW_TASK empties the current task, so
                                // pressing back from MainActivity does not return to this screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortToastSafe("登录错误");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the loading dialog opened at the start of Login once the request
                        // ends, whether it succeeded or failed.
                        closeLoadingDialog();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to MPermission so the request made through MPermission.with
        // receives them.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void requestBasicPermission() {
        MPermission.printMPermissionResult(true, this, BASIC_PERMISSIONS);
        MPermission.with(LoginActivity.this)
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }
}
