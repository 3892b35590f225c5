/*
 * Shows a paged, pull-to-refresh list of plan execution records for a period chosen by the
 * fragment argument, and lets a tapped record be opened, followed up, sent or marked complete.
 * onCreate reads the period and subscribes to the view model's list events. onResume and the
 * refresh and load-more listeners call getData, which asks the view model for one page; the
 * observer stores that page in mList and posts a message to handlerForRefresh, which replaces or
 * appends adapter data and toggles the empty-state image. Tap actions either navigate away or post
 * encrypted requests through OkGo, whose callbacks post status codes to the same handler; success
 * codes reload page one.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.http.utils.HomeNetUtils;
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
import com.health.commonlibrary.widget.CommonDialog;
import com.health.exk.home.R;
import com.health.exk.home.adapter.PerformanceExecutionRcyAdapter;
import com.health.exk.home.aty.AddFollowUpActivity;
import com.health.exk.home.bean.PerformanceExecution;
import com.health.exk.home.http.PerformanceExecutionModel;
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

public class PerformanceExecutionFragment extends BaseFragment {

    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ImageView iv_no_data;
    private PerformanceExecutionRcyAdapter adapter;
    private int count;

    /**
     * Message codes for handlerForRefresh: 1 and 2 come from the list observer (Fail gets no
     * handling of its own), 4 and 5 report the sendData result, 6 and 7 the sendPlan result.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;

    private static final int OkSuccess = 4;
    private static final int OkFail = 5;

    private static final int sendSuccess = 6;
    private static final int sendFail = 7;

    /**
     * Bundle key under which newInstance stores the period and onCreate reads it back into mParam.
     */
    private static final String ARG_PARAM1 = "type";

    // 4、今天；5、本周；6本月
    private int mParam;

    /**
     * Its list event is observed in inputExecutionData, and its getPerformanceExecutionInfo is
     * called by getData.
     */
    public PerformanceExecutionModel viewModel;

    /**
     * The int becomes mParam, which is also handed to the adapter and to AddFollowUpActivity;
     * getData only turns 4, 5 and 6 into a date range.
     */
    public static PerformanceExecutionFragment newInstance(int param1) {
        PerformanceExecutionFragment fragment = new PerformanceExecutionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam keeps its default 0, which makes getData send empty time
        // bounds.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
        // The observer is registered here, before initView has found the views, so it relies on
        // data arriving only after the layout is bound.
        viewModel = HomeNetUtils.Companion.getViewModel(this, PerformanceExecutionModel.class);
        inputExecutionData();
    }

    /**
     * 已执行数据监听
     **/
    private void inputExecutionData() {
        // observeForever is not tied to the fragment's lifecycle, so onChanged runs for every
        // emission whether or not the fragment is visible.
        viewModel.getPerformanceExecutionEvent().observeForever(new Observer<ArrayList<PerformanceExecution>>() {
            @Override
            public void onChanged(ArrayList<PerformanceExecution> refreshList) {
                // mList holds only the latest page, not the accumulated list; the handler decides
                // whether it replaces or extends the adapter.
                mList = refreshList;
                // Both spinners are stopped, because the same event answers a pull-to-refresh and
                // a load-more.
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
                // isLoadingMore reflects the most recent getData call, so a refresh started while
                // a load-more is pending decides how both results are treated.
                if (!isLoadingMore) {
                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                } else {
                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                }
                // The cast assumes the host activity is a BaseStatusAty.
                if (checkIsActivityNotNull())
                    ((BaseStatusAty) getActivity()).closeLoadingDialog();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_performance_execution;
    }

    @Override
    public void initView(View view) {
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        iv_no_data = view.findViewById(R.id.iv_no_data);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // With a short list that does not fill the screen, pulling up will not trigger load-more.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The adapter receives the period, and this anonymous subclass routes each tap through
        // ClickListener.
        adapter = new PerformanceExecutionRcyAdapter(getActivity(), mParam) {
            @Override
            public void ClickListener(PerformanceExecution item) {
                // New-style records open RecordInfoActivity, looked up by class name at runtime;
                // if the class is absent the exception is printed and nothing opens. ehrId and the
                // useId as a string are passed as extras.
                if (item.isNew()) {
                    try {
                        Class aClass = null;
                        aClass = Class.forName("net.cyvofen.familydoctor.recordinfo.RecordInfoActivity");
                        startActivity(new Intent(mContext, aClass).putExtra("ehrId", item.getNewEhrId()).putExtra("id", item.getUseId() + ""));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Older records branch on oldChronicStatus: 2 forces a follow-up to be added
                    // first, 3 sends the chronic-care follow-up, 0 branches further by form type
                    // and ops id, and any other value does nothing.
                    if (item.getOldChronicStatus() == 2) {
                        final CommonDialog commonDialog = new CommonDialog(getActivity(), "温馨提示", "需要优先添加\"" + getUserName(item) + "\"的随访记录,请确认是否添加", "去添加", "否", 3);
                        commonDialog.show();
                        commonDialog.setCancelable(false);
                        commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                // Opens the follow-up editor with the execute id, the fixed value
                                // 1, the period and the record's old status and type.
                                AddFollowUpActivity.goActivity(getActivity(), item.getExecuteId(), 1, mParam, item.getOldExecuteStatus(), item.getOldChronicType(), item.getOldChronicStatus());
                                commonDialog.cancel();
                            }

                            @Override
                            public void doCancel() {
                                commonDialog.cancel();
                            }
                        });
                    } else if (item.getOldChronicStatus() == 3) {
                        final CommonDialog commonDialog = new CommonDialog(getActivity(), "温馨提示", "确定向\"" + getUserName(item) + "\"发送健康服务包-慢病管理随访记录？", "确定", "取消", 3);
                        commonDialog.show();
                        commonDialog.setCancelable(false);
                        commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                // Marks the execute record complete with status 3; the handler's
                                // OkSuccess then reloads page one.
                                sendData(item.getExecuteId(), item.getOldChronicStatus());
                                commonDialog.cancel();
                            }

                            @Override
                            public void doCancel() {
                                commonDialog.cancel();
                            }
                        });
                    } else if (item.getOldChronicStatus() == 0) {
                        // Form type 2 means an education article: sendEdu sends it and, only on
                        // server code 1, chains sendData to mark the record done.
                        if (item.getOldFormType() == 2) {
                            final CommonDialog commonDialog = new CommonDialog(getActivity(), "温馨提示", "确定向\"" + getUserName(item) + "\"发送健康宣教文章？", "确定", "取消", 3);
                            commonDialog.show();
                            commonDialog.setCancelable(false);
                            commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {
                                    sendEdu(item);
                                    commonDialog.cancel();
                                }

                                @Override
                                public void doCancel() {
                                    commonDialog.cancel();
                                }
                            });
                        } else if (item.getOldOpsId() != null && 0 != item.getOldOpsId()) {
                            // Reached when the form type is not 2 and oldOpsId is non-null and
                            // non-zero; confirming opens the assessment screen through the router.
                            final CommonDialog commonDialog = new CommonDialog(getActivity(), "温馨提示", "确定发送\"" + getUserName(item) + "\"的随访表单？", "确定", "取消", 3);
                            commonDialog.show();
                            commonDialog.setCancelable(false);
                            commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {
                                    Bundle bundle = new Bundle();
                                    // The opsId extra is filled from useId, while the branch
                                    // itself was chosen by oldOpsId.
                                    bundle.putLong("opsId", item.getUseId());
                                    // The service label is "package-item", each part passed
                                    // through FormatUtils.checkEmpty before joining.
                                    bundle.putString("service", FormatUtils.checkEmpty(item.getOldPackageName())
                                            + "-" + FormatUtils.checkEmpty(item.getOldItemsName()));
                                    ARouterUtils.navigation("/home/AssessmentActivity", bundle);
                                    commonDialog.cancel();
                                }

                                @Override
                                public void doCancel() {
                                    commonDialog.cancel();
                                }
                            });
                        } else {
                            // This branch sits under the not-new side of the outer check, so msg
                            // is taken from getOldItemsName here.
                            String msg;
                            if (item.isNew()) {
                                msg = FormatUtils.checkEmpty(item.getServePatternString()) + "-" + FormatUtils.checkEmpty(item.getServeContentString());
                            } else {
                                msg = item.getOldItemsName();
                            }
                            final CommonDialog commonDialog = new CommonDialog(getActivity(), "温馨提示", "确定\"" + getUserName(item) + "\"的\n" + msg + "\n已完成？", "确定", "取消", 3);
                            commonDialog.show();
                            commonDialog.setCancelable(false);
                            commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {
                                    // Unlike the other completion paths, this one sends the useId,
                                    // cast to long, together with chronicStatus 0.
                                    sendData((long) item.getUseId(), item.getOldChronicStatus());
                                    commonDialog.cancel();
                                }

                                @Override
                                public void doCancel() {
                                    commonDialog.cancel();
                                }
                            });
                        }
                    }
                }
            }
        };

        // Pull-to-refresh resets paging to the first page and asks for a replacing result.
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request and is not decremented when the page
                // comes back empty; after the first page, a pull-up requests page 2 and page stays
                // 2.
                getData(++page, size, true);
            }
        });
    }

    /**
     * New records carry the name in useName, older ones in oldMemberName; the dialogs use it in
     * their prompt text.
     */
    private String getUserName(PerformanceExecution item) {
        String msg;
        if (item.isNew()) {
            msg = item.getUseName();
        } else {
            msg = item.getOldMemberName();
        }
        return msg;
    }

    /**
     * Handler(Callback) binds to the looper of the thread that constructs the fragment, so network
     * callbacks and the observer update views there rather than on their own threads.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    // Refresh results replace the adapter contents with the single page in mList.
                    adapter.setData(mList);
                    break;
                case loadMorSuccess:
                    // A load-more with a null or empty page shows a "no more data" toast instead
                    // of appending.
                    if (mList != null && !mList.isEmpty()) {
                        adapter.addData(mList);
                    } else {
                        Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case Fail:
                    break;
                // A successful completion closes the loading dialog, toasts, and reloads page one
                // so the list shows the new status.
                case OkSuccess:
                    ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    Toast.makeText(getContext(), "登记成功", Toast.LENGTH_SHORT).show();
                    page = 1;
                    getData(page, size, false);
                    break;
                case OkFail:
                    ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    Toast.makeText(getContext(), "登记失败", Toast.LENGTH_SHORT).show();
                    break;
                case sendSuccess:
                    ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    Toast.makeText(getContext(), "发送成功", Toast.LENGTH_SHORT).show();
                    page = 1;
                    getData(page, size, false);
                    break;
                case sendFail:
                    ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    Toast.makeText(getContext(), "发送失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs after every message, including Fail, so the empty image shows whenever the
            // adapter holds no items.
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
     * Paging state: page is 1-based and the request size is 6 records.
     */
    private int page = 1;
    private int size = 6;
    private List<PerformanceExecution> mList;

    /**
     * Written by getData and read later by the list observer.
     */
    private boolean isLoadingMore = false;

    /**
     * Each resume reloads page one, so returning from another screen shows current data.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getData(1, size, false);
    }

    /**
     * 按筛选时间段分页获取执行列表
     */
    public void getData(int Page, int Size, boolean isLoadingMore) {
        // Stored on the field so the observer, which runs later, knows whether to append or
        // replace.
        this.isLoadingMore = isLoadingMore;
        String FromTime = "";
        String EndTime = "";
        JsonObject requestJson = new JsonObject();
        // Period codes: 4 uses today for both ends, 5 runs from seven days before today to today,
        // 6 from thirty days before today to today; 0 to 3 and any other value leave both bounds
        // as empty strings.
        switch (mParam) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4: {
                FromTime = TimeUtils.getDataNow();
                EndTime = TimeUtils.getDataNow();
                requestJson.addProperty("serveFromTime", TimeUtils.getDataNow());
                requestJson.addProperty("serveEndTime", TimeUtils.getDataNow());
            }
            break;
            case 5: {
                FromTime = TimeUtils.dateAfterNum(TimeUtils.getDataNow(), -7);
                EndTime = TimeUtils.dateAfterNum(TimeUtils.getDataNow(), 0);
                requestJson.addProperty("serveFromTime", TimeUtils.dateAfterNum(TimeUtils.getDataNow(), -7));
                requestJson.addProperty("serveEndTime", TimeUtils.dateAfterNum(TimeUtils.getDataNow(), 0));
            }
            break;
            case 6: {
                FromTime = TimeUtils.dateAfterNum(TimeUtils.getDataNow(), -30);
                EndTime = TimeUtils.dateAfterNum(TimeUtils.getDataNow(), 0);
                requestJson.addProperty("serveFromTime", TimeUtils.dateAfterNum(TimeUtils.getDataNow(), -30));
                requestJson.addProperty("serveEndTime", TimeUtils.dateAfterNum(TimeUtils.getDataNow(), 0));
            }
            break;
        }
        // Only FromTime, EndTime, page and size vary between calls; the remaining arguments are
        // fixed.
        viewModel.getPerformanceExecutionInfo(FromTime, EndTime, 0, Page, Size, "","",true);
    }

    /**
     * Shows the loading dialog, then posts detailExecuteId and chronicStatus to the plan-complete
     * endpoint; the ComJsonBean with uri and body is encrypted with EncryptUtils.enData and posted
     * to the base URL with the stored token as Authorization.
     */
    public void sendData(Long id, int chronicStatus) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("detailExecuteId", id);
        requestJson.addProperty("chronicStatus", chronicStatus);  //随访标识
        ComJsonBean mComJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/plan/updatePlanExecuteDetailComplete")
                .setBody(requestJson);
        PostRequest<String> requestPost = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        requestPost.upJson(EncryptUtils.enData(mComJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJson = GsonUtils.getRootJsonObject(response.body());
                            // Server code 1 posts OkSuccess, 401 triggers reLogin while attached
                            // to an activity, any other code or a parse exception posts OkFail.
                            int code = GsonUtils.getKeyValue(rootJson, "code").getAsInt();
                            if (code == 1) {
                                handlerForRefresh.sendEmptyMessage(OkSuccess);   //返回成功
                            } else if (code == 401) {
                                if (checkIsActivityNotNull())
                                    AppUtils.reLogin();
                            } else {
                                handlerForRefresh.sendEmptyMessage(OkFail);   //返回失败
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(OkFail);   //返回失败
                        }
                    }
                });
    }

    /**
     * Posts executeId, contractId, flwStatus 2 and liveType 2 to the contract plan-complete
     * endpoint, reporting through sendSuccess or sendFail.
     */
    public void sendPlan(Long id, Long order) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("executeId", id);
        requestJson.addProperty("contractId", order);
        requestJson.addProperty("flwStatus", 2);
        requestJson.addProperty("liveType", 2);
        ComJsonBean mComJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/flwContract/updateKbadExecutePlanComplete")
                .setBody(requestJson);
        PostRequest<String> requestPost = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        requestPost.upJson(EncryptUtils.enData(mComJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJson = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJson, "code").getAsInt();
                            if (code == 1) {
                                handlerForRefresh.sendEmptyMessage(sendSuccess);   //返回成功
                            } else if (code == 401) {
                                if (checkIsActivityNotNull())
                                    AppUtils.reLogin();
                            } else {
                                handlerForRefresh.sendEmptyMessage(sendFail);   //返回失败
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(sendFail);   //返回失败
                        }
                    }
                });
    }

    /**
     * Sends the education article as a message: one JSON string with msgType 4, the contract id,
     * the article id from oldOpsId and liveType 2, wrapped in a one-element "vo" array and set as
     * params rather than body.
     */
    private void sendEdu(PerformanceExecution item) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        List<String> array = new ArrayList<>();
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("msgType", 4);
        requestJson.addProperty("contractId", item.getUseContractId());
        requestJson.addProperty("msg", item.getOldOpsId());
        requestJson.addProperty("liveType", 2);
        array.add(GsonUtils.toJsonString(requestJson));
        JsonObjectBuilder mJsonObjectBuilder = new JsonObjectBuilder();
        mJsonObjectBuilder.append("vo", GsonUtils.ListToJsonArray(array));
        ComJsonBean mComJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/fdsContract/sendMessage")
                .setParams(mJsonObjectBuilder.get());
        PostRequest<String> requestPost = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        requestPost.upJson(EncryptUtils.enData(mComJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJson = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJson, "code").getAsInt();
                            if (code == 1) {
                                // On success the record is marked complete through sendData, which
                                // opens its own loading dialog and refreshes the list.
                                sendData(item.getExecuteId(), item.getOldChronicStatus());
                            } else if (code == 401) {
                                if (checkIsActivityNotNull())
                                    AppUtils.reLogin();
                            } else {
                                // For codes other than 1 and 401, the server's message text is
                                // shown as a toast.
                                String message = GsonUtils.getKeyValue(rootJson, "message").getAsString();
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Closes the dialog opened at the start of sendEdu once the request ends,
                    // whatever the outcome.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    }
                });
    }

    /**
     * Returns true while the fragment is attached to an activity; callers check it before
     * activity-dependent calls such as reLogin.
     */
    private boolean checkIsActivityNotNull() {
        if (getActivity() == null) {
            return false;
        } else {
            return true;
        }
    }
}
