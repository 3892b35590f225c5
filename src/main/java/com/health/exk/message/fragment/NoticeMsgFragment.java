/*
 * Shows a paged list of message-box entries of one message type, chosen by the "type" argument,
 * with pull-to-refresh and a load-more footer. getData sends pageNo, pageSize, the stored doctorId
 * and mParam as messageType. Its callback decodes the "object" field into a JsonObject, stores its
 * total in count and maps its records to NoticeBean items in mList. The callback then posts
 * refreshSuccess, loadMorSuccess or Fail to handlerForRefresh, which updates the adapter, ends
 * both refresh animations and toggles the placeholder. Load-more advances only while count exceeds
 * the rows already requested, page times size.
 */
package com.health.exk.message.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.SlideRecyclerView;
import com.health.exk.message.R;
import com.health.exk.message.adapter.NoticeMsgRcyAdapter;
import com.health.exk.message.bean.NoticeBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeMsgFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "type";
    /**
     * Sent as messageType in every request; -1 when no argument was supplied.
     */
    private int mParam = -1;
    private NoticeMsgRcyAdapter adapter;
    private SlideRecyclerView mRecyclerView;
    private ImageView iv_no_data;
    private SmartRefreshLayout swipeRefreshLayout;
    private List<NoticeBean> mList;
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    /**
     * Sent as pageNo. Resume and pull-down reset it to 1, and only load-more advances it.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Set from the reply's total on each successful response and read by the load-more check.
     */
    private int count;

    public static NoticeMsgFragment newInstance() {
        NoticeMsgFragment fragment = new NoticeMsgFragment();
        return fragment;
    }

    /**
     * Stores param under the "type" key. onCreate copies it into mParam, which each request then
     * sends as messageType.
     */
    public static NoticeMsgFragment newInstance(int param) {
        NoticeMsgFragment fragment = new NoticeMsgFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.msg_fragment_notice;
    }


    @Override
    public void initView(View view) {
        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (SlideRecyclerView) $(view, R.id.recyclerView);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        //下拉刷新样式
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        //设置 Footer 为 球脉冲 样式
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_blue)));
        // Load-more is offered only once the list fills the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        adapter = new NoticeMsgRcyAdapter(getContext()) {
            @Override
            public void del(long messageId) {
                // Deleting a message is not handled here.
            }
        };
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness(Context mContext) {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down starts over at page 1. Passing isLoadingMore as false makes the reply
                // go to the adapter through setData.
                page = 1;
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For a total of 25 and size 10: on page 1, 25 > 10, so page 2 loads; on page 2,
                // 25 > 20, so page 3 loads; on page 3, 25 > 30 fails, and the footer closes with a
                // "no more data" toast.
                if (count > page * size) {
                    page++;
                    getData(page, size, true);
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
        if (getArguments() != null) {
            // Null for the no-argument newInstance, in which case messageType is sent as -1.
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // page is reset along with the request so that later load-more requests count from the
        // first page.
        page = 1;
        getData(1, size, false);
    }

    /**
     * Page and Size become pageNo and pageSize; the callers pass the current page field and size.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject object = new JsonObject();
        object.addProperty("pageNo", Page);
        object.addProperty("pageSize", Size);
        object.addProperty("doctorId", PrefUtils.getInstance().getDoctorId());
        object.addProperty("messageType", mParam);
        ComJsonBean bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/messageBox/findDoctorMessageBoxDetailPage")
                .setBody(object);
        PostRequest<String> postRequest = OkGo.<String>post(DConstants.getBaseUrl());
        postRequest.headers("Authorization", PrefUtils.getInstance().getToken());
        postRequest.upJson(EncryptUtils.enData(bean.toString()));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject object = GsonUtils.getRootJsonObject(response.body());
                    // The encoded "object" field is replaced by its decoded JsonObject before the
                    // code is checked, so a decoding exception reaches the catch block whatever
                    // the code is, 401 included.
                    object.add("object",EncryptUtils.deObject(object,"object"));
                    int code = GsonUtils.getKeyValue(object, "code").getAsInt();
                    switch (code) {
                        case 1:
                            JsonObject jsonObject = GsonUtils.getKeyValue(object, "object").getAsJsonObject();
                            // total is stored before the records are mapped, so the load-more
                            // check sees it even if the mapping then throws.
                            count = GsonUtils.getKeyValue(jsonObject, "total").getAsInt();
                            // A reply without records becomes an empty list, so the handler still
                            // receives a list. On refresh the adapter gets it through setData, and
                            // the placeholder shows if the item count is then 0.
                            if (jsonObject.has("records")) {
                                JsonArray array = GsonUtils.getKeyValue(jsonObject, "records").getAsJsonArray();
                                mList = GsonUtils.JsonArrayToListBean(array, NoticeBean.class);
                            } else {
                                mList = new ArrayList<>();
                            }
                            if (!isLoadingMore) {
                                handlerForRefresh.sendEmptyMessage(refreshSuccess);
                            } else {
                                handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                            }
                            break;
                        case 401:
                            AppUtils.reLogin();
                            break;
                        default:
                            // Rolls back the load-more increment so the same page is requested
                            // again. A failed refresh moves page from 1 to 0, and the catch branch
                            // leaves page unchanged.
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
     * Runs on the looper of the thread that created the fragment. Every message ends both refresh
     * animations before the empty check runs.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case refreshSuccess:
                    adapter.setData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case loadMorSuccess:
                    // The page just fetched goes through addData here, while refreshSuccess uses
                    // setData.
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
            // Checked after every message, Fail included, so the placeholder reflects what the
            // adapter holds rather than the latest reply.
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
