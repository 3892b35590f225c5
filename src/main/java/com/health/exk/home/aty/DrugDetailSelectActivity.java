/*
 * Picks one prescription drug attribute: route, frequency, dose unit or usage, chosen by the TYPE
 * extra, with RX_TYPE telling Chinese from Western medicine. Options come from a caller-supplied
 * dose-unit list or from a dictionary request. Their names go to the adapter, and a row whose name
 * equals SELECT_CONTENT overrides the passed position. Only one of the free-text field and a list
 * row counts: non-blank text clears the checked row, and checking a row clears the text through
 * checked(). Confirming returns position, name, free text and the dictionary value, with type as
 * the result code.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.SoftHideKeyBoardUtil;
import com.health.commonlibrary.utils.StringUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.DrugDeliveryRcyAdapter;
import com.health.exk.home.bean.DictBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 给药途径
 * 用药频次
 * 剂量单位
 * 用法
 */
public class DrugDetailSelectActivity extends BaseStatusAty implements DrugDeliveryRcyAdapter.ClearOtherEditTextInterface {

    /**
     * Extra keys shared by the request intent and the result intent.
     */
    public static String SELECT_POSITION = "selectedPosition";
    public static String SELECT_CONTENT = "selectedContent";
    public static String SELECT_OTHER_CONTENT = "selectedOtherContent";
    public static String TYPE = "type";
    public static String JLDW_LIST = "jldwList";
    public static String RX_TYPE = "RX_TYPE";
    private DrugDeliveryRcyAdapter recyclerViewAdapter;
    private EditText otherContentEditText;
    private RecyclerView recyclerView;
    private String[] useDrugFrequencyArray;
    private String[] deliveryDrugApproachArray;
    private int selectedDrugApproachPosition;
    private String selectedOtherContent;
    private int type;
    private int rxType;
    private TextView tv_title;
    private ImageView iv_back;
    private TextView tv_right;
    /**
     * The DictBean list now shown. Its indexes match adapter positions because bindDictData builds
     * the names in the same order.
     */
    List<DictBean> dict;
    //给药途径
    public static int MED_WAY = 1;
    //用药频次
    public static int MED_FREQUENCY = 2;
    //剂量单位
    public static int MED_DOSAGE_UNIT = 3;
    //用法
    public static int PRODUCTION_METHODS = 4;
    //中药
    public static int CHINESE_MED = 1;
    //西药
    public static int WEST_MED = 0;
    private List<DictBean> jldwList;
    private String selectContent;

    @Override
    protected int bindLayout() {
        return R.layout.home_drug_delivery_route_activity_layout;
    }

