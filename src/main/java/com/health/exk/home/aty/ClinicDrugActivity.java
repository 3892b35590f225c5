/*
 * Lets the user search and page through drugs to add to a prescription, with already-added drug
 * codes passed in by the caller and handed to the adapter. doBusiness reads the extras, configures
 * the adapter, loads the first page, and wires refresh, load-more and search text. getData chooses
 * the endpoint and body fields from the med-shop flag and the type extra, posts an encrypted
 * request, stores the total and the latest page, then signals the handler to replace or append. An
 * OK result for request code 1 is passed straight back to this screen's caller.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.health.exk.home.R;
import com.health.exk.home.adapter.AddDrugRcyAdapter;
import com.health.exk.home.bean.AddUseDrugBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//处方界面编辑用药-添加用药
public class ClinicDrugActivity extends BaseStatusAty {
    /**
     * Extra key for a type string read in initView. Outside med-shop mode it is sent as "type" and
     * picks the V2 endpoint when non-empty.
     */
    public static final String TYPE = "type";

    private int count;
    private String type = "";
    private ImageView iv_back;
    private TextView tv_title;
    private EditText et_search;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private AddDrugRcyAdapter adapter;
    private ImageView iv_no_data;
    /**
     * Codes from the "drugsCodeArray" extra, given to the adapter as a fixed-size list view
     * through Arrays.asList.
     */
    private String[] drugsCodeArray; // 已添加

    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    /**
     * Runs on the thread that created the activity. It sets or appends mList, ends both the
     * refresh and load-more animations, toasts on failure, and after every code shows the empty
     * image when the adapter holds no items.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    adapter.setData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case loadMorSuccess:
                    adapter.addData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case Fail:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(ClinicDrugActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            if (adapter.getItemCount() == 0) {
                iv_no_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);

            } else {
                iv_no_data.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            return true;
        }
    });

    /**
     * The page size here is 10. With a total of 25, load-more goes 1 to 2 (25 > 10), then 2 to 3
     * (25 > 20), and stops at 3 (25 > 30 is false).
     */
    private int page = 1;
    private int size = 10;
    /**
     * Holds only the latest page; each successful response replaces it before the handler consumes
     * it.
     */
    private List<AddUseDrugBean> mList = new ArrayList<>();
    private boolean mIsMedShop = false;
    /**
     * Read from the "hospitalId" extra and sent only in med-shop mode.
     */
    private String mHospitalId = ""; // 医馆代开处方，会传此参进来

    @Override
    protected int bindLayout() {
        return R.layout.home_add_use_drug_layout;
    }


    @Override
    public void initView() {
        Intent intent = getIntent();
        if (null != intent) {
            type = intent.getStringExtra(TYPE);
        }
        iv_back = $(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());
        tv_title = $(R.id.tv_title);
        tv_title.setText("添加用药");
        et_search = $(R.id.et_search);
        swipeRefreshLayout = $(R.id.swipe_refresh_layout);
        mRecyclerView = $(R.id.recyclerView);
        iv_no_data = $(R.id.iv_no_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setAnimatingColor(getResources().getColor(R.color.main_color)));
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        // The adapter is created here so that doBusiness can set the added codes and med-shop flag
        // on it before the first fetch.
        adapter = new AddDrugRcyAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        drugsCodeArray = getIntent().getStringArrayExtra("drugsCodeArray");
        mIsMedShop = getIntent().getBooleanExtra("isMedShop", false);
        mHospitalId = getIntent().getStringExtra("hospitalId");
        // The adapter receives the codes the caller has already added, together with the med-shop
        // flag read just above.
        adapter.setids(Arrays.asList(drugsCodeArray));
        adapter.setMedShop(mIsMedShop);
        page = 1;
        getData(page, size, false);

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getData(page, size, false);
            }

        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (count > page * size) {
                    page++;
                    getData(page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(ClinicDrugActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }

            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, restarts from page 1 so the new results
                // replace the list.
                page = 1;
                getData(page, size, false);
            }
        });


    }


    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject body = new JsonObject();
        body.addProperty("pageNo", Page);
        body.addProperty("pageSize", Size);
        // 医馆选药
        if (mIsMedShop) {
            body.addProperty("hospitalId", mHospitalId);
        } else {
            body.addProperty("hospitalId", PrefUtils.getInstance().getHospitalId() + "");
        }
        // Unlike a conditional key, searchKey is always sent here, as an empty string when the box
        // is blank.
        body.addProperty("searchKey", et_search.getText().toString().trim());
        String url;
        // Med-shop mode sends drugType 0 to the clinic path. Otherwise it sends type and picks the
        // V2 path only when type is non-empty; a null or empty type keeps the first path.
        if (mIsMedShop) {
            body.addProperty("drugType", 0);
            url = "/doctorapi/xk/medicalClinic/rx/findDrugPage";
        } else {
            body.addProperty("type", type);
            url = TextUtils.isEmpty(type) ? "/doctorapi/online/rx/clinic/findDrugPage"
                    : "/doctorapi/online/rx/clinic/findDrugPageV2";
        }
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(body).setUri(url);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(root, "code").getAsInt();
                            // Code 1 decrypts "object" and reads total and records. Code 401 calls
                            // reLogin without posting to the handler. Other codes roll page back
                            // one step and post Fail; a thrown exception posts Fail with page
                            // unchanged.
                            if (code == 1) {//获取数据成功
                                JsonObject dataObj = EncryptUtils.deObject(root, "object");
                                count = GsonUtils.getKeyValue(dataObj, "total").getAsInt();
                                JsonArray records = GsonUtils.getKeyValue(dataObj, "records").getAsJsonArray();
                                mList = GsonUtils.JsonArrayToListBean(records, AddUseDrugBean.class);
                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }

                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {//获取数据失败
                                // Undoes the load-more increment, so a failed page 3 leaves page
                                // at 2 and the next load-more retries page 3.
                                page--;
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }

                    }
                });

    }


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

    /**
     * When a screen started with request code 1 returns OK, its Intent becomes this screen's
     * result and this screen closes, so the data reaches the original caller in one step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
