/*
 * Shows one page at a time of pharmacy follow-up visits, filtered by the status integer passed in
 * the fragment arguments, and lets the user act on each row. Resume, pull-to-refresh, load-more
 * and request() all go through getData, which posts an encrypted JSON body, decrypts the
 * response's "object" field, saves the server total in count and the page's records in mList, then
 * sends a message to handlerForRefresh. That handler replaces or appends rows in whichever adapter
 * is active and switches between the list and the empty view. Row buttons reach onBtnClick with a
 * numeric type: most open another screen with fields of the row, while types 3, 4 and 9 call
 * cancelHuiFang, postAgain or close. Cancel and close reload page 1 on success. page, count and
 * mList are shared between the listeners, getData and the handler.
 */
package com.health.exk.home.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.util.StatusDialog;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.PharmacyAdapter;
import com.health.exk.home.adapter.PharmacyV2Adapter;
import com.health.exk.home.aty.AssessmentActivity;
import com.health.exk.home.aty.CreateNewHuiFangActivity;
import com.health.exk.home.aty.EPrescribingActivity;
import com.health.exk.home.aty.TelVisitActivity;
import com.health.exk.home.bean.Pharmacy;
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

///随访==>药房
public class PharmacyFragment extends BaseFragment {

    /**
     * Key under which newInstance stores the status value and onCreate reads it back into mParam.
     */
    private static final String ARG_PARAM1 = "type";
    /**
     * Sent as "returnStatus" in every list request; stays 0 when the fragment has no arguments.
     */
    private int mParam;
    private TextView tvRemind;
    private View iv_no_data;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout swipeRefreshLayout;
    /**
     * Holds only the page most recently returned by getData, not the whole list; the handler
     * either replaces the adapter contents with it or appends it.
     */
    private List<Pharmacy> mList;
    /**
     * Only one of adapter and v2Adapter is created in initView, depending on isV2; the other stays
     * null, which the null checks in the handler depend on.
     */
    private PharmacyAdapter adapter;
    private PharmacyV2Adapter v2Adapter;

    /**
     * Values for Message.what that getData sends to handlerForRefresh to tell a replace, an append
     * and a failure apart.
     */
    private static final int refreshSuccess = 1;// 下拉刷新成功
    private static final int loadMorSuccess = 2;// 上拉加载成功
    private static final int Fail = 3;  //返回失败

    /**
     * getData hands every list outcome to this callback as an empty message, so all adapter and
     * visibility changes for the list happen in one place.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    if (adapter != null) {
                        adapter.setData(mList);
                    }
                    if (v2Adapter != null) {
                        v2Adapter.setList(mList);
                    }
                    // Both finish calls run for every outcome, so whichever indicator was started,
                    // by pull-down or by load-more, is stopped.
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();//刷新加载控件停止加载重置
                    break;
                case loadMorSuccess:
                    if (adapter != null) {
                        adapter.addData(mList);
                    }
                    if (v2Adapter != null) {
                        v2Adapter.addData(mList);
                    }
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case Fail:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // The empty-state check runs after every message, including Fail, so a failed first
            // load with no rows still shows the no-data view.
            if (adapter != null) {
                if (adapter.getItemCount() == 0) {
                    iv_no_data.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    iv_no_data.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }

            // Same check for the V2 adapter; only one of the two blocks acts, because the other
            // adapter is null.
            if (v2Adapter != null) {
                if (v2Adapter.getItemCount() == 0) {
                    iv_no_data.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    iv_no_data.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
            return true;
        }
    });
    /**
     * One-based page number of the last page requested; size is the fixed page size used by every
     * request and by the load-more check.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Total record count reported by the server; it stays 0 until a request succeeds, so load-more
     * before then finishes without sending a request.
     */
    private int count;

    public PharmacyFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the status value in the arguments bundle so onCreate can restore it into mParam.
     */
    public static PharmacyFragment newInstance(int param) {
        PharmacyFragment fragment = new PharmacyFragment();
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
        return R.layout.home_fragment_pharmacy;
    }

