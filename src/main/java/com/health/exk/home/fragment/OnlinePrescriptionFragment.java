/*
 * Lists online prescriptions filtered by one status in a pull-to-refresh list and lets the user
 * delete one after confirming in a dialog. onResume, pull-to-refresh and load-more call getData.
 * Its callback fills the shared mList and count fields and posts a code to handlerForRefresh,
 * which updates the adapter, stops the animations and toggles the empty-data image. A confirmed
 * delete calls delClinic, and on success that restarts getData from page 1, so the list is rebuilt
 * from the server rather than edited locally. The page field is the only paging state and is
 * shared by all these paths.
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
import com.health.commonlibrary.widget.CommonDialog;
import com.health.exk.home.R;
import com.health.exk.home.adapter.PrescriptionRcyAdapter;
import com.health.exk.home.bean.Prescription;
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

public class OnlinePrescriptionFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "type";
    /**
     * Status filter sent with each request; stays -1 unless onCreate finds a "type" argument,
     * which newInstance always supplies.
     */
    private int mParam = -1;
    private PrescriptionRcyAdapter adapter;
    private List<Prescription> mList;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ImageView iv_no_data;

    private int page = 1;//分页-页码
    private int size = 10;//分页-页条目数
    /**
     * Total from the last successful reply; load-more requests another page only while it exceeds
     * page * size.
     */
    private int count;
    private final static int refreshSuccess = 1;
    private final static int loadMorSuccess = 2;
    private final static int Fail = 3;
    /**
     * Each case ends both the refresh and the load-more animation, as either may have triggered
     * the request; messages run on the Looper that was current when the fragment was constructed.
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
                    Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Evaluated after every message, so a failed first load that leaves the adapter empty
            // still shows the empty-data image.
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

    public static OnlinePrescriptionFragment newInstance(int param) {
        OnlinePrescriptionFragment fragment = new OnlinePrescriptionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_online_prescription;
    }

    @Override
    public void initView(View view) {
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
        adapter = new PrescriptionRcyAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);

        // The adapter's item click acts as a delete request; nothing is removed until the dialog's
        // confirm button calls delClinic with that item's clinic id.
        adapter.setItemClick(prescription -> {
            CommonDialog dialog = new CommonDialog(getContext(), "请确认是否删除？", "确认", "取消", 1);
            dialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // The dialog is closed before the request goes out; the result arrives later
                    // through delClinic's callback.
                    dialog.cancel();
                    delClinic(prescription.getClinicId());
                }

                @Override
                public void doCancel() {
                    dialog.cancel();
                }
            });
            dialog.show();
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh resets to page 1 and replaces the list contents.
                page = 1;
                getData(page, size, false);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With size 10 and count 25: at page 2, 25 > 20, so page 3 is fetched; at page 3,
                // 25 > 30 fails, loading stops and the "no more data" toast shows.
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
    public void onResume() {
        super.onResume();
        // Returning to the fragment always reloads page 1, dropping pages appended by load-more.
        page = 1;
        getData(page, size, false);
    }

    /**
     * isLoadingMore decides whether the result replaces the adapter contents (refreshSuccess) or
     * is appended to them (loadMorSuccess).
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject body = new JsonObject();
        body.addProperty("pageNo", Page);
        body.addProperty("pageSize", Size);
        // Sends mParam as the status filter.
        body.addProperty("status", mParam);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(body)
                .setUri("/doctorapi/online/rx/clinic/findClinicPageByDoctorId");
        // The ComJsonBean holding endpoint and body is passed through EncryptUtils.enData and
        // posted to the base URL with the stored token as Authorization.
        PostRequest<String> postRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jo = GsonUtils.getRootJsonObject(response.body());
                    // The "object" field is replaced in jo by its EncryptUtils.deObject result
                    // before the code is checked. If that call throws for any reply, including one
                    // whose code is not 1, the catch posts Fail.
                    jo.add("object", EncryptUtils.deObject(jo, "object"));
                    int code = GsonUtils.getKeyValue(jo, "code").getAsInt();
                    if (code == 1) {
                        JsonObject object = GsonUtils.getKeyValue(jo, "object").getAsJsonObject();
                        count = GsonUtils.getKeyValue(object, "total").getAsInt();
                        // A reply without "records" gives an empty list, which on refresh clears
                        // the adapter.
                        if (object.has("records")) {
                            JsonArray jsonArray = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                            mList = GsonUtils.JsonArrayToListBean(jsonArray, Prescription.class);
                        } else {
                            mList = new ArrayList<>();
                        }
                        if (!isLoadingMore) {
                            handlerForRefresh.sendEmptyMessage(refreshSuccess);
                        } else {
                            handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                        }
                    } else if (code == 401) {
                        // Code 401 only calls AppUtils.reLogin; no message reaches the handler.
                        AppUtils.reLogin();
                    } else {
                        // Rolls back the increment from onLoadMore so the same page is retried
                        // next time; if page 3 fails, page returns to 2.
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
     * Asks the server to delete the clinic record by id. On code 1 it reloads from page 1, on 401
     * it calls AppUtils.reLogin, and otherwise it shows the server's "message" text in a toast.
     * Parse exceptions are only printed, with no toast.
     */
    private void delClinic(Long clinicId) {
        JsonObject body = new JsonObject();
        body.addProperty("clinicId", clinicId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/online/rx/clinic/deleteByClinicId")
                .setBody(body);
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
                        page = 1;
                        getData(page, size, false);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        String message = GsonUtils.getKeyValue(jo, "message").getAsString();
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
