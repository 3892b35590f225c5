/*
 * Shows a paged list of the doctor's visit records, with pull-to-refresh, load-more and an
 * empty-state view. getData builds a JSON filter, posts it through EncryptUtils.enData to the
 * visit page URI, and on success stores the page in mList and the total in count. It then sends a
 * message to handlerForRefresh, which replaces or appends adapter data, ends both refresh
 * animations and toggles the empty view. page, size, count and mList are shared by the listeners,
 * the network callback and the handler. A close action from the adapter goes through close, which
 * reloads page 1 when the server reports code 1.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.util.StatusDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.DiagnosisAdapter;
import com.health.exk.home.bean.Diagnosis;
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment;
import com.health.exk.home.v2.utils.PrescriptionConstants;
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

public class DiagnosisFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "type";
    /**
     * Type read from the arguments bundle; 0 adds no status to the request.
     */
    private int mParam;
    private List<Diagnosis> mList;
    private SmartRefreshLayout swipeRefreshLayout;
    /**
     * Message codes for handlerForRefresh; the network callback picks one and the handler acts on
     * it.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    private RecyclerView mRecyclerView;
    private DiagnosisAdapter adapter;
    private View iv_no_data;

    /**
     * Built without an explicit Looper, so messages run on the looper of the thread that
     * constructs the fragment. By the time refreshSuccess or loadMorSuccess arrives, the callback
     * has already set mList to the new page.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Fail:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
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
            }
            // The empty view is updated after every message, Fail included, so a failed first load
            // with no items still shows the empty view.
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
     * Total number of records reported by the server; load-more compares it with page * size.
     */
    private int count;

    public DiagnosisFragment() {
    }

    @SuppressWarnings("unused")
    public static DiagnosisFragment newInstance(int type) {
        DiagnosisFragment fragment = new DiagnosisFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam keeps its default of 0, and getData then sends no status
        // filter.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_diagnosis;
    }

    @Override
    public void initView(View view) {
        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        iv_no_data = $(view, R.id.iv_no_data);
        // iv_no_data is a container view, and its tvRemind child carries the empty-state text.
        TextView tvTemp = iv_no_data.findViewById(R.id.tvRemind);
        tvTemp.setText("暂无记录");

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Load-more stays off while the list does not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The adapter's update callback is routed to close, so closing a visit from a row triggers
        // the close request and, on success, a reload.
        adapter = new DiagnosisAdapter(getActivity()) {
            @Override
            public void update(Long rid) {
                close(rid);
            }
        };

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

                // Example with count 25 and size 10: page 1 gives 25 > 10 and loads page 2, page 2
                // gives 25 > 20 and loads page 3, page 3 gives 25 > 30 false, so the footer stops
                // and the "no more data" toast shows.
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
        page = 1;
        getData(page, size, false);
    }

    @Override
    public void request() {
        page = 1;
        getData(page, size, false);
    }

    int page = 1;
    private int size = 10;

    /**
     * isLoadingMore decides whether the result replaces the adapter data or is appended to it.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject obj = new JsonObject();
        // Status mapping: mParam 0 sends nothing. In V2, mParam 1 sends statusList ["1","6"] and
        // any other value sends status "2". Outside V2, mParam itself is sent as a numeric status.
        if (mParam != 0) {
            if (PrescriptionConstants.Companion.isV2()) {
                if (mParam == 1) {
                    JsonArray array = new JsonArray();
                    for (String em : new String[]{"1", "6"}) {
                        array.add(new JsonPrimitive(em));
                    }
                    obj.add("statusList", array);
                } else {
                    obj.addProperty("status", String.valueOf(2));
                }
            } else {
                obj.addProperty("status", mParam);
            }
        }
        obj.addProperty("pageNo", Page);
        obj.addProperty("pageSize", Size);
        obj.addProperty("visitType", 1);
        // When nested in the search fragment, its status, time range and name filters are added. A
        // status set here replaces any status set above, because addProperty overwrites the key.
        if (getParentFragment() instanceof ConsulHistorySearchFragment) {
            // Indexed by the position of the chosen status text in getStatus(). For example, the
            // third entry gives index 2 and sends "2".
            String[] values = {"", "1", "2", "3", "5", "6", "7"};
            ConsulHistorySearchFragment historySearchFragment = (ConsulHistorySearchFragment) getParentFragment();
            ArrayList<String> selectTimePair = historySearchFragment.getSelectTimePair();
            // The get(0) and get(1) calls below need this list to hold a start time and an end
            // time.
            if (selectTimePair.isEmpty()) {
                historySearchFragment.initSelectTimes();
            }
            String currentStatus = historySearchFragment.getViewbind().tvStatus.getText().toString();
            // With "全部" selected, no status from the parent is added, and any status set from
            // mParam stays.
            if (!TextUtils.equals(currentStatus, "全部")) {
                int index = historySearchFragment.getStatus().indexOf(currentStatus);
                if (index != -1) {
                    obj.addProperty("status", values[index]);
                }
            }
            obj.addProperty("startTime", selectTimePair.get(0));
            obj.addProperty("endTime", selectTimePair.get(1));
            String searchKey = historySearchFragment.getSearchKey();
            if (!TextUtils.isEmpty(searchKey)) {
                obj.addProperty("memberName", searchKey);
            }
        }
        ComJsonBean jsonBean = ComJsonBean.getInstance().setBody(obj)
                .setUri("/doctorapi/xk/doctorVisit/page");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject temp = GsonUtils.getRootJsonObject(response.body());
                            // The "object" member is replaced by the result of
                            // EncryptUtils.deObject before it is read as a JSON object.
                            temp.add("object", EncryptUtils.deObject(temp, "object"));
                            int code = GsonUtils.getKeyValue(temp, "code").getAsInt();
                            if (code == 1) {
                                JsonObject object = GsonUtils.getKeyValue(temp, "object").getAsJsonObject();
                                // count is refreshed on every successful page, so a later change
                                // in the total affects load-more at once.
                                count = GsonUtils.getKeyValue(object, "total").getAsInt();
                                JsonArray array = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                                mList = GsonUtils.JsonArrayToListBean(array, Diagnosis.class);

                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }

                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // After a load-more, this returns page to the last page that
                                // loaded, so the next load-more asks for the same page again.
                                page--;
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }
                        } catch (Exception e) {
                            // Any exception, such as a missing key or a wrong JSON type, is
                            // reported through the Fail message.
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }

                });
    }

    /**
     * Shows a loading dialog, then posts the returnId to the closeVisit URI. Only "code" and
     * "message" are read from the response, and "object" is not passed through deObject. A success
     * triggers a page-1 reload, and the dialog is dismissed in onFinish.
     */
    private void close(Long returnId) {
        StatusDialog.Companion.statusLoading("加载中");
        JsonObject object = new JsonObject();
        object.addProperty("returnId", returnId);
        ComJsonBean jsonBean = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/doctorVisit/closeVisit");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject temp = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(temp, "code").getAsInt();
                            if (code == 1) {
                                page = 1;
                                getData(page, size, false);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // For codes other than 1 and 401, the server's "message" text is
                                // shown as a toast.
                                String message = GsonUtils.getKeyValue(temp, "message").getAsString();
                                ToastUtils.showShortToastSafe(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        StatusDialog.Companion.statusLoadingDismiss();
                    }
                });

    }
}
