/*
 * Shows one doctor's profile and offers the actions that fit the current user's link to that
 * doctor. doBusiness reads the "id" and "type" extras, and queryInfo posts an encrypted request
 * for the doctor. On a success code, queryInfo decrypts "object" into doctorDetail and sends
 * GetSuccess to the handler, which fills the views and calls setPageType. setPageType sets the
 * button labels and listeners from the friend status, the page type and the auth status; those
 * listeners call requestAddFriends, deleteFriend then updateFriends, acceptGroupRequest, or open
 * the chat screen. Every request uses the same envelope: ComJsonBean with a uri and body,
 * encrypted and posted to the base URL with the token. In each reply, code 1 means success, 401
 * forces re-login, and any other code toasts the server message.
 */
package com.health.exk.dgroup.aty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nimlib.sdk.NIMClient;

public class DoctorDetailAty extends BaseStatusAty {

    /**
     * The only message code queryInfo sends and the handler's switch handles.
     */
    private static final int GetSuccess = 1;

    /**
     * Null until the first successful queryInfo. Every button handler reads it, which works only
     * because the buttons get their listeners in setPageType, after this field has been set.
     */
    private DoctorDetailBean doctorDetail;
    /**
     * Doctor id taken from the "id" extra and sent as "key" in queryInfo. If the extra is missing
     * it stays null, and Gson writes a JSON null into the body.
     */
    private String id_2;
    private TextView tv_doctor_name, tv_doctor_identity, tv_hospital_name, tv_doctor_keshi,
            tv_goods, tv_person_introduce, tv_delete, tv_title;
    private RoundedImageView riv_head;
    private Button btn_apply;
    /**
     * Replaced by the "type" extra, which may be null. The checks call equals on the constant, so
     * a null value just matches no branch.
     */
    private String pageType = "";

