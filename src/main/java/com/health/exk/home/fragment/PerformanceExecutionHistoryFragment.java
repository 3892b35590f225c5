/*
 * Shows a pull-to-refresh, paged list of performance execution records filtered by a date range, a
 * resident name and a doctor name. onCreate obtains the view model and subscribes to its list
 * event, and initView then builds the date picker, registers for EventBus, binds the views and
 * asks for page 1. doBusiness attaches the adapter and the refresh and load-more listeners. Every
 * request goes through getData, which records whether it is a load-more. Each list the view model
 * delivers is passed to handlerForRefresh, which either replaces or appends the adapter data and
 * then toggles the empty-state image.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.http.utils.HomeNetUtils;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.DoctorListItem;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.PerformanceExecutionHistoryRcyAdapter;
import com.health.exk.home.bean.PerformanceExecution;
import com.health.exk.home.http.PerformanceExecutionModel;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  描述：  履约执行记录
 **/
public class PerformanceExecutionHistoryFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the int that onCreate reads into mParam and
     * doBusiness hands to the adapter.
     */
    private static final String ARG_PARAM1 = "type";
    public PerformanceExecutionModel viewModel;


    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int mParam;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Holds only the most recent list delivered by the view model, not the accumulated rows; the
     * handler decides whether it replaces or extends the adapter contents.
     */
    private ArrayList<PerformanceExecution> mList;
    private PerformanceExecutionHistoryRcyAdapter adapter;
    private ImageView iv_no_data;
    private int count;

    private EditText et_search;
    private LinearLayout serverDoctor,startTimeSelect,endTimeSelect;
    private TextView startTimeText,endTimeText,serverDoctorText,searchBtn;
    private CustomDatePicker mTimerPicker;
    /**
     * Recorded from the DoctorListItem received in onMessageEvent.
     */
    private String serverDoctorId;
    /**
     * Its text is copied into name only when the search button is tapped.
     */
    private EditText redisentNameEdittext;


    public static PerformanceExecutionHistoryFragment newInstance(int param) {
        PerformanceExecutionHistoryFragment fragment = new PerformanceExecutionHistoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * 处理网络请求返回的结果
     */
    private static final int refreshSuccess = 1;
    /**
     * Message codes dispatched by handlerForRefresh.
     */
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // A refresh replaces the adapter rows with mList. A load-more appends mList, or shows
            // a no-more-data toast when the page came back null or empty; in that case page keeps
            // its incremented value.
            switch (msg.what) {
                case refreshSuccess:
                    adapter.setData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case loadMorSuccess:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    if (mList != null && !mList.isEmpty()) {
                        adapter.addData(mList);
                    } else {
                        Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case Fail:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            //  展示空页面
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
     * 数据
     */
    private int page = 1;
    /**
     * Pages are 1-based and each request asks for 6 rows.
     */
    private int size = 6;
    /**
     * name stays empty until the first search; docName is seeded in setView and replaced by
     * onMessageEvent.
     */
    private String name = "";
    private String docName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }

        this.viewModel = (PerformanceExecutionModel) HomeNetUtils.Companion.getViewModel(this, com.health.exk.home.http.PerformanceExecutionModel.class);
        // The observer is registered before any view exists. onChanged touches swipeRefreshLayout,
        // so a list must not arrive before setView has run.
        inputExecutionData();

    }

    /**
     * Set by getData just before each request and read when the result arrives, so the flag from
     * the latest request decides whether the result replaces or appends the rows.
     */
    private boolean isLoadingMore = false;

    private void inputExecutionData() {
        // observeForever keeps the observer active regardless of the fragment's lifecycle state.
        this.viewModel.getPerformanceExecutionEvent().observeForever(new Observer<ArrayList<PerformanceExecution>>() {
            @Override
            public void onChanged(ArrayList<PerformanceExecution> list) {
                mList = list;
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();

                // For example, a pull-to-refresh calls getData with false, so the result becomes
                // refreshSuccess and replaces the rows; a pull-up calls it with true, so the
                // result is appended.
                if (!isLoadingMore) {
                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                } else {
                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                }


                // Casts the host to BaseStatusAty so its loading dialog can be closed once data
                // has arrived.
                if (checkIsActivityNotNull()) {
                    ((BaseStatusAty) getActivity()).closeLoadingDialog();
                }
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_performance_execution_history;
    }

    @Override
    public void initView(View view) {
        // The picker must exist before setView installs the date click listeners that use
        // mTimerPicker.
        initTimerPicker();

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setView(view);
        page = 1; // 显示第几页
        getData(page, size, false);

    }

    private void setView(View view) {
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        iv_no_data = (ImageView) view.findViewById(R.id.iv_no_data);
        et_search = (EditText) view.findViewById(R.id.et_search);

        serverDoctor = (LinearLayout) $(view, R.id.service_doctor_select);
        startTimeSelect = (LinearLayout) $(view, R.id.starttime_select);
        endTimeSelect = (LinearLayout) $(view, R.id.endtime_select);
        startTimeText = (TextView) $(view, R.id.start_time);
        endTimeText = (TextView) $(view, R.id.end_time);
        redisentNameEdittext=(EditText) $(view,R.id.redisent_name);

        searchBtn=(TextView) $(view,R.id.search_click );
        serverDoctorText =(TextView) $(view, R.id.service_person);

        // docName is taken from the stored doctor name, so the first request filters by that
        // doctor.
        serverDoctorText.setText(PrefUtils.getInstance().getDoctorName());
        docName = serverDoctorText.getText().toString();
        // The start date defaults to the date returned by dateAfterNum for today with -30, and the
        // end date defaults to today.
        startTimeText.setText(TimeUtils.dateAfterNum(TimeUtils.getCurrentDateForYMD(),-30));
        endTimeText.setText(TimeUtils.getCurrentDateForYMD());
        serverDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The chosen doctor comes back as a DoctorListItem event, which onMessageEvent
                // handles.
                bundle.putBoolean("select",true);
                ARouterUtils.navigation("/familydoctor/MechanismSelectActivity",bundle);
            }
        });
        startTimeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One picker serves both fields, so each click swaps in a callback that writes to
                // the tapped field. Choosing a date only changes the label; the list reloads on
                // search, refresh or load-more.
                mTimerPicker.mCallback = new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        startTimeText.setText(DateFormatUtils.long2Str(timestamp, false));
                    }
                };

                // Opens the picker preset to the date currently shown in the label.
                mTimerPicker.show(startTimeText.getText().toString());
            }
        });
        endTimeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTimerPicker.mCallback = new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        endTimeText.setText(DateFormatUtils.long2Str(timestamp, false));


                    }
                };
                mTimerPicker.show(endTimeText.getText().toString());
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name filter is captured only here, so a pull-to-refresh reuses the last
                // searched name, not the text currently typed.
                name = redisentNameEdittext.getText().toString();
                page=1;
                getData(page,size, false);
            }
        });


    }

    @Override
    public void doBusiness(Context mContext) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Pull-up loading stays off while the rows do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        adapter = new PerformanceExecutionHistoryRcyAdapter(getActivity(),mParam);
        mRecyclerView.setAdapter(adapter);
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
                // page is advanced before the request. For example, with page 1 shown, a pull-up
                // requests page 2 and the result is appended.
                page++;
                getData(page, size, true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取履约执行记录数据
     *
     * @param Page         页数
     * @param Size         条数
     * @param isLoadingMore 是否是加载更多
     */
    public void getData(int Page, int Size, boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
        // Reads the date range straight from the two labels on every call and passes the stored
        // name and docName filters along with the page and size.
        viewModel.getPerformanceExecutionInfo(this.startTimeText.getText().toString(),this.endTimeText.getText().toString(),1,Page, Size, name, docName,false);
    }
    private void initTimerPicker() {
        // The picker's upper bound is the current time and its lower bound is the fixed string
        // below.
        String endTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        // This empty callback is replaced by each date field's click handler before the picker is
        // shown.
        mTimerPicker = new CustomDatePicker(requireContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {

            }
        }, "1949-10-01 00:00", endTime);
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
     * Delivered on the main thread because it updates serverDoctorText.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DoctorListItem doctorListItem) {
        serverDoctorId = doctorListItem.getId();
        // The new doctor name applies to the next request; no reload is started here.
        docName = doctorListItem.getName();
        serverDoctorText.setText(doctorListItem.getName());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    // 判定活动是否不为空
    private boolean checkIsActivityNotNull() {
        // Reports whether the fragment is currently attached to an activity.
        return getActivity() == null ? false : true;
    }
}
