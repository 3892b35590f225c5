/*
 * Runs the form where a doctor creates or edits a patient referral and sends it to the server
 * either as a saved draft or as a submission. Each request posts an encrypted ComJsonBean to
 * DConstants.getBaseUrl() with the stored token. Success callbacks keep the parsed object in a
 * field and post a message to handler, whose switch copies it into the views and into the shared
 * referral bean. That bean is filled from several places: the doctor-info and record loads, the
 * patient chosen through preferences or result 104, the hospital broadcast, and finally sendData,
 * which reads the text fields, the ICD list and the uploaded images just before posting. A
 * transferId of 0 means a new record; any other value loads that record first and later saves
 * through the update endpoint.
 */
package com.health.exk.home.aty;

import android.app.Activity;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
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
import com.health.commonlibrary.utils.PreferencesUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.GridViewAdapter2;
import com.health.exk.home.adapter.IcdRcyAdapter;
import com.health.exk.home.bean.ApplyDocInfo;
import com.health.exk.home.bean.CaseImageBean;
import com.health.exk.home.bean.Icd;
import com.health.exk.home.bean.Referral;
import com.health.exk.home.bean.RemoteClinicApplyPatientBean;
import com.health.exk.home.bean.RemoteConsMemberInfo;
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
 * Fields here are shared by the click listeners, the handler, the broadcast receiver and the
 * network callbacks, so changing what one field means affects all of those paths.
 */
public class AddReferralActivity extends BaseStatusAty {

    /**
     * Id of the referral being edited. It stays 0 when the intent carries no "transferId", and 0
     * makes sendData call the insert endpoint instead of the update one.
     */
    private long transferId;

    private LinearLayout ll_sel_patient;
    private EditText et_patient;
    private LinearLayout ll_sel_mode;
    private EditText et_mode;
    private LinearLayout ll_sel_pattern;
    private EditText et_pattern;
    private LinearLayout ll_conType;
    private EditText et_conType;
    private LinearLayout ll_subject;
    private EditText et_subject;
    private LinearLayout ll_time;
    private EditText et_time;
    private LinearLayout ll_icd;
    private TextView tv_icd;
    private EditText et_hzzs;
    private TextView tv_hzzs;
    private EditText et_cbzd;
    private TextView tv_cbzd;
    private EditText et_hzmd;
    private TextView tv_hzmd;
    private EditText et_xbs;
    private EditText et_hzbs;
    private EditText et_jws;
    private EditText et_gms;
    private EditText et_jzs;
    private EditText et_ryyy;
    private EditText et_zljg;
    private EditText et_tgjc;
    private EditText et_bcsm;
    private RelativeLayout rl_pictures_choose;

    private GridViewForScroll gv_pic;

    private ImageView  iv_back;
    private TextView   tv_title;
    private GridViewAdapter2 adapter;
    private CustomDatePicker mTimerPicker;

    private TextView tv_doc_hospital;
    private TextView tv_doc_dept;
    private TextView tv_doc_name;
    private TextView tv_doc_tel;

    private TextView tv_save;
    private TextView tv_submit;

    private RecycleViewForScroll rcy_icd;
    private IcdRcyAdapter adapter_icd;

    /**
     * Latest parsed server replies. Each network callback assigns one of these and then posts the
     * matching message, so the handler reads the value after it has been set.
     */
    private ApplyDocInfo applyDocInfo;
    private RemoteClinicApplyPatientBean remoteClinicApplyPatientBean;
    private RemoteConsMemberInfo remoteConsMemberInfo;

    /**
     * Message codes for handler: DocInfoSuccess follows getDoctorBaseInfo, queryMember is posted
     * by onResume, MemberInfoSuccess follows getMemberBaseInfo, and InfoSuccess follows getInfo.
     */
    private static final int DocInfoSuccess = 1;
    private static final int queryMember = 2;
    private static final int MemberInfoSuccess = 3;
    private static final int InfoSuccess = 4;

