/*
 * Shows a paged, filterable list of visit records with pull-to-refresh and load-more, and lets a
 * record be closed. getData takes the filters from the start date, end date, status tag and member
 * name fields, encrypts the request with EncryptUtils and posts it. Its callback decrypts the
 * "object" field and stores the server total in count and the page of records in mList. A message
 * to handlerForRefresh then replaces or appends the adapter data and switches between the list and
 * the empty view. The page field is shared by refresh, load-more, search, onResume and close, and
 * every path except load-more sets it back to 1 before fetching.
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
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.DiagnosisAdapter;
import com.health.exk.home.bean.Diagnosis;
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
 * Use the {@link DiagnosisHistoryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DiagnosisHistoryFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the int and onCreate reads it back into mParam.
     */
    private static final String ARG_PARAM1 = "type";
    /**
     * Message codes sent from the network callback to handlerForRefresh: refreshSuccess replaces
     * the adapter contents, loadMorSuccess appends to them, and Fail only stops the animations and
     * shows a toast.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;

    private int mParam;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private DiagnosisAdapter adapter;
    private LinearLayout ll_no_data;
    private EditText et_startTime, et_endTime;
    private EditText et_status;
    private EditText et_memberName;
    private Button btn_search;
    /**
     * Latest page parsed in getData's callback; handlerForRefresh reads it, so it is assigned
     * before the message is sent.
     */
    private List<Diagnosis> mList;
    /**
     * Total record count from the last successful response; onLoadMore compares it with page *
     * size to decide whether another page exists.
     */
    private int count;
    /**
     * Rebuilt by initTimerPicker on every date-field click, so it always refers to the picker for
     * the field tapped most recently.
     */
    private CustomDatePicker mTimerPicker;
    private RelativeLayout rl_data;

    /**
     * Runs on the thread that created the fragment and applies request results to the views. Every
     * handled message finishes both the refresh and the load-more animation, so the layout does
     * not stay in a loading state.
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
            // Checked after every message, including Fail, so the empty placeholder matches
            // whatever the adapter holds after the update.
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
     * page is 1-based and is sent as pageNo; size is sent as pageSize.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Parallel arrays used by dialog: picking label i stores statusIndex[i] as the tag of
     * et_status. The first label maps to null, which clears the tag so that getData leaves status
     * out of the body.
     */
    String[] status = new String[]{"全部", "待反馈", "待评估", "已评估", "回访超时", "反馈超时","已关闭"};
    String[] statusIndex = new String[]{null, "1", "2", "3", "5", "6","7"};

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment DiagnosisHistoryFragment.
     */
    public static DiagnosisHistoryFragment newInstance(int param1) {
        DiagnosisHistoryFragment fragment = new DiagnosisHistoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are absent when the fragment is built without newInstance, and mParam then
        // stays 0.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }

    }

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

        // Default range: the start comes from TimeUtils.dateAfterNum with -6 applied to the
        // current date text, and the end is the current date. This gives the first onResume fetch
        // a range, so getData does not return early.
        et_startTime.setText(TimeUtils.dateAfterNum(TimeUtils.getDataNow(), -6));
        et_endTime.setText(TimeUtils.getDataNow());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Load-more is not offered while the list does not fill the screen, so a short first page
        // does not trigger onLoadMore.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Anonymous subclass that routes the adapter's update callback, with a record id, to
        // close.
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
                // More pages exist while the total exceeds the rows already requested. Example:
                // count 25, size 10. On page 1, 25 > 10, so page 2 loads. On page 2, 25 > 20, so
                // page 3 loads. On page 3, 25 > 30 is false, so loading stops.
                if (count > page * size) {
                    page++;
                    getData(page, size, true);
                } else {
                    // No request runs on this branch, so the footer animation has to be finished
                    // here.
                    refreshlayout.finishLoadMore();
                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A new picker is built for this field. It opens at the field's current text, or at the
        // current time when the field is empty.
        et_startTime.setOnClickListener((v) -> {
            initTimerPicker(et_startTime);
            if (TextUtils.isEmpty(et_startTime.getText().toString())) {
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            } else {
                mTimerPicker.show(et_startTime.getText().toString());
            }
        });
        et_endTime.setOnClickListener((v) -> {
            initTimerPicker(et_endTime);
            if (TextUtils.isEmpty(et_endTime.getText().toString())) {
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            } else {
                mTimerPicker.show(et_endTime.getText().toString());
            }
        });
        // The chosen label becomes the field text and its status code becomes the field tag, which
        // getData reads.
        et_status.setOnClickListener((v) -> dialog((EditText) v, status, statusIndex));
        btn_search.setOnClickListener((v) -> {
            // Both dates are required before a search. A search always restarts from the first
            // page with the current filters.
            if (TextUtils.isEmpty(et_startTime.getText().toString()) || TextUtils.isEmpty(et_endTime.getText().toString())) {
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
        // Every resume reloads the first page, replacing whatever the adapter held.
        page = 1;
        getData(page, size, false);
    }

    /**
     * Fetches one page using the current filter fields. Callers set page before calling.
     * isLoadingMore only chooses whether the result replaces or extends the list.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {

        // Each early exit finishes both animations, because the refresh or load-more listener that
        // started them may be the caller.
        if (TextUtils.isEmpty(et_startTime.getText().toString()) || TextUtils.isEmpty(et_endTime.getText().toString())) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
            return;
        }
        // A negative TimeUtils.dateDiff between the two field texts, parsed with
        // TimeUtils.PATTERN_3, cancels the request with a toast.
        long checkTime = TimeUtils.dateDiff(et_startTime.getText().toString(), et_endTime.getText().toString(), TimeUtils.PATTERN_3);
        if (checkTime < 0) {
            Toast.makeText(getContext(), "开始日期不能早于结束日期", Toast.LENGTH_SHORT).show();
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
            return;
        }

        JsonObject body = new JsonObject();
        // status is sent only when a tag is set. Choosing the first status label sets the tag to
        // null, which omits it.
        if (et_status.getTag() != null) {
            body.addProperty("status", FormatUtils.checkEmpty(et_status.getTag()));
        }
        body.addProperty("pageNo", Page);
        body.addProperty("pageSize", Size);
        body.addProperty("startTime", et_startTime.getText().toString());
        body.addProperty("endTime", et_endTime.getText().toString());
        body.addProperty("memberName", et_memberName.getText().toString());
        body.addProperty("visitType", 1);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(body).setUri("/doctorapi/xk/doctorVisit/page");
        // The whole ComJsonBean, holding the body and the endpoint path given to setUri, is
        // encrypted by EncryptUtils.enData. It is posted as JSON to the base URL, with the stored
        // token in the Authorization header.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            // The encrypted object field is decrypted and written back into the
                            // root before code and object are read, so the later reads see plain
                            // JSON.
                            JsonObject object = EncryptUtils.deObject(json, "object");
                            json.add("object",object);
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();
                            // Code 1 is success and 401 triggers a fresh login. Any other code
                            // counts as a failure.
                            if (code == 1) {
                                JsonObject obj = GsonUtils.getKeyValue(json, "object").getAsJsonObject();
                                count = GsonUtils.getKeyValue(obj, "total").getAsInt();
                                JsonArray array = GsonUtils.getKeyValue(obj,"records").getAsJsonArray();
                                mList = GsonUtils.JsonArrayToListBean(array,Diagnosis.class);
                                // Views are not touched here; the message makes handlerForRefresh
                                // apply mList to the adapter.
                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // Reverses the page++ done by onLoadMore, so the next load-more
                                // asks for the same page again.
                                page--;
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any parse error, such as a missing key, is reported through the same
                            // Fail path.
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, so the data area is shown once any
                        // request completes.
                        rl_data.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 关闭问诊
     */
    private void close(Long returnId) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        // The host activity must be a BaseStatusAty. The loading dialog it shows is closed in
        // onFinish whatever the outcome.
        JsonObject body = new JsonObject();
        body.addProperty("returnId", returnId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(body).setUri("/doctorapi/xk/doctorVisit/closeVisit");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Unlike getData, the response is read without decrypting any field;
                            // only code and message are used.
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();
                            if (code == 1) {
                                // After a successful close, the list is reloaded from the first
                                // page so that it reflects the change.
                                page = 1;
                                getData(page, size, false);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // For any other code, the server's message field is shown as a
                                // toast.
                                String msg =  GsonUtils.getKeyValue(json,"message").getAsString();
                                ToastUtils.showShortToastSafe(msg);
                            }

                        }catch (Exception e){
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
     * Builds a date picker that writes its result into the given field. It is rebuilt on each
     * click so the callback targets the right field.
     */
    private void initTimerPicker(EditText et_time) {
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // The selectable range runs from TimeUtils.yearAfterNum with -90 applied to the current
        // time text, up to the current time.
        String beforeTime = TimeUtils.yearAfterNum(beginTime, -90);
        mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The selected timestamp is written back into the field passed in, either
                // et_startTime or et_endTime depending on which was tapped.
                et_time.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }, beforeTime, beginTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(false);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * item and index must be parallel arrays of equal length. Choosing entry i sets v's text to
     * item[i] and its tag to index[i].
     */
    public void dialog(final EditText v, String[] item, String[] index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("请选择");
        builder.setItems(item, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                v.setText(item[i]);
                v.setTag(index[i]);
            }
        });
        builder.create().show();
    }
}
