/*
 * Shows the follow-up records of one contract in a vertical list and lets the user resend a single
 * record. The contract id comes from the launching intent in doBusiness, and each onResume posts
 * it to the server, so the list reloads whenever the screen comes back to the foreground. The
 * query callback stores the parsed records in mList and then signals the Handler, which hands
 * mList to the adapter. The adapter's send callback indexes into that same list to pick the record
 * id for resend, and a successful resend closes the screen.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.SoftHideKeyBoardUtil;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.health.exk.home.adapter.PerformServiceRcyAdapter;
import com.health.exk.home.bean.FollowUpSign;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

/**
 * 履约执行
 */
public class PerformanceServicesActivity extends BaseStatusAty {

    private TextView tv_title;
    private ImageView iv_back;
    private RecycleViewForScroll rcy_service;
    private PerformServiceRcyAdapter adapter;
    private List<FollowUpSign> mList;
    /**
     * Stays 0 when the intent carries no extras; getLong also yields 0 when the extras lack the
     * "contractId" key, and that 0 is then sent to the server as is.
     */
    private long contractId;

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_perform_service;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        iv_back.setOnClickListener((view -> finish()));
        tv_title.setText("履约执行");
        rcy_service = findViewById(R.id.rcy_service);
        initRecyclerView();
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if(getIntent().getExtras()!=null){
            contractId = getIntent().getExtras().getLong("contractId");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first start, so coming back from another screen
        // fetches the list again using whatever contractId holds at that moment.
        queryInfo(contractId);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy_service.setLayoutManager(layoutManager);
        // The adapter reports a row position, and the record at that position in mList supplies
        // the id to resend, so positions must match the list last passed to setData.
        adapter = new PerformServiceRcyAdapter(this) {
            @Override
            public void send(int position) {
                resend(mList.get(position).getId());
            }
        };
        rcy_service.setAdapter(adapter);
    }

    private final int MsgSuccess = 1;
    /**
     * Built without an explicit Looper, so it binds to the looper of the thread running the field
     * initializer, which is the main thread for an Activity; the adapter is therefore updated on
     * the UI thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MsgSuccess) {
                // Reads mList when the message is handled, so it shows whatever the most recent
                // successful query stored.
                adapter.setData(mList);
            }
            return true;
        }
    });

    //履约列表
    private void queryInfo(long cid) {
        // The dialog opened here is closed in onFinish, which OkGo calls after both the success
        // and the error paths.
        showLoadingDialog();
        JsonObject bodyObject = new JsonObject();
        bodyObject.addProperty("contractId", cid);
        // The endpoint path and body travel inside ComJsonBean; the whole bean is encrypted with
        // EncryptUtils.enData and posted as JSON to the one base URL, with the stored token in the
        // Authorization header.
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/findInpVisit").setBody(bodyObject);
        PostRequest<String> request = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(jsonBean.toString()));
        request.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    JsonObject resultObject = GsonUtils.getRootJsonObject(response.body());
                                    // The "object" field arrives encrypted; it is replaced in
                                    // place with its decrypted form before the records are read
                                    // from it.
                                    resultObject.add("object", EncryptUtils.deObject(resultObject, "object"));
                                    int code = GsonUtils.getKeyValue(resultObject, "code").getAsInt();
                                    // 1 means success and 401 sends the user to log in again; any
                                    // other code is ignored, and the list keeps its previous
                                    // contents.
                                    if (code == 1) {
                                        JsonObject object = GsonUtils.getKeyValue(resultObject, "object").getAsJsonObject();
                                        JsonArray jsonArray = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                                        // For example, a reply of {code:1, object:{records:[a,
                                        // b]}} yields a two-element list with one FollowUpSign per
                                        // array element.
                                        mList = GsonUtils.JsonArrayToListBean(jsonArray, FollowUpSign.class);
                                        handler.sendEmptyMessage(MsgSuccess);
                                    }else if (code ==401 ){
                                        AppUtils.reLogin();
                                    }
                                } catch (Exception e) {
                                    // Any parse failure, such as a missing key or a non-numeric
                                    // code, is only printed, so mList and the displayed list stay
                                    // as they were.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                closeLoadingDialog();
                            }
                        }
        );
    }

    //重新发起
    private void resend(long id) {
        showLoadingDialog();
        JsonObject bodyObject = new JsonObject();
        bodyObject.addProperty("returnId", id);
        ComJsonBean jsonBean = ComJsonBean.getInstance().setBody(bodyObject).setUri("/doctorapi/xk/doctorVisit/again");
        PostRequest<String> request = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(jsonBean.toString()));
        request.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    // Only the code is read here, so unlike queryInfo the reply's
                                    // "object" is not decrypted.
                                    JsonObject resultObject = GsonUtils.getRootJsonObject(response.body());
                                    int code = GsonUtils.getKeyValue(resultObject, "code").getAsInt();
                                    if (code == 1) {
                                        ToastUtils.showShortToastSafe("发送成功");
                                        // Closing the screen on success means an updated list is
                                        // seen only when this activity is opened again.
                                        finish();
                                    }else if (code ==401 ){
                                        AppUtils.reLogin();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                closeLoadingDialog();
                            }
                        }
        );
    }
}
