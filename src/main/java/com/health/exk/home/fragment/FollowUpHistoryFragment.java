/*
 * Shows a paged list of follow-up or contract records. The records are filtered by a date range, a
 * member name and, in some modes, a status picked from a dialog. The integer argument stored under
 * "type" selects the mode. The mode decides which filter fields go into the request, which
 * endpoint is called, which status options the dialog offers and what the adapter shows. Every
 * request posts an encrypted JSON body carrying the stored token. Responses are parsed in the
 * network callback, which sends a message to a Handler. The Handler swaps or appends adapter data
 * and toggles the empty view. Toggling a record's open flag or closing a visit reloads page one
 * once the server succeeds.
 */
package com.health.exk.home.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.FollowUpAdapter;
import com.health.exk.home.adapter.FollowUpStateAdapter;
import com.health.exk.home.bean.FollowUpSign;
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

/**
 * @des 随访记录
 */
public class FollowUpHistoryFragment extends BaseFragment {
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayout ll_no_data;
    private EditText et_memberName, et_startTime, et_endTime, et_status;
    private Button btn_search;
    private RelativeLayout rl_data;
    private FollowUpAdapter adapter;
    private List<FollowUpSign> mList;
    private CustomDatePicker mTimerPicker;


    /**
     * Total record count from the latest successful list response. The load-more listener compares
     * it with page * size to decide whether another page exists.
     */
    private int count;
    /**
     * Mode read from the arguments in onCreate. Values 1 to 5 each select different request fields
     * and endpoints in getData, and 4 and 5 also select the status options; any other value adds
     * no status field and sets no endpoint here.
     */
    private int mParam;


    /**
     * Message codes sent from the network callback to handlerForRefresh. They carry no payload, so
     * the handler reads the mList field written just before the message was sent.
     */
    private static final int refreshSuccess = 1;// 刷新请求数据成功
    private static final int loadMorSuccess = 2;// 加载更多请求数据成功
    private static final int Fail = 3;// 获取数据失败
    private static final String ARG_PARAM1 = "type";


    /**
     * Stores param under ARG_PARAM1 so that onCreate can restore it into mParam, including when
     * the system recreates the fragment from its arguments.
     */
    public static FollowUpHistoryFragment newInstance(int param) {
        FollowUpHistoryFragment fragment = new FollowUpHistoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    public FollowUpHistoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam stays 0, so getData adds no status filter and picks no
        // endpoint.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }

    /**
     * 处理界面刷新的handler
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Refresh replaces the adapter contents with mList, while load-more appends mList. All
            // three branches stop both the refresh and the load-more animations, since either may
            // be running.
            switch (msg.what) {
                case refreshSuccess:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    adapter.setData(mList);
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
            // Runs after every message, including failures, so the empty placeholder reflects
            // whatever data the adapter still holds.
            if (adapter.getItemCount() == 0) {
                ll_no_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                ll_no_data.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            return true;
        }
    });
    /**
     * One-based page number sent as pageNo. It is reset to 1 by refresh, search, onResume and
     * successful updates, and advanced only by load-more.
     */
    private int page = 1;
    private int size = 10;

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_diagnosis_history;
    }

    @Override
    public void initView(View view) {
        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        ll_no_data = (LinearLayout) $(view, R.id.ll_no_data);

        et_startTime = (EditText) $(view, R.id.et_startTime);
        et_endTime = (EditText) $(view, R.id.et_endTime);
        et_status = (EditText) $(view, R.id.et_status);
        et_memberName = (EditText) $(view, R.id.et_memberName);
        btn_search = (Button) $(view, R.id.btn_search);
        rl_data = (RelativeLayout) $(view, R.id.rl_data);

        // Defaults the query range: the start field gets today's date passed through
        // TimeUtils.dateAfterNum with -6, and the end field gets today. This lets the first load
        // in onResume run without user input.
        et_startTime.setText(TimeUtils.dateAfterNum(TimeUtils.getDataNow(), -6));
        et_endTime.setText(TimeUtils.getDataNow());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        //默认滚动不到底部 不刷新
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The adapter reports row actions through update. Types 1 and 5 toggle the open flag of
        // contract cid, and every other type closes the visit rid.
        adapter = new FollowUpAdapter(getActivity()) {
            @Override
            public void update(Long cid, int iOpen, Long rid, int type) {
                switch (type) {
                    case 1:
                    case 5:
                        updateIOpen(cid, iOpen);
                        break;
                    default:
                        close(rid);
                        break;
                }
            }
        };
        mRecyclerView.setAdapter(adapter);

        // Passes the mode to the adapter so its rows match the records returned for that mode.
        adapter.setType(mParam);
    }

