/*
 * Shows one family-doctor signing contract and lets the doctor agree to it or refuse it.
 * doBusiness reads the contract id, type and status from the launching Intent, then getData posts
 * the request and stores the parsed SignMemberInfo. It then sends Success or Fail to the handler,
 * which fills the views on the handler's thread. Agree and refuse each open a CommonDialog whose
 * confirm calls update; the Update message shows a toast and closes the screen. onClick opens the
 * package, evidence and agreement screens, and those need signMemberInfo or picArr from a finished
 * load. Every request posts an encrypted ComJsonBean with the token in the Authorization header,
 * so the endpoint path travels inside the body.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.DialogUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.exk.home.R;
import com.health.exk.home.bean.SignMemberInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 签约申请信息
 */
public class ApplySignInfoActivity extends BaseStatusAty implements View.OnClickListener {
    /**
     * Screen titles, indexed by type in initView, so type must stay within 0..2 or the lookup
     * throws.
     */
    private static final String[] CHANNELS = new String[]{"签约申请", "签约完成", "谢绝签约"};
    /**
     * Message codes posted to handler: Success and Fail report the detail load, Update and UpFail
     * report the agree or refuse submission.
     */
    private static final int Success = 1;
    private static final int Fail = 2;
    private static final int Update = 3;
    private static final int UpFail = 4;
    private TextView tv_title;
    private ImageView iv_back;
    private LinearLayout ll_btn;

    private TextView tv_name;
    private TextView tv_gender;
    private TextView tv_birthday;
    private TextView tv_address;
    private TextView tv_phone;
    private TextView tv_idCard;
    private TextView tv_apply_time;
    private TextView tv_signing_begin_time;
    private TextView tv_signing_end_time;
    private TextView tv_signing_cycle;
    private TextView tv_refuse;
    private TextView tv_agree;
    private ImageView iv_sign;
    private LinearLayout ll_service_pack;
    private LinearLayout ll_elector;
    private LinearLayout ll_xieyi;

