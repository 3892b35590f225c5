/*
 * Shows a paged, pull-to-refresh list of follow-up records for one patient id. An integer mode
 * passed through newInstance chooses the request filter and the endpoint. Refresh, resume and
 * load-more all call getData, which posts an encrypted JSON body; its reply callback stores the
 * decoded page in mList and the total in count, then posts a message to handlerForRefresh. The
 * handler replaces or appends the adapter data, stops the refresh and load-more animations, and
 * toggles the empty-state image. Row actions from the adapter call updateIOpen or close, and a
 * successful reply to either reloads page 1.
 */
package com.health.exk.pfriend.fragment;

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
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.adapter.FollowUpAdapter;
import com.health.exk.pfriend.bean.FollowUpSign;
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

public class PtFollowUpFragment extends BaseFragment {

    /**
     * Argument key for the mode; pid is stored under the literal key "pid" beside it.
     */
    private static final String ARG_PARAM1 = "type";
    /**
     * Mode values used here: 1 filters by status 1, 2 by returnStatus 1 and 3 by returnStatus 2,
     * while 4 and 5 send no status filter. Modes 1 and 5 query findregistrationPage and 2 to 4
     * query findInpVisit. The mode is also passed to the adapter.
     */
    private int mParam;
    /**
     * Message codes sent to handlerForRefresh; refreshSuccess replaces the adapter data and
     * loadMorSuccess appends to it.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Holds only the most recently fetched page, not the whole list; the handler hands it to the
     * adapter to set or append.
     */
    private List<FollowUpSign> mList;
    private FollowUpAdapter adapter;
    /**
     * One-based page number of the last requested page; with size 10 and the server total in
     * count, it decides whether another page exists.
     */
    private int page = 1;
    private int size = 10;
    private int count;
    private Long pid;
    private ImageView iv_no_data;

