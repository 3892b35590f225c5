/*
 * Runs a phone follow-up for one prescription. It loads the patient's contact, allergy and
 * diagnosis details and lets the doctor dial the patient. It then either submits or cancels a
 * follow-up record, or shows an earlier result read-only. Every server call builds a body with
 * JsonObjectBuilder and wraps it in a ComJsonBean with an endpoint path. That bean is serialized,
 * encrypted with EncryptUtils.enData and posted to the base URL with the stored token as
 * Authorization. Responses are read by their code field: 1 is success, 401 triggers re-login, and
 * any other code shows the server message. The status extra picks the mode, and a shared V2 flag
 * decides what the view link opens.
 */
package com.health.exk.home.aty;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.ChuFangDetailBean;
import com.health.exk.home.bean.DianHuaHuiFangResultBean;
import com.health.exk.home.v2.utils.PrescriptionConstants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;

public class TelVisitActivity extends BaseStatusAty {
    TextView btn_cancel;
    TextView btn_submit;
    EditText et_content;
    ImageView iv_call_phone;
    LinearLayout ll_bottom_layout;
    TextView tvGuoMinShi;
    TextView tvPhoneNum;
    TextView tvTitle;
    TextView tvXinXi;
    TextView tvZhenDuan;

    /**
     * Prescription id from the "id" extra, 0 when absent. It is sent as rxId to load details and
     * as opsId when submitting or cancelling.
     */
    private long rxId;

    /**
     * Id of an earlier follow-up, sent as visitId when its result is loaded in read-only mode.
     */
    private long returnId;

    private long clinicId;

    /**
     * -1 means the follow-up is still to be done and the form is editable; any other value shows a
     * stored result.
     */
    private int status;

    /**
     * pid, name, gender and age are only forwarded to the patient page in V2 mode.
     */
    private long pid;

    private long auditId;

    private String name;
    private int gender;
    private int age;

    /**
     * Holds the loaded follow-up result; only getResultData fills it, and only on a success code.
     */
    DianHuaHuiFangResultBean bean = null;

    @Override protected int bindLayout() {
        return R.layout.home_aty_tel_visit;
    }

    @Override protected void initView() {
        rxId = getIntent().getLongExtra("id", 0);
        returnId = getIntent().getLongExtra("returnId", 0);
        clinicId = getIntent().getLongExtra("clinicId", 0);
        auditId = getIntent().getLongExtra("auditId", 0);
        status = getIntent().getIntExtra("status", 0);
        pid = getIntent().getLongExtra("pid", 0);
        name = getIntent().getStringExtra("name");
        gender = getIntent().getIntExtra("gender", 0);
        age = getIntent().getIntExtra("age", 0);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvXinXi = (TextView) findViewById(R.id.tv_xinxi);
        tvZhenDuan = (TextView) findViewById(R.id.tv_zhenduan);
        tvGuoMinShi = (TextView) findViewById(R.id.tv_guominshi);
        tvPhoneNum = (TextView) findViewById(R.id.tv_phone_number);
        iv_call_phone = (ImageView) findViewById(R.id.iv_call_phone);
        et_content = (EditText)findViewById(R.id.et_result_content);
        ll_bottom_layout = (LinearLayout) findViewById(R.id.ll_bottom_btn_layout);
        tvTitle.setText("电话回访");
        // Submit mode shows the bottom cancel and submit buttons. Any other status hides them,
        // locks the field and fetches the stored result to fill it.
        if (status == -1){//立即回访，提交
            ll_bottom_layout.setVisibility(View.VISIBLE);
            et_content.setEnabled(true);
        }else {//已回访，查看结果
            ll_bottom_layout.setVisibility(View.GONE);
            et_content.setHint("");
            et_content.setEnabled(false);
            getResultData();
        }

        // Writes a flag held in the PrescriptionConstants companion rather than in this activity,
        // so it stays set for any other code reading it until changed again. The click handler
        // below reads it back.
        PrescriptionConstants.Companion.setV2(getIntent().getBooleanExtra("isV2", false));
        String desc = PrescriptionConstants.Companion.isV2() ? "查看患者": "查看处方";
        ((TextView)findViewById(R.id.tv_chakan_chufang)).setText(desc);
    }

