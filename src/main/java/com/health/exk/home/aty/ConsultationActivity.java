/*
 * Builds and sends a remote consultation request. Dialogs, text fields, picked patients, uploaded
 * images and a broadcast-fed doctor list all write into one shared RemoteConsult object, which is
 * then posted encrypted to create or update a record. On start it clears any cached patient
 * choice, fetches the applying doctor's profile and, when intent extras are present, loads an
 * existing consultation by id. Each network callback stores its parsed result in a field and sends
 * an empty message, and the handler copies that field into views and into remoteConsult. A patient
 * arrives either as activity result 104 or as a bean cached in preferences that onResume reads,
 * which starts a member lookup. Consulting doctors come from the "consultation" broadcast,
 * registered in doBusiness and unregistered in onDestroy.
 */
package com.health.exk.home.aty;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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
import com.health.commonlibrary.utils.PreferencesUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.DoctorListRcyAdapter2;
import com.health.exk.home.adapter.GridViewAdapter2;
import com.health.exk.home.bean.CaseImageBean;
import com.health.exk.home.bean.DoctorDetail;
import com.health.exk.home.bean.RemoteClinicApplyPatientBean;
import com.health.exk.home.bean.RemoteConsMemberInfo;
import com.health.exk.home.bean.RemoteConsult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Function: 远程会诊申请
 */
public class ConsultationActivity extends BaseStatusAty {
    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_save, tv_submit;
    private LinearLayout ll_sel_patient, ll_sel_mode, ll_sel_pattern, ll_sel_type, ll_conType, ll_subject, ll_time;
    private EditText et_patient, et_mode, et_pattern, et_type, et_conType, et_subject, et_time;//选择患者、会诊方式、会诊模式（单方、多方）、会诊种类、平急诊、会诊主体、会诊时间
    private EditText et_hzzs, et_cbzd, et_hzmd;//患者主诉、初步诊断、申请会诊目的
    private TextView tv_hzzs, tv_cbzd, tv_hzmd;//患者主诉、初步诊断、申请会诊目的
    /**
     * Request codes handed to the image picker. onActivityResult matches them as the literals 1
     * and 2, so a change here must be repeated in those case labels.
     */
    private static final int CODE_AVATAR = 1, CODE_AVATAR2 = 2;
    private RelativeLayout rl_pictures_choose, rl_pictures_choose2;
    /**
     * gv_pic and adapter show upFilePaths (case images, code 1). gv_pic2 and adapter2 show
     * upFilePaths2 (imaging, code 2). A grid position indexes the list its adapter was given.
     */
    private GridViewForScroll gv_pic, gv_pic2;
    private GridViewAdapter2 adapter, adapter2;
    private RecycleViewForScroll rcy_doctor;
    /**
     * Patient bean read from preferences in onResume. Its id is what the queryMember message
     * passes to getMemberBaseInfo.
     */
    private RemoteClinicApplyPatientBean remoteClinicApplyPatientBean;
    /**
     * Patient details from the server lookup or from result 104. Both paths copy them field by
     * field into remoteConsult.
     */
    private RemoteConsMemberInfo remoteConsMemberInfo;
    //申请会诊医生信息
    private TextView tv_doc_hospital, tv_doc_dept, tv_doc_name, tv_doc_tel, tv_qwzj;
    private LinearLayout ll_qwzj;
    private EditText et_qwzj;

    /**
     * Built once in initTimerPicker with a range running from the current time to three months
     * later.
     */
    private CustomDatePicker mTimerPicker;

    /**
     * Zero means a new record: sendData then uses the insert URI. Any other value selects the
     * update URI and is set on remoteConsult. It is filled only from the "consultId" extra.
     */
    private long consultId;
    /**
     * Sent to getInfo with the consult id. It stays 0 when the extra is absent.
     */
    private int doctorSign;
    /**
     * Created in doBusiness and refreshed by the InfoSuccess message, by the pattern-change
     * watcher, by delDoc and by the broadcast receiver.
     */
    private DoctorListRcyAdapter2 adapter_doc;
    private DoctorDetail applyDocInfo;//申请会诊医生信息

