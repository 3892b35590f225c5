/*
 * Collects an application for a joint remote clinic visit and submits it. The patient comes from a
 * contact picker or a saved preference, and the doctor, department, time slot and cost arrive
 * through a local "remoteClinic" broadcast. The broadcast fills the shared RemoteClinic object.
 * Case photos are uploaded one by one as they are picked, and ICD diagnoses are gathered from a
 * separate screen into icdList. On submit, sendData copies every form field, the uploaded image
 * list and the joined ICD codes into remoteClinic, posts it encrypted, and on success opens the
 * payment screen with the new record id.
 */
package com.health.exk.home.aty;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.health.commonlibrary.utils.PreferencesUtils;
import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.health.exk.home.adapter.GridViewAdapter2;
import com.health.exk.home.adapter.IcdRcyAdapter;
import com.health.exk.home.bean.CaseImageBean;
import com.health.exk.home.bean.Icd;
import com.health.exk.home.bean.RemoteClinic;
import com.health.exk.home.bean.RemoteClinicApplyPatientBean;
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

public class RemoteClinicsApplyActivity extends BaseStatusAty {
    /**
     * Receives the chosen clinic slot. It stores the serialized RemoteClinic in remoteClinic,
     * shows the department, time and cost rows that findViewById hid, and fills them. The time row
     * reads as date, a space, then start-end, such as "2024-05-01 09:00-10:00"; the date here is
     * only an example.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "remoteClinic" action is handled. registerBroadcast adds only that action,
            // so the check holds for every delivery.
            if (intent.getAction().equals("remoteClinic")) {
                // If the extra cannot be read as a RemoteClinic, the exception is only printed.
                // remoteClinic keeps its previous value and the view updates below still run.
                try {
                    remoteClinic = (RemoteClinic) intent.getSerializableExtra("data");
                    Log.i("--->", GsonUtils.toJsonString(remoteClinic));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                choose_department_layout.setVisibility(View.VISIBLE);
                remote_clinics_time_layout.setVisibility(View.VISIBLE);
                remote_clinics_cost_layout.setVisibility(View.VISIBLE);
                chooseDoctorTextView.setText(remoteClinic.getRemoteDoctorName());
                choose_department_text_view.setText(remoteClinic.getRemoteDepartmentName());
                remote_clinics_time_text_view.setText(remoteClinic.getRemoteDateStr() + " " + remoteClinic.getRemoteStartTime() + "-" + remoteClinic.getRemoteEndTime());
                remote_clinics_cost_text_view.setText(FormatUtils.money_CN(Double.valueOf(remoteClinic.getCost())));
            }
        }
    };
    /**
     * Read from preferences on each onResume. It is used only to prefill the patient name.
     */
    private RemoteClinicApplyPatientBean remoteClinicApplyPatientBean;

    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;
    private EditText askPersonNameTextView;
    private EditText chooseDoctorTextView;
    private TextView choose_department_text_view;
    private TextView remote_clinics_time_text_view;
    private TextView remote_clinics_cost_text_view;
    private EditText descriptionOfTheDiseaseContentEditText;
    private TextView limitDescriptionOfTheDiseaseContentStringNumTextView;
    private EditText preliminaryDiagnosisContentEditText;
    private TextView limitHandleDescriptionOfTheImpressionContentStringNumTextView;
    private EditText et_bcsm;
    private TextView commitTextView;
    private RelativeLayout cases_of_pictures_choose_layout;
    private RelativeLayout choose_department_layout;
    private RelativeLayout remote_clinics_time_layout;
    private RelativeLayout remote_clinics_cost_layout;
    /**
     * Free-text medical history fields. sendData copies each one into remoteClinic after trimming.
     */
    private EditText et_xbs, et_hzbs, et_jws, et_gms, et_jzs, et_ryyy, et_zljg, et_tgjc;
    private RecycleViewForScroll rcy_icd;

    /**
     * Request code for the image picker result. onActivityResult matches it in its first case.
     */
    private static final int CODE_AVATAR = 1;
    private GridViewForScroll gv_pic;
    private LinearLayout ll_icd;
    private GridViewAdapter2 adapter;
    /**
     * Server-side descriptors of uploaded case images, in the order their uploads succeed. It
     * backs the picture grid and is sent as the case list.
     */
    private List<CaseImageBean> upFilePaths = new ArrayList<>();
    private List<String> localPaths = new ArrayList<>();
    private IcdRcyAdapter adapter_icd;