    /**
     * type picks the title, and status decides whether the agree/refuse buttons are shown; both
     * come from Intent extras and default to 0.
     */
    private int type;
    private int status;
    private String picArr;
    /**
     * Contract id from the "id" extra; it is sent as contractId by getData and by both update
     * calls.
     */
    private long id_2;
    /**
     * Set by getData's success callback just before Success is posted; handleMessage and onClick
     * both read it.
     */
    private SignMemberInfo signMemberInfo;

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_apply_sign_info;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {

        // Extras are read only when present; without them id_2, type and status stay 0, so status
        // 0 shows the buttons and id 0 is requested.
        if (getIntent().getExtras() != null) {
            id_2 = getIntent().getLongExtra("id", 0);
            type = getIntent().getIntExtra("type", 0);
            status = getIntent().getIntExtra("status", 0);
        }

        // Only status 0 leaves the agree/refuse bar visible; 1 and every other value hide it.
        if (status == 0) {
            ll_btn.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            ll_btn.setVisibility(View.GONE);
        } else {
            ll_btn.setVisibility(View.GONE);
        }
        getData(id_2);

        // Agree needs no typed reason: confirm sends agreeContract with an empty reason and mode
        // 0, which makes update require both contract dates.
        tv_agree.setOnClickListener(v -> {
            CommonDialog dialog = new CommonDialog(ApplySignInfoActivity.this, "确定与居民签约家医服务", "确定", "取消", 5, false);
            dialog.show();
            dialog.setOnClickListener(new CommonDialog.ClickListenerInterface2() {

                @Override
                public void doConfirm(EditText et) {
                    dialog.cancel();
                    update("/doctorapi/xk/fdsContract/agreeContract", id_2, "", 0);
                }

                @Override
                public void doCancel() {
                    dialog.cancel();
                }

            });
        });

        // Refuse needs a reason, and confirm passes the dialog's EditText so the trimmed text can
        // be sent as refusalReason with mode 1.
        tv_refuse.setOnClickListener(v -> {
            CommonDialog dialog = new CommonDialog(ApplySignInfoActivity.this, "确定拒绝居民签约家医服务吗？", "确定", "取消", 5, true);
            dialog.show();
            dialog.setOnClickListener(new CommonDialog.ClickListenerInterface2() {

                @Override
                public void doConfirm(EditText et) {
                    dialog.cancel();
                    // The dialog is already cancelled here, so a blank or missing reason only
                    // shows a toast, sends nothing, and the user must tap refuse again.
                    if (et == null || et.getText().toString().trim().equals("")) {
                        Toast.makeText(ApplySignInfoActivity.this, "请填写原因", Toast.LENGTH_SHORT).show();
                    } else {
                        update("/doctorapi/xk/fdsContract/refuseContract", id_2, et.getText().toString().trim(), 1);
                    }
                }

                @Override
                public void doCancel() {
                    dialog.cancel();
                }

            });
        });

    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener((v) -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(CHANNELS[type]);

        tv_name = findViewById(R.id.tv_name);
        tv_gender = findViewById(R.id.tv_gender);
        tv_birthday = findViewById(R.id.tv_birthday);
        tv_address = findViewById(R.id.tv_address);
        tv_phone = findViewById(R.id.tv_phone);
        tv_idCard = findViewById(R.id.tv_idCard);
        tv_apply_time = findViewById(R.id.tv_apply_time);

        tv_signing_cycle = findViewById(R.id.tv_signing_cycle);
        tv_signing_begin_time = findViewById(R.id.tv_signing_begin_time);
        tv_signing_end_time = findViewById(R.id.tv_signing_end_time);

        ll_xieyi = findViewById(R.id.ll_xieyi);
        ll_btn = findViewById(R.id.ll_btn);
        tv_refuse = findViewById(R.id.tv_refuse);
        tv_agree = findViewById(R.id.tv_agree);

        iv_sign = findViewById(R.id.iv_sign);
        ll_service_pack = findViewById(R.id.ll_service_pack);
        // These four clickable views share onClick, which branches on the view id.
        ll_service_pack.setOnClickListener(this);
        ll_elector = findViewById(R.id.ll_elector);
        ll_elector.setOnClickListener(this);
        tv_signing_begin_time.setOnClickListener(this);
        ll_xieyi.setOnClickListener(this);
    }

    private List<String> picUrls = new ArrayList<>();
    /**
     * Handler(Callback) binds to the looper of the thread that builds the activity; request
     * callbacks post codes here and all view updates happen in handleMessage.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int code = msg.what;

            switch (code) {
                case Success:
                    // Success copies the loaded SignMemberInfo into the views, passing each string
                    // through FormatUtils.checkEmpty before display.
                    tv_name.setText(FormatUtils.checkEmpty(signMemberInfo.getMemberName()));
                    tv_gender.setText(AppUtils.getGender(signMemberInfo.getGender()));
                    tv_idCard.setText(FormatUtils.checkEmpty(signMemberInfo.getIdcard()));
                    tv_birthday.setText(FormatUtils.checkEmpty(signMemberInfo.getBirthday()));
                    tv_phone.setText(FormatUtils.checkEmpty(signMemberInfo.getTelephone()));
                    tv_apply_time.setText(FormatUtils.checkEmpty(signMemberInfo.getApplyTime()));
                    tv_address.setText(FormatUtils.checkEmpty(signMemberInfo.getPresentAddr()));

                    tv_signing_begin_time.setText(FormatUtils.checkEmpty(signMemberInfo.getContractStartTime()));
                    tv_signing_end_time.setText(FormatUtils.checkEmpty(signMemberInfo.getContractEndTime()));

                    // The signature image is requested only when a file path is present; the
                    // default picture shows while loading and on error, and fitCenter scales it
                    // inside iv_sign.
                    if (!TextUtils.isEmpty(signMemberInfo.getSignatureFile())) {
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.ic_pic_default)
                                .error(R.drawable.ic_pic_default)
                                .fitCenter();
                        Glide.with(ApplySignInfoActivity.this)
                                .load(AppUtils.loadUrl(signMemberInfo.getSignatureFile()))
                                .apply(options)
                                .into(iv_sign);
                    }

                    // Maps the service cycle code to a label: 0, 1 and 2 give one, two and three
                    // years, and any other value, e.g. 5, shows the "other" text.
                    switch (signMemberInfo.getServiceCycle()) {
                        case 0:
                            tv_signing_cycle.setText("一年");
                            break;
                        case 1:
                            tv_signing_cycle.setText("两年");
                            break;
                        case 2:
                            tv_signing_cycle.setText("三年");
                            break;
                        default:
                            tv_signing_cycle.setText("其他");
                            break;
                    }

                    // Kept for the ll_elector click, which forwards it as the "pics" extra.
                    picArr = signMemberInfo.getEvidenceFiles();
                    // The loading dialog opened by getData is closed only once the views are
                    // filled.
                    closeLoadingDialog();
                    break;
                case Fail:
                    closeLoadingDialog();
                    Toast.makeText(ApplySignInfoActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
                case Update:
                    closeLoadingDialog();
                    Toast.makeText(ApplySignInfoActivity.this, "更新成功", Toast.LENGTH_SHORT).show();
                    // A successful agree or refuse ends this screen.
                    finish();
                    break;
                case UpFail:
                    closeLoadingDialog();
                    Toast.makeText(ApplySignInfoActivity.this, "审核失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });

    /**
     * Loads the contract detail: sends contractId to findDetailByid and shows the loading dialog
     * until handler gets Success or Fail.
     */
    private void getData(long contractId) {
        showLoadingDialog();
        JsonObject object = new JsonObject();
        object.addProperty("contractId", contractId);
        ComJsonBean requestBean = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/fdsContract/findDetailByid");
        // The bean holding uri and body is turned into a string, encrypted by EncryptUtils.enData
        // and posted as JSON to the single base URL, with the saved token as Authorization.
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(requestBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject resposeRoot = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(resposeRoot, "code").getAsInt();
                    // Code 1 means success: the "object" field is decrypted and mapped to
                    // SignMemberInfo; 401 sends the user to log in again.
                    if (code == 1) {
                        JsonObject object = EncryptUtils.deObject(resposeRoot, "object");
                        signMemberInfo = GsonUtils.JsonObjectToBean(object, SignMemberInfo.class);
                        handler.sendEmptyMessage(Success);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(Fail);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                handler.sendEmptyMessage(Fail);
            }
        });
    }

