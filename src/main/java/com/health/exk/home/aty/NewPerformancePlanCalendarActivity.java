/*
 * Shows a plan as an expandable list of groups, each holding service items. The user can create a
 * new execution plan, or, when the type extra is 2, edit or delete an existing one. On start it
 * reads ids from the launching intent and fetches the plan detail from one of two endpoints. It
 * then appends an empty trailing group and hands the groups to the adapter. The adapter's
 * onServiceItem callback leads to requestServiceItem, which loads the package's items and shows a
 * single-choice dialog whose pick is added to that group. Save and edit-save validate the groups,
 * drop the trailing group and post the plan. Every request is wrapped in a ComJsonBean, encrypted,
 * posted to the base URL with the stored token, and its reply is read by code: 1 success, 0 server
 * message, 401 re-login.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.RemotePatientFilesToPerformBean;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.exk.home.R;
import com.health.exk.home.adapter.NewPerformancePlanCalendarExpandAdapter;
import com.health.exk.home.bean.NewPerformPlanRadioDialogBean;
import com.health.exk.home.bean.NewPerformPlanServiceItemResultBean;
import com.health.exk.home.bean.NewPerformancePlanCalendarResultBean;
import com.health.exk.home.view.INewPerformPlanServicePackageDialog;
import com.health.exk.home.view.RadioSelectDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The loaded plan lives in resultObject2 and the adapter holds the working groups. Both save paths
 * copy the adapter's groups back into resultObject2 just before sending, so edits made in the list
 * are what get posted.
 */
public class NewPerformancePlanCalendarActivity extends BaseStatusAty {
    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;
    private ExpandableListView expandableListView;
    private NewPerformancePlanCalendarExpandAdapter expandAdapter;
    /**
     * Plan detail parsed from the server reply. It stays null until one of the two fetches
     * succeeds, which is why requestServiceItem checks it. It is later reused as the request body
     * when saving.
     */
    private NewPerformancePlanCalendarResultBean.NewPerformancePlanCalendarInnerClass resultObject2;
    /**
     * planId, pid, contractId and executePlanId are filled from intent extras in doBusiness and
     * become 0 when an extra is absent.
     */
    private Long planId;
    private Long pid;
    private Long contractId;
    /**
     * Group index captured in requestServiceItem and read later by the selection dialog's
     * callback. The item list arrives asynchronously, so the target group has to be remembered
     * until the user picks.
     */
    private int addServiceItemGroupPosition;
    private TextView saveDataTextView;
    private RelativeLayout editButtonLayout;
    private TextView editSaveTextView;
    private TextView deleteTextView;
    private int Idelete ;//1是 不可删 （已执行计划）0是 可删除
    /**
     * Launch mode read from the intent; the value 2 switches the screen to edit mode, with
     * edit-save and delete buttons instead of the create save button.
     */
    private int type;
    private Long executePlanId;
    /**
     * Carries executePlanId, Idelete and type to the adapter each time expandGroup binds data.
     */
    private RemotePatientFilesToPerformBean remotePatientFilesToPerformBean;