    /**
     * Applies loaded data to the screen; each case reads the field its callback has just set, and
     * the null checks stop an empty reply from reaching the setters.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case DocInfoSuccess:
                    if (applyDocInfo != null) {
                        tv_doc_hospital.setText(FormatUtils.checkEmpty(applyDocInfo.getApplyHospitalName()));
                        tv_doc_dept.setText(FormatUtils.checkEmpty(applyDocInfo.getApplyDeptName()));
                        tv_doc_name.setText(FormatUtils.checkEmpty(applyDocInfo.getApplyDoctorName()));
                        tv_doc_tel.setText(FormatUtils.checkEmpty(applyDocInfo.getApplyDoctorPhone()));

                        // Copies the applying doctor's names, phone and hospital/department ids
                        // into the current referral instance so that sendData posts them.
                        referral.setApplyDoctorId(applyDocInfo.getApplyDoctorId());
                        referral.setApplyDeptName(FormatUtils.checkEmpty(applyDocInfo.getApplyDeptName()));
                        referral.setApplyHospitalName(FormatUtils.checkEmpty(applyDocInfo.getApplyHospitalName()));
                        referral.setApplyDoctorName(FormatUtils.checkEmpty(applyDocInfo.getApplyDoctorName()));
                        referral.setApplyDoctorPhone(FormatUtils.checkEmpty(applyDocInfo.getApplyDoctorPhone()));

                        referral.setApplyHospitalId(applyDocInfo.getHospitalid());
                        referral.setDepartKey(applyDocInfo.getDeptType());
                        referral.setApplyDeptId(applyDocInfo.getDepartmentId());
                    }
                    break;
                case MemberInfoSuccess:
                    // Copies the patient's personal data field by field into referral;
                    // onActivityResult case 104 repeats the same setter list, so both places need
                    // the same changes.
                    if (remoteConsMemberInfo != null) {
                        et_patient.setText(remoteConsMemberInfo.getMemberName());
                        referral.setBirthStr(remoteConsMemberInfo.getBirth());
                        referral.setGender(remoteConsMemberInfo.getGender());
                        referral.setHeight(remoteConsMemberInfo.getHeight());
                        referral.setWeight(remoteConsMemberInfo.getWeight());
                        referral.setWorkUnit(remoteConsMemberInfo.getWorkUnit());
                        referral.setHomeAddress(remoteConsMemberInfo.getHomeAddress());
                        referral.setIdcard(remoteConsMemberInfo.getIdcard());
                        referral.setPid(remoteConsMemberInfo.getPid());
                        referral.setMemberName(remoteConsMemberInfo.getMemberName());
                        referral.setPhoneNumber(remoteConsMemberInfo.getPhoneNumber());
                        referral.setProfessionName(remoteConsMemberInfo.getProfessionName());
                        referral.setProfessionType(remoteConsMemberInfo.getProfessionType());
                        referral.setInsuranceType(remoteConsMemberInfo.getInsuranceType());
                        referral.setInsuranceNumber(remoteConsMemberInfo.getInsuranceNumber());
                        referral.setFolk(remoteConsMemberInfo.getFolk());
                        referral.setNation(remoteConsMemberInfo.getNation());
                    }
                    break;
                case queryMember:
                    // Clears the clinic patient key before querying, so the next onResume does not
                    // find the same bean and start the lookup again; the member is then fetched by
                    // the bean's id.
                    PreferencesUtils.deleteKey("remote_consultation_apply_patient_key", "remote_clinic_apply_patient_key");
                    getMemberBaseInfo(remoteClinicApplyPatientBean.getId());
                    break;
                case InfoSuccess:
                    et_patient.setText(FormatUtils.checkEmpty(referral.getMemberName()));
                    // Code 0 maps to the first label, matching the dialog positions stored by
                    // setTranType, setReceiveType and setConType; any other value shows the second
                    // label.
                    et_mode.setText(referral.getTranType() == 0 ? "上转" : "下转");
                    et_pattern.setText(referral.getReceiveType() == 0 ? "门诊" : "住院");
                    et_conType.setText(referral.getConType() == 0 ? "平诊" : "急诊");
                    et_time.setText(FormatUtils.checkEmpty(referral.getTranTime()));
                    // Fields left empty in the stored record are shown with the fallback string
                    // given as the second argument, unlike the one-argument checkEmpty calls
                    // above.
                    et_hzzs.setText(FormatUtils.checkEmpty(referral.getMainsuit(),"无"));
                    et_cbzd.setText(FormatUtils.checkEmpty(referral.getAssessmentcontent(),"无"));
                    et_hzmd.setText(FormatUtils.checkEmpty(referral.getTranGoal(),"无"));
                    // Subject shows "hospital/department", the same format mReceiver writes when a
                    // new target is chosen.
                    et_subject.setText(FormatUtils.checkEmpty(referral.getTranHospitalName())
                            + "/" + FormatUtils.checkEmpty(referral.getTranDeptName()));
                    // Moves the loaded birth value into birthStr and clears birth, so the object
                    // later posted by sendData carries it only in birthStr, the field the
                    // member-info paths also fill.
                    referral.setBirthStr(referral.getBirth());
                    referral.setBirth(null);
                    // Stored case images are appended to upFilePaths so the grid shows them, the
                    // preview click can index them, and sendData posts them again along with any
                    // new uploads.
                    if (referral.getCaseListMap() != null) {
                        upFilePaths.addAll(referral.getCaseListMap());
                        adapter.setData(upFilePaths);
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * Request code for the image picker. Its value 1 equals DocInfoSuccess, but one is matched in
     * onActivityResult and the other in the handler, so they never meet.
     */
    private static final int CODE_AVATAR = 1;//图片选择

