/*
 * Shows one paged list of inquiries inside a pull-to-refresh layout, filtered by a service type
 * passed through newInstance. getData posts the page number, page size and optional serviceType,
 * encrypted with EncryptUtils, then parses the reply into mList and count. It hands the outcome to
 * handlerForRefresh, which replaces or appends the adapter data, stops the refresh and load-more
 * animations and toggles the empty-state image. Loads start from onResume, from the fragment
 * becoming visible, from pull-to-refresh and from load-more. The page, size and count fields
 * decide whether another page is requested.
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
import com.health.exk.personal.adapter.InquiryRcyAdapter;
import com.health.exk.personal.bean.Inquisitions;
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


public class InquiryFragment extends ViewPagerFragment {

    /**
     * Argument key for the service type, read into mParam in onCreate.
     */
    private static final String ARG_PARAM1 = "type";
    /**
     * Handler message codes: refreshSuccess replaces the adapter data, loadMorSuccess appends to
     * it, and Fail only stops the animations and shows a toast.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    private SmartRefreshLayout swipeRefreshLayout;
    /**
     * Holds only the page most recently parsed in getData, not the whole list; the handler passes
     * it to the adapter.
     */
    private List<Inquisitions> mList;
    private RecyclerView mRecyclerView;
    private InquiryRcyAdapter adapter;
    private ImageView iv_no_data;
    /**
     * Total item count from the last successful reply; load-more compares it with page times size.
     */
    private int count;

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
                    ToastUtils.showShortToastSafe("获取数据失败");
                    break;
            }

            // Runs after every message, including Fail, so the empty image matches the adapter
            // after the update. With no items the list is hidden and the image is shown.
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
     * Stays -1 when no arguments were given; otherwise it holds the type passed to newInstance.
     */
    private int mParam = -1;
    private int page = 1;
    private int size = 10;
    /**
     * Set after onResume loads and cleared in onPause, so each return to the resumed state loads
     * page 1 again.
     */
    private boolean isGetData = false;

    public static InquiryFragment newInstance(int param) {
        InquiryFragment fragment = new InquiryFragment();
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
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_blue)));
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        adapter = new InquiryRcyAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // The adapter type is one more than mParam, so the default of -1 gives type 0.
        adapter.setType(mParam + 1);
    }

    @Override
    public void doBusiness(Context mContext) {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts at page 1 and replaces the list.
                page = 1;
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Another page exists only while count exceeds the items already covered. With
                // count 25 and size 10, page 2 covers 20, so page 3 is requested. At page 3, which
                // covers 30, the animation stops and the no-more-data toast is shown instead.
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
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            page = 1;
            getData(page, size, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isGetData) {
            page = 1;
            getData(page, size, false);
            isGetData = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isGetData = false;
    }

    /**
     * mParam -1-全部 (不传 serviceType)
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject object = new JsonObject();
        if (mParam != -1) {
            object.addProperty("serviceType", mParam);
        }
        object.addProperty("pageNo", Page);
        object.addProperty("pageSize", Size);
        PostRequest request = (PostRequest) OkGo.post(NetConstants.inquisitionList)
                .headers("Authorization", PrefUtils.getInstance().getToken());
        request.upJson(EncryptUtils.enData(object.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                // The object field is decoded through EncryptUtils before count
                                // and list are read. A reply without a list yields an empty page.
                                JsonObject object = EncryptUtils.deObject(jsonObject, "object");
                                count = GsonUtils.getKeyValue(object, "count").getAsInt();
                                if (object.has("list")) {
                                    JsonArray jsonArray = GsonUtils.getKeyValue(object, "list").getAsJsonArray();
                                    mList = GsonUtils.JsonArrayToListBean(jsonArray, Inquisitions.class);
                                } else {
                                    mList = new ArrayList<>();
                                }
                                // isLoadingMore picks the message: false replaces the adapter data
                                // and true appends this page to it.
                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }

                            } else if (code == 401) {
                                // On 401 the login screen is opened through the router and the
                                // host activity is closed.
                                ARouterUtils.navigation("/login/LoginActivity");
                                getActivity().finish();
                            } else {
                                // Steps page back by one, so the next load-more asks again for the
                                // page that failed. The exception path below leaves page
                                // unchanged.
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

}
