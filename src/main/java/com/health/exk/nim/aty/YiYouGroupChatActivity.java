/*
 * Shows a group chat screen: it loads paged history from an HTTP endpoint and receives new
 * messages pushed by the NIM SDK. doBusiness reads groupId, sessionId and name from the intent
 * extras, builds the input panel, registers the receive observer and sets up the list. Network
 * results are parsed into the shared `history` field, and the adapter is then updated through the
 * `handler` message codes. onResume always reloads page 1, replacing the list. Each pull-down
 * requests the next page with the server-supplied `lastId` cursor and puts those older messages at
 * the top. The observer is unregistered in onDestroy.
 */
package com.health.exk.nim.aty;

import android.app.Activity;
import android.content.Intent;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.ChatMsgListBean;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.action.YYImageAction;
import com.health.exk.nim.action.YYPhotographAction;
import com.health.exk.nim.adapter.YiYouRcyAdapter;
import com.health.exk.nim.bean.YYBodyBean;
import com.health.exk.nim.config.MediaManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.YYGroupInputPanel;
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

public class YiYouGroupChatActivity extends BaseStatusAty implements ModuleProxy {

    private ImageView iv_back;
    private TextView tv_title, tv_right, tv_time, tv_status;
    private LinearLayout ll_input;
    private RefreshLayout refreshLayout;
    private RecyclerView messageListView;

    /**
     * Message codes for `handler`: MSG_HISTORY_0 replaces the list with the newest page,
     * MSG_HISTORY_1 puts an older page at the top, and the two scroll codes reposition the list
     * and then refresh the adapter.
     */
    private static final int MSG_HISTORY_0 = 1, LV_SCROLL_BOTTOM = 2, LV_SCROLL_POS = 3, MSG_HISTORY_1 = 4;
    private YiYouRcyAdapter adapter;
    private ChatMsgListBean history;

    /**
     * The handler is built without an explicit Looper, so it runs on the thread that creates the
     * activity. Each case reads the `history` field, which is written by the most recent
     * getHistory response just before the message is sent.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // `lastId` is only updated when the adapter holds items afterwards, so an empty
                // first page keeps the previous cursor. Both finishRefresh and finishLoadMore are
                // called to clear any running indicator.
                case MSG_HISTORY_0:
                    //获取最新消息记录
                    if (history.getObject() != null) {
                        adapter.setData(history.getObject().getPage().getList());
                        if (adapter.getItemCount() > 0) {
                            lastId = history.getObject().getNextId();
                        }
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    break;
                case LV_SCROLL_BOTTOM:
                    messageListView.scrollToPosition(adapter.getBottomDataPosition());
                    adapter.notifyDataSetChanged();
                    break;
                case LV_SCROLL_POS:
                    if (history.getObject() != null) {
                        // The list scrolls to the index equal to the number of older items just
                        // put on top. For example, 10 older messages put it at position 10, the
                        // message that was first before, so the view stays where the user was
                        // reading.
                        messageListView.scrollToPosition(history.getObject().getPage().getList().size());
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // Only finishRefresh is needed here, because this case is reached only from the
                // pull-down refresh listener.
                case MSG_HISTORY_1:
                    //获取更多消息记录
                    refreshLayout.finishRefresh();
                    if (history.getObject() != null) {
                        adapter.addHeaderData(history.getObject().getPage().getList());
                        if (adapter.getItemCount() > 0) {
                            lastId = history.getObject().getNextId();
                        }
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * Stays null if the intent has no extras. Bundle.getLong returns 0 when the extras exist but
     * lack the "groupId" key.
     */
    private Long groupId;
    private String name, sessionId;
    /**
     * `pageNo` is reset to 1 on every resume and goes up by one on each pull-down. `pageSize` is
     * fixed at 10 per request.
     */
    private int pageSize = 10, pageNo = 1;
    /**
     * Paging cursor copied from the server's nextId. It is sent with every request except page 1.
     */
    private long lastId;

