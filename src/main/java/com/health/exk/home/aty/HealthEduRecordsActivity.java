/*
 * Shows a paged list of health-education send records with two summary counts, and supports
 * pull-to-refresh, load-more and deleting a record. getNum puts the patient and article totals
 * into the two header labels. getData fetches one page, stores its total in count and its rows in
 * recordList, then posts a message so handlerForRefresh replaces or appends the adapter data and
 * stops the refresh indicators. The page field is shared by refresh, load-more and delete: refresh
 * and a successful delete reset it to 1, and load-more advances it only while the server total
 * exceeds the rows already requested. All three requests post an encrypted ComJsonBean with the
 * stored token as the Authorization header.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.exk.home.R;
import com.health.exk.home.adapter.HealthEduRecordsRcyAdapter;
import com.health.exk.home.bean.HealthEduRecordBean;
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

public class HealthEduRecordsActivity extends BaseStatusAty {
    private ImageView iv_back, iv_no_data;
    private TextView tv_title, tv_person, tv_article;
    private HealthEduRecordsRcyAdapter adapter;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Values used as msg.what to tell the handler whether a fetched page replaces the list, is
     * appended to it, or whether the fetch failed.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    /**
     * Holds only the rows of the most recently fetched page, not the whole list; the handler reads
     * it after getData posts a message.
     */
    private List<HealthEduRecordBean> recordList;
    /**
     * The server's total record count from the last successful page response, used by the
     * load-more check.
     */
    private int count;
    /**
     * A Handler built without an explicit Looper binds to the thread that creates the activity, so
     * list and indicator updates run there.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    adapter.setData(recordList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case loadMorSuccess:
                    adapter.addData(recordList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case Fail:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(HealthEduRecordsActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs after every outcome, failure included, so a failed first load with an empty
            // adapter shows the no-data image instead of an empty list.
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
     * page is 1-based and counts pages already requested; size is the number of rows asked for per
     * page.
     */
    private int page = 1, size = 6;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_health_edu_records;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 with isLoadingMore false makes the handler replace the
                // adapter data rather than append to it.
                page = 1;
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Another page exists only if the total exceeds the rows requested so far; with
                // count 14 and size 6, page 1 gives 14 > 6 and page 2 gives 14 > 12, so both
                // advance, but page 3 gives 14 > 18, which is false, so the toast is shown.
                if (count > page * size) {
                    page++;
                    getData(page, size, true);
                } else {
                    // The footer has to be stopped by hand here because no request is made on this
                    // path.
                    refreshLayout.finishLoadMore();
                    Toast.makeText(HealthEduRecordsActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The adapter subclass supplies the delete callback, which asks for confirmation and sends
        // the delete request only after the user confirms.
        adapter = new HealthEduRecordsRcyAdapter(HealthEduRecordsActivity.this) {
            @Override
            public void del(int articleSendId) {
                CommonDialog dialog = new CommonDialog(HealthEduRecordsActivity.this,
                        "请确认是否删除？", "确认", "取消", 1);
                dialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        // The dialog is dismissed before the request starts, so the loading dialog
                        // is not covered by it.
                        dialog.cancel();
                        delRecord(articleSendId);
                    }

                    @Override
                    public void doCancel() {
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        };
        mRecyclerView.setAdapter(adapter);

        // The counts and the first page are requested together; both show the loading dialog.
        getNum();
        getData(page, size, false);
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("宣教记录");
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = findViewById(R.id.recyclerView);
        iv_no_data = findViewById(R.id.iv_no_data);
        tv_person = findViewById(R.id.tv_person);
        tv_article = findViewById(R.id.tv_article);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Stops load-more from firing when the rows do not fill the screen, so a short first page
        // does not trigger an immediate second request.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    /**
     * 宣教统计
     */
    private void getNum() {
        // This loading dialog is closed only inside onSuccess, as soon as a response body arrives.
        showLoadingDialog();
        String uri = "/doctorapi/xk/eduArticle/findSendArticleNumber";
        ComJsonBean bean = ComJsonBean.getInstance().setUri(uri);
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                closeLoadingDialog();
                try {
                    LogUtils.printJson("-->", response.body(), "search");
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        // If the response has no object, or it is JSON null, both labels show zero
                        // instead of failing on a missing field.
                        if (rootJsonObject.has("object") && !GsonUtils.getKeyValue(rootJsonObject, "object").isJsonNull()) {
                            JsonObject object = EncryptUtils.deObject(rootJsonObject, "object");
                            int personNumber = GsonUtils.getKeyValue(object, "personNumber").getAsInt();
                            int articleNumber = GsonUtils.getKeyValue(object, "articleNumber").getAsInt();
                            tv_person.setText("宣教患者数(" + personNumber + ")");
                            tv_article.setText("宣教文章数(" + articleNumber + ")");
                        } else {
                            tv_person.setText("宣教患者数(" + 0 + ")");
                            tv_article.setText("宣教文章数(" + 0 + ")");
                        }
                    } else if (code == 401) {
                        // A 401 code sends the user back to log in, and the labels keep their
                        // current text.
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 删除宣教记录
     */
    private void delRecord(int articleSendId) {
        showLoadingDialog();
        JsonObject obj = new JsonObject();
        obj.addProperty("id", articleSendId);
        String uri = "/doctorapi/xk/eduArticle/updateArticleSend";

        // The body carries only the record id.
        ComJsonBean bean = ComJsonBean.getInstance().setUri(uri).setBody(obj);
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.printJson("-->", response.body(), "search");
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        // After a deletion the counts are fetched again and the list reloads from
                        // page 1, because removing a row shifts every later page.
                        getNum();
                        page = 1;
                        getData(page, size, false);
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
                // Closing the dialog in onFinish covers both success and error responses.
                closeLoadingDialog();
            }
        });
    }

    /**
     * 宣教记录
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        showLoadingDialog();
        JsonObject obj = new JsonObject();
        obj.addProperty("pageNo", Page);
        obj.addProperty("pageSize", Size);
        // enable is sent as 1 with every page request.
        obj.addProperty("enable", 1);
        ComJsonBean bean = ComJsonBean.getInstance().setBody(obj).setUri("/doctorapi/xk/eduArticle/findDoctorArticleSendPage");
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.printJson("-->", response.body(), "search");
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        // This local page shadows the int field only inside this block; in the
                        // else branch below, page refers to the field again.
                        JsonObject page = EncryptUtils.deObject(rootJsonObject, "object");
                        // Storing total here is what lets the load-more listener decide whether
                        // another page exists.
                        count = GsonUtils.getKeyValue(page, "total").getAsInt();
                        JsonArray records = GsonUtils.getKeyValue(page, "records").getAsJsonArray();
                        recordList = GsonUtils.JsonArrayToListBean(records, HealthEduRecordBean.class);
                        // The flag given by the caller decides whether the handler replaces the
                        // list (refresh, first load, after delete) or appends to it (load-more).
                        if (!isLoadingMore) {
                            handlerForRefresh.sendEmptyMessage(refreshSuccess);
                        } else {
                            handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                        }
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        // Steps the shared page counter back, so the next load-more asks for the
                        // same page again.
                        page--;
                        handlerForRefresh.sendEmptyMessage(Fail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure is also reported as Fail, so the indicators stop and the
                    // empty-state check still runs.
                    handlerForRefresh.sendEmptyMessage(Fail);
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
     * Fixed answers to base-class hooks for the status bar style and system-window fitting.
     */
    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }
}
