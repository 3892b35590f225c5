/*
 * Shows a paged, pull-to-refresh list of remote consultations, with the request body encrypted and
 * the reply's object member decoded through EncryptUtils. onResume and pull-to-refresh fetch page
 * 1, and load-more fetches the next page while the reported total exceeds page times size. getData
 * parses total and records and sends a message to handlerForRefresh, which replaces or appends the
 * adapter data, stops the animations and toggles the empty-state image. The list, layout and
 * adapter are set up in initView, and the listeners are attached in doBusiness. The fields page,
 * count and mList carry state from the network callback to the handler.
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
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.RemoteConsultationRcyAdapter;
import com.health.exk.home.bean.RemoteConsultBean;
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

public class RemoteConsultationFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "type";
    private RecyclerView mRecyclerView;
    private List<RemoteConsultBean> mList;
    /**
     * Raw value from the arguments. The server status and the adapter's doc sign both use it plus
     * one, so newInstance(0) sends statusParam 1.
     */
    private int mParam;
    private SmartRefreshLayout swipeRefreshLayout;
    private RemoteConsultationRcyAdapter adapter;
    /**
     * Server-reported total from the last success; it stays 0 until then, so an early load-more
     * only shows the toast.
     */
    private int count;
    private ImageView iv_no_data;

    //消息标识
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    /**
     * Sent both for an unexpected response code and for any exception thrown while decoding or
     * parsing.
     */
    private static final int Fail = 3;

    public static RemoteConsultationFragment newInstance(int param1) {
        RemoteConsultationFragment fragment = new RemoteConsultationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was built without arguments, mParam stays 0 and the offset value sent is
        // 1.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_remote_consultation;
    }

    @Override
    public void initView(View v) {
        swipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = v.findViewById(R.id.recyclerView);
        iv_no_data = v.findViewById(R.id.iv_no_data);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_blue)));
        // The load-more footer stays inactive while the items don't fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        adapter = new RemoteConsultationRcyAdapter(getActivity());
        // Uses the same offset value that getData sends as statusParam.
        adapter.setDocSign(mParam + 1);
        mRecyclerView.setAdapter(adapter);
    }

    private boolean isGetData = false;

    @Override
    public void doBusiness(Context mContext) {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                /*
                 * 刷新
                 * */
                page = 1;
                // Resetting to page 1 routes the result to refreshSuccess, which replaces the
                // adapter data.
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
               /*
                * 加载更多
                * */
                if (count > page * size) {
                    // With size 6 and count 10, page 1 passes because 10 > 6 and page 2 is
                    // requested; on page 2, 10 > 12 is false and the toast appears.
                    page++;
                    getData(page, size, true);
                } else {
                    // No request is made on this path, so the footer has to be stopped here
                    // directly.
                    refreshlayout.finishLoadMore();
                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * One-based page counter, shared by the listeners, onResume and the error path; the page size
     * is fixed at 6.
     */
    private int page = 1;
    private int size = 6;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again from page 1, dropping any further pages loaded earlier.
        page = 1;
        getData(page, size, false);
    }

    private void getData(int Page, int Size, final boolean isLoadingMore) {
        JsonObject jsonObject = new JsonObject();
        // The server receives mParam + 1, not the raw argument value.
        jsonObject.addProperty("statusParam", mParam + 1);
        jsonObject.addProperty("pageNo", Page);
        jsonObject.addProperty("pageSize", Size);

        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorRemoteConsult/findDhtbdDoctorRemoteConsultPage").setBody(jsonObject);

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());

                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                // The object member is read through EncryptUtils.deObject rather
                                // than directly, and total and records are taken from the object
                                // it returns.
                                JsonObject object = EncryptUtils.deObject(jsonObject, "object");
                                count = GsonUtils.getKeyValue(object, "total").getAsInt();
                                JsonArray jsonArray = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                                mList = GsonUtils.JsonArrayToListBean(jsonArray, RemoteConsultBean.class);

                                if (!isLoadingMore)
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                else handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                            } else if (code == 401) {
                                // On 401 no message is sent, so the handler does not stop the
                                // refresh or load animations.
                                AppUtils.reLogin();
                            } else {
                                // After load-more this reverses the page++ so a retry asks for the
                                // same page.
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

    /**
     * Runs on the looper of the thread that built the fragment, so the adapter and views are
     * touched there instead of in the network callback.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    // setData replaces the contents with the fresh first page, while addData below
                    // appends a later page.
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
                    Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Checked after every message, so a failed load with an empty adapter still shows the
            // placeholder.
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

}