    private YYGroupInputPanel inputPanel;
    private SessionCustomization customization;

    /**
     * Only the first message of each delivered batch is looked at, and the rest are ignored. The
     * attachment is parsed twice: once from toJson(true) and once from the raw attach string, and
     * only playTime is taken from the second parse. Any exception, such as a message with no
     * attachment, is swallowed and the message is dropped.
     */
    Observer<List<IMMessage>> incomingMessageObserver = (Observer<List<IMMessage>>) messages -> {
        try {
            if (messages == null || messages.isEmpty()) {
                return;
            }
            IMMessage msg = messages.get(0);

            ChatMsgListBean.ObjectBean.PageBean.ListBean contact = new ChatMsgListBean.ObjectBean.PageBean.ListBean();

            YYBodyBean bodyBean = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(msg.getAttachment().toJson(true)), YYBodyBean.class);
            YYBodyBean bodyBean2 = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(msg.getAttachStr()), YYBodyBean.class);
            bodyBean.setPlayTime(bodyBean2.getPlayTime());
            // A message is kept only when its memberId is non-null and equals this screen's
            // groupId. Messages for other groups arrive on the same observer and must be filtered
            // here.
            if (bodyBean.getMemberId() == null) return;
            if (bodyBean.getMemberId() != null) {
                if (!(bodyBean.getMemberId() == null || bodyBean.getMemberId().equals(groupId))) {
                    return;
                }
            }

