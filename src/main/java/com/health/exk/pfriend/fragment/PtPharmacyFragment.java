/*
 * Shows a paged list of pharmacy visit records for one pid and lets each row open another screen
 * or send a request to the server. onCreate reads the pid from the arguments, initView sets up the
 * refresh layout, list and adapter, and doBusiness attaches the refresh, load-more and row-button
 * listeners; onResume then loads page 1. getData posts an encrypted request, parses the reply in
 * the network callback and passes the result to handlerForRefresh. The handler applies it to the
 * adapter, stops the refresh indicators and toggles the empty-state image. cancelHuiFang,
 * postAgain and close each send a request for one record under a loading dialog, and all but
 * postAgain reload page 1 on success.
 */
package com.health.exk.pfriend.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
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
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.adapter.PharmacyAdapter;
import com.health.exk.pfriend.bean.Pharmacy;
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

/**
 * The host activity must be a BaseStatusAty, because the three single-record actions cast
 * getActivity() to it to show and close the loading dialog.
 */
public class PtPharmacyFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the pid; onCreate reads it back into mParam.
     */
    private static final String ARG_PARAM1 = "type";
    /**
     * Message codes that getData sends to handlerForRefresh: refreshSuccess replaces the adapter
     * data, loadMorSuccess appends to it, and Fail reports failure.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    /**
     * Records parsed from the latest successful getData reply; each successful fetch replaces the
     * list instead of extending it, and row clicks read from it by position.
     */
    private List<Pharmacy> mList;
    private PharmacyAdapter adapter;
    private RecyclerView mRecyclerView;
    private ImageView iv_no_data;
    /**
     * Total record count the server reports as "total"; onLoadMore compares it with size * page to
     * decide whether another page exists.
     */
    private int count;
    private SmartRefreshLayout swipeRefreshLayout;
    /**
     * pid sent with every list request; stays null if the fragment was created without arguments.
     */
    private Long mParam;
    /**
     * Built without an explicit Looper, so it uses the looper of the thread that constructs the
     * fragment; getData's callback sends messages here, and the adapter and view changes run on
     * that thread.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Both success cases and the failure case stop the header and footer animations,
            // whichever of them started the request.
            switch (message.what) {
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
            // Runs after every message, failure included, so the empty image follows the adapter's
            // current item count: an empty first page hides the list, while a failed load-more
            // keeps the rows already shown.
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
     * 1-based number of the page last requested; onRefresh, onResume and successful cancel or
     * close reset it to 1, and onLoadMore increments it.
     */
    private int page = 1;
    private int size = 10;

    /**
     * param must not be null, because Bundle.putLong takes a primitive long and the Long is
     * unboxed.
     */
    public static PtPharmacyFragment newInstance(Long param) {
        PtPharmacyFragment fragment = new PtPharmacyFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getLong(ARG_PARAM1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.pf_fragment_pt_pharmacy;
    }

    @Override
    public void initView(View view) {
        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);
        // A vertical linear layout, so the records stack in one scrolling column.
        LinearLayoutManager managerForhistory = new LinearLayoutManager(getActivity());
        managerForhistory.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(managerForhistory);
        // 刷新样式头部
        MaterialHeader header = new MaterialHeader(getContext());
        // Uses the plain material spinner without the bezier wave behind it.
        header.setShowBezierWave(false);
        swipeRefreshLayout.setRefreshHeader(header);
        BallPulseFooter footer = new BallPulseFooter(getContext());
        footer.setAnimatingColor(getResources().getColor(R.color.main_color));
        swipeRefreshLayout.setRefreshFooter(footer);
        // Stops the footer from triggering load-more when the first page does not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        adapter = new PharmacyAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Pull-to-refresh always starts again at page 1 and has the handler replace the adapter
        // data.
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
                // Example with total 25 and size 10: on page 1, 25 > 10, so page 2 loads; on page
                // 2, 25 > 20, so page 3 loads; on page 3, 25 > 30 is false, so the footer closes
                // and "no more data" is shown without a request.
                if (count > size * page)//还有下一页
                {
                    page++;
                    getData(page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The adapter's buttonId picks a route or an action; every case reads the record at the
        // clicked position from mList, and ids outside 1 to 9 do nothing.
        adapter.setOnBtnClick((position, buttonId) -> {
            switch (buttonId) {
                // Opens /home/EPrescribingActivity with the record's rxId passed as orderId, plus
                // clinicId, auditId, type 8 and flags that mark the prescription-check entry
                // point.
                case 1:
                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("orderId", mList.get(position).getRxId());
                    bundle1.putLong("clinicId", mList.get(position).getClinicId());
                    bundle1.putLong("auditId", mList.get(position).getAuditId());
                    bundle1.putInt("type", 8);
                    bundle1.putBoolean("isFromPrescriptionCheck", true);
                    bundle1.putBoolean("isFromPrescriptionRecord", false);
                    bundle1.putBoolean("isFromPrescriptionMessage", false);
                    ARouterUtils.navigation("/home/EPrescribingActivity", bundle1);
                    break;
                case 2:
                    // Records whose type string is "1" go to /home/TelVisitActivity with the rx,
                    // pid, clinic, audit and return ids; any other type, null included, goes to
                    // /home/AssessmentActivity keyed by returnId.
                    if ("1".equals(mList.get(position).getType())) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putLong("id", mList.get(position).getRxId());
                        bundle2.putLong("pid", mList.get(position).getPid());
                        bundle2.putLong("clinicId", mList.get(position).getClinicId());
                        bundle2.putLong("auditId", mList.get(position).getAuditId());
                        bundle2.putLong("returnId", mList.get(position).getReturnId());
                        bundle2.putInt("status", mList.get(position).getStatus());
                        ARouterUtils.navigation("/home/TelVisitActivity", bundle2);
                    } else {
                        Bundle bundle2 = new Bundle();
                        bundle2.putLong("id", mList.get(position).getReturnId());
                        bundle2.putInt("status", mList.get(position).getStatus());
                        ARouterUtils.navigation("/home/AssessmentActivity", bundle2);
                    }
                    break;
                // Asks for confirmation first; only the positive button calls cancelHuiFang, and
                // the negative button just dismisses the dialog.
                case 3:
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
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    break;
                case 4:
                    // Sends again using the record's returnId; the list is not reloaded
                    // afterwards.
                    postAgain(position, mList.get(position).getReturnId());
                    break;
                // Opens /home/CreateNewHuiFangActivity with the rxId passed as id, plus the pid.
                case 5:
                    Bundle bundlevisitprocess5 = new Bundle();
                    bundlevisitprocess5.putLong("id", mList.get(position).getRxId());
                    bundlevisitprocess5.putLong("pid", mList.get(position).getPid());
                    ARouterUtils.navigation("/home/CreateNewHuiFangActivity", bundlevisitprocess5);
                    break;
                // Uses the same TelVisitActivity route as case 2 but also passes the patient's
                // name, gender and age and sets isV2.
                case 6:
                    Bundle bundlevisitprocess6 = new Bundle();
                    bundlevisitprocess6.putLong("id", mList.get(position).getRxId());
                    bundlevisitprocess6.putLong("clinicId", mList.get(position).getClinicId());
                    bundlevisitprocess6.putLong("auditId", mList.get(position).getAuditId());
                    bundlevisitprocess6.putInt("status", mList.get(position).getStatus());
                    bundlevisitprocess6.putLong("pid", mList.get(position).getPid());
                    bundlevisitprocess6.putString("name", mList.get(position).getName());
                    bundlevisitprocess6.putInt("gender", mList.get(position).getGender());
                    bundlevisitprocess6.putInt("age", mList.get(position).getAge());
                    bundlevisitprocess6.putBoolean("isV2", true);
                    ARouterUtils.navigation("/home/TelVisitActivity", bundlevisitprocess6);
                    break;
                // Opens /pf/PatientInfoAty with the pid, and the name passed as memberName.
                case 7:
                    Bundle bundle = new Bundle();
                    bundle.putLong("pid", mList.get(position).getPid());
                    bundle.putString("memberName", mList.get(position).getName());
                    bundle.putInt("gender", mList.get(position).getGender());
                    bundle.putInt("age", mList.get(position).getAge());
                    ARouterUtils.navigation("/pf/PatientInfoAty", bundle);
                    break;
                // Same AssessmentActivity route as the non-"1" branch of case 2, keyed by
                // returnId.
                case 8:
                    Bundle bundleForMedicationRecord = new Bundle();
                    bundleForMedicationRecord.putLong("id", mList.get(position).getReturnId());
                    bundleForMedicationRecord.putInt("status", mList.get(position).getStatus());
                    ARouterUtils.navigation("/home/AssessmentActivity", bundleForMedicationRecord);
                    break;
                case 9:
                    // close reloads page 1 once the server accepts the request.
                    close(mList.get(position).getReturnId());
                    break;
            }
        });
    }

    /**
     * Reloads page 1 every time the fragment resumes, so returning from any of the routed screens
     * shows current data.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getData(page, size, false);
    }

    /**
     * Page and Size go into the request body as pageNo and pageSize; isLoadingMore only decides
     * whether the reply replaces the list or extends it.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject body = new JsonObject();
        body.addProperty("pageNo", Page);
        body.addProperty("pageSize", Size);
        body.addProperty("pid", mParam);
        // The body is wrapped in ComJsonBean together with the endpoint path, and the whole string
        // is encrypted and posted to the base URL with the stored token as Authorization.
        ComJsonBean comJsonBean = ComJsonBean
                .getInstance()
                .setBody(body)
                .setUri("/doctorapi/xk/doctorVisit/pharmacyVisitPage");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject commonBean = GsonUtils.getRootJsonObject(response.body());
                            // Only this reply has its "object" field passed through
                            // EncryptUtils.deObject before use; the other requests here read only
                            // code and message.
                            commonBean.add("object", EncryptUtils.deObject(commonBean, "object"));
                            int code = GsonUtils.getKeyValue(commonBean, "code").getAsInt();
                            // Code 1 means success, 401 sends the user to log in again, and any
                            // other code is a failure.
                            if (code == 1) {
                                JsonObject object = GsonUtils.getKeyValue(commonBean, "object").getAsJsonObject();
                                count = GsonUtils.getKeyValue(object, "total").getAsInt();
                                // A reply without "records" gives an empty list, so a refresh
                                // clears the adapter and shows the empty image.
                                if (object.has("records")) {
                                    JsonArray mJsonArray = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                                    mList = GsonUtils.JsonArrayToListBean(mJsonArray, Pharmacy.class);
                                } else {
                                    mList = new ArrayList<>();
                                }
                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // Steps back the page that onLoadMore advanced, so the next
                                // load-more asks for the same page again.
                                page--;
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
     * position is not used here; the request needs only the rxId.
     */
    private void cancelHuiFang(int position, long rxId) {
        ((BaseStatusAty) (getActivity())).showLoadingDialog();
        JsonObjectBuilder bodyBuilder = new JsonObjectBuilder();
        bodyBuilder.append("rxId", rxId);
        ComJsonBean comJsonBean = ComJsonBean
                .getInstance()
                .setBody(bodyBuilder.get())
                .setUri("/doctorapi/xk/doctorVisit/notPharmacyReturnVisit");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ((BaseStatusAty) (getActivity())).closeLoadingDialog();
                            JsonObject commonBean = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(commonBean, "code").getAsInt();
                            // On code 1 the list reloads from page 1 so it shows the server's
                            // updated state; other codes show the server's message.
                            if (code == 1) {
                                page = 1;
                                getData(page, size, false);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(commonBean, "message").getAsString();
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Closes the loading dialog when the request finishes; for successful replies
                    // onSuccess has already closed it once.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((BaseStatusAty) (getActivity())).closeLoadingDialog();
                    }
                });
    }

    /**
     * Asks the server to send again for the given returnId and shows "resent" on code 1.
     */
    private void postAgain(int position, long returnId) {
        ((BaseStatusAty) (getActivity())).showLoadingDialog();
        JsonObjectBuilder bodyBuilder = new JsonObjectBuilder();
        bodyBuilder.append("returnId", returnId);
        ComJsonBean comJsonBean = ComJsonBean
                .getInstance()
                .setBody(bodyBuilder.get())
                .setUri("/doctorapi/xk/doctorVisit/again");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject commonBean = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(commonBean, "code").getAsInt();
                            if (code == 1) {
                                Toast.makeText(getContext(), "已重新发送", Toast.LENGTH_SHORT).show();
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(commonBean, "message").getAsString();
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Closes the loading dialog when the request finishes, whatever the reply was.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((BaseStatusAty) (getActivity())).closeLoadingDialog();
                    }
                });
    }

    // 完成回访
    private void close(long returnId) {
        ((BaseStatusAty) (getActivity())).showLoadingDialog();
        JsonObject body = new JsonObject();
        body.addProperty("returnId", returnId);
        ComJsonBean comJsonBean = ComJsonBean
                .getInstance()
                .setBody(body)
                .setUri("/doctorapi/xk/doctorVisit/closeVisit");
        // Posts through the same encrypted envelope and Authorization header as getData.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject commonBean = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(commonBean, "code").getAsInt();
                            // On success the list starts again from page 1, so the closed record's
                            // new state appears.
                            if (code == 1) {
                                page = 1;
                                getData(page, size, false);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(commonBean, "message").getAsString();
                                // Error messages in this method go through
                                // ToastUtils.showShortToastSafe instead of Toast.makeText.
                                ToastUtils.showShortToastSafe(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Closes the loading dialog when the request finishes, whatever the reply was.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((BaseStatusAty) (getActivity())).closeLoadingDialog();
                    }
                });
    }
}
