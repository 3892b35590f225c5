/*
 * Runs a one-to-one chat screen with a single friend whose numeric id, display name and chat
 * account come from the launching Intent. History comes from a backend through encrypted JSON
 * posts: page 1 replaces the list on each resume, and older pages are inserted at the top on
 * pull-down. Live messages come from the NIM SDK's receive observer. They are shown only when
 * their custom attachment names the current friend. Network callbacks store the parsed page in a
 * shared field and post codes to a Handler, which changes the adapter and scrolls the list after a
 * 200 ms delay.
 */
package com.health.exk.nim.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.health.exk.nim.bean.DoctorDetailBean;
import com.health.exk.nim.bean.YYBodyBean;
import com.health.exk.nim.config.MediaManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.YYInputPanel;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the ModuleProxy for the Container and input panel; of its callbacks, only panel expand
 * and collapse do anything.
 */
public class YiYouChatActivity extends BaseStatusAty implements ModuleProxy {

    private RecyclerView messageListView;
    private LinearLayout ll_input;

    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;

    /**
     * Cursor sent as nextId for pages after the first; it is set only in the first-page handler
     * case, so every older-page request sends the nextId from the latest page-1 response.
     */
    private long lastId;

    /**
     * Handler message codes: MSG_HISTORY_0 replaces the list with page 1, MSG_HISTORY_1 puts an
     * older page in front, and the two scroll codes move the list after data changes.
     */
    private static final int MSG_HISTORY_0 = 1;
    private static final int LV_SCROLL_BOTTOM = 2;
    private static final int LV_SCROLL_POS = 3;
    private static final int MSG_HISTORY_1 = 4;

    private YiYouRcyAdapter adapter;
    // 文本消息发送布局
    private YYInputPanel inputPanel;
    private String name;
    private String WyAccId;
    //当前聊天的id
    private  Long friendId;
    /**
     * pageNo rises by one on each pull-down and goes back to 1 in onResume; pageSize is used only
     * by the refresh path, as onResume passes a literal 10.
     */
    private int pageSize = 10,pageNo = 1;//每页消息数、当前页码
    private  String sessionId;
    private SessionTypeEnum sessionType;

    private TextView tv_time,tv_status;
    /**
     * Static, so the value is shared by every instance of this screen; onMessageEvent writes it
     * and the incoming-message observer copies it onto each new item.
     */
    private static int mRecordTimeLength;//音频录制时长

    private RefreshLayout refreshLayout;

    /**
     * Latest parsed history response, written by getHistory's callback and read by the handler
     * cases queued right after it, so each case works on whichever response arrived last.
     */
    private  ChatMsgListBean history;

    private SessionCustomization customization;

