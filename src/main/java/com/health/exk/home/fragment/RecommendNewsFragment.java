/*
 * Shows a paged, pull-to-refresh list of recommended articles of one type, fetched from the
 * doctorRecommend findPage endpoint. onResume and the refresh listener load page 1. The load-more
 * listener asks for the next page only while the server's total is larger than the rows already
 * paged through. Each network reply stores its rows in mList and its total in count, then posts a
 * message to handlerForRefresh. The handler replaces or appends adapter data, stops the refresh
 * and load-more animations, and switches between the list and the empty image. page, count and
 * mList are shared by the listeners, the network callback and the handler.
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
import com.health.commonlibrary.bean.RecomNewsModel;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.WrapContentHeightViewPager;
import com.health.exk.home.R;
import com.health.exk.home.adapter.RecomNewsRcyAdapter;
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

public class RecommendNewsFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "type";
    private static final String ARG_PARAM2 = "position";    //来自于第几个fragment
    /**
     * Article type sent as "type" in the request body; it is set through the constructor and then
     * overwritten from the arguments in onCreate.
     */
    private int mParam;
    private int position;
    /**
     * Optional; when it is present, initView registers this fragment's root view with it under
     * position.
     */
    private WrapContentHeightViewPager viewPager;

    /**
     * Codes posted by getData's callback; handleMessage chooses the adapter update from them.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;        //加载更多
    private static final int Fail = 3;

    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ImageView iv_no_data;
    private RecomNewsRcyAdapter adapter;
    private List<RecomNewsModel> mList;
    /**
     * Bound to the looper of the thread that creates the fragment, so every adapter and visibility
     * change after a request happens in this callback. After each code it checks the adapter
     * count, so an empty first page shows iv_no_data instead of the list.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case refreshSuccess:        //刷新成功数据
                    // A refresh replaces the whole list with page 1, which drops rows from earlier
                    // pages.
                    adapter.setData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case loadMorSuccess:            //加载更多结束
                    // Load-more appends only the newly fetched page to what the adapter already
                    // holds.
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
     * count is the total row count from the last successful reply; page is the last requested
     * page, starting at 1; size is the number of rows per page.
     */
    private int count;
    private int page = 1;
    private int size = 6;

    public RecommendNewsFragment() {
    }

    /**
     * @param vp       viewpager 动态测量高度
     * @param position viewpager的position
     * @param param    传入的推荐文号
     */
    public RecommendNewsFragment(WrapContentHeightViewPager vp, int position, int param) {
        this.viewPager = vp;
        this.position = position;
        mParam = param;
    }

    //根据文章类型的不同，加载不同的fragment
    public static RecommendNewsFragment newInstance(int param) {
        // Built without a ViewPager or position, so viewPager stays null and initView skips the
        // registration.
        RecommendNewsFragment fragment = new RecommendNewsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param vp       viewpager 动态测量高度
     * @param fragment viewpager的第几个fragment
     * @param param    传入的推荐文号
     */
    public static RecommendNewsFragment newInstance(WrapContentHeightViewPager vp, int fragment, int param) {
        // Position is also put into the arguments, but onCreate reads back only the type;
        // viewPager and position come from the constructor fields.
        RecommendNewsFragment fragmentForResult = new RecommendNewsFragment(vp, fragment, param);
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        args.putInt(ARG_PARAM2, fragment);
        fragmentForResult.setArguments(args);
        return fragmentForResult;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The argument value takes precedence over the value passed to the constructor.
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.home_fragment_recommend_news;
    }

    @Override
    public void initView(View view) {
        // Registration is skipped when the fragment was created by the one-argument newInstance.
        if (viewPager != null)
            viewPager.setViewForPosition(view, position);
        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Keeps the load-more footer from firing while the loaded rows do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        adapter = new RecomNewsRcyAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness(Context mContext) {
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
                // Loads another page only while the total exceeds the rows covered so far. With
                // count 14, page 2 and size 6, 14 > 12, so page 3 is fetched. With count 12, 12 >
                // 12 is false, so the footer closes with a no-more-data toast.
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
        // Reloading page 1 on every resume resets paging and replaces the list through
        // refreshSuccess.
        page = 1;
        getData(page, size, false);
    }

    /**
     * Page and Size go into the body as pageNo and pageSize; isLoadingMore only decides which
     * handler code is sent on success.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject body = new JsonObject();
        body.addProperty("type", mParam);
        body.addProperty("pageNo", Page);
        body.addProperty("pageSize", Size);
        // enable 1 and isDelete 0 are fixed values sent with every request.
        body.addProperty("enable", 1);
        body.addProperty("isDelete", 0);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorRecommend/findPage")
                .setBody(body);
        // The Authorization header carries the stored token, and the serialized ComJsonBean is
        // passed through EncryptUtils.enData before it is posted as JSON to the base URL.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject responseBody = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(responseBody, "code").getAsInt();
                            // Code 1 is success, 401 calls AppUtils.reLogin without sending a
                            // handler message, and any other code is a failure.
                            if (code == 1) {
                                // The payload under "object" is read through EncryptUtils.deObject
                                // before total and records are taken from it.
                                JsonObject object = EncryptUtils.deObject(responseBody, "object");
                                count = GsonUtils.getKeyValue(object, "total").getAsInt();
                                // A missing records array becomes an empty list, so the handler
                                // still runs and can show the empty image.
                                if (object.has("records")) {
                                    JsonArray records = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                                    mList = GsonUtils.JsonArrayToListBean(records, RecomNewsModel.class);
                                } else {
                                    mList = new ArrayList<>();
                                }

                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }

                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // Undoes the page increment made by load-more, so the next
                                // load-more asks for the same page again.
                                page = page - 1;
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }
                        } catch (Exception e) {
                            // Parse errors and missing fields also stop the animations through
                            // Fail; page is not changed on this path.
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }
                });
    }
}
