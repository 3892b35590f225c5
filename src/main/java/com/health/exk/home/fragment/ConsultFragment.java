/*
 * Shows a paged, pull-to-refresh list of consultation records loaded from a server endpoint. The
 * filter values come from the fragment arguments, which are read in onCreate. onResume and
 * onHiddenChanged reload page 1, and the refresh and load-more listeners set in doBusiness call
 * getData with the shared page and size. getData posts an encrypted JSON body with the stored
 * token and parses the reply into mList and count. It then sends a message to handlerForRefresh,
 * which replaces or appends the adapter data, ends the animations and switches between the list
 * and the empty image.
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
import com.health.exk.home.adapter.ConsultRcyAdapter;
import com.health.exk.home.bean.ConsultBean;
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

public class ConsultFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "type";
    private static final String ARG_PARAM2 = "serviceType";
    /**
     * Message codes handled by handlerForRefresh; getData chooses between the first two from its
     * isLoadingMore flag.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;

    private ImageView iv_no_data;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ConsultRcyAdapter adapter;
    /**
     * Holds only the page most recently parsed by getData, not the whole list; the handler reads
     * it when the message is handled.
     */
    private List<ConsultBean> mList;

    /**
     * Total number of records reported by the last successful response; load-more compares it with
     * page * size.
     */
    private int count;

    /**
     * Read from the "from" argument, which newInstance never puts, so it stays null for fragments
     * built there and the appStatus filter is used.
     */
    private String from;

    /**
     * Built with the no-Looper constructor, so it uses the Looper of the thread that creates the
     * fragment and runs the callback there.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    // A refresh replaces the adapter contents with the new page.
                    adapter.setData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();

                    break;
                case loadMorSuccess:
                    // Load-more appends the new page to what the adapter already shows.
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

            //当adapter中有数据的时候，显示RecyclerView，反之亦然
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
     * Stays -1 when no arguments are given; it is passed to the adapter as its type and sent as
     * appStatus mParam + 1, so 0 becomes appStatus 1.
     */
    private int mParam = -1;
    private int serviceType = -1;


    /**
     * param1 becomes mParam and param2 becomes serviceType in onCreate.
     */
    public static ConsultFragment newInstance(int param1, int param2) {
        ConsultFragment fragment = new ConsultFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.home_fragment_consult;
    }

    @Override
    public void initView(View root) {
        swipeRefreshLayout = (SmartRefreshLayout) $(root, R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(root, R.id.recyclerView);
        iv_no_data = (ImageView) $(root, R.id.iv_no_data);

        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));

        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));

        // Stops load-more from firing when the list does not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        adapter = new ConsultRcyAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setType(mParam);
    }

    @Override
    public void doBusiness(Context mContext) {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull resets paging so later load-more continues from page 2.
                page = 1;
                getData(page, size, false);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Requests another page only while records remain. For example, with count 25 and
                // size 10, page 2 passes (25 > 20) and page 3 is fetched; at page 3 the check
                // fails (25 > 30) and the toast is shown.
                if (count > page * size) {
                    page += 1;
                    getData(page, size, true);
                }
                else {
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
            serviceType = getArguments().getInt(ARG_PARAM2);
            from = getArguments().getString("from");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets paging because the list is reloaded from the first page every time the fragment
        // resumes.
        page = 1;
        getData(1, size, false);
    }

    /**
     * 获取网络数据
     */
    private void getData(int Page, int Size, final boolean isLoadingMore) {

        JsonObject jsonMain = new JsonObject();

        jsonMain.addProperty("serviceType", serviceType);
        jsonMain.addProperty("pageNo", Page);
        jsonMain.addProperty("pageSize", Size);

        // The "box" entry point filters by status 0 instead of by appStatus.
        if ("box".equals(from)){
            jsonMain.addProperty("status", 0);
        }else {
            jsonMain.addProperty("appStatus", mParam + 1);
        }

        // The body is wrapped with the endpoint path, encrypted as a whole and posted to the base
        // URL, with the token as Authorization.
        ComJsonBean bean = ComJsonBean.getInstance()
                .setBody(jsonMain)
                .setUri("/doctorapi/xk/inq/findInqPage");

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {

                            JsonObject rootObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootObject, "code").getAsInt();

                            if (code == 1) {
                                // The "object" payload is decrypted before total and records are
                                // read from it.
                                JsonObject object = EncryptUtils.deObject(rootObject, "object");
                                count = GsonUtils.getKeyValue(object, "total").getAsInt();
                                if (object.has("records")) {
                                    JsonArray jsonArray = GsonUtils.getKeyValue(object, "records").getAsJsonArray();

                                    mList = GsonUtils.JsonArrayToListBean(jsonArray, ConsultBean.class);

                                    if (!isLoadingMore) {
                                        handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                    } else {
                                        handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                    }
                                } else {
                                    // With no records key, the animations are stopped here without
                                    // a message, so the adapter and the empty-view state stay as
                                    // they were.
                                    swipeRefreshLayout.finishRefresh();
                                    swipeRefreshLayout.finishLoadMore();
                                }


                            } else if (code == 401) {
                                // On 401, no message is sent, so the refresh or load-more
                                // animation is not ended here.
                                AppUtils.reLogin();
                            } else {
                                // Undoes the page increment made by load-more, so the next
                                // load-more asks for the same page again.
                                --page;
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse errors are shown as a failure, but page is not rolled back in
                            // this path.
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }

                    }
                });

    }

    /**
     * page is 1-based and size is the fixed page length sent as pageSize.
     */
    private int page = 1;
    private int size = 10;

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Reuses the onResume reload when the fragment becomes visible again, so the list is
            // refetched from page 1.
            onResume();
        }
    }
}