    /**
     * Server-side descriptions of uploaded images, in the order the upload replies arrived; the
     * grid adapter shows this list, so grid positions index into it.
     */
    private List<CaseImageBean> upFilePaths = new ArrayList<>();

    /**
     * Local path of each image, appended in step with upFilePaths after each successful upload.
     */
    private List<String> localPaths = new ArrayList<>();

    /**
     * Request body under construction; setters across the class fill it and sendData posts it.
     */
    private Referral referral = new Referral();

    /**
     * ICD entries added one at a time through request 103; sendData joins them into
     * comma-separated strings.
     */
    private List<Icd> icdList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.home_add_referral_activity_layout;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("申请");

        ll_sel_patient = findViewById(R.id.ll_sel_patient);
        et_patient = findViewById(R.id.et_patient);
        ll_sel_mode = findViewById(R.id.ll_sel_mode);
        et_mode = findViewById(R.id.et_mode);
        ll_sel_pattern = findViewById(R.id.ll_sel_pattern);
        et_pattern = findViewById(R.id.et_pattern);
        ll_conType = findViewById(R.id.ll_conType);
        et_conType = findViewById(R.id.et_conType);
        ll_subject = findViewById(R.id.ll_subject);
        et_subject = findViewById(R.id.et_subject);
        ll_time = findViewById(R.id.ll_time);
        et_time = findViewById(R.id.et_time);
        ll_icd = findViewById(R.id.ll_icd);
        tv_icd = findViewById(R.id.tv_icd);
        et_hzzs = findViewById(R.id.et_hzzs);
        tv_hzzs = findViewById(R.id.tv_hzzs);
        et_cbzd = findViewById(R.id.et_cbzd);
        tv_cbzd = findViewById(R.id.tv_cbzd);
        et_hzmd = findViewById(R.id.et_hzmd);
        tv_hzmd = findViewById(R.id.tv_hzmd);
        et_xbs = findViewById(R.id.et_xbs);
        et_hzbs = findViewById(R.id.et_hzbs);
        et_jws = findViewById(R.id.et_jws);
        et_gms = findViewById(R.id.et_gms);
        et_jzs = findViewById(R.id.et_jzs);
        et_ryyy = findViewById(R.id.et_ryyy);
        et_zljg = findViewById(R.id.et_zljg);
        et_tgjc = findViewById(R.id.et_tgjc);
        et_bcsm = findViewById(R.id.et_bcsm);
        rl_pictures_choose = findViewById(R.id.rl_pictures_choose);
        gv_pic = findViewById(R.id.gv_pic);

        tv_doc_hospital = findViewById(R.id.tv_doc_hospital);
        tv_doc_dept = findViewById(R.id.tv_doc_dept);
        tv_doc_name = findViewById(R.id.tv_doc_name);
        tv_doc_tel = findViewById(R.id.tv_doc_tel);

        tv_save = findViewById(R.id.tv_save);
        tv_submit = findViewById(R.id.tv_submit);