    @Override
    protected void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        iv_back = $(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = $(R.id.tv_title);
        tv_right = $(R.id.tv_right);
        tv_right.setText("确定");
        tv_right.setVisibility(View.VISIBLE);
        recyclerView = (RecyclerView) findViewById(R.id.delivery_route_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewAdapter = new DrugDeliveryRcyAdapter(this, this);
        recyclerView.setAdapter(recyclerViewAdapter);
        otherContentEditText = (EditText) findViewById(R.id.other_edit_text);
        otherContentEditText.setText(selectedOtherContent);
        if (!TextUtils.isEmpty(selectedOtherContent)) {
            otherContentEditText.requestFocus();
            otherContentEditText.setFocusableInTouchMode(true);
        }
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // -1 means nothing is preselected.
        selectedDrugApproachPosition = getIntent().getIntExtra(SELECT_POSITION, -1);
        selectedOtherContent = getIntent().getStringExtra(SELECT_OTHER_CONTENT);
        selectContent = getIntent().getStringExtra(SELECT_CONTENT);
        type = getIntent().getIntExtra(TYPE, 0);
        rxType = getIntent().getIntExtra(RX_TYPE, 0);
        jldwList = getIntentJldwList();
        // Only the usage picker lets a second tap on the checked row deselect it.
        recyclerViewAdapter.setAllowCancelSelection(type == PRODUCTION_METHODS);
        setDataByType();
        if (type == MED_WAY) {
            tv_title.setText("给药途径");
        } else if (type == MED_FREQUENCY) {
            tv_title.setText("用药频次");
        } else if (type == MED_DOSAGE_UNIT) {
            tv_title.setText("单次计量单位");
        } else if (type == PRODUCTION_METHODS) {
            tv_title.setText("用法");
        }

        otherContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-blank text clears the list check. Emptying the field does not restore a
                // row.
                if (!TextUtils.isEmpty(otherContentEditText.getText().toString().trim())) {
                    recyclerViewAdapter.clearCheckedItem();
                }
            }
        });

        // The free-text field is hidden for dose units and for any Chinese-medicine picker.
        otherContentEditText.setVisibility(type == MED_DOSAGE_UNIT || rxType == CHINESE_MED ? View.GONE : View.VISIBLE);

        tv_right.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(SELECT_POSITION, recyclerViewAdapter.getSelectedPosition());
            data.putExtra(SELECT_CONTENT, recyclerViewAdapter.getSelectedApproach());
            data.putExtra(SELECT_OTHER_CONTENT, otherContentEditText.getText().toString().trim());
            int selectedPosition = recyclerViewAdapter.getSelectedPosition();
            DictBean itemBean = null;
            // The bounds check covers -1 (no selection) and a dict that is still null because the
            // request hasn't returned.
            if (dict != null && selectedPosition >= 0 && selectedPosition < dict.size()) {
                itemBean = dict.get(selectedPosition);
            }
            if (itemBean != null) {
                data.putExtra("selectedDictValue", itemBean.getDictValue());
            }
            // The private overload sends type as the result code, so a caller sharing one handler
            // can tell, for example, a frequency reply (2) from a route reply (1).
            setResult(data);
            finish();
        });
    }

    private void setDataByType() {
        // A non-empty dose-unit list from the caller skips the network. A missing or empty one
        // falls through to a JLDW request.
        if (type == MED_DOSAGE_UNIT && jldwList != null && !jldwList.isEmpty()) {
            dict = jldwList;
            bindDictData(dict);
            return;
        }
        String dictType = "";
        // The route dictionary depends on the prescription kind, while frequency, dose unit and
        // usage each have a single dictionary type.
        if (type == MED_WAY) {
            if (rxType == CHINESE_MED) {
                dictType = "FYFF_CY";
            } else {
                dictType = "GYLJ";
            }
        } else if (type == MED_FREQUENCY) {
            dictType = "YYPC";
        } else if (type == MED_DOSAGE_UNIT) {
            dictType = "JLDW";
        } else if (type == PRODUCTION_METHODS) {
            dictType = "PRODUCTION_METHODS";
        }
        // A type outside 1–4 leaves dictType empty, so no request is made and the list stays
        // empty.
        if (!TextUtils.isEmpty(dictType)) {
            getDict(dictType);
        }
    }

    /**
     * The result code is type itself, not RESULT_OK.
     */
    private void setResult(Intent data) {
        setResult(type, data);
    }

    public boolean darkTheme() {
        return false;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    public boolean isSetStatusBar() {
        return false;
    }

    /**
     * Called by the adapter when a row is checked. Setting empty text triggers afterTextChanged,
     * but its blank check stops it from clearing the row again.
     */
    @Override
    public void checked() {
        otherContentEditText.setText("");
    }

    /**
     * A missing extra gives null. An extra that is not a List fails the cast and is also returned
     * as null.
     */
    private List<DictBean> getIntentJldwList() {
        try {
            Serializable serializableExtra = getIntent().getSerializableExtra(JLDW_LIST);
            return (List<DictBean>) serializableExtra;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Example: names [A, B, C] with selectContent "B" set position 1, overriding the intent's
     * position. If no name matches, the intent's position stays, and -1 skips the scroll.
     */
    private void bindDictData(List<DictBean> dataList) {
        List<String> dictNameList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            dictNameList.add(dataList.get(i).getDictName());
        }
        if (!StringUtils.isEmpty(selectContent)) {
            int indexOf = dictNameList.indexOf(selectContent);
            if (indexOf != -1) {
                selectedDrugApproachPosition = indexOf;
            }
        }
        recyclerViewAdapter.setData(dictNameList.toArray(new String[0]), selectedDrugApproachPosition);
        if (selectedDrugApproachPosition != -1) {
            recyclerView.scrollToPosition(selectedDrugApproachPosition);
        }
    }

    /**
     * The parameter shadows the type field. Chinese medicine sends it as parentType to the sysDict
     * endpoint, and otherwise it goes as dictType to the clinic endpoint.
     */
    private void getDict(String type) {
        showLoadingDialog();
        JsonObject body = new JsonObject();
        if (rxType == CHINESE_MED) {
            body.addProperty("parentType", type);
        } else {
            body.addProperty("dictType", type);
        }
        String api = rxType == DrugDetailSelectActivity.CHINESE_MED ? "/doctorapi/sysDict/findDict" : "/doctorapi/online/rx/clinic/findDictByType";
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri(api).setBody(body);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            // The encrypted object field is decrypted and written back before code
                            // is read. Any exception here skips the code check and only prints the
                            // trace.
                            rootJsonObject.add("object", EncryptUtils.deArray(rootJsonObject, "object"));
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                JsonArray jsonArray = GsonUtils.getKeyValue(rootJsonObject, "object").getAsJsonArray();
                                dict = GsonUtils.JsonArrayToListBean(jsonArray, DictBean.class);
                                bindDictData(dict);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

}
