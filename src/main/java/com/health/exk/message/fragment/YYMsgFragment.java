/*
 * Shows a paged, pull-to-refresh list of friend messages whose "type" comes from the fragment
 * arguments. Pulling down, load-more and every onResume call getData, which sends an encrypted
 * page request with OkGo. The callback decrypts the reply, stores the page in mList and the server
 * total in count, then posts a message code to handlerForRefresh. The handler replaces or appends
 * the adapter data, stops the refresh and load-more indicators and swaps the list for the
 * empty-state image when nothing is shown. page, count and mList are shared between the listeners,
 * the network callback and the handler.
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
import com.health.exk.message.adapter.FriendMsgRcyAdapter;
import com.health.exk.message.bean.FriendMsg;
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

public class YYMsgFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "type";
    /**
     * Message codes posted by the network callback; handleMessage uses them to choose between
     * replacing the data, appending it or showing a failure toast.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    private FriendMsgRcyAdapter adapter;
    private SmartRefreshLayout swipeRefreshLayout;
    private SlideRecyclerView mRecyclerView;
    private ImageView iv_no_data;

    /**
     * Holds only the most recently fetched page, not the whole list; the handler reads it to set
     * or append adapter data.
     */
    private List<FriendMsg> mList;
    /**
     * The callback only posts a code, and the views and adapter are changed here on the thread
     * whose Looper this Handler was created on.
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
            // Runs after each message, failures included, so the empty-state image tracks the
            // adapter's current item count.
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
     * Sent as the "type" field of each request; stays 1 when the fragment is created without
     * arguments.
     */
    private int mParam = 1;
    private int page = 1;
    private int size = 10;
    /**
     * Total record count reported by the last successful response; load-more compares it with page
     * * size to decide whether another page exists.
     */
    private int count;

    public YYMsgFragment() {
    }

    public static YYMsgFragment newInstance() {
        YYMsgFragment fragment = new YYMsgFragment();
        return fragment;
    }

    /**
     * Stores param1 under "type"; onCreate copies it into mParam before any request is sent.
     */
    public static YYMsgFragment newInstance(int param1) {
        YYMsgFragment fragment = new YYMsgFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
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
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_blue)));
        // Load-more is not triggered while the loaded items do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        adapter = new FriendMsgRcyAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness(Context mContext) {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from the first page, and the handler then replaces the
                // adapter data instead of appending.
                page = 1;
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with count 25 and size 10, page 1 gives 25 > 10, so page 2 loads; then
                // 25 > 20 loads page 3; then 25 > 30 fails and the "no more data" toast is shown.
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
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads the first page and replaces the list, so paging
        // restarts after resume.
        page = 1;
        getData(1, size, false);
    }

    /**
     * Page and Size are sent as pageNo and pageSize; isLoadingMore picks whether the result
     * replaces or extends the adapter data.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject object = new JsonObject();
        object.addProperty("pageNo", Page);
        object.addProperty("type", mParam);
        object.addProperty("pageSize", Size);
        ComJsonBean bean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctor/friend/getMsgList")
                .setBody(object);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            // The "object" field arrives encrypted and is swapped for its
                            // decrypted form before any key inside it is read.
                            json.add("object", EncryptUtils.deObject(json, "object"));
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();
                            if (code == 1) {
                                JsonObject object = GsonUtils.getKeyValue(json, "object").getAsJsonObject();
                                count = GsonUtils.getKeyValue(object, "total").getAsInt();
                                if (object.has("records")) {
                                    JsonArray array = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                                    mList = GsonUtils.JsonArrayToListBean(array, FriendMsg.class);
                                } else {
                                    // A reply without "records" still posts a success code with an
                                    // empty list, so a refresh clears the adapter.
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
                                // Steps page back so the next load-more asks for the same page
                                // again.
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