        rcy_icd = findViewById(R.id.rcy_icd);
        // The grid adapter is created here because the handler's InfoSuccess case and each upload
        // callback call adapter.setData on it.
        adapter = new GridViewAdapter2(this);
        gv_pic.setAdapter(adapter);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Clears both stored patient selections so that onResume only reacts to a patient stored
        // after this screen opened.
        PreferencesUtils.deleteKey("remote_consultation_apply_patient_key", "remote_clinic_apply_patient_key");
        PreferencesUtils.deleteKey("remote_consultation_apply_patient_key", "remote_consultation_apply_patient_key");

        // Any extras start a record load; without a "transferId" key, getInfo runs with the
        // default 0.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("transferId")) {
                transferId = getIntent().getExtras().getLong("transferId");
            }
            getInfo(transferId);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(AddReferralActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy_icd.setLayoutManager(layoutManager);
        // The delete hook removes the entry from icdList by position and rebinds, so the list
        // shown and the list sendData joins stay the same.
        adapter_icd = new IcdRcyAdapter(this) {
            @Override
            public void delDoc(int position) {
                icdList.remove(position);
                adapter_icd.setData(icdList);
            }
        };
        // ICD entries can be deleted in this screen but not clicked.
        adapter_icd.canDel(true);
        adapter_icd.canClick(false);
        rcy_icd.setAdapter(adapter_icd);

        initClickListener();
        getDoctorBaseInfo();
        // mTimerPicker is created here, after the et_time listener that uses it is attached; the
        // listener reads it only when the field is clicked.
        initTimerPicker();
        // Registered last; onDestroy unregisters mReceiver.
        registerBroadcast();
    }

    /**
     * Receives the chosen target hospital and department and writes them into referral and
     * et_subject; a missing hospitalId extra becomes 0.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String s = intent.getAction();
            // Only the "referral" action is added to the filter, so broadcasts delivered through
            // it match this check.
            if (s.equals("referral")) {
                try {
                    Long hospitalId = intent.getLongExtra("hospitalId", 0L);
                    String hospitalName = intent.getStringExtra("hospitalName");
                    String deptName = intent.getStringExtra("deptName");
                    String deptType = intent.getStringExtra("deptType");

                    referral.setTranHospitalName(hospitalName);
                    referral.setTranHospitalId(hospitalId);
                    referral.setTranDeptName(deptName);
                    referral.setTranDeptType(deptType);
                    et_subject.setText(FormatUtils.checkEmpty(hospitalName) + "/" + FormatUtils.checkEmpty(deptName));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("referral");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver.
        registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads a patient bean stored in preferences under the clinic key; when one is present,
        // its name is shown at once and queryMember loads the full member record into referral.
        remoteClinicApplyPatientBean = (RemoteClinicApplyPatientBean)
                PreferencesUtils.getPreferencesBean("remote_consultation_apply_patient_key", "remote_clinic_apply_patient_key");
        if (remoteClinicApplyPatientBean != null) {
            et_patient.setText(!TextUtils.isEmpty(remoteClinicApplyPatientBean.getPatientName()) ? remoteClinicApplyPatientBean.getPatientName() : "");
            handler.sendEmptyMessage(queryMember);
        }
    }

    private void initClickListener() {
        // Opens the contacts picker with type 2 and request code 104; the chosen patient comes
        // back in onActivityResult case 104.
        et_patient.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("transferId", transferId);
            bundle.putInt("type", 2);
            ARouterUtils.navigation("/pf/ChooseContactsAty", bundle, this, 104);
        });

        // The dialog position becomes the stored code: the first item stores 0 and the second
        // stores 1, which is how InfoSuccess turns codes back into labels.
        et_mode.setOnClickListener(v -> {
            AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
            builder2.setTitle("选择转诊类型");
            final String[] cities = {"上转", "下转"};
            builder2.setItems(cities, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position) {
                    et_mode.setText(cities[position]);
                    referral.setTranType(position);
                }
            });
            builder2.show();
        });

        // Same position-to-code rule, stored with setReceiveType.
        et_pattern.setOnClickListener(v -> {
            AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
            builder2.setTitle("选择接诊类型");
            final String[] cities = {"门诊", "住院"};
            builder2.setItems(cities, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position) {
                    et_pattern.setText(cities[position]);
                    referral.setReceiveType(position);
                }
            });
            builder2.show();
        });

        // Same position-to-code rule, stored with setConType.
        et_conType.setOnClickListener(v -> {
            AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
            builder2.setTitle("选择平急诊");
            final String[] cities = {"平诊", "急诊"};
            builder2.setItems(cities, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position) {
                    et_conType.setText(cities[position]);
                    referral.setConType(position);
                }
            });
            builder2.show();
        });

        // No result is requested here; in this class the target hospital and department fields on
        // referral are set only by mReceiver or by a loaded record.
        et_subject.setOnClickListener(v -> {
            //跳转至选择医院科室页面
            Intent intent = new Intent();
            intent.putExtra("type", 2);
            intent.putExtra("tranType", referral.getTranType());
            intent.setClass(this, SelectHospitalActivity.class);
            this.startActivity(intent);
        });

        // Shows a live counter "n/200": 150 characters gives "150/200" in grey, exactly 200 turns
        // it red, and above 200 the update branch is skipped, so the counter keeps its last text.
        et_hzzs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (s.length() > 200) {

                } else {
                    tv_hzzs.setText(s.length() + "/200");
                    tv_hzzs.setTextColor(getResources().getColor(R.color.font_666));
                    if (s.length() == 200) {
                        tv_hzzs.setTextColor(getResources().getColor(R.color.red_color));
                    }
                }
            }
        });


        // Same counter rule as et_hzzs, with a 200-character limit.
        et_cbzd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (s.length() > 200) {
                } else {
                    tv_cbzd.setText(s.length() + "/200");
                    tv_cbzd.setTextColor(getResources().getColor(R.color.font_666));
                    if (s.length() == 200) {
                        tv_cbzd.setTextColor(getResources().getColor(R.color.red_color));
                    }

                }
            }
        });

        // Same counter rule with a 1000-character limit, so 1000 characters shows "1000/1000" in
        // red.
        et_hzmd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (s.length() > 1000) {
                } else {
                    tv_hzmd.setText(s.length() + "/1000");
                    tv_hzmd.setTextColor(getResources().getColor(R.color.font_666));
                    if (s.length() == 1000) {
                        tv_hzmd.setTextColor(getResources().getColor(R.color.red_color));
                    }

                }
            }
        });

        //图片选择
        rl_pictures_choose.setOnClickListener(v -> {
            // Each pick allows up to five images, with the camera button and no cropping; the
            // result returns under CODE_AVATAR.
            ImagePickerOption option = DefaultImagePickerOption.getInstance();

            option.setPickType(ImagePickerOption.PickType.Image) // 设置选择类型，只选择图片
                    .setShowCamera(true)    // 显示拍照按钮
                    .setMultiMode(true)
                    .setSelectMax(5)
                    .setCrop(false);
            ImagePickerLauncher.selectImage(this, CODE_AVATAR, option);
        });

        // Builds the full-size image path from DConstants.getOssUrl() and the file name at the
        // same position in upFilePaths, so grid order must match that list.
        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("path", DConstants.getOssUrl() + upFilePaths.get(position).getFileName());
                bundle.putInt("type", 1);
                ARouterUtils.navigation("/nim/BigImageShowActivity", bundle);
            }
        });

        et_time.setOnClickListener(v -> {
            // Passes the current time as the picker's initial selection.
            mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });

        ll_icd.setOnClickListener(v -> {
            // Passes the ids of the entries already in icdList as strings under "ids"; the result
            // returns under request 103 and adds one entry.
            ArrayList<String> ids = new ArrayList<>();
            for (int i = 0; i < icdList.size(); i++) {
                ids.add(icdList.get(i).getId() + "");//选择的icd
            }
            Intent intent = new Intent();
            intent.setClass(AddReferralActivity.this, ICDActivity.class);
            intent.putStringArrayListExtra("ids", ids);
            startActivityForResult(intent, 103);
        });

        tv_save.setOnClickListener(v -> {
            // Save and submit check the same eight fields; et_time and the ICD list are not part
            // of the check. Save posts insertStatus 1.
            if (FormatUtils.isEmpty(et_patient)
                    || FormatUtils.isEmpty(et_conType)
                    || FormatUtils.isEmpty(et_cbzd)
                    || FormatUtils.isEmpty(et_mode)
                    || FormatUtils.isEmpty(et_hzzs)
                    || FormatUtils.isEmpty(et_hzmd)
                    || FormatUtils.isEmpty(et_subject)
                    || FormatUtils.isEmpty(et_pattern)
            ) {
                Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
                return;
            }
            //保存
            sendData(1);
        });
        // Same check as save, then posts insertStatus 2.
        tv_submit.setOnClickListener(v -> {
            if (FormatUtils.isEmpty(et_patient)
                    || FormatUtils.isEmpty(et_conType)
                    || FormatUtils.isEmpty(et_cbzd)
                    || FormatUtils.isEmpty(et_mode)
                    || FormatUtils.isEmpty(et_hzzs)
                    || FormatUtils.isEmpty(et_hzmd)
                    || FormatUtils.isEmpty(et_subject)
                    || FormatUtils.isEmpty(et_pattern)
            ) {
                Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
                return;
            }
            sendData(2);
        });
    }

    /**
     * Builds the date-time picker once. Its range runs from the current time to the end that
     * TimeUtils.monthAfterNum computes with 3, and a picked timestamp is written to et_time with
     * ":00" appended.
     */
    private void initTimerPicker() {
        //初始化日期选择器
        String beginTimstr = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        String endTimeStr = TimeUtils.monthAfterNum(beginTimstr, 3);
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                et_time.setText(DateFormatUtils.long2Str(timestamp, true) + ":00");
            }
        }, beginTimstr, endTimeStr);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * Starts the screen with no extras, so transferId stays 0 and the form opens empty for a new
     * referral.
     */
    public static void goToActivity(Context mContext) {
        Intent intent = new Intent(mContext, AddReferralActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 保存or提交
     */
    private void sendData(int insertStatus) {
        // Copies every form field into referral and posts it. insertStatus is 1 for save and 2 for
        // submit, and it also chooses the success toast; a success reply closes the screen.
        showLoadingDialog();
        referral.setInsertStatus(insertStatus);

        referral.setTranTimeStr(et_time.getText().toString().trim());
        referral.setMainsuit(et_hzzs.getText().toString().trim());
        referral.setTranGoal(et_hzmd.getText().toString().trim());
        referral.setAssessmentcontent(et_cbzd.getText().toString().trim());
        // Images go out twice: as a fastjson string in caseImages and as the list itself in
        // caseListMap, both taken from upFilePaths.
        referral.setCaseImages(JSONArray.toJSONString((upFilePaths)));//图片
        referral.setCaseListMap(upFilePaths);
        referral.setPatientHistory(et_hzbs.getText().toString().trim());
        referral.setNowHistory(et_xbs.getText().toString().trim());
        referral.setPastHistory(et_jws.getText().toString().trim());
        referral.setAllergyHistory(et_gms.getText().toString().trim());
        referral.setFamilyHistory(et_jzs.getText().toString().trim());
        referral.setHospitalDrug(et_ryyy.getText().toString().trim());
        referral.setTreatmentHistory(et_zljg.getText().toString().trim());
        referral.setHealthCheck(et_tgjc.getText().toString().trim());
        referral.setSupplementaryInstruction(et_bcsm.getText().toString().trim());
        // Joins codes and disease names in list order, with commas between them and none at the
        // end: entries with codes A and B give "A,B". With an empty list neither field is set, so
        // values from a loaded record are sent unchanged.
        if (icdList.size() > 0) {
            StringBuilder codeBuilder = new StringBuilder();
            StringBuilder disBuilder = new StringBuilder();
            for (int i = 0; i < icdList.size(); i++) {
                if (i == icdList.size() - 1) {
                    codeBuilder.append(icdList.get(i).getIcdCode());
                    disBuilder.append(icdList.get(i).getDiseaseName());
                } else {
                    codeBuilder.append(icdList.get(i).getIcdCode()).append(",");
                    disBuilder.append(icdList.get(i).getDiseaseName()).append(",");
                }
            }
            referral.setTranDisease(codeBuilder.toString());
            referral.setIcdDisease(disBuilder.toString());
        }
        String uri;
        // 0 selects the insert endpoint; any other id selects update and is written into the body.
        if (transferId == 0) {
            uri = "/doctorapi/xk/transfer/insertTransfer";
        } else {
            uri = "/doctorapi/xk/transfer/updateTransferById";
            referral.setTransferId(transferId);
        }
        ComJsonBean jsonBean = ComJsonBean.getInstance().setBody(referral).setUri(uri);
        // The ComJsonBean JSON string is encrypted with EncryptUtils.enData and posted to the
        // single base URL, with the stored token in the Authorization header.
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(jsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                closeLoadingDialog();
                try {
                    JsonObject rootObj = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootObj, "code").getAsInt();
                    // Code 1 is success, 0 carries a server message to show, and 401 forces a new
                    // login; other codes change nothing. The loading dialog is closed before the
                    // code is checked.
                    if (code == 1) {
                        ToastUtils.showShortToastSafe(insertStatus == 1 ? "保存成功" : "提交成功");
                        finish();
                    } else if (code == 0) {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootObj, "message").getAsString());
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
     * Loads the applying doctor's details with only the token and endpoint path; DocInfoSuccess
     * then fills the doctor views and referral.
     */
    private void getDoctorBaseInfo() {
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/transfer/findDoctorBaseInfo");
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(jsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootObj = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootObj, "code").getAsInt();
                    if (code == 1) {
                        // The "object" value arrives encrypted; deObject returns the plain
                        // element, and rootObj.add overwrites the key so that toBean can map it.
                        JsonElement element = EncryptUtils.deObject(rootObj, "object");
                        rootObj.add("object", element);
                        applyDocInfo = GsonUtils.toBean(rootObj, "object", ApplyDocInfo.class);
                        handler.sendEmptyMessage(DocInfoSuccess);
                    } else if (code == 0) {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootObj, "message").getAsString());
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
     * Fetches a member record by pid, sent as a body with a single "pid" key; the reply goes
     * through the same decrypt step and ends in MemberInfoSuccess.
     */
    private void getMemberBaseInfo(Long pid) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("pid", pid);
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/transfer/findRemoteMemberByPid").setBody(builder.get());
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(jsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootObj = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootObj, "code").getAsInt();
                    if (code == 1) {
                        JsonElement element = EncryptUtils.deObject(rootObj, "object");
                        rootObj.add("object", element);
                        remoteConsMemberInfo = GsonUtils.toBean(rootObj, "object", RemoteConsMemberInfo.class);
                        handler.sendEmptyMessage(MemberInfoSuccess);
                    } else if (code == 0) {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootObj, "message").getAsString());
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
     * Loads an existing referral by id; InfoSuccess then fills the form from it.
     */
    private void getInfo(long transferId) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("transferId", Long.valueOf(transferId));
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/transfer/findTransferById").setBody(builder.get());
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(jsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootObj = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootObj, "code").getAsInt();
                    if (code == 1) {
                        JsonElement element = EncryptUtils.deObject(rootObj, "object");
                        rootObj.add("object", element);
                        // Replaces the whole referral instance; values that earlier handlers wrote
                        // into the old instance stay on that old object.
                        referral = GsonUtils.toBean(rootObj, "object", Referral.class);
                        handler.sendEmptyMessage(InfoSuccess);
                    } else if (code == 0) {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootObj, "message").getAsString());
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only with RESULT_OK, and each request code returns a different kind
        // of data.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_AVATAR://图片选择
                    ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                    if (images != null && !images.isEmpty()) {
                        // Each image gets its own upload request. Both branches call getUpPic once
                        // per image, and upFilePaths grows in the order the replies arrive.
                        if (images.size() == 1) {
                            getUpPic(new File(images.get(0).getPath()), images.get(0).getPath());
                        } else {
                            for (int i = 0; i < images.size(); i++) {
                                getUpPic(new File(images.get(i).getPath()), images.get(i).getPath());
                            }
                        }
                    }
                    break;
                case 104:
                    data.getLongExtra("id", 0L);
                    // Shows the returned name at once. When a "data" JSON string is present, it is
                    // parsed into RemoteConsMemberInfo and copied into referral with the same
                    // setters MemberInfoSuccess uses.
                    String applyMemberName = data.getStringExtra("name");
                    et_patient.setText(applyMemberName);
                    if (data.getStringExtra("data") != null) {
                        RemoteConsMemberInfo result = GsonUtils.JsonObjectToBean(
                                GsonUtils.getRootJsonObject(data.getStringExtra("data")), RemoteConsMemberInfo.class);
                        if (result != null) {
                            remoteConsMemberInfo = result;
                            et_patient.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getMemberName()));
                            referral.setBirthStr(remoteConsMemberInfo.getBirth());
                            referral.setGender(remoteConsMemberInfo.getGender());
                            referral.setHeight(remoteConsMemberInfo.getHeight());
                            referral.setWeight(remoteConsMemberInfo.getWeight());
                            referral.setWorkUnit(remoteConsMemberInfo.getWorkUnit());
                            referral.setHomeAddress(remoteConsMemberInfo.getHomeAddress());
                            referral.setIdcard(remoteConsMemberInfo.getIdcard());
                            referral.setPid(remoteConsMemberInfo.getPid());
                            referral.setMemberName(remoteConsMemberInfo.getMemberName());
                            referral.setPhoneNumber(remoteConsMemberInfo.getPhoneNumber());
                            referral.setProfessionName(remoteConsMemberInfo.getProfessionName());
                            referral.setProfessionType(remoteConsMemberInfo.getProfessionType());
                            referral.setInsuranceType(remoteConsMemberInfo.getInsuranceType());
                            referral.setInsuranceNumber(remoteConsMemberInfo.getInsuranceNumber());
                            referral.setFolk(remoteConsMemberInfo.getFolk());
                            referral.setNation(remoteConsMemberInfo.getNation());
                        }
                    }
                    break;
                case 102://请为专科选择
                    // Only the subject text changes here; the value extra is logged, and nothing
                    // is set on referral.
                    String value = data.getStringExtra("value");
                    String name = data.getStringExtra("name");
                    Log.i("--->", value + "");
                    et_subject.setText(FormatUtils.checkEmpty(name));
                    break;
                case 103://ICD
                    // Appends the returned entry as it is; repeats are not checked here, so
                    // picking the same code again adds a second entry.
                    Icd bean = (Icd) data.getSerializableExtra("data");
                    icdList.add(bean);
                    adapter_icd.setData(icdList);
                    break;
            }
        }
    }

    /**
     * Uploads one image as multipart form data. The "api" part carries the ComJsonBean JSON as
     * plain text, next to the file, its local path under "flag" and pathCode 108. Each call shows
     * a loading dialog, which is closed on success or error.
     */
    private void getUpPic(File file, String path) {
        showLoadingDialog();
        //传递ComJsonBean
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/uploadDoctorFiles");
        //构建okgo
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .headers("DOCTOR-USER-APP", null)//去掉默认的类型
                .headers("FORM-ENCODE", "")
                .params("api", jsonBean.toString())
                .params("file", file)
                .params("flag", path)
                .params("pathCode", 108)
                .isMultipart(true)       // 强制使用multipart/form-data表单传递文件
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<String> resp) {
                        closeLoadingDialog();
                        try {
                            JsonObject rootObj = GsonUtils.getRootJsonObject(resp.body());
                            int code = GsonUtils.getKeyValue(rootObj, "code").getAsInt();
                            if (code == 1) {
                                JsonObject jsonObject = GsonUtils.getKeyValue(rootObj, "object").getAsJsonObject();
                                String filePath = GsonUtils.getKeyValue(jsonObject, "filePath").getAsString();
                                // filePath holds a JSON object wrapped as a quoted string;
                                // removing the quote before "{" and after "}" turns a value like
                                // "{...}" into {...}, which is then parsed into CaseImageBean.
                                String s = filePath.replace("\"{", "{").replace("}\"", "}");
                                JsonObject object = GsonUtils.getRootJsonObject(s);
                                CaseImageBean bean = GsonUtils.JsonObjectToBean(object, CaseImageBean.class);
                                // Keeps upFilePaths and localPaths in step, then rebinds the grid.
                                upFilePaths.add(bean);
                                localPaths.add(path);
                                adapter.setData(upFilePaths);
                            } else if (code == 401) {
                                //重新登录
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Removes the stored clinic patient key before teardown; the receiver registered in
        // doBusiness is unregistered after super.
        PreferencesUtils.deleteKey("remote_consultation_apply_patient_key", "remote_clinic_apply_patient_key");
        super.onDestroy();
        unregisterReceiver(mReceiver);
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

}
