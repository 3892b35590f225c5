/*
 * Shows a doctor's paged prescription history in a list, filtered by a start and end date, a
 * status and a member name, and lets the user delete entries. Queries are built in getData as
 * JSON, wrapped in a ComJsonBean with an endpoint path, encrypted and posted with the stored
 * token. The network callback parses the reply into the shared mList field and count, then sends a
 * message to handlerForRefresh, which updates the adapter, stops the refresh and load-more
 * indicators and switches between the list and the empty view. Pull-to-refresh, the search button,
 * onResume and a successful delete all reload page 1, while pull-up asks for the next page.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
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

public class HistoryPrescriptionFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "type";
    private SmartRefreshLayout swipeRefreshLayout;
    private RelativeLayout rl_data;
    private EditText et_startTime, et_endTime, et_status, et_memberName;
    private Button btn_search;
    private RecycleViewForScroll mRecyclerView;
    private LinearLayout ll_no_data;
    private PrescriptionRcyAdapter adapter;
    private CustomDatePicker mTimerPicker;
    /**
     * Total number of records reported by the server on the last successful query; load-more
     * compares it with page * size to decide whether another page exists.
     */
    private int count;
    private int mParam = -1;
    /**
     * page is the 1-based page last requested; it is reset to 1 on every fresh load and
     * incremented before a load-more request.
     */
    private int page = 1, size = 10;
    /**
     * Holds the most recently fetched page; written in the network callback and read by the
     * handler, which either replaces or appends the adapter's data with it.
     */
    private List<Prescription> mList;

    /**
     * Labels and statusIndex are parallel by position: picking the label at position n stores
     * statusIndex[n] as the status field's tag, and that tag is what getData sends as "status".
     */
    String[] status = new String[]{"全部", "诊疗中", "驳回", "待审核", "待复审", "待支付", "待取药", "待配送", "待收货", "已完成", "已作废", "无效处方", "已退费", "审核中", "支付超时",};
    String[] statusIndex = new String[]{"", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"};

    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    /**
     * Built without an explicit Looper, so it runs on the thread that creates the fragment; the
     * network callback only stores results and posts a message here, and all adapter and view
     * changes happen in handleMessage.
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
                default:
                    break;
            }
            //设置数据为0时的样式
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
     * Stores the given value in the arguments bundle under "type" so it survives fragment
     * re-creation; onCreate reads it back into mParam.
     */
    public static HistoryPrescriptionFragment newInstance(int param) {
        HistoryPrescriptionFragment fragment = new HistoryPrescriptionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam keeps its default of -1, which is then passed to the adapter in
        // initView.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_history_prescription;
    }

    @Override
    public void initView(View view) {
        // $ is the base class's view lookup; all of these fields must be set here before
        // doBusiness or getData use them.
        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (RecycleViewForScroll) $(view, R.id.recyclerView);
        ll_no_data = (LinearLayout) $(view, R.id.ll_no_data);
        et_startTime = (EditText) $(view,R.id.et_startTime);
        et_endTime = (EditText) $(view,R.id.et_endTime);
        et_status = (EditText) $(view,R.id.et_status);
        et_memberName = (EditText) $(view,R.id.et_memberName);
        btn_search = (Button) $(view,R.id.btn_search);
        rl_data = (RelativeLayout) $(view,R.id.rl_data);

        et_startTime.setText(TimeUtils.dateAfterNum(TimeUtils.getDataNow(),-6));//时间设置为七日内
        et_endTime.setText(TimeUtils.getDataNow());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        //设置 Header 为 MaterialHeader
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        //内容不满一页时，不开启上拉加载功能
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        adapter = new PrescriptionRcyAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        // Passes the construction-time value through to the adapter, since onCreate has already
        // run before initView.
        adapter.setType(mParam);
        // Tapping an item's delete action asks for confirmation first; only doConfirm calls
        // delClinic, and cancel just closes the dialog.
        adapter.setItemClick((prescription -> {
            //弹出确认框
            CommonDialog dialog = new CommonDialog(getContext(), "请确认是否删除？", "确认", "取消", 1);
            dialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    dialog.cancel();
                    //删除处方
                    delClinic(prescription.getClinicId());
                }

                @Override
                public void doCancel() {
                    dialog.cancel();
                }
            });
            dialog.show();
        }));
    }

    @Override
    public void doBusiness(Context mContext) {
        //设置下拉监听
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down always restarts from the first page and replaces the list rather
                // than appending.
                page = 1;
                getData(page, size, false);
            }
        });
        //设置上拉监听
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, with count 25 and size 10: at page 2, 25 > 20 so page becomes 3 and
                // is requested; at page 3, 25 > 30 is false, so loading stops and the "no more"
                // toast is shown.
                if (count > page * size) {//如果总条数大于当前加载的条数
                    getData(++page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A new picker is created on every tap so its callback writes into this field; it opens at
        // the field's current date, or at today when the field is empty.
        et_startTime.setOnClickListener((view -> {
            initTimerPicker(et_startTime);
            if (TextUtils.isEmpty(et_startTime.getText().toString()))
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            else
                mTimerPicker.show(et_startTime.getText().toString());

        }));
        et_endTime.setOnClickListener((view -> {
            initTimerPicker(et_endTime);
            if (TextUtils.isEmpty(et_endTime.getText().toString()))
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            else
                mTimerPicker.show(et_endTime.getText().toString());

        }));
        // Opens the shared choice dialog, which sets both the visible label and the tag holding
        // the matching status value.
        et_status.setOnClickListener((view -> {
            dialog(et_status, status, statusIndex);
        }));
        btn_search.setOnClickListener(view -> {
            // Both dates are required; the filter fields are read again inside getData, so the
            // search only resets the page and reloads.
            if (TextUtils.isEmpty(et_startTime.getText().toString()) || TextUtils.isEmpty(et_endTime.getText().toString())) {
                Toast.makeText(getContext(), "请选择查询时间范围", Toast.LENGTH_SHORT).show();
            } else {
                page = 1;
                getData(1, size, false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment becomes visible again, which also refreshes the
        // list after returning from another screen.
        page = 1;
        getData(1, size, false);
    }

    //获取数据
    private void getData(int Page, int Size, boolean isLoadingMore) {
        // With either date empty no request is made; the else branch only stops the indicators, so
        // the list stays as it was.
        if (!TextUtils.isEmpty(et_startTime.getText().toString()) && !TextUtils.isEmpty(et_endTime.getText().toString())) {
            // When dateDiff of start against end, parsed with PATTERN_3, is negative, the request
            // is abandoned and both indicators are stopped so the spinner does not hang.
            if( TimeUtils.dateDiff(et_startTime.getText().toString(),et_endTime.getText().toString(),TimeUtils.PATTERN_3)<0){
                Toast.makeText(getContext(), "开始日期不能早于结束日期", Toast.LENGTH_SHORT).show();
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
                return;
            }
            JsonObject object = new JsonObject();
            object.addProperty("pageNo", Page);//页码
            object.addProperty("pageSize", Size);//页大小
            object.addProperty("startTime", et_startTime.getText().toString());
            object.addProperty("endTime", et_endTime.getText().toString());
            // Before any status is picked, the tag is null; FormatUtils.checkEmpty is applied to
            // the raw tag object instead of the text.
            object.addProperty("status", FormatUtils.checkEmpty(et_status.getTag()));
            object.addProperty("memberName", et_memberName.getText().toString());
            ComJsonBean bean = ComJsonBean.getInstance()
                    .setUri("/doctorapi/online/rx/clinic/findClinicPageByDoctorId")
                    .setBody(object);
            // The endpoint path travels inside the encrypted bean, so every call posts to the same
            // base URL with the token in the Authorization header.
            PostRequest post = OkGo.post(DConstants.getBaseUrl());
            ((PostRequest) post.headers("Authorization", PrefUtils.getInstance().getToken()))
                    .upJson(EncryptUtils.enData(bean.toString()))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                                JsonElement codeE = GsonUtils.getKeyValue(rootJsonObject, "code");
                                // The reply must contain a numeric "code"; a missing or
                                // non-numeric value throws and lands in the catch below, which
                                // reports a failure.
                                int code = codeE.getAsInt();
                                if (code == 1) {
                                    // The payload under "object" is decrypted before "total" and
                                    // "records" are read from it.
                                    JsonObject jsonObject = EncryptUtils.deObject(rootJsonObject, "object");
                                    JsonElement total = GsonUtils.getKeyValue(jsonObject, "total");
                                    // "total" is required here; a reply without it throws into the
                                    // catch, and nothing reaches the adapter.
                                    count = total.getAsInt();//获取总条数
                                    if (jsonObject.has("records")) {
                                        JsonElement recordsE = GsonUtils.getKeyValue(jsonObject, "records");
                                        JsonArray jsonArray = recordsE.getAsJsonArray();
                                        mList = GsonUtils.JsonArrayToListBean(jsonArray, Prescription.class);
                                    } else {
                                        mList = new ArrayList<>();
                                    }
                                    // The flag chosen by the caller decides whether the handler
                                    // replaces the list or appends to it.
                                    if (!isLoadingMore) {
                                        handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                    } else {
                                        handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                    }
                                } else if (code == 401) {
                                    AppUtils.reLogin();
                                } else {
                                    // Steps the page counter back so that a failed load-more
                                    // retries the same page on the next pull-up.
                                    --page;
                                    handlerForRefresh.sendEmptyMessage(Fail);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Parsing errors are handled like server errors, so the indicators
                                // are stopped and the failure toast is shown.
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // Runs after success or failure, so the data area is revealed once the
                            // first request finishes, whatever its result.
                            rl_data.setVisibility(View.VISIBLE);
                        }
                    });
        }else{
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }
    /**
     * 删除处方
     */
    private void delClinic(Long clinicId) {
        // Sends only the clinic id; on success the list is reloaded from page 1 instead of
        // removing the item locally, so counts and paging stay in step with the server.
        JsonObject object = new JsonObject();
        object.addProperty("clinicId", clinicId);
        ComJsonBean bean = ComJsonBean.getInstance()
                .setUri("/doctorapi/online/rx/clinic/deleteByClinicId")
                .setBody(object);
        PostRequest post = OkGo.post(DConstants.getBaseUrl());
        ((PostRequest) post.headers("Authorization", PrefUtils.getInstance().getToken()))
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            JsonElement codeE = GsonUtils.getKeyValue(rootJsonObject, "code");
                            int code = codeE.getAsInt();
                            // A successful delete resets paging and reloads with the current
                            // filter fields.
                            if (code == 1) {
                                page = 1;
                                getData(page, size, false);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // On other codes the server's "message" text is shown as is; a
                                // reply without it throws and is only logged.
                                JsonElement messageE = GsonUtils.getKeyValue(rootJsonObject, "message");
                                String message = messageE.getAsString();
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //初始化滚动时间选择器
    private void initTimerPicker(final EditText et_time) {
        // The picker's range runs from two months before now up to now; the two-months-back value
        // is passed first and the current time second.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        String endTime = TimeUtils.monthAfterNum(beginTime,-2 );
        mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The selected timestamp is formatted without time of day, matching the format
                // used when the picker is opened from the field's text.
                et_time.setText(DateFormatUtils.long2Str(timestamp,false));

            }
        }, endTime, beginTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 不显示时和分
        mTimerPicker.setCanShowPreciseTime(false);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);

    }

    /**
     * 通用的dialog
     */
    public void dialog(EditText view, String[] item, String[] index) {
        // item and index must have the same length, because the chosen position is used to read
        // both arrays.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("请选择");
        builder.setItems(item, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                view.setText(item[which]);
                // The tag, not the shown text, carries the value that is sent to the server, so
                // the label can stay human-readable.
                view.setTag(index[which]);
            }
        });
        builder.create().show();
    }
}
