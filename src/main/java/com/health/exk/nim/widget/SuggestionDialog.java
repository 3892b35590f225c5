/*
 * Shows a dialog with one consultation record fetched from the server by either a clinic id or a
 * service id. onCreate binds the views first, sets the title and the history section, then starts
 * one POST request whose body is encrypted and sent with the stored token. On code 1 the callback
 * decrypts the "object" field, parses it into clinicBean and sends SUCCESS to the handler. The
 * handler then copies the bean's fields into the text views and adds one row per drug. The views
 * must be bound before any response arrives, because the handler writes to them without null
 * checks.
 */
package com.health.exk.nim.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.constants.NetConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.ClinicBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class SuggestionDialog extends Dialog {

    private ImageView         iv_close;
    private TextView          tv_dialog_title;
    private TextView          tv_dialog_name;
    private TextView          tv_dialog_zs;
    private TextView          tv_dialog_cbzd;
    private TextView          tv_dialog_clyj;
    private TextView          tv_dialog_kgjc;
    private Context           context;
    /**
     * A value of 0 means unset: onCreate runs getClinic only when this is positive, and also shows
     * llHistory only in that case.
     */
    private long              clinicId;
    /**
     * When positive, onCreate calls getInqCon; serviceType only picks the title for this path.
     */
    private long              serviceId;
    private int               serviceType;
    /**
     * Written by whichever request callback gets code 1, then read by the handler when SUCCESS
     * arrives.
     */
    private ClinicBean        clinicBean;
    private LinearLayout      ll_rp;
    private static final int  SUCCESS   = 1001;
    /**
     * Built with no Looper argument, so it runs on the looper of the thread that creates the
     * dialog. Callbacks can post here, and the handler does all the view updates.
     */
    private              Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    String name = "";
                    // The name goes in only when checkEmpty's result differs from ""; otherwise
                    // name stays "" and the text starts with the space before the gender.
                    if (!"".equals(FormatUtils.checkEmpty(clinicBean.getName())))
                        name = clinicBean.getName();
                    // The gender is always appended, for example name "A", age "30" gives "A
                    // <gender> 30岁".
                    name +=" "+AppUtils.getGender(clinicBean.getGender());
                    if (!"".equals(FormatUtils.checkEmpty(clinicBean.getAge())))
                        name +=" "+ clinicBean.getAge()+"岁";
                    tv_dialog_name.setText(name);
                    tv_dialog_zs.setText(clinicBean.getMainsuit());
                    tv_dialog_cbzd.setText(clinicBean.getAssessmentcontent());
                    tv_dialog_clyj.setText(clinicBean.getHandlingOpinions());
                    tv_dialog_kgjc.setText(FormatUtils.checkEmpty(clinicBean.getObjectiveExam()));
                    tvAllergyHistory.setText(clinicBean.getAllergyhistorydesc());
                    tvFamily.setText(clinicBean.getFamilyillnesshistorydesc());
                    tvPastHistory.setText(clinicBean.getPastillnessdesc());

                    // A null or empty bill list adds no rows; otherwise rows go into ll_rp in bill
                    // order, then drug order within each bill.
                    if (clinicBean.getBills() != null && clinicBean.getBills().size() > 0) {
                        int size = clinicBean.getBills().size();
                        for (int i = 0; i < size; i++) {
                            ClinicBean.DrugBean drugBean = clinicBean.getBills().get(i);
                            int n = drugBean.getBillList().size();
                            for (int j = 0; j < n; j++) {
                                ClinicBean.DrugBean.Drug drug = drugBean.getBillList().get(j);
                                ll_rp.addView(rpView(drug));
                            }
                        }
                    }
                    break;
            }
            return true;
        }
    });
    /**
     * Only the three-argument constructor with rose changes this from 1; getClinic uses it to
     * choose the endpoint.
     */
    private int               rose      = 1;
    private TextView          tvDiagnosisKey;
    private TextView          tvPastHistory;
    private TextView          tvAllergyHistory;
    private TextView          tvFamily;
    private LinearLayout      llHistory;


    /**
     * Clinic mode with an explicit rose, which selects the endpoint in getClinic.
     */
    public SuggestionDialog(Context context, int rose, long clinicId) {
        super(context, R.style.suggestionDialog);
        this.context = context;
        this.clinicId = clinicId;
        this.rose = rose;
    }

    /**
     * Clinic mode that keeps rose at 1, so getClinic uses the literal findMainsuitByServiceId
     * path.
     */
    public SuggestionDialog(Context context, long clinicId) {
        super(context, R.style.suggestionDialog);
        this.context = context;
        this.clinicId = clinicId;
    }

    /**
     * Service mode: clinicId stays 0, so llHistory is hidden and only getInqCon runs.
     */
    public SuggestionDialog(Context context, long serviceId, int serviceType) {
        super(context, R.style.suggestionDialog);
        this.context = context;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_suggest_dialog_layout);
        // Binding has to come before either request starts, because the handler writes to these
        // fields.
        initView();

        if (serviceId > 0) {
            if (serviceType == 2) {
                tv_dialog_title.setText("初诊建议");
            } else {
                tv_dialog_title.setText("问诊建议");
            }
            getInqCon(serviceId);
        }

        // This runs after the serviceId branch, so when clinicId is positive its title and the
        // relabelled diagnosis key are what show.
        if (clinicId > 0) {
            tv_dialog_title.setText("初诊建议");
            getClinic(clinicId);
            tvDiagnosisKey.setText("现病史");
            llHistory.setVisibility(View.VISIBLE);
        } else {
            llHistory.setVisibility(View.GONE);
        }

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initView() {
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        tv_dialog_name = (TextView) findViewById(R.id.tv_dialog_name);
        tv_dialog_zs = (TextView) findViewById(R.id.tv_dialog_zs);
        tv_dialog_cbzd = (TextView) findViewById(R.id.tv_dialog_cbzd);
        tv_dialog_clyj = (TextView) findViewById(R.id.tv_dialog_clyj);
        tv_dialog_kgjc = (TextView) findViewById(R.id.tv_dialog_kgjc);
        tv_dialog_kgjc = (TextView) findViewById(R.id.tv_dialog_kgjc);
        tvDiagnosisKey = (TextView) findViewById(R.id.tvDiagnosisKey);
        tvPastHistory=findViewById(R.id.tvPastHistory);
        tvAllergyHistory=findViewById(R.id.tvAllergyHistory);
        tvFamily=findViewById(R.id.tvFamily);
        llHistory=(LinearLayout)findViewById(R.id.llHistory);
        ll_rp = (LinearLayout) findViewById(R.id.ll_rp);
    }

    /**
     * Makes a borderless, single-line text field that cannot take focus and hides its cursor, so
     * it shows text without taking input.
     */
    private EditText rpView(String s) {
        EditText editText = new EditText(context);
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setTextColor(context.getResources().getColor(R.color.font_333));
        editText.setTextSize(14);
        editText.setSingleLine();
        editText.setBackground(null);
        editText.setPadding(0, 5, 0, 5);
        editText.setText(s);
        return editText;
    }

    /**
     * Inflates one prescription row with no parent and fills its three fields from the drug; the
     * caller adds it to ll_rp.
     */
    private View rpView(ClinicBean.DrugBean.Drug drug) {
        View view = LayoutInflater.from(context).inflate(R.layout.nim_suggestion_rp_item, null);
        EditText et_drug_name = view.findViewById(R.id.et_drug_name);
        EditText et_yfyl = view.findViewById(R.id.et_yfyl);
        EditText et_remark = view.findViewById(R.id.et_remark);
        // Example: name "X", spec "10mg", dose "2", unit "box" gives "X  10mg  x 2box".
        et_drug_name.setText(FormatUtils.checkEmpty(drug.getItemname()) + "  " + FormatUtils.checkEmpty(drug.getItemspec()) + "  x " + FormatUtils.checkEmpty(drug.getItemdose()) + FormatUtils.checkEmpty(drug.getItemdoseunit()));
        // The route is followed directly by the single dose from getUnit, then two spaces and the
        // frequency. For example, route "oral", dose "1", unit "g", frequency "tid" gives the
        // prefix plus "oral1g  tid".
        et_yfyl.setText(
                "用法用量：" + FormatUtils.checkEmpty(drug.getItemroute()) + getUnit(
                        "",
                        drug.getItemsingledose(),
                        drug.getItemsingledoseunit()
                ) + "  " + (FormatUtils.checkEmpty(drug.getItemfrequency())));
        // Passes a fallback string to checkEmpty for the medical advice.
        et_remark.setText("备注：" + FormatUtils.checkEmpty(drug.getMedicalAdvice(), "无"));
        return view;
    }

    /**
     * If dose is null or empty (TextUtils.isEmpty), the fixed placeholder is returned and num and
     * unit are dropped; otherwise the three are joined, so ("", "1", "g") gives "1g".
     */
    private String getUnit(String num, String dose, String unit) {
        return TextUtils.isEmpty(dose) ? "无" : num + dose + unit;
    }


    /**
     * Posts {"clinicid": id} to the base URL; the endpoint path goes in the encrypted bean, not in
     * the URL.
     */
    private void getClinic(long clinicId) {
        String api       = "";
        JsonObject  parmsJson = new JsonObject();
        parmsJson.addProperty("clinicid", clinicId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance();
        // rose 1 uses the literal findMainsuitByServiceId path; any other value uses
        // NetConstants.prescriptionClinic.
        if(rose==1){
            api = "/doctorapi/xk/inq/findMainsuitByServiceId";
        }else {
            api = NetConstants.prescriptionClinic;
        }
        comJsonBean.setUri(api)
                   .setBody(parmsJson);
        // Every call goes to the same base URL, with the stored token as the Authorization header.
        PostRequest<String> post = OkGo.<String>post(DConstants.getBaseUrl())
                                       .headers(
                                               "Authorization",
                                               PrefUtils.getInstance().getToken()
                                       );
        // The bean's JSON string is encrypted and sent as the JSON body.
        post.upJson(EncryptUtils.enData(comJsonBean.toString()))
            .execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                        // The encrypted "object" is replaced by its decrypted form before code,
                        // message and the bean are read from the same tree.
                        jsonObject.add(
                                "object",
                                EncryptUtils.deObject(jsonObject, "object")
                        );
                        int    integer = GsonUtils.getKeyValue(jsonObject, "code")
                                                  .getAsInt();
                        String message = GsonUtils.getKeyValue(jsonObject, "message")
                                                  .getAsString();
                        // Code 1 means success: the bean is stored, then the view update is queued
                        // through the handler.
                        if (integer == 1) {
                            clinicBean = GsonUtils.toBean(
                                    jsonObject,
                                    "object",
                                    ClinicBean.class
                            );
                            handler.sendEmptyMessage(SUCCESS);
                        } else if (integer == 401) {
                            // Both branches call AppUtils.reLogin, whatever rose is.
                            if (rose == 1)
                                AppUtils.reLogin();
                            else
                                AppUtils.reLogin();
                        }
                    } catch (Exception e) {
                        // A parse or decryption failure ends up here, so no message is sent and
                        // the views keep their layout defaults.
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Same flow as getClinic, but the body is {"serviceId": id} and the URI is
     * NetConstants.prescriptionInqCon.
     */
    private void getInqCon(long serviceId) {
        ComJsonBean   bean        = null;
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        jsonObjectBuilder.append("serviceId", serviceId);
        bean = ComJsonBean.getInstance()
                          .setBody(jsonObjectBuilder.get())
                          .setUri(NetConstants.prescriptionInqCon);
        PostRequest<String> post = OkGo.<String>post(DConstants.getBaseUrl())
                                       .headers(
                                               "Authorization",
                                               PrefUtils.getInstance().getToken()
                                       );
        post.upJson(EncryptUtils.enData(bean.toString()))
            .execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                        jsonObject.add(
                                "object",
                                EncryptUtils.deObject(jsonObject, "object")
                        );
                        int    integer = GsonUtils.getKeyValue(jsonObject, "code")
                                                  .getAsInt();
                        String message = GsonUtils.getKeyValue(jsonObject, "message")
                                                  .getAsString();
                        if (integer == 1) {
                            clinicBean = GsonUtils.toBean(
                                    jsonObject,
                                    "object",
                                    ClinicBean.class
                            );
                            handler.sendEmptyMessage(SUCCESS);
                        } else if (integer == 401) {
                            // On 401 this path opens the login route through ARouter instead of
                            // calling AppUtils.reLogin.
                            ARouterUtils.navigation("/login/LoginActivity");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }
}
