/*
 * Lists one patient's health management plans for the logged-in doctor and lets the doctor open a
 * plan or create a new one. initView builds the list around the shared beanList, and doBusiness
 * reads the patient extras and installs the click handlers. doBusiness uses adapter and
 * refreshLayout, so initView must run before it. Each onResume posts the plan query again. On code
 * 1 the "object" array replaces beanList's contents and the adapter is notified; code 401 sends
 * the user to log in again.
 */
package com.health.exk.pfriend.aty;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.adapter.HealthPlanListAdapter;
import com.health.exk.pfriend.bean.ExecutePlan;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class HealthPlanListActivity extends BaseStatusAty {

    private TextView tv_title;
    private RecyclerView recycler_view;
    private TextView tv_right;

    private HealthPlanListAdapter adapter;
    /**
     * getListData clears and refills this same instance and never assigns a new list, then
     * notifies the adapter that received it in initView.
     */
    private List<ExecutePlan> beanList = new ArrayList<>();
    private long pid;
    private String name;
    private int age;
    private String gender;
    private SmartRefreshLayout refreshLayout;
    private int sign;
    private long contractId;

    @Override
    protected int bindLayout() {
        return R.layout.pf_activity_health_plan_list;
    }

    @Override
    protected void initView() {
        recycler_view = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("健康管理计划");

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tv_right = findViewById(R.id.tv_right);
        tv_right.setText("新建计划");
        tv_right.setTextSize(18);
        tv_right.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HealthPlanListAdapter(this, beanList,name,age,gender);
        recycler_view.setAdapter(adapter);

    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {

        pid = getIntent().getLongExtra("pid", 0);
        contractId = getIntent().getLongExtra("contractId", 0);
        name = getIntent().getStringExtra("name");
        age = getIntent().getIntExtra("age", 0);
        gender = getIntent().getStringExtra("gender");
        // position indexes beanList, the same list the adapter was given, so a click after a
        // reload reads the reloaded row; the chosen plan's ids, its Idelete value and type 2 go to
        // the calendar screen.
        adapter.setOnClick(position -> {
            Bundle bundle = new Bundle();
            bundle.putLong("planId", beanList.get(position).getPlanId());
            bundle.putLong("pid", beanList.get(position).getPid());
            bundle.putLong("contractId", beanList.get(position).getContractId());
            bundle.putLong("executePlanId", beanList.get(position).getId());
            bundle.putInt("type", 2);
            bundle.putInt("Idelete",beanList.get(position).getIdelete());
            ARouterUtils.navigation("/home/NewPerformancePlanCalendarActivity",bundle);
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //刷新、加载的监听事件
        refreshLayout.setOnRefreshListener(refreshlayout -> refreshlayout.finishRefresh(1000));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> refreshlayout.finishLoadMore(1000));

        tv_right.setOnClickListener(v -> {
            // The limit is checked against the adapter's item count. With 2 plans shown, 2 < 3
            // opens the new-plan screen with type 1; with 3 plans, the toast is shown instead.
            if (adapter.getItemCount() < 3){
                Bundle bundle = new Bundle();
                bundle.putLong("pid", pid);
                bundle.putInt("type",1);
                bundle.putLong("contractId",contractId);
                ARouterUtils.navigation("/home/PerformancePlanAty", bundle);
            }else
                Toast.makeText(HealthPlanListActivity.this,"您最多只能添加3个计划",Toast.LENGTH_SHORT).show();

        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first display and again on each return from the plan screens, so plans added or
        // changed there show up here.
        getListData();
    }
    /**
     * 获取健康管理计划列表
     */
    private void getListData() {
        JsonObject object = new JsonObject();
        // pid is 0 when the intent did not carry it.
        object.addProperty("doctorId", PrefUtils.getInstance().getDoctorId());
        object.addProperty("pid", pid);

        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(object)
                .setUri("/doctorapi/xk/plan/queryMemberContractPlanList");

        PostRequest postRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());

                // The body goes out as comJsonBean.toString(); only the response's "object" field
                // goes through EncryptUtils.
                postRequest.upJson(comJsonBean.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try{
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            // "object" is overwritten with the result of EncryptUtils.deArray
                            // before the code is read, so case 1 reads the converted array back
                            // from rootJsonObject.
                            rootJsonObject.add("object", EncryptUtils.deArray(rootJsonObject, "object"));
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            switch (code) {
                                case 1:
                                    // Rows are cleared only inside case 1, so any other code or a
                                    // parse exception leaves the previous rows on screen.
                                    beanList.clear();
                                    JsonArray object = GsonUtils.getKeyValue(rootJsonObject, "object").getAsJsonArray();
                                    beanList.addAll(GsonUtils.JsonArrayToListBean(object, ExecutePlan.class));
                                    adapter.notifyDataSetChanged();
                                    break;
                                case 401:
                                    AppUtils.reLogin();
                                    break;
                                default:
                                    // Any code other than 1 and 401 shows the server's "message"
                                    // text.
                                    ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootJsonObject, "message").getAsString());
                                    break;
                            }
                        } catch (Exception e) {
                            // An exception while parsing is only printed; beanList and the adapter
                            // keep their old state.
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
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
    public boolean darkTheme() {
        return true;
    }


}