    /**
     * Built with only a Callback, so it runs on the Looper of the thread that creates the
     * activity, which lets the cases touch views and the adapter directly.
     */
    private Handler handler =  new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case LV_SCROLL_BOTTOM://滚动到最底部
                    //滚动到最后一个位置
                    messageListView.scrollToPosition(adapter.getBottomDataPosition());
                    //刷新数据
                    adapter.notifyDataSetChanged();
                    break;
                // Replaces the whole list with page 1; lastId is taken only if the adapter ended
                // up non-empty, and the refresh indicators are closed whatever the result.
                case MSG_HISTORY_0://获取历史记录
                    if (history.getObject() != null)  {
                        adapter.setData(history.getObject().getPage().getList());
                        if(adapter.getItemCount() > 0) {
                            lastId = history.getObject().getNextId();
                        }
                    }
                    //退出刷新
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    break;
                case LV_SCROLL_POS://滚动到新加载的历史记录之后
                    // Scrolls to the index equal to the size of the older page just inserted; for
                    // example, after 10 older messages go in front, position 10 is the item that
                    // was on top before, so the view stays where the user was.
                    messageListView.scrollToPosition(history.getObject().getPage().getList().size());
                    //刷新数据
                    adapter.notifyDataSetChanged();
                    break;
                // Older page: the refresh spinner is stopped before the items are inserted at the
                // top.
                case MSG_HISTORY_1:
                    refreshLayout.finishRefresh();
                    //在顶部插入历史记录
                    if (history.getObject() != null)  {
                        adapter.addHeaderData(history.getObject().getPage().getList());
                    }
                    break;
            }
            return true;
        }
    });


    @Override
    protected int bindLayout() {
        return R.layout.nim_activity_p2p_yiyou;
    }

    @Override
    protected void initView() {
        iv_back = (ImageView) $(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());
        tv_title = (TextView) $(R.id.tv_title);
        tv_right = (TextView) $(R.id.tv_right);
        tv_time = (TextView) $(R.id.tv_time);
        tv_status = (TextView) $(R.id.tv_status);
        ll_input = (LinearLayout) $(R.id.messageActivityBottomLayout);
        refreshLayout = (RefreshLayout) $(R.id.refreshLayout);
        messageListView = (RecyclerView) $(R.id.messageListView);
        // Paired with the unregister in onDestroy; it must be registered before any play-time
        // event is posted, or onMessageEvent misses it.
        EventBus.getDefault().register(this);
        Log.e("eventBus注册","eventBus注册");
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Without extras, friendId stays null; with extras but no "friendId" key, Bundle.getLong
        // gives 0.
        if(getIntent().getExtras() != null) {
            WyAccId = getIntent().getExtras().getString("WyAccId");
            friendId = getIntent().getExtras().getLong("friendId");
            name = getIntent().getExtras().getString("name");
        }
        tv_title.setText(FormatUtils.checkEmpty(name));

        // The server is asked for the friend's name only when the Intent gave none; the reply
        // overwrites the title.
        if (TextUtils.isEmpty(name)){
            queryInfo();
        }

        // Must run after friendId is read, because the action list and the input panel capture it.
        parseIntent();
        registerObservers(true);
        initRecycleView();
        initRefresh();
    }


    private void queryInfo() {

        JsonObject jsonObject = new JsonObject();
        // The lookup key is "Y" followed by friendId as formatted by autoGenericCode with length
        // argument 5; type 1 goes with it.
        jsonObject.addProperty("key", "Y" + FormatUtils.autoGenericCode(FormatUtils.checkEmpty(friendId),5));
        jsonObject.addProperty("type", 1);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(jsonObject).setUri("/doctorapi/xk/doctor/friend/getDoctorById");

        // The request body is the encrypted ComJsonBean string and the stored token goes in the
        // Authorization header; the same pattern is used in getHistory.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            final JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            // code 1 is success, and its encrypted "object" is decrypted in place
                            // before mapping; 401 starts a new login; any other code shows the
                            // server's message.
                            if (code == 1) {

                                jsonObject.add("object", EncryptUtils.deObject(jsonObject, "object"));

                                DoctorDetailBean doctorDetail = GsonUtils.toBean(jsonObject, "object", DoctorDetailBean.class);

                                // The title is changed on the UI thread, and only if the decoded
                                // bean holds data.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (doctorDetail!=null && doctorDetail.getData()!=null) {
                                            tv_title.setText(doctorDetail.getData().getName());
                                        }
                                    }
                                });
                            }else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                            }
                        } catch (Exception e) {
                            // Parse errors are only printed, so the title keeps whatever it showed
                            // before.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * The same observer instance is passed for both register and unregister, so onDestroy removes
     * exactly what doBusiness added.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
    }

    /**
     * Only the first message of each batch is looked at. Its custom attachment JSON is mapped to
     * YYBodyBean and filtered, then turned into a list item. Any exception, such as a message with
     * no attachment, drops the message silently.
     */
    Observer<List<IMMessage>> incomingMessageObserver =
            (Observer<List<IMMessage>>) messages -> {
                try {
                if (messages == null || messages.isEmpty()) {
                    return;
                }

                    IMMessage imMessage = messages.get(0);
                    // Session type and id are kept so the next onResume can tell the SDK which
                    // conversation is open.
                    sessionType = imMessage.getSessionType();
                    sessionId = imMessage.getSessionId();

                    ChatMsgListBean.ObjectBean.PageBean.ListBean listBean = new ChatMsgListBean.ObjectBean.PageBean.ListBean();
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(imMessage.getAttachment().toJson(true));
                    YYBodyBean yyBodyBean = GsonUtils.JsonObjectToBean(rootJsonObject, YYBodyBean.class);
                    //如果是当前聊天对象则渲染
                    if (yyBodyBean.getMemberId().longValue() != friendId.longValue() && yyBodyBean.getDoctorId().longValue() != friendId.longValue()) {
                        return;
                    }
                    // Only ope value 0 is rendered; any other value is ignored.
                    if (yyBodyBean.getOpe() != 0) {
                        return;
                    }
                    listBean.setBody(yyBodyBean.getMsg());
                    listBean.setSend_id(yyBodyBean.getDoctorId());
                    listBean.setMsgType(yyBodyBean.getMsgType());
                    listBean.setDocIcon(yyBodyBean.getDoctorIco());
                    listBean.setFile_urls(yyBodyBean.getUrl());
                    // The play time is the last value received through EventBus, and the creation
                    // time is the local time of arrival, not a server time.
                    listBean.setPlay_time(mRecordTimeLength);
                    listBean.setCreate_time(TimeUtils.getDataNow2());
                    if(TextUtils.isEmpty(tv_title.getText().toString())) {
                        tv_title.setText(listBean.getName());
                    }
                    adapter.addItemData(listBean);
                    // The delay gives the adapter time to add the item before the scroll.
                    handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM,200);
                } catch (Exception e) {
                }
            };

    private void initRecycleView() {

        messageListView.setLayoutManager(new LinearLayoutManager(this));
        messageListView.requestDisallowInterceptTouchEvent(true);

        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        /**
         * 初始化并设置适配器
         */
        adapter = new YiYouRcyAdapter(this);
        // Created here and used by the handler cases and the observer; history loads start in
        // onResume, after this has run.
        messageListView.setAdapter(adapter);

    }

    private void initRefresh() {
        //明确设置了 Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // pageNo is raised before the request, so the first pull-down asks for page 2.
                pageNo++;
                getHistory(pageNo,pageSize);
            }
        });
    }

    /**
     * Each resume resets paging and reloads page 1, so coming back from another screen replaces
     * the list with the latest 10 messages. The chatting account is set only once an incoming
     * message has supplied sessionId and sessionType.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();

        if (!TextUtils.isEmpty(sessionId) && sessionType != null) {
            NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        }
        pageNo=1;

        getHistory(1,10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go to the input panel, which owns the image and photograph actions that start
        // other activities.
        inputPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the chatting account on pause, so the SDK no longer treats this session as open.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Stops SDK delivery to this observer once the screen is destroyed.
        registerObservers(false);
    }


    /**
     * Image and photograph actions come first, both bound to friendId; actions from the session
     * customization, if any, follow.
     */
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new YYImageAction(friendId,false));
        actions.add(new YYPhotographAction(friendId,false));
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }


    /**
     * Builds a P2P Container that uses WyAccId as the session account. The first call creates the
     * input panel on the root layout, and later calls reload the existing panel with a fresh
     * customization.
     */
    private void parseIntent() {
        Container container = new Container(this, WyAccId, SessionTypeEnum.P2P, this);
        customization = new DefaultP2PSessionCustomization();
        if (inputPanel == null) {
            inputPanel = new YYInputPanel(container, getRootView(this), getActionList());
            inputPanel.setCustomization(customization);
            inputPanel.setMemberId(friendId);
        } else {
            inputPanel.reload(container, customization);
        }
    }


    /**
     * 获取历史记录
     */
    private void getHistory(int pageNo,int pageSize){


        // The pageNo parameter hides the field, so the callback's page-1 check uses the page this
        // request asked for.
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        jsonObjectBuilder.append("pageNo",pageNo);
        //第一页没有nextId
        if (pageNo != 1) {
            // The cursor from the last first-page response is added only when a later page is
            // requested.
            jsonObjectBuilder.append("nextId",lastId);
        }
        jsonObjectBuilder.append("pageSize",pageSize);
        jsonObjectBuilder.append("getSendId",friendId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(jsonObjectBuilder.get())
                .setUri("/doctorapi/xk/doctor/friend/getChatMessageByFriend");

        // Tagged "messageHistory" so OkGo can find these requests by tag.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .tag("messageHistory")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("--->",response.body(),"History");
                            final JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            // The encrypted "object" is decrypted before the code is read, so a
                            // failure there is caught below and shows no toast.
                            jsonObject.add("object", EncryptUtils.deObject(jsonObject, "object"));
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                            if (code == 1) {
                                //历史记录 转化bean
                                history = GsonUtils.JsonObjectToBean(jsonObject, ChatMsgListBean.class);
                                // Older page: insert at the top, then scroll to the old first
                                // item. Page 1: replace the list, then scroll to the bottom.
                                if (pageNo!= 1) {
                                    handler.sendEmptyMessage(MSG_HISTORY_1);
                                    handler.sendEmptyMessageDelayed(LV_SCROLL_POS,200);
                                } else {
                                    handler.sendEmptyMessage(MSG_HISTORY_0);
                                    handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM,200);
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
    public void onItemFooterClick(IMMessage message) {

    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        // Reports success without doing anything here.
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        // Scrolls to the latest message when the panel opens.
        handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM,200);
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    private View getRootView(Activity context) {
        // The first child of the content frame is the layout inflated from bindLayout, which the
        // input panel attaches to.
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every touch-down the keyboard is hidden through AppUtils; the event is then
        // dispatched as usual, so taps still reach the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            AppUtils.hideKeyboard(ev, getCurrentFocus(), YiYouChatActivity.this);//隐藏键盘
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Flags read by BaseStatusAty for status bar and theme setup; their effect is defined there.
     */
    @Override
    public boolean isSetStatusBar() {
        return false;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }


    /**
     * Only the play time of the posted item is kept; incoming messages received later carry that
     * value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onMessageEvent(ChatMsgListBean.ObjectBean.PageBean.ListBean data) {
        Log.e("看一下这里","adfasdfasdf");
        mRecordTimeLength = data.getPlay_time();
    }

}
