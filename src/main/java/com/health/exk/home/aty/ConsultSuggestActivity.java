/*
 * Lets a doctor review and edit the write-up for one service: chief complaint, objective exam,
 * diagnosis, handling advice, prescriptions, medical-technology items and follow-up visits.
 * doBusiness reads the service and patient details from the intent and starts an asynchronous
 * fetch. The fetch callback stores the record in sideObject and posts MsgSuccess, so the handler
 * fills the fields and locks or unlocks editing. Child screens started for a result add to fields
 * or adapters in onActivityResult; prescriptions are shared through the static group-bill list in
 * PrescriptionConstants. Submitting validates, confirms and posts Submit, and a rule-violation
 * reply can lead to a forced resubmit.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.InquiryServiceInsideDto;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.Arith;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.SoftHideKeyBoardUtil;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.health.exk.home.adapter.DrugListAdapter;
import com.health.exk.home.adapter.MtRcyAdapter;
import com.health.exk.home.adapter.VisitRcyAdapter;
import com.health.exk.home.bean.ClinicIcd;
import com.health.exk.home.bean.ClinicMember;
import com.health.exk.home.bean.Form;
import com.health.exk.home.bean.Icd;
import com.health.exk.home.bean.MtBean;
import com.health.exk.home.bean.SubmitSuggestBean;
import com.health.exk.home.bean.SuggestOutSideObject;
import com.health.exk.home.bean.Visit;
import com.health.exk.home.v2.activity.PrescriptionOperationActivity;
import com.health.exk.home.v2.adapter.PrescriptionAdapter;
import com.health.exk.home.v2.utils.CreatePrescriptionOperation;
import com.health.exk.home.v2.utils.PrescriptionConstants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Owns every form view and adapter, and routes network replies and dialog choices through one
 * Handler so all UI changes happen on the thread that created the activity.
 */
public class ConsultSuggestActivity extends BaseStatusAty {

    private EditText et_mainSuit;
    private EditText et_suggestion;
    private EditText et_objective;
    private LinearLayout ll_drug;
    private RecycleViewForScroll drugRecyclerView;
    private Button btn_commit;
    private CommonDialog submitInquiryDialog;
    private DrugListAdapter inquiryServiceSuggestDrugListAdapter;
    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_name;
    private String memberName;
    /**
     * Key for both the fetch and the submit; stays 0 when the intent has no extras.
     */
    private long serviceId;
    /**
     * Patients younger than 6 get a hint dialog instead of the drug-adding flow.
     */
    private int age;
    /**
     * Passed to AppUtils.getGender to build the header line.
     */
    private int gender;
    private LinearLayout ll_medicalTreatment;
    private TextView tv_add_drug;
    private TextView tv_add_mt;
    private RecycleViewForScroll rcy_mt;
    private LinearLayout ll_plan;
    private TextView tv_add_plan;
    private RecycleViewForScroll rcy_plan;
    private TextView tv_add_icd;
    private EditText et_jbzd;
    private TextView tv_kgjc_ct;
    private TextView tv_zs_ct;
    private TextView tv_cljy_ct;
    private LinearLayout ll_mt_price;
    private TextView tv_mt_price;

    private MtRcyAdapter mtAdapter;
    /**
     * Rule violations parsed from a code-3 submit reply; only read by the TipSuccess branch, which
     * runs after this is assigned.
     */
    private List<SuggestOutSideObject> result;
    /**
     * Record returned by the fetch; assigned before MsgSuccess is posted, and the handler branch
     * checks it for null.
     */
    private SubmitSuggestBean sideObject;

    /**
     * Message codes for the handler: TipSuccess shows the violation dialog, MsgSuccess fills the
     * form, Submit and Submit2 upload without and with the force flag.
     */
    private final int TipSuccess = 0x01;
    private final int MsgSuccess = 0x02;
    private final int Submit = 0x03;
    private final int Submit2 = 0x04;
    private VisitRcyAdapter visitRcyAdapter;

