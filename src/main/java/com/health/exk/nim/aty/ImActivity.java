/*
 * Shows one doctor–patient consultation chat. It loads paged history from the backend through OkGo
 * and appends live messages that arrive from the NIM SDK. It lets the doctor accept, reject or end
 * the consultation, send quick replies and recall their own messages within two minutes. Launch
 * extras choose between an inquiry session keyed by serviceId and a pharmacy (isMedShop) session
 * keyed by clinicId, and clinicBrowseMode makes the screen read-only. Network callbacks store
 * results in fields such as history, wyaccid and mClinicDetailEntity, then post message codes to
 * the handler, which refreshes the list, scrolls and ticks the waiting timer. initView reads
 * extras and sets visibility, doBusiness registers observers and builds the input panel, and
 * onResume reloads page one and the detail data.
 */
package com.health.exk.nim.aty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.bus.LiveEventBus;
import com.base.bus.utils.AppUtils;
import com.base.http.utils.HomeNetUtils;
import com.base.util.StatusDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.Clinic;
import com.health.commonlibrary.bean.ClinicDetailEntity;
import com.health.commonlibrary.bean.FindMainSuitEntity;
import com.health.commonlibrary.bean.MedShopClinicDetailEntity;
import com.health.commonlibrary.bean.Member;
import com.health.commonlibrary.bean.QuickReplyEntity;
import com.health.commonlibrary.bean.RecordList;
import com.health.commonlibrary.bean.Rx;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.constants.MedicalRecordConstants;
import com.health.commonlibrary.net.WyViewModel;
import com.health.commonlibrary.utils.BottomSheetDialogUtils;
import com.health.commonlibrary.utils.Constants;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.StatusBarUtil;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.utils.UserCacheManager;
import com.health.commonlibrary.utils.UserModel;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.commonlibrary.widget.DrugTextView;
import com.health.exk.nim.R;
import com.health.exk.nim.action.AVChatAction;
import com.health.exk.nim.action.ApplySheetAction;
import com.health.exk.nim.action.FollowUpAction;
import com.health.exk.nim.action.ImageAction;
import com.health.exk.nim.action.PhotographAction;
import com.health.exk.nim.action.PropagandaEduAction;
import com.health.exk.nim.action.RxAction;
import com.health.exk.nim.action.SuggestAction;
import com.health.exk.nim.adapter.ImRcyAdapter;
import com.health.exk.nim.aty.imstrategy.ImMedShopStrategy;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.bean.History;
import com.health.exk.nim.config.MediaManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xk.calib.entity.CaSignData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Acts as the ModuleProxy handed to the NIM InputPanel through its Container, so the panel calls
 * back here to send, expand and collapse, and it also handles clicks for the back, end, accept,
 * reject and status-bar views.
 */
public class ImActivity extends BaseStatusAty implements ModuleProxy, View.OnClickListener {

    private ImRcyAdapter adapter;
    private RecyclerView messageListView;
    private RefreshLayout refreshLayout;
    private LinearLayout ll_input;
    private RelativeLayout ll_jz;
    private TextView tv_title;
    private TextView tv_right;
    private TextView tvRightTitle;
    private DrugTextView tvQuickReply; // 快捷回复
    private DrugTextView tvFollowUpRx; // 随访续方
    private ImageView iv_back;
    private TextView tv_cancel;
    private TextView tv_accept;

    /**
     * Inquiry category taken from the launch extras. Values 0 to 4 drive the status-bar logic in
     * inputServiceStatus, and 1 or 2 also enable the clinic detail fetch and the apply-sheet, Rx
     * and follow-up actions.
     */
    private int serviceType;
    /**
     * Key of a non-pharmacy consultation, sent with the history, status, accid, operation and
     * end-service requests; it is 0 when the extra is missing.
     */
    private long serviceId;
    private long memberId;
    private String memberName;
    private int gender;
    private int age;
    /**
     * Starts at -1 but initView replaces it with the "status" extra, whose default is 0. It is
     * later changed by accepting, by an incoming message of type 4 and by the main-suit query.
     */
    private int status = -1;
    private boolean isMedShop = false;
    /**
     * When true, the screen is read-only: applyClinicBrowseMode hides every input control,
     * parseIntent builds no input panel, and sendMessage, sendMsg and onClick refuse to act.
     */
    private boolean clinicBrowseMode = false;
    private String clinicId;
    /**
     * Id of the last message of the first page, set when MSG_HISTORY_0 is handled and sent as
     * chatId when older pages are requested outside pharmacy mode.
     */
    private long lastId;
    /**
     * Epoch milliseconds returned by findServiceStartTime. While status is 0 the timer shows the
     * time elapsed since it, and while status is 1 it is shown as the automatic end time.
     */
    private long time;
    private TextView tv_h;
    private TextView tv_m;
    private TextView tv_s;
    private String mRxId;
    private ImMedShopStrategy mImMedShopStrategy;

    private FrameLayout frameStatus;
    private TextView tv_status;
    private TextView tv_time;
    //数据源-----------------------
    private int pageSize = 10;
    /**
     * Page requested by getHistory. onResume resets it to 1 and each pull-to-refresh increments it
     * before loading the next older page.
     */
    private int pageNo = 1;
    private String idcard;

    /**
     * Handler code that scrolls the list to the adapter's bottom position; it is posted 200 ms
     * after data changes so the adapter update runs first.
     */
    private static final int LV_SCROLL_BOTTOM = 1002;
    private static final int LV_SCROLL_POS = 1004;

    private int inquiryType;
    private String wyaccid;
    private int sign = -1;// 控制底部显示

    /**
     * These two values match the chatDirection field of a message. loginDoctor marks messages sent
     * by the doctor and is also passed to the input panel as its role.
     */
    private int loginPatient = 0; // 患者
    private int loginDoctor = 1; // 医生
    /**
     * Server ids of messages recalled while this screen is open. filterHiddenMessages drops them
     * from every later history load, so a recalled message does not come back on refresh.
     */
    private final Set<String> revokedMsgIds = new HashSet<>();

    /**
     * 调用接口 获取数据
     */
    private static final int MSG_HISTORY_0 = 1001;
    /**
     * 下拉刷新
     */
    private static final int MSG_HISTORY_1 = 1003;

    /**
     * 需要隐藏的消息类型
     */
    private static final int FILTERED_MSG_TYPE_START_TIP = 12;
    /**
     * 2 × 60 × 1000 = 120000 ms; a message older than this can no longer be recalled from the
     * long-press menu.
     */
    private static final long MESSAGE_RECALL_LIMIT_MILLIS = 2 * 60 * 1000L;
    /**
     * Event key that connects showAddQuickReplyDialog, which posts the chosen text, to the
     * observer in doBusiness, which saves it on the server.
     */
    private static final String QUICK_REPLY_EVENT = "msg_item_text_quick_reply";
    /**
     * Request code used when starting ReasonListActivity; onActivityResult only acts on this code
     * together with result code 100.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Created at field initialisation, so it is bound to the looper of the thread that builds the
     * activity. Network callbacks write shared fields such as history first and then send one of
     * the codes below, so the switch always reads the latest response.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HISTORY_0:
                    // history holds the response of the most recent getHistory call; an empty
                    // object means there is nothing to show, and the adapter keeps its old data.
                    if (history.getObject() != null) {
                        List<History.ObjectBean.ListBean> list = history.getObject().getList();
                        filterHiddenMessages(list);
                        adapter.setData(list);

                        // 缓存中没有该患者时，用第一条消息补全头像和姓名
                        UserModel cachedUser = UserCacheManager.getInstance().getUserModelFromAccId(mUserModel.imAccid);
                        if (cachedUser == null) {
                            if (list != null && list.size() > 0) {
                                // Only the first message of the page is parsed here, so its body
                                // must hold valid JSON with a memberIco value.
                                BodyBean bodyBean = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(list.get(0).getBody()), BodyBean.class);
                                LogUtils.d("fetchNickname accid : " + mUserModel.imAccid + " body : " + bodyBean);
                                mUserModel.avatar = bodyBean.getMemberIco();
                                mUserModel.name = memberName;
                                UserCacheManager.getInstance().addUser(mUserModel);
                            }
                        }

                        // The index reads the same list that was just handed to the adapter, which
                        // assumes that setData leaves the item count equal to the filtered list
                        // size; for a 10-item page lastId becomes the id of item 9.
                        if (adapter.getItemCount() > 0) {
                            lastId = list.get(adapter.getItemCount() - 1).getId();
                        }
                    }
                    break;
                case MSG_HISTORY_1:
                    //加载历史记录
                    refreshLayout.finishRefresh();
                    // Older pages are prepended with addHeaderData, so rows already on screen keep
                    // their order below the new ones.
                    if (history.getObject() != null) {
                        List<History.ObjectBean.ListBean> dateSet = history.getObject().getList();
                        filterHiddenMessages(dateSet);
                        adapter.addHeaderData(dateSet);
                    }
                    break;
                case LV_SCROLL_BOTTOM:
                    // adapter.getBottomDataPosition() supplies the target row, and
                    // notifyDataSetChanged follows so any rows that were not yet bound get drawn.
                    messageListView.scrollToPosition(adapter.getBottomDataPosition());
                    adapter.notifyDataSetChanged();
                    break;
                case LV_SCROLL_POS:
                    // Scrolls to the size of the page just prepended. For example, with 10 older
                    // messages the view lands on row 10, the first message that was already shown
                    // before the refresh.
                    messageListView.scrollToPosition(history.getObject().getList().size());
                    adapter.notifyDataSetChanged();
                    break;
                case WyACCID:
                    com.blankj.utilcode.util.LogUtils.d("wyaccid : " + wyaccid);
                    // Sent from getWyAccid's onFinish whether or not the request succeeded, so the
                    // input panel is built with whatever wyaccid and inquiryType are set at that
                    // point.
                    parseIntent(inquiryType, wyaccid);
                    break;
                case runTime:
                    // Splits the elapsed milliseconds into fields. For example, 3,725,500 ms gives
                    // second 3725, sec 5, min 62, mini 2 and h 1, so hour 1, and the three labels
                    // receive 1, 2 and 5, each passed to autoGenericCode with width 2.
                    long nowTime = new Date().getTime() - time;
                    long msecond = nowTime % 1000;
                    long second = nowTime / 1000;
                    int sec = (int) (second % 60);
                    long min = second / 60;
                    int mini = (int) (min % 60);
                    long h = min / 60;
                    int hour = (int) (h % 60);

                    tv_h.setText(FormatUtils.autoGenericCode(hour + "", 2));
                    tv_m.setText(FormatUtils.autoGenericCode(mini + "", 2));
                    tv_s.setText(FormatUtils.autoGenericCode(sec + "", 2));

                    // Re-posts itself every second, so the timer runs until some path calls
                    // handler.removeMessages(runTime), as accepting and the incoming type-4
                    // message do.
                    handler.sendEmptyMessageDelayed(runTime, 1000);
                    break;
            }
            return true;
        }
    });
    /**
     * Being static final, these constants can be used in the switch above even though they are
     * declared after it.
     */
    private static final int WyACCID = 1005;
    private static final int runTime = 1006;