    /**
     * Bound to the looper of the thread that constructs the fragment; every outcome of getData
     * ends here so the list and refresh widgets are updated in one place.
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
            // Runs after every message, including Fail, so a failed refresh keeps showing whatever
            // rows the adapter already held.
            if (adapter.getItemCount() == 0) {
                iv_no_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                iv_no_data.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            return true;
        }
    }

    );

    public PtFollowUpFragment() {
    }

    /**
     * The pid is unboxed by putLong, so a null pid throws NullPointerException here; callers must
     * pass a real id.
     */
    public static PtFollowUpFragment newInstance(Long pid, int param) {
        PtFollowUpFragment fragment = new PtFollowUpFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        args.putLong("pid", pid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the mode stays 0 and pid stays null.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
            pid = getArguments().getLong("pid");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.pf_fragment_pt_fp;
    }

    @Override
    public void initView(View view) {
        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Load-more is not offered when the rows do not fill the screen, so short lists can only
        // be refreshed.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Types 1 and 5 toggle the contract's iopen flag using its current value i; every other
        // type closes the visit identified by returnId.
        adapter = new FollowUpAdapter(getActivity()) {
            @Override
            public void update(Long contractId, int i, Long returnId, int type) {
                if (type == 5 || type == 1) {
                    updateIOpen(contractId, i);
                } else {
                    close(returnId);
                }
            }
        };
        mRecyclerView.setAdapter(adapter);
        // The adapter receives the same mode that selects the query, so rows can render per mode.
        adapter.setType(mParam);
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
                // With count 25 and size 10, page 1 gives 25 > 10 and loads page 2, page 2 gives
                // 25 > 20 and loads page 3, and page 3 gives 25 > 30 false, ending with the toast.
                // The page is advanced before the request, and a failed reply steps it back.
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
        // Reloads page 1 every time the fragment resumes; this is also the first load, since
        // doBusiness only installs listeners.
        page = 1;
        getData(1, size, false);
    }

    /**
     * Page and Size go into the body as pageNo and pageSize; isLoadingMore picks append versus
     * replace and controls the page rollback on failure.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject body = new JsonObject();
        if (mParam == 1) {
            body.addProperty("status", 1);
        } else if (mParam == 2) {
            body.addProperty("returnStatus", 1);
        } else if (mParam == 3) {
            body.addProperty("returnStatus", 2);
        }
        // Every query is scoped to the hospital id stored in preferences and to this fragment's
        // pid.
        body.addProperty("hospitalId", PrefUtils.getInstance().getHospitalId());
        body.addProperty("pageNo", Page);
        body.addProperty("pageSize", Size);
        body.addProperty("pid", pid);
        ComJsonBean bean = ComJsonBean.getInstance();
        if (mParam == 1 || mParam == 5) {
            bean.setBody(body).setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/findregistrationPage");
        } else if (mParam == 2 || mParam == 3 || mParam == 4) {
            bean.setBody(body).setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/findInpVisit");
        }
        // The endpoint path is set on the bean rather than on the request URL, which is always
        // getBaseUrl(); the whole bean is serialized and encrypted before posting.
        String json = EncryptUtils.enData(bean.toString());

        //post方式提交的数据
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            // The encrypted "object" field is replaced in place by its decoded
                            // form before anything reads it.
                            jsonObject.add("object", EncryptUtils.deObject(jsonObject, "object"));
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                JsonObject resultObject = GsonUtils.getKeyValue(jsonObject, "object").getAsJsonObject();
                                // The total is refreshed on every successful page and drives the
                                // load-more check.
                                count = GsonUtils.getKeyValue(resultObject, "total").getAsInt();
                                // A reply without records yields an empty list, so a refresh
                                // clears the adapter and a load-more appends nothing.
                                if (resultObject.has("records")) {
                                    JsonArray resultList = GsonUtils.getKeyValue(resultObject, "records").getAsJsonArray();
                                    mList = GsonUtils.JsonArrayToListBean(resultList, FollowUpSign.class);
                                } else {
                                    mList = new ArrayList<>();
                                }
                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }
                            } else if (code == 401) {
                                // Code 401 sends the user to log in again; no handler message is
                                // posted on this path.
                                AppUtils.reLogin();
                            } else {
                                // only a failed load-more advanced the page
                                if (isLoadingMore) {
                                    page = page - 1;
                                }
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }
                        } catch (Exception e) {
                            // Any parse or cast error in the reply is reported the same way as a
                            // server error code.
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }

                });

    }

    /**
     * The value i is the contract's current flag: 0 is sent as iopen 1 and any other value as
     * iopen 0. The host activity must be a BaseStatusAty, or the cast for the loading dialog
     * throws ClassCastException.
     */
    private void updateIOpen(long contractId, int i) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        JsonObject body = new JsonObject();
        body.addProperty("contractId", contractId);

        if (i == 0) {
            body.addProperty("iopen", 1);
        } else {
            body.addProperty("iopen", 0);
        }
        ComJsonBean bean = ComJsonBean.getInstance()
                .setBody(body)
                .setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/updateIopen");
        String json = EncryptUtils.enData(bean.toString());
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                // Resets paging and reloads the first page, so the list shows the
                                // changed flag and load-more counting restarts.
                                page = 1;
                                getData(page, size, false);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // On other codes the server's message text is shown as a toast and
                                // the list is left unchanged.
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Called after success or error, so the loading dialog opened before the
                        // request is always dismissed.
                        super.onFinish();
                        ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    }
                });

    }


    /**
     * Closes the visit identified by returnId through the closeVisit endpoint, with the same
     * loading dialog, reload-on-success and message handling as updateIOpen.
     */
    private void close(Long returnId) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        JsonObject body = new JsonObject();
        body.addProperty("returnId", returnId);
        ComJsonBean bean = ComJsonBean.getInstance()
                .setBody(body)
                .setUri("/doctorapi/xk/doctorVisit/closeVisit");
        String json = EncryptUtils.enData(bean.toString());
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                // A closed visit changes which rows the filter returns, so the
                                // list is reloaded from page 1.
                                page = 1;
                                getData(page, size, false);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Dismisses the dialog whatever the outcome, matching showLoadingDialog at
                        // the start of close.
                        super.onFinish();
                        ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    }
                });

    }
}
