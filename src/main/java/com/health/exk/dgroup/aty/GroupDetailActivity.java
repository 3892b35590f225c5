/*
 * Shows one group's details and lets the user act on the group according to their role. Group info
 * is fetched from the server on every resume. The response sets isOwner, isInGroup, groupName and
 * sessionId, then fills the header picture, name, intro, id and a five-column member grid. The
 * same flags set the bottom button, the send button and which rows have click handlers. Detail and
 * join/leave requests send an encrypted ComJsonBean body. Name, intro, dissolve and avatar changes
 * go as multipart form fields to one update endpoint, and each success reloads the details.
 * doBusiness uses mBtnSend, so initView must have run before it.
 */
package com.health.exk.dgroup.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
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
import com.health.commonlibrary.widget.AlertEditTextDialog;
import com.health.commonlibrary.widget.AlertInputTextDialog;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.adapter.GroupDetailMembersAdapter;
import com.health.exk.dgroup.bean.GroupDetailBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的群组详情页面
 */
public class GroupDetailActivity extends BaseStatusAty {
    private String TAG = "群组详情";
    /**
     * Request code handed to ImagePickerLauncher and matched again in onActivityResult to pick out
     * the avatar result.
     */
    private static final int PICK_AVATAR_REQUEST = 1;//选择群头像

    /**
     * Name row; it only gets a click handler (the rename dialog) when the user owns the group.
     */
    private RelativeLayout mRlName;//群名称
    private TextView mTvName;

    /**
     * Avatar row; for an owner, clicking it opens the image picker.
     */
    private RelativeLayout mRlHeadPic;//上传群头像
    private ImageView mHeadPic;

    /**
     * Intro row; for an owner, clicking it opens the intro edit dialog.
     */
    private LinearLayout mLlJianJie;//简介
    private TextView mTvJianJie;
    private TextView mTvGroupId;//群编号
    private RecyclerView mRecyclerView;
    private TextView mBtnBottom;

    /**
     * Right-hand arrow icons on the name, avatar and intro rows; setViewData shows them only for
     * the owner.
     */
    private ImageView ivRightName, ivRightHeadPic, ivRightJianJie;//右侧图标
    private TextView mBtnSend; //立即发送

    /**
     * Replaced with a new adapter on every successful detail load.
     */
    private GroupDetailMembersAdapter adapter;

    /**
     * Boxed id read from the launching intent in initView and sent in the body of every request.
     */
    private Long groupId;
    private String groupName = "";//群名称
    /**
     * Chat session id taken from the group info's getWytid; passed to the chat screen by the send
     * button.
     */
    private String sessionId = "";
    /**
     * Both role flags are overwritten by each successful detail response and read by setViewData
     * and initListener.
     */
    private boolean isOwner = false;//是否是群主 是：true 否：false
    private boolean isInGroup = false;//是否在群中  true:是在群中
    /**
     * Owner at index 0 followed by the other doctors; the same list instance is passed to the
     * invite, remove and member-list screens.
     */
    private List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean> memberList = new ArrayList<>();

    private boolean isRequest = false;

    @Override
    protected int bindLayout() {
        // Layout resource the base activity inflates for this screen.
        return R.layout.dg_activity_group_detail;
    }