    /**
     * Inputs that are enabled or disabled together when the loaded status is applied.
     */
    private ArrayList<View> views = new ArrayList<>();
    /**
     * Created in a field initializer, so it binds to the creating thread's looper; background
     * callbacks post here rather than touching views directly.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case TipSuccess:
                    // Joins the rule descriptions with a full-width comma and ends with a
                    // full-width period; for descriptions "A" and "B" the text is "A，B。", and an
                    // empty list gives an empty string.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < result.size(); i++) {
                        stringBuilder.append(result.get(i).getRuleDesc());
                        if (i != result.size() - 1) {
                            stringBuilder.append("，");
                        } else {
                            stringBuilder.append("。");
                        }
                    }
                    // The title asks whether to force the submit despite the listed
                    // rational-drug-use violations.
                    CommonDialog dialog = new CommonDialog(ConsultSuggestActivity.this, "以下药品违反合理用药,是否强制提交？", stringBuilder.toString(), "确认", "取消", 3);
                    dialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            dialog.cancel();
                            // Confirming resends the same form with the force flag; cancelling
                            // only closes the dialog and leaves the form editable.
                            handler.sendEmptyMessage(Submit2);
                        }

                        @Override
                        public void doCancel() {
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                    break;
                case MsgSuccess:
                    if (sideObject != null) {
                        // Copied into the field so the status checks below and the prescription
                        // item click can tell whether editing is allowed.
                        status = sideObject.getStatus();
                        // When the chief complaint is empty, the patient's disease description is
                        // shown in its place.
                        if (TextUtils.isEmpty(sideObject.getMainsuit())) {
                            et_mainSuit.setText(FormatUtils.checkEmpty(sideObject.getDiseaseDescription()));
                        } else {
                            et_mainSuit.setText(FormatUtils.checkEmpty(sideObject.getMainsuit()));
                        }
                        et_objective.setText(FormatUtils.checkEmpty(sideObject.getObjectiveExam()));
                        et_jbzd.setText(FormatUtils.checkEmpty(sideObject.getAssessmentcontent()));
                        et_suggestion.setText(FormatUtils.checkEmpty(sideObject.getHandlingOpinions()));
                        if (sideObject.getBills() != null) {
                            // serviceType is passed along with the bills so the drug adapter
                            // receives the type of service with the data.
                            inquiryServiceSuggestDrugListAdapter.setData(sideObject.getBills(), serviceType);
                        }
                        if (sideObject.getGroupBills() != null) {
                            // The shared list is cleared before filling, so it mirrors the fetched
                            // bills instead of appending to them; the prescription editor reads
                            // and writes this same list.
                            PrescriptionConstants.Companion.getGroupBills().clear();
                            PrescriptionConstants.Companion.getGroupBills().addAll(sideObject.getGroupBills());
                            if (mPrescriptionAdapter != null) {
                                mPrescriptionAdapter.setList(sideObject.getGroupBills());
                            }
                        }
                        if (sideObject.getVisits() != null) {
                            // The field now refers to the fetched list, so later adds and deletes
                            // act on that list and are what gets submitted.
                            visits = sideObject.getVisits();
                            visitRcyAdapter.setData(visits);
                        }
                        if (sideObject.getApplications() != null) {
                            // The applications object is turned into a JSON string with fastjson
                            // and parsed back with Gson so arrays can be read by key; arrays under
                            // keys "3" to "6" are appended to the medical-technology adapter in
                            // that order, and absent keys are skipped.
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(JSON.toJSONString(sideObject.getApplications()));

                            if (GsonUtils.getKeyValue(jsonObject, "3") != null) {
                                List<MtBean> mtBeans = GsonUtils.JsonArrayToListBean(GsonUtils.getKeyValue(jsonObject, "3").getAsJsonArray(), MtBean.class);
                                mtAdapter.addData(mtBeans);
                            }
                            if (GsonUtils.getKeyValue(jsonObject, "4") != null) {
                                List<MtBean> mtBeans = GsonUtils.JsonArrayToListBean(GsonUtils.getKeyValue(jsonObject, "4").getAsJsonArray(), MtBean.class);
                                mtAdapter.addData(mtBeans);
                            }
                            if (GsonUtils.getKeyValue(jsonObject, "5") != null) {
                                List<MtBean> mtBeans = GsonUtils.JsonArrayToListBean(GsonUtils.getKeyValue(jsonObject, "5").getAsJsonArray(), MtBean.class);
                                mtAdapter.addData(mtBeans);
                            }
                            if (GsonUtils.getKeyValue(jsonObject, "6") != null) {
                                List<MtBean> mtBeans = GsonUtils.JsonArrayToListBean(GsonUtils.getKeyValue(jsonObject, "6").getAsJsonArray(), MtBean.class);
                                mtAdapter.addData(mtBeans);
                            }
                        }
                        // Only status 1 allows editing; any other value, including an unset 0,
                        // disables the inputs, hides every add button and the commit button, and
                        // turns off deletion in all three adapters.
                        if (status != 1) {
                            for (View view : views) {
                                view.setEnabled(false);
                            }
                            tv_add_drug.setVisibility(View.GONE);
                            tv_add_plan.setVisibility(View.GONE);
                            tv_add_mt.setVisibility(View.GONE);
                            btn_commit.setVisibility(View.GONE);
                            inquiryServiceSuggestDrugListAdapter.canDel(false);
                            visitRcyAdapter.canDel(false);
                            mtAdapter.canDel(false);
                        } else {
                            for (View view : views) {
                                view.setEnabled(true);
                            }
                            tv_add_drug.setVisibility(View.VISIBLE);
                            tv_add_plan.setVisibility(View.VISIBLE);
                            tv_add_mt.setVisibility(View.VISIBLE);
                            btn_commit.setVisibility(View.VISIBLE);
                            inquiryServiceSuggestDrugListAdapter.canDel(true);
                            visitRcyAdapter.canDel(true);
                            mtAdapter.canDel(true);
                        }
                    }
                    break;
                // Submit and Submit2 both call the same upload method and differ only in the force
                // flag.
                case Submit:
                    upLoadInquirySuggest(false);
                    break;
                case Submit2:
                    upLoadInquirySuggest(true);
                    break;
                default:
                    ToastUtils.showShortToastSafe("Unexpected value: " + msg.what);
                    break;
            }

            return true;
        }
    });
    /**
     * Stays -1 when the intent has no extras, which gives the generic consultation title; values 0
     * and 4 hide the drug, medical-technology and plan sections.
     */
    private int serviceType = -1;
    private PrescriptionAdapter mPrescriptionAdapter;
    /**
     * Stays 0 until the record loads, so editing counts as not allowed until then.
     */
    private int status;

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_consult_suggest;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_back.setOnClickListener(v -> {
            finish();
        });
        tv_name = (TextView) findViewById(R.id.tv_name);
        et_mainSuit = (EditText) findViewById(R.id.et_mainSuit);
        et_suggestion = (EditText) findViewById(R.id.et_suggestion);
        et_objective = (EditText) findViewById(R.id.et_objective);
        ll_drug = (LinearLayout) findViewById(R.id.ll_drug);
        drugRecyclerView = (RecycleViewForScroll) findViewById(R.id.drug_recycler_view);
        btn_commit = (Button) findViewById(R.id.btn_commit);
        ll_medicalTreatment = (LinearLayout) findViewById(R.id.ll_medicalTreatment);
        tv_add_drug = (TextView) findViewById(R.id.tv_add_drug);
        tv_add_mt = (TextView) findViewById(R.id.tv_add_mt);
        rcy_mt = (RecycleViewForScroll) findViewById(R.id.mt_recycler_view);
        ll_plan = (LinearLayout) findViewById(R.id.ll_plan);
        tv_add_plan = (TextView) findViewById(R.id.tv_add_plan);
        rcy_plan = (RecycleViewForScroll) findViewById(R.id.plan_recycler_view);
        tv_add_icd = (TextView) findViewById(R.id.tv_add_icd);
        et_jbzd = (EditText) findViewById(R.id.et_jbzd);
        tv_kgjc_ct = (TextView) findViewById(R.id.tv_kgjc_ct);
        tv_zs_ct = (TextView) findViewById(R.id.tv_zs_ct);
        tv_cljy_ct = (TextView) findViewById(R.id.tv_cljy_ct);
        ll_mt_price = (LinearLayout) findViewById(R.id.ll_mt_price);
        tv_mt_price = (TextView) findViewById(R.id.tv_mt_price);

