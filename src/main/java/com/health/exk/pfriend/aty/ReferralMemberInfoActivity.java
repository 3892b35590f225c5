/*
 * Screen for viewing and editing a referred patient's basic details, loaded from and saved to the
 * server. doBusiness reads the pid, transferId and TYPE extras and starts the KBA_NATIONALITY
 * dictionary request; when that request finishes, getMemberBaseInfo runs if pid is positive. All
 * form filling goes through the shared handler, which also receives the member record into
 * remoteConsMemberInfo. The profession and insurance pick lists come from JSON cached in
 * preferences. On save, the form is copied into remoteConsMemberInfo, then either posted (TYPE
 * "change") or returned to the caller as JSON.
 */
package com.health.exk.pfriend.aty;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.DictionaryObject;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.PreferencesUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.bean.DictBean;
import com.health.exk.pfriend.bean.RemoteConsMemberInfo;
import com.health.exk.pfriend.view.ChooseContentDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ReferralMemberInfoActivity extends BaseStatusAty {
    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;
    private TextView tv_name;
    private TextView tv_sex;
    private TextView tv_birthday;
    private EditText et_guoji;
    private EditText et_minzu;
    private TextView tv_cardType;
    private TextView tv_idCard;
    private EditText et_yblx;
    private EditText et_ybkh;
    private EditText et_phone;
    private EditText et_zhiye;
    private EditText et_gzdw;
    private EditText et_weight;
    private EditText et_height;
    private EditText et_address;
    /**
     * Stays 0 when the "pid" extra is missing, and then no member record is requested.
     */
    private long pid;
    /**
     * Boxed so it stays null when the "transferId" extra is absent; both null and 0 mean no
     * transfer id is sent.
     */
    private Long transferId;
    /**
     * Only the value "change" posts the edit to the server; any other value, including null,
     * returns the data to the caller instead.
     */
    private String TYPE;
    private List<DictBean> nationalityList;
    /**
     * Filled only by a code-1 response from getMemberBaseInfo; the save click writes the form back
     * into this same object.
     */
    private RemoteConsMemberInfo remoteConsMemberInfo;
    /**
     * Message codes for the handler; each network callback reports its outcome by sending one of
     * these.
     */
    private static final int MemberInfoSuccess = 1;
    private static final int SaveInfoSuccess = 2;
    private static final int getNationalitySuccess = 5;
    private static final int getNationalityFail = 6;
    /**
     * Both lists are parsed from cached preference JSON, and both map a display name to a numeric
     * string value.
     */
    private ArrayList<DictionaryObject> professionList;
    private ArrayList<DictionaryObject> yibaoList;

    @Override
    protected int bindLayout() {
        return R.layout.pf_activity_consult_member_info;
    }

    /**
     * Calls getNationality before the listeners are set, so the dictionary request and the member
     * fetch it chains run while the form is already usable.
     */
    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("pid")) {
                pid = getIntent().getExtras().getLong("pid", 0);
            }
            if (getIntent().getExtras().containsKey("transferId")) {
                transferId = getIntent().getExtras().getLong("transferId", 0);
            }
            if (getIntent().getExtras().containsKey("TYPE")) {
                TYPE = getIntent().getExtras().getString("TYPE");
            }
        }
        // The dictionary request's onFinish then starts the member fetch, so the member record is
        // loaded only after the dictionary attempt ends.
        getNationality();
        //获取字典表中的职业信息
        professionList = getDictionaryObjects("profession");
        //获取字典表中医保信息
        yibaoList = getDictionaryObjects("yibao");
        //返回按钮
        iv_back.setOnClickListener(v -> {
            // Leaving by the back icon asks first, because anything typed is kept only in the
            // views until save.
            AlertDialog.Builder builder = new AlertDialog.Builder(ReferralMemberInfoActivity.this);
            builder.setMessage("直接返回未保存信息将丢失");//提示性的信息
            builder.setPositiveButton("继续编辑", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();//退出
                }
            });
            builder.create().show();
        });
        //保存患者基本信息
        tv_right.setOnClickListener(v -> {
            // Only the two fields here are required; every other field may be left blank.
            if (et_yblx.getText().toString().trim().length() == 0 || et_minzu.getText().toString().trim().length() == 0) {
                ToastUtils.showShortToastSafe("请填写完整");
                return;
            }
            //医保类型
            for (DictionaryObject jsonBean : yibaoList) {
                if (jsonBean.getName().equals(FormatUtils.checkEmpty(et_yblx.getText().toString().trim()))) {
                    remoteConsMemberInfo.setInsuranceType(Integer.valueOf(jsonBean.getValue()));
                }
            }
            //职业
            for (DictionaryObject jsonBean : professionList) {
                if (jsonBean.getName().equals(FormatUtils.checkEmpty(et_zhiye.getText().toString().trim()))) {
                    remoteConsMemberInfo.setProfessionType(Integer.valueOf(jsonBean.getValue()));
                }
            }
            // The typed text is stored as the profession name even when no dictionary entry
            // matched it.
            remoteConsMemberInfo.setProfessionName(et_zhiye.getText().toString().trim());
            //医保编号
            remoteConsMemberInfo.setInsuranceNumber(et_ybkh.getText().toString().trim());
            //联系电话
            remoteConsMemberInfo.setPhoneNumber(et_phone.getText().toString().trim());
            //工作单位
            remoteConsMemberInfo.setWorkUnit(et_gzdw.getText().toString().trim());
            //民族单独处理
            if (et_minzu.getTag() != null) {
                remoteConsMemberInfo.setFolk(et_minzu.getTag().toString());
            }
            //国家单独处理
            if (et_guoji.getTag() != null) {
                remoteConsMemberInfo.setNation(et_guoji.getTag().toString());
            }
            //体重
            if (!et_weight.getText().toString().trim().equals("")) {
                remoteConsMemberInfo.setWeight(Double.valueOf(et_weight.getText().toString().trim()));
            }
            //身高
            if (!et_height.getText().toString().trim().equals("")) {
                remoteConsMemberInfo.setHeight(Double.valueOf(et_height.getText().toString().trim()));
            }
            //家庭地址
            remoteConsMemberInfo.setHomeAddress(et_address.getText().toString().trim());
            //修改基本信息
            if ("change".equals(TYPE)) {
                saveMemberBaseInfo();
            } else {  //填写转诊信息时使用
                Intent intent = new Intent();
                // The caller gets the whole record as JSON under the "data" extra, with RESULT_OK.
                intent.putExtra("data", GsonUtils.toJsonString(remoteConsMemberInfo));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //医保类型
        et_yblx.setOnClickListener(v -> {
            // The current field text is passed in along with the list; a pick overwrites the field
            // text.
            ChooseContentDialog dialog = new ChooseContentDialog(this, yibaoList, et_yblx.getText().toString().trim(), 0);
            dialog.show();
            // Back presses and outside touches do not close it, so it closes through its click
            // callback.
            dialog.setCancelable(false);
            //点击的事件
            dialog.setOnClickListener(jsonBean -> {
                et_yblx.setText(jsonBean.getName());
                dialog.cancel();
            });
        });
        //职业
        et_zhiye.setOnClickListener(v -> {
            ChooseContentDialog dialog = new ChooseContentDialog(this, professionList, et_zhiye.getText().toString().trim(), 0);
            dialog.show();
            dialog.setCancelable(false);
            //点击的事件
            dialog.setOnClickListener(jsonBean -> {
                et_zhiye.setText(jsonBean.getName());
                dialog.cancel();
            });
        });
        //国籍
        et_guoji.setOnClickListener(v -> {
            // Uses the fixed guoji and guojikey arrays, so picking "其他" sets the tag "2".
            dialog(et_guoji, guoji, guojikey);
        });
        //民族
        et_minzu.setOnClickListener(v -> {
            // These lists stay empty until the dictionary request succeeds, so picking before
            // then, or after a failed request, only shows the toast.
            if (nationalityDictType == null || nationalityDictType.size() == 0) {
                ToastUtils.showShortToastSafe("暂无民族信息");
                return;
            }
            // The names and codes arrays are built from the same entries in the same order, so one
            // index gives the matching name and code.
            dialog(et_minzu, nationalityName.toArray(new String[nationalityName.size()]), nationalityDictType.toArray(new String[nationalityDictType.size()]));
        });
    }

    @Override
    protected void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("完善患者信息");
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setText("保存");
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_birthday = (TextView) findViewById(R.id.tv_birthday);
        et_guoji = (EditText) findViewById(R.id.et_guoji);
        et_minzu = (EditText) findViewById(R.id.et_minzu);
        tv_cardType = (TextView) findViewById(R.id.tv_cardType);
        tv_idCard = (TextView) findViewById(R.id.tv_idCard);
        et_yblx = (EditText) findViewById(R.id.et_yblx);
        et_ybkh = (EditText) findViewById(R.id.et_ybkh);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_zhiye = (EditText) findViewById(R.id.et_zhiye);
        et_gzdw = (EditText) findViewById(R.id.et_gzdw);
        et_weight = (EditText) findViewById(R.id.et_weight);
        et_height = (EditText) findViewById(R.id.et_height);
        et_address = (EditText) findViewById(R.id.et_address);
    }

    /**
     * Posts the pid, plus transferId when nonzero, to findRemoteMemberByPid. On code 1 it decrypts
     * and parses the record and hands off to the handler; on code 0 it shows the server message;
     * on 401 it starts a fresh login. Parse errors are only printed.
     */
    private void getMemberBaseInfo(Long pid) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("pid", pid);
        if (transferId != null && transferId != 0) {
            builder.append("transferId", transferId);
        }
        ComJsonBean bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/transfer/findRemoteMemberByPid")
                .setBody(builder.get());

        // Each request sends the stored token as the Authorization header, and the body is
        // encrypted with EncryptUtils.enData.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                // The "object" field is replaced by its decrypted form before
                                // toBean reads it.
                                jsonObject.add("object", EncryptUtils.deObject(jsonObject, "object"));
                                remoteConsMemberInfo = GsonUtils.toBean(jsonObject, "object", RemoteConsMemberInfo.class);
                                handler.sendEmptyMessage(MemberInfoSuccess);
                            } else if (code == 0) {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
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
     * Requests the KBA_NATIONALITY dictionary. On code 1 it stores the decrypted list and sends
     * getNationalitySuccess; on a parse error or any code other than 1 and 401 it sends
     * getNationalityFail.
     */
    private void getNationality() {
        JsonObject object = new JsonObject();
        object.addProperty("dictType", "KBA_NATIONALITY");
        ComJsonBean bean = ComJsonBean.getInstance().setUri("/doctorapi/online/rx/clinic/findDictByType")
                .setBody(object);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "findNationality");
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                // Here the decrypted array is read directly rather than written
                                // back into the response object.
                                JsonArray jsonArray = EncryptUtils.deArray(jsonObject, "object");
                                nationalityList = GsonUtils.JsonArrayToListBean(jsonArray, DictBean.class);
                                handler.sendEmptyMessage(getNationalitySuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                handler.sendEmptyMessage(getNationalityFail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(getNationalityFail);
                        }
                    }

                    // onFinish runs after the response has been handled, success or failure, so
                    // the member request goes out only once the dictionary request has ended.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The member request starts only after the dictionary result has been
                        // queued to the handler. Because the handler processes messages in order,
                        // the name lists are normally filled before the member record is shown.
                        if (pid > 0) {
                            getMemberBaseInfo(pid);
                        }
                    }
                });
    }

    /**
     * The request body holds only transferId, and only when it is nonzero. A code-1 reply sends
     * SaveInfoSuccess, which shows a toast and closes the screen.
     */
    private void saveMemberBaseInfo() {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        if (transferId != null && transferId != 0) {
            builder.append("transferId", transferId);
        }
        ComJsonBean bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/transfer/updateKbadMemberBaseInfo")
                .setBody(builder.get());
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                handler.sendEmptyMessage(SaveInfoSuccess);
                            } else if (code == 0) {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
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
     * Runs on the looper of the thread that creates the activity, so every view update from the
     * network callbacks happens in one place.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MemberInfoSuccess:
                    //获取患者基本信息
                    if (remoteConsMemberInfo != null) {
                        //姓名
                        tv_name.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getMemberName()));
                        //性别
                        tv_sex.setText(FormatUtils.checkEmpty(AppUtils.getGender(remoteConsMemberInfo.getGender())));
                        //生日
                        tv_birthday.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getBirth()));
                        //证件类型
                        tv_cardType.setText(FormatUtils.checkEmpty("身份证号", "无"));
                        //证件号码
                        tv_idCard.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getIdcard()));
                        //医保卡号
                        et_ybkh.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getInsuranceNumber()));
                        //联系电话
                        et_phone.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getPhoneNumber()));
                        //工作单位
                        et_gzdw.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getWorkUnit(), "无"));
                        //体重
                        et_weight.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getWeight()));
                        //身高
                        et_height.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getHeight()));
                        //地址
                        et_address.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getHomeAddress()));
                        //医保类型
                        for (DictionaryObject jsonBean : yibaoList) {
                            // Matches the stored insurance code against each entry's value and
                            // shows that entry's name; with no match the field stays empty.
                            if (jsonBean.getValue().equals(FormatUtils.checkEmpty(remoteConsMemberInfo.getInsuranceType()))) {
                                et_yblx.setText(FormatUtils.checkEmpty(jsonBean.getName()));
                            }
                        }
                        //职业
                        for (DictionaryObject jsonBean : professionList) {
                            if (jsonBean.getValue().equals(FormatUtils.checkEmpty(remoteConsMemberInfo.getProfessionType()))) {
                                et_zhiye.setText(FormatUtils.checkEmpty(jsonBean.getName()));
                            }
                        }
                        //民族
                        if (nationalityList != null && nationalityList.size() > 0) {
                            for (DictBean bean : nationalityList) {
                                // Sets the tag along with the text, so saving without touching
                                // this field writes back the same code.
                                if (bean.getDictType().equals(remoteConsMemberInfo.getFolk())) {
                                    et_minzu.setText(FormatUtils.checkEmpty(bean.getDictName()));
                                    et_minzu.setTag(bean.getDictType());
                                    break;
                                }
                            }
                        }
                        //国籍
                        if (remoteConsMemberInfo.getNation() != null) {
                            // Codes "1" to "3" match guojikey by position; any other code leaves
                            // the field blank. No tag is set here, so the loaded nation value is
                            // kept on save unless the user picks again.
                            switch (remoteConsMemberInfo.getNation()) {
                                case "1":
                                    et_guoji.setText(guoji[0]);
                                    break;
                                case "2":
                                    et_guoji.setText(guoji[1]);
                                    break;
                                case "3":
                                    et_guoji.setText(guoji[2]);
                                    break;
                            }
                        }
                    }
                    break;
                case SaveInfoSuccess:
                    ToastUtils.showShortToastSafe("修改成功");
                    finish();
                    break;
                case getNationalitySuccess:
                    // Adds to the two lists together so that their indexes stay in step.
                    if (nationalityList != null && nationalityList.size() > 0) {
                        for (DictBean bean : nationalityList) {
                            nationalityName.add(bean.getDictName());
                            nationalityDictType.add(bean.getDictType());
                        }
                    }
                    break;
                case getNationalityFail:
                    ToastUtils.showShortToastSafe("获取民族失败");
                    break;
            }
            // Returning true marks every message as handled, including codes with no case.
            return true;
        }
    });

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
        return true;
    }

    /**
     * Parallel lists: the same index holds an entry's display name and its dictionary code.
     */
    private List<String> nationalityName = new ArrayList<>();
    private List<String> nationalityDictType = new ArrayList<>();

    /**
     * Display labels, each paired by position with the code in guojikey; for example index 2 pairs
     * "不详" with "3".
     */
    private String[] guoji = {"中国", "其他", "不详"};
    private String[] guojikey = {"1", "2", "3"};

    /**
     * Shows a plain pick list; choosing index i puts item[i] into the field as text and index[i]
     * as its tag. The two arrays must be the same length, or the tag lookup can run past the end.
     */
    public void dialog(EditText v, String[] item, String[] index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ReferralMemberInfoActivity.this);
        builder.setTitle("请选择");
        builder.setItems(item, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                v.setText(item[which]);
                v.setTag(index[which]);
            }
        });
        builder.create().show();
    }

    //从本地缓存读取字典列表
    private ArrayList<DictionaryObject> getDictionaryObjects(String key) {
        // An anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds DictionaryObject elements.
        java.lang.reflect.Type listType = new com.google.gson.reflect.TypeToken<ArrayList<DictionaryObject>>() {
        }.getType();
        Gson gson = new Gson();
        // The cached string under key must be a JSON array of DictionaryObject. The loops in the
        // save click and in the handler walk the result with no null check.
        return gson.fromJson(PreferencesUtils.getPreferenceString(key), listType);//反序列化
    }
}
