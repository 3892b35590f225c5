/*
 * Form for writing an assessment description and a handling opinion for one remote consult, then
 * submitting them. The host must call setConsultId, setDes and setAdvice before doBusiness runs,
 * because doBusiness copies des and advice into the fields and saveReport sends consultId. Text
 * watchers keep the length counters at "n/200" and "n/1000" and turn them red at the limit. Submit
 * requires both fields to be non-empty, then posts an encrypted body. Code 1 closes the host
 * activity, code 0 shows the server's message, and 401 triggers reLogin.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.exk.home.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ReportInfoFragment extends BaseFragment {

    private EditText et_zdms;
    private EditText et_zlyj;
    private TextView tv_num_1;
    private TextView tv_num_2;
    private TextView tv_submit;

    /**
     * Consult that the report is attached to; it is sent unchanged as consultId in saveReport.
     */
    private Long consultId;
    private String des;
    private String advice;

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_report_info;
    }

    @Override
    public void initView(View v) {
        et_zdms = v.findViewById(R.id.et_zdms);
        et_zlyj = v.findViewById(R.id.et_zlyj);
        tv_num_1 = v.findViewById(R.id.tv_num_1);
        tv_num_2 = v.findViewById(R.id.tv_num_2);
        tv_submit = v.findViewById(R.id.tv_submit);

    }

    @Override
    public void doBusiness(Context mContext) {
        // Prefills the fields with the values given through setDes and setAdvice, each passed
        // through FormatUtils.checkEmpty first.
        et_zdms.setText(FormatUtils.checkEmpty(des));
        et_zlyj.setText(FormatUtils.checkEmpty(advice));
        tv_submit.setOnClickListener(view -> {
            // Both fields are checked; if either is empty, only a toast is shown and no request is
            // sent.
            if (FormatUtils.isEmpty(et_zdms) || FormatUtils.isEmpty(et_zlyj)) {
                Toast.makeText(getActivity(), "请填写完整", Toast.LENGTH_SHORT).show();
            } else {
                saveReport();
            }
        });

        et_zdms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Counter updates only while the length is at most 200. For example, 150
                // characters shows "150/200" in grey and exactly 200 shows "200/200" in red. The
                // colour is reset to grey on each edit first, so deleting from 200 clears the red.
                if (string.length() <= 200) {
                    tv_num_1.setText(string.length() + "/200");
                    tv_num_1.setTextColor(getResources().getColor(R.color.font_666));
                    if (string.length() == 200) {
                        tv_num_1.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    }
                }
            }
        });
        et_zlyj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Same scheme with a limit of 1000: 999 characters shows grey "999/1000" and 1000
                // shows it in red.
                if (string.length() <= 1000) {
                    tv_num_2.setText(string.length() + "/1000");
                    tv_num_2.setTextColor(getResources().getColor(R.color.font_666));
                    if (string.length() == 1000) {
                        tv_num_2.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    }
                }
            }
        });

    }

    private void saveReport() {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        // Both texts are trimmed before they are sent.
        builder.append("assessmentDesc", et_zdms.getText().toString().trim());
        builder.append("handlingOpinions", et_zlyj.getText().toString().trim());
        builder.append("consultId", consultId);

        ComJsonBean jsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorRemoteConsult/insertDhtbdDoctorRemoteConsultSlave")
                .setBody(builder.get());

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());

                            // Codes other than 1, 0 and 401 get no feedback, and parse exceptions
                            // are only printed.
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
                                // On success the host activity closes, so the form is not left
                                // open for a second submit.
                                getActivity().finish();
                            } else if (code == 0) {
                                String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Must be set before the submit button is tapped; otherwise saveReport sends whatever
     * consultId holds.
     */
    public void setConsultId(Long consultId) {
        this.consultId = consultId;
    }

    /**
     * Read only in doBusiness, so a value set after that does not appear in the field.
     */
    public void setDes(String des) {
        this.des = des;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

}
