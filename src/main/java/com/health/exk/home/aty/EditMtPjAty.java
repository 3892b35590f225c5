/*
 * Lets the user adjust one medical-technology item passed in as a serialized MT and returns the
 * edited values to the caller as an MtBean. doBusiness fills the form from the item, wires the two
 * pickers and the quantity watcher, then sends three independent POST requests whose responses
 * fill the adapter, the department list and the position/specimen list. The two pickers share one
 * popup layout and one getChildView callback, told apart by the type field set just before each
 * popup is built. Submit validates the form and hands the bean back through setResult before
 * finishing.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.SoftHideKeyBoardUtil;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.CommonPopWindow;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.health.exk.home.adapter.MtRcyAdapter2;
import com.health.exk.home.bean.Dept;
import com.health.exk.home.bean.MT;
import com.health.exk.home.bean.MtBean;
import com.health.exk.home.bean.MtDict;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class EditMtPjAty extends BaseStatusAty implements CommonPopWindow.ViewClickListener {
    private ImageView iv_back;
    private TextView tv_title;
    private EditText et_pjName;
    private EditText et_zxks;
    private EditText et_xmdj;
    private EditText et_sqsl;
    private EditText et_hjje;
    private EditText rt_jcbw;
    private EditText et_bzsm;
    private Button btn_submit;
    private RecycleViewForScroll recyclerView;
    /**
     * Item being edited, read from the "object" extra; its id, combination type, price,
     * department, position and name feed the form, the requests and the returned bean.
     */
    private MT mt;
    /**
     * Departments from getDept; stays null until that response arrives, so a department popup
     * opened earlier shows an empty list.
     */
    private List<Dept> depts;
    /**
     * Which picker is open: 1 for department, 2 for position or specimen type. The click handlers
     * set it right before building the popup, so getChildView knows which list to show and which
     * field to write.
     */
    private int type;
    /**
     * Position or specimen dictionary from getType; null until that response arrives.
     */
    private List<MtDict> mtDicts;
    private MtRcyAdapter2 adapter;
    /**
     * Value of the caller's "inspection" extra, 0 when absent; sent in getType's query and copied
     * into the returned bean.
     */
    private int inspection;

    @Override
    protected int bindLayout() {
        return R.layout.home_ed_mt_pj_aty;
    }

    @Override
    protected void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        iv_back = $(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });
        tv_title = $(R.id.tv_title);
        tv_title.setText("编辑医技项目");

        et_pjName = $(R.id.et_pjName);
        et_zxks = $(R.id.et_zxks);
        et_xmdj = $(R.id.et_xmdj);
        et_sqsl = $(R.id.et_sqsl);
        et_hjje = $(R.id.et_hjje);
        rt_jcbw = $(R.id.rt_jcbw);
        et_bzsm = $(R.id.et_bzsm);
        btn_submit = $(R.id.btn_submit);
        recyclerView = $(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is put in edit mode before it is attached; its rows come from getData.
        adapter = new MtRcyAdapter2(this);
        adapter.fromEdit(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        mt = (MT) getIntent().getSerializableExtra("object");
        inspection = getIntent().getIntExtra("inspection", 0);
        if (mt != null) {
            et_pjName.setText(FormatUtils.checkEmpty(mt.getItemName()));
            et_zxks.setText(FormatUtils.checkEmpty(mt.getExecutiveDepaName()));
            // Grouping is turned off so a price such as 1234.5 shows as 1234.5 rather than
            // 1,234.5, with at most seven decimals kept.
            NumberFormat nf = NumberFormat.getInstance(); //将科学计数转成小数
            nf.setGroupingUsed(false);
            nf.setMaximumFractionDigits(7);
            String text = nf.format(mt.getChargingPrice());
            // The price is shown with the unit suffix; the total field uses the same suffix, which
            // submit strips before parsing.
            et_xmdj.setText(FormatUtils.checkEmpty(text, "0") + "元");
            rt_jcbw.setText(FormatUtils.checkEmpty(mt.getPositionName()));
        }

        btn_submit.setOnClickListener(view -> {
            // Checks run in order and stop at the first empty field, so only one toast appears;
            // the total and notes fields are not checked.
            if (TextUtils.isEmpty(et_zxks.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("请选择执行科室");
            } else if (TextUtils.isEmpty(et_sqsl.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("请填写申请数量");
            } else if (TextUtils.isEmpty(rt_jcbw.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("请选择检查部位或标本类型");
            } else {
                MtBean mtBean = new MtBean();
                // The total is read back from its display text by removing the unit suffix, e.g.
                // "37.5元" becomes 37.5; the quantity watcher keeps this text current.
                mtBean.setAmt(Double.valueOf(et_hjje.getText().toString().replace("元", "").trim()));
                mtBean.setCombinationId(mt.getId());
                mtBean.setCombinationType(mt.getCombinationType());
                mtBean.setDescription(et_bzsm.getText().toString().trim());
                // A null tag means no department was picked in the popup, so the item's original
                // department is kept; otherwise the tag holds the chosen department's dictType.
                if (et_zxks.getTag() == null) {
                    mtBean.setExecutiveDepa(mt.getExecutiveDepa());
                } else {
                    mtBean.setExecutiveDepa(et_zxks.getTag().toString());
                }
                mtBean.setInspection(inspection);
                // Same fallback for position: the tag, when set, holds the chosen MtDict id.
                if (rt_jcbw.getTag() == null) {
                    mtBean.setPosition(mt.getPosition());
                } else {
                    mtBean.setPosition(rt_jcbw.getTag().toString());
                }
                // Quantity is parsed from the raw text, which the check above has already
                // confirmed is non-empty.
                mtBean.setNum(Integer.valueOf(et_sqsl.getText().toString()));
                mtBean.setTechName(mt.getItemName());
                Intent intent = new Intent();
                // The result key is "Object", not the "object" key this screen reads on entry; -1
                // is the value of Activity.RESULT_OK.
                intent.putExtra("Object", mtBean);
                setResult(-1, intent);
                finish();
            }
        });
        et_zxks.setOnClickListener(view -> {
            type = 1;
            // Department picker: the popup's list is built in getChildView according to type.
            CommonPopWindow.newBuilder()
                    .setView(R.layout.home_emp_popup)
                    .setAnimationStyle(R.style.popup_style)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setViewOnClickListener(this)
                    .setBackgroundDarkEnable(true)
                    .setBackgroundAlpha(0.7f)
                    .setBackgroundDrawable(new ColorDrawable(999999))
                    .build(this)
                    .showAsBottom(view);
        });
        rt_jcbw.setOnClickListener(view -> {
            // Same popup as the department picker; type 2 makes getChildView list the dictionary
            // entries instead.
            type = 2;
            CommonPopWindow.newBuilder()
                    .setView(R.layout.home_emp_popup)
                    .setAnimationStyle(R.style.popup_style)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setViewOnClickListener(this)
                    .setBackgroundDarkEnable(true)
                    .setBackgroundAlpha(0.7f)
                    .setBackgroundDrawable(new ColorDrawable(999999))
                    .build(this)
                    .showAsBottom(view);
        });
        et_sqsl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the quantity resets the total to zero. Otherwise the total is price ×
                // quantity, e.g. price 12.5 and quantity 3 give 37.5, shown as "37.5元".
                if (TextUtils.isEmpty(s)) {
                    et_hjje.setText("0元");
                } else {
                    double value = mt.getChargingPrice() * Integer.valueOf(s.toString());
                    NumberFormat nf = NumberFormat.getInstance(); //将科学计数转成小数
                    nf.setGroupingUsed(false);
                    nf.setMaximumFractionDigits(7);
                    String text = nf.format(value);
                    et_hjje.setText(text + "元");
                }
            }
        });
        // The three requests run independently and may complete in any order; each one fills only
        // its own list.
        getData();
        getDept();
        getType();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the popup's list each time a picker opens, from depts when type is 1 or from mtDicts
     * when type is 2; a list that has not loaded yet yields an empty popup.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ListView lvSelector = view.findViewById(R.id.selectorView);
        lvSelector.setDivider(new ColorDrawable(getResources().getColor(R.color.main_color)));
        lvSelector.setDividerHeight(1);

        List<String> title = new ArrayList<>();
        if (type == 1 && depts != null) {
            for (int i = 0; i < depts.size(); i++) {
                title.add(depts.get(i).getDictName());
            }
        } else if (type == 2 && mtDicts != null) {
            for (int i = 0; i < mtDicts.size(); i++) {
                title.add(mtDicts.get(i).getTypeName());
            }
        }
        // More than five entries caps the list at 800 pixels tall, so it scrolls instead of
        // growing.
        if (title.size() > 5) {
            lvSelector.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
        }

        ArrayAdapter adapterTitle = new ArrayAdapter(this, R.layout.simple_list_itme, title);
        lvSelector.setAdapter(adapterTitle);
        // title was built from the same list in the same order, so position also indexes depts or
        // mtDicts.
        lvSelector.setOnItemClickListener((parent, view1, position, id) -> {
            if (type == 1) {
                et_zxks.setText(title.get(position));
                // The tag keeps the department's dictType for submit, while the text shows its
                // name.
                et_zxks.setTag(depts.get(position).getDictType());
            } else if (type == 2) {
                rt_jcbw.setText(title.get(position));
                rt_jcbw.setTag(mtDicts.get(position).getId());
            }
            mPopupWindow.dismiss();
        });

        iv_close.setOnClickListener(view1 -> {
            mPopupWindow.dismiss();
        });
    }

    /**
     * Loads the entries belonging to this item by id and combinationType and hands them to the
     * adapter. Code 1 means success, and the "object" array is decrypted before mapping; 401
     * triggers re-login; other codes and parse errors leave the list unchanged.
     */
    private void getData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", mt.getId());
        jsonObject.addProperty("combinationType", mt.getCombinationType());
        ComJsonBean body = ComJsonBean.getInstance().setBody(jsonObject).setUri("/doctorapi/xk/inq/findDtoListByCombinationVo");
        // Each request here posts the encrypted ComJsonBean string to the base URL, with the path
        // carried inside the body and the stored token in the Authorization header.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(body.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    JsonElement je = GsonUtils.getKeyValue(rootJsonObject, "code");
                    int aInt = je.getAsInt();
                    if (aInt == 1) {
                        JsonArray jsonArray = EncryptUtils.deArray(rootJsonObject, "object");
                        List<MtBean> datas = GsonUtils.JsonArrayToListBean(jsonArray, MtBean.class);
                        adapter.setData(datas);
                    } else {
                        if (aInt == 401) {
                            AppUtils.reLogin();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the hospital's departments, filtered by medicalTechnology 1 and the stored hospital
     * id, into depts for the department picker; the response is handled as in getData.
     */
    private void getDept() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("medicalTechnology", 1);
        jsonObject.addProperty("hospitalId", PrefUtils.getInstance().getHospitalId());
        ComJsonBean body = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/findHospitalDepartments").setBody(jsonObject);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(body.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    JsonElement je = GsonUtils.getKeyValue(rootJsonObject, "code");
                    int aInt = je.getAsInt();
                    if (aInt == 1) {
                        JsonArray jsonArray = EncryptUtils.deArray(rootJsonObject, "object");
                        depts = GsonUtils.JsonArrayToListBean(jsonArray, Dept.class);
                    } else {
                        if (aInt == 401) {
                            AppUtils.reLogin();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the dictionary for the position/specimen picker into mtDicts, filtered by this
     * screen's inspection value with idel 0 and moldType 1; the response is handled as in getData.
     */
    private void getType() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("inspection", inspection);
        jsonObject.addProperty("idel", 0);
        jsonObject.addProperty("moldType", 1);
        ComJsonBean body = ComJsonBean.getInstance().setUri("/doctorapi/xk/inq/findOperateMedicalTechnologyDictPage").setBody(jsonObject);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(body.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    JsonElement je = GsonUtils.getKeyValue(rootJsonObject, "code");
                    int aInt = je.getAsInt();
                    if (aInt == 1) {
                        JsonArray jsonArray = EncryptUtils.deArray(rootJsonObject, "object");
                        mtDicts = GsonUtils.JsonArrayToListBean(jsonArray, MtDict.class);
                    } else {
                        if (aInt == 401) {
                            AppUtils.reLogin();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
