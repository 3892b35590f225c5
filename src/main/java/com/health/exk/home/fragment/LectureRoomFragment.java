/*
 * Shows a paged, pull-to-refresh list of lecture-room records fetched from an encrypted JSON
 * endpoint. initView wires the views and adapter, doBusiness attaches the refresh and load-more
 * listeners, and onResume loads the first page each time the fragment resumes. getData posts an
 * encrypted request, decrypts the reply's object field, stores total in count and the page's
 * records in mList, then sends a message to handlerForRefresh. The handler replaces or appends
 * adapter data, stops both refresh animations and toggles the empty-state image. page, count and
 * mList are shared by the network callback, the listeners and the handler.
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.LectureRoomRcyAdapter;
import com.health.exk.home.bean.LectureRoom;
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

public class LectureRoomFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the int argument that onCreate reads back into
     * mParam.
     */
    private static final String ARG_PARAM1 = "type";
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout swipeRefreshLayout;
    private LectureRoomRcyAdapter adapter;
    private ImageView iv_no_data;
    private List<LectureRoom> mList;

    //刷新数据
    private static final int refreshSuccess = 1;
    //加载更多
    private static final int loadMorSuccess = 2;
    /**
     * Message code for a failed or unparseable response; the handler stops the animations and
     * shows a failure toast.
     */
    private static final int Fail = 3;
    /**
     * One-based page number sent as pageNo: reset to 1 on refresh and resume, incremented on
     * load-more, and decremented when the server answers with a code other than 1 or 401.
     */
    private int page = 1;
    /**
     * Total record count from the last successful response, used by the load-more listener to
     * decide whether another page exists.
     */
    private int count;
    /**
     * Page size sent as pageSize and used as the multiplier in the load-more check.
     */
    private int size = 10;
    private int mParam;

    /**
     * Receives the result codes sent by getData, so the adapter and views are updated on the
     * handler's looper rather than inside the callback. Every case finishes both the refresh and
     * the load-more animation, whichever gesture started the request.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    // Refresh replaces the whole list with the page just stored in mList.
                    adapter.setData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case loadMorSuccess:
                    // Load-more appends the new page after the rows already shown.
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
            // Runs after every message, including Fail, so if a first load fails with nothing
            // loaded before, the empty-state image stays visible.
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
     * Puts param into the arguments bundle, so onCreate can read it back even after the fragment
     * is recreated.
     */
    public static LectureRoomFragment newInstance(int param) {
        LectureRoomFragment fragment = new LectureRoomFragment();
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
        return R.layout.home_fragment_lecture_room;
    }

    @Override
    public void initView(View view) {
        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能

        // The adapter is created here, before doBusiness attaches the listeners whose results it
        // will display.
        adapter = new LectureRoomRcyAdapter(getActivity());

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness(Context mContext) {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1 and passes false, so the response replaces
                // the list instead of appending to it.
                page = 1;
                getData(page, size, false);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Another page exists only while total exceeds the rows requested so far: with
                // count 25 and size 10, page 2 gives 25 > 20, so page 3 is fetched; after that, 25
                // > 30 fails and the "no more data" toast is shown.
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
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, resetting paging and replacing whatever the list showed
        // before.
        page = 1;
        getData(page, size, false);
    }

    /**
     * isLoadingMore decides whether a successful response is sent as refreshSuccess (replace) or
     * loadMorSuccess (append).
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNo", Page);
        jsonObject.addProperty("pageSize", Size);

        // The target URI and body are wrapped in one ComJsonBean, encrypted whole by
        // EncryptUtils.enData, and posted to the single base URL with the stored token in the
        // Authorization header.
        ComJsonBean body = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/lecture/findKbadDoctorLectureDemandDbDtoPage")
                .setBody(jsonObject);

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(body.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            // The encrypted object field is decrypted and written back into the
                            // root, so the later getKeyValue calls read plain JSON.
                            JsonElement encryptObject = EncryptUtils.deObject(rootJsonObject, "object");
                            rootJsonObject.add("object", encryptObject);
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            // Code 1 is success, 401 sends the user to log in again, and any other
                            // code rolls page back so the next load-more asks for the same page
                            // again. A parsing exception sends Fail without changing page.
                            if (code == 1) {
                                JsonObject object = GsonUtils.getKeyValue(rootJsonObject, "object").getAsJsonObject();
                                count = GsonUtils.getKeyValue(object, "total").getAsInt();
                                JsonArray jsonArray = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                                // mList holds only this page's records; the handler reads this
                                // shared field when it processes the message.
                                mList = GsonUtils.JsonArrayToListBean(jsonArray, LectureRoom.class);
                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                page -= 1;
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