    @Override
    protected int bindLayout() {
        return R.layout.dg_activity_doctor_detail;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
        // fitSystem returns false, so the title bar gets a top margin equal to the status bar
        // height to keep it clear of the status bar.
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
    protected void doBusiness(Bundle savedInstanceState) {
        // The guard only covers an intent with no extras at all; a single missing key still comes
        // back as null from getStringExtra.
        if (getIntent().getExtras() != null) {
            id_2 = getIntent().getStringExtra("id");
            pageType = getIntent().getStringExtra("type");
        }
        // The fetch runs even when no id was passed.
        queryInfo();
    }

    /**
     * Created during field initialisation without an explicit Looper, so it is bound to the thread
     * that builds the activity. View updates from the network callback are routed through it.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case GetSuccess:
                    tv_doctor_name.setText(FormatUtils.checkEmpty(doctorDetail.getData().getName()));
                    tv_doctor_keshi.setText(FormatUtils.checkEmpty(doctorDetail.getData().getDeptName()));
                    tv_hospital_name.setText(FormatUtils.checkEmpty(doctorDetail.getData().getHospitalname()));
                    tv_doctor_identity.setText(FormatUtils.checkEmpty(doctorDetail.getData().getTitleName()));
                    tv_goods.setText(FormatUtils.checkEmpty(doctorDetail.getData().getDoctorGood()));
                    tv_person_introduce.setText(FormatUtils.checkEmpty(doctorDetail.getData().getPersonalIntroduction()));
                    // The same default avatar serves as placeholder and error image, so the view
                    // never stays blank while loading or after a failed load.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.ic_doc_h_d)
                            .error(R.drawable.ic_doc_h_d)
                            .fitCenter();
                    Glide.with(DoctorDetailAty.this)
                            .load(AppUtils.loadUrl(doctorDetail.getData().getDocIcon()))
                            .apply(options)
                            .into(riv_head);
                    // Friend status comes from its own section of the bean, not from getData().
                    setPageType(doctorDetail.getFriendStatus().getStatus());
                    break;
            }
            return true;
        }
    });

    /**
     * Works in three passes, and later passes override what earlier ones set on btn_apply.
     * Example: status 1 with pageType "好友申请" first sets "发消息" with the chat listener, then the
     * second pass replaces the text and listener with accept-request. If authStatus is not "2",
     * the third pass then hides the button anyway.
     */
    private void setPageType(int status) {
        // Status -1 only hides tv_delete; btn_apply keeps its visibility from the layout.
        if (status == -1) {
            tv_delete.setVisibility(View.GONE);
        } else if (status == 0) {
            // Status 0 shows an add-friend button that calls requestAddFriends.
            btn_apply.setVisibility(View.VISIBLE);
            btn_apply.setText("申请加好友");
            btn_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestAddFriends();
                }
            });
        } else if (status == 1) {
            // Status 1 offers both delete-friend and send-message.
            tv_delete.setVisibility(View.VISIBLE);
            tv_delete.setText("删除好友");
            btn_apply.setVisibility(View.VISIBLE);
            btn_apply.setText("发消息");
            btn_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When opened with pageType_2 "单聊页跳转", the button finishes this screen instead
                    // of opening another chat screen on top.
                    if ("单聊页跳转".equals(getIntent().getStringExtra("pageType_2"))) {
                        finish();
                    } else {
                        Log.e("NIM IS LOG", "shuju :" + NIMClient.getStatus().toString());
                        Bundle bundle = new Bundle();
                        // Keys the "/nim/YiYouChatActivity" route receives: the doctor's WyAccId,
                        // display name and numeric id.
                        bundle.putString("WyAccId", doctorDetail.getData().getWyaccid());
                        bundle.putString("name", doctorDetail.getData().getName());
                        bundle.putLong("friendId", doctorDetail.getData().getId());
                        ARouterUtils.navigation("/nim/YiYouChatActivity", bundle);
                    }
                }
            });
            //删除好友
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteFriend();
                }
            });
        } else if (status == 2) {
            // Status 2 shows only a yellow label with no listener and hides the button.
            tv_delete.setVisibility(View.VISIBLE);
            btn_apply.setVisibility(View.GONE);
            tv_delete.setText("等待同意");
            tv_delete.setTextColor(getResources().getColor(R.color.yellow_1));
        }
        //申请页面
        if ("好友申请".equals(pageType)) {
            tv_title.setText("申请医盟信息");
            btn_apply.setVisibility(View.VISIBLE);
            btn_apply.setText("同意申请");
            btn_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateFriends(0);
                }
            });
        } else if ("入群申请".equals(pageType)) {
            // Read when the button is wired and captured by the listener; null if the intent has
            // no "groupId".
            String groupId = getIntent().getStringExtra("groupId");
            tv_title.setText("申请入组医盟信息");
            btn_apply.setVisibility(View.VISIBLE);
            btn_apply.setText("同意入组");
            btn_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    acceptGroupRequest(groupId);
                }
            });
        }
        //医生审核认证
        if (!"2".equals(doctorDetail.getData().getAuthStatus())) {
            btn_apply.setVisibility(View.GONE);
            ToastUtils.showShortToast("该医生未通过认证");
        }
    }

    private void queryInfo() {
        // The dialog is closed in onFinish, which runs after success or failure, so it does not
        // stay on screen when the request fails.
        showLoadingDialog();
        JsonObject object = new JsonObject();
        object.addProperty("key", id_2);
        object.addProperty("type", 1);
        ComJsonBean bean = ComJsonBean.getInstance().setBody(object)
                .setUri("/doctorapi/xk/doctor/friend/getDoctorById");

        // All requests go to the single base URL; the endpoint travels inside the encrypted bean
        // through setUri.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();
                            if (code == 1) {
                                // The "object" field arrives encrypted. It is decrypted and
                                // written back in place so toBean can parse it as plain JSON.
                                json.add("object", EncryptUtils.deObject(json, "object"));
                                doctorDetail = GsonUtils.toBean(json, "object", DoctorDetailBean.class);
                                // View updates are left to the handler, and doctorDetail is set
                                // before the message is sent, so the handler always reads the
                                // fresh value.
                                handler.sendEmptyMessage(GetSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(json, "message").getAsString();
                                ToastUtils.showShortToastSafe(message);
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

    //添加好友
    private void requestAddFriends() {
        JsonObject object = new JsonObject();
        // Uses the numeric id from the loaded data, not id_2, so this needs a completed queryInfo.
        object.addProperty("accept_id", doctorDetail.getData().getId());
        ComJsonBean bean = ComJsonBean.getInstance().setBody(object)
                .setUri("/doctorapi/xk/doctor/friend/newDoctorFriend");

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();
                            if (code == 1) {
                                // Reloads the profile so the buttons are rebuilt from the friend
                                // status the server now reports.
                                queryInfo();
                                ToastUtils.showShortToastSafe("申请成功，请等待对方审核");
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(json, "message").getAsString();
                                ToastUtils.showShortToastSafe(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //删除好友
    private void deleteFriend() {

        // Confirmation dialog that names the doctor; updateFriends(1) runs only when the delete
        // button is confirmed.
        CommonDialog dialog = new CommonDialog(this,
                "确定要将医友“" + doctorDetail.getData().getName() + "”删除吗？删除后聊天记录也将清除，请谨慎操作。",
                "删除", "取消", 1);
        dialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // The dialog is dismissed before the request starts, so a second tap cannot fire
                // it again.
                dialog.cancel();
                updateFriends(1);
            }

            @Override
            public void doCancel() {
                dialog.cancel();
            }
        });

        dialog.show();

    }

    /**
     * type=0，同意添加好友
     * type=1，删除好友
     */
    private void updateFriends(int type) {
        JsonObject object = new JsonObject();
        object.addProperty("type", type);
        object.addProperty("status", "1");
        object.addProperty("accept_id", doctorDetail.getData().getId());
        ComJsonBean bean = ComJsonBean.getInstance().setBody(object)
                .setUri("/doctorapi/xk/doctor/friend/updateDoctorFriends");

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();
                            if (code == 1) {
                                // Type 0 gives the add message and any other value the delete
                                // message.
                                String mAst = type == 0 ? "添加成功" : "删除成功";
                                ToastUtils.showShortToastSafe(mAst);
                                finish();
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(json, "message").getAsString();
                                ToastUtils.showShortToastSafe(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //同意入群申请
    private void acceptGroupRequest(String groupId) {
        JsonObject object = new JsonObject();
        // groupId may be null here if the intent had no "groupId", in which case Gson writes a
        // JSON null.
        object.addProperty("groupId", groupId);
        object.addProperty("doctorId", doctorDetail.getData().getId());
        ComJsonBean bean = ComJsonBean.getInstance().setBody(object)
                .setUri("/doctorapi/xk/doctor/friend/acceptIntoGroup");

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();
                            if (code == 1) {
                                ToastUtils.showShortToastSafe("添加成功");
                                // Closes the page after the group request is accepted, the same
                                // way updateFriends does.
                                finish();
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(json, "message").getAsString();
                                ToastUtils.showShortToastSafe(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Status bar hooks read by BaseStatusAty; false here goes with the manual top margin added in
     * initView.
     */
    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

}
