/*
 * Shows a paged, pull-to-refresh list of prescription audit records, filtered by a date range, an
 * audit status and a member name. initView wires up the views, the default dates, the refresh and
 * load-more listeners, the date pickers and the status chooser. onResume, pull-down and the search
 * button reset to page 1 and call getData; load-more calls it with the next page. getData posts an
 * encrypted request, decrypts the reply, stores the total in count and the rows in mList, then
 * sends a message to handlerForRefresh. That handler replaces or appends the adapter data and
 * switches between the list and the empty view.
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
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.PrescriptionCheckAdapter;
import com.health.exk.home.bean.PrescriptionCheck;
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

public class PharmacistAuditFragment extends BaseFragment {
    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "type";

    private SmartRefreshLayout swipeRefreshLayout ;
    /**
     * Message codes for handlerForRefresh: refreshSuccess replaces the adapter data,
     * loadMorSuccess appends to it, and Fail only stops the animations and shows a toast.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess =  2;
    private static final int Fail =  3;

    private LinearLayout ll_no_data;
    private RecycleViewForScroll mRecyclerView;

    private EditText et_startTime,et_endTime,et_status,et_memberName;
    private Button btn_search;
    private List<PrescriptionCheck> mList;
    private RelativeLayout rl_data ;

    /**
     * Set from the server's "total" on each successful page; the load-more listener compares it
     * with page * size to decide whether another page exists.
     */
    private int count;//总条数

    private PrescriptionCheckAdapter adapter;
    /**
     * 1.请求成功，刷新数据
     * 2.加载更多
     * 3 加载失败
     */
    //设置handler来更新UI
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            // Each branch ends both the refresh and the load-more animation, because the same
            // handler serves both gestures and either one may be running.
            switch (msg.what) {

                case refreshSuccess:
                    // mList holds only the page just parsed, so a refresh replaces everything
                    // shown with the first page.
                    adapter.setData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();

                    break;

                case loadMorSuccess:
                    // Appends just the newly fetched page to the rows already in the adapter.
                    adapter.addData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case Fail:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(getContext(),"获取数据失败",Toast.LENGTH_SHORT).show();
                    break;
            }

            // Runs after every message, Fail included, so a failed first load with an empty
            // adapter still shows the no-data layout.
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
     * Stays -1 when the fragment is created without arguments.
     */
    private int mParam = -1  ;
    /**
     * One-based page number; load-more advances it before requesting, and a non-success reply code
     * moves it back one.
     */
    private int page = 1;//当前页
    private int size = 10;//每页条数
    private boolean isGetData = false;

    private CustomDatePicker mTimerPicker;

    /**
     * Labels shown in the status dialog; the code at the same index in statusIndex is what gets
     * sent, e.g. "全部" is sent as "4".
     */
    String status[] = {"全部","通过","未通过","放弃"};
    String statusIndex[] = {"4","1","2","3"};
    public PharmacistAuditFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment PharmacistAuditFragment.
     */
    public static PharmacistAuditFragment newInstance(int param1) {
        // Stores the int under ARG_PARAM1 so onCreate can read it back into mParam.
        PharmacistAuditFragment fragment = new PharmacistAuditFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_history_prescription_audit;
    }

    @Override
    public void initView(View view) {
        swipeRefreshLayout = (SmartRefreshLayout)$(view,R.id.swipe_refresh_layout);
        mRecyclerView = (RecycleViewForScroll) $(view, R.id.recyclerView);
        ll_no_data =(LinearLayout)$(view,R.id.ll_no_data);
        et_startTime = (EditText) $(view,R.id.et_startTime);
        et_endTime = (EditText) $(view,R.id.et_endTime);
        et_status = (EditText) $(view,R.id.et_status);
        et_memberName = (EditText) $(view,R.id.et_memberName);
        btn_search = (Button) $(view,R.id.btn_search);

        rl_data = (RelativeLayout) $(view,R.id.rl_data);
        //设置默认的时间
        et_startTime.setText(TimeUtils.dateAfterNum(TimeUtils.getDataNow(),-6));
        // The start field gets today shifted by -6 through TimeUtils.dateAfterNum, and the end
        // field gets today, so the first query has a date range before the user touches anything.
        et_endTime.setText(TimeUtils.getDataNow());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(manager);

        //设置刷新样式 (刷新Header)

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));//不显示贝塞尔曲线
        //设置加载更多样式（加载底部）
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        //当内容不满时，上拉不显示加载更多View
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // The adapter starts empty; it is filled only through handlerForRefresh.
        adapter = new PrescriptionCheckAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);


        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Pull-down always restarts from page 1 in replace mode, whatever page load-more
                // had reached.
                page = 1;

                getData(page,size, false);

            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {


                // Loads more only while rows remain: with count 25 and size 10, page 1 gives 25 >
                // 10 and loads page 2, page 2 gives 25 > 20 and loads page 3, and page 3 gives 25
                // > 30 false, so the toast shows instead.
                if (count > page * size) {

                    getData(++page, size, true);
                } else {

                    refreshlayout.finishLoadMore();

                    Toast.makeText(getContext(), "暂无更多数据",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Each tap builds a new picker bound to this field, then opens it at the field's current
        // date, or at the current time when the field is empty.
        et_startTime.setOnClickListener(v->{
            initTimerPicker(et_startTime);
            if(TextUtils.isEmpty(et_startTime.getText().toString())){
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));

            }else{
                mTimerPicker.show(et_startTime.getText().toString());
            }
        });


        et_endTime.setOnClickListener(v->{
            initTimerPicker(et_endTime);
            if(TextUtils.isEmpty(et_endTime.getText().toString())){
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            }else{
                mTimerPicker.show(et_endTime.getText().toString());
            }
        });

        // The dialog puts the label in the field's text and the status code in its tag; getData
        // sends the tag.
        et_status.setOnClickListener(v->{
            dialog(et_status,status,statusIndex);
        });

        btn_search.setOnClickListener(v->{
            // Both dates are required before a search; the search resets paging to page 1 and
            // replaces the list.
            if(TextUtils.isEmpty(et_startTime.getText().toString()) || TextUtils.isEmpty(et_endTime.getText().toString())){
                Toast.makeText(getContext(),"请选择查询时间范围",Toast.LENGTH_SHORT).show();

            }else {
                page = 1;
                getData(1,size, false);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the default constructor was used without newInstance, so
        // mParam keeps -1.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }
    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page with the filters still in the fields, which discards
        // any pages loaded by load-more.
        page = 1;

        getData(1,size,false);
    }

    //获取数据
    private void getData(int Page,int size,final boolean isLoadingMore){
        // With either date missing, no request is sent and the running animations are simply
        // stopped.
        if(TextUtils.isEmpty(et_startTime.getText().toString()) || TextUtils.isEmpty(et_endTime.getText().toString())){
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }else{

            // TimeUtils.dateDiff compares the start and end texts using PATTERN_3; a negative
            // result stops the request before anything is sent.
            Long start = TimeUtils.dateDiff(et_startTime.getText().toString(),et_endTime.getText().toString(),TimeUtils.PATTERN_3);
            if(start<0){
                Toast.makeText(getContext(),"开始日期不能早于结束日期", Toast.LENGTH_SHORT).show();
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
                return;
            }

            JsonObject object = new JsonObject();
            object.addProperty("pageNo",Page);
            object.addProperty("pageSize",size);
            object.addProperty("minTime",et_startTime.getText().toString());
            object.addProperty("maxTime",et_endTime.getText().toString());
            // Sends the status code from the field's tag, not its label text;
            // FormatUtils.checkEmpty handles the tag before any status has been chosen.
            object.addProperty("auditStatus",FormatUtils.checkEmpty(et_status.getTag()));
            object.addProperty("name",et_memberName.getText().toString());


            // The JSON body is wrapped with the endpoint uri, then the whole wrapper is encrypted
            // and posted to the base URL with the stored token in the Authorization header.
            ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/rxRecord/findPage");
            PostRequest postRequest = OkGo.post(DConstants.getBaseUrl());
            postRequest.headers("Authorization", PrefUtils.getInstance().getToken());
            postRequest.upJson(EncryptUtils.enData(comJsonBean.toString()))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                                // The reply's "object" field is encrypted, so it is replaced with
                                // its decrypted form before anything is read from it.
                                jsonObject.add("object", EncryptUtils.deObject(jsonObject, "object"));
                                int code = GsonUtils.getKeyValue(jsonObject,"code").getAsInt();

                                // Code 1 is success, 401 triggers a new login, and any other code
                                // counts as failure.
                                if(code==1){
                                    JsonObject object = GsonUtils.getKeyValue(jsonObject,"object").getAsJsonObject();
                                    count = GsonUtils.getKeyValue(object, "total").getAsInt();
                                    if (object.has("records")) {
                                        JsonArray jsonArr = GsonUtils.getKeyValue(object, "records")
                                                .getAsJsonArray();

                                        mList = GsonUtils.JsonArrayToListBean(jsonArr, PrescriptionCheck.class);
                                    }else{
                                        // A reply without "records" yields an empty list, so a
                                        // refresh then clears the adapter and shows the no-data
                                        // view.
                                        mList = new ArrayList<>();

                                    }


                                    // 根据isLoadingMore更新界面。
                                    if (!isLoadingMore){
                                        //发 送消息，到主线程更新界面
                                        handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                    }else {
                                        // The UI is updated through the handler rather than
                                        // directly from the callback.
                                        handlerForRefresh.sendEmptyMessage(loadMorSuccess);

                                    }
                                }else if (code == 401) {//校验无效
                                    AppUtils.reLogin();
                                }else{
                                    // Undoes the page step so that the next load-more asks for the
                                    // same page again.
                                    page = page-1;
                                    handlerForRefresh.sendEmptyMessage(Fail);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                // Missing keys or a bad body throw here and are reported through
                                // the same Fail path.
                                handlerForRefresh.sendEmptyMessage(Fail);

                            }

                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // The data area is made visible once the request ends, whether it
                            // succeeded or failed.
                            rl_data.setVisibility(View.VISIBLE);
                        }
                    });
        }

    }

    private void initTimerPicker(EditText et_time){
        // The result of this call is not stored or used.
        TimeUtils.monthAfterNum(DateFormatUtils.long2Str(System.currentTimeMillis(), true), -2);
        // Picks dates between the fixed bounds; the chosen timestamp is written back as a date
        // without time, because long2Str is called with false.
        mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                et_time.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }, "1949-01-10 00:00", "2122-12-31 23:59");
        mTimerPicker.setCancelable(true);
        // Only the date columns are shown, matching the date-only text written to the field.
        mTimerPicker.setCanShowPreciseTime(false);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * item and value are parallel arrays: tapping row i shows item[i] in the field and stores
     * value[i] in its tag.
     */
    public void dialog(EditText v,String[] item,String value[]){
        AlertDialog.Builder builder2 = new AlertDialog.Builder(getContext());
        builder2.setTitle("请选择");
        builder2.setItems(item, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                v.setText(item[i]);
                v.setTag(value[i]);
            }
        });

        AlertDialog dialog = builder2.create();
        dialog.show();
    }


}
