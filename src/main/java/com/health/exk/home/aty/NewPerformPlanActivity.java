/*
 * Runs the screen that creates or edits a follow-up plan: a plan name, a start event, a service
 * package, and a list of timed nodes that each hold service items, shown in an expandable list
 * through NewPerformPlanExpandAdapter. The intent's action extra picks the mode; in edit mode the
 * saved plan is fetched and loaded into the fields, otherwise the node list is built once a start
 * event or a package is chosen. Each server call wraps a URI and body in ComJsonBean, encrypts it,
 * posts it with the stored token and branches on the reply's code: 1 is success, 0 shows a
 * message, 401 sends the user to log in again. Each loader appends a blank node at the end of the
 * list as the add button, and the save path removes the last node before upload. Adding a service
 * item spans several calls: the group position is stored in a field, the package's items are
 * fetched, and the chosen item is added to that group.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.exk.home.R;
import com.health.exk.home.adapter.NewPerformPlanExpandAdapter;
import com.health.exk.home.bean.NewPerformPlanDetailInformationResultBean;
import com.health.exk.home.bean.NewPerformPlanRadioDialogBean;
import com.health.exk.home.bean.NewPerformPlanResultBean;
import com.health.exk.home.bean.NewPerformPlanServiceItemResultBean;
import com.health.exk.home.bean.NewPerformPlanServicePackageResultBean;
import com.health.exk.home.view.INewPerformPlanServicePackageDialog;
import com.health.exk.home.view.NewPerformPlanHintDialog;
import com.health.exk.home.view.RadioSelectDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class NewPerformPlanActivity extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;

    private EditText et_plan_name;
    private ExpandableListView expandableListView;
    private EditText etTime;
    private EditText servicePackage;
    private NewPerformPlanExpandAdapter expandAdapter;
    /**
     * Id of the chosen service package; set from the loaded plan in edit mode or from the package
     * dialog, and sent as packageId when a new plan is saved.
     */
    private long servicePackageId;
    /**
     * Group whose add button was tapped; stored by requestServiceItem and read later by the item
     * dialog's callback, so a second tap before the reply changes which group gets the item.
     */
    private int addServiceItemGroupPosition;


    /**
     * 1 means the edit screen (per the comments below); any other value, including the default 0
     * when the extra is absent, is treated as creating a new plan.
     */
    private int action;
    private Long planId;
    private Long contractId;

    /**
     * Plan being built or edited; filled by the detail request in edit mode, by
     * newCreateNodeAfterSign or on save in create mode, and handed to the upload.
     */
    private NewPerformPlanResultBean.NewPerformPlanInnerObject resultObject;

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_new_perform_plan;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        et_plan_name = findViewById(R.id.et_plan_name);
        expandableListView = findViewById(R.id.expand_list_view);
        etTime = findViewById(R.id.et_time);
        servicePackage = findViewById(R.id.et_pack);

        tv_right.setText("保存");
        tv_title.setText("新建履约计划");

        tv_right.setTextColor(getResources().getColor(R.color.main_color));

        initClickListener();

        // The adapter calls back with a group index when that group's add-service-item control is
        // used, which starts the item lookup for that group.
        expandAdapter = new NewPerformPlanExpandAdapter(this);
        expandAdapter.setINewPerformPlan(new NewPerformPlanExpandAdapter.iNewPerformPlan() {
            @Override
            public void onServiceItem(int i) {
                requestServiceItem(i);
            }
        });
        expandableListView.setAdapter(expandAdapter);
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
    protected void doBusiness(Bundle savedInstanceState) {

        // Missing extras fall back to 0, so planId and contractId become 0 and the screen opens in
        // create mode.
        if (getIntent() != null) {
            planId = getIntent().getLongExtra("planId", 0);
            action = getIntent().getIntExtra("action", 0);
            contractId = getIntent().getLongExtra("contractId", 0);
        }

        // Only edit mode loads existing data; create mode waits for the user to pick a start event
        // or package.
        if (action == 1) {//编辑界面
            getPerformPlanDetailData(planId);
        }
    }

    /**
     * Wires the back arrow, the save button, the start-time picker and the package picker; the
     * save handler does all validation before any upload.
     */
    private void initClickListener() {
        iv_back.setOnClickListener(v -> finish());
        tv_right.setOnClickListener(v -> {
            boolean isOk = false;
            // Save requires non-blank name, start time and package text; if any is blank, or the
            // node list is null or empty, isOk stays false and the generic fill-in toast is shown.
            if (!TextUtils.isEmpty(et_plan_name.getText().toString().trim())
                    && !TextUtils.isEmpty(etTime.getText().toString().trim())
                    && !TextUtils.isEmpty(servicePackage.getText().toString().trim())) {

                // Evaluates to true only when the adapter's list is non-null and has at least one
                // node.
                if (expandAdapter.getData() != null && (expandAdapter.getData() == null ||
                        expandAdapter.getData().size() != 0)) {

                    int canSaveDataFlag = 0;
                    if (expandAdapter.getData() != null && expandAdapter.getData().size() > 0) {

                        // Checks each node in order and stops at the first problem with its own
                        // toast; those returns also skip the generic toast at the end of the
                        // handler.
                        for (int i = 0; i < expandAdapter.getData().size(); i++) {

                            // 最后一个节点为空时跳过校验
                            if (i == expandAdapter.getData().size() - 1) {

                                // The last node is the add-button placeholder; it is skipped when
                                // its item list is null or empty, but if it holds items it is
                                // validated like any other node.
                                if (expandAdapter.getData().get(i).getItemsList() == null || (expandAdapter.getData().get(i).getItemsList() != null &&
                                        expandAdapter.getData().get(i).getItemsList().size() == 0)) {
                                    continue;
                                }
                            }

                            // A distance time of -1 means the node's period has not been chosen
                            // yet.
                            if (expandAdapter.getData().get(i).getDistanceTime() == -1) {
                                Toast.makeText(this, "请选择周期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (expandAdapter.getData().get(i).getItemsList().size() <= 0) {
                                ToastUtils.showShortToastSafe("有服务项未添加，请添加后再保存");
                                return;
                            }

                            // Every item in the node needs a non-empty name, which catches custom
                            // items the user left blank.
                            for (int j = 0; j < expandAdapter.getData().get(i).getItemsList().size(); j++) {
                                if (TextUtils.isEmpty(expandAdapter.getData().get(i).getItemsList().get(j).getItemsName())) {
                                    ToastUtils.showShortToastSafe("请将自定义项填写完整");
                                    return;
                                }

                            }

                        }



                        // Reached only when every node passed, since each failure returns from the
                        // handler first.
                        canSaveDataFlag = 1;
                    }

                    if (canSaveDataFlag != 0) {
                        // In edit mode the loaded plan keeps its own packageId; only the node
                        // list, name and package text are replaced.
                        if (action == 1) {//编辑界面
                            resultObject.setPlanDetailList(expandAdapter.getData());
                            resultObject.setPlanName(et_plan_name.getText().toString().trim());
                            resultObject.setPackageName(servicePackage.getText().toString().trim());

                            // Start time is written as 1 only for the sign-up option; for any
                            // other text the value already on resultObject is kept.
                            if (etTime.getText().toString().trim().equals("签约后")) {
                                resultObject.setStartTime(1);
                            }

                            uploadNewPerformPlanData(resultObject);

                        } else {
                            // In create mode resultObject may still be null if no start event was
                            // picked, so a fresh object is made here.
                            if (resultObject == null) {
                                resultObject = new NewPerformPlanResultBean.NewPerformPlanInnerObject();
                            }
                            resultObject.setPlanDetailList(expandAdapter.getData());
                            resultObject.setPlanName(et_plan_name.getText().toString().trim());

                            if (etTime.getText().toString().trim().equals("签约后")) {
                                resultObject.setStartTime(1);
                            }

                            resultObject.setPackageName(servicePackage.getText().toString().trim());
                            // Package id comes from the field set by the package dialog, so a new
                            // plan carries the package the user last picked.
                            resultObject.setPackageId(servicePackageId);
                            uploadNewPerformPlanData(resultObject);
                        }
                    } else {
                        Toast.makeText(this, "请添加服务项再上传", Toast.LENGTH_SHORT).show();
                    }
                    isOk = true;
                }

            }
            if (!isOk) {
                Toast.makeText(this, "请填写完整再保存", Toast.LENGTH_SHORT).show();
            }
        });
        // Returning true consumes group clicks, so the list's default expand or collapse on tap
        // does not run.
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            v.setClickable(true);
            return true;
        });

        // Offers a single start event, sign-up, with a null id; the last constructor argument is
        // passed to RadioSelectDialog as given.
        etTime.setOnClickListener(v -> {
            List<INewPerformPlanServicePackageDialog> normalNewPerformPlanTimeListDataBeans = new ArrayList<>();
            //动态创建默认开始时间
            NewPerformPlanRadioDialogBean bean = new NewPerformPlanRadioDialogBean();
            bean.setName("签约后");
            bean.setId(null);
            bean.setSelected(false);
            normalNewPerformPlanTimeListDataBeans.add(bean);

            RadioSelectDialog dialog = new RadioSelectDialog(this, "选择开始时间事件", normalNewPerformPlanTimeListDataBeans, 0);
            dialog.setCancelable(false);
            dialog.show();

            // Choosing the event fills the field and, only when the list is still null or empty,
            // seeds it with the sign-up node; an existing list, loaded or from a package, is left
            // as is.
            dialog.setOnClickListener(radioDialogBean -> {
                etTime.setText(radioDialogBean.getName());
                dialog.cancel();

                if (expandAdapter.getData() != null && expandAdapter.getData().size() > 0) {
                } else {
                    //创建签约后节点
                    newCreateNodeAfterSign();
                }
            });

        });
        servicePackage.setOnClickListener(v -> {
            getServicePackage();
        });
    }

    /**
     * 新建签约后节点
     */
    private void newCreateNodeAfterSign() {
        NewPerformPlanResultBean.NewPerformPlanInnerObject newPerformPlanInnerObject = new NewPerformPlanResultBean.NewPerformPlanInnerObject();
        List<NewPerformPlanResultBean.NewPerformPlanInner2Object> planDetailList = new ArrayList<>();
        NewPerformPlanResultBean.NewPerformPlanInner2Object signAfter = new NewPerformPlanResultBean.NewPerformPlanInner2Object();
        signAfter.setDistanceTime(0);
        signAfter.setTimeUnits("天");
        signAfter.setTimeDays(0);
        signAfter.setItemsList(new ArrayList<>());
        NewPerformPlanResultBean.NewPerformPlanInner2Object addBtn = new NewPerformPlanResultBean.NewPerformPlanInner2Object();
        planDetailList.add(signAfter);
        planDetailList.add(addBtn);
        newPerformPlanInnerObject.setPlanDetailList(planDetailList);
        resultObject = newPerformPlanInnerObject;
        expandGroup(newPerformPlanInnerObject);
    }

    /**
     * Passes the plan's node list to the adapter through setData1, used for the seeded and loaded
     * lists.
     */
    private void expandGroup(NewPerformPlanResultBean.NewPerformPlanInnerObject innerObject) {
        expandAdapter.setData1(innerObject.getPlanDetailList());
    }

    /**
     * Loads the saved plan for edit mode; on success it fills resultObject, servicePackageId, the
     * name, start-time and package fields and the node list, in that order.
     */
    private void getPerformPlanDetailData(long planId) {
        JsonObject object = new JsonObject();
        object.addProperty("planId", planId);
        ComJsonBean bookBody = ComJsonBean.getInstance().setUri("/doctorapi/xk/plan/findPlanDto").setBody(object);
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).
                upJson(EncryptUtils.enData(bookBody.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                // The reply's object field is decrypted in place before Gson maps
                                // it to the plan bean.
                                jsonObject.add("object", EncryptUtils.deObject(jsonObject, "object"));
                                NewPerformPlanResultBean.NewPerformPlanInnerObject innerObject = GsonUtils.toBean(jsonObject, "object", NewPerformPlanResultBean.NewPerformPlanInnerObject.class);
                                resultObject = innerObject;
                                // Setting the package id here lets service items be looked up
                                // before the user picks another package.
                                servicePackageId = innerObject.getPackageId();
                                NewPerformPlanResultBean.NewPerformPlanInner2Object addBtn= new NewPerformPlanResultBean.NewPerformPlanInner2Object();
                                // Appends the blank add-button node so the loaded list has the
                                // same shape as the seeded one; the upload removes it again.
                                resultObject.getPlanDetailList().add(addBtn);

                                et_plan_name.setText(TextUtils.isEmpty(innerObject.getPlanName()) ? "" : innerObject.getPlanName() );

                                setStartTime(innerObject);

                                servicePackage.setText(!TextUtils.isEmpty(innerObject.getPackageName()) ? innerObject.getPackageName() : "");

                                expandGroup(innerObject);
                            } else if (code == 0) {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject,"message").getAsString());
                            } else if (code == 401) {
                                AppUtils.reLogin();//登录失效
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the plan to the update endpoint for both create and edit; on success the screen
     * closes.
     */
    private void uploadNewPerformPlanData(NewPerformPlanResultBean.NewPerformPlanInnerObject innerObject) {

        // Drops the final node, the add-button placeholder, before sending. For example a list of
        // a sign-up node plus the placeholder leaves one node.
        innerObject.getPlanDetailList().remove(innerObject.getPlanDetailList().size()-1);

        // If only the placeholder was present nothing is left to save, so the user is asked to
        // complete the plan and no request is made.
        if (innerObject.getPlanDetailList().isEmpty()){
            Toast.makeText(this, "请填写完整再保存", Toast.LENGTH_SHORT).show();
            return;
        }

        ComJsonBean bookBody = ComJsonBean.getInstance().setUri("/doctorapi/xk/plan/updatePlan").setBody(innerObject);
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).
                upJson(EncryptUtils.enData(bookBody.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        ToastUtils.showShortToastSafe("数据保存成功");
                        finish();
                    } else if (code == 0) {
                        // On code 0 the failure text is read from the object field, with a default
                        // message when it is empty.
                        String message =GsonUtils.getKeyValue(jsonObject, "object").getAsString();
                        ToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? "履约计划保存失败" :  message);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取服务包
     */
    private void getServicePackage() {
        ComJsonBean bookBody = ComJsonBean.getInstance().setUri("/doctorapi/xk/plan/findFdsPackageDto");
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).
                upJson(EncryptUtils.enData(bookBody.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        // The object field holds an encrypted array and is decrypted in place
                        // before mapping to package beans.
                        jsonObject.add("object", EncryptUtils.deArray(jsonObject, "object"));
                        List<NewPerformPlanServicePackageResultBean.ServicePackage> packageList = GsonUtils.JsonArrayToListBean(jsonObject.getAsJsonArray("object"), NewPerformPlanServicePackageResultBean.ServicePackage.class);
                        ArrayList<INewPerformPlanServicePackageDialog> dataList = new ArrayList<>(packageList);
                        RadioSelectDialog dialog = new RadioSelectDialog(NewPerformPlanActivity.this, "服务包选择", dataList, 2);
                        dialog.setCancelable(false);
                        dialog.show();
                        // This dialog mode reports the chosen package as a name and id pair rather
                        // than a bean.
                        dialog.setOnClickListener((name, packageId) -> {//回调
                            servicePackage.setText(name);
                            servicePackageId = packageId;
                            // 根据服务包的id去请求包中的详情数据 弹框完成此请求
                            getDetailInformation(packageId);

                            dialog.cancel();
                        });
                    } else if (code == 0) {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject,"message").getAsString());
                    } else if (code == 401) {
                        AppUtils.reLogin();//登录信息过期，请重新登录
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the nodes defined for a package and replaces the adapter's list with them, dropping
     * any nodes already entered.
     */
    private void getDetailInformation(long packageId) {
        JsonObject object = new JsonObject();
        object.addProperty("packageId",packageId);
        ComJsonBean bookBody = ComJsonBean.getInstance().setUri("/doctorapi/xk/plan/findPlanDetailListByPackageId").setBody(object);
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).
                upJson(EncryptUtils.enData(bookBody.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        jsonObject.add("object", EncryptUtils.deArray(jsonObject, "object"));
                        List<NewPerformPlanDetailInformationResultBean.InnerClass> innerClasses = GsonUtils.JsonArrayToListBean(jsonObject.getAsJsonArray("object"), NewPerformPlanDetailInformationResultBean.InnerClass.class);
                        List<NewPerformPlanResultBean.NewPerformPlanInner2Object> object1 = new ArrayList<>();
                        // Copies distance time, unit, day count and items of each server node into
                        // the plan's node type.
                        for (NewPerformPlanDetailInformationResultBean.InnerClass innerClass : innerClasses) {
                            NewPerformPlanResultBean.NewPerformPlanInner2Object innerObject = new NewPerformPlanResultBean.NewPerformPlanInner2Object();
                            innerObject.setDistanceTime(innerClass.getDistanceTime());
                            innerObject.setTimeUnits(innerClass.getTimeUnits());
                            innerObject.setTimeDays(innerClass.getTimeDays());
                            innerObject.setItemsList(innerClass.getItemsList());

                            object1.add(innerObject);

                        }
                        // 结尾插入空节点，作为添加按钮
                        NewPerformPlanResultBean.NewPerformPlanInner2Object addBtnBean = new NewPerformPlanResultBean.NewPerformPlanInner2Object();
                        addBtnBean.setItemsList(new ArrayList<>());
                        object1.add(addBtnBean);

                        // Unlike the other loaders this goes through setData, not setData1.
                        expandAdapter.setData(object1);

                    } else if (code == 0) {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject,"message").getAsString());
                    } else if (code == 401) {
                        AppUtils.reLogin();//登录信息过期，请重新登录
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 根据服务包ID查询服务项
     */
    private void getServiceItemData(long id) {

        JsonObject object = new JsonObject();
        object.addProperty("servicePackageId", id);
        ComJsonBean bookBody = ComJsonBean.getInstance().setUri("/doctorapi/xk/fdsContract/findItemsByPackageId").setBody(object);
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).
                upJson(EncryptUtils.enData(bookBody.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        jsonObject.add("object", EncryptUtils.deArray(jsonObject, "object"));
                        List<NewPerformPlanServiceItemResultBean.InnerClass> innerClasses = GsonUtils.JsonArrayToListBean(jsonObject.getAsJsonArray("object"), NewPerformPlanServiceItemResultBean.InnerClass.class);
                        getServiceItemSuccess(innerClasses);
                    } else if (code == 0) {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject,"message").getAsString());
                    } else if (code == 401) {
                        AppUtils.reLogin();//登录信息过期，请重新登录
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Start time 1 shows the sign-up label and 2 the clinic-visit label; any other value leaves
     * the field unchanged.
     */
    private void setStartTime(NewPerformPlanResultBean.NewPerformPlanInnerObject innerObject) {
        if (innerObject.getStartTime() == 1) {
            etTime.setText("签约后");
        } else if (innerObject.getStartTime() == 2) {
            etTime.setText("就诊后");
        } else if (innerObject.getStartTime() == 2) {
            etTime.setText("出院后");
        }
    }

    /**
     * Called by the adapter when a group's add control is used; without a chosen package a hint
     * dialog opens and no request is sent.
     */
    public void requestServiceItem(int groupPosition) {

        addServiceItemGroupPosition = groupPosition;

        if (TextUtils.isEmpty(servicePackage.getText().toString().trim())) {
            NewPerformPlanHintDialog dialog = new NewPerformPlanHintDialog(this);
            dialog.setCancelable(false);
            dialog.show();
            return;
        }

        // Edit mode prefers the loaded plan's package id and falls back to the field when that is
        // 0; create mode always uses the field.
        if (action == 1) {//编辑界面
            if (resultObject != null && resultObject.getPackageId() != 0) {
                getServiceItemData(resultObject.getPackageId());
            } else {
                getServiceItemData(servicePackageId);
            }
        } else {
            getServiceItemData(servicePackageId);
        }

    }

    /**
     * Turns the package's items into selectable beans, carrying id, form type, description,
     * pattern and form relation with each name, and opens the item dialog.
     */
    public void getServiceItemSuccess(List<NewPerformPlanServiceItemResultBean.InnerClass> innerClass) {
        List<INewPerformPlanServicePackageDialog> dataList = new ArrayList<>();

        for (NewPerformPlanServiceItemResultBean.InnerClass datum : innerClass) {
            NewPerformPlanRadioDialogBean bean = new NewPerformPlanRadioDialogBean();
            bean.setName(datum.getItemsName());
            bean.setId(datum.getItemsId());
            bean.setFormType(datum.getFormType());
            bean.setItemsDesc(datum.getItemsDesc());
            bean.setPattern(datum.getPattern());
            bean.setFormRelation(datum.getFormRelation());
            bean.setSelected(false);
            dataList.add(bean);
        }

        RadioSelectDialog dialog = new RadioSelectDialog(this, "服务项选择", dataList, 1);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setOnClickListener(newPerformPlanRadioDialogBean -> {

            // An empty name keeps the selection dialog open, since the return skips the cancel
            // below.
            if (TextUtils.isEmpty(newPerformPlanRadioDialogBean.getName())) {
                Toast.makeText(this, "自定义项数据不能为空", Toast.LENGTH_SHORT).show();
                return;
            }

            // Compares the pick by name against the items already in the target group; the first
            // match asks whether to add a duplicate, and confirming adds it anyway.
            boolean isAdded = false;
            if (expandAdapter.getData() != null && expandAdapter.getData().get(addServiceItemGroupPosition).getItemsList() != null) {

                for (int i = 0; i < expandAdapter.getData().get(addServiceItemGroupPosition).getItemsList().size(); i++) {

                    if (expandAdapter.getData().get(addServiceItemGroupPosition).getItemsList().get(i).getItemsName().equals(newPerformPlanRadioDialogBean.getName())) {

                        CommonDialog commonDialog = new CommonDialog(NewPerformPlanActivity.this, "本节点已有此服务是否继续添加？",
                                "确认", "取消", 1);
                        commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                expandAdapter.addNewServiceItem(addServiceItemGroupPosition, newPerformPlanRadioDialogBean);
                                commonDialog.cancel();
                            }

                            @Override
                            public void doCancel() {
                                commonDialog.cancel();
                            }
                        });
                        commonDialog.show();

                        isAdded = true;
                        break;
                    }
                }

                // No name matched, so the item is added without asking.
                if (!isAdded) {

                    expandAdapter.addNewServiceItem(addServiceItemGroupPosition, newPerformPlanRadioDialogBean);
                }

            } else {

                expandAdapter.addNewServiceItem(addServiceItemGroupPosition, newPerformPlanRadioDialogBean);
            }

            // The selection dialog closes after any non-empty pick, whether the item was added at
            // once or a confirm dialog is still open.
            dialog.cancel();
        });
    }
}