    /**
     * Fetches the hospital's agreement of type 3 for the current hospital id and, on code 1, opens
     * NoticeInfoAcy with its content and a fixed title.
     */
    private void getXy() {
        showLoadingDialog();
        JsonObject object = new JsonObject();
        object.addProperty("hospitalId", PrefUtils.getInstance().getHospitalId());
        object.addProperty("type", 3);
        ComJsonBean requestBean = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/fdsContract/findHospitalAgreement");
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(requestBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject resposeRoot = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(resposeRoot, "code").getAsInt();
                    if (code == 1) {
                        JsonObject object = EncryptUtils.deObject(resposeRoot, "object");
                        String content = GsonUtils.getKeyValue(object, "content").getAsString();
                        Intent intent = new Intent();
                        intent.putExtra("content", content);
                        intent.putExtra("title", "家医签约告知书");
                        intent.setClass(ApplySignInfoActivity.this, NoticeInfoAcy.class);
                        startActivity(intent);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // onFinish runs after success or error, so the loading dialog is closed here for every
            // outcome instead of through handler.
            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * Submits an agree (type 0) or refuse (any other type) for contractId to the given uri; the
     * loading dialog is closed by the handler message, by the code 0 branch, or by the early
     * return.
     */
    private void update(String uri, long contractId, String reason, int type) {
        showLoadingDialog();
        JsonObject object = new JsonObject();
        object.addProperty("contractId", contractId);

        if (type == 0) {
            // Agree sends the begin and end dates exactly as shown in the text views, filled by
            // the detail load or the date dialog; if either is empty, nothing is posted.
            if ("".equals(tv_signing_begin_time.getText().toString()) || "".equals(tv_signing_end_time.getText().toString())) {
                Toast.makeText(this, "请选择确认签约时间", Toast.LENGTH_SHORT).show();
                closeLoadingDialog();
                return;
            } else {
                object.addProperty("orderStartTime", tv_signing_begin_time.getText().toString());
                object.addProperty("orderEndTime", tv_signing_end_time.getText().toString());
            }
        } else {
            object.addProperty("refusalReason", reason);
        }
        ComJsonBean requestBean = ComJsonBean.getInstance().setUri(uri).setBody(object);
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(requestBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject resposeRoot = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(resposeRoot, "code").getAsInt();
                    if (code == 1) {
                        handler.sendEmptyMessage(Update);
                    } else if (code == 0) {
                        closeLoadingDialog();
                        String message = GsonUtils.getKeyValue(resposeRoot, "message").getAsString();
                        Toast.makeText(ApplySignInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(UpFail);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                handler.sendEmptyMessage(UpFail);
            }
        });
    }


    /**
     * Routes clicks from initView; the package, date and evidence branches rely on data stored by
     * a finished getData.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_service_pack) {
            Intent intent = new Intent();
            intent.putExtra("type", 1);
            // The contract's service packages are passed as a JSON string under "pkgs", with type
            // 1 telling SignFragmentActivity which content to show.
            intent.putExtra("pkgs", GsonUtils.toJsonString(signMemberInfo.getContractServicePackage()));
            intent.setClass(this, SignFragmentActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_signing_begin_time) {
            // The date dialog gets both date views and the service cycle code, so it can write the
            // picked begin date and set the end date.
            DialogUtils.showDateDialog(tv_signing_begin_time, this, tv_signing_end_time, signMemberInfo.getServiceCycle());
        } else if (id == R.id.ll_elector) {
            Intent intent = new Intent();
            intent.putExtra("pics", picArr);
            // Evidence files from the loaded contract are passed as picArr with type 3.
            intent.putExtra("type", 3);
            intent.setClass(this, SignFragmentActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_xieyi) {
            getXy();
        }
    }

    /**
     * Hooks read by BaseStatusAty to set up the status bar style and system-window fitting.
     */
    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }
}
