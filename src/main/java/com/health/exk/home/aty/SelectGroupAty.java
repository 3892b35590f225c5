/*
 * Lists the doctor's patient groups in an expandable list, fetched once when the screen starts,
 * and hands the adapter's selection back to the caller when the right-hand button is pressed. The
 * network callback stores the parsed groups in the groups field and posts Success. The handler
 * then pushes groups to the adapter on the main thread and switches between the list and the
 * empty-state image.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.SelectGroupRcyAdapter;
import com.health.exk.home.bean.GroupPatient;
import com.health.exk.home.bean.Patient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

/**
 * 类描述：选择群组患者
 */
public class SelectGroupAty extends BaseStatusAty {

    private ImageView iv_back, iv_no_data;
    private TextView tv_title, tv_right;
    private ExpandableListView expandableListView;
    private List<GroupPatient> groups;
    private List<Patient> children;
    private SelectGroupRcyAdapter adapter;

    /**
     * The only message code; handleMessage ignores every other value.
     */
    private final static int Success = 1;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == Success) {
                adapter.setData(groups);
                // Treats a null list the same as an empty one, so the no-data image shows in both
                // cases.
                if (groups == null || groups.size() == 0) {
                    iv_no_data.setVisibility(View.VISIBLE);
                    expandableListView.setVisibility(View.GONE);
                } else {
                    iv_no_data.setVisibility(View.GONE);
                    expandableListView.setVisibility(View.VISIBLE);
                }
            }
            return true;
        }
    });

    @Override
    public boolean fitSystem() {
        return true;
    }

    @Override
    protected int bindLayout() {
        return R.layout.home_fragment_select_group;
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
    protected void initView() {

    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Views are bound here because initView is left empty; they must be bound before getData,
        // since its handler touches them.
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view->{
            finish();
        });
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("选择群组");
        tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("添加");
        // Returns whatever the adapter reports as selected under the "select" extra with
        // RESULT_OK, even if nothing was chosen.
        tv_right.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("select", adapter.getSel());
            setResult(RESULT_OK, intent);
            finish();
        });
        expandableListView = findViewById(R.id.expandableListView);
        iv_no_data = findViewById(R.id.iv_no_data);
        adapter = new SelectGroupRcyAdapter(this);
        expandableListView.setAdapter(adapter);

        getData();
    }

    private void getData() {
        // No body is set, so the request carries only the endpoint path inside the encrypted bean.
        ComJsonBean bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/group/getDhtbDoctorGroupPageList");
        PostRequest request = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization",PrefUtils.getInstance().getToken());
        request.upJson(EncryptUtils.enData(bean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject root = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(root, "code").getAsInt();
                    // Only code 1 updates the screen; 401 triggers re-login, while other codes and
                    // exceptions leave the list as it was and send no message.
                    if (code == 1) {
                        JsonObject object = EncryptUtils.deObject(root, "object");
                        // The groups sit under a "list" key inside the decrypted "object".
                        JsonArray array = GsonUtils.getJsonArray(object, "list").getAsJsonArray();
                        groups = GsonUtils.JsonArrayToListBean(array, GroupPatient.class);
                        handler.sendEmptyMessage(Success);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
