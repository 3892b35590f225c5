/*
 * Shows one page-at-a-time list of prescription records filtered by a status passed in at
 * creation, with pull-to-refresh and load-more. newInstance stores the status in the arguments,
 * onCreate reads it into mParam, and initView and doBusiness wire up the list and the refresh
 * listeners. getData posts an encrypted page request and stores the total and the page's records
 * in fields. It then sends a message to handlerForRefresh, which replaces or appends the adapter
 * data, stops the refresh indicators and toggles the empty-state image.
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
import com.health.exk.home.R;
import com.health.exk.home.adapter.PrescriptionCheckAdapter;
import com.health.exk.home.bean.PrescriptionCheck;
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

import java.util.List;

public class PreliminaryFragment extends BaseFragment {

    /**
     * Message codes for handlerForRefresh: refreshSuccess replaces the adapter data,
     * loadMorSuccess appends to it, and Fail only stops the indicators and shows a failure toast.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;

    private static final String ARG_PARAM1 = "type";

    private RecyclerView mRecyclerView;

    private PrescriptionCheckAdapter adapter;

    /**
     * Sent as the "status" filter of every request; it stays -1 when the fragment was created
     * without arguments.
     */
    private int mParam = -1;

    /**
     * page is 1-based and advanced by onLoadMore; size is the page size; count is the server's
     * total, which the load-more check compares against page * size.
     */
    private int page = 1;
    private int size = 10;
    private int count;
    private SmartRefreshLayout swipeRefreshLayout;

    /**
     * Holds only the most recently fetched page, not the whole list; the handler hands it to the
     * adapter.
     */
    private List<PrescriptionCheck> mList;


    private ImageView iv_no_data;

    /**
     * Every UI change after a request goes through this handler. getData's callback only stores
     * results in fields and sends a message code.
     */
    private final Handler handlerForRefresh = new Handler(new Handler.Callback() {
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

            // Runs after every message, including Fail, so a refresh that returns zero records
            // switches the screen to the placeholder image.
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
     * The type is stored in the arguments bundle rather than a field, and onCreate reads it back
     * into mParam.
     */
    public static PreliminaryFragment newInstance(int type) {
        PreliminaryFragment fragment = new PreliminaryFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_preliminary;
    }

    @Override
    public void initView(View view) {

        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Load-more is disabled while the records do not fill the screen, so a short first page
        // cannot trigger a second request.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        adapter = new PrescriptionCheckAdapter(getContext());
        mRecyclerView.setAdapter(adapter);


    }

    @Override
    public void doBusiness(Context mContext) {

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down always restarts from page 1, and the refresh path replaces the
                // adapter data instead of appending to it.
                page = 1;
                PreliminaryFragment.this.getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Another page exists only if the total exceeds what is loaded. With count 25 and
                // size 10, page 1 goes to 2 (25 > 10), then 2 goes to 3 (25 > 20), and then 25 >
                // 30 is false, so the "no more" toast shows.
                if (count > page * size) {
                    PreliminaryFragment.this.getData(++page, size, true);
                } else {
                    // No request is made on this branch, so the footer must be finished here or it
                    // would keep spinning.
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
    public void onResume() {
        super.onResume();

        // The first page is reloaded every time the fragment resumes, so returning to it replaces
        // whatever pages were loaded before.
        page = 1;
        getData(page, size, false);

    }

    /**
     * Builds the body from the status filter and paging values, wraps it with the endpoint path in
     * ComJsonBean and encrypts it with EncryptUtils.enData. It then posts it with the stored token
     * as the Authorization header. isLoadingMore only selects which handler message follows a
     * successful parse.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject object = new JsonObject();
        object.addProperty("status", mParam);
        object.addProperty("pageNo", Page);
        object.addProperty("pageSize", Size);

        ComJsonBean bean = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/rxRecord/findPage");
        PostRequest<String> request = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(bean.toString()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        /**
                         * body解密 json对象中,获取到对应的key的值,然后解密
                         */
                        JsonObject jsonObject = EncryptUtils.deObject(rootJsonObject, "object");

                        // The total is refreshed on every successful response and drives the next
                        // load-more decision.
                        count = GsonUtils.getKeyValue(jsonObject, "total").getAsInt();

                        JsonArray mArray = GsonUtils.getKeyValue(jsonObject, "records").getAsJsonArray();

                        mList = GsonUtils.JsonArrayToListBean(mArray, PrescriptionCheck.class);

                        // The same parsed page is either shown alone (refresh, or onResume) or
                        // appended after the existing rows (load-more).
                        if (!isLoadingMore) {
                            handlerForRefresh.sendEmptyMessage(refreshSuccess);
                        } else {
                            handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                        }

                    } else if (code == 401) {
                        // A 401 sends the user to re-login and posts no handler message.
                        AppUtils.reLogin();
                    } else {
                        // Undoes the page step taken by onLoadMore, so the next load-more asks
                        // again for the page that failed.
                        page--;
                        handlerForRefresh.sendEmptyMessage(Fail);
                    }
                } catch (Exception e) {
                    // A missing key, a wrong type or a failed decrypt in the response all end up
                    // here and are reported like a server failure.
                    e.printStackTrace();
                    handlerForRefresh.sendEmptyMessage(Fail);
                }
            }
        });
    }
}
