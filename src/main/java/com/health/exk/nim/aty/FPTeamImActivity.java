/*
 * Shows the chat for one family doctor contract and keeps the view in step with the server and
 * with live IM messages. doBusiness reads the contract fields from the intent, builds the input
 * panel and registers the incoming-message observer, then sets up the views, list and
 * pull-to-refresh. History pages come back through an encrypted POST, are stored in the shared
 * history field, and are applied on the main thread by handler messages, with the scroll posted
 * 200 ms later. Consultation state comes from the room status request: setChatOpenStatus shows the
 * open layout and closeChat shows the waiting one. The reply button's visibility then serves as
 * the open flag that isChatOpen reads.
 */
package com.health.exk.nim.aty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.FamilyDoctorMessage;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.repository.MessageRepository;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.StatusBarUtil;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.action.PerformanceExecutionAction;
import com.health.exk.nim.action.PropagandaEduAction;
import com.health.exk.nim.action.TeamImageAction;
import com.health.exk.nim.action.TeamPhotographAction;
import com.health.exk.nim.adapter.FPTeamRcyAdapter;
import com.health.exk.nim.bean.ChatStatusResult;
import com.health.exk.nim.bean.TeamBodyBean;
import com.health.exk.nim.bean.TeamHistory;
import com.health.exk.nim.config.MediaManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.FPTeamInputPanel;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FPTeamImActivity extends BaseStatusAty implements ModuleProxy, View.OnClickListener {
    /**
     * Code passed by the input panel's send-success listener that closes this screen. Code 1 from
     * the same listener reloads the first page instead.
     */
    public static final int FROM_OUT_HOSPITAL_PERFORMANCE_EXECUTION_ATY = 5;
    /**
     * Handler codes: MSG_HISTORY_0 replaces the list with the first page, and MSG_HISTORY_1
     * prepends an older page above the current items.
     */
    private final static int MSG_HISTORY_0 = 1001;
    private final static int LV_SCROLL_BOTTOM = 1002;
    private final static int LV_SCROLL_POS = 1003;
    private final static int MSG_HISTORY_1 = 1004;
    /**
     * onActivityResult only logs the reason when this request code arrives with result code 100.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * pageSize is used by pull-to-refresh. The resume and send-success reloads pass a literal 10
     * instead.
     */
    private int pageSize = 10;
    /**
     * Pull-to-refresh increments pageNo. onResume and a successful send reset it to 1.
     */
    private int pageNo = 1;
    private SessionCustomization customization;
    private FPTeamInputPanel inputPanel;
    private RecyclerView messageListView;
    private FPTeamRcyAdapter adapter;

    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;
    private LinearLayout ll_input;
    private RefreshLayout refreshLayout;
    private LinearLayout replayTopLayout;
    private TextView replayBtn;
    private TextView tipText;
    private TextView statusText;
    private long contractId;
    private String memberName;
    /**
     * These defaults survive only when the intent carries no extras at all. With extras present, a
     * missing roomId or teamId becomes 0.
     */
    private int roomId = 1;
    private int teamId = 1;
    /**
     * Stays 2 unless a liveType extra is present. Value 2 hides the performance execution action
     * and enables read reporting, and value 3 skips the room status request.
     */
    private int liveType = 2;
    private int contractStatus;
    private int gender;
    private int age;


    /**
     * Holds the last successful history response. It is written by the network callback and read
     * later by the handler, so each handler message acts on whichever page arrived last.
     */
    private TeamHistory history;
    /**
     * roomWordsId of the last item of the first page. getHistory sends it as an anchor for pages
     * after the first, and only while it is above 0.
     */
    private long lastId;
    /**
     * Built on the thread that constructs the activity and returns true, so every message is
     * consumed here. This is how network callbacks hand list updates to the UI.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HISTORY_0:
                    if (history.getObject() != null) {
                        adapter.setData(history.getObject().getList());
                        if (adapter.getItemCount() > 0) {
                            // Uses the list's final entry. For example, with 10 items it reads
                            // index 9.
                            lastId = history.getObject().getList().get(adapter.getItemCount() - 1).getRoomWordsId();
                        }
                    }

                    break;
                case LV_SCROLL_BOTTOM:
                    messageListView.scrollToPosition(adapter.getBottomDataPosition());
                    adapter.notifyDataSetChanged();
                    LogUtils.d("LV_SCROLL_BOTTOM isChatOpen : " + isChatOpen());
                    // Marks messages as read only while the chat is open, that is, while the reply
                    // button is gone.
                    if (isChatOpen()) {
                        uploadRead();
                    }

                    break;
                case LV_SCROLL_POS:
                    // Scrolls to the position equal to the size of the prepended older page. After
                    // 10 older items are prepended, position 10 is the item that sat at the top
                    // before the load.
                    messageListView.scrollToPosition(history.getObject().getList().size());
                    adapter.notifyDataSetChanged();
                    break;
                case MSG_HISTORY_1:
                    // Stops the pull-to-refresh header even when the older page is empty or
                    // missing.
                    refreshLayout.finishRefresh();
                    if (history.getObject() != null) {
                        adapter.addHeaderData(history.getObject().getList());
                    }
                    break;

                default:
                    break;
            }
            return true;
        }
    });

    @Override
    protected int bindLayout() {
        return R.layout.nim_activity_fp_team_im;
    }


    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            contractId = getIntent().getLongExtra("contractId", 0);
            contractStatus = getIntent().getIntExtra("contractStatus", 0);
            memberName = getIntent().getStringExtra("memberName");
            roomId = getIntent().getIntExtra("roomId", 0);
            teamId = getIntent().getIntExtra("teamId", 0);
            gender = getIntent().getIntExtra("gender", 0);
            age = getIntent().getIntExtra("age", 0);
            // Checked separately so that a missing key keeps the default of 2 instead of becoming
            // 0.
            if (getIntent().hasExtra("liveType"))
                liveType = getIntent().getIntExtra("liveType", 0);
        }
        // parseIntent must come after the extras are read, because the input panel and its actions
        // capture contractId and liveType. initView calls setFamilyDoctor, which needs the reply
        // button and input bar, so the views must be bound before any status response can arrive.
        parseIntent();
        initView();
        initRecycleView();
        initRefresh();
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        replayTopLayout = $(R.id.replay_top_layout);
        replayBtn = $(R.id.replay_btn);
        tipText = $(R.id.tip_text);
        statusText = $(R.id.status_text);
        tv_right.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        replayBtn.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_fp_group);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right.setCompoundDrawables(drawable, null, null, null);
        ll_input = findViewById(R.id.messageActivityBottomLayout);
        // Shifts the input bar up by half the status bar height.
        int h = StatusBarUtil.getStatusBarHeight(this) / 2;
        ll_input.animate().translationY(-h);

        refreshLayout = findViewById(R.id.refreshLayout);
        messageListView = findViewById(R.id.messageListView);
        // The name is cut to 9 by subStringCN, then followed by the gender text and the age with
        // the 岁 suffix. Age 35 gives "35岁" at the end.
        tv_title.setText(FormatUtils.subStringCN(memberName, 9) + "  " + AppUtils.getGender(gender) + " " + age + "岁");
        setFamilyDoctor();
    }

    /**
     * Open state is not stored separately. setChatOpenStatus and the liveType 3 branch hide the
     * reply button, and closeChat shows it again.
     */
    private boolean isChatOpen() {
        return View.GONE == replayBtn.getVisibility();
    }

    /**
     * Asks the repository with type 14 for this contract. An empty result shows "0条未读", otherwise
     * the first entry's num is shown.
     */
    private void getUnRead() {
        MessageRepository.getSecondMessageListByContractId(14, (int) contractId, new MessageRepository.MessageRepositoryCallBack() {
            @Override
            public void requestComplete(List<FamilyDoctorMessage> dataList, String msg) {
                if (dataList.isEmpty()) {
                    tipText.setText("0条未读");
                } else
                    tipText.setText(dataList.get(0).getNum() + "条未读");
            }
        });
    }

    /**
     * Only the doctor whose id matches the one who started the reply sees the top bar and the
     * end-consultation label. Other doctors get the input bar without the bar. In both cases the
     * reply button is hidden, which marks the chat as open.
     */
    private void setChatOpenStatus(int docId) {
        if (docId == PrefUtils.getInstance().getDoctorId()) {
            replayTopLayout.setVisibility(View.VISIBLE);
            tipText.setText("咨询完记得结束，才有能计算工作量哦！");
            statusText.setText("回复中");
            // onClick compares tv_right's text with this exact string to decide between ending the
            // chat and opening the sign page, so the two must match.
            tv_right.setText("结束咨询");
            tv_right.setCompoundDrawables(null, null, null, null);
        } else {
            replayTopLayout.setVisibility(View.GONE);
        }
        replayBtn.setVisibility(View.GONE);
        ll_input.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the screen back in the waiting state. Clearing the right label and restoring the group
     * icon makes tv_right navigate again instead of ending the chat.
     */
    private void closeChat() {
        tv_right.setText("");
        getUnRead();
        statusText.setText("待回复");
        replayBtn.setVisibility(View.VISIBLE);
        ll_input.setVisibility(View.GONE);
        replayTopLayout.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_fp_group);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right.setCompoundDrawables(drawable, null, null, null);
    }

    private void initRecycleView() {
        messageListView.setLayoutManager(new LinearLayoutManager(this));
        messageListView.requestDisallowInterceptTouchEvent(true);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //不做处理
                        break;
                    default:
                        //非SCROLL_STATE_IDLE状态就收起输入面板
                        shouldCollapseInputPanel();
                        break;
                }
            }
        });
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter is created here, and the handler and incoming-message observer both depend
        // on it. It must exist before any history or message reaches them.
        adapter = new FPTeamRcyAdapter(this);
        adapter.setContractStatus(contractStatus);
        messageListView.setAdapter(adapter);

    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pre-increment, so the first pull requests page 2, which getHistory anchors with
                // lastId.
                getHistory(++pageNo, pageSize);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
        // Every return to the screen reloads page 1, which replaces the adapter data through
        // MSG_HISTORY_0 and resets paging.
        pageNo = 1;
        getHistory(pageNo, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the input panel first, whatever the request code, before this
        // screen's own check.
        inputPanel.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == 100) {
            Log.i("reason--->", data.getStringExtra("reason"));
        }
    }

    private void parseIntent() {
        // The session id is the contract id as a string with the Team session type, and this
        // activity acts as the module proxy.
        Container container = new Container(this, contractId + "", SessionTypeEnum.Team, this);
        // customization must be set before getActionList runs in the panel constructor, so its
        // actions are appended.
        customization = new DefaultP2PSessionCustomization();
        if (inputPanel == null) {
            inputPanel = new FPTeamInputPanel(container, getRootView(this), getActionList());
            inputPanel.setCustomization(customization);
            inputPanel.setContractId(contractId);
            inputPanel.setLiveType(liveType);
        } else {
            inputPanel.reload(container, customization);
        }

        inputPanel.setSendMessageSuccessListener(new FPTeamInputPanel.SendMessageSuccessListener() {
            @Override
            public void onSendMessageSuccessListener(String msgContent, int code) {
                // Code 1 reloads from page 1 so the sent message appears. Code 5 closes the
                // screen.
                if (code == 1) {
                    pageNo = 1;
                    getHistory(pageNo, 10);
                } else if (code == FROM_OUT_HOSPITAL_PERFORMANCE_EXECUTION_ATY) {
                    finish();
                }
            }
        });
        // Registered once here and unregistered in onDestroy. The two calls must stay paired so
        // the observer does not outlive the activity.
        registerObservers(true);
    }

    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
    }

    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            try {
                if (messages == null || messages.isEmpty())
                    return;

                LogUtils.d("LV_SCROLL_BOTTOM isChatOpen get message");

                // Only the first message of each batch is examined. Any others in the same batch
                // are not shown.
                IMMessage message = messages.get(0);
                TeamBodyBean bean = new TeamBodyBean();
                TeamBodyBean ttt;
                try {
                    // Attachments without a msgType key are ignored, as are attachments whose JSON
                    // fails to parse.
                    if (!message.getAttachment().toJson(true).contains("msgType")) {
                        return;
                    }
                    JsonObject rootJson = GsonUtils.getRootJsonObject(message.getAttachment().toJson(true));
                    ttt = GsonUtils.JsonObjectToBean(rootJson, TeamBodyBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (null == ttt.getContractId()) {
                    //自定义了其他消息模式
                    return;
                }
                //接受到的其它合同的消息舍弃用于显示
                if (null != ttt.getContractId() && !ttt.getContractId().equals(contractId)) {
                    return;
                }

                // Message types 17 and 18 trigger a new room status request so the open or closed
                // layout follows the server.
                if (17 == ttt.getMsgType() || 18 == ttt.getMsgType()) {
                    setFamilyDoctor();
                }

                bean.setBody(message.getAttachment().toJson(true));
                bean.setChatRoomMemberId(ttt.getChatRoomMemberId());
                bean.setMsgType(ttt.getMsgType());
                bean.setMemberType(ttt.getMemberType());
                bean.setSeeType(ttt.getSeeType());
                // The display time is the device's current time, not a time carried in the
                // message.
                bean.setCreateTime(TimeUtils.getDataNow2());
                bean.setPlayTime(ttt.getPlayTime());
                bean.setFileUrls(((TeamBodyBean) ttt).getFileUrls());
                adapter.addItemData(bean);
                // Waits 200 ms so the new item is laid out before scrolling. The same message also
                // reports read state when the chat is open.
                handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM, 200);
            } catch (Exception e) {

            }
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        MediaManager.pause();
    }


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
     * Image, photograph and education actions are always added, and performance execution is added
     * only when liveType is not 2. For example, liveType 2 yields 3 built-in actions and liveType
     * 3 yields 4, followed by any customization actions.
     */
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new TeamImageAction(contractId, 1, liveType));
        actions.add(new TeamPhotographAction(contractId, 1, liveType));
        actions.add(new PropagandaEduAction(contractId, 1, liveType));
        if (2 != liveType) {
            actions.add(new PerformanceExecutionAction(contractId));
        }
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    /**
     * Only logs the attachment JSON and reports success. No sending happens in this method.
     */
    @Override
    public boolean sendMessage(IMMessage msg) {
        Log.i("--->", msg.getAttachment().toJson(true));
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        // Scrolls to the bottom 200 ms after the panel expands so the latest messages stay visible
        // above it.
        handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM, 200);
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    /**
     * Returns the first child of the window's content container, which the input panel receives as
     * its root view.
     */
    private View getRootView(Activity context) {
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        //不做处理
    }

    /**
     * Builds the page request body, wraps it with the endpoint URI, encrypts it with
     * EncryptUtils.enData, and posts it to the single base URL with the token header. The pageNo
     * here is the parameter, not the field.
     */
    private void getHistory(int pageNo, int pageSize) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("pageNo", pageNo);
        builder.append("pageSize", pageSize);
        builder.append("contractId", contractId);
        builder.append("liveType", liveType);
        // For example, page 2 with lastId 57 adds roomWordsId 57, while page 1, or lastId 0, sends
        // no anchor.
        if (pageNo > 1 && lastId > 0) {
            builder.append("roomWordsId", lastId);
        }

        ComJsonBean jsonBean = ComJsonBean.getInstance().setBody(builder.get()).setUri("/doctorapi/xk/fdsContract/findContractChatPageMap");
        PostRequest<String> postRequest = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(jsonBean.toString()));

        postRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    LogUtils.printJson("--->", response.body(), "History");
                    JsonObject rootJson = GsonUtils.getRootJsonObject(response.body());
                    // The object field is decrypted and put back into rootJson before code and
                    // message are read from it.
                    JsonObject object = EncryptUtils.deObject(rootJson, "object");
                    rootJson.add("object", object);
                    int code = GsonUtils.getKeyValue(rootJson, "code").getAsInt();
                    String message = GsonUtils.getKeyValue(rootJson, "message").getAsString();
                    if (code == 1) {
                        history = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(response.body()), TeamHistory.class);
                        // Later pages are prepended and scrolled to the old top. Page 1 replaces
                        // the list and scrolls to the bottom.
                        if (pageNo > 1) {
                            handler.sendEmptyMessage(MSG_HISTORY_1);
                            handler.sendEmptyMessageDelayed(LV_SCROLL_POS, 200);
                        } else {
                            handler.sendEmptyMessage(MSG_HISTORY_0);
                            handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM, 200);
                        }
                    } else if (code == 401) {
                        // Code 401 sends the user to log in again. Any other code shows the server
                        // message as a toast.
                        AppUtils.reLogin();
                    } else {
                        Toast.makeText(FPTeamImActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // Returns result code 3 to the caller before closing.
            setResult(3);
            finish();
        } else if (id == R.id.tv_right) {
            // The label doubles as a mode flag: while it reads the end-consultation text, the tap
            // closes the chat instead of opening the sign page.
            if ("结束咨询".equals(tv_right.getText())) {
                openOrCloseChat(false);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putLong("contractId", contractId);
            bundle.putInt("liveType", liveType);
            // Opens the sign page route with this contract, its liveType and type 6.
            bundle.putInt("type", 6);
            ARouterUtils.navigation("/home/SignFragmentActivity", bundle);
        } else if (id == R.id.replay_btn) {
            openOrCloseChat(true);
        }
    }

    /**
     * Opening and closing post the same contract, room and team body to different endpoints. On
     * code 1 the UI is not changed directly; the room status is fetched again so the layout
     * follows the server.
     */
    private void openOrCloseChat(boolean isOpen) {
        JsonObject requestJson = buildFamilyPostData();
        universalPost(ComJsonBean.getInstance().setUri(isOpen ? "/doctorapi/xk/fdsManage/openChat" : "/doctorapi/xk/fdsManage/closeChat").setBody(requestJson), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ChatStatusResult result = new Gson().fromJson(response.body(), ChatStatusResult.class);
                    if (result.getCode() != 1) {

                        return;
                    }
                    setFamilyDoctor();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Does nothing for contract 0. liveType 3 is always shown open without a request, with neither
     * the reply button nor the top bar.
     */
    private void setFamilyDoctor() {
        if (contractId == 0) return;
        if (liveType == 3) {
            replayBtn.setVisibility(View.GONE);
            ll_input.setVisibility(View.VISIBLE);
            replayTopLayout.setVisibility(View.GONE);
            return;
        }

        JsonObject requestJson = buildFamilyPostData();
        universalPost(ComJsonBean.getInstance().setUri("/doctorapi/xk/fdsManage/findFdsRoomStatus").setBody(requestJson), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ChatStatusResult result = new Gson().fromJson(response.body(), ChatStatusResult.class);
                    if (result.getCode() != 1) {
                        return;
                    }
                    // suspend equal to 1 selects the open layout for the doctor who started
                    // replying. Any other value selects the waiting layout, and so does a response
                    // that fails to parse. A response with a code other than 1 leaves the layout
                    // unchanged.
                    if (1 == result.getObject().getSuspend()) {
                        setChatOpenStatus(result.getObject().getStartReplyDoctorId());
                    } else {
                        closeChat();
                    }
                } catch (Exception e) {
                    closeChat();
                }
            }
        });
    }

    /**
     * Shared body for the room status, open and close requests.
     */
    private JsonObject buildFamilyPostData() {
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("contractId", contractId);
        requestJson.addProperty("roomId", roomId);
        requestJson.addProperty("teamId", teamId);
        return requestJson;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on touch-down, before the event is passed on, so normal dispatch still
        // happens.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus(); // 获得当前页面获得焦点的view
            AppUtils.hideKeyboard(ev, v, this);//调用方法判断是否需要隐藏键盘
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Uses the same encrypted envelope and token header as getHistory, but leaves response
     * handling to the caller.
     */
    private void universalPost(ComJsonBean jsonBean, StringCallback callback) {
        PostRequest<String> postRequest = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(jsonBean.toString()));
        postRequest.execute(callback);
    }

    private void uploadRead() {
        // Read state is reported only for liveType 2, with ireadType 3. A code of 401 on the
        // response triggers a new login.
        if (2 == liveType) {
            JsonObject requestJson = new JsonObject();
            requestJson.addProperty("contractId", contractId);
            requestJson.addProperty("ireadType", 3);
            ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/fdsContract/updateIread").setBody(requestJson);
            PostRequest<String> postRequest = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(jsonBean.toString()));

            postRequest.execute(new StringCallback() {

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        JsonObject rootJson = GsonUtils.getRootJsonObject(response.body());
                        int code = GsonUtils.getKeyValue(rootJson, "code").getAsInt();
                        if (code == 1) {
                            //成功
                        } else if (code == 401) {
                            AppUtils.reLogin();
                        } else {
                            //失败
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
    }

    /**
     * 是否是暗黑模式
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
