/*
 * Creates or edits one treatment entry, made of a category, a title, detail text and a pin flag,
 * and saves it with one request. doBusiness reads the id and category from the launching intent
 * and sets the screen title. For a positive id it loads the stored entry into comTerms, and a
 * message to the Handler then fills the form. The category is held as type 1 to 3 and kept in step
 * with the category field's text by a watcher. Submit validates the form and calls save, which
 * closes the screen when the server reports success.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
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
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.ComTerms;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class EntryActivity extends BaseStatusAty {
    private ImageView iv_back;
    private TextView tv_title;
    private EditText et_type;
    private EditText et_title_name;
    private EditText et_content;
    private RadioButton rb_topping;
    private RadioButton rb_cancel_topping;
    private Button btn_submit;
    private RadioGroup rg;
    /**
     * Entry id. It stays null only when the intent carries no extras; a value above 0 selects
     * loading in doBusiness and an update in save.
     */
    private Long id_2;
    /**
     * Category code: 1, 2 or 3 for the three labels used below. 0 means none chosen, and submit is
     * blocked while it is 0.
     */
    private int type;
    private static final int getSuccess = 0x01;
    /**
     * Created on the thread that constructs the activity, so the form updates requested by getData
     * run there; only getSuccess is acted on, and a null comTerms is ignored.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == getSuccess && comTerms != null) {
                et_title_name.setText(FormatUtils.checkEmpty(comTerms.getTitle()));
                et_content.setText(FormatUtils.checkEmpty(comTerms.getDetail()));
                // iup 0 selects the unpinned button and any other value the pinned one, mirroring
                // save, which writes 1 or 0.
                if (comTerms.getIup() == 0) {
                    rg.check(R.id.rb_cancel_topping);
                } else {
                    rg.check(R.id.rb_topping);
                }
            }
            return true;
        }
    });
    private ComTerms comTerms;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_entry;
    }

    @Override
    protected void initView() {
        iv_back = $(R.id.iv_back);
        iv_back.setOnClickListener(view -> {
            finish();
        });
        tv_title = $(R.id.tv_title);
        et_type = $(R.id.et_type);
        et_title_name = $(R.id.et_title_name);
        et_content = $(R.id.et_content);
        rb_topping = $(R.id.rb_topping);
        rb_cancel_topping = $(R.id.rb_cancel_topping);
        btn_submit = $(R.id.btn_submit);
        rg = $(R.id.rg);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            // getLongExtra returns 0 when extras exist but hold no "id", so id_2 can be 0 here
            // rather than null.
            id_2 = getIntent().getLongExtra("id", 0);
            type = getIntent().getIntExtra("type", 0);
        }
        // The edit title depends only on id_2 being set, not on it being positive.
        if (id_2 != null) {
            tv_title.setText("编辑词条");
        } else {
            tv_title.setText("新建词条");
        }
        // Presets the label for a category passed in. The watcher is added after this, so this
        // setText does not change type.
        if (type == 1) {
            et_type.setText("患者主诉");
        } else if (type == 2) {
            et_type.setText("客观检查");
        } else if (type == 3) {
            et_type.setText("处理建议");
        }
        et_type.setOnClickListener(v -> {
            ArrayList arrayList = new ArrayList();
            arrayList.add("患者主诉");
            arrayList.add("客观检查");
            arrayList.add("处理建议");
            // The dialog offers the three labels; the watcher below turns whichever label ends up
            // in et_type back into type.
            DialogUtils.showButtonSelectDialog(this, arrayList, et_type, "请选择词条分类");
        });
        et_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String type1 = s.toString().trim();
                // Text that matches none of the labels leaves type as it was.
                switch (type1) {
                    case "患者主诉":
                        type = 1;
                        break;
                    case "客观检查":
                        type = 2;
                        break;
                    case "处理建议":
                        type = 3;
                        break;
                }
            }
        });
        btn_submit.setOnClickListener(v -> {
            // Checks run in order and stop at the first failure, so only one toast appears.
            if (type == 0) {
                ToastUtils.showShortToastSafe("请选择词条分类");
            } else if (TextUtils.isEmpty(et_title_name.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("请输入标签名称");
            } else if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("请输入描述内容");
            } else {
                save();
            }
        });
        // Only a positive id loads the stored entry; otherwise the form starts empty.
        if (id_2 != null && id_2 > 0) {
            getData();
        }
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
    public boolean isSetStatusBar() {
        return false;
    }

    /**
     * Fetches the entry by id while the loading dialog is shown. The "object" field is decrypted
     * and put back into the root before toBean reads it. Code 1 stores comTerms and posts
     * getSuccess; 401 triggers re-login; other codes toast the server message.
     */
    private void getData() {
        showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id_2);
        ComJsonBean body = ComJsonBean.getInstance().setBody(jsonObject).setUri("/doctorapi/xk/doctor/treatmentEntry/findById");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(body.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            rootJsonObject.add("object", EncryptUtils.deObject(rootJsonObject, "object"));
                            JsonElement je = GsonUtils.getKeyValue(rootJsonObject, "code");
                            int aInt = je.getAsInt();
                            JsonElement je2 = GsonUtils.getKeyValue(rootJsonObject, "message");
                            String aString = je2.getAsString();
                            if (aInt == 1) {
                                comTerms = GsonUtils.toBean(rootJsonObject, "object", ComTerms.class);
                                handler.sendEmptyMessage(getSuccess);
                            } else {
                                if (aInt == 401) {
                                    AppUtils.reLogin();
                                } else {
                                    ToastUtils.showShortToastSafe(aString);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Runs once the request ends, whether it succeeded or failed, so the loading
                    // dialog opened above gets closed.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * Sends the form as an insert or an update. The id is included only when positive, so leaving
     * it out creates a new entry. iup is 1 when the pinned button is checked, else 0. Code 1
     * toasts and finishes the screen; 401 triggers re-login; other codes toast the message.
     */
    private void save() {
        showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        if (rg.getCheckedRadioButtonId() == R.id.rb_topping) {
            jsonObject.addProperty("iup", 1);
        } else {
            jsonObject.addProperty("iup", 0);
        }
        if (id_2 != null && id_2 > 0) {
            jsonObject.addProperty("id", id_2);
        }
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("detail", et_content.getText().toString().trim());
        jsonObject.addProperty("title", et_title_name.getText().toString().trim());
        ComJsonBean body = ComJsonBean.getInstance().setBody(jsonObject).setUri("/doctorapi/xk/doctor/treatmentEntry/insertOrUpdate");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(body.toString())).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            JsonElement je = GsonUtils.getKeyValue(rootJsonObject, "code");
                            int aInt = je.getAsInt();
                            JsonElement je2 = GsonUtils.getKeyValue(rootJsonObject, "message");
                            String aString = je2.getAsString();
                            if (aInt == 1) {
                                ToastUtils.showShortToastSafe("保存成功");
                                finish();
                            } else {
                                if (aInt == 401) {
                                    AppUtils.reLogin();
                                } else {
                                    ToastUtils.showShortToastSafe(aString);
                                }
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
}