    private SessionCustomization customization;
    private InputPanel inputPanel;
    WyViewModel mWyViewModel;
    /**
     * Any drag or fling of the message list collapses the input panel, so the keyboard and action
     * panel close when the doctor scrolls back through history.
     */
    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                shouldCollapseInputPanel();
            }
        }
    };

    /**
     * Pharmacy menu type from the launch extras, passed to ImMedShopStrategy in initView.
     */
    private String menuServiceType;
    /**
     * Last parsed history response, shared between the getHistory callback and the handler cases
     * that read it.
     */
    private History history;
    private int complete;
    private String mDrugType;// 药品类型
    /**
     * IM account, avatar and name of the patient. It is filled from the launch extras or from the
     * accid lookup, and added to UserCacheManager when the cache lacks this account.
     */
    private UserModel mUserModel = new UserModel();

    @Override
    protected int bindLayout() {
        return R.layout.nim_activity_im;
    }

    @Override
    protected void initView() {
        // Bound to this activity's lifecycle, so each ON_NEW_MESSAGE event reloads the history
        // page currently held in pageNo while the screen is alive.
        LiveEventBus.get()
                .with("ON_NEW_MESSAGE", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        getHistory(pageNo, pageSize);
                    }
                });

        mWyViewModel = HomeNetUtils.Companion.getViewModel(this, WyViewModel.class);
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        tvRightTitle = findViewById(R.id.tvRightTitle);
        tvQuickReply = findViewById(R.id.tvQuickReply);
        tvFollowUpRx = findViewById(R.id.tvFollowUpRx);
        ll_input = findViewById(R.id.messageActivityBottomLayout);
        ll_jz = findViewById(R.id.ll_jz);
        tv_h = findViewById(R.id.tv_h);
        tv_m = findViewById(R.id.tv_m);
        tv_s = findViewById(R.id.tv_s);

        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        (ll_input).animate().translationY(-statusBarHeight / 2);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_accept = findViewById(R.id.tv_accept);
        refreshLayout = findViewById(R.id.refreshLayout);
        messageListView = findViewById(R.id.messageListView);

        iv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_accept.setOnClickListener(this);
        frameStatus = (FrameLayout) findViewById(R.id.team_notify_bar_panel);
        frameStatus.setOnClickListener(this);
        tv_status = findViewById(R.id.tv_status);
        tv_time = findViewById(R.id.tv_time);

        tv_right.setText("结束咨询");

        tvRightTitle.setVisibility(View.GONE);
        tvRightTitle.setText("病历");
        // Default header action, which stays hidden unless pharmacy mode replaces it further down;
        // it opens a consultancy screen in another module with fixed extras.
        tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                // 传递 serviceType 参数
                intent.putExtra("serviceType", 10010);
                intent.putExtra("menuName", "测试");

                try {
                    // 获取 ConsultancyV2InfoActivity 类
                    Class<?> targetActivityClass = Class.forName("com.health.exk.home.v2.activity.ConsultancyV2InfoActivity");

                    // 设置 Intent 的目标类
                    intent.setClass(ImActivity.this, targetActivityClass);

                    // 跳转到 ConsultancyV2InfoActivity 并传递 serviceType 参数
                    ActivityUtils.startActivity(intent);

                } catch (ClassNotFoundException e) {
                    // A missing class is rethrown unchecked, which ends the click with a crash
                    // instead of failing silently.
                    throw new RuntimeException(e);
                }
            }
        });



        // Each extra falls back to 0, false or null when missing, so a launch without serviceId
        // works with 0 as the key.
        serviceType = getIntent().getIntExtra("serviceType", 0);
        clinicId = getIntent().getStringExtra("clinicid");

        // A non-empty clinic id is also published to the shared prescription constants so other
        // prescription screens see the same clinic.
        if(!TextUtils.isEmpty(clinicId)){
            AppUtils.setPrescriptionConstantsClinicId(clinicId);
        }

        serviceId = getIntent().getLongExtra("serviceId", 0L);
        memberId = getIntent().getLongExtra("memberId", 0L);
        memberName = getIntent().getStringExtra("memberName");
        gender = getIntent().getIntExtra("gender", 0);
        age = getIntent().getIntExtra("age", 0);
        // This replaces the -1 field default, so a launch without a status extra is treated as
        // status 0.
        status = getIntent().getIntExtra("status", 0);
        isMedShop = getIntent().getBooleanExtra("isMedShop", false);
        clinicBrowseMode = getIntent().getBooleanExtra("clinicBrowseMode", false);

        // Without a patient name outside pharmacy mode, name, age and status are fetched from the
        // main-suit endpoint, and that callback redraws the status and title.
        if(TextUtils.isEmpty(memberName)&&!isMedShop){
            queryMsgMSByServiceId(serviceId);
        }

        // Pharmacy mode reuses the header title as a previous-prescriptions button and takes the
        // accid from the extras, so no accid lookup is needed.
        if (isMedShop){
            tvRightTitle.setVisibility(View.VISIBLE);
            tvRightTitle.setText("既往处方");
            tvRightTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // idcard is read when the button is clicked rather than when the listener is
                    // created, so it carries the value that onResume filled from the clinic
                    // detail.
                    bundle.putString("idcard",idcard);
                    ARouterUtils.navigation("/prescription/previous/activity",bundle);
                }

            });
            // Passed through parseIntent into getActionList to choose the actions for this
            // session.
            inquiryType = getIntent().getIntExtra("iopenVideo", 0);

            wyaccid = getIntent().getStringExtra("accId");
            menuServiceType = getIntent().getStringExtra("menuServiceType");
            //随访续方
            tvFollowUpRx.click(new DrugTextView.Click() {

                @Override
                public void onClick() {
                    // mDrugType comes from the clinic detail loaded in onResume, so it is null if
                    // the doctor taps before that query returns.
                    mImMedShopStrategy.openRx(mDrugType);
                }

            });

            mUserModel.imAccid = wyaccid;
            // 显示快捷回复
            tv_right.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
            tvQuickReply.setVisibility(View.VISIBLE);
            // The strategy must exist before doBusiness runs, because parseIntent and
            // getActionList call it in pharmacy mode.
            mImMedShopStrategy=new ImMedShopStrategy(this);
            mImMedShopStrategy.setStatus(status);
            mImMedShopStrategy.setMenuServiceType(menuServiceType);

        }else{
            // 隐藏快捷回复
            tvQuickReply.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
        }

        // 保存当前的clinicId
        if (Objects.nonNull(clinicId)) {
            MedicalRecordConstants.INSTANCE.setClinicId(clinicId);
        }

        // 保存当前的serviceId
        if (Objects.nonNull(String.valueOf(serviceId))) {
            MedicalRecordConstants.INSTANCE.setInqId(String.valueOf(serviceId));
        }

        // Runs before applyClinicBrowseMode so that read-only mode can override the visibility
        // chosen for the status.
        inputServiceStatus();
        // Values 1, 2 and 4 show the input bar and any other value except -1 hides it; -1 leaves
        // whatever inputServiceStatus chose.
        if (sign != -1) {
            if (sign == 1 || sign == 2 || sign == 4) {
                ll_input.setVisibility(View.VISIBLE);
            } else {
                ll_input.setVisibility(View.GONE);
            }
        }
        applyClinicBrowseMode();

        inputServiceTitle();
    }

    /**
     * Builds the header from the shortened name, the gender text for the gender code and the age
     * followed by the 岁 suffix. It is called again whenever name or age are replaced by a query.
     */
    private void inputServiceTitle(){
        String title = FormatUtils.subStringCN(memberName, 8);
        String genderStr = com.health.commonlibrary.utils.AppUtils.getGender(gender);
        tv_title.setText(title + "  " + genderStr + "  " + age + "岁");
    }

    /**
     * Maps status to the visibility of the input bar, the accept/reject bar (ll_jz), the end
     * button and the time label, and sets the status text. It is also called after the main-suit
     * query changes status.
     */
    private void inputServiceStatus() {
        // Service types outside 0 to 4 leave the layout as inflated, apart from the browse-mode
        // override below.
        if (serviceType == 0 || serviceType == 1 || serviceType == 2 || serviceType == 3 || serviceType == 4) {
            switch (status) {
                case 0:
                    ll_input.setVisibility(View.GONE);
                    ll_jz.setVisibility(View.VISIBLE);
                    tv_right.setVisibility(View.GONE);
                    tv_status.setText("待接诊");
                    break;
                case 1:
                    ll_jz.setVisibility(View.GONE);
                    tv_status.setText("就诊中");
                    if (isMedShop) {
                        tv_right.setVisibility(View.GONE);
                    } else {
                        tv_right.setVisibility(View.VISIBLE);
                    }
                    ll_input.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ll_jz.setVisibility(View.GONE);
                    tv_status.setText("已完成");
                    tv_time.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);
                    ll_input.setVisibility(View.GONE);
                    if (isMedShop) {
                        tvQuickReply.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    ll_input.setVisibility(View.GONE);
                    ll_jz.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);
                    tv_time.setVisibility(View.GONE);
                    tv_status.setText("拒绝接诊");
                    break;
                case 4:
                    ll_input.setVisibility(View.GONE);
                    ll_jz.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);
                    tv_time.setVisibility(View.GONE);
                    tv_status.setText("爽约");
                    break;
                case 5:
                    ll_input.setVisibility(View.GONE);
                    ll_jz.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);
                    tv_time.setVisibility(View.GONE);
                    tv_status.setText("已取消");
                    break;
                default:
                    ll_input.setVisibility(View.GONE);
                    ll_jz.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);
                    // Unknown status values hide the whole notify bar as well as the controls.
                    frameStatus.setVisibility(View.GONE);
                    break;
            }
        }
        // Applied last on every call, so a browse-mode session stays read-only even when the
        // status would show controls.
        applyClinicBrowseMode();
    }

    /**
     * Hides every control that could send or change anything. It is called after each place that
     * makes those controls visible.
     */
    private void applyClinicBrowseMode() {
        if (!clinicBrowseMode) {
            return;
        }
        ll_input.setVisibility(View.GONE);
        ll_jz.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        tvQuickReply.setVisibility(View.GONE);
        tvFollowUpRx.setVisibility(View.GONE);
    }

    ClinicDetailEntity mClinicDetailEntity = null;

    /**
     * Only service types 1 and 2 have a clinic detail. The result is kept for the Rx action, the
     * end-consultation check and the apply-sheet action.
     */
    private void getDetailWithServiceType() {
        if (serviceType == 1 || serviceType == 2) {
            // The apply sheet may be created before or after this reply arrives, so the reply
            // updates an existing action and getActionList updates a new one from the stored
            // entity.
            mWyViewModel.findClinicDetailByInqId(clinicId, serviceId + "", (clinicDetailEntity) -> {
                mClinicDetailEntity = clinicDetailEntity;
                if (null != mApplySheetAction) {
                    mApplySheetAction.updateClinicDetail(clinicDetailEntity);
                }
                return null;
            });
        }
    }

    /**
     * Returns null until the clinic detail has arrived or when it has no inq part, so
     * ApplySheetAction can be built without an idcard.
     */
    private Member getClinicMember() {
        if (mClinicDetailEntity == null || mClinicDetailEntity.getInq()==null) {
            return null;
        }
        return mClinicDetailEntity.getInq().getMember();
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {

        com.blankj.utilcode.util.LogUtils.d("doBusiness 11");

        // Each joined call channel id starts server-side recording for this service through
        // recordVideo.
        LiveEventBus.get()
                .with("on_Join_Channel", Long.class)
                .observe(this, new androidx.lifecycle.Observer<Long>() {
                    @Override
                    public void onChanged(Long aLong) {
                        com.blankj.utilcode.util.LogUtils.d("ON_JOIN_CHANNEL doBusiness");
                        recordVideo(aLong.toString() + "");
                    }
                });

        // Registered here and unregistered in onDestroy, so the NIM observers follow the
        // activity's life.
        registerObservers(true);

        initRecycleView();
        initRefresh();
        // Outside pharmacy mode the accid must be fetched first and parseIntent runs from the
        // handler once that request finishes; pharmacy mode already has it from the extras.
        if (!isMedShop) {
            getWyAccid(serviceId);
        } else {
            parseIntent(inquiryType, wyaccid);
        }

        // Does nothing in pharmacy mode; otherwise it starts the waiting timer or shows the end
        // time, depending on status.
        getStatusTime(serviceId);
        // Receives texts posted by showAddQuickReplyDialog and saves each one as a quick reply on
        // the server, then shows a success dialog.
        LiveEventBus.get()
                .with(QUICK_REPLY_EVENT, String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        mWyViewModel.insertQuickReply(value, new Function1<String, Unit>() {
                            @Override
                            public Unit invoke(String s) {
                                StatusDialog.Companion.success("快捷回复添加成功", true, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        return null;
                                    }
                                });
                                return null;
                            }
                        });
                    }
                });

        // Loads the doctor's quick replies, lists their contents in a bottom sheet and sends the
        // selected one as a text message.
        tvQuickReply.click(new DrugTextView.Click() {
            @Override
            public void onClick() {

                // 快捷回复
                mWyViewModel.findQuickReplyPage(new Function1<RecordList<QuickReplyEntity>, Unit>() {
                    @Override
                    public Unit invoke(RecordList<QuickReplyEntity> quickReplyEntityRecordList) {
                        if (quickReplyEntityRecordList != null) {
                            ArrayList<QuickReplyEntity> list = quickReplyEntityRecordList.getRecords();
                            if (list != null) {
                                ArrayList<String> strings = new ArrayList<>();
                                for (QuickReplyEntity quickReplyEntity : list) {
                                    strings.add(quickReplyEntity.getContent());
                                }

                                com.blankj.utilcode.util.LogUtils.d("strings ： " + strings);

                                // A reply with an empty record list shows a failure notice instead
                                // of an empty sheet.
                                if (strings.isEmpty()){
                                    StatusDialog.Companion.fail("暂无快捷回复");
                                } else {

                                    BottomSheetDialogUtils.Companion.showButtonSelectDialogOnlyConent4Java(
                                            ImActivity.this,
                                            strings,
                                            new Function1<Integer, Unit>() {
                                                @Override
                                                public Unit invoke(Integer integer) {
                                                    com.blankj.utilcode.util.LogUtils.d("integer ： " + integer);
                                                    // The sheet reports the selected row's index, which
                                                    // matches the order of strings because both come
                                                    // from the same loop.
                                                    String msg = strings.get(integer);
                                                    // An empty clinicId lets sendMsg fall back to the
                                                    // activity's clinicId in pharmacy mode.
                                                    sendMsg(msg, "");
                                                    return null;
                                                }
                                            }
                                    );
                                }
                            }
                        }
                        return null;
                    }
                });


            }
        });
    }

    /**
     * The adapter must be configured with member, mode and listener before it is attached, because
     * rows are bound with these values.
     */
    private void initRecycleView() {
        messageListView.setLayoutManager(new LinearLayoutManager(this));
        // Asks parent views not to steal touch events from the message list.
        messageListView.requestDisallowInterceptTouchEvent(true);
        messageListView.addOnScrollListener(listener);
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new ImRcyAdapter(this);
        adapter.setMember(memberName, gender, age);
        adapter.setIsMedShop(isMedShop);
        adapter.setClinicBrowseMode(clinicBrowseMode);

        // Text and picture long presses share one handler; pictures pass null content, so only the
        // recall action is possible for them.
        adapter.setOnMessageLongClickListener(new ImRcyAdapter.OnMessageLongClickListener() {
            @Override
            public void onTextMessageLongClick(View anchorView, History.ObjectBean.ListBean listBean, String content) {
                handleMessageLongClick(anchorView, listBean, content);
            }

            @Override
            public void onPictureMessageLongClick(View anchorView, History.ObjectBean.ListBean listBean) {
                handleMessageLongClick(anchorView, listBean, null);
            }
        });

        // clinicId is absent or not numeric outside pharmacy mode, so the parse failure is logged
        // and the adapter is left without a clinic id.
        try {
            adapter.setClinicId(Long.valueOf(clinicId));
        } catch (Exception e){
            com.blankj.utilcode.util.LogUtils.e("clinicId : "+clinicId);
        }


        messageListView.setAdapter(adapter);
    }

    /**
     * Only the doctor's own messages react, and never in browse mode. Recallable messages within
     * the window get a popup with recall and, for text, quick reply; other text goes straight to
     * the quick-reply dialog.
     */
    private void handleMessageLongClick(View anchorView, History.ObjectBean.ListBean listBean, String content) {
        if (clinicBrowseMode || listBean == null || listBean.getChatDirection() != loginDoctor) {
            return;
        }

        boolean isSystemTxt = isSystemTextMessage(listBean);
        // Recall needs a message type of 0 or 1, a preClinicChat value other than 1 and a message
        // that is not a system text.
        boolean canRecall = isRecallSupportMessage(listBean)
                && listBean.getPreClinicChat() != 1
                && !isSystemTxt;
        boolean canQuickReply = !isSystemTxt && !TextUtils.isEmpty(content);

        // For example, a doctor's text sent 3 minutes ago fails the window check and falls through
        // to the add-quick-reply dialog.
        if (canRecall && isMessageInRecallWindow(listBean)) {
            showMessageActionPopup(anchorView, listBean, content);
        } else if (canQuickReply) {
            showAddQuickReplyDialog(content);
        }
    }

    /**
     * Message types 0 and 1 are the only ones the long-press menu offers to recall.
     */
    private boolean isRecallSupportMessage(History.ObjectBean.ListBean listBean) {
        return listBean.getMsgtype() == 0 || listBean.getMsgtype() == 1;
    }

    /**
     * Only type-0 messages with a body are parsed; a body that does not parse counts as a normal
     * message, not a system one.
     */
    private boolean isSystemTextMessage(History.ObjectBean.ListBean listBean) {
        if (listBean.getMsgtype() != 0 || TextUtils.isEmpty(listBean.getBody())) {
            return false;
        }
        try {
            BodyBean bodyBean = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(listBean.getBody()), BodyBean.class);
            return bodyBean != null && bodyBean.getIsSystemMsg() == 1;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The parsed create time is compared with System.currentTimeMillis, so it is used as epoch
     * milliseconds. A message created 90 s ago gives 90000, within the 120000 limit; null or
     * non-positive times are rejected.
     */
    private boolean isMessageInRecallWindow(History.ObjectBean.ListBean listBean) {
        Long createTime = TimeUtils.timeStrToSecond(listBean.getCreateTime());
        return createTime != null
                && createTime > 0
                && System.currentTimeMillis() - createTime <= MESSAGE_RECALL_LIMIT_MILLIS;
    }

    /**
     * Inflates the action bubble, wires recall and quick reply, then places it above the message,
     * or below it when there is no room, clamped to the window margins.
     */
    private void showMessageActionPopup(View anchorView, History.ObjectBean.ListBean listBean, String content) {
        if (anchorView == null) {
            return;
        }

        View popupView = getLayoutInflater().inflate(R.layout.nim_dialog_message_action, null);
        View ivArrowTop = popupView.findViewById(R.id.iv_arrow_top);
        View ivArrowBottom = popupView.findViewById(R.id.iv_arrow_bottom);
        // Starts true and only becomes false when the bubble fits above the message; it decides
        // which arrow image points at the message.
        boolean showBelow = true;
        // The focusable flag together with outside touch and a transparent background lets a tap
        // outside close the popup.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Elevation is only set on API 21 and above, where PopupWindow supports it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(dpToPx(8f));
        }

        popupView.findViewById(R.id.ll_revoke).setOnClickListener(v -> {
            popupWindow.dismiss();
            revokeMessage(listBean);
        });

        View layoutReply = popupView.findViewById(R.id.ll_quick_reply);
        // Pictures pass null content, so their popup shows only the recall entry.
        layoutReply.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        layoutReply.setOnClickListener(v -> {
            popupWindow.dismiss();
            showAddQuickReplyDialog(content);
        });

        View decorView = getWindow().getDecorView();
        // Before the first layout the decor view can report 0, so the screen size is used instead
        // for measuring and clamping.
        int windowWidth = decorView.getWidth() > 0 ? decorView.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int windowHeight = decorView.getHeight() > 0 ? decorView.getHeight() : getResources().getDisplayMetrics().heightPixels;
        popupView.measure(View.MeasureSpec.makeMeasureSpec(windowWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(windowHeight, View.MeasureSpec.AT_MOST));
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();
        int margin = dpToPx(12f);
        int gap = dpToPx(8f);

        int[] anchorLocation = new int[2];
        int[] decorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        decorView.getLocationOnScreen(decorLocation);
        // Subtracting the decor position converts screen coordinates into window coordinates,
        // which showAtLocation on the decor view expects.
        int anchorX = anchorLocation[0] - decorLocation[0];
        int anchorY = anchorLocation[1] - decorLocation[1];

        // 水平方向居中于消息，并限制在窗口边距内
        int x = anchorX + anchorView.getWidth() / 2 - popupWidth / 2;
        // At density 3, margin is 36 px. With anchorX 100, anchor width 200 and popup width 400, x
        // = 100 + 100 − 200 = 0, which is below 36 and so becomes 36; on a 1080 px window a right
        // edge beyond 1044 is pulled back instead.
        if (x < margin) {
            x = margin;
        } else {
            int maxRight = windowWidth - margin;
            if (x + popupWidth > maxRight) {
                x = maxRight - popupWidth;
            }
        }

        // 优先显示在消息上方，空间不足时显示在下方
        int y = anchorY - popupHeight - gap;
        // With gap 24 px, anchorY 50 and popup height 150, y = 50 − 150 − 24 = −124, below the
        // margin, so the popup goes under an 80 px message at 50 + 80 + 24 = 154 and shows the top
        // arrow.
        if (y < margin) {
            y = anchorY + anchorView.getHeight() + gap;
        } else {
            showBelow = false;
        }
        // The top arrow is shown when the popup sits below the message and the bottom arrow when
        // it sits above.
        ivArrowTop.setVisibility(showBelow ? View.VISIBLE : View.GONE);
        ivArrowBottom.setVisibility(showBelow ? View.GONE : View.VISIBLE);
        popupWindow.showAtLocation(decorView, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Rounds to the nearest pixel; for example 8 dp at density 2.75 gives 22 + 0.5 = 22.5, which
     * truncates to 22.
     */
    private int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Empty content only shows a toast. Otherwise the doctor confirms, and the text is posted on
     * QUICK_REPLY_EVENT so the doctor's observer saves it.
     */
    private void showAddQuickReplyDialog(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToastSafe("暂无可添加的快捷回复内容");
            return;
        }

        CommonDialog dialog = new CommonDialog(this, "提示", "确定添加为快捷回复内容么？", "确定", "取消", 3);
        dialog.show();
        dialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // Posting instead of calling the view model here keeps the save and its success
                // dialog in the single observer set up in doBusiness.
                LiveEventBus.get().with(QUICK_REPLY_EVENT).post(content);
                dialog.dismiss();
            }

            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Checks the recall rules again because time passes between opening the popup and tapping
     * recall, then asks the backend to recall the message while a loading dialog is shown.
     */
    private void revokeMessage(History.ObjectBean.ListBean listBean) {
        if (listBean == null
                || listBean.getChatDirection() != loginDoctor
                || !isRecallSupportMessage(listBean)
                || listBean.getPreClinicChat() == 1
                || isSystemTextMessage(listBean)) {
            ToastUtils.showShortToastSafe("该消息不支持撤回");
            return;
        }
        // A message that crosses the 2-minute mark while the popup is open is rejected here with
        // the over-time toast.
        if (!isMessageInRecallWindow(listBean)) {
            ToastUtils.showShortToastSafe("超过2分钟，不能撤回");
            return;
        }
        // The backend recall is addressed by msgId, so a message without one cannot be recalled.
        if (TextUtils.isEmpty(listBean.getMsgId())) {
            ToastUtils.showShortToastSafe("撤回失败");
            return;
        }

        // The loading dialog is dismissed in both callback branches. The row itself is only
        // removed when NIM delivers the revoke notification to revokeMessageObserver.
        StatusDialog.Companion.statusLoading("撤回中...");
        revokeBusinessMessage(listBean, new BusinessRevokeCallback() {
            @Override
            public void onSuccess() {
                StatusDialog.Companion.statusLoadingDismiss();
                ToastUtils.showShortToastSafe("撤回成功");
            }

            @Override
            public void onFailed(String message) {
                StatusDialog.Companion.statusLoadingDismiss();
                ToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? "撤回失败" : message);
            }
        });
    }

    /**
     * Sends the message id to the recall endpoint as an encrypted JSON envelope with the login
     * token. Response codes 0 and 1 count as success, 401 forces a new login, and any other code
     * passes the server message to the callback.
     */
    private void revokeBusinessMessage(History.ObjectBean.ListBean listBean, BusinessRevokeCallback callback) {
        boolean medShop = isMedShop;
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("msgId", listBean.getMsgId());

        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(builder.get())
                .setUri("/doctorapi/xk/medicalChat/recallMsg");

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            // Unlike the other requests in this class, code 0 also counts as
                            // success for recall.
                            if (code == 1 || code == 0) {
                                callback.onSuccess();
                            } else if (code == 401) {
                                com.health.commonlibrary.utils.AppUtils.reLogin();
                                callback.onFailed("撤回失败");
                            } else {
                                String msg = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                callback.onFailed(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailed("撤回失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callback.onFailed("撤回失败");
                    }
                });
    }

    /**
     * Lets revokeMessage react to the backend result without knowing the response format; onFailed
     * may receive an empty message, which is replaced with a default text.
     */
    private interface BusinessRevokeCallback {
        void onSuccess();

        void onFailed(String message);
    }

    /**
     * Ignores empty ids and "0", which is what String.valueOf gives for a message without a server
     * id, then remembers the id and removes its row.
     */
    private void markMessageRevoked(String msgId) {
        if (TextUtils.isEmpty(msgId) || TextUtils.equals("0", msgId)) {
            return;
        }
        // Stored before removal so a history reload that is already in flight also drops this
        // message when it arrives.
        revokedMsgIds.add(msgId);
        if (adapter != null) {
            adapter.removeItemDataByMsgId(msgId);
        }
    }

    /**
     * Removes null items, recalled messages and messages of the hidden tip type from a history
     * page in place, before it reaches the adapter.
     */
    private void filterHiddenMessages(List<History.ObjectBean.ListBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        // Walking from the end means a removal never shifts an index not yet visited; for example,
        // removing index 5 of 10 leaves indices 0 to 4 unchanged for the next checks.
        for (int i = list.size() - 1; i >= 0; i--) {
            History.ObjectBean.ListBean item = list.get(i);
            if (item == null || revokedMsgIds.contains(item.getMsgId()) || isFilteredMsgType(item)) {
                list.remove(i);
            }
        }
    }

    /**
     * A message is hidden when either its list-level type or the type inside its JSON body equals
     * the start-tip type; a body that fails to parse is kept.
     */
    private boolean isFilteredMsgType(History.ObjectBean.ListBean listBean) {
        if (listBean == null) {
            return false;
        }
        if (listBean.getMsgtype() == FILTERED_MSG_TYPE_START_TIP) {
            return true;
        }

        try {
            BodyBean bodyBean = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(listBean.getBody()), BodyBean.class);
            return bodyBean != null && bodyBean.getMsgType() == FILTERED_MSG_TYPE_START_TIP;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Decides whether an IM message belongs to this chat: it must be peer-to-peer, come from the
     * same accid when one is known, and carry this clinicId in pharmacy mode or this serviceId
     * otherwise.
     */
    private boolean isCurrentChatMessage(IMMessage message) {
        if (message == null || message.getSessionType() != SessionTypeEnum.P2P) {
            return false;
        }
        // With no accid yet, the session check is skipped and only the attachment decides.
        if (!TextUtils.isEmpty(wyaccid) && !TextUtils.equals(wyaccid, message.getSessionId())) {
            return false;
        }

        try {
            // When the attachment exists, its result is final; the session-id fallback below only
            // applies to messages without a usable attachment or whose attachment fails to parse.
            if (message.getAttachment() != null && message.getAttachment().toJson(true) != null) {
                BodyBean bodyBean = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(message.getAttachment().toJson(true)), BodyBean.class);
                if (isMedShop) {
                    return bodyBean.getClinicId() != null && TextUtils.equals(String.valueOf(bodyBean.getClinicId()), clinicId);
                }
                return bodyBean.getServiceId() != null && bodyBean.getServiceId() == serviceId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fallback: the message counts only when a known accid equals its session id.
        return !TextUtils.isEmpty(wyaccid) && TextUtils.equals(wyaccid, message.getSessionId());
    }

    /**
     * Each pull-down loads the next older page; MSG_HISTORY_1 later ends the refresh animation.
     */
    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page number is raised before the request and is not lowered again if the
                // request fails.
                pageNo++;
                getHistory(pageNo, pageSize);
            }
        });
    }

    /**
     * Runs on every return to the screen, so data changed elsewhere, such as a new prescription or
     * diagnosis, is reloaded.
     */
    @Override
    protected void onResume() {
        super.onResume();

        MediaManager.resume();
        // Resetting to page 1 makes the reply replace the list and scroll to the bottom instead of
        // prepending.
        pageNo = 1;
        getHistory(pageNo, pageSize);

        if (isMedShop) {
            // Pharmacy sessions take name, idcard, age, gender and drug type from the clinic
            // detail, which the title, the previous-prescription button and the follow-up Rx
            // action then use.
            mImMedShopStrategy.queryClinicAndRxDetail(clinicId, new Function1<MedShopClinicDetailEntity, Unit>() {
                @Override
                public Unit invoke(MedShopClinicDetailEntity medShopClinicDetailEntity) {
                    if (medShopClinicDetailEntity != null) {
                        Clinic clinic = medShopClinicDetailEntity.getClinic();
                        if (clinic!=null){
                            memberName= clinic.getName();// 姓名
                            idcard =clinic.getIdcard();
                            // Age arrives as a string; a value that does not parse keeps the
                            // previous age and is only logged.
                            if (clinic.getAge() != null) {
                                try {
                                    age = Integer.valueOf(clinic.getAge());// 年龄
                                    inputServiceTitle();
                                }catch (Exception e){
                                    com.blankj.utilcode.util.LogUtils.e("age String转int失败");
                                }
                            }
                            gender = clinic.getGender();
                            mDrugType = clinic.getDrugType();// 药品类型
                        }

                        String diseaseImages = clinic != null ? clinic.getDiseaseImages() : null;
                        // isSend limits the disease-image event to one post for the life of this
                        // activity instance, even though onResume runs many times.
                        if(!TextUtils.isEmpty(diseaseImages)&&!isSend){
                            LiveEventBus.get().with("MsgViewHolderPatientSay_images").post(diseaseImages);
                            isSend = true;
                        }

                        //重绘患者姓名
                        inputServiceTitle();
                    }
                    return null;
                }
            });
        } else {
            getDetailWithServiceType();
        }

    }

    /**
     * Forwards every result to the input panel first so its picture and camera actions get their
     * data, then handles the reject-reason screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (inputPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
        }
        // Result code 100 with this request code means a reason was chosen, which is sent as a
        // reject (operation 3).
        if (requestCode == REQUEST_CODE && resultCode == 100) {
            String reason = data.getStringExtra("reason");
            Log.i("reason--->", reason);
            getOperation(serviceId, 3, reason);
        }
    }

    ApplySheetAction mApplySheetAction = null; //申请单Action，用于更新诊断信息

    /**
     * Builds the NIM input panel the first time and reloads it with a new container on later
     * calls. In browse mode no panel exists, so shouldCollapseInputPanel and onDestroy skip it.
     */
    private void parseIntent(int inquiryType, String wyaccid) {

        if (clinicBrowseMode) {
            return;
        }

        SessionTypeEnum sessionType = SessionTypeEnum.P2P;
        Container container = new Container(this, wyaccid, sessionType, this);
        customization = new DefaultP2PSessionCustomization();

        // The action list is only built with the first panel, so a later call keeps the actions
        // chosen for the first inquiryType.
        if (inputPanel == null) {
            inputPanel = new InputPanel(isMedShop, container, getRootView(this), getActionList(inquiryType));

            inputPanel.setCustomization(customization);

            // Pharmacy sessions key the panel by clinic id, which must then be numeric or
            // Long.valueOf throws.
            if (isMedShop) {
                inputPanel.setServiceId(Long.valueOf(clinicId));
            } else {
                inputPanel.setServiceId(serviceId);
            }

            inputPanel.setRose(loginDoctor);

        } else {
            // Reuse keeps the existing panel and swaps in a container for the current accid.
            inputPanel.reload(container, customization);
        }
    }

    /**
     * The same observer instances are passed for register and unregister, which is what lets NIM
     * remove them in onDestroy.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeRevokeMessage(revokeMessageObserver, register);
    }

    /**
     * Converts a pushed IM message into a list row and appends it, handling only the first message
     * of each batch. Messages of other inquiries and hidden tip types are skipped, and any
     * exception is swallowed.
     */
    Observer<List<IMMessage>> incomingMessageObserver =
            new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> messages) {
                    try {
                        if (messages == null || messages.isEmpty()) {
                            return;
                        }
                        // Only index 0 is read, so any further messages in the same batch are not
                        // added here.
                        IMMessage message = messages.get(0);
                        //转化自定义消息体并update到adapter
                        History.ObjectBean.ListBean listBean = new History.ObjectBean.ListBean();

                        // A message without an attachment throws on getAttachment, which the
                        // surrounding catch swallows, so it is ignored like one with an empty
                        // attachment.
                        if (message.getAttachment().toJson(true) == null) {
                            return;
                        }

                        BodyBean body = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(message.getAttachment().toJson(true)), BodyBean.class);

                        // Messages without a serviceId are skipped, which includes pharmacy
                        // messages that only carry a clinic id.
                        if (body.getServiceId() == null) {
                            return;
                        }

                        //不是当前问诊的消息，不显示
                        if (body.getServiceId() != null && !body.getServiceId().equals(serviceId)) {
                            return;
                        }

                        //需要隐藏的消息类型不显示
                        if (body.getMsgType() == FILTERED_MSG_TYPE_START_TIP) {
                            return;
                        }

                        listBean.setBody(message.getAttachment().toJson(true));

                        // Direction value 0 maps to chatDirection 1, the loginDoctor value;
                        // anything else becomes 0, the patient side.
                        if (message.getDirect().getValue() == 0) {
                            listBean.setChatDirection(1);
                        } else {
                            listBean.setChatDirection(0);
                        }
                        // The server id becomes msgId, which is what the recall endpoint and the
                        // revoke observer match on.
                        listBean.setMsgId(message.getServerId() + "");
                        listBean.setDoctorId(body.getDoctorId());
                        listBean.setMemberId(body.getMemberId());
                        listBean.setMsgtype(body.getMsgType());
                        // The arrival time stands in for the create time, so the recall window of
                        // a live message starts when it reaches this device.
                        listBean.setCreateTime(TimeUtils.getDataNow2());

                        LogUtils.d("serviceTime body.getMsgType() : " + body.getMsgType());
                        // Types 6 and 11 close the screen with a toast instead of adding a row.
                        if (body.getMsgType() == 6 || body.getMsgType() == 11) {
                            ToastUtils.showShortToastSafe("问诊已结束");
                            finish();
                        } else {
                            // Type 4 switches the screen to the in-progress state, the same as a
                            // successful accept. It requests the end time and stops the waiting
                            // timer before the row is appended.
                            if (body.getMsgType() == 4) {
                                getStatusTime(serviceId);
                                status = 1;
                                tv_status.setText("就诊中");
                                ll_input.setVisibility(View.VISIBLE);
                                ll_jz.setVisibility(View.GONE);
                                if (isMedShop) {
                                    tv_right.setVisibility(View.GONE);
                                } else {
                                    tv_right.setVisibility(View.VISIBLE);
                                }
                                applyClinicBrowseMode();
                                handler.removeMessages(runTime);
                            }

                            // The row is added first and the scroll follows 200 ms later, after
                            // the adapter has laid it out.
                            adapter.addItemData(listBean);
                            handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM, 200);
                        }
                    } catch (Exception e) {

                    }
                }
            };

    /**
     * Removes a recalled message from the list when NIM reports the recall, after checking that it
     * belongs to this chat.
     */
    private Observer<RevokeMsgNotification> revokeMessageObserver = new Observer<RevokeMsgNotification>() {
        @Override
        public void onEvent(RevokeMsgNotification revokeMsgNotification) {
            if (revokeMsgNotification == null || !isCurrentChatMessage(revokeMsgNotification.getMessage())) {
                return;
            }
            // The id string matches the msgId built by incomingMessageObserver from the same
            // server id.
            markMessageRevoked(String.valueOf(revokeMsgNotification.getMessage().getServerId()));
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        MediaManager.pause();
    }

    /**
     * Unregisters the NIM observers and releases media so no callback reaches the destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaManager.release();
        registerObservers(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
    }

    /**
     * Called by the input panel before sending. Returning false in browse mode stops the send;
     * otherwise the attachment JSON is logged and sending continues.
     */
    @Override
    public boolean sendMessage(IMMessage msg) {
        if (clinicBrowseMode) {
            return false;
        }
        Log.i("--->", msg.getAttachment().toJson(true));
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        //滚动到底！
        handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM, 200);
    }

    /**
     * Collapses the panel without the flag set, and only if parseIntent has built one.
     */
    @Override
    public void shouldCollapseInputPanel() {
        if (inputPanel != null) {
            inputPanel.collapse(false);
        }
    }

    /**
     * Returning false switches off the NIM module's own long-press handling; long presses are
     * handled through the adapter listener instead.
     */
    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    /**
     * Returns the first child of the content frame, which is the inflated activity layout that the
     * input panel attaches to.
     */
    private View getRootView(Activity context) {
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Pharmacy sessions take their actions from ImMedShopStrategy; other sessions get picture,
     * camera, optional call, suggestion, apply sheet, education, Rx and follow-up actions, in the
     * order shown.
     */
    protected List<BaseAction> getActionList(int inquiryType) {
        List<BaseAction> actions = new ArrayList<>();
        com.blankj.utilcode.util.LogUtils.d("inquiryType : " + inquiryType);
        // 先判断是否是药店处方
        if (isMedShop) {
            actions.addAll(mImMedShopStrategy.getActionList(memberId, inquiryType, serviceType, gender, memberName, age, clinicId, serviceId));
        } else {
            // Inside this branch isMedShop is false, so every action built here receives serviceId
            // and never parses clinicId.
            ImageAction imageAction = new ImageAction(PrefUtils.getInstance().getDoctorId(), memberId, isMedShop ? Long.valueOf(clinicId) : serviceId, 1, isMedShop);
            actions.add(imageAction);

            PhotographAction photographAction = new PhotographAction(PrefUtils.getInstance().getDoctorId(), memberId, isMedShop ? Long.valueOf(clinicId) : serviceId, 1, isMedShop);
            actions.add(photographAction);

            // One flag from Constants hides call, video and education actions together.
            if (!Constants.isGoneTelVideoArticle()) {
                AVChatAction avChatAction = new AVChatAction(inquiryType, AVChatType.AUDIO, PrefUtils.getInstance().getDoctorId(), memberId, isMedShop ? Long.valueOf(clinicId) : serviceId, serviceType, memberName, isMedShop);
                actions.add(avChatAction);

                AVChatAction videoAction = new AVChatAction(inquiryType, AVChatType.VIDEO, PrefUtils.getInstance().getDoctorId(), memberId, isMedShop ? Long.valueOf(clinicId) : serviceId, serviceType, memberName, isMedShop);
                actions.add(videoAction);
            }

            //建议患者
            SuggestAction suggestAction = new SuggestAction(serviceType, serviceId, memberName,
                    gender, age, isMedShop);
            actions.add(suggestAction);


            // The apply sheet is built with whatever clinic detail has arrived so far, and
            // getDetailWithServiceType updates it when the reply comes later.
            if (serviceType == 1 || serviceType == 2) {
                //申请单
                Member clinicMember = getClinicMember();
                mApplySheetAction = new ApplySheetAction(
                        serviceType,
                        serviceId,
                        clinicId,
                        memberId,
                        memberName,
                        clinicMember == null ? null : clinicMember.getIdcard(),
                        gender,
                        age,
                        clinicMember);

                if (null != mClinicDetailEntity) {
                    mApplySheetAction.updateClinicDetail(mClinicDetailEntity);
                }

                actions.add(mApplySheetAction);
            }

           if(!Constants.isGoneTelVideoArticle()){
                //宣教
                PropagandaEduAction propagandaEduAction = new PropagandaEduAction(PrefUtils.getInstance().getDoctorId(), memberId, serviceId);
                actions.add(propagandaEduAction);
            }


            if (serviceType == 1 || serviceType == 2) {
                // The prescription action runs this check on each click. It needs a clinic detail
                // with either a Western ICD diagnosis, or both TCM disease and TCM syndrome,
                // before doOperate is called.
                actions.add(new RxAction(serviceType, serviceId, new Function1<RxAction, Unit>() {


                    @Override
                    public Unit invoke(RxAction rxAction) {

                        // No detail yet, for example when the query has not returned, shows the
                        // diagnosis requirement instead of opening the prescription.
                        if (mClinicDetailEntity == null) {
                            StatusDialog.Companion.fail("请填写西医ICD-10诊断，或同时填写中医辨病和中医辨证");
                        } else {
                            rxAction.setHospitalId(mClinicDetailEntity.getHospitalId());

                            // For example, no ICDs, TCM diseases present and TCM syndromes empty
                            // gives one toast asking for the TCM syndrome; with all three empty a
                            // single combined toast is shown.
                            if (CollectionUtils.isEmpty(mClinicDetailEntity.getIcds())
                                    && (CollectionUtils.isEmpty(mClinicDetailEntity.getTcmDiseases())
                                    || CollectionUtils.isEmpty(mClinicDetailEntity.getTcmSyndromes()))) {
                                boolean isICDsEmpty = CollectionUtils.isEmpty(mClinicDetailEntity.getIcds());
                                boolean isTcmDiseasesEmpty = CollectionUtils.isEmpty(mClinicDetailEntity.getTcmDiseases());
                                boolean isTcmSyndromesEmpty = CollectionUtils.isEmpty(mClinicDetailEntity.getTcmSyndromes());
                                if (isICDsEmpty && (isTcmDiseasesEmpty || isTcmSyndromesEmpty)) {
                                    if (isICDsEmpty && isTcmDiseasesEmpty && isTcmSyndromesEmpty) {
                                        ToastUtils.showShortToast("请先在病历中添加西医ICD-10诊断或中医辨病、中医辨证");
                                    } else {
                                        if (isICDsEmpty) {
                                            if (isTcmDiseasesEmpty) {
                                                ToastUtils.showShortToast("请先在病历添加中医辨病");
                                            }
                                            if (isTcmSyndromesEmpty) {
                                                ToastUtils.showShortToast("请先在病历添加中医辨证");
                                            }
                                        }
                                    }
                                }
                            } else {
                                // The first flag tells the action whether a Western or TCM
                                // prescription already exists; the others report which diagnosis
                                // lists are empty.
                                rxAction.doOperate(
                                        CollectionUtils.isNotEmpty(mClinicDetailEntity.getRxList()) || CollectionUtils.isNotEmpty(mClinicDetailEntity.getRxZyList()),
                                        CollectionUtils.isEmpty(mClinicDetailEntity.getIcds()),
                                        CollectionUtils.isEmpty(mClinicDetailEntity.getTcmDiseases()),
                                        CollectionUtils.isEmpty(mClinicDetailEntity.getTcmSyndromes())
                                );
                            }
                        }


                        return null;
                    }
                }));
                //随访续方
                FollowUpAction followUpAction = new FollowUpAction(serviceType, serviceId);
                actions.add(followUpAction);
            }

            // Extra actions from the session customization come last, after the activity's own
            // actions.
            if (customization != null && customization.actions != null) {
                actions.addAll(customization.actions);
            }
        }

        return actions;
    }

    /**
     * Requests one page of chat history, keyed by clinicId in pharmacy mode or by serviceId
     * otherwise, and hands the decrypted result to the handler: page 1 replaces the list and
     * scrolls to the bottom, later pages are prepended.
     */
    private void getHistory(int pageNo, int pageSize) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("pageNo", pageNo);
        builder.append("pageSize", pageSize);
        // The two modes use different endpoints and keys; only the serviceId history supports the
        // chatId cursor taken from lastId.
        if (isMedShop) {
            builder.append("clinicId", clinicId);
        } else {
            builder.append("serviceId", serviceId);
            //加入lastId
            if (lastId > 0 && pageNo > 1) {
                builder.append("chatId", lastId);
            }
        }

        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(builder.get())
                .setUri(isMedShop ? "/doctorapi/xk/medicalChat/findChatPage" : "/doctorapi/xk/doctor/chat/findWxChatPage");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {

                            LogUtils.printJson("--->", response.body(), "History");

                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            // The object field arrives encrypted and is replaced in place with its
                            // decrypted form before the response is mapped to History.
                            jsonObject.add("object", EncryptUtils.deObject(jsonObject, "object"));
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            String msg = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                            if (code == 1) {
                                history = GsonUtils.JsonObjectToBean(jsonObject, History.class);
                                //刷新——先加载数据再滚动
                                if (pageNo > 1) {
                                    // pageNo here is the method argument captured by the callback,
                                    // not the field, so a refresh started while another is in
                                    // flight is still routed by its own page.
                                    handler.sendEmptyMessage(MSG_HISTORY_1);
                                    handler.sendEmptyMessageDelayed(LV_SCROLL_POS, 200);
                                } else {
                                    handler.sendEmptyMessage(MSG_HISTORY_0);
                                    handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM, 200);
                                }
                            } else if (code == 401) {
                                com.health.commonlibrary.utils.AppUtils.reLogin();
                            } else {
                                Toast.makeText(ImActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * In browse mode every view except back is ignored. The end button asks for confirmation,
     * accept sends operation 1, and reject opens the reason list first.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (clinicBrowseMode && viewId != R.id.iv_back) {
            return;
        }
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_right) {
            // 判断是否为健康档案
            final String text = tv_right.getText().toString();
            // The end button does nothing when its text reads as the health-record label.
            if ("健康档案".equals(text)) {
                return;
            }
            // 问诊结束时的处方集合
            if (mClinicDetailEntity != null) {
                // When the clinic detail is known but has no prescriptions, the doctor must
                // confirm ending without a prescription; without any detail, the plain
                // confirmation below is shown.
                List<Rx> rxList = mClinicDetailEntity.getRxList();
                if (Objects.isNull(rxList) || rxList.isEmpty()) {
                    new AlertDialog.Builder(this)
                            .setTitle("温馨提示")
                            .setMessage("您还未开处方，是否确认结束问诊？")
                            .setPositiveButton("确认", (__, ___) -> {
                                // 结束问诊
                                finishZX();
                            })
                            .setNegativeButton("取消", null)
                            .show();
                    return;
                }
            }
            // Both confirmation paths lead to finishZX, which calls the end-service endpoint.
            CommonDialog dialog1 = new CommonDialog(this, "确认结束本次问诊？", "确定", "取消", 1);
            dialog1.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    dialog1.cancel();
                    finishZX();
                }

                @Override
                public void doCancel() {
                    dialog1.cancel();
                }
            });
            dialog1.show();
        } else if (viewId == R.id.tv_accept) {
            getOperation(serviceId, 1, null);
        } else if (viewId == R.id.tv_cancel) {
            // The reason is returned through onActivityResult, which sends the reject.
            Intent intent = new Intent();
            intent.setClass(ImActivity.this, ReasonListActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Uploads signature results for a prescription sign job and, on code 1, ends the consultation
     * through finishZX; the loading dialog is closed in onFinish on every outcome.
     */
    private void uploadRxSignJobResultV2(String msspId, String cert, List<CaSignData> caSignData) {
        showLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("msspId", msspId);
        params.put("cert", cert);
        params.put("jobs", caSignData);

        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri(DConstants.RX_SIGN_JOB_RESULT_V2)
                .setBody(params);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                            if (code == 1) {
                                finishZX();
                            } else {
                                ToastUtils.showShortToast(message);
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
     * Ends the consultation on the server while a loading dialog shows. Code 1 closes the screen,
     * code 2 asks for a consultation suggestion first, and 401 forces a new login.
     */
    private void finishZX() {
        showLoadingDialog();

        JsonObject object = new JsonObject();
        object.addProperty("serviceId", serviceId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/inq/endService")
                .setBody(object);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            String msg = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                            if (code == 1) {
                                finish();
                            } else if (code == 2) {
                                CommonDialog dialog = new CommonDialog(ImActivity.this, "请给出问诊建议", "问诊建议", "继续咨询", 1);
                                dialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                                    @Override
                                    public void doConfirm() {
                                        dialog.cancel();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("serviceType", serviceType);
                                        bundle.putLong("serviceId", serviceId);
                                        bundle.putString("memberName", memberName);
                                        bundle.putInt("gender", gender);
                                        bundle.putInt("age", age);
                                        ARouterUtils.navigation("/home/ConsultSuggestActivity", bundle);
                                    }

                                    @Override
                                    public void doCancel() {
                                        dialog.cancel();
                                    }
                                });
                                dialog.show();
                            } else if (code == 401) {
                                com.health.commonlibrary.utils.AppUtils.reLogin();
                            } else {
                                Toast.makeText(ImActivity.this, msg, Toast.LENGTH_SHORT).show();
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

    //1、接诊；3、拒绝接诊
    private void getOperation(long serviceId, int operation, String reason) {
        // Sends accept (1) or reject (3) with an optional reason. On success, accept switches the
        // screen to the in-progress state and reject closes it after one second.
        showLoadingDialog();

        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("status", operation);
        // An empty reason is left out of the request body.
        if (!TextUtils.isEmpty(reason)) {
            builder.append("reason", reason);
        }
        builder.append("serviceId", serviceId);

        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(builder.get())
                .setUri("/doctorapi/xk/inq/inqReceiveTreatment");

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        closeLoadingDialog();

                        // A response that fails to parse keeps code 0, so it falls to the toast
                        // branch with the text "fail".
                        int code = 0;
                        String message;
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                        } catch (Exception e) {
                            e.printStackTrace();
                            message = "fail";
                        }

                        if (code == 1) {
                            if (operation == 1) {
                                status = 1;
                                tv_status.setText("就诊中");
                                ll_input.setVisibility(View.VISIBLE);
                                ll_jz.setVisibility(View.GONE);
                                if (isMedShop) {
                                    tv_right.setVisibility(View.GONE);
                                } else {
                                    getStatusTime(serviceId);
                                    tv_right.setVisibility(View.VISIBLE);
                                }
                            } else if (operation == 3) {
                                // The one-second delay gives the screen time to show before it
                                // closes.
                                tv_right.postDelayed(() -> finish(), 1000);
                            }

                            applyClinicBrowseMode();
                            // Stops the waiting timer started for status 0, since the consultation
                            // is no longer waiting.
                            handler.removeMessages(runTime);

                        } else if (code == 401) {
                            com.health.commonlibrary.utils.AppUtils.reLogin();
                        } else {
                            Toast.makeText(ImActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Fetches the service time for non-pharmacy sessions and uses it according to the current
     * status: status 0 starts the elapsed timer, status 1 shows the automatic end time, and other
     * statuses clear the label.
     */
    private void getStatusTime(long serviceId) {

        if (isMedShop) {
            return;
        }

        JsonObject object = new JsonObject();
        object.addProperty("serviceId", serviceId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/inq/findServiceStartTime")
                .setBody(object);

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject bean = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(bean, "code").getAsInt();

                            if (code == 1) {
                                JsonObject jsonObject = EncryptUtils.deObject(bean, "object");
                                time = GsonUtils.getKeyValue(jsonObject, "time").getAsLong();
                                LogUtils.d("serviceTime status : " + status);
                                switch (status) {
                                    case 0:
                                        // The first tick runs at once; each tick then schedules
                                        // the next one a second later.
                                        handler.sendEmptyMessage(runTime);
                                        break;
                                    case 1:
                                        LogUtils.d("serviceTime status : " + TimeUtils.getTimeDiff(time, 1) + "后将结束问诊");
                                        tv_time.setText(com.blankj.utilcode.util.TimeUtils.date2String(new Date(time), "yyyy-MM-dd HH:mm") + " 后自动结束问诊");
                                        // When TimeUtils.getTimeDiff returns text with a minus
                                        // sign the end time is treated as past and the label is
                                        // hidden.
                                        if (TimeUtils.getTimeDiff(time, 1).contains("-")) {
                                            tv_time.setVisibility(View.GONE);
                                        }
                                        break;
                                    default:
                                        tv_time.setText("");
                                        break;
                                }
                            } else if (code == 401) {
                                com.health.commonlibrary.utils.AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取患者的 accid 和问诊类型
    private void getWyAccid(long serviceId) {
        // Looks up the patient's IM accid and the inquiry type for a service; the handler then
        // builds the input panel from them in parseIntent.
        JsonObject object = new JsonObject();
        object.addProperty("serviceId", serviceId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(object)
                .setUri("/doctorapi/xk/inq/findPersonWyAccidByService");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The lookup only runs outside pharmacy mode, so this check repeats the
                        // caller's condition.
                        if (!isMedShop) {
                            try {
                                JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                                int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();

                                if (code == 1) {
                                    JsonObject object = EncryptUtils.deObject(jsonObject, "object");
                                    inquiryType = GsonUtils.getKeyValue(object, "inquiryType").getAsInt();
                                    // A reply without wyaccid leaves the accid unset, and
                                    // parseIntent then builds a container with a null account.
                                    if (object.has("wyaccid")) {
                                        wyaccid = GsonUtils.getKeyValue(object, "wyaccid").getAsString();
                                        mUserModel.imAccid = wyaccid;
                                    }

                                } else if (code == 401) {
                                    com.health.commonlibrary.utils.AppUtils.reLogin();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish also runs after errors, so the panel is built even when the
                        // lookup fails.
                        handler.sendEmptyMessage(WyACCID);
                    }
                });
    }

    /**
     * 录制视频开始
     */
    private void recordVideo(String cid) {
        // Asks the server to record the call on channel cid for this service; the path carries
        // both ids and the response is not used.
        com.blankj.utilcode.util.LogUtils.d("doBusiness recordVideo");
        JsonObject object = new JsonObject();
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(object)
                .setUri(DConstants.RECORD_VIDEO + "/" + cid + "/" + serviceId);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Each first touch hides the soft keyboard through AppUtils before the event is dispatched
     * normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            com.health.commonlibrary.utils.AppUtils.hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows a PIN entry dialog; both buttons only cancel it.
     */
    private void showCaPinDialog() {
        CommonDialog inputPin = new CommonDialog(this, "请输入签名PIN码!", "确定", "取消", 9);
        inputPin.show();
        inputPin.setOnClickListener(new CommonDialog.ClickListenerInterface2() {
            @Override
            public void doConfirm(EditText et) {
                inputPin.cancel();
            }

            @Override
            public void doCancel() {
                inputPin.cancel();
            }
        });
    }

    /**
     * Set once the disease images have been posted from onResume, so they are not posted again.
     */
    boolean isSend = false;

    /**
     * Sends a text message through the backend rather than through the NIM SDK, with a loading
     * dialog shown until the request finishes; browse mode blocks it.
     */
    private void sendMsg(String msg, String clinicId) {
        if (clinicBrowseMode) {
            return;
        }
        StatusDialog.Companion.statusLoading("发送中...");

        JsonObject object = new JsonObject();
        object.addProperty("msg", msg);
        object.addProperty("direction", 1);
        object.addProperty("msgType", 0);
        object.addProperty("ope", 0);
        if (isMedShop) {
            // An empty argument falls back to the activity's clinicId, which is what the
            // quick-reply path relies on.
            if (!TextUtils.isEmpty(clinicId)) {
                object.addProperty("clinicId", clinicId);
            } else {
                object.addProperty("clinicId", this.clinicId);
            }
        } else {
            object.addProperty("serviceId", clinicId);
            object.addProperty("serviceType", serviceType);
        }

        //标记提交了处方
        if (TextUtils.equals(getResources().getString(R.string.remind_submit_rx), msg)) {
            // A message equal to the submit-prescription reminder string is flagged as finishing
            // the prescription.
            object.addProperty("rxFinishedFlag", 1);
        }


        JsonObjectBuilder builder = new JsonObjectBuilder();
        // The message object is serialised to a JSON string and wrapped in a one-element array
        // under vo.
        builder.append("vo", GsonUtils.ListToJsonArray(Arrays.asList(GsonUtils.toJsonString(object))));

        // This request sets params instead of a body, unlike the other calls in this class.
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri(isMedShop ? "/doctorapi/xk/medicalChat/doctorSendMsg" : "/doctorapi/xk/doctor/chat/doctorSendMsg")
                .setParams(builder.get());

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            // Only failures are reported; a successful send adds nothing to the
                            // list here and relies on history reloads or pushed messages.
                            if (code == 401) {
                                com.health.commonlibrary.utils.AppUtils.reLogin();
                            } else if (code != 1) {
                                String msg = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                Toast.makeText(ImActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Dismissed in onFinish so the loading dialog also closes after network
                        // errors.
                        StatusDialog.Companion.statusLoadingDismiss();
                    }
                });
    }

    /**
     * Fetches patient name, age and status for a service when the launch extras had no name, then
     * redraws status, title and the time label.
     */
    private void queryMsgMSByServiceId(long serviceId) {
        JsonObject object = new JsonObject();
        object.addProperty("serviceId", serviceId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/inq/findMainsuitByServiceId")
                .setBody(object);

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
                                JsonObject object = EncryptUtils.deObject(jsonObject, "object");
                                String json = object.toString();
                                com.blankj.utilcode.util.LogUtils.d("queryByServiceId json : " + json);
                                FindMainSuitEntity findMainSuitEntity = com.blankj.utilcode.util.GsonUtils.fromJson(json, FindMainSuitEntity.class);
                                com.blankj.utilcode.util.LogUtils.d("queryByServiceId findMainSuitEntity : " + findMainSuitEntity);
                                // Age and status arrive as strings; a value that does not parse
                                // throws into the catch below, which skips the redraw.
                                memberName = findMainSuitEntity.getName();
                                age = Integer.valueOf(findMainSuitEntity.getAge());
                                status = Integer.valueOf(findMainSuitEntity.getStatus());
                                // 刷新标题
                                inputServiceStatus();
                                // getStatusTime is called again because status may have changed
                                // from the initial extra.
                                inputServiceTitle();
                                getStatusTime(serviceId);
                            } else if (code == 401) {
                                com.health.commonlibrary.utils.AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * These three hooks of BaseStatusAty all return true for this screen's status-bar setup.
     */
    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }


}