    @Override
    public boolean isSetStatusBar() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return true;
    }

    @Override
    protected int bindLayout() {
        return R.layout.home_new_performance_plan_calendar_activity_layout;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Without an intent there are no ids to fetch with, so nothing is set up: no listeners, no
        // adapter, no request.
        if (getIntent() == null)
            return;

        // getLongExtra returns a primitive long that is boxed into these Long fields, so they are
        // never null here. The executePlanId null checks below therefore turn on type alone.
        planId=getIntent().getLongExtra("planId",0);
        pid=getIntent().getLongExtra("pid",0);
        contractId=getIntent().getLongExtra("contractId",0);
        executePlanId=getIntent().getLongExtra("executePlanId",0);
        type=getIntent().getIntExtra("type",0);
        //1是 不可删 （已执行计划）0是 可删除
        Idelete= getIntent().getIntExtra("Idelete", 0);
        //封装对象
        remotePatientFilesToPerformBean=new RemotePatientFilesToPerformBean();
        // Bundle built once here and passed unchanged to the adapter by expandGroup.
        remotePatientFilesToPerformBean.setExecutePlanId(executePlanId);
        remotePatientFilesToPerformBean.setIdelete(Idelete);
        remotePatientFilesToPerformBean.setType(type);
        // Edit mode hides the create save button, shows the edit-save/delete layout and anchors
        // the list above that layout so the buttons don't cover it. Every other type shows only
        // the create save button. These view fields are assigned in initView, so that must already
        // have run.
        if(executePlanId!=null && type==2)
        {
            saveDataTextView.setVisibility(View.GONE);
            editButtonLayout.setVisibility(View.VISIBLE);
            setAboveAttribute(R.id.edit_button_layout);
        }else{
            editButtonLayout.setVisibility(View.GONE);
            saveDataTextView.setVisibility(View.VISIBLE);
        }

        // Listeners are attached before any data arrives. The save handlers read the adapter's
        // data at click time, not now.
        initClickListener();
        expandAdapter =new NewPerformancePlanCalendarExpandAdapter(this);
        expandableListView.setAdapter(expandAdapter);
        // The adapter reports a group index through onServiceItem, which starts the item fetch and
        // selection dialog for that group.
        expandAdapter.setINewPerformPlan(new NewPerformancePlanCalendarExpandAdapter.iNewPerformPlan() {
            @Override
            public void onServiceItem(int s) {
                //取用户选择的标签 调接口+弹窗
                requestServiceItem(s);
            }
        });

        // The same mode test as above picks the data source. Edit mode loads the existing plan by
        // pid and executePlanId; otherwise the plan detail is loaded by planId and contractId.
        if(executePlanId!=null && type==2)
        {
            //获取新建履约计划编辑详情
            getPlanData2(pid);
        }else {
            //获取新建履约计划详情
            getPerformPlanDetailData(planId, contractId);
        }
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        expandableListView = findViewById(R.id.expand_list_view);
        saveDataTextView=findViewById(R.id.save_data_text_view);
        editButtonLayout=findViewById(R.id.edit_button_layout);
        editSaveTextView=findViewById(R.id.save_text_view);
        deleteTextView=findViewById(R.id.delete_text_view);
        // Fixed title shown until a fetch succeeds and replaces it with the plan's name.
        tv_title.setText("新建履约计划");

        // The right-hand title action is hidden and its click listener does nothing.
        tv_right.setVisibility(View.GONE);
    }

    private void initClickListener() {
        //title
        iv_back.setOnClickListener(v -> {
            //返回
            finish();
        });
        tv_right.setOnClickListener(v -> {
        });

        //不让折叠
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            // Returning true consumes the group click, so ExpandableListView never expands or
            // collapses a group on tap; groups stay as the adapter lays them out.
            v.setClickable(true);
            return true;
        });
        //保存
        saveDataTextView.setOnClickListener(v -> {
            //判断是否有数据 是否有item没有内容
            boolean b = true;
            // Validation before creating. Example: groups [A with 2 items, B with 0 items,
            // trailing empty] stop at B with a toast. Groups [A with 2 items, trailing empty]
            // pass. An empty or null group list leaves b false.
            if (expandAdapter.getData() != null && expandAdapter.getData().size() > 0) {
                for (int i = 0; i < expandAdapter.getData().size(); i++) {
                    // Only the last group may have a null or empty item list, because the fetches
                    // append an empty group at the end. Any earlier group with zero items stops
                    // the save.
                    if (i == expandAdapter.getData().size() - 1
                            && (expandAdapter.getData().get(i).getItemsList() == null || (expandAdapter.getData().get(i).getItemsList() != null && expandAdapter.getData().get(i).getItemsList().size() == 0))) {
                        continue;
                    }
                    if (expandAdapter.getData().get(i).getItemsList().size() <= 0) {
                        ToastUtils.showShortToastSafe("有服务项未添加，请添加后再保存");
                        return;
                    }
                    for (int j = 0; j < expandAdapter.getData().get(i).getItemsList().size(); j++) {
                        // Every item in a checked group needs a non-empty name, which a custom
                        // entry may still lack.
                        if (expandAdapter.getData().get(i).getItemsList().get(j).getItemsName() == null ||
                                TextUtils.isEmpty(expandAdapter.getData().get(i).getItemsList().get(j).getItemsName())) {
                            ToastUtils.showShortToastSafe("请将自定义项填写完整");
                            return;
                        }
                    }
                }
            }else {
                b = false;
            }
            if (b) {
                // Writes the adapter's groups and pid into the loaded plan and posts it as a new
                // plan; uploadData removes the trailing empty group before sending.
                resultObject2.setDetailExecuteDtoList(expandAdapter.getData());
                resultObject2.setPid(pid);
                uploadData(resultObject2);
            }else {
                ToastUtils.showShortToastSafe("请添加服务项再上传");
            }
        });
        //修改保存
        editSaveTextView.setOnClickListener(v->
        {
           // 判断是否有数据 是否有item没有内容
            boolean b = true;
            // Same validation as the create save. It differs only in what follows: pid is not set
            // and the update endpoint is used.
            if (expandAdapter.getData() != null && expandAdapter.getData().size() > 0) {
                for (int i = 0; i < expandAdapter.getData().size(); i++) {
                    if (i == expandAdapter.getData().size() - 1
                            && (expandAdapter.getData().get(i).getItemsList() == null || (expandAdapter.getData().get(i).getItemsList() != null && expandAdapter.getData().get(i).getItemsList().size() == 0))) {
                        continue;
                    }
                    if (expandAdapter.getData().get(i).getItemsList().size() <= 0) {
                        ToastUtils.showShortToastSafe("有服务项未添加，请添加后再保存");
                        return;
                    }
                    for (int j = 0; j < expandAdapter.getData().get(i).getItemsList().size(); j++) {
                        if (expandAdapter.getData().get(i).getItemsList().get(j).getItemsName() == null ||
                                TextUtils.isEmpty(expandAdapter.getData().get(i).getItemsList().get(j).getItemsName())) {
                            ToastUtils.showShortToastSafe("请将自定义项填写完整");
                            return;
                        }
                    }
                }
            }else {
                b = false;
            }
            if (b) {
                // Writes the adapter's groups into the loaded plan. uploadDataExecute drops the
                // trailing empty group and posts to the update endpoint.
                resultObject2.setDetailExecuteDtoList(expandAdapter.getData());
                //修改请求后台
                uploadDataExecute(resultObject2);
            }else {
                ToastUtils.showShortToastSafe("请添加服务项再上传");
            }
        });
