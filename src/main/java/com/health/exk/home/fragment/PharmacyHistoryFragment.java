/*
 * Shows a paged, filterable list of pharmacy follow-up visit records and lets the user act on each
 * row. Filter fields (date range, a status picked from a dialog, member name) and the page
 * counters feed getData, which posts an encrypted request and hands the decoded page to a
 * main-looper Handler through the shared mList field. That Handler either replaces or appends
 * adapter data, stops the refresh animations and toggles the empty-state view. Row buttons either
 * open other screens or call cancelHuiFang or postAgain, and a successful cancel reloads page one.
 */
package com.health.exk.home.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.PharmacyAdapter;
import com.health.exk.home.aty.AssessmentActivity;
import com.health.exk.home.aty.CreateNewHuiFangActivity;
import com.health.exk.home.aty.EPrescribingActivity;
import com.health.exk.home.aty.TelVisitActivity;
import com.health.exk.home.bean.Pharmacy;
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

public class PharmacyHistoryFragment extends BaseFragment {


    /**
     * Bundle key shared by newInstance, which writes the int, and onCreate, which reads it back
     * into mParam.
     */
    private static final String ARG_PARAM1 = "type";
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayout ll_no_data;
    private EditText et_startTime;
    private EditText et_endTime;
    private EditText et_status;
    private EditText et_memberName;
    private Button btn_search;
    private RelativeLayout rl_data;
    private ImageView iv_close_s, iv_close_e;

    private int mParam;
    /**
     * Message codes for handlerForRefresh: 1 replaces the list, 2 appends to it, 3 reports a
     * failure.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    /**
     * Built with the looper of the thread that constructs the fragment, so network callbacks send
     * messages here and the views are touched on that thread.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every branch finishes both the refresh header and the load-more footer, so whichever
            // gesture started the request stops animating.
            switch (msg.what) {
                case refreshSuccess:
                    // mList holds only the page just fetched, so a refresh shows that page alone
                    // while a load-more appends it.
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
            // The empty-state check runs after every message, including failures, so the screen
            // reflects whatever the adapter holds afterwards.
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
    private PharmacyAdapter adapter;
    /**
     * One-based page index. It is reset to 1 by refresh, search, resume and a successful cancel,
     * and moved up by load-more.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Total record count reported by the server, which load-more compares against page * size.
     */
    private int count;
    /**
     * Records from the latest response only, read by the Handler after getData stores them.
     */
    private List<Pharmacy> mList;
    private CustomDatePicker mTimerPicker;


    /**
     * Packs the int argument into the Bundle so the value survives the framework re-creating the
     * fragment.
     */
    public static PharmacyHistoryFragment newInstance(int param) {
        PharmacyHistoryFragment fragment = new PharmacyHistoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_pharmacy_history;
    }

