/*
 * Shows a paged list of hospital notices in a pull-to-refresh list for one tab of a view pager.
 * Lifecycle hooks and the refresh and load-more listeners call getData with a page number. Its
 * network callback parses the reply into the shared mList and count fields and posts a message
 * code to handlerForRefresh. The handler pushes mList into the adapter, stops the refresh
 * animations and swaps between the list and the empty-data image. The page field is shared by all
 * of these, so onResume and pull-to-refresh reset it to 1 before fetching, and load-more advances
 * it.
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
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.WrapContentHeightViewPager;
import com.health.exk.home.R;
import com.health.exk.home.adapter.NoticeRcyAdapter;
import com.health.exk.home.bean.Notice;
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

public class NoticeFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "type";
    private WrapContentHeightViewPager viewPager;
    /**
     * Tab position, read back from the "type" argument in onCreate and passed to the pager in
     * initView; it is not sent in the request body.
     */
    private int mParam;//选项卡索引
    private NoticeRcyAdapter adapter;
    private List<Notice> mList;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ImageView iv_no_data;

    private int page = 1;//分页-页码
    private int size = 6;//分页-页条目数
    /**
     * Total record count from the last successful reply's "total"; load-more compares it with page
     * * size to decide whether another page exists.
     */
    private int count;
    /**
     * Message codes posted from getData's callback to handlerForRefresh; refreshSuccess replaces
     * the adapter contents, loadMorSuccess appends to them.
     */
    private final static int refreshSuccess = 1;
    private final static int loadMorSuccess = 2;
    private final static int Fail = 3;
    /**
     * Handles the message codes on the Looper that was current when the fragment was constructed;
     * each case ends both the refresh and the load-more animation, since either one may have
     * started the request.
     */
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
            // Runs after every message, failure included, so the empty-data image shows whenever
            // the adapter ends up holding no items.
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
     * Only the int position goes into the arguments bundle; the pager is held only by the field,
     * so an instance made through the no-argument constructor has a null pager.
     */
    public static NoticeFragment newInstance(WrapContentHeightViewPager viewPager, int param) {
        NoticeFragment fragment = new NoticeFragment(viewPager, param);
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    public static NoticeFragment newInstance(int param) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    public NoticeFragment(WrapContentHeightViewPager viewPager, int fragmentID) {
        this.viewPager = viewPager;
        this.mParam = fragmentID;
    }

    public NoticeFragment() {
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
        return R.layout.home_fragment_recommend_news;
    }

    @Override
    public void initView(View view) {
        // Skipped when no pager was supplied, as with newInstance(int).
        if (viewPager != null) {
            viewPager.setViewForPosition(view, mParam);
        }
        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        //设置刷新头
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        //设置底部加载
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        //内容不满一页时禁止上拉加载
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        adapter = new NoticeRcyAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness(Context mContext) {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from the first page and replaces the list.
                page = 1;
                getData(page, size, false);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With size 6 and count 13: at page 2, 13 > 12, so page 3 is requested; at page 3,
                // 13 > 18 fails and the "no more data" toast shows instead.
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
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1, replacing anything appended by load-more.
        page = 1;
        getData(page, size, false);
    }

    /**
     * Page and Size are sent as pageNo and pageSize; isLoadingMore only chooses which message code
     * is posted, append versus replace.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject body = new JsonObject();
        body.addProperty("pageNo", Page);
        body.addProperty("pageSize", Size);
        // Fixed filter values plus the stored hospital id; mParam is not sent.
        body.addProperty("type", 2);
        body.addProperty("enable", 1);
        body.addProperty("hospitalId", PrefUtils.getInstance().getHospitalId());
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorHospital/findHospitalNewsPage")
                .setBody(body);
        // The endpoint path and body are wrapped in a ComJsonBean, passed through
        // EncryptUtils.enData and posted to the base URL with the stored token as the
        // Authorization header.
        PostRequest<String> postRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jo = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jo, "code").getAsInt();
                    if (code == 1) {
                        // Code 1 means success; the "object" payload goes through
                        // EncryptUtils.deObject before "total" and "records" are read, and a
                        // missing "records" key yields an empty list.
                        JsonObject object = EncryptUtils.deObject(jo, "object");
                        count = GsonUtils.getKeyValue(object, "total").getAsInt();
                        if (object.has("records")) {
                            JsonArray jsonArray = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                            mList = GsonUtils.JsonArrayToListBean(jsonArray, Notice.class);
                        } else {
                            mList = new ArrayList<>();
                        }
                        if (!isLoadingMore) {
                            handlerForRefresh.sendEmptyMessage(refreshSuccess);
                        } else {
                            handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                        }
                    } else if (code == 401) {
                        // Code 401 only triggers AppUtils.reLogin; no handler message is posted.
                        AppUtils.reLogin();
                    } else {
                        // Undoes the increment made in onLoadMore; if page 3 fails, page returns
                        // to 2 and the next load-more asks for page 3 again.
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