            // Only `ope` value 1 is shown; every other value returns without changing the list.
            switch (bodyBean.getOpe()) {
                case 1:
                    break;
                default:
                    return;
            }
            contact.setName(bodyBean.getSendDoctorName());
            contact.setBody(bodyBean.getMsg());
            contact.setSend_id(bodyBean.getDoctorId());
            contact.setMsgType(bodyBean.getMsgType());
            contact.setFile_urls(bodyBean.getUrl());
            contact.setPlay_time(bodyBean.getPlayTime());
            contact.setDocIcon(bodyBean.getDoctorIco());
            // The create time is the local time of arrival, not a time taken from the message
            // itself.
            contact.setCreate_time(TimeUtils.getDataNow2());
            adapter.addItemData(contact);
            // The scroll is sent 200 ms later, after the item has been added. LV_SCROLL_BOTTOM
            // then scrolls to the adapter's bottom position and refreshes it.
            handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM, 200);
        } catch (Exception ignored) {
        }
    };

    @Override
    protected int bindLayout() {
        return R.layout.nim_activity_p2p_yiyou;
    }

    @Override
    protected void initView() {
        iv_back = (ImageView) $(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = (TextView) $(R.id.tv_title);
        tv_right = (TextView) $(R.id.tv_right);
        tv_time = (TextView) $(R.id.tv_time);
        tv_status = (TextView) $(R.id.tv_status);

        ll_input = (LinearLayout) $(R.id.messageActivityBottomLayout);
        refreshLayout = (RefreshLayout) $(R.id.refreshLayout);
        messageListView = (RecyclerView) $(R.id.messageListView);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            groupId = getIntent().getExtras().getLong("groupId");
            sessionId = getIntent().getExtras().getString("sessionId");
            name = getIntent().getExtras().getString("name");
            Log.i("doBusiness: ", "groupId:" + groupId + " sessionId:" + sessionId + ",name:" + name);
        }
        tv_title.setText(FormatUtils.checkEmpty(name));

        // Must run after the extras are read, because the input panel and its image and photo
        // actions are given `groupId`.
        parseIntent();
        registerObservers(true);

        initRecycleView();
        initRefresh();
    }

    private void registerObservers(boolean register) {
        // 注册/注销消息接收观察者
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
    }

    private void initRecycleView() {
        messageListView.setLayoutManager(new LinearLayoutManager(this));
        // Applies only to this call's parent chain at this moment; it is not a lasting setting on
        // the list.
        messageListView.requestDisallowInterceptTouchEvent(true);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // Any scroll leaving the idle state, whether a drag or a fling, collapses the
                // input panel so the list has the space.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    shouldCollapseInputPanel();
                }
            }
        });
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new YiYouRcyAdapter(this);
        messageListView.setAdapter(adapter);
    }

    private void initRefresh() {
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        refreshLayout.setRefreshHeader(mClassicsHeader);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down asks for the next page number, which carries `lastId`, so the older
                // messages are put at the top by MSG_HISTORY_1.
                pageNo++;
                getHistory(pageNo, pageSize);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();

        // Returning to this screen, including after the image or photo pickers, reloads the newest
        // page and resets paging from the start.
        pageNo = 1;
        getHistory(pageNo, pageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the image and camera actions are passed to the input panel. This assumes
        // parseIntent has already created it in doBusiness.
        inputPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the observer registered in doBusiness, so pushed messages no longer reach
        // this destroyed activity's adapter.
        registerObservers(false);
    }

    /**
     * The image and photograph actions always come first, tied to `groupId`, followed by any
     * actions from the customization.
     */
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new YYImageAction(groupId, true));
        actions.add(new YYPhotographAction(groupId, true));
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    private void parseIntent() {
        // The container treats `sessionId` as a Team session and passes this activity as the
        // ModuleProxy, so panel events come back to onInputPanelExpand and
        // shouldCollapseInputPanel.
        Container container = new Container(this, sessionId, SessionTypeEnum.Team, this);
        customization = new DefaultP2PSessionCustomization();

        // On the first call the panel is created with the root content view. Later calls reload
        // the existing panel with the new container.
        if (inputPanel == null) {
            inputPanel = new YYGroupInputPanel(container, getRootView(this), getActionList());
            inputPanel.setCustomization(customization);
            inputPanel.setGroupId(groupId);
        } else {
            inputPanel.reload(container, (DefaultP2PSessionCustomization) customization);
        }
    }
    //获取群聊记录
    private void getHistory(int pageNo, int pageSize) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("pageNo", pageNo);
        // Page 1 is requested without a cursor; later pages send `lastId` so the server can
        // continue from where the previous page ended.
        if (pageNo != 1) {
            builder.append("nextId", lastId);
        }
        builder.append("pageSize", pageSize);
        builder.append("groupId", groupId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(builder.get())
                .setUri("/doctorapi/xk/doctor/friend/getGroupMsgList");
        // The whole request envelope is encrypted before upload, and the stored token goes in the
        // Authorization header.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("--->", response.body(), "History");

                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            // The "object" field is decrypted and written back into the same JSON
                            // tree, so the bean mapping below sees plain data.
                            JsonElement je = EncryptUtils.deObject(jsonObject, "object");

                            jsonObject.add("object", je);

                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                            // Code 1 stores the result and routes it by the requested page number:
                            // page 1 replaces the list and scrolls to the bottom, while later
                            // pages are put on top and the view keeps its place. Code 401 forces a
                            // new login, and any other code shows the server message.
                            if (code == 1) {
                                history = GsonUtils.JsonObjectToBean(jsonObject, ChatMsgListBean.class);
                                if (pageNo != 1) {
                                    handler.sendEmptyMessage(MSG_HISTORY_1);
                                    handler.sendEmptyMessageDelayed(LV_SCROLL_POS, 200);
                                } else {
                                    handler.sendEmptyMessage(MSG_HISTORY_0);
                                    handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM, 200);
                                }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    @Override
    public void onInputPanelExpand() {
        // When the panel expands, the list scrolls to the bottom after 200 ms so the newest
        // messages stay visible above it.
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

    @Override
    public boolean sendMessage(IMMessage msg) {
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    private View getRootView(Activity context) {
        // Returns the first child of the window's content frame, which is the root of the layout
        // set by bindLayout.
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The keyboard-hiding helper is only called on each initial touch-down. The event is
        // always passed on to the normal dispatch, so the tap still reaches its target.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            AppUtils.hideKeyboard(event, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }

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
        return false;
    }
}