    /**
     * Handler message codes. They share values with the request codes but travel through a
     * different dispatch, so the two sets never meet.
     */
    private static final int DocInfoSuccess = 1, queryMember = 2, MemberInfoSuccess = 3, InfoSuccess = 4;
    /**
     * Created during field initialisation, so it runs on the looper of the thread that constructs
     * the activity. The messages carry no payload: every sender stores its result in a field
     * (applyDocInfo, remoteConsMemberInfo, remoteConsult, remoteClinicApplyPatientBean) before
     * sending, and the case here reads that field.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case DocInfoSuccess://申请会诊医生信息
                    // A null result from the parse is skipped, leaving the applicant views and
                    // fields unchanged.
                    if (applyDocInfo != null) {
                        tv_doc_hospital.setText(FormatUtils.checkEmpty(applyDocInfo.getHospitalname()));
                        tv_doc_dept.setText(FormatUtils.checkEmpty(applyDocInfo.getDeptName()));
                        tv_doc_name.setText(FormatUtils.checkEmpty(applyDocInfo.getName()));
                        tv_doc_tel.setText(FormatUtils.checkEmpty(applyDocInfo.getPhone()));
                        // Copies the applicant into remoteConsult so sendData submits it without
                        // any further lookup.
                        remoteConsult.setApplyDoctorId(applyDocInfo.getId());
                        remoteConsult.setApplyDeptName(FormatUtils.checkEmpty(applyDocInfo.getDeptName()));
                        remoteConsult.setApplyHospitalName(FormatUtils.checkEmpty(applyDocInfo.getHospitalname()));
                        remoteConsult.setApplyDoctorName(FormatUtils.checkEmpty(applyDocInfo.getName()));
                        remoteConsult.setApplyDoctorPhone(FormatUtils.checkEmpty(applyDocInfo.getPhone()));
                    }
                    break;
                case queryMember:
                    // Removes the cached patient before the lookup, so the next onResume does not
                    // find the bean again and repeat the same request.
                    PreferencesUtils.deleteKey("remote_consultation_apply_patient_key", "remote_clinic_apply_patient_key");
                    getMemberBaseInfo(remoteClinicApplyPatientBean.getId());
                    break;
                case MemberInfoSuccess:
                    if (remoteConsMemberInfo != null) {
                        // The member pid is written both as pid and as memberId.
                        et_patient.setText(remoteConsMemberInfo.getMemberName());
                        remoteConsult.setBirthStr(remoteConsMemberInfo.getBirth());
                        remoteConsult.setGender(remoteConsMemberInfo.getGender());
                        remoteConsult.setHeight(remoteConsMemberInfo.getHeight());
                        remoteConsult.setWeight(remoteConsMemberInfo.getWeight());
                        remoteConsult.setWorkUnit(remoteConsMemberInfo.getWorkUnit());
                        remoteConsult.setHomeAddress(remoteConsMemberInfo.getHomeAddress());
                        remoteConsult.setIdcard(remoteConsMemberInfo.getIdcard());
                        remoteConsult.setPid(remoteConsMemberInfo.getPid());
                        remoteConsult.setMemberId(remoteConsMemberInfo.getPid());
                        remoteConsult.setMemberName(remoteConsMemberInfo.getMemberName());
                        remoteConsult.setPhoneNumber(remoteConsMemberInfo.getPhoneNumber());
                        remoteConsult.setProfessionName(remoteConsMemberInfo.getProfessionName());
                        remoteConsult.setProfessionType(remoteConsMemberInfo.getProfessionType());
                        remoteConsult.setInsuranceType(remoteConsMemberInfo.getInsuranceType());
                        remoteConsult.setInsuranceNumber(remoteConsMemberInfo.getInsuranceNumber());
                        remoteConsult.setFolk(remoteConsMemberInfo.getFolk());
                        remoteConsult.setNation(remoteConsMemberInfo.getNation());
                    }
                    break;
                case InfoSuccess:
                    // remoteConsult here is the object getInfo just deserialised, so the form is
                    // refilled from the stored record.
                    et_patient.setText(FormatUtils.checkEmpty(remoteConsult.getMemberName()));
                    et_mode.setText(remoteConsult.getConMode() == 0 ? "视频会诊" : "非视频会诊");
                    et_pattern.setText(remoteConsult.getConWay() == 0 ? "单方" : "多方（MDT）");
                    et_conType.setText(remoteConsult.getConType() == 0 ? "平诊" : "急诊");
                    et_subject.setText(FormatUtils.checkEmpty(remoteConsult.getSubjectName()));
                    et_time.setText(FormatUtils.checkEmpty(remoteConsult.getConTime()));
                    // Empty text fields are shown as "无" instead of blank.
                    et_hzzs.setText(FormatUtils.checkEmpty(remoteConsult.getMainsuit(), "无"));
                    et_cbzd.setText(FormatUtils.checkEmpty(remoteConsult.getAssessmentcontent(), "无"));
                    et_hzmd.setText(FormatUtils.checkEmpty(remoteConsult.getConGoal(), "无"));
                    // Patient paths put the birth value in birthStr. The loaded record is
                    // normalised the same way, with birth cleared, before it can be sent again.
                    remoteConsult.setBirthStr(remoteConsult.getBirth());
                    remoteConsult.setBirth(null);
                    // Appends to whatever upFilePaths already holds, then hands the list to the
                    // case-image grid.
                    upFilePaths.addAll(remoteConsult.getCaseListMap());
                    adapter.setData(upFilePaths);
                    if (remoteConsult.getSlaveMapList() != null) {
                        adapter_doc.setData(remoteConsult.getSlaveMapList());
                    }
                    // Codes 1–11 map to the same labels, in the same order, as the type dialog's
                    // typeKey table. Any other code shows an empty field. Example: conMold 4
                    // selects the fourth label, "病理诊断".
                    int conMold = remoteConsult.getConMold();
                    String tp = conMold == 1 ? "临床会诊" :
                            conMold == 2 ? "影像诊断" :
                                    conMold == 3 ? "心电诊断" :
                                            conMold == 4 ? "病理诊断" :
                                                    conMold == 5 ? "远程示教" :
                                                            conMold == 6 ? "精准医疗" :
                                                                    conMold == 7 ? "卒中急救" :
                                                                            conMold == 8 ? "病理讨论" :
                                                                                    conMold == 9 ? "护理会诊" :
                                                                                            conMold == 10 ? "远程门诊" :
                                                                                                    conMold == 11 ? "检验诊断" : "";
                    et_type.setText(tp);
                    break;
            }
            return true;
        }
    });
    /**
     * Server descriptors of uploaded images, appended by getUpPic in completion order. The
     * upFilePaths list also feeds caseImages and caseListMap in sendData, and upFilePaths2 feeds
     * imgDataListMap. The localPaths lists record the matching device paths in the same order.
     */
    private List<CaseImageBean> upFilePaths = new ArrayList<>();
    private List<CaseImageBean> upFilePaths2 = new ArrayList<>();
    private List<String> localPaths = new ArrayList<>();
    private List<String> localPaths2 = new ArrayList<>();
    /**
     * The single request body that all handlers write into. getInfo replaces the whole object with
     * the loaded record.
     */
    private RemoteConsult remoteConsult = new RemoteConsult();
    /**
     * Consulting doctors that are sent as slaveList. The broadcast receiver appends to it, delDoc
     * removes from it by position, and any change to et_pattern's text clears it.
     */
    private List<RemoteConsult.SlaveListBean> docList = new ArrayList<>();