    @Override
    protected int bindLayout() {
        return R.layout.home_remote_clinics_apply_activity_layout;
    }

    /**
     * findViewById() must run before setFrontArrowIcon, because it assigns the two fields that
     * call decorates.
     */
    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> {
            finish();
        });

        tv_title = findViewById(R.id.tv_title);
        // Title text is Chinese UI copy shown as given.
        tv_title.setText("联合门诊申请");

        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("提交");

        findViewById();
        setFrontArrowIcon(askPersonNameTextView);
        setFrontArrowIcon(chooseDoctorTextView);
    }

    /**
     * pid stays null until a contact is picked (request 104); it is then the id returned by that
     * screen, or 0 if absent. sendData sends it as is.
     */
    private Long pid, memberId;
    /**
     * Selected ICD diagnoses. It is appended by request 103, shrunk by the adapter's delete
     * callback, and joined in sendData.
     */
    private List<Icd> icdList = new ArrayList<>();

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Listeners are attached only after initView has bound all the views they use.
        initClickListener();
        registerBroadcast();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy_icd.setLayoutManager(linearLayoutManager);
        // Deleting a row removes it from icdList itself, so the list sent in sendData matches what
        // is shown. The adapter is then handed the list again to redraw.
        adapter_icd = new IcdRcyAdapter(this) {
            @Override
            public void delDoc(int position) {
                icdList.remove(position);
                adapter_icd.setData(icdList);
            }
        };
        // Rows can be deleted but not clicked.
        adapter_icd.canDel(true);
        adapter_icd.canClick(false);
        rcy_icd.setAdapter(adapter_icd);

    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("remoteClinic");
        // Not exported, so the receiver only gets broadcasts sent from within this app. It is
        // unregistered in onDestroy.
        registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The saved patient is read each time the screen resumes. A name set by the contact picker
        // is therefore replaced when this bean exists.
        remoteClinicApplyPatientBean = (RemoteClinicApplyPatientBean) PreferencesUtils.getPreferencesBean("remote_clinic_apply_patient", "remote_clinic_apply_patient_key");
        if (null != remoteClinicApplyPatientBean) {
            // When the saved name is empty, a Chinese placeholder is written as real text rather
            // than as a hint.
            askPersonNameTextView.setText(!TextUtils.isEmpty(remoteClinicApplyPatientBean.getPatientName()) ? remoteClinicApplyPatientBean.getPatientName() : "签约患者或者历史问诊患者");
        }
    }

    /**
     * Binds every view field. It also hides the department, time and cost rows until mReceiver
     * shows them.
     */
    private void findViewById() {
        askPersonNameTextView = (EditText) findViewById(R.id.ask_person_name_text_view);
        chooseDoctorTextView = (EditText) findViewById(R.id.choose_doctor_text_view);
        descriptionOfTheDiseaseContentEditText = (EditText) findViewById(R.id.description_of_the_disease_content_edit_text);
        limitDescriptionOfTheDiseaseContentStringNumTextView = (TextView) findViewById(R.id.limit_handle_description_of_the_disease_content_string_num_text_view);
        preliminaryDiagnosisContentEditText = (EditText) findViewById(R.id.preliminary_diagnosis_content_edit_text);

        commitTextView = (TextView) findViewById(R.id.bottom_commit_text_view);
        choose_department_layout = (RelativeLayout) findViewById(R.id.choose_department_layout);
        remote_clinics_time_layout = (RelativeLayout) findViewById(R.id.remote_clinics_time_layout);
        remote_clinics_cost_layout = (RelativeLayout) findViewById(R.id.remote_clinics_cost_layout);
        choose_department_text_view = (TextView) findViewById(R.id.choose_department_text_view);
        remote_clinics_time_text_view = (TextView) findViewById(R.id.remote_clinics_time_text_view);
        remote_clinics_cost_text_view = (TextView) findViewById(R.id.remote_clinics_cost_text_view);
        cases_of_pictures_choose_layout = (RelativeLayout) findViewById(R.id.cases_of_pictures_choose_layout);
        limitHandleDescriptionOfTheImpressionContentStringNumTextView = (TextView) findViewById(R.id.limit_handle_description_of_the_impression_content_string_num_text_view);

        gv_pic = findViewById(R.id.gv_pic);
        ll_icd = findViewById(R.id.ll_icd);
        et_xbs = findViewById(R.id.et_xbs);
        et_hzbs = findViewById(R.id.et_hzbs);
        et_jws = findViewById(R.id.et_jws);
        et_gms = findViewById(R.id.et_gms);
        et_jzs = findViewById(R.id.et_jzs);
        et_ryyy = findViewById(R.id.et_ryyy);
        et_zljg = findViewById(R.id.et_zljg);
        et_tgjc = findViewById(R.id.et_tgjc);
        et_bcsm = findViewById(R.id.et_bcsm);
        rcy_icd = findViewById(R.id.rcy_icd);
        choose_department_layout.setVisibility(View.GONE);
        remote_clinics_time_layout.setVisibility(View.GONE);
        remote_clinics_cost_layout.setVisibility(View.GONE);

        adapter = new GridViewAdapter2(this);
        gv_pic.setAdapter(adapter);
    }

    private void initClickListener() {
        askPersonNameTextView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Type 3 is passed to the contact chooser. The result comes back under request code
            // 104.
            bundle.putInt("type", 3);
            ARouterUtils.navigation("/pf/ChooseContactsAty", bundle, this, 104);
        });
        chooseDoctorTextView.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, SelectHospitalActivity.class);
            startActivityForResult(intent, 1);
        });

        descriptionOfTheDiseaseContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String diagnosisContent = s.toString();
                // Counter for the disease description. For example, 120 characters show "120/500"
                // in grey, and exactly 500 turn it red. Above 500 the counter is left unchanged,
                // because only lengths up to 500 update it.
                if (diagnosisContent.length() <= 500) {
                    limitDescriptionOfTheDiseaseContentStringNumTextView.setText(diagnosisContent.length() + "" + "/500");
                    limitDescriptionOfTheDiseaseContentStringNumTextView.setTextColor(getResources().getColor(R.color.font_666));
                    if (diagnosisContent.length() == 500) {
                        limitDescriptionOfTheDiseaseContentStringNumTextView.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    }
                }
            }
        });
        preliminaryDiagnosisContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String diagnosisContent = s.toString();
                // Same counter as above with a limit of 200. For example, 200 characters show
                // "200/200" in red.
                if (diagnosisContent.length() <= 200) {
                    limitHandleDescriptionOfTheImpressionContentStringNumTextView.setText(diagnosisContent.length() + "" + "/200");
                    limitHandleDescriptionOfTheImpressionContentStringNumTextView.setTextColor(getResources().getColor(R.color.font_666));
                    if (diagnosisContent.length() == 200) {
                        limitHandleDescriptionOfTheImpressionContentStringNumTextView.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    }
                }
            }
        });
        tv_right.setOnClickListener(view -> {
            // All four required fields must be non-empty before sendData runs; otherwise a short
            // "fill in completely" toast appears. The optional history fields are not checked.
            if (FormatUtils.isEmpty(askPersonNameTextView)
                    || FormatUtils.isEmpty(chooseDoctorTextView)
                    || FormatUtils.isEmpty(preliminaryDiagnosisContentEditText)
                    || FormatUtils.isEmpty(descriptionOfTheDiseaseContentEditText)
            ) {
                Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
            } else {
                sendData();
            }
        });
        cases_of_pictures_choose_layout.setOnClickListener(view -> {
            // Camera allowed, multi-select up to 5 images, no cropping. The picked images come
            // back under CODE_AVATAR.
            ImagePickerOption option =
                    DefaultImagePickerOption.getInstance();
            option.setPickType(ImagePickerOption.PickType.Image)
                    .setShowCamera(true)
                    .setMultiMode(true)
                    .setSelectMax(5)
                    .setCrop(false);
            ImagePickerLauncher.selectImage(this, CODE_AVATAR, option);
        });
        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The grid position indexes upFilePaths, the same list given to the adapter. The
                // full image URL is the OSS base plus the stored file name.
                bundle.putString("path", DConstants.getOssUrl() + upFilePaths.get(position).getFileName());
                bundle.putInt("type", 1);
                ARouterUtils.navigation("/nim/BigImageShowActivity", bundle);
            }
        });

        ll_icd.setOnClickListener(view -> {
            // The ids already chosen are sent as strings, so the ICD screen can see the current
            // selection. That screen returns one Icd per result under code 103.
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < icdList.size(); i++) {
                list.add("" + icdList.get(i).getId());
            }
            Intent it = new Intent();
            it.setClass(this, ICDActivity.class);
            it.putStringArrayListExtra("ids", list);
            startActivityForResult(it, 103);
        });
    }

    /**
     * Puts a right arrow after the text. Its bounds are left 0, top dp_1, right dp_4 and bottom
     * dp_8, so it is dp_4 wide and dp_7 tall. It sits 10 px from the text.
     */
    private void setFrontArrowIcon(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.right_arrow);
        drawable.setBounds(0, getResources().getDimensionPixelSize(R.dimen.dp_1), getResources().getDimensionPixelSize(R.dimen.dp_4), getResources().getDimensionPixelSize(R.dimen.dp_8));
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setCompoundDrawablePadding(10);
    }

    /**
     * Starts the screen with no extras. All state comes later from preferences, activity results
     * and the broadcast.
     */
    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, RemoteClinicsApplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    /**
     * Set only by mReceiver. sendData fills this same object and sends it as the request body.
     */
    private RemoteClinic remoteClinic;

    /**
     * Builds and posts the application. A loading dialog is shown first and closed only in
     * onSuccess.
     */
    private void sendData() {
        showLoadingDialog();

        // The patient name is taken from the field's text, which may be the picked contact's name
        // or the preference value set in onResume.
        remoteClinic.setPid(pid);
        remoteClinic.setMemberName(askPersonNameTextView.getText().toString());
        remoteClinic.setAssessmentcontent(preliminaryDiagnosisContentEditText.getText().toString().trim());
        remoteClinic.setMainsuit(descriptionOfTheDiseaseContentEditText.getText().toString().trim());

        // Only images whose upload already succeeded are included. Uploads still in flight are not
        // waited for.
        remoteClinic.setCaseListMap(upFilePaths);

        remoteClinic.setPatientHistory(et_hzbs.getText().toString().trim());
        remoteClinic.setNowHistory(et_xbs.getText().toString().trim());
        remoteClinic.setPastHistory(et_jws.getText().toString().trim());
        remoteClinic.setAllergyHistory(et_gms.getText().toString().trim());
        remoteClinic.setFamilyHistory(et_jzs.getText().toString().trim());
        remoteClinic.setHospitalDrug(et_ryyy.getText().toString().trim());
        remoteClinic.setTreatmentHistory(et_zljg.getText().toString().trim());
        remoteClinic.setHealthCheck(et_tgjc.getText().toString().trim());
        remoteClinic.setSupplementaryInstruction(et_bcsm.getText().toString().trim());

        // Joins the ICD codes and disease names in list order, with commas between items and none
        // at the end. For example, A01 and B02 give "A01,B02". With an empty list both fields keep
        // whatever remoteClinic already held.
        if (icdList.size() > 0) {
            StringBuilder s1 = new StringBuilder();
            StringBuilder s2 = new StringBuilder();
            for (int i = 0; i < icdList.size(); i++) {
                if (i == icdList.size() - 1) {
                    s1.append(icdList.get(i).getIcdCode());
                    s2.append(icdList.get(i).getDiseaseName());
                } else {
                    s1.append(icdList.get(i).getIcdCode()).append(",");
                    s2.append(icdList.get(i).getDiseaseName()).append(",");
                }
            }
            remoteClinic.setClinicDisease(s1.toString());
            remoteClinic.setIcdDisease(s2.toString());
        }

        // The body and the endpoint path are wrapped together, and the whole payload is encrypted.
        // It is then posted to the single base URL with the auth token.
        ComJsonBean commBean = ComJsonBean.getInstance().setBody(remoteClinic).setUri("/doctorapi/xk/doctorRemoteClinic/insertDoctorRemoteClinic");
        PostRequest req = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(commBean.toString()));
        req.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                closeLoadingDialog();
                try {
                    JsonObject rootBean = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootBean, "code").getAsInt();
                    // Code 1 returns the new record id in "object"; the pay screen opens and this
                    // screen finishes. Code 0 shows the server message. Code 401 triggers a
                    // re-login. Any other code is ignored.
                    if (code == 1) {
                        long id = GsonUtils.getKeyValue(rootBean, "object").getAsLong();
                        Intent intent = new Intent();
                        intent.putExtra("id", id);
                        intent.setClass(RemoteClinicsApplyActivity.this, RemoteClinicPayActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (code == 0) {
                        String message = GsonUtils.getKeyValue(rootBean, "message").getAsString();
                        Toast.makeText(RemoteClinicsApplyActivity.this, message, Toast.LENGTH_SHORT).show();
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
        // Cancelled or failed results are ignored in every case, so data can be read without a
        // result-code check below.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CODE_AVATAR:
                // The image picker returns its selection under "extra_result_items".
                ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                if (images != null && !images.isEmpty()) {
                    // Both branches upload each image separately through getUpPic. A single image
                    // just skips the loop.
                    if (images.size() == 1) {
                        File file = new File(images.get(0).getPath());
                        getUpPic(file, images.get(0).getPath());
                    } else {
                        for (int i = 0; i < images.size(); i++) {
                            File file = new File(images.get(i).getPath());
                            getUpPic(file, images.get(i).getPath());
                        }
                    }
                }
                break;
            case 103:
                // Each ICD result adds exactly one entry. A repeated selection is appended again,
                // because no duplicate check is made here.
                Icd icd = (Icd) data.getSerializableExtra("data");
                icdList.add(icd);
                adapter_icd.setData(icdList);
                break;
            case 104:
                // Request 104 is the contact chooser started in initClickListener. It returns the
                // patient id and name.
                pid = data.getLongExtra("id", 0);
                String name = data.getStringExtra("name");
                askPersonNameTextView.setText(name);
                break;
        }
    }

    /**
     * Uploads one picked image as a multipart form. The fields are the local path as "flag", the
     * wrapped endpoint as "api", the file, the local path again, and pathCode 106. Each call is
     * independent, so with several images upFilePaths follows the order in which the responses
     * arrive.
     */
    private void getUpPic(File file, String fp) {
        ComJsonBean commBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/uploadDoctorFiles");
        PostRequest req = (PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())).headers("DOCTOR-USER-APP", null))
                .headers("FORM-ENCODE", "")).params("flag", fp, new boolean[0]))
                .params("api", commBean.toString(), new boolean[0])).params("file", file))
                .params("localPath", fp, new boolean[0])).params("pathCode", 106, new boolean[0]))
                .isMultipart(true);
        req.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootBean = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootBean, "code").getAsInt();
                    if (code == 1) {
                        JsonObject jsonObject = GsonUtils.getKeyValue(rootBean, "object").getAsJsonObject();
                        String filePath = GsonUtils.getKeyValue(jsonObject, "filePath").getAsString();
                        // The server returns filePath as a string that wraps a JSON object in
                        // quotes. For example, "\"{...}\"" becomes "{...}", which is then parsed
                        // into a CaseImageBean.
                        filePath = filePath.replace("\"{", "{").replace("}\"", "}");
                        JsonObject filePathObject = GsonUtils.getRootJsonObject(filePath);
                        CaseImageBean caseImageBean = GsonUtils.JsonObjectToBean(filePathObject, CaseImageBean.class);
                        // The image appears in the grid only after a successful upload. localPaths
                        // is kept in step with upFilePaths.
                        upFilePaths.add(caseImageBean);
                        localPaths.add(fp);
                        adapter.setData(upFilePaths);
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
    protected void onDestroy() {
        // Clears the saved patient, so the next application starts without it. The receiver is
        // unregistered after the base class teardown.
        PreferencesUtils.deleteKey("remote_clinic_apply_patient", "remote_clinic_apply_patient_key");
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }
}