//        删除
        deleteTextView.setOnClickListener(v->{
            //			1  （已执行计划）0是 可删除
            if (Idelete==1)
            {
                // Idelete 1 stops the delete before the confirmation dialog is even built.
                ToastUtils.showShortToastSafe("计划已经执行过,不可删除");
                return;
            }
            //弹窗确定要删除本计划吗，是 否
            CommonDialog dialog = new CommonDialog(this, "您确定要删除本履约计划吗？", "确定", "取消", 1);
            // Not cancelable, so a back press or outside touch cannot dismiss it; the user must
            // confirm or cancel.
            dialog.setCancelable(false);
            dialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    //调接口 移除这个计划
                    deleteNewPerformPlanCalendarDataEditExecute(executePlanId);
                    // The delete request is asynchronous. The dialog closes at once, and the
                    // screen finishes only when the server answers with code 1.
                    dialog.cancel();
                }

                @Override
                public void doCancel() {
                    dialog.cancel();
                }
            });
            dialog.show();

        });
    }

    /**
     * 绑定数据
     * @param data
     */
    private void expandGroup(NewPerformancePlanCalendarResultBean.NewPerformancePlanCalendarInnerClass data)
    {
        // The adapter receives the groups, with the trailing empty group already appended, plus
        // the contract start and end times and the mode bean.
        expandAdapter.setData1(data.getDetailExecuteDtoList(),data.getContractStartTime(),data.getContractEndTime(),remotePatientFilesToPerformBean);
    }

    private void setAboveAttribute(int resourceId) {
        // Adds the ABOVE rule to the list's existing params in place. The cast requires the list's
        // layout params to be RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) expandableListView.getLayoutParams();
        params.addRule(RelativeLayout.ABOVE, resourceId);
    }

    /**
     * 获取履约计划编辑 详情
     * @param pid
     */

    private void getPlanData2(long pid) {
        // Loads an existing plan for editing, keyed by pid and executePlanId from the intent.
        JsonObject body = new JsonObject();
        body.addProperty("pid", pid);
        body.addProperty("executePlanId", executePlanId);
        // The body is wrapped with the endpoint path and encrypted with EncryptUtils.enData. It is
        // then posted to the single base URL with the stored token as the Authorization header,
        // which is the same pipeline every request here uses.
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/plan/findExecutePlanById").setBody(body);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try
                        {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                // The reply's object field is encrypted. It is replaced by its
                                // decrypted form so GsonUtils.toBean can parse it into the plan
                                // bean.
                                jsonObject.add("object", EncryptUtils.deObject(jsonObject, "object"));
                                NewPerformancePlanCalendarActivity.this.resultObject2 = GsonUtils.toBean(jsonObject,
                                        "object", NewPerformancePlanCalendarResultBean.NewPerformancePlanCalendarInnerClass.class);
                                tv_title.setText(resultObject2.getExecutePlanName());
                                //添加服务项按钮
                                NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass object = new NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass();
                                // Appends an empty group at the end of the list. Validation skips
                                // it when empty, and uploadData and uploadDataExecute remove the
                                // last element before posting, so every save path depends on it
                                // being last.
                                resultObject2.getDetailExecuteDtoList().add(object);
                                expandGroup(resultObject2);
                            } else if (code == 0) {
                                String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                ToastUtils.showShortToastSafe(message);
                            } else if (code == 401) {
                                // Codes other than 1, 0 and 401 are ignored without feedback. Any
                                // exception in parsing, such as a missing code key, is only
                                // printed, and the list stays unbound.
                                AppUtils.reLogin();
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 获取新建履约计划详情
     * @param planId
     * @param contractId
     */
    private void getPerformPlanDetailData(long planId, long contractId) {
        // Loads the plan detail by planId and contractId. Response handling, including the
        // appended trailing group, matches getPlanData2.
        JsonObject body = new JsonObject();
        body.addProperty("planId", planId);
        body.addProperty("contractId", contractId);
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/plan/findExecuteDetailByPlanId").setBody(body);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try
                        {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                jsonObject.add("object", EncryptUtils.deObject(jsonObject, "object"));
                                NewPerformancePlanCalendarActivity.this.resultObject2 = GsonUtils.toBean(jsonObject,
                                        "object", NewPerformancePlanCalendarResultBean.NewPerformancePlanCalendarInnerClass.class);
                                tv_title.setText(resultObject2.getExecutePlanName());
                                //添加服务项按钮
                                NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass object = new NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass();
                                resultObject2.getDetailExecuteDtoList().add(object);
                                expandGroup(resultObject2);
                            } else if (code == 0) {
                                String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                ToastUtils.showShortToastSafe(message);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 保存修改
     */
    private void uploadDataExecute(NewPerformancePlanCalendarResultBean.NewPerformancePlanCalendarInnerClass entity) {
        //调接口上传
        entity.getDetailExecuteDtoList().remove(entity.getDetailExecuteDtoList().size() - 1);
        // The empty trailing group was removed just above, so the list must hold at least one
        // element or remove(size - 1) throws. The whole plan entity becomes the body of the update
        // request.
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/plan/updateExecutePlan").setBody(entity);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                ToastUtils.showShortToastSafe("数据保存成功");
                                // On success the screen closes after the toast.
                                finish();
                            } else if (code == 0) {
                                String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                // An empty server message falls back to a fixed failure text.
                                ToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? "履约计划保存失败" : message);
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
     * 创建履约计划并保存
     */
    private void uploadData(NewPerformancePlanCalendarResultBean.NewPerformancePlanCalendarInnerClass entity) {
        //调接口上传
        entity.getDetailExecuteDtoList().remove(entity.getDetailExecuteDtoList().size() - 1);
        // Same flow as uploadDataExecute, including removal of the last group, but posts to the
        // insert endpoint to create the plan.
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/plan/insertPlanExecute").setBody(entity);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                ToastUtils.showShortToastSafe("数据保存成功");
                                finish();
                            } else if (code == 0) {
                                String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                ToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? "履约计划保存失败" : message);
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
     * 取用户选择的标签 调接口  弹窗
     */
    public void requestServiceItem(int group) {
        // Saved before any request so the dialog callback in getServiceItemSuccess knows which
        // group receives the pick.
        addServiceItemGroupPosition = group;
        // With no plan loaded yet, or a package id of 0, no request is made and no dialog appears.
        if (resultObject2 != null && resultObject2.getPackageId() != 0)
            getServiceItemData(resultObject2.getPackageId());
    }
    //获取服务项的数据

    private void getServiceItemData(long servicePackageId) {
        JsonObject body = new JsonObject();
        body.addProperty("servicePackageId", servicePackageId);
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/fdsContract/findItemsByPackageId").setBody(body);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                // Here the object field is an encrypted array, decrypted with
                                // deArray rather than deObject and then converted to a list of
                                // item beans.
                                jsonObject.add("object", EncryptUtils.deArray(jsonObject, "object"));
                                List<NewPerformPlanServiceItemResultBean.InnerClass> dataList = GsonUtils.JsonArrayToListBean(jsonObject.getAsJsonArray("object"), NewPerformPlanServiceItemResultBean.InnerClass.class);
                                getServiceItemSuccess(dataList);
                            } else if (code == 0) {
                                String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                ToastUtils.showShortToastSafe(message);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getServiceItemSuccess(List<NewPerformPlanServiceItemResultBean.InnerClass> items) {
        // Each service item becomes an unselected radio entry carrying its name, id and
        // description.
        List<INewPerformPlanServicePackageDialog> radioDialogBeans = new ArrayList<>();
        for (NewPerformPlanServiceItemResultBean.InnerClass e : items) {
            NewPerformPlanRadioDialogBean item = new NewPerformPlanRadioDialogBean();
            item.setName(e.getItemsName());
            item.setId(e.getItemsId());
            item.setItemsDesc(e.getItemsDesc());
            item.setSelected(false);
            radioDialogBeans.add(item);
        }
        // The listener is attached after show(); it only runs once the user picks, so the order
        // does not matter here.
        RadioSelectDialog dialog = new RadioSelectDialog(this, "服务项选择", radioDialogBeans, 1);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setOnClickListener(newPerformPlanRadioDialogBean -> {
            //加入到集合中 并将改变后的集合重新设置
            if (TextUtils.isEmpty(newPerformPlanRadioDialogBean.getName())) {
                ToastUtils.showShortToastSafe("自定义项数据不能为空");
                return;
            }
            //防止重复
            if (expandAdapter.getData() != null && expandAdapter.getData().get(addServiceItemGroupPosition).getItemsList() != null) {
                boolean have = false;
                for (int i = 0; i < expandAdapter.getData().get(addServiceItemGroupPosition).getItemsList().size(); i++) {
                    // Each existing item's name is passed through FormatUtils.checkEmpty and
                    // compared with the picked name by equals.
                    if (expandAdapter.getData().get(addServiceItemGroupPosition).getItemsList() != null && FormatUtils.checkEmpty(expandAdapter.getData().get(addServiceItemGroupPosition).getItemsList().get(i).getItemsName()).equals(newPerformPlanRadioDialogBean.getName())) {
                        // The first matching name opens one confirmation dialog and the loop
                        // breaks, so several equal names still produce only one prompt.
                        CommonDialog dialog2 = new CommonDialog(this, "本节点已有此服务是否继续添加？", "确认", "取消", 1);
                        // Name captured for use inside the confirmation callback.
                        String itemName = newPerformPlanRadioDialogBean.getName();
                        dialog2.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                expandAdapter.addNewServiceItem(addServiceItemGroupPosition, itemName, newPerformPlanRadioDialogBean.getId(), newPerformPlanRadioDialogBean.getItemsDesc());
                                dialog2.cancel();
                            }

                            @Override
                            public void doCancel() {
                                dialog2.cancel();
                            }
                        });
                        dialog2.show();
                        have = true;
                        break;
                    }
                }
                // No existing item had the same name, so the pick is added without asking.
                if (!have) {
                    expandAdapter.addNewServiceItem(addServiceItemGroupPosition, newPerformPlanRadioDialogBean.getName(), newPerformPlanRadioDialogBean.getId(), newPerformPlanRadioDialogBean.getItemsDesc());
                }
            } else {
                // When the adapter has no data or the group has no item list, there is nothing to
                // compare, so the pick is added directly.
                expandAdapter.addNewServiceItem(addServiceItemGroupPosition, newPerformPlanRadioDialogBean.getName(), newPerformPlanRadioDialogBean.getId(), newPerformPlanRadioDialogBean.getItemsDesc());
            }
            // The selection dialog closes after any non-empty pick, even while a duplicate
            // confirmation is still open.
            dialog.cancel();
        });
    }

    /**
     * 删除履约计划编辑详情
     */
    private void deleteNewPerformPlanCalendarDataEditExecute(long executePlanId) {
        // Deletes the plan on the server by executePlanId; reached only after the Idelete check
        // and the user's confirmation.
        JsonObject body = new JsonObject();
        body.addProperty("executePlanId", executePlanId);
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/plan/deleteExecutePlanById").setBody(body);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try
                        {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                ToastUtils.showShortToastSafe("删除计划成功");
                                // A successful delete closes the screen; codes 0 and 401 leave it
                                // open.
                                finish();
                            } else if (code == 0) {
                                String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                ToastUtils.showShortToastSafe(message);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
