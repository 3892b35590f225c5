/*
 * Shows a searchable, paged list of health education articles loaded from the server, and opens a
 * detail screen for a tapped article. Pull-to-refresh, every edit in the search box and the
 * keyboard search action all reset to page 1 and call getData. Load-more moves to the next page
 * only while the server's total is larger than the pages already requested. getData posts an
 * encrypted request, stores the parsed page in mList and the total in count, then sends a message
 * to handlerForRefresh, which pushes the page into the adapter and switches the empty-state image.
 * The screen registers with EventBus in initView, unregisters in onDestroy, and closes itself when
 * a healthEduSent event arrives.
 */
package com.health.exk.home.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.EventPostType;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.HealthEduRcyAdapter;
import com.health.exk.home.bean.HealthEduBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 健康宣教列表
 */
public class SearchEduAty extends BaseStatusAty {
    /**
     * Message codes that getData's callback sends to handlerForRefresh: refreshSuccess replaces
     * the adapter data, loadMorSuccess appends to it, and Fail only stops the indicators and shows
     * a toast.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    /**
     * Reads mList, which getData assigns just before it sends the message. Both the refresh and
     * the load-more indicators are finished on every code, because the message does not say which
     * gesture started the request.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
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
                    Toast.makeText(SearchEduAty.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs after every message, Fail included, and checks the adapter's count after the
            // update, so a failed load-more still leaves earlier rows visible.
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
    private SmartRefreshLayout swipeRefreshLayout;
    private Context mContext;
    private ImageView iv_back;
    private ImageView iv_no_data;
    private RecyclerView mRecyclerView;
    private HealthEduRcyAdapter adapter;
    /**
     * Holds only the page most recently parsed by getData, not every row shown in the adapter.
     */
    private List<HealthEduBean> mList;
    private String type;
    private long doctorId;
    private long serviceId;
    private long memberId;
    private long contractId;
    private int liveType;
    /**
     * Total number of records reported by the server for the current search; onLoadMore compares
     * it with page * size.
     */
    private int count;
    /**
     * Page numbers start at 1, and the page size stays at 10.
     */
    private int page = 1;
    private int size = 10;
    private EditText et_search;

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_search_edu;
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
        return true;
    }

    @Override
    protected void initView() {
        // Must be paired with the unregister in onDestroy; without it onMessageEvent would never
        // receive events.
        EventBus.getDefault().register(this);
        mContext = this;
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        et_search = findViewById(R.id.et_search);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = findViewById(R.id.recyclerView);
        iv_no_data = findViewById(R.id.iv_no_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        MaterialHeader header = new MaterialHeader(this);
        header.setShowBezierWave(false);
        swipeRefreshLayout.setRefreshHeader(header);
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Stops the load-more gesture from firing when the rows do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Every extra is optional, and a missing one keeps its default of null or 0. The values
        // are passed to the adapter and forwarded unchanged to the detail screen.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("type"))
                type = getIntent().getStringExtra("type");
            if (getIntent().hasExtra("doctorId"))
                doctorId = getIntent().getLongExtra("doctorId", 0);
            if (getIntent().hasExtra("serviceId"))
                serviceId = getIntent().getLongExtra("serviceId", 0);
            if (getIntent().hasExtra("memberId"))
                memberId = getIntent().getLongExtra("memberId", 0);
            if (getIntent().hasExtra("contractId"))
                contractId = getIntent().getLongExtra("contractId", 0);
            if (getIntent().hasExtra("liveType"))
                liveType = getIntent().getIntExtra("liveType", 0);
        }
        adapter = new HealthEduRcyAdapter(this);
        adapter.setType(type);
        adapter.setServiceId(serviceId);
        adapter.setContractId(contractId);
        adapter.setLiveType(liveType);

        // Opens the detail screen with the tapped article's id from mList, plus the same context
        // values this screen received.
        adapter.setCheckSendInfo(new HealthEduRcyAdapter.CheckSendInfo() {
            @Override
            public void checkInfo(int position) {
                Intent intent = new Intent();
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("type", type);
                intent.putExtra("doctorId", doctorId);
                intent.putExtra("serviceId", serviceId);
                intent.putExtra("memberId", memberId);
                intent.putExtra("contractId", contractId);
                intent.putExtra("liveType", liveType);
                intent.setClass(mContext, HealthEduInfoActivity.class);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always goes back to the first page and replaces the list instead of
                // appending to it.
                page = 1;
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with count 25 and page 2, 25 > 20, so page 3 is requested. On page 3,
                // 25 > 30 is false, so the toast is shown. With count 20 on page 2, 20 > 20 is
                // false, so no third page is requested.
                if (count > page * size) {
                    page++;
                    getData(page, size, true);
                } else {
                    // No request is sent on this path, so the footer has to be finished here or it
                    // would keep animating.
                    refreshlayout.finishLoadMore();
                    Toast.makeText(SearchEduAty.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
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
            public void afterTextChanged(Editable editable) {
                // Each text change, every keystroke or deletion included, sends a new first-page
                // request with the current text.
                page = 1;
                getData(page, size, false);
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action, or an unspecified action such as Enter, is handled, and
                // only when a KeyEvent is attached. Otherwise false is returned and the default
                // editor handling applies.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) { //搜索键
                    if (keyEvent != null) {
                        page = 1;
                        getData(page, size, false);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * The page and size parameters hide the fields with the same names. The request uses the
     * parameters, while the failure branch changes the page field.
     */
    private void getData(int page, int size, boolean isLoadingMore) {
        JsonObject json = new JsonObject();
        // searchKey is added only when the trimmed text is not empty, so a blank box asks for the
        // unfiltered list.
        if (!"".equals(et_search.getText().toString().trim()))
            json.addProperty("searchKey", et_search.getText().toString().trim());
        json.addProperty("pageNo", page);
        json.addProperty("pageSize", size);
        // The whole ComJsonBean string, body plus URI, is encrypted with EncryptUtils.enData and
        // posted as JSON to the base URL with the stored token in the Authorization header.
        ComJsonBean cNBean = ComJsonBean.getInstance().setBody(json)
                .setUri("/doctorapi/xk/eduArticle/findEduArticlePage");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(cNBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A code of 1 means success. The response's "object" field is
                            // decrypted, and its "total" and "records" fields are read.
                            JsonObject object = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(object, "code").getAsInt();
                            if (code == 1) {
                                JsonObject body = EncryptUtils.deObject(object, "object");
                                // count is replaced on every success, refreshes included, so the
                                // load-more limit follows the latest search.
                                count = GsonUtils.getKeyValue(body, "total").getAsInt();
                                JsonArray array = GsonUtils.getKeyValue(body, "records").getAsJsonArray();
                                mList = GsonUtils.JsonArrayToListBean(array, HealthEduBean.class);
                                if (!isLoadingMore)
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                else
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                            }else if (code == 401){
                                // No message is sent to the handler on this path, so the refresh
                                // and load-more indicators are not finished here.
                                AppUtils.reLogin();
                            } else {
                                // Undoes the page advance made in onLoadMore. After a failed
                                // request for page 3, page goes back to 2, so the next load-more
                                // asks for page 3 again. The exception path below sends Fail
                                // without this decrement.
                                SearchEduAty.this.page--;
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }
                        } catch (Exception e) {
                            // Catches parse errors and missing keys in the response as well as
                            // decryption failures, and reports them as a failed load.
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, and only the healthEduSent type closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPostType eventPostType) {
        if (eventPostType == EventPostType.healthEduSent) {
            finish();
        }
    }
}