    @Override
    public void doBusiness(Context mContext) {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from page one and replaces the list rather than
                // appending.
                page = 1;
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for a further page only while the total exceeds the records already
                // covered. For example, with count 25 and size 10: page 1 gives 25 > 10, so page 2
                // loads; 25 > 20 gives page 3; then 25 > 30 fails and the toast is shown.
                if (count > (page * size)) {
                    page++;
                    getData(page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Each click builds a new picker bound to this field. It opens at the field's current
        // date, or at today when the field is empty.
        et_startTime.setOnClickListener(view -> {
            initTimerPicker(et_startTime);
            if (TextUtils.isEmpty(et_startTime.getText().toString()))
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            else mTimerPicker.show(et_startTime.getText().toString());
        });
        et_endTime.setOnClickListener(view -> {
            initTimerPicker(et_endTime);
            if (TextUtils.isEmpty(et_endTime.getText().toString()))
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            else mTimerPicker.show(et_endTime.getText().toString());
        });

        // The status dialog exists only in modes 4 and 5, each with its own label and code arrays.
        // Clicks in other modes do nothing.
        et_status.setOnClickListener(view -> {
            if (mParam == 4)
                dialog(et_status, status_fp, statusIndex_fp);
            else if (mParam == 5)
                dialog(et_status, status_sign, statusIndex_sign);
        });

        // Search requires both dates, then restarts at page one with the current name, dates and
        // status tag.
        btn_search.setOnClickListener(view -> {
            if (TextUtils.isEmpty(et_startTime.getText().toString()) ||
                    TextUtils.isEmpty(et_endTime.getText().toString())) {
                Toast.makeText(getContext(), "请选择查询时间范围", Toast.LENGTH_SHORT).show();
                return;
            }
            page = 1;
            getData(page, size, false);

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getData(page, size, false);
    }

    /**
     * Parallel arrays in which position i of a label array matches position i of its code array.
     * The first entry maps to null so that "全部" clears the filter. For example, picking "待反馈" at
     * index 2 of status_fp stores the tag "1".
     */
    String[] status_sign = {"全部", "待审核", "已拒绝", "待履约", "履约中", "已完成", "已过期"};
    String[] statusIndex_sign = {null, "1", "2", "3", "4", "5", "6"};
    String[] status_fp = {"全部", "未发送", "待反馈", "待评估", "回访完成", "不做回访", "回访超时", "反馈超时",
            "取消"};
    String[] statusIndex_fp = {null, "0", "1", "2", "3", "4", "5", "6", "7"};

    private void getData(int Page, int Size, boolean isLoadingMore) {
        // With either date empty, the method only stops the running animations and sends no
        // request.
        if (TextUtils.isEmpty(et_startTime.getText().toString()) || TextUtils.isEmpty(et_endTime.getText().toString())) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
            return;

        }
        // If TimeUtils.dateDiff returns a negative value for the two dates in PATTERN_3, the
        // request is dropped, a toast is shown and both animations are stopped.
        if (TimeUtils.dateDiff(et_startTime.getText().toString(),
                et_endTime.getText().toString(), TimeUtils.PATTERN_3) < 0) {
            Toast.makeText(getContext(), "开始日期不能早于结束日期", Toast.LENGTH_SHORT).show();
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
            return;
        }
        JsonObject object = new JsonObject();

        // Mode-specific filters: mode 1 fixes status to 1, mode 2 fixes returnStatus to 0 and mode
        // 3 fixes it to 2. Modes 4 and 5 send the code held in et_status's tag, which the status
        // dialog sets and which is null until a choice is made.
        if (mParam == 1) {
            object.addProperty("status", 1);
        } else if (mParam == 2) {
            object.addProperty("returnStatus", 0);
        } else if (mParam == 3) {
            object.addProperty("returnStatus", 2);
        } else if (mParam == 4) {
            object.addProperty("returnStatus", FormatUtils.checkEmpty(et_status.getTag()));
            //签约状态 1待审核 2 已拒绝 3待履约 4履约中 5已完成 6已过期
        } else if (mParam == 5) {
            object.addProperty("status", FormatUtils.checkEmpty(et_status.getTag()));
        }

        // Common fields sent in every mode: hospital id, paging values, the completion date range
        // and the member name text, which may be empty.
        object.addProperty("hospitalId", PrefUtils.getInstance().getHospitalId());
        object.addProperty("pageNo", Page);
        object.addProperty("pageSize", Size);
        //搜索时间
        object.addProperty("startCompleteDate", et_startTime.getText().toString());
        object.addProperty("endCompleteDate", et_endTime.getText().toString());

        object.addProperty("memberName", et_memberName.getText().toString());

        ComJsonBean instance = ComJsonBean.getInstance();
        // Modes 1 and 5 query the registration page endpoint and modes 2 to 4 query the visit
        // endpoint, both with the same body built above.
        if (mParam == 1 || mParam == 5) {
            instance.setBody(object).setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/findregistrationPage");
        } else if (mParam == 2 || mParam == 3 || mParam == 4) {
            instance.setBody(object).setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/findInpVisit");
        }

        // The request body is the ComJsonBean string passed through EncryptUtils.enData, and the
        // stored token is sent as the Authorization header.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(instance.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            // The encrypted "object" field is decoded with EncryptUtils.deObject
                            // and written back into the root before it is read, so the lookups
                            // below see plain JSON.
                            JsonElement object = EncryptUtils.deObject(rootJsonObject, "object");
                            rootJsonObject.add("object", object);
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                JsonObject member = GsonUtils.getKeyValue(rootJsonObject, "object").getAsJsonObject();
                                // Saves the server total for the load-more check, then converts
                                // the records array into FollowUpSign beans held in mList.
                                count = GsonUtils.getKeyValue(member, "total").getAsInt();
                                JsonArray records = GsonUtils.getKeyValue(member, "records").getAsJsonArray();
                                mList = GsonUtils.JsonArrayToListBean(records, FollowUpSign.class);
                                // The isLoadingMore flag captured at call time decides whether the
                                // handler replaces the list or appends to it.
                                if (!isLoadingMore)
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                else handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                            } else if (code == 401) {
                                // Code 401 calls AppUtils.reLogin and sends no handler message.
                                AppUtils.reLogin();
                            } else {
                                // For other codes, page is stepped back by one and the handler
                                // stops the animations and shows the failure toast.
                                page--;
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }
                        } catch (Exception e) {
                            // Any parse error, such as a missing "code", "total" or "records" key,
                            // ends up in the same failure message.
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }
                });
    }

    //切换 iopen 状态
    private void updateIOpen(long cid, int iOpen) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        JsonObject object = new JsonObject();
        object.addProperty("contractId", cid);
        // Sends the opposite of the current flag: 0 becomes 1 and any other value becomes 0.
        if (iOpen == 0)
            object.addProperty("iopen", 1);
        else object.addProperty("iopen", 0);
        ComJsonBean instance = ComJsonBean.getInstance().setBody(object)
                .setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/updateIopen");

        // A loading dialog is shown before the request, and onFinish hides it again. Both calls
        // cast the host activity to BaseStatusAty, so the fragment must be hosted by one.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(instance.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                // After a successful toggle, the list is reloaded from page one
                                // with the current filters so the row shows the new state.
                                page = 1;
                                getData(page, size, false);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootJsonObject, "message").getAsString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    }
                });
    }

    /**
     * Posts returnId to the close-visit endpoint. It uses the same loading-dialog, 401 and toast
     * handling as updateIOpen and reloads page one on success.
     */
    private void close(Long returnId) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        JsonObject object = new JsonObject();
        object.addProperty("returnId", returnId);
        // The root of this response is read without decrypting "object"; only "code" and "message"
        // are used here.
        ComJsonBean instance = ComJsonBean.getInstance().setBody(object)
                .setUri("/doctorapi/xk/doctorVisit/closeVisit");

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(instance.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                // Successful close refreshes the first page so the closed visit's
                                // new state is fetched from the server.
                                page = 1;
                                getData(page, size, false);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootJsonObject, "message").getAsString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    }
                });
    }

    /**
     * des 初始化时间选择器, 用于选择开始结束时间
     */
    private void initTimerPicker(EditText et_time) {
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        TimeUtils.monthAfterNum(beginTime, -24);
        TimeUtils.monthAfterNum(beginTime, 12);
        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                et_time.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }, "1949-01-10 00:00", "2122-12-31 23:59");
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 不显示时和分
        mTimerPicker.setCanShowPreciseTime(false);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 显示滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * 状态选择
     *
     * @param v     显示所选状态的输入框
     * @param item  状态名称
     * @param index 与状态名称对应的状态值
     */
    public void dialog(EditText v, String[] item, String[] index) {
        // Builds a single-choice list from item using FollowUpStateAdapter. The user picks a row
        // and the dialog closes, with no confirm button.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("请选择");
        final FollowUpStateAdapter diagnosisHistoryAdapter = new FollowUpStateAdapter(requireActivity(), item);
        builder.setAdapter(diagnosisHistoryAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The label goes into the text and the matching code into the tag. getData reads
                // the tag, so the displayed text and the code sent always come from the same
                // index.
                v.setText(item[i]);
                String str = index[i];
                v.setTag(str);
            }
        });
        builder.create().show();
    }


}