    @Override
    public void initView(View view) {
        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        iv_no_data = $(view, R.id.iv_no_data);
        // The reminder text is looked up inside the empty-state view, not in the fragment root.
        tvRemind = (TextView) $(iv_no_data, R.id.tvRemind);
        tvRemind.setText("暂无记录");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        BallPulseFooter ballPulseFooter = new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color));
        swipeRefreshLayout.setRefreshFooter(ballPulseFooter);
        // Load-more is not triggered when the rows do not fill the screen, so a short first page
        // does not start a second request by itself.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        //初始化adapter
        if(PrescriptionConstants.Companion.isV2()){
            v2Adapter = new PharmacyV2Adapter();
            LogUtils.d("v2Adapter setOnBtnClick : "+v2Adapter);
            v2Adapter.setOnBtnClick(this::onBtnClick);
            mRecyclerView.setAdapter(v2Adapter);
        }else{
            adapter = new PharmacyAdapter(getActivity());
            adapter.setOnBtnClick(this::onBtnClick);
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        // A pull-down always restarts at page 1 and replaces the rows (isLoadingMore false).
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(page, size, false);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Another page is requested only while the server total is larger than the rows
                // the loaded pages cover. With count 25 and size 10: at page 1, 25 > 10 loads page
                // 2; at page 2, 25 > 20 loads page 3; at page 3, 25 > 30 is false, so the footer
                // stops and a toast says there is no more data.
                if (count > page * size) {
                    page++;
                    getData(page, size, true);
                } else {
                    refreshLayout.finishLoadMore();
                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * position indexes the rows of the active adapter, and type is the button code the adapter
     * reports; the switch below maps each code to one action.
     */
    private void onBtnClick(int position, int type) {
        // Copies the adapter's rows at click time, so the dialog callback for type 3 reads the
        // same row even if the list reloads before the user confirms.
        ArrayList<Pharmacy> tempList = new ArrayList<>();
        tempList.clear();
        if(PrescriptionConstants.Companion.isV2()){
            tempList.addAll(v2Adapter.getData());
        }else{
            tempList.addAll(adapter.getBeanList());
        }

        switch (type) {
            case 8://查看回复
                Intent peiyaoIntent = new Intent(getContext(), AssessmentActivity
                        .class);
                // This screen receives the return id, while the visit screens in cases 6 and 2
                // receive the prescription id (getRxId) as "id".
                peiyaoIntent.putExtra("id", tempList.get(position).getReturnId());
                peiyaoIntent.putExtra("status", tempList.get(position).getStatus());
                startActivity(peiyaoIntent);
                break;

            case 4: //重新发送
                postAgain(position, tempList.get(position).getReturnId());
                break;

            case 6: //进入回访页面
                Intent zaixianIntent = new Intent(getContext(), TelVisitActivity.class);
                zaixianIntent.putExtra("id", tempList.get(position).getRxId());
                zaixianIntent.putExtra("clinicId", tempList.get(position).getClinicId());
                zaixianIntent.putExtra("auditId", tempList.get(position).getAuditId());
                zaixianIntent.putExtra("status", tempList.get(position).getStatus());
                zaixianIntent.putExtra("pid", tempList.get(position).getPid());
                zaixianIntent.putExtra("name", tempList.get(position).getName());
                zaixianIntent.putExtra("gender", tempList.get(position).getGender());
                zaixianIntent.putExtra("age", tempList.get(position).getAge());
                zaixianIntent.putExtra("isV2", true);
                startActivity(zaixianIntent);
                break;

            // Opens prescribing with the row's prescription, clinic and audit ids plus fixed
            // arguments.
            case 1: //开出处方
                EPrescribingActivity.goToActivity(getActivity(),
                        tempList.get(position).getRxId(),
                        tempList.get(position).getClinicId(), tempList.get(position).getAuditId()
                        , 8, true, false,false);
                break;
            case 2: //在线回访
                // The type is compared as the string "1"; any other value, including null, opens
                // AssessmentActivity with the return id instead.
                if ("1".equals(tempList.get(position).getType())) {
                    Intent dirIntent = new Intent(getContext(), TelVisitActivity.class);
                    dirIntent.putExtra("id", tempList.get(position).getRxId());
                    dirIntent.putExtra("clinicId", tempList.get(position).getClinicId());
                    dirIntent.putExtra("auditId", tempList.get(position).getAuditId());
                    dirIntent.putExtra("returnId", tempList.get(position).getReturnId());
                    dirIntent.putExtra("status", tempList.get(position).getStatus());
                    startActivity(dirIntent);
                } else {
                    Intent zaixianIntent1 = new Intent(getContext(), AssessmentActivity.class);
                    zaixianIntent1.putExtra("id", tempList.get(position).getReturnId());
                    zaixianIntent1.putExtra("status", tempList.get(position).getStatus());
                    startActivity(zaixianIntent1);
                }
                break;
            case 3: //取消回访
                // The cancel request is sent only when the user presses the positive button; the
                // negative button just dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("确定要取消此次回访吗");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener
                        () {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row's prescription id is sent as "opsId".
                        cancelHuiFang(position, tempList.get(position).getRxId());
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;

            case 5: //换方
                Intent intent5 = new Intent(getContext(), CreateNewHuiFangActivity.class);
                intent5.putExtra("id", tempList.get(position).getRxId());
                intent5.putExtra("pid", tempList.get(position).getPid());
                startActivity(intent5);
                break;
            case 7: //患者信息
                Bundle bundle = new Bundle();
                // Patient fields are passed through a Bundle to a route path rather than by an
                // explicit Intent.
                bundle.putLong("pid", tempList.get(position).getPid());
                bundle.putString("memberName", tempList.get(position).getName());
                bundle.putInt("gender", tempList.get(position).getGender());
                bundle.putInt("age", tempList.get(position).getAge());
                ARouterUtils.navigation("/pf/PatientInfoAty", bundle);
                break;
            case 9:
                // Ends the visit for the row's return id straight away, with no confirmation
                // dialog.
                close(tempList.get(position).getReturnId());
                break;
            default:
                break;
        }
    }

    /**
     * Runs every time the fragment resumes, so returning from any of the screens opened above
     * reloads page 1 and resets the load-more position.
     */
    @Override
    public void onResume() {
        super.onResume();
        //每次可见(不可见->可见)都要刷新数据
        page = 1;
        getData(1, size, false);
    }

    /**
     * Requests the current page but with isLoadingMore false, so the result replaces the adapter
     * contents.
     */
    @Override
    public void request() {
        getData(page, size, false);
    }

    /**
     * 获取药房回访列表
     *
     * @param Page          页码
     * @param Size          每页条数
     * @param isLoadingMore 是否为加载更多
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        // Status filter, page number and page size form the request body.
        JsonObject bodyObj = new JsonObject();
        bodyObj.addProperty("returnStatus", mParam);
        bodyObj.addProperty("pageNo", Page);
        bodyObj.addProperty("pageSize", Size);

        // The body and endpoint path are set on the ComJsonBean instance, which is serialised and
        // encrypted before being posted to the base URL.
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(bodyObj)
                .setUri("/doctorapi/xk/doctorVisit/pharmacyVisitPage");
        // The stored login token goes in the Authorization header of each request.
        OkGo.<String>post(DConstants.getBaseUrl())//
                .headers("Authorization", PrefUtils.getInstance().getToken())//
                .upJson(EncryptUtils.enData(comJsonBean.toString()))//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootObject = GsonUtils.getRootJsonObject(response.body());//获取根节点
                            // The "object" field is replaced with its decrypted form before the
                            // code and records are read.
                            rootObject.add("object", EncryptUtils.deObject(rootObject, "object"));//解析object数据
                            int code = GsonUtils.getKeyValue(rootObject, "code").getAsInt();
                            // Code 1 is success, 401 forces a new login, and any other code is a
                            // failure.
                            if (code == 1) {
                                JsonObject object = GsonUtils.getKeyValue(rootObject, "object")
                                        .getAsJsonObject();
                                // Saved for the load-more check in doBusiness.
                                count = GsonUtils.getKeyValue(object, "total").getAsInt();
                                JsonArray recordsJsonArray = GsonUtils.getKeyValue(object,
                                        "records").getAsJsonArray();
                                mList = GsonUtils.JsonArrayToListBean(recordsJsonArray, Pharmacy
                                        .class);

                                // The caller's flag decides whether the new page replaces the rows
                                // or is appended to them.
                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // Steps page back so the next load-more asks for the same page
                                // again. For example, if page 3 fails, page becomes 2 and the next
                                // load-more increments it back to 3.
                                --page;
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }
                });
    }

    /**
     * Sends a cancel request for one visit under a loading dialog; on success the list reloads
     * from page 1, otherwise the server's message is shown.
     */
    private void cancelHuiFang(int position, long id) {
        StatusDialog.Companion.statusLoading("");
        JsonObjectBuilder bodyObjBuild = new JsonObjectBuilder();
        bodyObjBuild.append("opsId", id);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(bodyObjBuild.get()).setUri
                ("/doctorapi/xk/doctorVisit/notPharmacyReturnVisit");
        OkGo.<String>post(DConstants.getBaseUrl())//
                .headers("Authorization", PrefUtils.getInstance().getToken())//
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The dialog is dismissed here before parsing and again in onFinish,
                            // so it also closes when the request fails and onSuccess never runs.
                            StatusDialog.Companion.statusLoadingDismiss();
                            JsonObject rootObject = GsonUtils.getRootJsonObject(response.body());//获取根节点
                            int code = GsonUtils.getKeyValue(rootObject, "code").getAsInt();
                            // Reloads from page 1 so the cancelled visit's new state appears in
                            // the list.
                            if (code == 1) {//重置数据并刷新列表
                                page = 1;
                                getData(page, size, false);
                            } else if (code == 401) {//退出登录
                                AppUtils.reLogin();
                            } else {
                                // On any code other than 1 or 401 the server's "message" text is
                                // shown as a toast.
                                String message = GsonUtils.getKeyValue(rootObject, "message")
                                        .getAsString();
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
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

    ///重新发送
    private void postAgain(int position, long id) {
        StatusDialog.Companion.statusLoading("");
        JsonObjectBuilder bodyObjBuild = new JsonObjectBuilder();
        bodyObjBuild.append("returnId", id);

        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(bodyObjBuild.get()).setUri
                ("/doctorapi/xk/doctorVisit/again");
        OkGo.<String>post(DConstants.getBaseUrl())//
                .headers("Authorization", PrefUtils.getInstance().getToken())//
                .upJson(EncryptUtils.enData(comJsonBean.toString()))//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootObject, "code").getAsInt();
                            if (code == 1) {
                                Toast.makeText(getContext(), "已重新发送", Toast.LENGTH_SHORT).show();
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(rootObject, "message")
                                        .getAsString();
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or error, so the loading dialog shown at the start is
                        // always closed.
                        StatusDialog.Companion.statusLoadingDismiss();
                    }
                });
    }

    /**
     * 结束回访
     *
     * @param returnId 指定数据
     */
    private void close(long returnId) {

        // Sends a close request under a loading dialog; on success it reloads page 1.
        StatusDialog.Companion.statusLoading("");
        JsonObject bodyObj = new JsonObject();
        bodyObj.addProperty("returnId", returnId);

        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(bodyObj).setUri
                ("/doctorapi/xk/doctorVisit/closeVisit");
        OkGo.<String>post(DConstants.getBaseUrl())//
                .headers("Authorization", PrefUtils.getInstance().getToken())//
                .upJson(EncryptUtils.enData(comJsonBean.toString()))//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootObject = GsonUtils.getRootJsonObject(response.body());//获取根节点
                            int code = GsonUtils.getKeyValue(rootObject, "code").getAsInt();
                            if (code == 1) {//重置数据并刷新列表
                                page = 1;
                                getData(page, size, false);
                            } else if (code == 401) {//退出登录
                                AppUtils.reLogin();
                            } else {
                                //获取返回的错误信息，toast提示
                                String msg = GsonUtils.getKeyValue(rootObject,
                                        "message").getAsString();
                                // The error toast here goes through ToastUtils.showShortToastSafe
                                // instead of Toast.makeText as in the other requests.
                                ToastUtils.showShortToastSafe(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the loading dialog after success or error.
                        StatusDialog.Companion.statusLoadingDismiss();
                    }
                });
    }
}
