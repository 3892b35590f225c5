/*
 * Runs a three-step form in which a signed-in practitioner reviews and completes their DoctorInfo
 * record, uploads avatar, ID-card, signature and certificate images, and submits it. getDoctorInfo
 * fetches the record and posts Success to the handler, which fills the panels and seeds hashMap
 * and the three image lists. After that, edits flow through onClick, the text watchers and
 * onActivityResult back into doctorInfo, those lists and hashMap. Each picked image is uploaded at
 * once by getUpPic, whose reply stores the server path, and saveInfo sends the assembled record.
 * Behaviour branches on doctorInfo.getType(): type 2 shows the helper's extra fields, while other
 * types show the department row and the third grid.
 */
package com.health.exk.personal.aty;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.CaseImageBean;
import com.health.commonlibrary.bean.DoctorInfo;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.BitmapUtil;
import com.health.commonlibrary.utils.CheckIdCard;
import com.health.commonlibrary.utils.DialogUtils;
import com.health.commonlibrary.utils.DrawableUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.SeniorPharmacistRealNameAuthHelper;
import com.health.exk.personal.adapter.GridViewAdapter3;
import com.health.exk.personal.bean.CityHospital;
import com.health.exk.personal.bean.Dept;
import com.health.exk.personal.bean.DictBean;
import com.health.exk.personal.bean.Hospital;
import com.health.exk.personal.bean.JobTit;
import com.health.exk.personal.bean.Province;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three panels ll_1, ll_2 and ll_3 are shown one at a time. setSept only recolours the step
 * indicators and title, so each navigation branch in onClick must also toggle panel visibility
 * itself.
 */
public class RealNameAuthAty extends BaseStatusAty implements View.OnClickListener {
    /**
     * Request codes for startActivityForResult and the image picker, matched in onActivityResult.
     * All eleven values are distinct, and a new code must not reuse any of them or its result
     * would be routed to the wrong case.
     */
    private static final int CODE_AVATAR = 1;
    private static final int CODE_SFZ_1 = 2;
    private static final int CODE_SFZ_2 = 3;
    private static final int CODE_ZGZ = 19;
    private static final int CODE_ZYZ = 20;
    private static final int CODE_OTHER = 21;
    private static final int CODE_SIGN = 9;
    private static final int CODE_CITY = 16;
    private static final int CODE_HOSPITAL_DEPT = 17;
    private static final int CODE_JOB_TIT = 18;
    private static final int CODE_ZY = 22;
    /**
     * Stays null until the detail request succeeds. Result handlers and saveInfo change it in
     * place, and saveInfo then serializes it as the request body.
     */
    private DoctorInfo doctorInfo;
    /**
     * Region tree parsed in doBusiness. It is used only by the handler, to turn stored province,
     * city and area codes back into display names.
     */
    private List<Province> provinces;
    private LinearLayout ll_1;
    private LinearLayout ll_2;
    private LinearLayout ll_3;
    private LinearLayout ll_dept;
    private LinearLayout ll_goods;
    private TextView tv_1_next;
    private TextView tv_2_back;
    private TextView tv_2_next;
    private TextView tv_3_back;
    private TextView tv_3_ok;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_dept;
    private TextView tv_title;
    private TextView tv_zgz;
    private TextView tv_zyz;
    private TextView tv_other;
    private TextView tv_hospital;
    private TextView tv_tipTitle;
    private ImageView iv_sfz_1;
    private ImageView iv_sfz_2;
    private ImageView iv_1;
    private ImageView iv_2;
    private ImageView iv_sign;
    private ImageView iv_help_1;
    private ImageView iv_help_2;
    private ImageView iv_back;
    private ImageView iv_head;
    private GridViewForScroll gv_zgz;
    private GridViewForScroll gv_zyz;
    private GridViewForScroll gv_other;
    private GridViewAdapter3 adapter_zgz;
    private GridViewAdapter3 adapter_zyz;
    private GridViewAdapter3 adapter_other;
    private EditText et_docName;
    private EditText et_gender;
    private EditText et_city;
    private EditText et_hospitalName;
    private EditText et_deptName;
    private EditText et_titleName;
    private EditText et_deptPhone;
    private EditText et_docGoods;
    private EditText et_personalIntroduction;
    private EditText et_idCard;
    private EditText et_zyzNo;
    private EditText et_zgzNo;
    private EditText et_zhuanye;
    private EditText et_zgz_time;
    private EditText et_zyz_time;


    /**
     * The only message code the handler acts on.
     */
    private static final int Success = 10001;
    /**
     * Holds the extra views and certificate data for type 2. It is created and hidden in initView,
     * and shown by the handler when the loaded type is 2.
     */
    SeniorPharmacistRealNameAuthHelper realNameAuthHelper;