    @Override protected void doBusiness(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_chakan_chufang).setOnClickListener(v -> {
            if (PrescriptionConstants.Companion.isV2()){
                Bundle args = new Bundle();
                args.putLong("pid", pid);
                args.putString("memberName", name);
                args.putInt("gender", gender);
                args.putInt("age", age);
                ARouterUtils.navigation("/pf/PatientInfoAty", args);
            }else{
                // The non-V2 path opens the prescription screen for rxId with clinicId and
                // auditId; the constant and boolean flags are passed as they stand.
                EPrescribingActivity.goToActivity(this,rxId, clinicId, auditId,8,true,false, false);
            }
        });


        // Cancelling is confirmed in a dialog first. Only the positive button sends the cancel
        // request; the negative one just dismisses the dialog.
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            AlertDialog.Builder build = new AlertDialog.Builder(this);
            build.setMessage("确定要取消此次回访吗");
            build.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface diarlog, int which) {
                    cancelHuiFang();
                }
            });
            build.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface diarlog, int which) {
                    diarlog.dismiss();
                }
            });
            build.create().show();
        });

        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String content = et_content.getText().toString();
            // Only zero-length text is rejected; text made of spaces alone is still submitted.
            if (TextUtils.isEmpty(content)){
                Toast.makeText(TelVisitActivity.this, "回访结果不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            //提交回访结果
            submitHuiFangResult();
        });

        // The number comes from the view that getDetailData fills. Tapped before that response
        // arrives, the dialer opens with whatever the view holds.
        iv_call_phone.setOnClickListener(v -> call(tvPhoneNum.getText().toString().trim()));


        // Details load in both modes. In read-only mode this runs alongside getResultData, and
        // either response may be the one that closes the loading dialog.
        getDetailData();
    }



    //提交回访结果
    private void submitHuiFangResult() {
        showLoadingDialog();

        // Follow-up time is the device's current time in its default time zone, in 24-hour
        // year-month-day hours:minutes:seconds form.
        String hfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis());
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("opsId", rxId);  //处方ID
        builder.append("result", et_content.getText().toString());  //回访结果
        builder.append("hfTime", hfTime);  // 回访时间
        // The type is sent as the string "1", not as a number.
        builder.append("type", "1");   // 回访项目
        ComJsonBean comJsonBean =
            ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorVisit/addPharmacyVisit").setBody(builder.get());

        // The whole serialized bean is encrypted before upload, while the token travels as a plain
        // Authorization header.
        PostRequest request =
            (PostRequest) OkGo.post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        request.execute(new StringCallback() {
            @Override public void onSuccess(Response<String> response) {
                try {
                    // The dialog is closed before parsing, so it is dismissed even when the body
                    // cannot be parsed and the exception is only logged.
                    closeLoadingDialog();
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1){
                        ToastUtils.showShortToastSafe("已提交");
                        // Success closes the screen without setting an activity result.
                        finish();
                    }else if (code == 401){
                        AppUtils.reLogin();
                    }else {
                        ToastUtils.showShortToastSafe(
                            GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override public void onError(Response<String> response) {
                super.onError(response);
                // On a network failure only the dialog is closed, and the screen stays open so the
                // doctor can try again.
                closeLoadingDialog();
            }
        });
    }

    private void getDetailData() {
        showLoadingDialog();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("rxId", rxId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(builder.get())
                .setUri("/doctorapi/online/rx/clinic/findRxDetailByRxId");

        PostRequest postRequest = (PostRequest) OkGo.post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    closeLoadingDialog();
                    JsonObject object = GsonUtils.getRootJsonObject(response.body());
                    // The object field arrives encrypted. It is decrypted and put back under the
                    // same key so the whole tree can be mapped to ChuFangDetailBean.
                    JsonElement jsonElement = EncryptUtils.deObject(object, "object");
                    object.add("object", jsonElement);
                    ChuFangDetailBean bean =
                            JSON.parseObject(GsonUtils.toJsonString(object), ChuFangDetailBean.class);
                    if (bean.getCode() == 1){
                        tvPhoneNum.setText(bean.getObject().getTelephone());
                        String gender = AppUtils.getGender(bean.getObject().getGender());
                        // Age falls back to "-" through checkEmpty. For example, name N, gender
                        // text G and age 30 render as N, G and 30 separated by two spaces, then
                        // the years suffix.
                        tvXinXi.setText(MessageFormat.format("{0}  {1}  {2}岁", bean.getObject().getName(),gender,
                                FormatUtils.checkEmpty(bean.getObject().getAge(), "-")));
                        tvXinXi.setTag(bean.getObject());

                        String guominshi = bean.getObject().getAllergyhistorydesc();
                        String zhenduan = bean.getObject().getAssessmentcontent();

                        // A null or empty allergy history or diagnosis shows a placeholder instead
                        // of leaving the field blank.
                        tvGuoMinShi.setText(TextUtils.isEmpty(guominshi) ? "暂无" : guominshi);
                        tvZhenDuan.setText(TextUtils.isEmpty(zhenduan) ? "暂无" : zhenduan);
                    }else if (bean.getCode() == 401){
                        AppUtils.reLogin();
                    }else{
                        ToastUtils.showShortToastSafe(bean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                closeLoadingDialog();

            }
        });
    }


    /**
     * 获取结果
     */
    private void getResultData(){
        // No loading dialog is opened here, yet success and error both close it. In read-only mode
        // that is the dialog opened by getDetailData.
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("visitId", returnId);
        ComJsonBean comJsonBean =
            ComJsonBean.getInstance().setBody(builder.get()).setUri("/doctorapi/xk/doctorVisit/findDoctorVisitFormDto");

        PostRequest request =
            (PostRequest) OkGo.post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));

        request.execute(new StringCallback() {
            @Override public void onSuccess(Response<String> response) {
                try {
                    closeLoadingDialog();
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();

                    // Decryption runs before the code check, so a body with a non-success code is
                    // also passed through deObject.
                    JsonElement jsonElement = EncryptUtils.deObject(jsonObject, "object");
                    jsonObject.add("object", jsonElement);

                    if (code == 1){
                        JsonObject object = jsonObject.getAsJsonObject("object");
                        // The result sits under object.visit; it is mapped with Gson and kept in
                        // the bean field.
                        bean = GsonUtils.JsonObjectToBean(
                            GsonUtils.getKeyValue(object, "visit").getAsJsonObject(),
                            DianHuaHuiFangResultBean.class);
                        String hfTime = bean.getHfTime();
                        String result = bean.getResult();
                        // Result and time are joined by one blank line; for example, result R and
                        // time T become "R\n\nT".
                        et_content.setText(String.format("%s\n\n%s", result, hfTime));
                    }else if (code == 401){
                        AppUtils.reLogin();
                    }else {
                        ToastUtils.showShortToastSafe(
                            GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override public void onError(Response<String> response) {
                super.onError(response);
                closeLoadingDialog();
            }
        });
    }



    //取消此次回访
    private void cancelHuiFang() {
        showLoadingDialog();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        // Cancel sends only the prescription id, under the same opsId key that submit uses.
        builder.append("opsId", rxId);  //处方ID
        ComJsonBean comJsonBean =
            ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorVisit/notPharmacyReturnVisit").setBody(builder.get());

        PostRequest request =
            (PostRequest) OkGo.post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        request.execute(new StringCallback() {
            @Override public void onSuccess(Response<String> response) {
                try {
                    closeLoadingDialog();
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        ToastUtils.showShortToastSafe("标记成功");
                        // On success the screen closes, as it does after a submit.
                        finish();
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe(
                            GsonUtils.getKeyValue(rootJsonObject, "message").getAsString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                closeLoadingDialog();
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; an empty number opens the dialer blank.
     */
    public void call(String telPhone) {
        //用intent打开拨号界面
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telPhone));
        startActivity(intent);
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }
}