    @Override
    protected void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("远程会诊");
        ll_sel_patient = (LinearLayout) findViewById(R.id.ll_sel_patient);
        et_patient = (EditText) findViewById(R.id.et_patient);
        ll_sel_mode = (LinearLayout) findViewById(R.id.ll_sel_mode);
        et_mode = (EditText) findViewById(R.id.et_mode);
        ll_sel_pattern = (LinearLayout) findViewById(R.id.ll_sel_pattern);
        et_pattern = (EditText) findViewById(R.id.et_pattern);
        ll_sel_type = (LinearLayout) findViewById(R.id.ll_sel_type);
        et_type = (EditText) findViewById(R.id.et_type);
        ll_conType = (LinearLayout) findViewById(R.id.ll_conType);
        et_conType = (EditText) findViewById(R.id.et_conType);
        ll_subject = (LinearLayout) findViewById(R.id.ll_subject);
        et_subject = (EditText) findViewById(R.id.et_subject);
        ll_time = (LinearLayout) findViewById(R.id.ll_time);
        et_time = (EditText) findViewById(R.id.et_time);
        ll_qwzj = (LinearLayout) findViewById(R.id.ll_qwzj);
        tv_qwzj = (TextView) findViewById(R.id.tv_qwzj);
        et_qwzj = (EditText) findViewById(R.id.et_qwzj);
        rcy_doctor = (RecycleViewForScroll) findViewById(R.id.rcy_doctor);
        et_hzzs = (EditText) findViewById(R.id.et_hzzs);
        tv_hzzs = (TextView) findViewById(R.id.tv_hzzs);
        et_cbzd = (EditText) findViewById(R.id.et_cbzd);
        tv_cbzd = (TextView) findViewById(R.id.tv_cbzd);
        et_hzmd = (EditText) findViewById(R.id.et_hzmd);
        tv_hzmd = (TextView) findViewById(R.id.tv_hzmd);

