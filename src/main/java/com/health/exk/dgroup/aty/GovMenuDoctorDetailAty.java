/*
 * Shows one doctor's profile and the actions allowed by the current friendship state. doBusiness
 * reads the doctor id and entry type from the intent and calls queryInfo, which posts an encrypted
 * request and stores the decrypted reply in doctorDetail. The handler then fills the views and
 * calls setPageType, which picks the buttons and wires them to requestAddFriends, deleteFriend,
 * updateFriends or acceptGroupRequest. Every request goes to the same base URL with the stored
 * token; replies share one shape, where code 1 is success, 401 forces a new login, and any other
 * code shows the server message.
 */
package com.health.exk.dgroup.aty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.bean.DoctorDetailBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nimlib.sdk.NIMClient;

/**
 * 功能描述 : 医生详情界面
 *
 */
public class GovMenuDoctorDetailAty extends BaseStatusAty {
    /**
     * Message "what" code used by queryInfo to tell the handler that doctorDetail has been filled.
     */
    private static final int GetSuccess = 1;
    private TextView tv_doctor_name, tv_doctor_keshi, tv_doctor_identity, tv_hospital_name,
            tv_goods, tv_person_introduce, tv_delete, tv_title;
    private RoundedImageView riv_head;
    private Button btn_apply;
    private long doctorId;
    /**
     * Stays null until the first successful query. Every click handler reads it, but those
     * handlers are only attached in setPageType, which runs after it has been set.
     */
    private DoctorDetailBean doctorDetail;

    /**
     * Created in a field initializer, so it binds to the looper of the thread that builds the
     * activity. View updates are routed through it instead of being done inside the network
     * callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == GetSuccess) {
                tv_doctor_name.setText(FormatUtils.checkEmpty(doctorDetail.getData().getName()));
                tv_doctor_keshi.setText(FormatUtils.checkEmpty(doctorDetail.getData().getDeptName()));
                tv_hospital_name.setText(FormatUtils.checkEmpty(doctorDetail.getData().getHospitalname()));
                tv_doctor_identity.setText(FormatUtils.checkEmpty(doctorDetail.getData().getTitleName()));
                tv_goods.setText(FormatUtils.checkEmpty(doctorDetail.getData().getDoctorGood()));
                tv_person_introduce.setText(FormatUtils.checkEmpty(doctorDetail.getData().getPersonalIntroduction()));
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_doc_h_d).error(R.drawable.ic_doc_h_d)
                        .fitCenter();
                // The placeholder image shows while loading, and the same drawable is used if the
                // load fails.
                Glide.with(GovMenuDoctorDetailAty.this).load(AppUtils.loadUrl(doctorDetail.getData().getDocIcon())).apply(options)
                        .into(riv_head);

                //根据好友状态显示不同的按钮状态
                setPageType(doctorDetail.getFriendStatus().getStatus());
            }
            return true;
        }
    });

    /**
     * Entry mode from the intent's "type" extra. The default "" and a null from a missing extra
     * both match neither mode checked in setPageType.
     */
    private String pageType = "";

