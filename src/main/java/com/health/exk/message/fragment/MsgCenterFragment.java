/*
 * Shows the doctor's message-box list in a RecyclerView with pull-to-refresh and a load-more
 * footer. Resume and pull-down reset page to 1 and call getData with isLoadingMore false.
 * Load-more calls it with true, but only after the count check passes. getData posts the stored
 * doctorId with the auth token; its callback decodes the "object" array into mList and posts
 * refreshSuccess, loadMorSuccess or Fail to handlerForRefresh. The handler feeds mList to the
 * adapter, ends both refresh animations and swaps between the list and the placeholder image.
 * page, count and mList are shared by the listeners, the callback and the handler.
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
import com.health.exk.message.adapter.MsgCenterRcyAdapter;
import com.health.exk.message.bean.MsgCenter;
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

public class MsgCenterFragment extends BaseFragment {


    /**
     * Bundle key under which newInstance(int) stores its argument; onCreate reads it back into
     * mParam.
     */
    private static final String ARG_PARAM1 = "type";
    /**
     * Stays -1 when the fragment was built by the no-argument newInstance.
     */
    private int mParam = -1;
    private MsgCenterRcyAdapter adapter;
    private SlideRecyclerView mRecyclerView;
    private ImageView iv_no_data;
    private SmartRefreshLayout swipeRefreshLayout;
    private List<MsgCenter> mList;
    /**
     * Message codes for handlerForRefresh. refreshSuccess and loadMorSuccess differ only in
     * whether the adapter gets setData or addData.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    /**
     * 1-based page counter shared by the listeners and the response callback; resume and pull-down
     * reset it to 1.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Compared with page * size to decide whether another page may be requested.
     */
    private int count;

    public static MsgCenterFragment newInstance() {
        MsgCenterFragment fragment = new MsgCenterFragment();
        return fragment;
    }

    /**
     * The value goes through the arguments bundle, which the framework keeps when it recreates the
     * fragment, rather than through a plain field that would be lost.
     */
    public static MsgCenterFragment newInstance(int param) {
        MsgCenterFragment fragment = new MsgCenterFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.msg_fragment_center;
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
        // Keeps the load-more footer from triggering while the list is shorter than the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        adapter = new MsgCenterRcyAdapter(getContext());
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With size 10, a count of 25 lets page 2 advance (25 > 20), but page 3 stops here
                // because 25 > 30 is false.
                if (count>page*size){
                    page++;
                    getData(page, size, true);
                } else {
                    // The footer is finished by hand here because no request will run to finish it
                    // through the handler.
                    refreshlayout.finishLoadMore();
                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null for the no-argument newInstance, so mParam keeps -1 in that case.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting page here means a load-more after returning starts again from page 2.
        page = 1;
        getData(1, size, false);
    }

    /**
     * The callback captures isLoadingMore and uses it to choose between the refresh message and
     * the load-more message.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject object = new JsonObject();
        object.addProperty("doctorId", PrefUtils.getInstance().getDoctorId());
        ComJsonBean bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/messageBox/findBoxListByDoctorId")
                .setBody(object);
        PostRequest<String> postRequest = OkGo.<String>post(DConstants.getBaseUrl());
        postRequest.headers("Authorization", PrefUtils.getInstance().getToken());
        postRequest.upJson(EncryptUtils.enData(bean.toString()));
        // The callback runs after the request completes; all view work is deferred to
        // handlerForRefresh.
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject object = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(object, "code").getAsInt();
                    switch (code) {
                        case 1:
                            JsonArray array = EncryptUtils.deArray(object, "object");
                            mList = GsonUtils.JsonArrayToListBean(array, MsgCenter.class);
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
                            // Undoes the increment from onLoadMore so the same page is asked for
                            // next time; after a refresh it takes page from 1 to 0. The catch
                            // branch below does not step page back.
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
     * Declared after getData, but as a field initializer it is created with the fragment, before
     * any request can post to it.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case refreshSuccess:
                    adapter.setData(mList);
                    // Both the header and the footer are finished whichever gesture started the
                    // request, because the handler does not track which one is active.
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
            // Visibility follows the adapter's item count rather than mList, so a failed load-more
            // keeps the rows already shown.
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
