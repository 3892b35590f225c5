/*
 * Shows a paged, pull-to-refresh list of referral records for one status, fetched from the
 * transfer findPageTransferList endpoint. The status is the fragment's type argument plus one,
 * used both in the request and as the adapter's doc sign. onResume and pull-to-refresh load page
 * 1. Load-more fetches the next page while the server's total exceeds the rows already requested.
 * Each reply goes to handlerForRefresh, which updates the adapter, stops the animations and
 * switches between the list and the empty image. page, count and mList are shared by the
 * listeners, the network callback and the handler.
 */
package com.health.exk.home.fragment;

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
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.ReferralRcyAdapter;
import com.health.exk.home.bean.ReferralListBean;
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

public class ReferralFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "type";

    /**
     * Type from the arguments; the request's statusParam and the adapter's doc sign both use
     * mParam + 1, so type 0 sends statusParam 1.
     */
    private int mParam;

    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;        //加载更多
    private static final int Fail = 3;

    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ImageView iv_no_data;
    private ReferralRcyAdapter adapter;
    private List<ReferralListBean> mList;
    /**
     * Bound to the looper of the thread that creates the fragment. After each code it checks the
     * adapter count, so an empty result shows iv_no_data instead of the list.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case refreshSuccess:        //刷新成功数据
                    // A refresh replaces the list with page 1 only.
                    adapter.setData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case loadMorSuccess:            //加载更多结束
                    // Load-more appends just the newly fetched page.
                    adapter.addData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case Fail:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            //判断是否有内容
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
     * count is the server's total from the last successful reply; page is the last requested page,
     * starting at 1; size is the number of rows per page.
     */
    private int count;
    private int page = 1;
    private int size = 6;

    public ReferralFragment() {
    }

    public static ReferralFragment newInstance(int param) {
        // Only the type is stored in the arguments, and onCreate reads it back.
        ReferralFragment fragment = new ReferralFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_remote_consultation;
    }

    @Override
    public void initView(View view) {
        // Views are only looked up here; the layout manager, footer, adapter and listeners are set
        // in doBusiness.
        swipeRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        iv_no_data = (ImageView) view.findViewById(R.id.iv_no_data);
    }

    @Override
    public void doBusiness(Context mContext) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.green_4DC0A4)));
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        adapter = new ReferralRcyAdapter(getActivity());
        // The adapter gets the same mParam + 1 value that the request sends as statusParam.
        adapter.setDocSign(mParam + 1);
        mRecyclerView.setAdapter(adapter);


        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(page, size, false);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {//加载更多操作
                // Requests more only while rows remain. With count 20, page 3 and size 6, 20 > 18,
                // so page 4 is fetched. With count 18, the footer closes and a no-more-data toast
                // is shown.
                if (count > page * size) {
                    page = page + 1;
                    getData(page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 and replaces the list through refreshSuccess.
        page = 1;
        getData(page, size, false);
    }

    /**
     * isLoadingMore only selects the handler code; Page and Size go into the body as pageNo and
     * pageSize.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject params = new JsonObject();
        params.addProperty("statusParam", mParam + 1);
        params.addProperty("pageNo", Page);
        params.addProperty("pageSize", Size);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(params)
                .setUri("/doctorapi/xk/transfer/findPageTransferList");
        // The serialized ComJsonBean is posted as JSON as it is, with the stored token in the
        // Authorization header.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(comJsonBean.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject responseBody = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(responseBody, "code").getAsInt();
                            if (code == 1) {
                                // The "object" field is read directly as a JSON object here.
                                JsonObject object = GsonUtils.getKeyValue(responseBody, "object").getAsJsonObject();
                                count = GsonUtils.getKeyValue(object, "total").getAsInt();
                                // records is required: if it is missing, the exception is caught
                                // and Fail is sent.
                                JsonArray records = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                                mList = GsonUtils.JsonArrayToListBean(records, ReferralListBean.class);

                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }

                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // Rolls back the load-more increment, so the same page is
                                // requested again next time.
                                page = page - 1;
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }
                        } catch (Exception e) {
                            // Any parsing error ends the animations through Fail, without touching
                            // page.
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }
                });
    }
}