    @Override
    protected int bindLayout() {
        return R.layout.dg_activity_doctor_detail;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        // Adds a top margin the height of the status bar to the title bar, so the title is not
        // drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.rl_title));
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.main_blue));
        tv_title = findViewById(R.id.tv_title);
        riv_head = findViewById(R.id.riv_head);
        tv_doctor_name = findViewById(R.id.tv_doctor_name);
        tv_doctor_identity = findViewById(R.id.tv_doctor_identity);
        tv_hospital_name = findViewById(R.id.tv_hospital_name);
        tv_doctor_keshi = findViewById(R.id.tv_doctor_keshi);
        tv_goods = findViewById(R.id.tv_goods);
        tv_person_introduce = findViewById(R.id.tv_person_introduce);
        tv_delete = findViewById(R.id.tv_delete);
        btn_apply = findViewById(R.id.btn_apply);
    }

    @Override
    protected void doBusiness(Bundle bundle) {
        if (getIntent().getExtras() != null) {
            // If "id" is absent, doctorId falls back to 0 and the query still runs with that
            // value.
            doctorId = getIntent().getLongExtra("id", 0);
            pageType = getIntent().getStringExtra("type");
        }

        //查询好友详情
        queryInfo();
    }

    /**
     * Runs after every successful queryInfo, including the refresh after a friend request, so
     * listeners are set again each time. Three passes run in order and later ones override earlier
     * ones: the friendship status, then the entry mode, then the auth check. A status other than
     * -1 to 2 leaves the views as the layout defines them.
     */
    private void setPageType(int status) {
        //根据状态不同显示不同内容
        switch (status) {
            //非好友
            case -1:
                // Only the delete text is hidden here; the apply button keeps whatever visibility
                // it already had.
                tv_delete.setVisibility(View.GONE);
                break;
            case 0://添加未申请
                //显示 申请加好友按钮
                btn_apply.setVisibility(View.VISIBLE);
                btn_apply.setText("申请加好友");
                btn_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 申请加为好友
                        requestAddFriends();
                    }
                });
                break;
            case 1://好友
                //显示 删除好友按钮和发消息按钮
                tv_delete.setVisibility(View.VISIBLE);
                tv_delete.setText("删除好友");

                btn_apply.setVisibility(View.VISIBLE);
                btn_apply.setText("发消息");
                btn_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When the "pageType_2" extra carries the chat-page marker, closing this
                        // screen returns to the chat that opened it rather than starting a second
                        // one.
                        if ("单聊页跳转".equals(getIntent().getStringExtra("pageType_2"))){
                            GovMenuDoctorDetailAty.this.finish();
                        }else {
                            // Logs the current NIM client status before navigating to chat; it
                            // does not block navigation.
                            Log.e("NIM IS LOG","shuju :"+ NIMClient.getStatus().toString());
                            //发消息
                            Bundle bundle = new Bundle();
                            // The chat screen receives the doctor's NIM account, display name and
                            // server id through this bundle.
                            bundle.putString("WyAccId",doctorDetail.getData().getWyaccid());
                            bundle.putString("name",doctorDetail.getData().getName());
                            bundle.putLong("friendId",doctorDetail.getData().getId());
                            ARouterUtils.navigation("/nim/YiYouChatActivity",bundle);
                        }

                    }
                });
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //删除好友
                        deleteFriend();
                    }
                });
                break;
            case 2://已申请
                //显示 等待同意
                tv_delete.setVisibility(View.VISIBLE);
                btn_apply.setVisibility(View.GONE);
                tv_delete.setText("等待同意");
                // The delete text is reused as a yellow "waiting for approval" label, but no click
                // listener is set on it in this branch.
                tv_delete.setTextColor(getResources().getColor(R.color.yellow_1));
                break;
        }


        // In friend-request mode, the listener replaces any one set by the switch, so the button
        // accepts the request through updateFriends(0) whatever the status was.
        if ("好友申请".equals(pageType)) {
            tv_title.setText("申请医盟信息");
            btn_apply.setVisibility(View.VISIBLE);
            btn_apply.setText("同意申请");
            btn_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateFriends(0);
                }
            });
        } else if ("入群申请".equals(pageType)) {
            // Read once while the status is applied. A missing extra sends a null groupId to
            // acceptGroupRequest.
            String groupId = getIntent().getStringExtra("groupId");
            tv_title.setText("申请入组医盟信息");
            btn_apply.setVisibility(View.VISIBLE);
            btn_apply.setText("同意入组");
            btn_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    acceptGroupRequest(groupId);
                }
            });
        }

        // Runs last, so it decides the button's final visibility. Only auth status "2" keeps it
        // visible; any other value hides it and shows a toast, even in the request modes set
        // above.
        if ("2".equals(doctorDetail.getData().getAuthStatus())){
            btn_apply.setVisibility(View.VISIBLE);
        }else {
            btn_apply.setVisibility(View.GONE);
            ToastUtils.showShortToast("该医生未通过认证");
        }
    }

    /**
     * 查询好友详情
     */
    private void queryInfo() {
        // The loading dialog is closed in onFinish, which fires after both success and failure.
        showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        // The key is "Y" followed by doctorId formatted to width 5 by FormatUtils.autoGenericCode.
        // Type 1 is sent with it.
        jsonObject.addProperty("key", "Y" + FormatUtils.autoGenericCode(FormatUtils.checkEmpty(doctorId), 5));
        jsonObject.addProperty("type",1);
        ComJsonBean jsonBean = ComJsonBean.getInstance()
                .setBody(jsonObject).setUri("/doctorapi/xk/doctor/friend/getDoctorById");

        // The endpoint path is set on ComJsonBean and encrypted with the body, so every call posts
        // to the same base URL.
        PostRequest post = OkGo.post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken());
        post.upJson(EncryptUtils.enData(jsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Any parse or decryption failure is printed and dropped, so the screen keeps its
                // previous content.
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int dCode = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (dCode == 1) {
                        // The encrypted "object" field is replaced by its decrypted form before it
                        // is mapped to DoctorDetailBean.
                        jsonObject.add("object", EncryptUtils.deObject(jsonObject, "object"));
                        doctorDetail = GsonUtils.toBean(jsonObject, "object", DoctorDetailBean.class);
                        handler.sendEmptyMessage(GetSuccess);
                    } else if (dCode == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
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
        });
    }


    /**
     * 申请添加好友
     */
    private void requestAddFriends() {
        JsonObject jsonObject = new JsonObject();
        // Identifies the target by the server id from the loaded detail, not by the doctorId
        // extra.
        jsonObject.addProperty("accept_id", doctorDetail.getData().getId());

        ComJsonBean jsonBean = ComJsonBean.getInstance()
                .setBody(jsonObject).setUri("/doctorapi/xk/doctor/friend/newDoctorFriend");

        PostRequest post = OkGo.post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken());
        post.upJson(EncryptUtils.enData(jsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int dCode = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (dCode == 1) {
                        //重新查询进行页面刷新
                        queryInfo();
                        ToastUtils.showShortToastSafe("申请成功，请等待对方审核");
                    } else if (dCode == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 删除好友
     */
    private void deleteFriend() {
        // Confirming deletes through updateFriends(1); cancelling only closes the dialog.
        CommonDialog commonDialog = new CommonDialog(this, "确定要将医友“" + doctorDetail.getData().getName() + "”删除吗？删除后聊天记录也将清除，请谨慎操作。",
                "删除", "取消", 1);
        commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // The dialog closes before the request is sent, so a failed delete leaves no
                // dialog on screen, only a toast.
                commonDialog.cancel();
                updateFriends(1);
            }

            @Override
            public void doCancel() {
                commonDialog.cancel();
            }
        });
        commonDialog.show();
    }

    /**
     * 用于确定好友申请、删除好友
     *
     * @param type 0 同意申请，1 删除好友
     */
    private void updateFriends(int type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("status", "1");
        jsonObject.addProperty("accept_id", doctorDetail.getData().getId());

        ComJsonBean jsonBean = ComJsonBean.getInstance()
                .setBody(jsonObject).setUri("/doctorapi/xk/doctor/friend/updateDoctorFriends");

        PostRequest post = OkGo.post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken());
        post.upJson(EncryptUtils.enData(jsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int dCode = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (dCode == 1) {
                        ToastUtils.showShortToastSafe(type == 0 ? "添加成功" : "删除成功");
                        // The screen closes on success instead of refreshing, so the caller sees
                        // the result on return.
                        finish();
                    } else if (dCode == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 确认入组申请
     */
    private void acceptGroupRequest(String groupId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("groupId", groupId);
        // Uses the server id from doctorDetail together with the groupId taken from the intent in
        // setPageType.
        jsonObject.addProperty("doctorId", doctorDetail.getData().getId());

        ComJsonBean jsonBean = ComJsonBean.getInstance()
                .setBody(jsonObject).setUri("/doctorapi/xk/doctor/friend/acceptIntoGroup");

        PostRequest post = OkGo.post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken());
        post.upJson(EncryptUtils.enData(jsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int dCode = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (dCode == 1) {
                        ToastUtils.showShortToastSafe("添加成功");
                        // As in updateFriends, a successful accept closes the screen.
                        finish();
                    } else if (dCode == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * These three flags are read by BaseStatusAty. With fitSystem false, initView applies the
     * status-bar margin to the title bar itself.
     */
    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }
}
