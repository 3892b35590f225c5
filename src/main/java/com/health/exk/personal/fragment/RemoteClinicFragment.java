/*
 * Shows a paged list of remote clinic records that the user can pull down to refresh and scroll up
 * to extend. The optional status argument is added to each request to filter the list. Becoming
 * visible, and the first resume after a pause, each reload page 1 through getData. getData posts
 * an encrypted JSON request with the stored token and parses the reply into the shared mList
 * field. It then posts a message to handlerForRefresh, which either replaces or appends the
 * adapter data, stops the refresh indicators and switches between the list and the empty image.
 */
package com.health.exk.personal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.ViewPagerFragment;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.NetConstants;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.adapter.RemoteClinicRcyAdapter;
import com.health.exk.personal.bean.RemoteClinic;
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
import java.util.List;

public class RemoteClinicFragment extends ViewPagerFragment {
    /**
     * Bundle key for the status filter passed to newInstance.
     */
    private static final String ARG_PARAM1 = "type";
    /**
     * 获取列表成功
     */
    private static final int refreshSuccess = 1;
    /**
     * 加载更多成功
     */
    private static final int loadMorSuccess = 2;
    /**
     * 获取列表失败
     */
    private static final int Fail = 3;
    /**
     * Stays -1 when no argument is given, and then getData leaves statusParam out of the request.
     */
    private int mParam = -1;
    private ImageView iv_no_data;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * 1-based number of the last page requested; the load-more check compares it against count.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Total row count from the last successful reply, used to decide whether another page exists.
     */
    private int count;//总条数
    private RemoteClinicRcyAdapter adapter;
    /**
     * Holds only the most recently fetched page. The network callback writes it and the handler
     * then copies it into the adapter.
     */
    private List<RemoteClinic> mList;
    /**
     * Ensures onResume loads once per resume; onPause clears it so the next resume reloads.
     */
    private boolean isGetData = false;


    public static RemoteClinicFragment newInstance(int param) {
        RemoteClinicFragment fragment = new RemoteClinicFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.personal_fragment_inquiry;
    }

    @Override
    public void initView(View view) {
        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        MaterialHeader materialHeader = new MaterialHeader(getContext()).setShowBezierWave(false);
        swipeRefreshLayout.setRefreshHeader(materialHeader);
        BallPulseFooter ballFooter = new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_blue));
        swipeRefreshLayout.setRefreshFooter(ballFooter);
        // Stops the load-more footer from firing when the rows do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        adapter = new RemoteClinicRcyAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness(Context mContext) {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts again from page 1, and false makes the result replace
                // the adapter data.
                page = 1;
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Another page exists only if the total exceeds the rows already covered. With
                // count 25 and size 10, page 2 gives 25 > 20, so page 3 is requested; at page 3,
                // 25 > 30 fails and the footer closes with a no-more-data toast.
                if (count > page * size) {
                    getData(++page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments mParam keeps -1, so requests go out unfiltered.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (!isVisible) {
            return;
        }
        // Resets page so that later load-more requests count from the fresh first page.
        page = 1;
        getData(1, size, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isGetData) {
            page = 1;
            getData(1, size, false);
            isGetData = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isGetData = false;
    }

    /**
     * The Handler(Callback) constructor binds to the looper of the thread that builds the
     * fragment. The switch hands each parsed page to the adapter and closes both indicators
     * whatever the outcome.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    // A refresh replaces the adapter rows, while load-more appends mList to them.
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
                    ToastUtils.showShortToastSafe("获取数据失败");
                    break;
            }
            // Runs after every message, so the empty image also shows after a failed first load.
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
     * Page and Size become pageNo and pageSize. isLoadingMore picks which success message is sent,
     * and so whether rows are replaced or appended.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject jsonObject = new JsonObject();
        if (mParam != -1) {
            jsonObject.addProperty("statusParam", mParam);
        }
        jsonObject.addProperty("pageNo", Page);
        jsonObject.addProperty("pageSize", Size);

        OkGo.<String>post(NetConstants.findPageRemoteClinicList)
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonObject.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {//返回成功
                                // The payload under "object" is decrypted before count and list
                                // are read.
                                JsonObject object = EncryptUtils.deObject(jsonObject, "object");
                                count = GsonUtils.getKeyValue(object, "count").getAsInt();
                                // A reply without "list" becomes an empty page, so the handler
                                // still runs and can show the empty image.
                                if (object.has("list")) {
                                    JsonArray array = GsonUtils.getKeyValue(object, "list").getAsJsonArray();
                                    mList = GsonUtils.JsonArrayToListBean(array, RemoteClinic.class);
                                } else {
                                    mList = new ArrayList<>();
                                }

                                if (!isLoadingMore) {//刷新
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {//加载更多
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }
                            } else if (code == 401) {
                                // Code 401 opens the login screen and sends no handler message.
                                ARouterUtils.navigation("/login/LoginActivity");
                            } else {
                                // Rolls back the increment made in onLoadMore, so the next
                                // load-more asks for the same page again.
                                page--;
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse errors are reported as a failure so the indicators stop and a
                            // toast appears.
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }
                });
    }
}
