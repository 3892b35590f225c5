/*
 * Shows a patient's name, gender and age from the launching intent and offers entries to basic
 * info, treatment records, follow-ups, health plans, signing details and a team chat. doBusiness
 * reads the intent, wires each row to its target screen, and then calls getDate. The reply to
 * getDate fills the contract fields that the plan, signing and chat actions pass on. Those three
 * entries are shown only when the returned contract has status 1, while the basic-info, record and
 * follow-up entries need only pid.
 */
package com.health.exk.pfriend.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.pfriend.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class PatientInfoAty extends BaseStatusAty {
    private ImageView iv_back;
    private TextView tv_name, tv_gender, tv_age,tv_im;
    private LinearLayout ll_document, ll_record, ll_followUp, ll_plan, ll_sign;
    /**
     * Boxed Long that is unboxed when passed to getDate; it is 0 when the intent has no "pid".
     */
    private Long pid;
    private int age;
    private int gender;
    private String memberName;
    /**
     * Set from the contract reply's "id"; it stays 0 until getDate succeeds, and the plan row uses
     * that as its guard.
     */
    private long contractId;
    private int serviceId;
    /**
     * Filled from the reply key "ehrId" and passed to the signing screen as "id"; it is null
     * before the reply arrives.
     */
    private String erhId;
    private int teamId;

    @Override
    protected int bindLayout() {
        return R.layout.pf_patient_info_aty;
    }

    @Override
    protected void initView() {
        iv_back = $(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_name = $(R.id.tv_name);
        tv_age = $(R.id.tv_age);
        tv_gender = $(R.id.tv_gender);
        ll_document = $(R.id.ll_document);
        ll_record = $(R.id.ll_record);
        ll_followUp = $(R.id.ll_followUp);
        ll_plan = $(R.id.ll_plan);
        ll_sign = $(R.id.ll_sign);
        tv_im = $(R.id.tv_im);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        pid = getIntent().getLongExtra("pid", 0);
        age = getIntent().getIntExtra("age", 0);
        gender = getIntent().getIntExtra("gender", 0);
        memberName = getIntent().getStringExtra("memberName");
        tv_name.setText(FormatUtils.checkEmpty(memberName));
        tv_gender.setText(AppUtils.getGender(gender));
        // Age is shown as a number followed by the 岁 suffix, e.g. 35 becomes "35岁".
        tv_age.setText(age + "岁");
        //基本信息
        ll_document.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Both rows open PatientRecordAty; type 1 selects the basic-info fragment and type 2
            // the treatment-record fragment.
            intent.putExtra("type", 1);
            intent.putExtra("pid", pid);
            intent.setClass(this, PatientRecordAty.class);
            startActivity(intent);
        });
        //诊疗记录
        ll_record.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", 2);
            intent.putExtra("pid", pid);
            intent.setClass(this, PatientRecordAty.class);
            startActivity(intent);
        });
        //随访
        ll_followUp.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("pid", pid);
            intent.putExtra("memberName", memberName);
            intent.setClass(this, FollowUpRecordsActivity.class);
            startActivity(intent);
        });
        //计划
        ll_plan.setOnClickListener(v -> {
            // Taps before a contract has loaded, or after a reply without "object", are ignored
            // because contractId is still 0.
            if (contractId == 0) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("pid", pid);
            intent.putExtra("memberName", memberName);
            intent.putExtra("contractId", contractId);
            intent.setClass(this, HealthPlanListActivity.class);
            startActivity(intent);
        });
        //签约信息
        ll_sign.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", erhId);
            bundle.putInt("type", 1);
            bundle.putInt("status", 1);
            bundle.putString("title", memberName);
            // The signing screen is reached by route path rather than by class, with type and
            // status both fixed at 1 and the patient name as its title.
            ARouterUtils.navigation("/familydoctor/ResidentSignInfoActivity", bundle);
        });
        //im
        tv_im.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("contractId", contractId);
            // serviceId from the contract reply goes to the chat as "roomId"; contractStatus 4 and
            // liveType 2 are fixed values and are not read from the reply.
            bundle.putInt("roomId", serviceId);
            bundle.putInt("teamId", teamId);
            bundle.putInt("contractStatus", 4);
            bundle.putInt("liveType", 2);
            bundle.putString("memberName", memberName);
            bundle.putInt("gender", gender);
            bundle.putInt("age", age);
            ARouterUtils.navigation("/nim/FPTeamImActivity", bundle);
        });
        // Runs after the handlers are set; they read the contract fields at tap time, so values
        // that arrive later are still used.
        getDate(pid);
    }

    /**
     * 获取签约信息
     */
    private void getDate(long pid) {
        showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        // The contract is looked up by pid alone; its "object" supplies id, serviceId, teamId,
        // ehrId and status.
        jsonObject.addProperty("pid", pid);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(jsonObject)
                .setUri("/doctorapi/xk/fdsContract/findContractByPid");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                if (rootJsonObject.has("object")) {
                                    // The five fields are read in order, so a missing key throws
                                    // partway, leaves the earlier fields updated and skips the
                                    // visibility change below.
                                    contractId = rootJsonObject.get("object").getAsJsonObject().get("id").getAsLong();
                                    serviceId = rootJsonObject.get("object").getAsJsonObject().get("serviceId").getAsInt();
                                    teamId = rootJsonObject.get("object").getAsJsonObject().get("teamId").getAsInt();
                                    erhId = rootJsonObject.get("object").getAsJsonObject().get("ehrId").getAsString();
                                    int status = rootJsonObject.get("object").getAsJsonObject().get("status").getAsInt();
                                    // Status 1 shows the plan, signing and chat entries; any other
                                    // status hides them, and so does a reply without "object".
                                    if (status == 1) {
                                        ll_plan.setVisibility(View.VISIBLE);
                                        ll_sign.setVisibility(View.VISIBLE);
                                        tv_im.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_plan.setVisibility(View.GONE);
                                        ll_sign.setVisibility(View.GONE);
                                        tv_im.setVisibility(View.GONE);
                                    }
                                } else {
                                    ll_plan.setVisibility(View.GONE);
                                    ll_sign.setVisibility(View.GONE);
                                    tv_im.setVisibility(View.GONE);
                                }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootJsonObject, "message").getAsString());
                            }
                        } catch (Exception e) {
                            // After an exception the row visibility stays as the layout or an
                            // earlier reply left it.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the dialog opened at the top of getDate on success and failure
                        // alike.
                        PatientInfoAty.this.closeLoadingDialog();
                    }
                });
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
    public boolean isSetStatusBar() {
        // This screen returns true here, while PatientGroupEditAty returns false.
        return true;
    }
}