    /**
     * Wires only the back and send buttons; group data is loaded from onResume, not here.
     */
    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        //返回
        findViewById(R.id.title_iv_back).setOnClickListener(view -> {
            finish();
        });
        //立即发送
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // groupId is unboxed here; initView fills it from getLongExtra, so it holds 0
                // rather than null when the extra is absent.
                bundle.putLong("groupId", groupId);
                bundle.putString("name", groupName);
                bundle.putString("sessionId", sessionId);
                // Until the first detail response arrives, name and sessionId are still empty
                // strings.
                ARouterUtils.navigation("/nim/YiYouGroupChatActivity", bundle);
            }
        });
    }

    @Override
    protected void initView() {
        // Falls back to 0 when the launching intent carries no groupId.
        groupId = getIntent().getLongExtra("groupId", 0);
        mRlName = findViewById(R.id.group_detail_ll_name);
        mTvName = findViewById(R.id.group_detail_tv_name);
        mRlHeadPic = findViewById(R.id.group_detail_rl_head_pic);
        mHeadPic = findViewById(R.id.group_detail_iv_head_pic);
        mLlJianJie = findViewById(R.id.group_detail_ll_group_jianjie);
        mTvJianJie = findViewById(R.id.group_detail_tv_group_jianjie);
        mTvGroupId = findViewById(R.id.group_detail_tv_group_id);
        mRecyclerView = findViewById(R.id.group_detail_recycler_view);
        mBtnBottom = findViewById(R.id.group_detail_tv_bottom_btn);
        ivRightName = findViewById(R.id.group_detail_iv_right1);
        ivRightHeadPic = findViewById(R.id.group_detail_iv_right2);
        ivRightJianJie = findViewById(R.id.group_detail_iv_right3);
        mBtnSend = findViewById(R.id.group_detail_tv_bottom_send);
    }

    /**
     * Rebuilds the member grid from a detail response. The list is cleared first because this runs
     * on every reload. Without the clear, each resume would append the members again. Example: an
     * owner plus three doctors gives four entries, owner first, laid out five per row.
     */
    private void setAdapter(GroupDetailBean groupDetailBean) {
        //组装群成员数据
        memberList.clear();
        GroupDetailBean.ObjectBean.InfoBean.DoctorsBean owner = groupDetailBean.getObject().getInfo().getOwner();
        memberList.add(owner);
        memberList.addAll(groupDetailBean.getObject().getInfo().getDoctors());
        GridLayoutManager manager = new GridLayoutManager(GroupDetailActivity.this, 5);
        mRecyclerView.setLayoutManager(manager);
        // The adapter takes the membership and owner flags straight from the bean, not from the
        // activity fields, although both hold the same values after a load.
        adapter = new GroupDetailMembersAdapter(this, memberList, groupDetailBean.getObject().isInGroup(), groupDetailBean.getObject().isIsOwner());
        mRecyclerView.setAdapter(adapter);
        // The adapter reports a click type: 1 opens invite, 2 opens remove, 3 opens the full
        // member list; any other type does nothing.
        adapter.setOnItemClick(new GroupDetailMembersAdapter.IOnMultiTypeClickListener() {
            @Override
            public void onMultiTypeClick(int position, int type) {
                if (type == 1) { //邀请加群
                    Intent intent = new Intent(GroupDetailActivity.this, InviteToGroupActivity.class);
                    // The cast works because memberList is an ArrayList; the owner flag lets the
                    // invite screen know the caller's role.
                    intent.putExtra("members", (Serializable) memberList);
                    intent.putExtra("isOwner", isOwner);
                    // The id comes from the response's info object, not the groupId field, and is
                    // sent as a string through concatenation.
                    intent.putExtra("groupId", groupDetailBean.getObject().getInfo().getId() + "");
                    startActivity(intent);
                } else if (type == 2) { //移除群成员
                    Intent intent = new Intent(GroupDetailActivity.this, RemoveGroupActivity.class);
                    intent.putExtra("members", (Serializable) memberList);
                    intent.putExtra("groupId", groupDetailBean.getObject().getInfo().getId() + "");
                    startActivity(intent);
                } else if (type == 3) { //查看群成员更多
                    Intent intent = new Intent(GroupDetailActivity.this, GroupMemberListActivity.class);
                    intent.putExtra("members", (Serializable) memberList);
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Loads the group details and redraws the page. Called from onResume, after a join application
     * is acknowledged, and after a successful edit or avatar upload.
     */
    private void getDetailDate() {
        showLoadingDialog();
        JsonObject jb = new JsonObject();
        jb.addProperty("groupId", groupId);

        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(jb)
                .setUri("/doctorapi/xk/doctor/friend/getDoctorGroupInfo");

        // The ComJsonBean text is encrypted by EncryptUtils and sent as the JSON body, with the
        // stored token as Authorization.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            // The "object" field comes back encrypted; it is decrypted and put
                            // back into the root so Gson can map the whole response onto
                            // GroupDetailBean.
                            JsonObject object = EncryptUtils.deObject(jsonObject, "object");
                            jsonObject.add("object", object);
                            // Same convention in every handler here: code 1 is success, 401 forces
                            // a new login, and any other code shows the server's message.
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                Gson gson = new Gson();
                                GroupDetailBean groupDetailBean = gson.fromJson(GsonUtils.toJsonString(jsonObject), GroupDetailBean.class);
                                // The role flags must be stored before setViewData, because it and
                                // initListener branch on them.
                                isOwner = groupDetailBean.getObject().isIsOwner();
                                isInGroup = groupDetailBean.getObject().isInGroup();
                                groupName = groupDetailBean.getObject().getInfo().getName();
                                sessionId = groupDetailBean.getObject().getInfo().getWytid();
                                setViewData(groupDetailBean);
                                setAdapter(groupDetailBean);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                            }
                        } catch (Exception e) {
                            // Parse or lookup failures are only printed, so the page keeps
                            // whatever it showed before.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the loading dialog opened at the start of the request once the
                        // request completes.
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * 查询到接口数据后 修改页面数据
     */
    private void setViewData(GroupDetailBean groupDetailBean) {
        // Sets the bottom button's text, the send button and the arrow icons from the role flags,
        // then fills the text and picture. Cases: owner gets "解散群组" and arrows; member gets "退出群组"
        // without arrows; outsider gets "加入群组" and no send button.
        mBtnBottom.setVisibility(View.VISIBLE);
        if (isInGroup) {   //在群中
            if (isOwner) { //是群主
                //展示右侧图标
                mBtnSend.setVisibility(View.VISIBLE);
                mBtnBottom.setText("解散群组");
                ivRightName.setVisibility(View.VISIBLE);
                ivRightHeadPic.setVisibility(View.VISIBLE);
                ivRightJianJie.setVisibility(View.VISIBLE);
            } else {//不是群主
                //隐藏右侧图标
                mBtnSend.setVisibility(View.VISIBLE);
                mBtnBottom.setText("退出群组");
                ivRightName.setVisibility(View.GONE);
                ivRightHeadPic.setVisibility(View.GONE);
                ivRightJianJie.setVisibility(View.GONE);
            }
        } else { //不在群中
            //隐藏右侧图标
            mBtnSend.setVisibility(View.GONE);
            mBtnBottom.setText("加入群组");
            mBtnBottom.setTextColor(getResources().getColor(R.color.main_color));
            ivRightName.setVisibility(View.GONE);
            ivRightHeadPic.setVisibility(View.GONE);
            ivRightJianJie.setVisibility(View.GONE);
        }

        //页面数据
        mTvName.setText(groupDetailBean.getObject().getInfo().getName()); //群名称
        mTvGroupId.setText(groupDetailBean.getObject().getInfo().getId() + "");   //群id
        //群简介
        mTvJianJie.setText(TextUtils.isEmpty(groupDetailBean.getObject().getInfo().getContent()) ? "暂无" : groupDetailBean.getObject().getInfo().getContent());
        //头像
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_doc_h_d)
                .error(R.drawable.ic_doc_h_d).fitCenter();
        // The default doctor drawable shows while the picture loads and also if loading fails.
        Glide.with(this).load(AppUtils.loadUrl(groupDetailBean.getObject().getInfo().getPic())).apply(options).into(mHeadPic);

        //页面按钮 操作监听
        initListener();
    }

    /**
     * Sets click handlers by role. Owners get dissolve, rename, avatar and intro editing. Members
     * can only leave, after confirming. Outsiders send a join application straight away.
     */
    private void initListener() {
        //是群主
        if (isOwner) {   //解散群组
            mBtnBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonDialog commonDialog = new CommonDialog(GroupDetailActivity.this, "解散群组",
                            "您确定要将‘新建群组’解散吗？解散后群组所有信息将全部清除，请谨慎操作！！", "解散", "取消", 1);
                    // Not cancelable, so the dialog can only be closed through its two buttons.
                    commonDialog.setCancelable(false);
                    commonDialog.show();
                    commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            commonDialog.dismiss();
                            // msgType 2 is dissolve; the content is unused for it.
                            updateDoctorGroupInfo(2, "");
                        }

                        @Override
                        public void doCancel() {
                            commonDialog.cancel();
                        }
                    });

                }
            });

            //修改群名称
            mRlName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertInputTextDialog(GroupDetailActivity.this).builder().setTitle("编辑群名称")
                            .setMsg(mTvName.getText().toString())
                            .setPositiveButton("确定", new AlertInputTextDialog.IOnDialogClickListener() {
                                @Override
                                public void nSubmitContent(String input) {
                                    if (TextUtils.isEmpty(input)) {
                                        Toast.makeText(getApplicationContext(), "群名称不能为空", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // Surrounding whitespace is trimmed before the new name is
                                    // sent as msgType 0.
                                    updateDoctorGroupInfo(0, input.trim());
                                }
                            }).show();
                }
            });
            //修改头像
            mRlHeadPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePickerOption option = DefaultImagePickerOption.getInstance();
                    // Single image only, camera allowed, cropped to 720 by 720; the pick comes
                    // back through onActivityResult.
                    option.setPickType(ImagePickerOption.PickType.Image)
                            .setShowCamera(true)
                            .setMultiMode(false)
                            .setSelectMax(1)
                            .setCrop(true)
                            .setOutPutX(720)
                            .setOutPutY(720);
                    ImagePickerLauncher.selectImage(GroupDetailActivity.this, PICK_AVATAR_REQUEST, option, R.string.msg_dialog_tit_header);
                }
            });
            //修改简介
            mLlJianJie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertEditTextDialog(GroupDetailActivity.this, 200).builder().setTitle("编辑群简介")
                            .setMsg("暂无".equals(mTvJianJie.getText().toString()) ? "" : mTvJianJie.getText().toString())
                            .setPositiveButton("确定", new AlertEditTextDialog.IOnDialogClickListener() {
                                @Override
                                public void nSubmitContent(String input) {
                                    if (TextUtils.isEmpty(input)) {
                                        Toast.makeText(getApplicationContext(), "简介不能为空", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // The trimmed text is sent as msgType 1, which
                                    // updateDoctorGroupInfo puts in the "content" field.
                                    updateDoctorGroupInfo(1, input.trim());
                                }
                            }).show();
                }
            });
        } else if (isInGroup) {   //不是群主，但在群中 只有退出群
            mBtnBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonDialog commonDialog = new CommonDialog(GroupDetailActivity.this, "退出群组",
                            "您确定要退出该群组吗？退出后所有信息将全部清除，请谨慎操作！", "退出", "取消", 1);
                    commonDialog.setCancelable(false);
                    commonDialog.show();
                    commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            commonDialog.dismiss();
                            // msgType 3 asks the server to remove the user from the group;
                            // requestSuccess then closes this page.
                            launchIntoOrBackToGroup(3);
                        }

                        @Override
                        public void doCancel() {
                            commonDialog.cancel();
                        }
                    });
                }
            });
        } else { //不在群中
            mBtnBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Joining has no confirmation step; msgType 1 sends the application at once.
                    launchIntoOrBackToGroup(1);
                }
            });
        }
    }

    //1-发送入群申请  3-退出群
    private void launchIntoOrBackToGroup(int msgType) {
        // Sends a join application or a leave request. The body holds msgType and groupId and is
        // encrypted the same way as the detail request. requestSuccess runs only on code 1.
        showLoadingDialog();
        JsonObject jb = new JsonObject();
        jb.addProperty("msgType", msgType);
        jb.addProperty("groupId", groupId);

        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(jb)
                .setUri("/doctorapi/xk/doctor/friend/launchIntoOrBackToGroup");

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                // msgType is captured by the callback, so requestSuccess learns
                                // which action succeeded.
                                requestSuccess(msgType);
                            } else if (code == 401) {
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the page when the user returns from the invite,
        // remove or member screens. Android delivers onActivityResult before onResume, so after an
        // avatar pick this reload runs beside the upload.
        getDetailDate();
    }

    /**
     * Handles a successful join or leave. Joining shows an "awaiting owner review" dialog and
     * reloads on confirm. Leaving toasts and closes the page. Other values do nothing.
     */
    private void requestSuccess(int msgType) {
        if (msgType == 1) {  //申请入群
            CommonDialog commonDialog = new CommonDialog(GroupDetailActivity.this, "提示",
                    "您已成功申请，请耐心等待群主的审核。", 8);
            commonDialog.setCancelable(false);
            commonDialog.show();
            commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    commonDialog.dismiss();
                    // Reloads so the page reflects the server's status after the application.
                    getDetailDate();
                }

                @Override
                public void doCancel() {
                    commonDialog.cancel();
                }
            });
        } else if (msgType == 3) { //退出群聊
            Toast.makeText(this, "已退出该群", Toast.LENGTH_SHORT).show();
            finish();//关闭该页面
        }
    }

    /**
     * 更新群信息 msgType
     * 0--修改名称
     * 1--修改简介
     * 2--解散群组
     */
    private void updateDoctorGroupInfo(int msgType, String content) {
        // Updates the group on the server. Only the field for the given msgType is added next to
        // groupId: 0 adds "title", 1 adds "content", 2 adds isDel "1". Any other value sends
        // groupId alone.
        showLoadingDialog();
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("groupId", groupId);  //群id
        if (msgType == 0) {
            paramObject.addProperty("title", content);
        } else if (msgType == 1) {
            paramObject.addProperty("content", content);
        } else if (msgType == 2) {
            paramObject.addProperty("isDel", "1");
        }

        // Unlike the detail and join/leave requests, this body is not encrypted. The ComJsonBean
        // descriptor and the parameter JSON are sent as the "api" and "vo" fields of a multipart
        // form.
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctor/friend/updateDoctorGroupInfo");

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", "")
                .params("api", comJsonBean.toString())
                .params("vo", new Gson().toJson(paramObject))
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                // A dissolved group closes the page; a name or intro change
                                // reloads the details so the new value appears.
                                if (msgType == 2) {
                                    ToastUtils.showShortToastSafe("成功解散群组");
                                    finish();
                                } else {
                                    ToastUtils.showShortToastSafe("修改成功");
                                    getDetailDate();
                                }
                            } else if (code == 401) {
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
     * 上传群头像
     */
    private void uploadGroupPic(File file) {
        // Uploads a new group picture to the same update endpoint used for edits. The request
        // sends groupId in "vo" and the image as a "file" part. A successful upload reloads the
        // details without a toast.
        showLoadingDialog();
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("groupId", groupId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctor/friend/updateDoctorGroupInfo");

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", "")
                .params("api", comJsonBean.toString())
                .params("vo", new Gson().toJson(paramObject))
                .params("file", file)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            // The message is read before the code is checked, so a response
                            // without "message" drops into the catch block even on success.
                            String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                            if (code == 401) { //账号被登陆
                                AppUtils.reLogin();
                            } else if (code == 1) {
                                getDetailDate();
                            } else {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for PICK_AVATAR_REQUEST with data is acted on; other results return
        // quietly.
        super.onActivityResult(requestCode, resultCode, data);
        //上传群图片
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_AVATAR_REQUEST) {
                if (data == null) {
                    return;
                }
                // The picker returns its selection as a serializable GLImage list; multi-select is
                // off, so only the first entry is used.
                ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                if (images != null && !images.isEmpty()) {
                    GLImage image = images.get(0);
                    File file = new File(image.getPath());
                    // The chosen path is checked on disk before upload; a missing file shows a
                    // toast and sends nothing.
                    if (!file.exists()) {
                        Toast.makeText(GroupDetailActivity.this, "图片不存在", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    uploadGroupPic(file);
                }
            }
        }
    }

    /**
     * Fixed answers to BaseStatusAty's status-bar hooks: fitSystem false, isSetStatusBar and
     * darkTheme true.
     */
    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }
}
