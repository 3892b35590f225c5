/*
 * Shows a paged list of performance plans, with a toolbar button that opens
 * NewPerformPlanActivity. Each onResume reloads page 1, and scrolling to the end loads the next
 * page while the server's total says more rows exist. getData posts an encrypted request and, on
 * success, stores the total and that page's rows in shared fields. It then posts a message so
 * handlerForRefresh hands the rows to the adapter and closes the refresh and load-more indicators.
 * Deleting a row from the adapter calls delMsg, which reloads page 1 on success.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.SlideRecyclerView;
import com.health.exk.home.R;
import com.health.exk.home.adapter.PerformPlanRcyAdapter;
import com.health.exk.home.bean.PerformancePlan;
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

public class PerformancePlanAty extends BaseStatusAty {

    /**
     * Both are read from the launching Intent and handed to the adapter. pid stays null when the
     * Intent has no extras, and contractId also stays null when no "contractId" extra was sent.
     */
    private Long pid, contractId;
    private PerformPlanRcyAdapter adapter;
    private SlideRecyclerView recyclerView;
    private SmartRefreshLayout swipeToLoadLayout;
    private ImageView iv_back;
    private TextView tv_title, tv_right;
    // 刷新数据
    private static final int refreshSuccess = 0X1;
    // 请求数据
    private static final int loadMorSuccess = 0X2;
    /**
     * Sent when the server returns a code other than 1 or 401, or when the response cannot be
     * parsed.
     */
    private static final int Fail = 0X3;

    private int type;
    /**
     * Total row count from the last successful response, compared with page * size to decide
     * whether more pages exist.
     */
    private int count;
    /**
     * Rows of the latest response only. The network callback writes this field and the handler
     * reads it when updating the adapter.
     */
    private List<PerformancePlan> list;

    /**
     * 1-based number of the last requested page, sent as "pageNo".
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_performance_plan_aty;
    }

    @Override
    protected void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        swipeToLoadLayout = (SmartRefreshLayout) findViewById(R.id.swipeToLoadLayout);
        recyclerView = (SlideRecyclerView) findViewById(R.id.swipe_target);
        tv_title.setText("履约计划");
        tv_right.setText("新建");
        tv_right.setTextColor(getResources().getColor(R.color.main_color));

        iv_back.setOnClickListener(v->{
            finish();
        });

        tv_right.setOnClickListener(v->{
            // Launched with request code 1. A result with result code 2 closes this screen as
            // well, as handled in onActivityResult.
            startActivityForResult(new Intent(PerformancePlanAty.this, NewPerformPlanActivity.class), 1);
        });
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            type = getIntent().getIntExtra("type", 0);
            pid = getIntent().getLongExtra("pid", 0);
            if (getIntent().hasExtra("contractId")) {
                contractId = getIntent().getLongExtra("contractId", 0);
            }
        }
        // The adapter's delete hook is routed to delMsg, so a deletion goes to the server and is
        // followed by a reload.
        adapter = new PerformPlanRcyAdapter(this, this, type, pid, contractId) {
            @Override
            public void del(long planId) {
                delMsg(planId);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh is off, so page 1 reloads come from onResume and after a delete.
        // Load-more stays active.
        swipeToLoadLayout.setEnableRefresh(false);
        swipeToLoadLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false));
        swipeToLoadLayout.setRefreshFooter(new BallPulseFooter(this).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Load-more is not offered while the list is shorter than the screen.
        swipeToLoadLayout.setEnableLoadMoreWhenContentNotFull(false);

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(page, size, false);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // More pages exist only while the total exceeds the rows already requested. With
                // count 25 and size 10, page 2 loads page 3 (25 > 20); on page 3 the check 25 > 30
                // fails and the no-more-data toast shows.
                if (count > page * size) {
                    page += 1;
                    getData(page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    ToastUtils.showShortToastSafe("暂无更多数据");
                }
            }
        });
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
    protected void onResume() {
        super.onResume();
        // Returning from any screen, including NewPerformPlanActivity, restarts the list from page
        // 1.
        page = 1;
        getData(page, size, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 closes this list whatever the request code.
        if (resultCode == 2) {
            finish();
        }
    }

    /**
     * 获取数据列表
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject params = new JsonObject();
        params.addProperty("pageNo", Page);
        params.addProperty("pageSize", Size);
        // The body is wrapped with its API path in a ComJsonBean, and the whole string is
        // encrypted before being posted to the base URL.
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/plan/findPlanPage").setBody(params);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "Page");
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int resultCode = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (resultCode == 1) {
                                // The response's "object" payload is decrypted before "total" and
                                // "records" are read from it.
                                JsonObject object = EncryptUtils.deObject(jsonObject, "object");
                                count = GsonUtils.getKeyValue(object, "total").getAsInt();
                                JsonArray array = GsonUtils.getJsonArray(object, "records");
                                list = GsonUtils.JsonArrayToListBean(array, PerformancePlan.class);
                                // isLoadingMore decides which message is sent, and so which
                                // adapter method the handler calls.
                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }
                            } else if (resultCode == 401) {
                                // Code 401 starts the re-login flow instead of updating the list.
                                AppUtils.reLogin();
                            } else {
                                // Undoes the page increment made by onLoadMore, so the next
                                // load-more requests the same page again.
                                page -= 1;
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parsing failures take the same Fail path, without the page rollback
                            // above.
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }
                });
    }

    /**
     * Built while the activity object is constructed, so it handles messages on that thread's
     * looper, normally the main thread, where adapter and view changes belong. Every message, Fail
     * included, ends by hiding the list when the adapter has no rows and showing it otherwise.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    adapter.setDataAndRefresh(list);
                    // Both indicators are finished after either kind of result, since either one
                    // may be running.
                    swipeToLoadLayout.finishRefresh();
                    swipeToLoadLayout.finishLoadMore();
                    break;
                case loadMorSuccess:
                    adapter.setDataAndLoadMore(list);
                    swipeToLoadLayout.finishRefresh();
                    swipeToLoadLayout.finishLoadMore();
                    break;
                case Fail:
                    swipeToLoadLayout.finishRefresh();
                    swipeToLoadLayout.finishLoadMore();
                    ToastUtils.showShortToastSafe("获取数据失败");
                    break;
            }
            if (adapter.getItemCount() == 0) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
            return true;
        }
    });

    /**
     * 删除履约计划
     */
    private void delMsg(long planId) {
        JsonObject params = new JsonObject();
        params.addProperty("planId", planId);
        ComJsonBean jsonObject = ComJsonBean.getInstance().setBody(params).setUri("/doctorapi/xk/plan/delPlan");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonObject.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int resultCode = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            // On success the list restarts at page 1, so the deleted row drops
                            // out.
                            if (resultCode == 1) {
                                page = 1;
                                getData(page, size, false);
                            } else if (resultCode == 401) {
                                AppUtils.reLogin();
                            } else if (resultCode == 0) {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                            }
                        } catch (Exception e) {
                            // Failures are only printed, with no toast and no reload.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
