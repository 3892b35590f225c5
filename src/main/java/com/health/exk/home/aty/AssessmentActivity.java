/*
 * Loads one follow-up visit by its id and lets the doctor send a written assessment for it.
 * initView reads the intent extras and wires the buttons. doBusiness then posts a getReturnDetail
 * request, and show puts its answer into the views. send posts the typed text. Both requests wrap
 * a ComJsonBean in EncryptUtils.enData with the stored token as Authorization. Both read code 1 as
 * success, 401 as a case for AppUtils.reLogin, and any other code as a message to toast. A visit
 * that already carries a recommendation is shown read-only with the send button hidden.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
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
import com.health.exk.home.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Online follow-up (回访) of one visit: the patient, the form sent, and the doctor's assessment,
 * sent with DConstants.addRecommendation. Started with "id" (the visit id) and "status" (and
 * "age", "gender" from the pharmacy lists).
 */
public class AssessmentActivity extends BaseStatusAty {
    private TextView tvUserInfo;
    private TextView tvForm;
    private EditText etPingguContent;
    private Button btnSend;
    /**
     * Read from the "id" extra in initView, 0 when the extra is absent, and posted by both
     * doBusiness and send.
     */
    private long visitId;
    /**
     * Taken from the "status" extra, 0 when absent.
     */
    private int status;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_assessment;
    }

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
        return false;
    }

    @Override
    protected void initView() {
        tvUserInfo = findViewById(R.id.tv_user_info);
        tvForm = findViewById(R.id.tv_form);
        etPingguContent = findViewById(R.id.et_pinggu_content);
        btnSend = findViewById(R.id.btn_send);
        visitId = getIntent().getLongExtra("id", 0);
        status = getIntent().getIntExtra("status", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("在线回访");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // -1 marks a missing age extra, so the header is only prefilled when the caller passed
        // one. For example, age 35 gives the gender text, a bar and "35岁". show may later replace
        // this line with the server's name, gender and age.
        int age = getIntent().getIntExtra("age", -1);
        if (age >= 0) {
            tvUserInfo.setText(String.format("%s|%s岁", AppUtils.getGender(getIntent().getIntExtra("gender", 0)), age));
        }
        // Both the close button and the back arrow just finish, leaving the result unset.
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
        btnSend.setOnClickListener(v -> send());
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // The detail request carries only the visit id, and its answer's "object" is read through
        // EncryptUtils.deObject before show uses it.
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("visitId", visitId);
        ComJsonBean bean = ComJsonBean.getInstance().setBody(builder.get()).setUri(DConstants.getReturnDetail);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any exception thrown while reading or showing the answer is only
                        // printed, so the views keep what initView put in them.
                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(root, "code").getAsInt();
                            if (code == 1) {
                                JsonElement object = EncryptUtils.deObject(root, "object");
                                // Only a JSON object is shown; a null or non-object payload leaves
                                // the views unchanged.
                                if (object != null && object.isJsonObject()) {
                                    show(object.getAsJsonObject());
                                }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // Codes other than 1 and 401 toast the answer's "message" text.
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(root, "message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /** The visit's patient line, its form and any assessment already given. */
    private void show(JsonObject object) {
        // The fields may sit under a nested "visit" object or directly on the answer; when "visit"
        // is absent or not an object, the answer itself is read.
        JsonObject visit = object.has("visit") && object.get("visit").isJsonObject() ? object.getAsJsonObject("visit") : object;
        // The header is rebuilt only when a name comes back, as name, gender text and age joined
        // by bars. A missing gender key passes 0 to AppUtils.getGender, and a missing age leaves
        // that part empty before "岁".
        String name = text(visit, "memberName");
        if (!TextUtils.isEmpty(name)) {
            tvUserInfo.setText(String.format("%s|%s|%s岁", name,
                    AppUtils.getGender(visit.has("gender") ? visit.get("gender").getAsInt() : 0), text(visit, "age")));
        }
        // A blank or missing formName falls back to the fixed form label.
        tvForm.setText(TextUtils.isEmpty(text(visit, "formName")) ? "回访表单" : text(visit, "formName"));
        // A recommendation that is already stored is shown with editing turned off and the send
        // button removed, so send cannot be triggered from this screen.
        String recommendation = text(visit, "recommendation");
        if (!TextUtils.isEmpty(recommendation)) {
            etPingguContent.setText(recommendation);
            etPingguContent.setEnabled(false);
            btnSend.setVisibility(View.GONE);
        }
    }

    /**
     * Gives "" for an absent key or JSON null, so callers can test with TextUtils.isEmpty; a
     * number comes back in string form, e.g. age 60 gives "60".
     */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private void send() {
        // The text is trimmed first, so input of only spaces counts as empty and is refused with a
        // toast before any request is made.
        String content = etPingguContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToastSafe("请输入评估建议");
            return;
        }
        // The dialog opened here is closed in onFinish, so it also goes away when the answer is
        // not code 1.
        showLoadingDialog();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        // The visit id is sent under both "id" and "visitId".
        builder.append("id", visitId);
        builder.append("visitId", visitId);
        builder.append("recommendation", content);
        ComJsonBean bean = ComJsonBean.getInstance().setBody(builder.get()).setUri(DConstants.addRecommendation);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(root, "code").getAsInt();
                            // On success the caller receives RESULT_OK and the screen closes; any
                            // other code keeps it open with the typed text still in the field.
                            if (code == 1) {
                                ToastUtils.showShortToastSafe("发送成功");
                                setResult(RESULT_OK);
                                finish();
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(root, "message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }
                });
    }
}
