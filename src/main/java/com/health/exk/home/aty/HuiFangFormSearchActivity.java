/*
 * Lets the user pick a follow-up form: the user's common forms appear as tags in a flow layout,
 * and a local search runs over every form loaded from the server. Tapping a tag returns that form
 * to the caller, tapping a search result adds it to the common forms on the server, and delete
 * mode shows a remove icon on each tag. Loading is chained: getAllForm fills allFormList and only
 * then calls getChangYongForm, which fills changYongFormList. The three lists are shared with both
 * adapters, and changePageStatus is the single place that matches the section's visibility and the
 * common flags to their contents.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.SearchFormListAdapter;
import com.health.exk.home.bean.ChangYongFormBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HuiFangFormSearchActivity extends BaseStatusAty {

    private TagFlowLayout tag_flowLayout;
    private ImageView ivBack;
    private TextView tv_title;
    private ImageView iv_delete;
    private TextView tv_wancheng;
    private EditText et_search;
    private LinearLayout changyong_form_layout;
    private FrameLayout ll_search_list;
    private RecyclerView recycler_view;
    private TagAdapter adapter;
    private List<ChangYongFormBean.ObjectBean> changYongFormList;//当前页面展示的常用表单数据
    private List<ChangYongFormBean.ObjectBean> allFormList;//列表所有表单全部数据
    private List<ChangYongFormBean.ObjectBean> searchFormList;//搜索列表数据
    private SearchFormListAdapter listAdapter;
    /**
     * Read by the tag adapter's getView to decide whether each tag shows its delete icon; set by
     * the delete and done buttons and reset in changePageStatus when no tags remain.
     */
    private boolean isDeleteTag = false;
    /**
     * Set while an add-to-common request is in flight so repeated taps on search results are
     * ignored; cleared in both the success and error callbacks.
     */
    private boolean isRequest = false;
    private RelativeLayout no_data_layout;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_hui_fang_form_search;
    }

    @Override
    protected void initView() {
        // The lists are created before the adapters, which are built with them below and in
        // setSearchAdapter; later code changes their contents with clear/add/remove instead of
        // reassigning them.
        changYongFormList = new ArrayList<>();
        allFormList = new ArrayList<>();
        searchFormList = new ArrayList<>();

        tag_flowLayout = (TagFlowLayout) findViewById(R.id.tag_flowLayout);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        tv_wancheng = (TextView) findViewById(R.id.tv_wancheng);
        et_search = (EditText) findViewById(R.id.et_search);
        changyong_form_layout = (LinearLayout) findViewById(R.id.changyong_form_layout);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        ll_search_list = (FrameLayout) findViewById(R.id.ll_search_list);
        no_data_layout = (RelativeLayout) findViewById(R.id.no_data_layout);

        tv_title.setText("回访表单");

        ivBack.setOnClickListener(view -> HuiFangFormSearchActivity.this.finish());

        // Enters delete mode: the delete icon is swapped for the done button, and the tags are
        // redrawn so getView can add per-tag delete icons.
        iv_delete.setOnClickListener(view -> {
            iv_delete.setVisibility(View.GONE);
            tv_wancheng.setVisibility(View.VISIBLE);
            isDeleteTag = true;
            adapter.notifyDataChanged();
        });

        // Leaves delete mode the same way, redrawing so the per-tag delete icons are hidden again.
        tv_wancheng.setOnClickListener(view -> {
            iv_delete.setVisibility(View.VISIBLE);
            tv_wancheng.setVisibility(View.GONE);
            isDeleteTag = false;
            adapter.notifyDataChanged();

        });

        //搜索输入框监听
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // On empty text the search list is hidden, but searchList below still runs; since
                // contains("") is true, every form goes into searchFormList, and searchList then
                // makes the list visible again.
                if (TextUtils.isEmpty(editable.toString())){
                    ll_search_list.setVisibility(View.GONE);
                    adapter.notifyDataChanged();
                    changePageStatus();
                }
                // Filtering is local over allFormList on every edit, with the text trimmed; no
                // request is sent while typing.
                searchList(et_search.getText().toString().trim());
            }
        });

        //当前界面的表单列表适配器
        adapter = new TagAdapter<ChangYongFormBean.ObjectBean>(changYongFormList) {
            @Override
            public View getView(FlowLayout parent, int position, ChangYongFormBean.ObjectBean item) {
                // Each tag's view is inflated fresh against the flow layout without attaching; the
                // layout adds it itself.
                View view = LayoutInflater.from(HuiFangFormSearchActivity.this).inflate(R.layout.form_tag_item, tag_flowLayout, false);
                TextView tvText = view.findViewById(R.id.tv_text);
                ImageView iv_delete = view.findViewById(R.id.iv_delete);
                tvText.setText(item.getFormName());
                // Tapping a tag's text returns the form under the "bean" extra with RESULT_OK and
                // closes the screen.
                tvText.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("bean", item);
                    setResult(RESULT_OK, intent);
                    finish();
                });
                // position is the tag's index in changYongFormList at the time of binding, which
                // cancelChangYong later uses to remove it.
                if (isDeleteTag){
                    iv_delete.setVisibility(View.VISIBLE);
                    iv_delete.setOnClickListener(view1 -> {
                        cancelChangYong(changYongFormList.get(position).getCommonlyId(),changYongFormList.get(position).getFormId(),position);
                    });
                }else {
                    iv_delete.setVisibility(View.GONE);
                }
                return view;
            }
        };
        tag_flowLayout.setAdapter(adapter);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // listAdapter must exist before any network callback runs, because changePageStatus and
        // searchList both use it.
        setSearchAdapter();
        getAllForm();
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

    /**
     * 搜索
     */
    private void searchList(String searchContent) {
        //设置常用标识
        for (ChangYongFormBean.ObjectBean bean : allFormList){
            for (ChangYongFormBean.ObjectBean chonyongBean : changYongFormList){
                if (chonyongBean.getFormId() == bean.getId()) bean.setChangYong(true);
            }
        }
        // The old results are cleared and the adapter told before refilling, so the list never
        // shows stale rows.
        searchFormList.clear();
        listAdapter.notifyDataSetChanged();

        for (ChangYongFormBean.ObjectBean bean : allFormList){
            // Case-sensitive substring match on the form name: "BP" matches "BP check" but not "bp
            // check".
            if (bean.getFormName().contains(searchContent)){
                searchFormList.add(bean);
            }
        }
        //显示搜索结果
        ll_search_list.setVisibility(View.VISIBLE);
        changePageStatus();
    }

    /**
     * 搜索列表适配器
     */
    private void setSearchAdapter() {
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new SearchFormListAdapter(this, searchFormList);
        recycler_view.setAdapter(listAdapter);

        // position indexes searchFormList, so the tapped row's form id is sent to be added as a
        // common form.
        listAdapter.setOnItemClick(position -> {
            addChangYong(searchFormList.get(position).getId(),position);
        });
    }

    /**
     * 添加到常用
     * @param formId
     */
    private void addChangYong(long formId, int position) {
        // Drops the tap while an earlier add is still pending.
        if (isRequest) return;
        showLoadingDialog();
        isRequest = true;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("formId",formId);
        // Every request follows this shape: ComJsonBean carries the server path and body, its
        // string is passed through EncryptUtils.enData and posted to the one base URL with the
        // stored token as the Authorization header.
        ComJsonBean jsonBean = ComJsonBean.getInstance().
                setUri("/doctorapi/xk/pharmacy/return/addCommonly").setBody(jsonObject);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        try {
                            closeLoadingDialog();
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            // Response code 1 means success, 401 sends the user to log in again,
                            // and any other code shows the server's message.
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1){
                                // The form is flagged in allFormList by id; the same search item
                                // is then flagged and appended as a tag, so both lists show it as
                                // common without reloading.
                                for (int i = 0; i < allFormList.size(); i++){
                                    if (allFormList.get(i).getId().longValue() == formId){
                                        allFormList.get(i).setChangYong(true);
                                    }
                                }
                                searchFormList.get(position).setChangYong(true);
                                changYongFormList.add(searchFormList.get(position));
                                adapter.notifyDataChanged();
                                listAdapter.notifyDataSetChanged();
                                changePageStatus();
                            }else if (code == 401){
                                AppUtils.reLogin();
                            }else {
                                String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                Toast.makeText(HuiFangFormSearchActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // This sits outside the try, so the flag is cleared even when parsing the
                        // response throws.
                        isRequest = false;
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        // On network failure only the dialog and the in-flight flag are reset; the
                        // lists stay unchanged.
                        closeLoadingDialog();
                        isRequest = false;
                    }
                });
    }

    /**
     * 取消常用
     * @param commonlyId
     * @param formId
     * @param position
     */
    private void cancelChangYong(long commonlyId,long formId, int position) {
        // Only commonlyId is sent to the server; formId is used locally to clear the matching
        // form's flag in allFormList.
        showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("commonlyId",commonlyId);
        ComJsonBean jsonBean = ComJsonBean.getInstance().
                setUri("/doctorapi/xk/pharmacy/return/delCommonly").setBody(jsonObject);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        try {
                            closeLoadingDialog();
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1){
                                for (int i = 0; i < allFormList.size(); i++){
                                    if (allFormList.get(i).getId().longValue() == formId){
                                        allFormList.get(i).setChangYong(false);
                                    }
                                }
                                // Removes the tag by the index it had when it was bound, then
                                // redraws both lists.
                                changYongFormList.remove(position);
                                adapter.notifyDataChanged();
                                listAdapter.notifyDataSetChanged();
                                changePageStatus();
                            }else if (code == 401){
                                AppUtils.reLogin();
                            }else {
                                String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                Toast.makeText(HuiFangFormSearchActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * Fetches the common forms with no request body and replaces changYongFormList with them;
     * unlike the add and cancel requests, no loading dialog is shown.
     */
    private void getChangYongForm() {
        ComJsonBean jsonBean = ComJsonBean.getInstance().
                setUri("/doctorapi/xk/pharmacy/return/findCommonlyList");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            // The "object" field is passed through EncryptUtils.deObject and put
                            // back under the same key, so fastjson can parse the whole response
                            // into ChangYongFormBean.
                            JsonElement object = EncryptUtils.deObject(jsonObject, "object");
                            jsonObject.add("object",object);

                            // The Gson tree is turned back into a string and parsed again with
                            // fastjson, because the bean is parsed by fastjson.
                            ChangYongFormBean listBean = JSON.parseObject(GsonUtils.toJsonString(jsonObject), ChangYongFormBean.class);
                            if (listBean.getCode() == 1){
                                changYongFormList.clear();
                                changYongFormList.addAll(listBean.getObject());
                                adapter.notifyDataChanged();
                                changePageStatus();
                            }else if (listBean.getCode() == 401){
                                AppUtils.reLogin();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Requests only the first page of at most 100 forms, so the local search covers only what that
     * page returns; "pattern" is sent as 5.
     */
    private void getAllForm() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNo",1);
        jsonObject.addProperty("pageSize",100);
        jsonObject.addProperty("pattern",5);
        // searchKey is added only when the box holds non-blank text after trimming.
        if (!"".equals(et_search.getText().toString().trim())){
            jsonObject.addProperty("searchKey",et_search.getText().toString().trim());
        }
        ComJsonBean jsonBean = ComJsonBean.getInstance().
                setUri("/doctorapi/xk/doctorVisit/findOperateFdsItemsFormPageList").setBody(jsonObject);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            JsonElement object = EncryptUtils.deObject(jsonObject, "object");
                            jsonObject.add("object",object);

                            ChangYongFormBean listBean = JSON.parseObject(GsonUtils.toJsonString(jsonObject), ChangYongFormBean.class);
                            if (listBean.getCode() == 1){
                                allFormList.clear();
                                allFormList.addAll(listBean.getObject());

                                // The common list is requested only after allFormList is filled,
                                // so the flag loop in changePageStatus has forms to mark when the
                                // tags arrive.
                                getChangYongForm();
                            }else if (listBean.getCode() == 401){
                                AppUtils.reLogin();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 改变界面状态
    private void changePageStatus() {
        // With at least one tag the section is shown and the common flags are synced; with none,
        // delete mode is left and the done button hidden so the screen cannot stay stuck in delete
        // mode.
        if (adapter.getCount() > 0){
            changyong_form_layout.setVisibility(View.VISIBLE);
            //设置常用标识
            for (ChangYongFormBean.ObjectBean bean : allFormList){
                for (ChangYongFormBean.ObjectBean chonyongBean : changYongFormList){
                    if (chonyongBean.getFormId() == bean.getId()) bean.setChangYong(true);
                }
            }
        }else {
            isDeleteTag = false;
            iv_delete.setVisibility(View.VISIBLE);
            tv_wancheng.setVisibility(View.GONE);
            changyong_form_layout.setVisibility(View.GONE);
        }
        // The no-data layout follows the number of search results and is visible whenever
        // searchFormList is empty.
        if (listAdapter.getItemCount() > 0){
            no_data_layout.setVisibility(View.GONE);
        }else {
            no_data_layout.setVisibility(View.VISIBLE);
        }
        // The search rows are refreshed last so any flags just set by the loop above are shown.
        listAdapter.notifyDataSetChanged();
        // Logs the current search results as JSON at error level on every status change.
        Log.e("搜索数据","json: "+JSON.toJSONString(searchFormList));
    }
}