        rl_pictures_choose = (RelativeLayout) findViewById(R.id.rl_pictures_choose);
        gv_pic = (GridViewForScroll) findViewById(R.id.gv_pic);
        rl_pictures_choose2 = (RelativeLayout) findViewById(R.id.rl_pictures_choose2);
        gv_pic2 = (GridViewForScroll) findViewById(R.id.gv_pic2);

        tv_doc_hospital = (TextView) findViewById(R.id.tv_doc_hospital);
        tv_doc_dept = (TextView) findViewById(R.id.tv_doc_dept);
        tv_doc_name = (TextView) findViewById(R.id.tv_doc_name);
        tv_doc_tel = (TextView) findViewById(R.id.tv_doc_tel);

        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_submit = (TextView) findViewById(R.id.tv_submit);

        adapter = new GridViewAdapter2(this);
        gv_pic.setAdapter(adapter);

        adapter2 = new GridViewAdapter2(this);
        gv_pic2.setAdapter(adapter2);
    }

    @Override
    protected int bindLayout() {
        return R.layout.home_consultation_activity_layout;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Clears both cached patient entries, so that a choice left from an earlier screen is not
        // picked up by onResume.
        PreferencesUtils.deleteKey("remote_consultation_apply_patient_key", "remote_clinic_apply_patient_key");
        PreferencesUtils.deleteKey("remote_consultation_apply_patient_key", "remote_consultation_apply_patient_key");
        // Without extras the form starts empty, consultId stays 0, and saving will insert a new
        // record.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("consultId")) {
                consultId = getIntent().getExtras().getLong("consultId");
            }
            if (getIntent().getExtras().containsKey("doctorSign")) {
                doctorSign = getIntent().getExtras().getInt("doctorSign");
            }
            //获取详情
            getInfo(consultId, doctorSign);
        }
        initClickListener();
        getDoctorBaseInfo();
        initTimerPicker();
        registerBroadcast();

        //会诊医生列表
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rcy_doctor.setLayoutManager(llm);
        // The row adapter calls delDoc with the tapped position. That position is used as an index
        // into docList, and the list is then re-bound.
        adapter_doc = new DoctorListRcyAdapter2(this) {
            @Override
            public void delDoc(int position) {
                docList.remove(position);
                adapter_doc.setData(docList);
            }
        };
        rcy_doctor.setAdapter(adapter_doc);
    }

    /**
     * Listens only for the "consultation" action. RECEIVER_NOT_EXPORTED limits delivery to
     * broadcasts from this app. mReceiver turns each broadcast into a row in docList.
     */
    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("consultation");
        registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteClinicApplyPatientBean = (RemoteClinicApplyPatientBean) PreferencesUtils.getPreferencesBean("remote_consultation_apply_patient_key", "remote_clinic_apply_patient_key");
        if (remoteClinicApplyPatientBean != null) {
            et_patient.setText(!TextUtils.isEmpty(remoteClinicApplyPatientBean.getPatientName()) ? remoteClinicApplyPatientBean.getPatientName() : "");
            handler.sendEmptyMessage(queryMember);
        }
    }

    /**
     * Attaches all form interactions. Dialog choices store the chosen index, or a mapped code, in
     * remoteConsult immediately. Save and submit share one completeness check and differ only in
     * the status passed to sendData.
     */
    private void initClickListener() {
        // 选择患者
        et_patient.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("consultId", consultId);
            bundle.putInt("type", 4);//患者
            // The choice comes back through onActivityResult with request code 104.
            ARouterUtils.navigation("/pf/ChooseContactsAty", bundle, this, 104);
        });
        // 会诊方式
        et_mode.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择会诊方式");
            // 指定下拉列表的显示数据
            final String[] cities = {"视频会诊", "非视频会诊"};
            // 设置一个下拉的列表选择项
            builder.setItems(cities, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The selected index (0 or 1) is stored as is.
                    et_mode.setText(cities[which]);
                    remoteConsult.setConWay(which);
                }
            });
            builder.show();
        });
        // 会诊模式（单方、多方）
        et_pattern.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择会诊模式");
            // 指定下拉列表的显示数据
            final String[] cities = {"单方", "多方（MDT）"};
            // 设置一个下拉的列表选择项
            builder.setItems(cities, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    et_pattern.setText(cities[which]);
                    remoteConsult.setConMode(which);
                }
            });
            builder.show();
        });
        // Reacts to every text change, including the programmatic setText in the InfoSuccess
        // message. Changing between single-party and multi-party therefore always empties the
        // doctor list, which keeps the one-doctor rule for single-party valid.
        et_pattern.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //清除医生列表
                docList.clear();
                adapter_doc.setData(docList);
            }
        });
        // 选择平急诊
        et_conType.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择平急诊");
            // 指定下拉列表的显示数据
            final String[] cities = {"平诊", "急诊"};
            // 设置一个下拉的列表选择项
            builder.setItems(cities, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    et_conType.setText(cities[which]);
                    remoteConsult.setConType(which);
                }
            });
            builder.show();
        });
        // 会诊种类
        et_type.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择会诊类型");
            // 指定下拉列表的显示数据
            final String[] type =
                    {"临床会诊", "影像诊断", "心电诊断", "病理诊断", "远程示教", "精准医疗",
                            "卒中急救", "病理讨论", "护理会诊", "远程门诊", "检验诊断"};
            // Maps a dialog index to the stored code: index 0 gives 1 and index 10 gives 11. It
            // must stay aligned with the conMold labels in the handler.
            final int[] typeKey =
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
            // 设置一个下拉的列表选择项
            builder.setItems(type, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    et_type.setText(type[which]);
                    remoteConsult.setConMold(typeKey[which]);
                }
            });
            builder.show();
        });
        // 会诊主体
        et_subject.setOnClickListener(v -> {
            // The result arrives as request code 102, carrying "value" (the subject code) and
            // "name".
            Intent intent = new Intent(this, SubjectActivity.class);
            startActivityForResult(intent, 102);
        });
        // 提示医生全委专家
        ll_qwzj.setOnClickListener(v -> {
            if (et_pattern.getText().toString().isEmpty()) {
                Toast.makeText(this, "请先选择会诊模式", Toast.LENGTH_SHORT).show();
                return;
            }
            //单方最多一个医生
            if ("单方".equals(et_pattern.getText().toString().trim()) && docList.size() > 0) {
                Toast.makeText(this, "已选会诊医生", Toast.LENGTH_SHORT).show();
                return;
            }
            //选择医院列表
            Intent intent = new Intent();
            intent.putExtra("type", 1);
            intent.setClass(this, SelectHospitalActivity.class);
            startActivity(intent);
        });
        // 患者主诉
        et_hzzs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows a "len/200" counter that turns red exactly at 200. Example: 150 characters
                // shows "150/200" in grey. Above 200 nothing is updated and the counter keeps its
                // last value.
                String content = s.toString();
                int len = content.length();
                if (len <= 200) {
                    tv_hzzs.setText(len + "/200");
                    tv_hzzs.setTextColor(getResources().getColor(R.color.font_999));
                    if (len == 200) {
                        tv_hzzs.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    }
                }
            }
        });
        // 初步诊断
        et_cbzd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter scheme as the complaint field, with a limit of 200.
                String content = s.toString();
                int len = content.length();
                if (len <= 200) {
                    tv_cbzd.setText(len + "/200");
                    tv_cbzd.setTextColor(getResources().getColor(R.color.font_666));
                    if (len == 200) {
                        tv_cbzd.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    }
                }
            }
        });
        // 申请会诊目的
        et_hzmd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter scheme with a limit of 1000. Example: 1000 characters shows
                // "1000/1000" in red.
                String content = s.toString();
                int len = content.length();
                if (len <= 1000) {
                    tv_hzmd.setText(len + "/1000");
                    tv_hzmd.setTextColor(getResources().getColor(R.color.font_666));
                    if (len == 1000) {
                        tv_hzmd.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    }
                }
            }
        });

        //选择病历图片
        rl_pictures_choose.setOnClickListener(v -> {
            // Allows multi-select of up to 5 images, camera on and no crop. The selection returns
            // to onActivityResult under CODE_AVATAR and each image is uploaded separately.
            ImagePickerOption option = DefaultImagePickerOption.getInstance();
            option.setPickType(ImagePickerOption.PickType.Image)
                    .setShowCamera(true)
                    .setMultiMode(true)
                    .setSelectMax(5)
                    .setCrop(false);
            ImagePickerLauncher.selectImage(this, CODE_AVATAR, option);
        });
        //选择影像
        rl_pictures_choose2.setOnClickListener(v -> {
            // Same picker settings as for case images, but it returns under CODE_AVATAR2, so
            // uploads go to upFilePaths2.
            ImagePickerOption option = DefaultImagePickerOption.getInstance();
            option.setPickType(ImagePickerOption.PickType.Image)
                    .setShowCamera(true)
                    .setMultiMode(true)
                    .setSelectMax(5)
                    .setCrop(false);
            ImagePickerLauncher.selectImage(this, CODE_AVATAR2, option);
        });
        //查看大图
        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The full image address is the OSS base URL plus the uploaded descriptor's
                // fileName.
                bundle.putString("path", DConstants.getOssUrl() + upFilePaths.get(position).getFileName());
                bundle.putInt("type", 1);
                ARouterUtils.navigation("/nim/BigImageShowActivity", bundle);
            }
        });
        gv_pic2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("path", DConstants.getOssUrl() + upFilePaths2.get(position).getFileName());
                bundle.putInt("type", 1);
                ARouterUtils.navigation("/nim/BigImageShowActivity", bundle);
            }
        });
        //会诊时间
        et_time.setOnClickListener(v -> {
            // The picker opens positioned at the current time. Its allowed range was fixed when it
            // was built.
            mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });
        //保存
        tv_save.setOnClickListener(v -> {
            // Patient, urgency, diagnosis, complaint, purpose and pattern are required. Mode,
            // kind, subject, time and doctors are not checked before saving.
            if (FormatUtils.isEmpty(et_patient) || FormatUtils.isEmpty(et_conType) || FormatUtils.isEmpty(et_cbzd)
                    || FormatUtils.isEmpty(et_hzzs) || FormatUtils.isEmpty(et_hzmd) || FormatUtils.isEmpty(et_pattern)) {
                Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
                return;
            }
            // 1 stores a draft and 2 submits, per the status rule noted on sendData.
            sendData(1);
        });
        //提交
        tv_submit.setOnClickListener(v -> {
            if (FormatUtils.isEmpty(et_patient) || FormatUtils.isEmpty(et_conType) || FormatUtils.isEmpty(et_cbzd)
                    || FormatUtils.isEmpty(et_hzzs) || FormatUtils.isEmpty(et_hzmd) || FormatUtils.isEmpty(et_pattern)) {
                Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
                return;
            }
            sendData(2);
        });
    }

    private void initTimerPicker() {
        // The start of the range is the current time, formatted with its time part. The end is
        // three months after that string, via TimeUtils.monthAfterNum.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        String endTime = TimeUtils.monthAfterNum(beginTime, 3);
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Appends ":00" to the formatted time, and the resulting string is sent as
                // conTimeStr.
                et_time.setText(DateFormatUtils.long2Str(timestamp, true) + ":00");
            }
        }, beginTime, endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }


    /**
     * Starts the activity with no extras, so the form opens empty as a new record.
     */
    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, ConsultationActivity.class);
        context.startActivity(intent);
    }

    //1=暂存（保存）;2=上报
    private void sendData(int insertStatus) {
        showLoadingDialog();
        remoteConsult.setInsertStatus(insertStatus);
        remoteConsult.setConTimeStr(et_time.getText().toString().trim());
        remoteConsult.setMainsuit(et_hzzs.getText().toString().trim());
        remoteConsult.setConGoal(et_hzmd.getText().toString().trim());
        remoteConsult.setAssessmentcontent(et_cbzd.getText().toString().trim());
        // Case images go out twice: once as a JSON string in caseImages and once as the list in
        // caseListMap.
        remoteConsult.setCaseImages(JSONArray.toJSONString(upFilePaths));
        remoteConsult.setCaseListMap(upFilePaths);
        remoteConsult.setImgDataListMap(upFilePaths2);
        remoteConsult.setSlaveList(docList);

        // A consultId of 0 means the record was never loaded, so it is inserted. Otherwise the id
        // is set on the body and the record is updated.
        String uri = "";
        if (consultId == 0) {
            uri = "/doctorapi/xk/doctorRemoteConsult/insertDhtbdDoctorRemoteConsult";
        } else {
            remoteConsult.setConsultId(consultId);
            uri = "/doctorapi/xk/doctorRemoteConsult/updateDhtbdDoctorRemoteConsultById";
        }
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri(uri)
                .setBody(remoteConsult);
        PostRequest<String> postRequest = (PostRequest<String>) OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                closeLoadingDialog();
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        ToastUtils.showShortToastSafe(insertStatus == 1 ? "保存成功" : "提交成功");
                        finish();
                    } else if (code == 0) {
                        String msg = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                        ToastUtils.showShortToastSafe(msg);
                    } else if (code == 401) {//token无效 需要重新登录
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取医生信息
    private void getDoctorBaseInfo() {
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorRemoteConsult/findDoctorBaseInfo");
        PostRequest<String> postRequest = (PostRequest<String>) OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        // The "object" field arrives encrypted. It is replaced with its decrypted
                        // form before being parsed into a bean.
                        rootJsonObject.add("object", EncryptUtils.deObject(rootJsonObject, "object"));
                        applyDocInfo = GsonUtils.toBean(rootJsonObject, "object", DoctorDetail.class);
                        handler.sendEmptyMessage(DocInfoSuccess);
                    } else if (code == 0) {
                        String msg = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                        Toast.makeText(ConsultationActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {//token无效 需要重新登录
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取选中患者信息
    private void getMemberBaseInfo(Long memberId) {
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        jsonObjectBuilder.append("memberId", memberId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorRemoteConsult/findMemberBaseInfo")
                .setBody(jsonObjectBuilder.get());
        PostRequest<String> postRequest = (PostRequest<String>) OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        rootJsonObject.add("object", EncryptUtils.deObject(rootJsonObject, "object"));
                        remoteConsMemberInfo = GsonUtils.toBean(rootJsonObject, "object", RemoteConsMemberInfo.class);
                        handler.sendEmptyMessage(MemberInfoSuccess);
                    } else if (code == 0) {
                        String msg = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                        ToastUtils.showShortToastSafe(msg);
                    } else if (code == 401) {//token无效 需要重新登录
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads a stored consultation by id and doctorSign. The decrypted object replaces
     * remoteConsult, and the InfoSuccess message fills the form from it.
     */
    private void getInfo(long consultId, int doctorSign) {
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        jsonObjectBuilder.append("consultId", consultId);
        jsonObjectBuilder.append("doctorSign", doctorSign);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(jsonObjectBuilder.get())
                .setUri("/doctorapi/xk/doctorRemoteConsult/findDhtbdDoctorRemoteConsultById");
        PostRequest<String> postRequest = (PostRequest<String>) OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        rootJsonObject.add("object", EncryptUtils.deObject(rootJsonObject, "object"));
                        // Values written into the previous remoteConsult instance are not carried
                        // over to this new object.
                        remoteConsult = GsonUtils.toBean(rootJsonObject, "object", RemoteConsult.class);
                        handler.sendEmptyMessage(InfoSuccess);
                    } else if (code == 0) {
                        String msg = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                        Toast.makeText(ConsultationActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {//token无效 需要重新登录
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://病历图片
                    ArrayList<GLImage> extra_result_items = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                    if (extra_result_items == null || extra_result_items.isEmpty()) {
                        return;
                    }
                    // Both branches upload each selected image in its own request. Each call opens
                    // the loading dialog, and results are appended as each response arrives.
                    if (extra_result_items.size() == 1) {
                        getUpPic(1, new File(extra_result_items.get(0).getPath()), extra_result_items.get(0).getPath());
                    } else {
                        for (int i = 0; i < extra_result_items.size(); i++) {
                            getUpPic(1, new File(extra_result_items.get(i).getPath()), extra_result_items.get(i).getPath());
                        }
                    }
                    break;
                case 2://影像资料
                    ArrayList<GLImage> extra_result_items2 = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                    if (extra_result_items2 == null || extra_result_items2.isEmpty()) {
                        return;
                    }
                    if (extra_result_items2.size() == 1) {
                        getUpPic(2, new File(extra_result_items2.get(0).getPath()), extra_result_items2.get(0).getPath());
                    } else {
                        for (int i = 0; i < extra_result_items2.size(); i++) {
                            getUpPic(2, new File(extra_result_items2.get(i).getPath()), extra_result_items2.get(i).getPath());
                        }
                    }
                    break;
                case 102://选择会诊主体
                    String value = data.getStringExtra("value");
                    String subjectName = data.getStringExtra("name");
                    Log.i("--->", value + "");
                    et_subject.setText(FormatUtils.checkEmpty(subjectName));
                    // value is parsed with Integer.valueOf, so it must be a decimal string. The
                    // code is stored together with the display name.
                    remoteConsult.setSubjectCode(Integer.valueOf(value));
                    remoteConsult.setSubjectName(subjectName);
                    break;
                case 104://选择患者
                    long id = data.getLongExtra("id", 0L);
                    String name = data.getStringExtra("name");
                    et_patient.setText(name);
                    //可能传入的是患者信息
                    String json = data.getStringExtra("data");
                    if (data.getStringExtra("data") != null) {
                        JsonObject jsonObject = GsonUtils.getRootJsonObject(json);
                        RemoteConsMemberInfo memberInfo = GsonUtils.JsonObjectToBean(jsonObject, RemoteConsMemberInfo.class);
                        if (memberInfo != null) {
                            remoteConsMemberInfo = memberInfo;
                            et_patient.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getMemberName()));

                            remoteConsult.setBirthStr(memberInfo.getBirth());
                            remoteConsult.setGender(memberInfo.getGender());
                            remoteConsult.setHeight(memberInfo.getHeight());
                            remoteConsult.setWeight(memberInfo.getWeight());
                            remoteConsult.setWorkUnit(memberInfo.getWorkUnit());
                            remoteConsult.setHomeAddress(memberInfo.getHomeAddress());
                            remoteConsult.setIdcard(memberInfo.getIdcard());
                            remoteConsult.setPid(memberInfo.getPid());
                            remoteConsult.setMemberName(memberInfo.getMemberName());
                            remoteConsult.setPhoneNumber(memberInfo.getPhoneNumber());
                            remoteConsult.setProfessionName(memberInfo.getProfessionName());
                            remoteConsult.setProfessionType(memberInfo.getProfessionType());
                            remoteConsult.setInsuranceType(memberInfo.getInsuranceType());
                            remoteConsult.setInsuranceNumber(memberInfo.getInsuranceNumber());
                            remoteConsult.setFolk(memberInfo.getFolk());
                            remoteConsult.setNation(memberInfo.getNation());
                        }
                    }
                    break;
            }
        }
    }

    private void getUpPic(int codeType, File file, String localPath) {
        // Sends a multipart form: the API descriptor, the file itself, its local path as "flag"
        // and a fixed pathCode. This request is not encrypted. On code 1 the returned descriptor
        // is appended to the list chosen by codeType, and the matching grid is refreshed.
        showLoadingDialog();
        String flag = localPath;
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctor/uploadDoctorFiles");
        PostRequest<String> postRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", "")
                .params("api", comJsonBean.toString())
                .params("file", file)
                .params("flag", flag)
                .params("pathCode", 107)
                .isMultipart(true);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                closeLoadingDialog();
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        JsonObject object000 = GsonUtils.getKeyValue(rootJsonObject, "object").getAsJsonObject();
                        // filePath holds JSON wrapped in quotes. Stripping the quote before "{"
                        // and after "}" leaves a parseable object. Example: "\"{...}\"" becomes
                        // "{...}".
                        String filePath = GsonUtils.getKeyValue(object000, "filePath").getAsString().replace("\"{", "{").replace("}\"", "}");
                        JsonObject caseObject = GsonUtils.getRootJsonObject(filePath);
                        CaseImageBean caseImageBean = GsonUtils.JsonObjectToBean(caseObject, CaseImageBean.class);
                        if (codeType == 1) {
                            upFilePaths.add(caseImageBean);
                            localPaths.add(localPath);
                            adapter.setData(upFilePaths);
                        } else if (codeType == 2) {
                            upFilePaths2.add(caseImageBean);
                            localPaths2.add(localPath);
                            adapter2.setData(upFilePaths2);
                        }
                    } else if (code == 401) {//token无效 需要重新登录
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Closes the loading dialog on network failure as well, so a failed upload does
                // not leave it showing.
                super.onError(response);
                closeLoadingDialog();
            }
        });
    }

    /**
     * Each "consultation" broadcast carries doctorId (0 when missing) and doctorName. These are
     * wrapped as a SlaveListBean and appended unless an identical bean is already listed. Example:
     * if docList serialises to [{"doctorId":5,"doctorName":"A"}], receiving id 5 with name A again
     * adds nothing.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("consultation")) {
                try {
                    Long doctorId = intent.getLongExtra("doctorId", 0);
                    String name = intent.getStringExtra("doctorName");
                    Log.i("--->", doctorId + "," + name);

                    RemoteConsult.SlaveListBean slaveListBean = new RemoteConsult.SlaveListBean();
                    slaveListBean.setDoctorId(doctorId);
                    slaveListBean.setDoctorName(name);
                    // Detects duplicates by searching the serialised list for the serialised new
                    // bean. A bean is skipped only when both id and name match an existing entry.
                    if (!JSON.toJSONString(docList).contains(JSON.toJSONString(slaveListBean))) {
                        docList.add(slaveListBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even after an exception, so the list view always reflects docList.
                adapter_doc.setData(docList);
            }
        }
    };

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

    @Override
    protected void onDestroy() {
        PreferencesUtils.deleteKey("remote_consultation_apply_patient_key", "remote_clinic_apply_patient_key");
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }
}