    /**
     * Binds the views by id, sets up a vertical list, and configures the pull-to-refresh header
     * and the load-more footer.
     */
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
        iv_close_s = (ImageView) $(view, R.id.iv_close_s);
        iv_close_e = (ImageView) $(view, R.id.iv_close_e);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Stops load-more from firing while the list is too short to fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        adapter = new PharmacyAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness(Context mContext) {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always starts again from the first page and replaces the list
                // contents.
                page = 1;
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for more only while rows remain beyond the pages already loaded. With 23
                // records and size 10, 23 > 10 loads page 2, 23 > 20 loads page 3, and 23 > 30
                // fails, so the toast is shown instead.
                if (count > page * size) {
                    page += 1;
                    getData(page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
        et_startTime.setOnClickListener(view -> {
            // Rebuilds the picker for this field so its callback writes into the start field. It
            // then opens at the field's current value, or at the current time when the field is
            // empty.
            initTimerPicker(et_startTime);
            if (TextUtils.isEmpty(et_startTime.getText().toString())) {
                String now = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
                mTimerPicker.show(now);
            } else {
                mTimerPicker.show(et_startTime.getText().toString());
            }

        });
        et_endTime.setOnClickListener(view -> {
            // Same flow as the start field, but the new picker writes its selection into the end
            // field.
            initTimerPicker(et_endTime);
            if (TextUtils.isEmpty(
                    et_endTime.getText().toString())) {
                String now = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
                mTimerPicker.show(now);
            } else {
                mTimerPicker.show(et_endTime.getText().toString());
            }

        });

        et_startTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the start field holds text, whether the user
                // typed it or the picker filled it in.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_close_s.setVisibility(View.GONE);
                } else {
                    iv_close_s.setVisibility(View.VISIBLE);
                }
            }
        });

        et_endTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the end field's clear icon only while it holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_close_e.setVisibility(View.GONE);
                } else {
                    iv_close_e.setVisibility(View.VISIBLE);
                }
            }
        });

        iv_close_s.setOnClickListener(view -> {
            // Clearing the text also fires the watcher above, which hides the icon again.
            et_startTime.setText("");
        });

        iv_close_e.setOnClickListener(view -> {
            et_endTime.setText("");
        });

        // The chosen label goes into the field text and its code into the field tag. getData reads
        // the tag, not the text.
        et_status.setOnClickListener(view -> dialog(et_status, status, statusIndex));
        btn_search.setOnClickListener(view -> {
            // A new search resets paging so the filtered results replace the current list.
            page = 1;
            getData(page, size, false);
        });
        adapter.setOnBtnClick((position, type) -> {
            // Reads from the adapter's full list rather than the mList field, because position
            // indexes every row shown, while mList holds only the last page fetched.
            List<Pharmacy> mList = adapter.getBeanList();
            switch (type) {
                case 1:
                    EPrescribingActivity.goToActivity(getActivity(), mList.get(position).getRxId(),
                            mList.get(position).getClinicId(), mList.get(position).getAuditId(), 8, true, false, false);
                    break;
                case 2:
                    // Records whose type is "1" open the phone-visit screen with the return id
                    // included. All others open the assessment screen keyed by the return id.
                    if ("1".equals(mList.get(position).getType())) {
                        Intent intent = new Intent(getContext(), TelVisitActivity.class);
                        intent.putExtra("id", mList.get(position).getRxId());
                        intent.putExtra("clinicId", mList.get(position).getClinicId());
                        intent.putExtra("auditId", mList.get(position).getAuditId());
                        intent.putExtra("returnId", mList.get(position).getReturnId());
                        intent.putExtra("status", mList.get(position).getStatus());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), AssessmentActivity.class);
                        intent.putExtra("id", mList.get(position).getReturnId());
                        intent.putExtra("status", mList.get(position).getStatus());
                        startActivity(intent);
                    }
                    break;
                case 3:
                    // Cancelling needs a confirmation. Only the positive button sends the request,
                    // using the row's prescription id.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("确定要取消此次回访吗");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelHuiFang(position, mList.get(position).getRxId());
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    break;
                case 4:
                    // Sends the visit again by its return id. The list is not reloaded afterwards.
                    postAgain(position, mList.get(position).getReturnId());
                    break;
                case 5:
                    Intent intent5 = new Intent(getContext(), CreateNewHuiFangActivity.class);
                    intent5.putExtra("id", mList.get(position).getRxId());
                    intent5.putExtra("pid", mList.get(position).getPid());
                    startActivity(intent5);
                    break;
                case 6:
                    Intent intent = new Intent(getContext(), TelVisitActivity.class);
                    intent.putExtra("id", mList.get(position).getRxId());
                    intent.putExtra("clinicId", mList.get(position).getClinicId());
                    intent.putExtra("auditId", mList.get(position).getAuditId());
                    intent.putExtra("status", mList.get(position).getStatus());
                    startActivity(intent);
                    break;
                case 7:
                    // Passes patient details through a Bundle to the routed patient-info screen
                    // instead of an explicit Intent.
                    Bundle bundle = new Bundle();
                    bundle.putLong("pid", mList.get(position).getPid());
                    bundle.putString("memberName", mList.get(position).getName());
                    bundle.putInt("gender", mList.get(position).getGender());
                    bundle.putInt("age", mList.get(position).getAge());
                    ARouterUtils.navigation("/pf/PatientInfoAty", bundle);
                    break;
                case 8:
                    Intent intent1 = new Intent(getContext(), AssessmentActivity.class);
                    intent1.putExtra("id", mList.get(position).getReturnId());
                    intent1.putExtra("status", mList.get(position).getStatus());
                    startActivity(intent1);
                    break;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page each time the fragment resumes, so changes made in the screens
        // opened from row buttons show on return.
        page = 1;
        getData(page, size, false);
    }

    private void getData(int page, int size, boolean isLoadingMore) {
        // The dates are compared only when both fields are filled. A negative dateDiff aborts the
        // request and stops both animations, so the spinner does not hang.
        if (!TextUtils.isEmpty(et_startTime.getText().toString()) && !TextUtils.isEmpty(
                et_endTime.getText().toString())) {
            long compare = TimeUtils.dateDiff(et_startTime.getText().toString(), et_endTime.getText().toString(),
                    TimeUtils.PATTERN_3);
            if (compare < 0) {
                Toast.makeText(getContext(), "开始日期不能早于结束日期", Toast.LENGTH_SHORT).show();
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
                return;
            }
        }
        JsonObject jsonObject = new JsonObject();
        // A null tag means no status or the first entry, which carries a null code. In that case
        // returnStatus is left out of the request.
        if (et_status.getTag() != null) {
            jsonObject.addProperty("returnStatus", FormatUtils.checkEmpty(et_status.getTag()));
        }
        jsonObject.addProperty("pageNo", page);
        jsonObject.addProperty("pageSize", size);
        // Each date bound is sent only when filled in, so either end of the range can be left
        // open.
        if (!TextUtils.isEmpty(et_startTime.getText().toString())) {
            jsonObject.addProperty("startCompleteDate", et_startTime.getText().toString());

        }

        if (!TextUtils.isEmpty(et_endTime.getText().toString())) {
            jsonObject.addProperty("endCompleteDate", et_endTime.getText().toString());
        }
        // The name is always sent, as an empty string when the field is blank.
        jsonObject.addProperty("name", et_memberName.getText().toString());

        // The body is wrapped with the endpoint path, serialized, encrypted with
        // EncryptUtils.enData, and posted to the base URL with the stored token in the
        // Authorization header.
        ComJsonBean comJsonBean =
                ComJsonBean.getInstance().setBody(jsonObject).setUri("/doctorapi/xk/doctorVisit/pharmacyVisitPage");
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(
                EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    // The "object" member is replaced by its decrypted form before it is read, so
                    // the later lookups see plain JSON.
                    jsonObject.add("object", EncryptUtils.deObject(jsonObject, "object"));
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        JsonObject object = GsonUtils.getKeyValue(jsonObject, "object").getAsJsonObject();
                        // The total is kept in count for the load-more check, and the records are
                        // mapped into Pharmacy beans.
                        count = GsonUtils.getKeyValue(object, "total").getAsInt();
                        JsonArray array = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                        mList = GsonUtils.JsonArrayToListBean(array, Pharmacy.class);
                        // The caller's flag decides whether the Handler replaces or appends the
                        // rows.
                        if (!isLoadingMore) {
                            handlerForRefresh.sendEmptyMessage(refreshSuccess);
                        } else {
                            handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                        }
                    } else if (code == 401) {
                        // A 401 code sends the user to log in again. No Handler message is sent,
                        // so the refresh animations are not stopped here.
                        AppUtils.reLogin();
                    } else {
                        // Any other code steps the outer page counter back by one, so a later
                        // load-more asks for the same page again. The parameter named page shadows
                        // that field, which is why the qualified name is used.
                        PharmacyHistoryFragment.this.page--;
                        handlerForRefresh.sendEmptyMessage(Fail);
                    }
                } catch (Exception e) {
                    // Parse errors go to the failure branch of the Handler, which shows the
                    // failure toast.
                    e.printStackTrace();
                    handlerForRefresh.sendEmptyMessage(Fail);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Reveals the data area once any request has finished, whether it succeeded or
                // failed.
                rl_data.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The host activity must be a BaseStatusAty, because the loading dialog is shown and hidden
     * through that cast. The row id is sent as opsId.
     */
    private void cancelHuiFang(int position, long rxId) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("opsId", rxId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(builder.get()).setUri("/doctorapi/xk/doctorVisit" +
                "/notPharmacyReturnVisit");
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(
                EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    // On success the list reloads from page one, so the cancelled record shows its
                    // new state.
                    if (code == 1) {
                        page = 1;
                        getData(page, size, false);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        // For other codes, the server's message text is shown as-is.
                        String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Closes the loading dialog again after every outcome, including a failed request or
            // an exception while parsing.
            @Override
            public void onFinish() {
                super.onFinish();
                ((BaseStatusAty) getActivity()).closeLoadingDialog();
            }
        });
    }

    /**
     * Like cancelHuiFang it relies on a BaseStatusAty host for the loading dialog, and it sends
     * the return id to the endpoint that sends the visit again.
     */
    private void postAgain(int position, long returnId) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("returnId", returnId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(builder.get()).setUri("/doctorapi/xk/doctorVisit" +
                "/again");
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(
                EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        // Success only shows a toast. The visible row keeps the data it already
                        // had until the next reload.
                        Toast.makeText(getContext(), "已重新发送", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Hides the loading dialog whatever the outcome of the request.
            @Override
            public void onFinish() {
                super.onFinish();
                ((BaseStatusAty) getActivity()).closeLoadingDialog();
            }
        });


    }

    /**
     * Creates a new date-only picker whose range runs from 12 months before to 12 months after the
     * current time. Its callback writes the chosen date into the given field.
     */
    private void initTimerPicker(EditText et_time) {
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        String endTime = TimeUtils.monthAfterNum(beginTime, -12);
        String endTime1 = TimeUtils.monthAfterNum(beginTime, 12);
        mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                et_time.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }, endTime, endTime1);
        mTimerPicker.setCancelable(true);
        // setCanShowPreciseTime(false) limits selection to a date, matching the date-only text the
        // callback writes.
        mTimerPicker.setCanShowPreciseTime(false);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * Status labels, matched by position with statusIndex. The first entry pairs with a null code,
     * so choosing it removes the status filter.
     */
    String[] status = new String[]{"全部", "待反馈", "待评估", "已评估", "不做回访", "回访超时", "反馈超时", "已取消"};
    /**
     * Server status codes sent as returnStatus. They must stay the same length and order as
     * status.
     */
    String[] statusIndex = new String[]{null, "1", "2", "3", "4", "5", "6", "7"};

    /**
     * Shows a single-choice list. Selecting entry i puts item[i] in the field text and index[i] in
     * its tag.
     */
    public void dialog(EditText editText, String[] item, String[] index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("请选择");
        builder.setItems(item, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                editText.setText(item[which]);
                editText.setTag(index[which]);
            }
        });
        AlertDialog mDialog = builder.create();
        mDialog.show();
    }
}
