/*
 * Shows a paged, pull-to-refresh list of remote clinic records filtered by a status value given to
 * newInstance. onResume and pull-to-refresh request page 1, and load-more requests the next page
 * only while the server's reported total exceeds what has already been requested. getData posts a
 * JSON body with the stored token and parses total and records from the reply. It then sends a
 * message to handlerForRefresh, which replaces or appends the adapter data, stops the refresh and
 * load animations, and toggles the empty-state image. The fields page, count and mList carry state
 * from the request callback to the handler.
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
import com.health.exk.home.adapter.RemoteClinicsAdapter;
import com.health.exk.home.bean.RemoteClinicList;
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

public class RemoteClinicsFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the status value and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "type";
    private RecyclerView mRecyclerView;
    /**
     * Holds only the most recently parsed page, not the whole list; the handler either replaces
     * the adapter data with it or appends it.
     */
    private List<RemoteClinicList> mList;
    private int mParam;
    private SmartRefreshLayout swipeRefreshLayout;
    private RemoteClinicsAdapter adapter;
    /**
     * Total record count from the last successful response; it stays 0 until one arrives, so
     * load-more before then shows "no more data".
     */
    private int count;
    private ImageView iv_no_data;

    //消息标识
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    /**
     * Sent both for a response code other than 1 or 401 and for any exception while parsing the
     * reply.
     */
    private static final int Fail = 3;

    /**
     * Keeping the status in the arguments Bundle rather than a field lets the framework restore it
     * when it re-creates the fragment.
     */
    public static RemoteClinicsFragment newInstance(int param1) {
        RemoteClinicsFragment fragment = new RemoteClinicsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam keeps its default of 0 and that value is sent as statusParam.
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
    }

    @Override
    public void doBusiness(Context mContext) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.green_4DC0A4)));
        // Load-more is not triggered while the list is shorter than the screen, so a short first
        // page cannot start a page-2 request.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // The adapter receives the same status value that getData sends as statusParam.
        adapter = new RemoteClinicsAdapter(getActivity(),mParam);
        mRecyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                /*
                 * 刷新
                 * */
                page = 1;
                // Restarting at page 1 makes the handler replace the adapter data rather than
                // append to it.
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
                    // With size 6 and count 14: on page 1, 14 > 6 loads page 2; on page 2, 14 > 12
                    // loads page 3; on page 3, 14 > 18 fails and the toast is shown.
                    page++;
                    getData(page, size, true);
                } else {
                    // No request is made on this path, so the footer must be stopped here or it
                    // would keep animating.
                    refreshlayout.finishLoadMore();
                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * One-based current page, shared by both listeners, onResume and the error path in getData;
     * size is fixed at 6.
     */
    private int page = 1;
    private int size = 6;

    @Override
    public void onResume() {
        super.onResume();
        // Every time the fragment resumes it reloads from page 1, which drops any further pages
        // loaded earlier.
        page = 1;
        getData(page, size, false);
    }

    /**
     * Page and Size go straight into the body. isLoadingMore only decides whether success sends
     * loadMorSuccess (append) or refreshSuccess (replace).
     */
    private void getData(int Page, int Size, final boolean isLoadingMore) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("statusParam", mParam);
        jsonObject.addProperty("pageNo", Page);
        jsonObject.addProperty("pageSize", Size);

        ComJsonBean jsonBean = ComJsonBean.getInstance().setBody(jsonObject).setUri("/doctorapi/xk/doctorRemoteClinic/findDoctorRemoteClinicDtoPageList");

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(jsonBean.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());

                            // Code 1 is success. For 401, reLogin is called and no message is
                            // sent, so the handler neither stops the animations nor updates the
                            // empty-state view.
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                JsonObject object = GsonUtils.getKeyValue(jsonObject, "object").getAsJsonObject();
                                count = GsonUtils.getKeyValue(object, "total").getAsInt();
                                JsonArray jsonArray = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                                mList = GsonUtils.JsonArrayToListBean(jsonArray, RemoteClinicList.class);

                                if (!isLoadingMore)
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                else handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // After a load-more request, this undoes the page++ so the next
                                // attempt asks for the same page again.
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
     * The callback runs on the looper of the thread that constructs the fragment, which lets the
     * results from the network callback reach the views through messages.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    // Both finish calls run on every outcome because the request may have come
                    // from refresh, load-more or onResume.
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
            // Runs after every message, so an empty or failed first load shows the placeholder
            // image instead of the list.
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
