/*
 * Shows a paged list of consultation records filtered by a date range, a status and a patient
 * name, reloading on pull-to-refresh, load-more, search, resume and show/hide changes. getData
 * checks the date fields, builds a JSON body, encrypts it and posts it with OkGo. The response
 * callback decodes one page into mList and posts a message to handlerForRefresh, which replaces or
 * appends adapter rows, stops the spinners and toggles the empty-state view. The shared state is
 * page, count, mList, checkTag and mParam. page and count decide whether load-more asks for
 * another page.
 */
package com.health.exk.home.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ScreenUtil;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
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

import java.util.ArrayList;
import java.util.List;

public class ConsultHistoryFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "type";
    private SmartRefreshLayout swipeRefreshLayout;
    private RecycleViewForScroll mRecyclerView;
    private LinearLayout ll_no_data;
    private EditText et_startTime, et_endTime, et_status;
    private RadioGroup rb_status;
    private EditText et_memberName;
    private Button btn_search;
    private CustomDatePicker mTimerPicker;

    private ConsultRcyAdapter adapter;
    /**
     * Stays -1 until onCreate reads the "type" argument; it is sent as serviceType and, when it
     * equals 4, widens the date picker's end limit.
     */
    private int mParam = -1;
    private final static int refreshSuccess = 1;
    private final static int loadMorSuccess = 2;
    private final static int Fail = 3;
    /**
     * 1-based page number. It is reset to 1 by refresh, search and resume, raised by load-more,
     * and stepped back by one when the server answers with a code other than 1 or 401.
     */
    private int page = 1;
    private int size = 10;

    /**
     * Holds only the most recent page from the server, not the whole list; the handler decides
     * whether it replaces or extends the adapter data.
     */
    private List<ConsultBean> mList;

    /**
     * Built with the no-Looper Handler constructor, so it is bound to the thread that creates the
     * fragment. Every case stops both the refresh and the load-more spinner, so whichever gesture
     * started the request is ended.
     */
    private Handler handlerForRefresh = new Handler((msg) -> {
        switch (msg.what) {
            case refreshSuccess:
                //服务加载成功
                adapter.setData(mList);
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
                break;
            case loadMorSuccess:
                //加载更多成功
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
        // Runs after every message, including Fail. After a failed refresh, rows already in the
        // adapter stay visible and the empty view appears only when there are none.
        if (adapter.getItemCount() == 0) {
            ll_no_data.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            ll_no_data.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        return true;
    });
    
    
    /**
     * Puts the type in the argument Bundle so it is still there when the fragment is recreated;
     * onCreate copies it into mParam.
     */
    public static ConsultHistoryFragment newInstance(int param1) {
        ConsultHistoryFragment fragment = new ConsultHistoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public int bindLayout() {
        return R.layout.home_fragment_history_consult;
    }
    
    @Override
    public void initView(View view) {
        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (RecycleViewForScroll) $(view, R.id.recyclerView);
        ll_no_data = (LinearLayout) $(view, R.id.ll_no_data);
        
        
        et_startTime = (EditText) $(view, R.id.et_startTime);
        et_endTime = (EditText) $(view, R.id.et_endTime);
        et_status = (EditText) $(view, R.id.et_status);
        rb_status = (RadioGroup) $(view, R.id.rb_status);
        
        et_memberName = (EditText) $(view, R.id.et_memberName);
        btn_search = (Button) $(view, R.id.btn_search);
        rl_data = (RelativeLayout) $(view, R.id.rl_data);
        
        
        // The default range ends today and starts six days earlier, a seven-day window counting
        // both ends, so onResume can query without user input.
        et_startTime.setText(TimeUtils.dateAfterNum(TimeUtils.getDataNow(), -6));
        et_endTime.setText(TimeUtils.getDataNow());
        
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //设置为垂直布局，这也是默认的
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        mRecyclerView.setLayoutManager(manager);
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Load-more stays off while the rows do not fill the screen, so a short first page does
        // not trigger another request.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        
        adapter = new ConsultRcyAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        // A pull-down always asks for page 1 with isLoadingMore false, so the handler replaces the
        // list instead of appending.
        swipeRefreshLayout.setOnRefreshListener((swipeLayout) -> {
            page = 1;
            getData(this.page, this.size, false);
        });
        swipeRefreshLayout.setOnLoadMoreListener((swipeLayout) -> {
            // Asks for more only while the server total exceeds what the loaded pages cover. With
            // count 25 and size 10: 25 > 10 loads page 2, 25 > 20 loads page 3, and 25 > 30 fails,
            // so the toast shows. count is 0 before the first reply, so load-more does nothing
            // until then.
            if (count > page * size) {
                page += 1;
                getData(this.page, this.size, true);
            } else {
                swipeLayout.finishLoadMore();
                Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
            }
        });
        
        
        // The picker is rebuilt on each click so its callback writes into this field. It opens on
        // the field's current text, or on the current time when the field is empty.
        et_startTime.setOnClickListener((vv) -> {
            initTimerPicker(et_startTime);
            //判断个人信息中的值
            if (TextUtils.isEmpty(et_startTime.getText().toString())) {
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            } else {
                mTimerPicker.show(et_startTime.getText().toString());
            }
        });
        et_endTime.setOnClickListener((vv) -> {
            initTimerPicker(et_endTime);
            //判断个人信息中的值
            if (TextUtils.isEmpty(et_endTime.getText().toString())) {
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            } else {
                mTimerPicker.show(et_endTime.getText().toString());
            }
        });
        
        // Opens a list dialog that writes both the chosen label and its matching statusIndex value
        // onto et_status.
        et_status.setOnClickListener((vv) -> {
            dialog(et_status, status, statusIndex);
        });
        
        // Search restarts from page 1 only when both dates are filled in; otherwise it shows a
        // toast and sends no request.
        btn_search.setOnClickListener((vv) -> {
            if (!TextUtils.isEmpty(et_startTime.getText().toString()) && !TextUtils.isEmpty(et_endTime.getText().toString())) {
                page = 1;
                getData(1, size, false);
            } else {
                Toast.makeText(getContext(), "请选择查询时间范围", Toast.LENGTH_SHORT).show();
            }
            
        });
    }
    
    @Override
    public void doBusiness(Context mContext) {
        // Adds one radio button per status label, tagged with the statusIndex entry at the same
        // position, so both arrays must stay the same length.
        for (int j = 0; j < status.length; j++) {
            addView(status[j], statusIndex[j], rb_status);
        }
        
        // The checked button's tag becomes checkTag. The " 全 部 " button carries "", which leaves
        // the status field out of the request.
        rb_status.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = (RadioButton) group.findViewById(checkedId);
            checkTag = FormatUtils.checkEmpty(rb.getTag());
        });
    }
    
    /**
     * Builds a text-only radio button. With the button drawable removed, the selector background
     * and the color state list are the only signs of the checked state.
     */
    private void addView(String text, String tag, RadioGroup view) {
        AppCompatRadioButton rb1 = new AppCompatRadioButton(getHoldingActivity());
        RadioGroup.LayoutParams rparams1 = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        rparams1.leftMargin = ScreenUtil.dpToPx(10);
        rb1.setLayoutParams(rparams1);
        rb1.setText(text);//RadioButton上的显示文字
        rb1.setTag(tag);//标记RadioButton所携带的数据
        rb1.setButtonDrawable(null);//去除RadioButton点击前的图标
        rb1.setTextColor(getResources().getColorStateList(R.color.home_rg_blue_color));
        rb1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_15));
        rb1.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_status_rb_selector));
        view.addView(rb1);
    }
    
    
    /**
     * Parallel to statusIndex: entry i in one array pairs with entry i in the other, both for the
     * radio buttons and for the dialog.
     */
    String[] status = {" 全 部 ", "已完成", "拒绝接诊"};
    String[] statusIndex = {"", "2", "3"};
    /**
     * Empty until a radio button is checked; while empty, getData sends no status filter.
     */
    private String checkTag = "";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }
    
    
    /**
     * Each resume reloads page 1 with the current filters, replacing whatever the adapter showed.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getData(1, size, false);
    }
    
    /**
     * Server-side total from the last successful reply, compared with page * size by the load-more
     * listener.
     */
    private int count;
    
    /**
     * Page and Size are sent as given, and isLoadingMore picks between replacing and appending the
     * rows in the handler. Every early return stops both spinners, so a gesture never stays stuck
     * spinning.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        if (TextUtils.isEmpty(et_startTime.getText().toString()) || TextUtils.isEmpty(et_endTime.getText().toString())) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
            return;
        }
        
        // When TimeUtils.dateDiff returns a negative value for the two field texts under
        // PATTERN_3, the request is dropped with a toast.
        if (TimeUtils.dateDiff(et_startTime.getText().toString(),
                et_endTime.getText().toString(),
                TimeUtils.PATTERN_3) < 0) {
            Toast.makeText(getContext(), "开始日期不能早于结束日期", Toast.LENGTH_SHORT).show();
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
            return;
        }
        
        JsonObject object = new JsonObject();
        object.addProperty("pageNo", Page);
        object.addProperty("pageSize", Size);
        object.addProperty("completeDateFrom", et_startTime.getText().toString());
        object.addProperty("completeDateEnd", et_endTime.getText().toString());
        // status is added only for a non-empty checkTag; patientName is always sent, even when it
        // is empty.
        if (!TextUtils.isEmpty(checkTag)) {
            object.addProperty("status", checkTag);
        }
        object.addProperty("patientName", et_memberName.getText().toString());
        object.addProperty("serviceType", mParam);
        // The API path travels inside the JSON envelope with the body; the HTTP request itself
        // goes to the base URL.
        ComJsonBean jsonBean = ComJsonBean.getInstance().setBody(object).
                setUri("/doctorapi/xk/inq/findInqPage");
        
        PostRequest<String> post = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization",
                        PrefUtils.getInstance().getToken());
        
        // The whole envelope is encrypted as a string before upload, so the server sees none of
        // the fields in plain form.
        post.upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any parse or decrypt failure ends in the catch block and sends Fail, so
                        // the spinners still stop.
                        try {
                            JsonObject rootObj =
                                    GsonUtils.getRootJsonObject(response.body());
                            // Code 1 means data is present. 401 triggers re-login and sends no
                            // handler message. Any other code counts as a failure.
                            int status = GsonUtils.getKeyValue(rootObj, "code").getAsInt();
                            if (status == 1) {
                                // The "object" field holds the encrypted page; it is decrypted
                                // into a JsonObject, and "total" is read from it before the
                                // records.
                                JsonObject data = EncryptUtils.deObject(rootObj, "object");
                                count = GsonUtils.getKeyValue(data, "total").getAsInt();
                                if (data.has("records")) {
                                    JsonArray jsonArray =
                                            GsonUtils.getKeyValue(data, "records").getAsJsonArray();
                                    mList = GsonUtils.JsonArrayToListBean(jsonArray, ConsultBean.class);
                                } else {
                                    // A reply without "records" still yields an empty list, so the
                                    // handler can set or add it without a null check.
                                    mList = new ArrayList<>();
                                }
                                
                                if (!isLoadingMore) {
                                    //下拉刷新
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }
                            } else if (status == 401) {
                                AppUtils.reLogin();
                            } else {
                                // Undoes the page increment made by load-more, so the next
                                // load-more asks for the same page again.
                                page--;
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }
                    
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        rl_data.setVisibility(View.VISIBLE);
                    }
                });
        
        
    }
    
    private RelativeLayout rl_data;
    
    /**
     * Creates a fresh date-only picker whose upper limit is the current moment, or the fixed later
     * limit when mParam is 4. The lower limit is always the fixed early date.
     */
    private void initTimerPicker(EditText et_time) {
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        TimeUtils.monthAfterNum(beginTime, -2);
        //设置结束时间点
        String endTimestamp = beginTime;
        if (mParam == 4) {
            endTimestamp = "2122-12-31 23:59";
        }
        
        mTimerPicker = new CustomDatePicker(getContext(),
                new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        // The chosen time is written with long2Str(..., false), the same form the
                        // click listeners pass to show().
                        et_time.setText(DateFormatUtils.long2Str(timestamp, false));
                    }
                },
                "1949-01-10 00:00",
                endTimestamp);
        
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
     * which indexes both arrays, so item and index must be parallel, as status and statusIndex
     * are.
     */
    public void dialog(EditText editText, String[] item, String[] index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());   //先得到构造器
        builder.setTitle("请选择"); //设置标题
        builder.setItems(item, (dialog, which) -> {
            editText.setText(item[which]);
            editText.setTag(index[which]);
        });
        //参数都设置完成了，创建并显示出来
        builder.create().show();
    }
    
    /**
     * Calls onResume on both hide and show, so page 1 is requested in either case.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        //执行onResum方法，刷新数据
        onResume();
    }
}