    /**
     * Built with only a callback, so it uses the looper of the thread that constructs the
     * activity. The UI population below therefore runs on the main thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Reads doctorInfo, provinces and the three adapters, so doBusiness must have
                // created the adapters and provinces before the fetch returns.
                case Success: {
                    // The avatar uses a circular crop; ID-card and signature images are fitted
                    // inside their views. The placeholder and error drawables are what each view
                    // shows while a load is pending or fails.
                    RequestOptions op = new RequestOptions().placeholder(R.drawable.ic_doc_h_d).error(R.drawable.ic_doc_h_d).centerCrop().circleCrop();
                    RequestOptions op_card = new RequestOptions().placeholder(R.mipmap.ic_default_pic).error(R.mipmap.ic_default_pic).fitCenter();


                    RequestOptions op_sign = new RequestOptions().placeholder(R.mipmap.ic_auth_sign).error(R.mipmap.ic_auth_sign).fitCenter();
                    // Type 2 hides the department row and the third grid label, shows the helper,
                    // and switches the certificate labels to the pharmacist wording. Every other
                    // type takes the else branch.
                    if (doctorInfo.getType() == 2) {            //执业药师
                        tv_dept.setVisibility(View.GONE);
                        ll_dept.setVisibility(View.GONE);
                        tv_other.setVisibility(View.GONE);
                        realNameAuthHelper.viewShow();
                        tv_zgz.setText("执业药师注册证编号");
                        tv_zyz.setText("执业药师资格证管理号");
                        tv_tipTitle.setText("请您上传执业药师资格证书、执业药师注册证");
                        tv_hospital.setText("医院/药房");
                        $(R.id.tv_dept).setVisibility(View.GONE);

                    } else {                                    //医生
                        // For types other than 2, these rows are set visible explicitly, and
                        // realNameAuthHelper stays hidden as initView left it.
                        tv_dept.setVisibility(View.VISIBLE);
                        ll_dept.setVisibility(View.VISIBLE);
                        tv_other.setVisibility(View.VISIBLE);
                        gv_other.setVisibility(View.VISIBLE);
                        tv_zgz.setText("执业证书编号");
                        tv_zyz.setText("资格证书编号");
                        tv_tipTitle.setText("请您上传资格证、执业证，专业技术资格证");
                        tv_hospital.setText("医院");
                    }
                    // loadUrl returns an empty string when the stored path is missing.
                    Glide.with(RealNameAuthAty.this).load(loadUrl(doctorInfo.getDocIcon())).apply(op).into(iv_head);
                    Glide.with(RealNameAuthAty.this).load(loadUrl(doctorInfo.getIdcardFront())).apply(op_card).into(iv_sfz_1);
                    Glide.with(RealNameAuthAty.this).load(loadUrl(doctorInfo.getIdcardBack())).apply(op_card).into(iv_sfz_2);
                    Glide.with(RealNameAuthAty.this).load(loadUrl(doctorInfo.getPrescriptionSignature())).apply(op_sign).into(iv_sign);
                    // Records whether each single-image slot already holds a server image. The
                    // submit and step-1 checks read these flags instead of the views, so a slot
                    // with no stored path starts as false.
                    if (doctorInfo.getDocIcon() != null && !"".equals(doctorInfo.getDocIcon())) {
                        hashMap.put(iv_head, true);
                    } else {
                        hashMap.put(iv_head, false);
                    }
                    if (doctorInfo.getIdcardFront() != null && !"".equals(doctorInfo.getIdcardFront())) {
                        hashMap.put(iv_sfz_1, true);
                    } else {
                        hashMap.put(iv_sfz_1, false);
                    }
                    if (doctorInfo.getIdcardBack() != null && !"".equals(doctorInfo.getIdcardBack())) {
                        hashMap.put(iv_sfz_2, true);
                    } else {
                        hashMap.put(iv_sfz_2, false);
                    }
                    // Certificate entries are positional. Entry 0 feeds the zgz grid, et_zyzNo,
                    // et_zgz_time and et_zhuanye. Entry 1 feeds et_zgzNo, et_zyz_time and the zyz
                    // grid. saveInfo writes the same pairing back, so both places must change
                    // together.
                    String zgz_urls = null;
                    String zyz_urls = null;
                    String other_urls = null;
                    for (int i = 0; i < doctorInfo.getCertList().size(); i++) {
                        if (i == 0) {
                            // UrlArrayCheck's result is treated as a JSON array string and parsed
                            // into CaseImageBean items further down.
                            zgz_urls = AppUtils.UrlArrayCheck(doctorInfo.getCertList().get(0).getFilePath());
                            et_zyzNo.setText(FormatUtils.checkEmpty(doctorInfo.getCertList().get(0).getCode()));
                            et_zgz_time.setText(FormatUtils.formatString2YMD(doctorInfo.getCertList().get(0).getDetails1()));
                            et_zhuanye.setText(FormatUtils.checkEmpty(doctorInfo.getCertList().get(0).getDetails2()));
                        } else if (i == 1) {
                            et_zgzNo.setText(FormatUtils.checkEmpty(doctorInfo.getCertList().get(1).getCode()));
                            et_zyz_time.setText(FormatUtils.formatString2YMD(doctorInfo.getCertList().get(1).getDetails1()));
                            zyz_urls = AppUtils.UrlArrayCheck(doctorInfo.getCertList().get(1).getFilePath());
                        } else {
                            // Every index above 1 reads entry 2, so with three entries this branch
                            // runs once. That entry's code goes to the helper.
                            realNameAuthHelper.setOtherCode(doctorInfo.getCertList().get(2).getCode());
                            other_urls = AppUtils.UrlArrayCheck(doctorInfo.getCertList().get(2).getFilePath());
                        }
                    }
                    // For type 2 the helper also receives the whole list, so it can fill its own
                    // fields from the same entries.
                    if (doctorInfo.getType() == 2) {
                        realNameAuthHelper.setData(doctorInfo.getCertList());
                    }

                    // The parsed list replaces the field, and that same instance is what del,
                    // getUpPic and saveInfo later use. When the string is empty, the initial empty
                    // list is kept.
                    if (!TextUtils.isEmpty(zgz_urls)) {
                        zgz_list = GsonUtils.JsonArrayToListBean(GsonUtils.getRootJsonArray(zgz_urls), CaseImageBean.class);
                        adapter_zgz.setData(zgz_list);
                    }
                    if (!TextUtils.isEmpty(zyz_urls)) {
                        zyz_list = GsonUtils.JsonArrayToListBean(GsonUtils.getRootJsonArray(zyz_urls), CaseImageBean.class);
                        adapter_zyz.setData(zyz_list);
                    }
                    if (!TextUtils.isEmpty(other_urls)) {
                        other_list = GsonUtils.JsonArrayToListBean(GsonUtils.getRootJsonArray(other_urls), CaseImageBean.class);
                        adapter_other.setData(other_list);
                    }

                    // The signature flag is set the same way as the other single-image slots.
                    if (doctorInfo.getPrescriptionSignature() != null && !"".equals(doctorInfo.getPrescriptionSignature())) {
                        hashMap.put(iv_sign, true);
                    } else {
                        hashMap.put(iv_sign, false);
                    }
                    // Each setText on a step-1 input fires the shared watcher registered earlier,
                    // so tv_1_next is recoloured as the data arrives.
                    et_docName.setText(FormatUtils.checkEmpty(doctorInfo.getName()));
                    et_gender.setText(AppUtils.getGender(doctorInfo.getGender()));
                    et_hospitalName.setText(FormatUtils.checkEmpty(doctorInfo.getHospitalname()));
                    et_deptName.setText(FormatUtils.checkEmpty(doctorInfo.getDeptName()));
                    et_titleName.setText(FormatUtils.checkEmpty(doctorInfo.getTitleName()));
                    // Type 1 shows the department phone and any other type shows the account
                    // phone. saveInfo writes the field back through setDeptPhone in both cases.
                    if (doctorInfo.getType() == 1) {
                        et_deptPhone.setText(FormatUtils.checkEmpty(doctorInfo.getDeptPhone()));
                    } else {
                        et_deptPhone.setText(FormatUtils.checkEmpty(doctorInfo.getPhone()));
                    }
                    et_docGoods.setText(FormatUtils.checkEmpty(doctorInfo.getDoctorGood()));
                    et_personalIntroduction.setText(FormatUtils.checkEmpty(doctorInfo.getPersonalIntroduction()));
                    et_idCard.setText(FormatUtils.checkEmpty(doctorInfo.getIdcard()));

                    // Walks province, then city, then area, comparing ids as strings against the
                    // stored codes, and joins the names with spaces. Example: if the province and
                    // city match but no area id equals the area code, the text ends with the city
                    // name and a trailing space. If no province matches, the field is left empty.
                    StringBuilder city = new StringBuilder();
                    for (int i = 0; i < provinces.size(); i++) {
                        if (FormatUtils.checkEmpty(doctorInfo.getProvince()).equals(provinces.get(i).getId() + "")) {
                            city.append(provinces.get(i).getName());
                            city.append(" ");
                            List<Province.City> cityList = provinces.get(i).getCityList();
                            for (int k = 0; k < cityList.size(); k++) {
                                if (FormatUtils.checkEmpty(doctorInfo.getCityCode()).equals(cityList.get(k).getId() + "")) {
                                    city.append(cityList.get(k).getCity());
                                    city.append(" ");
                                    List<Province.City.Area> arealist = cityList.get(k).getArealist();
                                    for (int l = 0; l < arealist.size(); l++) {
                                        if (FormatUtils.checkEmpty(doctorInfo.getAreaCode()).equals(arealist.get(l).getId() + "")) {
                                            city.append(arealist.get(l).getArea());
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                            // Each break stops at the first match, so duplicate ids further down
                            // the list are never used.
                            break;
                        }
                    }
                    et_city.setText(city.toString());
                }
            }
            // Returning true marks the message as handled for every what value.
            return true;
        }
    });


    /**
     * Layout that holds all three step panels, the grids and the inputs bound in initView.
     */
    @Override
    protected int bindLayout() {
        return R.layout.personal_real_name_auth_aty;
    }