        // Only these inputs are toggled together by status; the add buttons and the commit button
        // are shown or hidden separately.
        views.add(et_mainSuit);
        views.add(et_objective);
        views.add(et_jbzd);
        views.add(et_suggestion);
        views.add(tv_add_icd);

        // Must run after the lookups above, because it attaches adapters to the recycler views
        // found there.
        initRecyclerView();

    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Missing extras leave the defaults in place: serviceId 0, serviceType -1, age 0 and a
        // null name.
        if (getIntent().getExtras() != null) {
            serviceId = getIntent().getExtras().getLong("serviceId");
            serviceType = getIntent().getExtras().getInt("serviceType");
            memberName = getIntent().getExtras().getString("memberName");
            age = getIntent().getExtras().getInt("age");
            gender = getIntent().getExtras().getInt("gender");
        }
        // Picks the title from serviceType; for example, 2 gives the follow-up title, and any
        // value outside 1 to 3 gives the consultation title.
        if (serviceType == 1) {
            tv_title.setText("问诊建议");
        } else if (serviceType == 2) {
            tv_title.setText("复诊建议");
        } else if (serviceType == 3) {
            tv_title.setText("续方建议");
        } else {
            tv_title.setText("咨询建议");
        }
        tv_name.setText(FormatUtils.checkEmpty(memberName) + " | " + AppUtils.getGender(gender) + " | " + FormatUtils.checkEmpty(age) + "岁");
        // The fetch is asynchronous, so the fields are filled later by the MsgSuccess branch, not
        // here.
        queryMsgMSByServiceId(serviceId);
        initClickListener();
        if (serviceType == 0 || serviceType == 4) {//咨询  隐藏处方等
            ll_drug.setVisibility(View.GONE);
            ll_medicalTreatment.setVisibility(View.GONE);
            ll_plan.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up three lists. The drug recycler view shows the prescription-group adapter, while the
     * drug list adapter is not attached to a view but still holds bills and item codes for the
     * older drug flow. The other two lists are the follow-up plans and the medical-technology
     * items.
     */
    private void initRecyclerView() {
        inquiryServiceSuggestDrugListAdapter = new DrugListAdapter(this);
        inquiryServiceSuggestDrugListAdapter.canDel(true);
        mPrescriptionAdapter = new PrescriptionAdapter();
        mPrescriptionAdapter.setHasStatus(false);
        mPrescriptionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The current diagnosis text is placed in shared state before the editor opens, so
                // the editor can read it.
                PrescriptionConstants.Companion.setAssessmentcontent(et_jbzd.getText().toString());
                Intent intent = new Intent(ConsultSuggestActivity.this, PrescriptionOperationActivity.class);
                intent.putExtra("type", mPrescriptionAdapter.getData().get(position).getType());
                intent.putExtra("position", position);
                // The editor opens read-only unless the loaded status is 1.
                intent.putExtra("isCanOpeart", status == 1);
                // Request 10010 makes onActivityResult reload this adapter from the shared group
                // bills.
                startActivityForResult(intent, 10010);
            }
        });
        drugRecyclerView.setAdapter(mPrescriptionAdapter);
        drugRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        rcy_plan.setLayoutManager(manager);
        // Deleting a plan removes it from the shared visits list and resets the adapter, so the
        // submitted visits match what is shown.
        visitRcyAdapter = new VisitRcyAdapter(this) {
            @Override
            public void delDoc(int position) {
                visits.remove(position);
                visitRcyAdapter.setData(visits);
            }
        };
        visitRcyAdapter.canDel(true);
        rcy_plan.setAdapter(visitRcyAdapter);

        mtAdapter = new MtRcyAdapter(this);
        mtAdapter.canDel(true);
        rcy_mt.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcy_mt.setAdapter(mtAdapter);
        // Recomputes the total whenever the adapter reports a full data change; with no items the
        // price row is hidden.
        mtAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mtAdapter.getItemCount() > 0) {
                    ll_mt_price.setVisibility(View.VISIBLE);
                    double amount = 0d;
                    for (int i = 0; i < mtAdapter.getList().size(); i++) {
                        // Amounts are summed through Arith.add starting from zero; for items of
                        // 12.5 and 0.1 the displayed total is "12.6".
                        amount = Arith.add(amount, mtAdapter.getList().get(i).getAmt());
                    }
                    NumberFormat instance = NumberFormat.getInstance();
                    // Grouping is off and up to 7 decimals are kept, so 1234.5 shows as "1234.5"
                    // rather than "1,234.5".
                    instance.setGroupingUsed(false);
                    instance.setMaximumFractionDigits(7);
                    String format = instance.format(amount);
                    tv_mt_price.setText(format);
                } else {
                    ll_mt_price.setVisibility(View.GONE);
                }
            }
        });

    }

    private void initClickListener() {

        btn_commit.setOnClickListener(v -> {
            // Chief complaint, diagnosis and advice are checked in that order, and the first empty
            // one shows a toast and stops; text is trimmed, so spaces alone count as empty. The
            // objective exam is optional.
            if (TextUtils.isEmpty(et_mainSuit.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("主诉不能为空");
                return;
            }
            if (TextUtils.isEmpty(et_jbzd.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("疾病诊断不能为空");
                return;
            }
            if (TextUtils.isEmpty(et_suggestion.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("处理建议不能为空");
                return;
            }
            showConfirmDialog();
        });

        tv_add_drug.setOnClickListener(v -> {
            // Chooses between the newer grouped-prescription flow and the older flow that picks
            // one drug at a time.
            if (PrescriptionConstants.Companion.isV2()) {
                // In both flows a patient younger than 6 only gets a hint dialog, and no picker
                // opens.
                if (age < 6) {
                    new CommonDialog(this, getString(R.string.hint_title_age_below_six), getString(R.string.add_drug_hint_string), 2).show();
                } else {
                    CreatePrescriptionOperation.Companion.showBottomSheet(this, new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String s) {
                            LogUtils.d("CreatePrescriptionOperation s : " + s);
                            String type;
                            // The chosen label is mapped to a type code by checking in order: a
                            // label containing "西药" gives "0", one containing "中药" gives "1", and
                            // anything else gives "2".
                            if (s.contains("西药")) {
                                type = "0";
                            } else if (s.contains("中药")) {
                                type = "1";
                            } else {
                                type = "2";
                            }
                            // The diagnosis is shared before a new prescription is created, as it
                            // is when an existing one is opened.
                            PrescriptionConstants.Companion.setAssessmentcontent(et_jbzd.getText().toString());
                            Intent intent = new Intent(ConsultSuggestActivity.this, PrescriptionOperationActivity.class);
                            intent.putExtra("type", type);
                            startActivityForResult(intent, 10010);
                            return null;
                        }
                    });
                }

            } else {
                // The older flow allows at most five drugs per prescription; with five already
                // listed it shows a toast and returns before the age check.
                if (inquiryServiceSuggestDrugListAdapter.getList().size() >= 5) {
                    Toast.makeText(ConsultSuggestActivity.this, "同一张处方不允许超过五种药品", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (age < 6) {
                    new CommonDialog(this, getString(R.string.hint_title_age_below_six), getString(R.string.add_drug_hint_string), 2).show();
                } else {
                    Intent intent = new Intent(ConsultSuggestActivity.this, ClinicDrugActivity.class);
                    // Item codes already in the list are sent to the picker, and the picked drug
                    // returns under request code 1.
                    intent.putExtra("drugsCodeArray", inquiryServiceSuggestDrugListAdapter.getDrugsItemCodeList());
                    startActivityForResult(intent, 1);
                }
            }

        });

        tv_add_mt.setOnClickListener(v -> {
            Intent intent = new Intent(ConsultSuggestActivity.this, MedicalTechnologyAty.class);
            // The current drug item codes are also sent to the medical-technology picker; its
            // result returns under request code 107.
            intent.putExtra("drugsCodeArray", inquiryServiceSuggestDrugListAdapter.getDrugsItemCodeList());
            startActivityForResult(intent, 107);
        });

        tv_add_plan.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, AddFpActivity.class);
            // The add-plan screen gets the service id, and its chosen form and time return under
            // request code 102.
            intent.putExtra("serviceId", serviceId);
            startActivityForResult(intent, 102);
        });

        tv_add_icd.setOnClickListener(v -> {
            // Collects the codes inside the 【】 brackets of each comma-separated diagnosis entry so
            // the picker knows which are already chosen; for "A【X1】,B【X2】" the list is ["X1",
            // "X2"], and entries without both brackets are skipped.
            ArrayList<String> list = new ArrayList<>();
            String data = et_jbzd.getText().toString();
            if (data.contains(",")) {
                String[] split = data.split(",");
                for (String s : split) {
                    if (s.contains("【") && s.contains("】")) {
                        s = s.substring(s.indexOf("【") + 1, s.indexOf("】"));
                        list.add(s);
                    }
                }
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("ids", list);
            intent.setClass(this, ICDActivity.class);
            startActivityForResult(intent, 103);
        });

        // The three common-term pickers share one screen, told apart by type 1, 2 and 3; request
        // codes 104, 105 and 106 send the returned text to the matching field.
        tv_zs_ct.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", 1);
            intent.setClass(this, ComTermsAty.class);
            startActivityForResult(intent, 104);
        });

        tv_kgjc_ct.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", 2);
            intent.setClass(this, ComTermsAty.class);
            startActivityForResult(intent, 105);
        });

        tv_cljy_ct.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", 3);
            intent.setClass(this, ComTermsAty.class);
            startActivityForResult(intent, 106);
        });


    }

    /**
     * 弹出确认框
     */
    private void showConfirmDialog() {
        // The dialog is stored in a field so the listener can cancel it; the listener is attached
        // right after show and before any tap can arrive.
        submitInquiryDialog = new CommonDialog(this, getString(R.string.submit_confirm_title), getString(R.string.submit_confirm_button_text), getString(R.string.submit_cancel_button_text), 1);
        submitInquiryDialog.show();

        submitInquiryDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                submitInquiryDialog.cancel();
                // The upload goes through the handler, the same path used by the forced resubmit.
                handler.sendEmptyMessage(Submit);
            }

            @Override
            public void doCancel() {
                submitInquiryDialog.cancel();
            }
        });
    }

    private List<Icd> icdList = new ArrayList<>();
    private List<ClinicIcd> clinicIcds = new ArrayList<>();
    private List<Visit> visits = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed child screens are ignored; the request code decides which field or
        // adapter gets the result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The picked drug is stamped with the hospital and doctor ids from preferences
                    // before it is added.
                    InquiryServiceInsideDto inquiryServiceSuggestDrug = (InquiryServiceInsideDto) data.getSerializableExtra("drugObject");
                    inquiryServiceSuggestDrug.setHospitalid(PrefUtils.getInstance().getHospitalId());
                    inquiryServiceSuggestDrug.setDoctorId(PrefUtils.getInstance().getDoctorId());
                    inquiryServiceSuggestDrugListAdapter.addObject(inquiryServiceSuggestDrug);
                    break;
                case 102:
                    // A plan entry is built from the returned form and time, then added to the
                    // shared visits list, and the adapter is reset from that list.
                    Form btn = (Form) data.getSerializableExtra("data");
                    String time = data.getStringExtra("time");
                    Visit visit = new Visit();
                    visit.setFormName(btn.getFormName());
                    visit.setReturnFormId(btn.getFormId());
                    visit.setReturnTime(time);
                    visits.add(visit);
                    visitRcyAdapter.setData(visits);
                    break;
                case 103:
                    Icd icd = (Icd) data.getSerializableExtra("data");
                    // Appends "name【code】" to the diagnosis, adding a comma only when text already
                    // exists; "A【X1】" plus disease B with code X2 becomes "A【X1】,B【X2】", the same
                    // format the ICD button parses back.
                    StringBuilder sb = new StringBuilder();
                    sb.append(et_jbzd.getText().toString().trim());
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(icd.getDiseaseName().trim()).append("【").append(icd.getIcdCode().trim()).append("】");
                    et_jbzd.setText(sb.toString());
                    break;
                case 104:
                    String content1 = data.getStringExtra("content");
                    if (!TextUtils.isEmpty(content1)) {
                        // Common-term text is appended to whatever is already typed, not put in
                        // its place.
                        et_mainSuit.setText(et_mainSuit.getText().append(content1).toString());
                    }
                    break;
                case 105:
                    String content2 = data.getStringExtra("content");
                    if (!TextUtils.isEmpty(content2)) {
                        et_objective.setText(et_objective.getText().append(content2).toString());
                    }
                    break;
                case 106:
                    String content3 = data.getStringExtra("content");
                    if (!TextUtils.isEmpty(content3)) {
                        et_suggestion.setText(et_suggestion.getText().append(content3).toString());
                    }
                    break;
                case 107:
                    MtBean mtBean = (MtBean) data.getSerializableExtra("Object");
                    mtAdapter.addObject(mtBean);
                    break;
                case 10010:
                    // The editor changed the shared group bills directly, so the adapter is
                    // reloaded from that list.
                    mPrescriptionAdapter.setList(PrescriptionConstants.Companion.getGroupBills());
                    break;
            }
        }
    }

    /**
     * 根据服务ID查询主诉及建议信息
     */
    private void queryMsgMSByServiceId(long serviceId) {
        // The body holds only the service id; it is wrapped with an endpoint path in ComJsonBean,
        // encrypted with EncryptUtils.enData and posted to the base URL with the stored token.
        JsonObject body = new JsonObject();
        body.addProperty("serviceId", serviceId);
        ComJsonBean json = ComJsonBean.getInstance().setUri("/doctorapi/xk/inq/findMainsuitByServiceId").setBody(body);
        PostRequest<String> post = OkGo.post(DConstants.getBaseUrl());
        post.headers("Authorization", PrefUtils.getInstance().getToken());
        post.upJson(EncryptUtils.enData(json.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    // Code 1 decrypts and parses the "object" record, and 401 starts a new login.
                    // Other codes do nothing, and parsing errors are only printed.
                    if (code == 1) {
                        JsonObject object = EncryptUtils.deObject(rootJsonObject, "object");
                        sideObject = GsonUtils.JsonObjectToBean(object, SubmitSuggestBean.class);

                        // The patient's basic details are placed in shared prescription state so
                        // the prescription editor can use them.
                        ClinicMember member = new ClinicMember();
                        member.setId(sideObject.getPid());
                        member.setName(sideObject.getName());
                        member.setBirth(sideObject.getBirth());
                        member.setGender(sideObject.getGender());
                        PrescriptionConstants.Companion.setClinicMember(member);
                        // View updates wait for the handler instead of running in this callback.
                        handler.sendEmptyMessage(MsgSuccess);
                    } else if (code == 401) {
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

    /**
     * 上传处方单信息
     *
     * @param isConstraint 是否强制提交
     */
    private void upLoadInquirySuggest(boolean isConstraint) {
        // The loading dialog is closed in onFinish, which OkGo calls after both success and error.
        showLoadingDialog();
        // A fresh bean is built from the trimmed field text plus the current visits,
        // medical-technology items and prescription groups; nothing from sideObject is reused.
        SubmitSuggestBean params = new SubmitSuggestBean();
        params.setMainsuit(et_mainSuit.getText().toString().trim());
        params.setObjectiveExam(et_objective.getText().toString().trim());
        params.setAssessmentcontent(et_jbzd.getText().toString().trim());
        params.setHandlingOpinions(et_suggestion.getText().toString().trim());
        params.setId(serviceId);
        // True only when resubmitting from the violation dialog.
        params.setConstraint(isConstraint);
        params.setVisits(visits);
        params.setApplicationList(mtAdapter.getList());
        params.setApplicationList(mtAdapter.getList());
        params.setTemporary("1");
        params.setGroupBills(mPrescriptionAdapter.getData());
        ComJsonBean json = ComJsonBean.getInstance().setUri("/doctorapi/xk/inq/updateProposalV2").setBody(GsonUtils.beanToJsonObject(params));

        PostRequest<String> post = OkGo.post(DConstants.getBaseUrl());
        post.headers("Authorization", PrefUtils.getInstance().getToken());
        post.upJson(EncryptUtils.enData(json.toString())).execute(new StringCallback() {

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    // The message is read before the branch so code 2 and any unlisted code can
                    // show it as a toast.
                    String mesg = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                    if (code == 1) {
                        // Code 1 means the write-up was saved, and the screen closes.
                        finish();
                    } else if (code == 2) {
                        ToastUtils.showShortToastSafe(mesg);
                    } else if (code == 3) {
                        // Code 3 carries an encrypted array of violated rules; they are kept in
                        // result and shown by the TipSuccess dialog, which can force the submit.
                        JsonArray jsonArray = EncryptUtils.deArray(rootJsonObject, "object");
                        result = GsonUtils.JsonArrayToListBean(jsonArray, SuggestOutSideObject.class);
                        handler.sendEmptyMessage(TipSuccess);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe(mesg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }


    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The prescription state is static, so it is cleared here so the next screen that uses it
        // does not inherit this patient's bills, diagnosis or member.
        PrescriptionConstants.Companion.getGroupBills().clear();
        PrescriptionConstants.Companion.setAssessmentcontent("");
        PrescriptionConstants.Companion.clear();
    }

}
