/*
 * Shows a paged, searchable list of hospitals with pull-to-refresh and load-more. Opening the
 * screen, every edit of the search box, the keyboard search action and a pull-down all reset page
 * to 1 and call getData. Load-more moves to the next page only while count exceeds page * size.
 * getData posts an encrypted request and parses the reply into classicList, then posts a message
 * code to handlerForRefresh. The handler replaces or appends the adapter data, stops both refresh
 * animations and switches between the list and the empty-state image.
 */
package com.health.exk.home.aty;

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
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.SelectHospitalRcyAdapter;
import com.health.exk.home.bean.Hospital;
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

public class SelectHospitalActivity extends BaseStatusAty {
    private ImageView iv_back;
    private TextView tv_title;
    private EditText et_search;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private SelectHospitalRcyAdapter adapter;

    /**
     * Built while the activity is constructed, so it runs on that thread's Looper. The network
     * callback only stores classicList and sends a message code, and all view and adapter changes
     * happen here.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    // A page-1 result replaces everything shown, so a new keyword or a pull-down
                    // never mixes with older rows.
                    adapter.setData(classicList);
                    //下拉刷新结束
                    swipeRefreshLayout.finishRefresh();
                    //停止加载
                    swipeRefreshLayout.finishLoadMore();
                    break;

                case loadMorSuccess:

                    // A later page is appended after the rows already in the adapter.
                    adapter.addData(classicList);
                    //下拉刷新结束
                    swipeRefreshLayout.finishRefresh();
                    //停止加载
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case Fail:
                    //下拉刷新结束
                    swipeRefreshLayout.finishRefresh();
                    //停止加载
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(SelectHospitalActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;
            }
            // Runs after every message, including Fail, so a failed first load with no earlier
            // rows shows iv_no_data instead of an empty list.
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
     * Holds only the most recently fetched page; each successful response overwrites it before the
     * handler reads it.
     */
    private List<Hospital> classicList;
    /**
     * Total-items value compared with page * size to decide whether another page exists.
     */
    private int count;
    /**
     * Pages are 1-based, and size stays 6 for every request.
     */
    private int page = 1;
    private int size = 6;
    /**
     * Defaults to 0 when the intent has no "type" extra, and is passed to the adapter unchanged.
     */
    private int type;
    private ImageView iv_no_data;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_select_hospital;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type")) {
            type = getIntent().getExtras().getInt("type", 0);
        }
        adapter = new SelectHospitalRcyAdapter(SelectHospitalActivity.this);
        adapter.setType(type);
        mRecyclerView.setAdapter(adapter);
        // The adapter must be attached before this first request, because the handler dereferences
        // it when the reply arrives.
        getData(page, size, false);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke sends a new page-1 request with the current trimmed text as
                // keyword.
                page = 1;
                getData(page, size, false);
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Covers the keyboard search action and the unspecified action sent by an Enter
                // key, but only when a KeyEvent is supplied; with a null event it returns false
                // and nothing is fetched.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        page = 1;
                        getData(page, size, false);
                        return true;
                    }
                }
                return false;
            }
        });

    }

    @Override
    protected void initView() {

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("选择医院");
        et_search = (EditText) findViewById(R.id.et_search);
        swipeRefreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        iv_no_data = (ImageView) findViewById(R.id.iv_no_data);
        //设置recyclerview的布局方式为垂直布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // 是否启用水波纹效果
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setAnimatingColor(getResources().getColor(R.color.main_blue)));
        // Stops load-more from triggering when the rows do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, on page 2 with size 6, another page is requested only if count is
                // above 12; otherwise the footer stops and a no-more-data toast appears.
                if (count > (page * size)) {
                    page++;
                    getData(page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(SelectHospitalActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;

    /**
     * Page and Size become pageNo and pageSize, and isLoadingMore decides whether a success
     * appends or replaces. The keyword is sent only when the trimmed search text is not empty.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject json = new JsonObject();
        json.addProperty("pageNo", Page);
        json.addProperty("pageSize", Size);
        json.addProperty("hospitalId", PrefUtils.getInstance().getHospitalId());
        // Taken from the launching intent on every call, defaulting to 0.
        json.addProperty("tranType", getIntent().getIntExtra("tranType", 0));
        if (!"".equals(et_search.getText().toString().trim())) {
            json.addProperty("keyword", et_search.getText().toString().trim());
        }
        // Body and route are set on the bean returned by ComJsonBean.getInstance(). Its string
        // form is encrypted and posted as JSON to the base URL, with the stored token as the
        // Authorization header.
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(json).setUri("/doctorapi/xk/transfer/findApplyHospital");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "search");
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();
                            // Code 1 is success and 401 sends the user to log in again. Any other
                            // code shows the server's message.
                            if (code == 1) {
                                // The "object" field is replaced in place by its decrypted array
                                // before it is read as a JSON array.
                                json.add("object", EncryptUtils.deArray(json, "object"));
                                JsonArray jsonArray = GsonUtils.getKeyValue(json, "object").getAsJsonArray();
                                classicList = GsonUtils.JsonArrayToListBean(jsonArray, Hospital.class);
                                // An empty result still sends a success message, so a refresh
                                // clears the list and shows the empty image.
                                if (classicList.isEmpty()) {
                                    ToastUtils.showShortToast("未查到机构数据");
                                }
                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);

                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }

                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // Undoes the increment made in onLoadMore (for example 3 back to
                                // 2), so the same page is requested on the next load-more.
                                page--;
                                ToastUtils.showShortToast(GsonUtils.getKeyValue(json, "message").getAsString());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any parse failure, such as a missing key or a non-array "object", is
                            // reported as Fail.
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
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }
}