    /**
     * Order matters. Provinces and the adapters must exist before getDoctorInfo, because its
     * handler iterates provinces and calls setData on the adapters. onClickListener and
     * initGridView read view fields that initView must already have bound.
     */
    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        provinces = GsonUtils.JsonArrayToListBean(GsonUtils.getRootJsonArray(AppUtils.getJson("city2.json", this)), Province.class);
        onClickListener();
        initGridView();
        getDoctorInfo();
    }

    @Override
    protected void initView() {
        // The helper is built with this activity and hidden at once. setChange makes any edit in
        // the helper's fields re-run checkCanClick, so the submit button colour includes them.
        realNameAuthHelper = new SeniorPharmacistRealNameAuthHelper(this);
        realNameAuthHelper.initView();
        realNameAuthHelper.viewGone();

        realNameAuthHelper.setChange(new SeniorPharmacistRealNameAuthHelper.InfoChange() {
            @Override
            public void change() {
                checkCanClick();
            }
        });

        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("基本信息");
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);

        iv_1 = findViewById(R.id.iv_1);
        iv_2 = findViewById(R.id.iv_2);

        tv_1_next = (TextView) findViewById(R.id.tv_1_next);
        tv_2_back = (TextView) findViewById(R.id.tv_2_back);
        tv_2_next = (TextView) findViewById(R.id.tv_2_next);

        tv_3_back = (TextView) findViewById(R.id.tv_3_back);
        tv_3_ok = (TextView) findViewById(R.id.tv_3_ok);

        ll_1 = (LinearLayout) findViewById(R.id.ll_1);
        ll_2 = (LinearLayout) findViewById(R.id.ll_2);
        ll_3 = (LinearLayout) findViewById(R.id.ll_3);
        ll_dept = findViewById(R.id.ll_dept);
        ll_goods = findViewById(R.id.ll_goods);

        iv_head = findViewById(R.id.iv_head);
        et_docName = findViewById(R.id.et_docName);
        et_gender = findViewById(R.id.et_gender);
        et_city = findViewById(R.id.et_city);
        et_hospitalName = findViewById(R.id.et_hospitalName);
        et_deptName = findViewById(R.id.et_deptName);
        et_titleName = findViewById(R.id.et_titleName);
        et_deptPhone = findViewById(R.id.et_deptPhone);
        tv_hospital = findViewById(R.id.tv_hospital);
        tv_dept = findViewById(R.id.tv_dept);

        et_docGoods = findViewById(R.id.et_docGoods);
        et_personalIntroduction = findViewById(R.id.et_personalIntroduction);
        et_idCard = findViewById(R.id.et_idCard);
        iv_sfz_1 = findViewById(R.id.iv_sfz_1);
        iv_sfz_2 = findViewById(R.id.iv_sfz_2);
        et_zgzNo = findViewById(R.id.et_zgzNo);
        et_zyzNo = findViewById(R.id.et_zyzNo);
        et_zhuanye = findViewById(R.id.et_zhuanye);
        tv_zgz = findViewById(R.id.tv_zgz);
        tv_zyz = findViewById(R.id.tv_zyz);
        tv_tipTitle = findViewById(R.id.tv_tipTitle);
        tv_other = findViewById(R.id.tv_other);



        iv_sign = findViewById(R.id.iv_sign);
        iv_help_1 = findViewById(R.id.iv_help_1);
        iv_help_2 = findViewById(R.id.iv_help_2);
        gv_zgz = findViewById(R.id.gv_zgz);
        gv_zyz = findViewById(R.id.gv_zyz);
        gv_other = findViewById(R.id.gv_other);
        et_zyz_time = (EditText) findViewById(R.id.et_zyz_time);
        et_zgz_time = (EditText) findViewById(R.id.et_zgz_time);
    }

    /**
     * Completion flags for iv_head, iv_sfz_1, iv_sfz_2 and iv_sign. A key has no entry until the
     * handler runs or an image is picked, and only the step-1 check treats a missing entry as
     * false.
     */
    private HashMap<ImageView, Boolean> hashMap = new HashMap<>();
    /**
     * Image lists for the three grids. They are shared by the adapters' del callbacks, the upload
     * reply, both step-3 checks and saveInfo, which sends them as certificate file paths.
     */
    private List<CaseImageBean> zgz_list = new ArrayList<>();
    private List<CaseImageBean> zyz_list = new ArrayList<>();
    private List<CaseImageBean> other_list = new ArrayList<>();

    /**
     * Shared by the seven step-1 inputs. Any change re-evaluates the step-1 check and recolours
     * tv_1_next.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            changeBaseInformationNextStepButtonBackgroundColor();
        }
    };

    /**
     * Each adapter overrides del to remove the item from its own list and hand the list back. This
     * keeps the adapter and the list on the same instance and in the same order.
     */
    private void initGridView() {
        adapter_zgz = new GridViewAdapter3(this) {
            @Override
            public void del(int position) {
                zgz_list.remove(position);
                adapter_zgz.setData(zgz_list);
            }
        };
        adapter_zyz = new GridViewAdapter3(this) {
            @Override
            public void del(int position) {
                zyz_list.remove(position);
                adapter_zyz.setData(zyz_list);
            }
        };
        adapter_other = new GridViewAdapter3(this) {
            @Override
            public void del(int position) {
                other_list.remove(position);
                adapter_other.setData(other_list);
            }
        };

        gv_zgz.setAdapter(adapter_zgz);
        gv_zyz.setAdapter(adapter_zyz);
        gv_other.setAdapter(adapter_other);


        gv_zgz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // At most eight images per grid: once the list reaches eight, taps are ignored
                // before any picker opens.
                if (zgz_list.size()>=8){
                    return;
                }
                // Only a tap on the last cell opens the picker. The single-image, no-crop pick
                // returns through onActivityResult under CODE_ZGZ.
                if (position == parent.getCount() - 1) {
                    ImagePickerOption option = DefaultImagePickerOption.getInstance();
                    option.setPickType(ImagePickerOption.PickType.Image)
                            .setShowCamera(true)
                            .setMultiMode(false)
                            .setSelectMax(1)
                            .setCrop(false);
                    ImagePickerLauncher.selectImage(RealNameAuthAty.this, CODE_ZGZ, option, R.string.personal_dialog_tit_certificate);
                }
            }
        });
        gv_zyz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (zyz_list.size()>=8){
                    return;
                }
                if (position == parent.getCount() - 1) {
                    ImagePickerOption option = DefaultImagePickerOption.getInstance();
                    option.setPickType(ImagePickerOption.PickType.Image)
                            .setShowCamera(true)
                            .setMultiMode(false)
                            .setSelectMax(1)
                            .setCrop(false);
                    ImagePickerLauncher.selectImage(RealNameAuthAty.this, CODE_ZYZ, option, R.string.personal_dialog_tit_certificate);
                }
            }
        });
        gv_other.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (other_list.size()>=8){
                    return;
                }
                if (position == parent.getCount() - 1) {
                    ImagePickerOption option = DefaultImagePickerOption.getInstance();
                    option.setPickType(ImagePickerOption.PickType.Image)
                            .setShowCamera(true)
                            .setMultiMode(false)
                            .setSelectMax(1)
                            .setCrop(false);
                    ImagePickerLauncher.selectImage(RealNameAuthAty.this, CODE_OTHER, option, R.string.personal_dialog_tit_certificate);
                }
            }
        });

        //个人简介
        et_personalIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Affects colour only. Both introduction and specialty must be non-empty for
                // tv_2_next to look enabled, although the click handler requires the specialty
                // only for types other than 2.
                if (et_personalIntroduction.getText().length() > 0 && et_docGoods.getText().length() > 0) {
                    tv_2_next.setBackground(getResources().getDrawable(R.drawable.btn_green_selector));
                    tv_2_next.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_2_next.setBackground(getResources().getDrawable(R.drawable.gery_e6_shape));
                    tv_2_next.setTextColor(getResources().getColor(R.color.font_999));
                }
            }
        });
        //擅长领域
        et_docGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the introduction watcher, so typing in either field recolours the
                // button from both values.
                if (et_personalIntroduction.getText().length() > 0 && et_docGoods.getText().length() > 0) {
                    tv_2_next.setBackground(getResources().getDrawable(R.drawable.btn_green_selector));
                    tv_2_next.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_2_next.setBackground(getResources().getDrawable(R.drawable.gery_e6_shape));
                    tv_2_next.setTextColor(getResources().getColor(R.color.font_999));
                }
            }
        });

        //身份证号
        et_idCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The ID card, both certificate numbers and the specialty field all refresh the
                // step-3 button through checkCanClick.
                checkCanClick();
            }
        });
        //执业证号
        et_zyzNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanClick();
            }
        });
        //资格证号
        et_zgzNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanClick();
            }
        });
        //专业
        et_zhuanye.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanClick();
            }
        });


        // The specialty field is filled by tapping, not typing. Tapping opens SetActivity with
        // type 18 and the record's type under "rose", and the chosen entry comes back as JSON
        // under "zy" with CODE_ZY.
        et_zhuanye.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", 18);
            intent.putExtra("rose", doctorInfo.getType());
            intent.setClass(RealNameAuthAty.this, SetActivity.class);
            startActivityForResult(intent, CODE_ZY);
        });

        // A new picker is built on each tap so its callback writes into this field. It opens at
        // today when the field is empty, otherwise at the field's current text, which must
        // therefore be in a form the picker accepts.
        et_zgz_time.setOnClickListener(v -> {
            initTimerPicker(et_zgz_time);
            if (TextUtils.isEmpty(et_zgz_time.getText().toString())) {
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            } else {
                mTimerPicker.show(et_zgz_time.getText().toString());
            }
        });
        et_zyz_time.setOnClickListener(v -> {
            initTimerPicker(et_zyz_time);
            if (TextUtils.isEmpty(et_zyz_time.getText().toString())) {
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            } else {
                mTimerPicker.show(et_zyz_time.getText().toString());
            }
        });

    }

    private CustomDatePicker mTimerPicker;

    /**
     * The range is a hundred years either side of the current time, recomputed on each call. The
     * selected timestamp is written back with long2Str(…, false), the same call that supplies the
     * starting value for an empty field.
     */
    private void initTimerPicker(EditText et_time) {
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // yearAfterNum with -100 and 100 gives the lower and upper bounds from the same beginTime
        // string.
        String beginTimestamp = TimeUtils.yearAfterNum(beginTime, -100);
        // 通过日期字符串初始化日期，范围为前后一百年
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                et_time.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }, beginTimestamp, TimeUtils.yearAfterNum(beginTime, 100));
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 不显示时和分
        mTimerPicker.setCanShowPreciseTime(false);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * 监听事件
     */
    private void onClickListener() {
        // Needs initView to have bound every field used here. doBusiness calls it before the
        // fetch, so the watchers are already active when the handler fills the inputs.
        iv_back.setOnClickListener(this);
        tv_1_next.setOnClickListener(this);
        tv_2_back.setOnClickListener(this);
        tv_2_next.setOnClickListener(this);
        tv_3_back.setOnClickListener(this);
        tv_3_ok.setOnClickListener(this);
        iv_head.setOnClickListener(this);
        iv_sfz_1.setOnClickListener(this);
        iv_sfz_2.setOnClickListener(this);
        iv_sign.setOnClickListener(this);
        et_gender.setOnClickListener(this);
        et_city.setOnClickListener(this);
        et_hospitalName.setOnClickListener(this);
        et_deptName.setOnClickListener(this);
        et_titleName.setOnClickListener(this);
        iv_help_1.setOnClickListener(this);
        iv_help_2.setOnClickListener(this);

        et_docName.addTextChangedListener(textWatcher);
        et_gender.addTextChangedListener(textWatcher);
        et_city.addTextChangedListener(textWatcher);
        et_hospitalName.addTextChangedListener(textWatcher);
        et_deptName.addTextChangedListener(textWatcher);
        et_titleName.addTextChangedListener(textWatcher);
        et_deptPhone.addTextChangedListener(textWatcher);

    }

    /**
     * One branch chain on the view id drives step navigation, validation, pickers and sub-screens.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {      //返回
            finish();
        } else if (id == R.id.tv_2_back) {      //返回
            // Going back to step 1 needs no validation.
            setSept(1);
            ll_1.setVisibility(View.VISIBLE);
            ll_2.setVisibility(View.GONE);
            ll_3.setVisibility(View.GONE);
        } else if (id == R.id.tv_1_next || id == R.id.tv_3_back) {
            // tv_3_back reaches step 2 through the same branch as tv_1_next, so returning from
            // step 3 also re-checks the step-1 fields.
            if (IsBaseInformationIllegal()) {
                Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
                return;
            }
            setSept(2);
            ll_1.setVisibility(View.GONE);
            ll_2.setVisibility(View.VISIBLE);
            ll_3.setVisibility(View.GONE);
        } else if (id == R.id.tv_2_next) {
            // The introduction is required for every type; the specialty only for types other than
            // 2.
            if (FormatUtils.isEmpty(et_personalIntroduction)) {
                Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
                return;
            } else if (doctorInfo.getType() != 2 && FormatUtils.isEmpty(et_docGoods)) {
                Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
                return;
            }
            setSept(3);
            ll_1.setVisibility(View.GONE);
            ll_2.setVisibility(View.GONE);
            ll_3.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_3_ok) {
            // For type 2, checkBusinessLicenceNumIsEmpty adds the helper's own required fields;
            // for other types it is false.
            Boolean b = checkBusinessLicenceNumIsEmpty();
            // The same condition as checkCanClick except that et_zhuanye is not included. The
            // flags come from hashMap, and the lists hold only images whose upload succeeded.
            if (FormatUtils.isEmpty(et_idCard) ||
                    !hashMap.get(iv_sfz_1) ||
                    !hashMap.get(iv_sfz_2) ||
                    zgz_list.size() == 0 ||
                    zyz_list.size() == 0 ||
                    !hashMap.get(iv_sign) ||
                    FormatUtils.isEmpty(et_zyzNo) ||
                    FormatUtils.isEmpty(et_zgzNo) ||
                    b) {
                Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
                return;
            }
            // The ID-card number's format is checked inside saveInfo, after this completeness
            // check passes.
            saveInfo();
        } else if (id == R.id.iv_head) {
            // The avatar result arrives as CODE_AVATAR, with the path in the picker result extra.
            Intent headerIcon = new Intent(RealNameAuthAty.this, HeaderIconActivity.class);
            startActivityForResult(headerIcon, CODE_AVATAR);
        } else if (id == R.id.et_gender) {
            // The dialog writes the chosen label into et_gender. saveInfo maps the first label to
            // 1, the second to 2 and anything else to 3.
            ArrayList<String> keyList = new ArrayList<>();
            keyList.add("男");
            keyList.add("女");
            DialogUtils.showButtonSelectDialog(this, keyList, et_gender);
        } else if (id == R.id.et_city) {
            // The region screen receives the record type. Besides the region, it returns a
            // hospital and department under "data".
            Intent intent = new Intent();
            intent.putExtra("type", doctorInfo.getType());
            intent.setClass(RealNameAuthAty.this, ProvinceCityActivity.class);
            startActivityForResult(intent, CODE_CITY);
        } else if (id == R.id.et_hospitalName || id == R.id.et_deptName) {
            // Hospital and department share one screen, which receives the current region codes,
            // the record type and the hospital id.
            Intent intent1 = new Intent();
            CityHospital cityHospital = new CityHospital();
            cityHospital.setProvince(doctorInfo.getProvince());
            cityHospital.setCity(doctorInfo.getCityCode());
            cityHospital.setArea(doctorInfo.getAreaCode());
            cityHospital.setType(doctorInfo.getType());
            cityHospital.setHosId(doctorInfo.getHospitalid() + "");
            intent1.putExtra("data", cityHospital);
            // Type 2 passes its own title wording; other types pass an empty one.
            intent1.putExtra("titleName", doctorInfo.getType() == 2 ? "医院/药房" : "");
            intent1.setClass(RealNameAuthAty.this, HospitalDeptActivity.class);
            startActivityForResult(intent1, CODE_HOSPITAL_DEPT);
        } else if (id == R.id.et_titleName) {
            Intent intent2 = new Intent();
            // The title picker is SetActivity with type 4, and the result comes back as JSON under
            // "jobTit".
            intent2.putExtra("type", 4);
            intent2.putExtra("rose", doctorInfo.getType());
            intent2.setClass(RealNameAuthAty.this, SetActivity.class);
            startActivityForResult(intent2, CODE_JOB_TIT);
        } else if (id == R.id.iv_sfz_1) {
            // Both ID-card sides use a single-image, no-crop pick. They differ only in the request
            // code, which decides the target view and the upload flag.
            ImagePickerOption option_sfz_1 = DefaultImagePickerOption.getInstance();
            option_sfz_1.setPickType(ImagePickerOption.PickType.Image)
                    .setShowCamera(true)
                    .setMultiMode(false)
                    .setSelectMax(1)
                    .setCrop(false);
            ImagePickerLauncher.selectImage(RealNameAuthAty.this, CODE_SFZ_1, option_sfz_1, R.string.personal_dialog_tit_certificate);
        } else if (id == R.id.iv_sfz_2) {

            ImagePickerOption option_sfz_2 = DefaultImagePickerOption.getInstance();
            option_sfz_2.setPickType(ImagePickerOption.PickType.Image)
                    .setShowCamera(true)
                    .setMultiMode(false)
                    .setSelectMax(1)
                    .setCrop(false);
            ImagePickerLauncher.selectImage(RealNameAuthAty.this, CODE_SFZ_2, option_sfz_2, R.string.personal_dialog_tit_certificate);
        } else if (id == R.id.iv_sign) {

            // Signature capture is reached through an ARouter path. Its result gives a file path
            // under "file_path" rather than the picker's list.
            ARouter.getInstance()
                    .build("/familydoctor/SignActivity")
                    .withBoolean("isDoctor", true)
                    .navigation(this, CODE_SIGN);
        } else if (id == R.id.iv_help_1) {
            // Help pages open without expecting a result.
            Intent intent_1 = new Intent();
            intent_1.putExtra("type", 6);
            intent_1.setClass(RealNameAuthAty.this, SetActivity.class);
            startActivity(intent_1);
        } else if (id == R.id.iv_help_2) {
            Intent intent_2 = new Intent();
            // The second help page depends on the record type: 13 for type 2, 7 otherwise.
            if (doctorInfo.getType() == 2) {
                intent_2.putExtra("type", 13);
                intent_2.setClass(RealNameAuthAty.this, SetActivity.class);
            } else {
                intent_2.putExtra("type", 7);
                intent_2.setClass(RealNameAuthAty.this, SetActivity.class);
            }
            startActivity(intent_2);
        }
    }

    /**
     * Returns true when step 1 is incomplete: no avatar flag, or any of name, gender, region,
     * hospital, title or phone empty. The department field is not required.
     */
    private boolean IsBaseInformationIllegal() {
        if ((hashMap.get(iv_head) == null || !hashMap.get(iv_head)) ||
                FormatUtils.isEmpty(et_docName) ||
                FormatUtils.isEmpty(et_gender) ||
                FormatUtils.isEmpty(et_city) ||
                FormatUtils.isEmpty(et_hospitalName) ||
                FormatUtils.isEmpty(et_titleName) ||
                FormatUtils.isEmpty(et_deptPhone)
        ) {
            return true;
        }
        return false;
    }

    /**
     * Only styles the step indicators and title; a b outside 1 to 3 does nothing. Step 3 also
     * refreshes the submit button so it reflects data loaded earlier.
     */
    private void setSept(int b) {
        switch (b) {
            case 1:
                tv_2.setTextColor(getResources().getColor(R.color.font_555));
                tv_3.setTextColor(getResources().getColor(R.color.font_555));
                iv_2.setImageDrawable(DrawableUtils.getTintDrawable(this, R.mipmap.ic_rigth_white, R.color.font_ccc));
                tv_title.setText("基本信息");
                break;
            case 2:
                tv_2.setTextColor(getResources().getColor(R.color.main_color));
                tv_3.setTextColor(getResources().getColor(R.color.font_555));
                iv_2.setImageDrawable(DrawableUtils.getTintDrawable(this, R.mipmap.ic_rigth_white, R.color.main_color));
                tv_title.setText("个人简介");
                break;
            case 3:

                tv_2.setTextColor(getResources().getColor(R.color.main_color));
                tv_3.setTextColor(getResources().getColor(R.color.main_color));
                iv_2.setImageDrawable(DrawableUtils.getTintDrawable(this, R.mipmap.ic_rigth_white, R.color.main_color));
                tv_title.setText("医务人员执照");
                checkCanClick();
                break;
        }
    }


    /**
     * Ignores cancelled results and null data. path stays null for screens that do not return
     * "extra_result_items".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        String path = null;
        // Picker results carry a list of GLImage, and only the first is used because every picker
        // here is single-select.
        ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        if (images != null && !images.isEmpty()) {
            path = images.get(0).getPath();
            Log.i("--->", path + "");
        }

        // Each case reads its own extras; an unknown request code is ignored.
        switch (requestCode) {
            // Grid images are compressed and uploaded but not added to the list until the server
            // replies, so a failed upload leaves the grid unchanged.
            case CODE_ZGZ:
                setCertificatesImage(path, "zgz");
                break;
            case CODE_ZYZ:
                setCertificatesImage(path, "zyz");
                break;
            case CODE_OTHER:
                setCertificatesImage(path, "other");
                break;
            // The avatar is shown and flagged before its upload finishes, so the step-1 button can
            // turn green right away.
            case CODE_AVATAR:
                updateAvatar(path);
                changeBaseInformationNextStepButtonBackgroundColor();
                break;
            // Region, hospital and department are updated together. If parsing throws partway,
            // fields set before the exception keep their new values.
            case CODE_CITY://选择地域
                try {
                    CityHospital cityHospital = (CityHospital) data.getSerializableExtra("data");
                    doctorInfo.setCityCode(cityHospital.getCity());
                    doctorInfo.setAreaCode(cityHospital.getArea());
                    doctorInfo.setProvince(cityHospital.getProvince());
                    et_city.setText(cityHospital.getProvinceName() + " " + cityHospital.getCityName() + " " + cityHospital.getAreaName());
                    Hospital hospital = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(cityHospital.getHospital()), Hospital.class);
                    Dept dept = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(cityHospital.getDept()), Dept.class);
                    et_hospitalName.setText(FormatUtils.checkEmpty(hospital.getOrgName()));
                    doctorInfo.setHospitalid(hospital.getId());
                    doctorInfo.setHospitalname(hospital.getOrgName());
                    et_deptName.setText(FormatUtils.checkEmpty(dept.getDictName()));
                    doctorInfo.setDeptType(dept.getDictType());
                    doctorInfo.setDeptName(dept.getDictName());
                    doctorInfo.setDepartmentName(dept.getDictName());
                    doctorInfo.setDepartmentId(dept.getDictType());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case CODE_HOSPITAL_DEPT:
                // Hospital and department are parsed only when their JSON strings are non-empty,
                // so a reply carrying just one of them leaves the other unchanged.
                CityHospital hospitalDept = (CityHospital) data.getSerializableExtra("data");
                try {
                    if (!TextUtils.isEmpty(hospitalDept.getHospital())) {
                        Hospital hospital = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(hospitalDept.getHospital()), Hospital.class);
                        et_hospitalName.setText(FormatUtils.checkEmpty(hospital.getOrgName()));
                        doctorInfo.setHospitalid(hospital.getId());
                        doctorInfo.setHospitalname(hospital.getOrgName());
                    }
                    if (!TextUtils.isEmpty(hospitalDept.getDept())) {
                        Dept dept = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(hospitalDept.getDept()), Dept.class);
                        et_deptName.setText(FormatUtils.checkEmpty(dept.getDictName()));
                        doctorInfo.setDeptType(dept.getDictType());
                        doctorInfo.setDeptName(dept.getDictName());
                        doctorInfo.setDepartmentName(dept.getDictName());
                        doctorInfo.setDepartmentId(String.valueOf(dept.getId()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CODE_JOB_TIT:
                // The title arrives as a JSON entry: its dict type becomes the stored title code
                // and its name the shown text.
                String jobTit = data.getStringExtra("jobTit");
                try {
                    JobTit title = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(jobTit), JobTit.class);
                    et_titleName.setText(FormatUtils.checkEmpty(title.getDictName()));
                    doctorInfo.setTitle(title.getDictType());
                    doctorInfo.setTitleName(title.getDictName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Each ID-card side is compressed, shown, flagged and uploaded with the flag that
            // selects which doctorInfo field receives the server path.
            case CODE_SFZ_1:
                setCertificatesImage(path, iv_sfz_1, "idcardFront");
                break;

            case CODE_SFZ_2:
                setCertificatesImage(path, iv_sfz_2, "idcardBack");
                break;

            case CODE_SIGN:
                // The signature path comes from "file_path"; an empty or null one is ignored by
                // setCertificatesImage.
                setCertificatesImage(data.getStringExtra("file_path"), iv_sign, "prescriptionSignature");
                break;
            case CODE_ZY:
                String zy = data.getStringExtra("zy");
                try {
                    DictBean level = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(zy), DictBean.class);
                    // Only the display text is set here; saveInfo reads et_zhuanye into details2
                    // of the first certificate.
                    et_zhuanye.setText(FormatUtils.checkEmpty(level.getDictName()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }

    }

    /**
     * An empty path is ignored. The file is displayed and uploaded as picked, without the
     * compression applied to certificate images.
     */
    private void updateAvatar(final String path) {
        Log.i("--->", path + "");
        if (TextUtils.isEmpty(path)) return;
        File f = new File(path);
        RequestOptions op = new RequestOptions().placeholder(R.drawable.ic_doc_h_d).error(R.drawable.ic_doc_h_d).centerCrop().circleCrop();
        Glide.with(this).load(f).apply(op).into(iv_head);
        hashMap.put(iv_head, true);
        getUpPic(f, "docIcon");
    }

    /**
     * Applies the green enabled style when step 1 passes and grey otherwise. Called by the shared
     * watcher and after an avatar pick.
     */
    private void changeBaseInformationNextStepButtonBackgroundColor() {
        if (!IsBaseInformationIllegal()) {
            tv_1_next.setBackground(getResources().getDrawable(R.drawable.btn_green_selector));
            tv_1_next.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_1_next.setBackground(getResources().getDrawable(R.drawable.gery_e6_shape));
            tv_1_next.setTextColor(getResources().getColor(R.color.font_999));
        }
    }


    /**
     * Compresses the image before display and upload. The flag is set as soon as the image is
     * shown, not when the upload succeeds.
     */
    private void setCertificatesImage(String path, ImageView imageView, String imgType) {    //本地显示并上传

        if (TextUtils.isEmpty(path)) return;
        File f = new File(BitmapUtil.compressImage(this, path));
        hashMap.put(imageView, true);
        RequestOptions op_card = new RequestOptions().placeholder(R.mipmap.ic_default_pic).error(R.mipmap.ic_default_pic).fitCenter();
        Glide.with(this).load(f).apply(op_card).into(imageView);
        getUpPic(f, imgType);
    }

    /**
     * Grid variant with no local preview, because the adapter shows an image only after getUpPic
     * appends the server result.
     */
    private void setCertificatesImage(final String path, String imgType) {    //压缩后上传

        if (TextUtils.isEmpty(path)) return;
        File f = new File(BitmapUtil.compressImage(this, path));
        getUpPic(f, imgType);
    }

    /**
     * 医生查看信息接口
     */
    private void getDoctorInfo() {
        // Sends an empty body wrapped in ComJsonBean and encrypted by EncryptUtils. onFinish
        // closes the loading dialog whatever the outcome.
        showLoadingDialog();
        JsonObject body = new JsonObject();
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/findDoctorDetailDtoById").setBody(body);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            // Code 1 means success, and the "object" payload is decrypted before
                            // it is mapped to DoctorInfo. Codes other than 1 and 401 are ignored,
                            // so the handler is never triggered.
                            int code = GsonUtils.getKeyValue(root, "code").getAsInt();
                            switch (code) {
                                case 1:
                                    JsonObject object = EncryptUtils.deObject(root, "object");
                                    doctorInfo = GsonUtils.JsonObjectToBean(object, DoctorInfo.class);
                                    // UI work is handed to the handler instead of being done in
                                    // the callback.
                                    handler.sendEmptyMessage(Success);
                                    break;
                                case 401:
                                    // A 401 sends the user back to login.
                                    AppUtils.reLogin();
                                    break;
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

    /**
     * 上传医生认证文件
     */
    private void getUpPic(File f, String imgType) {

        // Multipart upload: "api" carries the serialized ComJsonBean, "file" the image, "flag" the
        // imgType that picks the target on reply, and "pathCode" a fixed 102.
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/uploadDoctorFiles");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", "")
                .params("api", comJsonBean.toString())
                .params("file", f)
                .params("flag", imgType)
                .params("pathCode", 102)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(root, "code").getAsInt();
                            switch (code) {
                                case 1:
                                    JsonObject object = GsonUtils.getKeyValue(root, "object").getAsJsonObject();
                                    // For grid types, filePath is itself a JSON object string and
                                    // is parsed into a CaseImageBean. For single-image types it is
                                    // stored on doctorInfo as is.
                                    String path = GsonUtils.getKeyValue(object, "filePath").getAsString();
                                    // Seven flags are handled; any other imgType still uploads the
                                    // file but stores nothing.
                                    switch (imgType) {
                                        case "zgz":
                                            zgz_list.add(GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(path), CaseImageBean.class));
                                            adapter_zgz.setData(zgz_list);
                                            break;
                                        case "zyz":
                                            zyz_list.add(GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(path), CaseImageBean.class));
                                            adapter_zyz.setData(zyz_list);
                                            break;
                                        case "other":
                                            other_list.add(GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(path), CaseImageBean.class));
                                            adapter_other.setData(other_list);
                                            break;

                                        case "docIcon":
                                            doctorInfo.setDocIcon(path);
                                            break;
                                        case "idcardFront":
                                            doctorInfo.setIdcardFront(path);
                                            break;
                                        case "idcardBack":
                                            doctorInfo.setIdcardBack(path);
                                            break;
                                        case "prescriptionSignature":
                                            doctorInfo.setPrescriptionSignature(path);
                                            break;
                                    }
                                    break;
                                case 401:
                                    AppUtils.reLogin();
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or failure, so the step-3 button reflects the latest
                        // lists.
                        checkCanClick();
                    }
                });
    }

    /**
     * 医生认证修改基本信息接口
     */
    private void saveInfo() {

        // Copies the form into doctorInfo, builds the certificate list and posts the update. For
        // example, a gender label of "男" gives 1, "女" gives 2, and a blank field gives 3.
        if (et_gender.getText().toString().trim().equals("男")) {
            doctorInfo.setGender(1);
        } else if (et_gender.getText().toString().trim().equals("女")) {
            doctorInfo.setGender(2);
        } else {
            doctorInfo.setGender(3);
        }


        // The record id comes from the stored doctor id, not from the loaded record.
        doctorInfo.setId(PrefUtils.getInstance().getDoctorId());
        doctorInfo.setName(et_docName.getText().toString().trim());
        doctorInfo.setPersonalIntroduction(et_personalIntroduction.getText().toString().trim());
        doctorInfo.setDeptPhone(et_deptPhone.getText().toString().trim());
        doctorInfo.setDoctorGood(et_docGoods.getText().toString().trim());
        doctorInfo.setIdcard(et_idCard.getText().toString().trim());
        doctorInfo.setDeptType(doctorInfo.getDeptType());
        // Three entries with types "1", "2" and "3", in the index order the handler reads. Entry 0
        // pairs the zgz list with et_zyzNo, et_zgz_time and et_zhuanye; entry 1 pairs the zyz list
        // with et_zgzNo and et_zyz_time.
        List<DoctorInfo.Cert2> certList = new ArrayList<>();
        DoctorInfo.Cert2 cert0 = new DoctorInfo.Cert2();
        cert0.setFilePath(zgz_list);
        cert0.setCode(et_zyzNo.getText().toString().trim());
        cert0.setDetails1(et_zgz_time.getText().toString());
        cert0.setDetails2(et_zhuanye.getText().toString());
        cert0.setType("1");
        certList.add(cert0);
        DoctorInfo.Cert2 cert1 = new DoctorInfo.Cert2();
        cert1.setFilePath(zyz_list);
        cert1.setCode(et_zgzNo.getText().toString().trim());
        cert1.setDetails1(et_zyz_time.getText().toString());
        cert1.setType("2");
        certList.add(cert1);
        DoctorInfo.Cert2 cert2 = new DoctorInfo.Cert2();
        cert2.setFilePath(other_list);
        // The third entry's code comes from the helper for every type.
        cert2.setType("3");
        cert2.setCode(realNameAuthHelper.getOtherCode());
        certList.add(cert2);

        if (doctorInfo.getType() == 2) {
            // For type 2, the helper's list replaces the one built above, and only its first three
            // file paths are overwritten, so it must hold at least three entries.
            certList = realNameAuthHelper.getCertList();
            certList.get(0).setFilePath(zgz_list);
            certList.get(1).setFilePath(zyz_list);
            certList.get(2).setFilePath(other_list);
            for (DoctorInfo.Cert2 cert : certList) {
                Log.e("certList", "saveInfo: " + cert.toString());
            }
        }


        // The list is stored under certListUp, and the key is renamed in the JSON text before
        // sending.
        doctorInfo.setCertListUp(certList);

        // The ID-card number is validated after doctorInfo has been updated, so a rejected number
        // still leaves the new values on doctorInfo for the next attempt.
        if (!CheckIdCard.check(doctorInfo.getIdcard())) {
            Toast.makeText(this, "请检查身份证号", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoadingDialog();
        // The whole DoctorInfo is the body, so every field set on it above is sent.
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/updateDoctorAuth").setBody(doctorInfo);

        // replace swaps every occurrence of "certListUp" in the serialized string for "certList",
        // and the whole body is then encrypted.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString().replace("certListUp", "certList")))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(root, "code").getAsInt();
                            switch (code) {
                                case 1:
                                    // On success, SetActivity opens with type 2 and this activity
                                    // closes.
                                    Intent intent = new Intent();
                                    intent.putExtra("type", 2);
                                    intent.setClass(RealNameAuthAty.this, SetActivity.class);
                                    startActivity(intent);
                                    finish();
                                    break;
                                // A 401 is ignored here, whereas the detail and upload requests
                                // call reLogin.
                                case 401:
                                    break;
                                default:
                                    // Other codes show the server's "message" text.
                                    String msg = GsonUtils.getKeyValue(root, "message").getAsString();
                                    Toast.makeText(RealNameAuthAty.this, msg, Toast.LENGTH_SHORT).show();
                                    break;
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

    /**
     * Returns the string at key, or "" when the lookup or conversion throws.
     */
    private String getImgUrls(JsonObject object, String key) {
        String url = "";
        try {
            url = GsonUtils.getKeyValue(object, key).getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Step-3 button colour: grey while the ID number, either ID-card side, either required grid,
     * the signature, either certificate number, the specialty or the helper's fields are missing;
     * green otherwise.
     */
    private void checkCanClick() {
        Boolean b = checkBusinessLicenceNumIsEmpty();
        if (FormatUtils.isEmpty(et_idCard) ||
                !hashMap.get(iv_sfz_1) ||
                !hashMap.get(iv_sfz_2) ||
                zgz_list.size() == 0 ||
                zyz_list.size() == 0 ||
                !hashMap.get(iv_sign) ||
                FormatUtils.isEmpty(et_zyzNo) ||
                FormatUtils.isEmpty(et_zgzNo) ||
                FormatUtils.isEmpty(et_zhuanye) ||
                b) {
            tv_3_ok.setBackground(getResources().getDrawable(R.drawable.gery_e6_shape));
            tv_3_ok.setTextColor(getResources().getColor(R.color.font_999));
        } else {
            tv_3_ok.setBackground(getResources().getDrawable(R.drawable.btn_green_selector));
            tv_3_ok.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Only type 2 consults the helper; every other type returns false.
     */
    private Boolean checkBusinessLicenceNumIsEmpty() {
        Boolean isEmpty = false;
        if (doctorInfo.getType() == 2) {
            isEmpty = realNameAuthHelper.checkBusinessLicenceNumIsEmpty();
        }
        return isEmpty;
    }

    /**
     * Null or empty input gives "". Otherwise the path from AppUtils.loadSmallUrl is prefixed with
     * the URL's own "ossUrl" value, or with the stored OSS prefix from PrefUtils when that value
     * is empty.
     */
    private String loadUrl(String url) {
        if ("".equals(FormatUtils.checkEmpty(url))) {
            return "";
        }
        String path = AppUtils.loadSmallUrl(url);
        String oss = AppUtils.getValueByKey(url, "ossUrl");
        if (TextUtils.isEmpty(oss)) {
            oss = PrefUtils.getInstance().getOss();
        }
        return oss + path;
    }

    /**
     * Overrides of BaseStatusAty settings; each returns a constant.
     */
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

    /**
     * Forwards destruction to the helper after the base class has run its own onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        realNameAuthHelper.onDestroy();
    }
}
