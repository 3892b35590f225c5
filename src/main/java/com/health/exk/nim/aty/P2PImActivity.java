/*
 * Shows a one-to-one chat screen for a single service order, with a status line, paged chat
 * history and live messages from the messaging SDK. doBusiness reads the order, doctor and
 * resident ids from the intent, marks the order read and fetches its status, then builds the input
 * panel, registers the message observer and sets up the list. getHistory, getStatusTime and the
 * observer pass their results to the Handler as message codes. The Handler then fills the adapter,
 * scrolls the list and polls the status again. The fields history, lastId and pageNo are shared
 * between the requests and the Handler, and onDestroy undoes the observer registration and clears
 * any pending Handler messages.
 */
package com.health.exk.nim.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.constants.NetConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.action.ImageAction;
import com.health.exk.nim.action.PhotographAction;
import com.health.exk.nim.adapter.P2PRcyAdapter;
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
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ModuleProxy of the InputPanel it creates, so the panel's expand and collapse
 * callbacks come back to this activity.
 */
public class P2PImActivity extends BaseStatusAty implements ModuleProxy {

    /**
     * 聊天面板
     */
    private InputPanel inputPanel;//底部人机交互面板
    private SessionCustomization customization;
    private ImageView iv_back;
    private TextView tv_title;
    private RefreshLayout refreshLayout;
    private RecyclerView messageListView;
    private LinearLayout ll_input;
    private P2PRcyAdapter adapter;
    private TextView tv_right;
    private TextView tv_time;//倒计时
    private TextView tv_status;//状态
    /**
     * These ids come from the launching intent's extras, and a key that is missing leaves 0.
     */
    private long serviceId;//服务单号
    private long doctorId;//医生id
    private long memberId;//居民id

    /**
     * Handler message codes: MSG_HISTORY_0 replaces the list with the first page, MSG_HISTORY_1
     * prepends an older page, the two scroll codes are posted 200 ms after them, and Time fetches
     * the status again.
     */
    private static final int MSG_HISTORY_0 = 1;
    private static final int LV_SCROLL_BOTTOM = 2;//消息栏最底部
    private static final int LV_SCROLL_POS = 3;//滚动到加载位置
    private static final int MSG_HISTORY_1 = 4;//加载更早的历史消息
    private static final int Time = 5;//刷新状态和时间

    /**
     * Holds the latest decoded history response; each new response overwrites it before the
     * Handler reads it.
     */
    private History history;
    private int serviceType;//订单类型
    /**
     * Id of the last item of the first page, sent as chatId when later pages are requested.
     */
    private long lastId;

    @Override
    public boolean fitSystem() {
        return true;
    }

    @Override
    protected int bindLayout() {
        return R.layout.nim_activity_p2p_im;
    }

    @Override
    protected void initView() {
        iv_back = (ImageView) $(R.id.iv_back);
        iv_back.setOnClickListener(view -> {
            finish();
        });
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
        // With no extras the ids stay 0, no read or status request is sent, and serviceType 0
        // later sets the title to 健康咨询.
        if (getIntent().getExtras() != null) {
            //获取传进来的id
            serviceId = getIntent().getExtras().getLong("serviceId");
            memberId = getIntent().getExtras().getLong("memberId");
            doctorId = getIntent().getExtras().getLong("doctorId");
            serviceType = getIntent().getExtras().getInt("serviceType");
            //告知后台已读
            updateIred(serviceId);
            getStatusTime(serviceId);
        }

        //服务类型0:健康咨询 1:在线问诊 2:复诊续方 3:在线续方 4:用药咨询
        switch (serviceType) {
            case 0:
                tv_title.setText("健康咨询");
                break;
            case 1:
                tv_title.setText("在线问诊");
                break;
            case 2:
                tv_title.setText("复诊续方");
                break;
            case 3:
                tv_title.setText("在线续方");
                break;
            case 4:
                tv_title.setText("用药咨询");
                break;
        }

        // Creates the input panel here, before the scroll listener can call
        // shouldCollapseInputPanel and before onActivityResult forwards results to it.
        parseIntent();
        //消息监听
        registerObservers(true);
        initRecycleView();
        initRefresh();

    }

    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
    }


    private void initRecycleView() {
        messageListView.setLayoutManager(new LinearLayoutManager(this));
        messageListView.requestDisallowInterceptTouchEvent(true);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or fling of the list collapses the input panel; only the idle state
                // leaves it open.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动时隐藏
                    shouldCollapseInputPanel();
                }
            }
        });
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new P2PRcyAdapter(this);
        messageListView.setAdapter(adapter);
    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Increments pageNo before the request, so the first pull after onResume asks for
                // page 2, with lastId as chatId.
                getHistory(++pageNo, pageSize);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
        // Resets paging each time the screen comes to the foreground, so the first page replaces
        // whatever the list showed.
        pageNo = 1;
        getHistory(pageNo, pageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes picker and camera results to the panel whose actions started them.
        inputPanel.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerObservers(false);
        //停止定时刷新
        handler.removeCallbacksAndMessages(null);
    }


    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        // Both media actions carry the order's doctor, resident and service ids, so media sent
        // from the panel is tied to this order.
        actions.add(new ImageAction(doctorId, memberId, serviceId, 0));
        actions.add(new PhotographAction(doctorId, memberId, serviceId, 0));
        // Any actions the session customization supplies are added after the two built-in ones.
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    //处理intent信息
    private void parseIntent() {
        SessionTypeEnum sessionType = SessionTypeEnum.P2P;
        Container container = new Container(this, "", sessionType, this);
        customization = new DefaultP2PSessionCustomization();
        // The first call builds the panel in patient role; a later call only reloads it with a
        // fresh container and customization.
        if (inputPanel == null) {
            inputPanel = new InputPanel(container, getRootView(this), getActionList());
            inputPanel.setCustomization(customization);
            inputPanel.setServiceId(serviceId);
            inputPanel.setServiceType(serviceType);
            inputPanel.setRose(loginPatient);
        } else {
            inputPanel.reload(container, customization);
        }
    }

    private int pageSize = 10;
    private int pageNo = 1;
    private int loginPatient = 0;//用户
    private int loginDoctor = 1;//医生

    private void getHistory(int pageNo, int pageSize) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("pageNo", pageNo);
        builder.append("pageSize", pageSize);
        builder.append("serviceId", serviceId);
        // Only later pages send the chatId anchor, and only once lastId is known; the first page
        // never sends it.
        if (lastId > 0 && pageNo > 1) {
            builder.append("chatId", lastId);
        }

        ComJsonBean comJsonBean = ComJsonBean.getInstance();
        comJsonBean.setBody(builder.get())
                .setUri(NetConstants.findWxChatPage);

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("--->", response.body(), "History");

                            JsonObject result = GsonUtils.getRootJsonObject(response.body());

                            int code = GsonUtils.getKeyValue(result, "code").getAsInt();
                            String message = GsonUtils.getKeyValue(result, "message").getAsString();

                            // On code 1 the encrypted "object" field is decrypted and put back in
                            // place before the whole result is mapped to History.
                            if (code == 1) {

                                result.add("object", EncryptUtils.deObject(result, "object"));
                                history = GsonUtils.JsonObjectToBean(result, History.class);

                                // pageNo here is the parameter, not the field. A later page is
                                // prepended and the list scrolls to the join; page 1 replaces the
                                // list and scrolls to the bottom, in both cases 200 ms later.
                                if (pageNo > 1) {
                                    handler.sendEmptyMessage(MSG_HISTORY_1);
                                    handler.sendEmptyMessageDelayed(LV_SCROLL_POS, 200);
                                } else {
                                    handler.sendEmptyMessage(MSG_HISTORY_0);
                                    handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM, 200);
                                }


                            } else if (code == 401) {
                                // A 401 response sends the user to log in again; any other code
                                // shows the server's message, and an exception is only printed.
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

    //消息监听器
    Observer<List<IMMessage>> incomingMessageObserver = messages -> {
        try {
            // A null or empty batch is ignored, and of a non-empty batch only the first message is
            // handled.
            if (messages == null || messages.isEmpty()) {
                return;
            }
            IMMessage message = messages.get(0);
            History.ObjectBean.ListBean entity = new History.ObjectBean.ListBean();

            // The attachment JSON is parsed into BodyBean to read the ids and type the message
            // carries.
            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(message.getAttachment().toJson(true));
            BodyBean body = GsonUtils.JsonObjectToBean(rootJsonObject, BodyBean.class);

            // A message that names a different serviceId is dropped; one that has no serviceId is
            // still shown here.
            if (body.getServiceId() != null && !body.getServiceId().equals(serviceId)) {
                return;
            }

            entity.setBody(message.getAttachment().toJson(true));


            // Direction value 0 is kept as 0, and every other value is stored as 1.
            if (message.getDirect().getValue() == 0) {
                entity.setChatDirection(0);
            } else {
                entity.setChatDirection(1);
            }

            entity.setDoctorId(body.getDoctorId());
            entity.setMemberId(body.getMemberId());

            entity.setMsgtype(body.getMsgType());


            // Message types 4 and 6 trigger an immediate status fetch through the Handler.
            if (body.getMsgType() == 4 || body.getMsgType() == 6) {
                this.handler.sendEmptyMessage(Time);
            }


            // The message is appended at the end, and the scroll to the bottom is delayed 200 ms.
            adapter.addItemData(entity);
            this.handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM, 200);


        } catch (Exception e) {
        }
    };

    //获取状态和时间
    private void getStatusTime(long serviceId) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("serviceId", serviceId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance();
        comJsonBean.setBody(builder.get())
                .setUri(NetConstants.serviceTime);

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject result = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(result, "code").getAsInt();
                            if (code == 1) {
                                // The "object" payload is decrypted before notifyTime and status
                                // are read from it.
                                JsonObject object = EncryptUtils.deObject(result, "object");
                                long notifyTime = GsonUtils.getKeyValue(object, "notifyTime").getAsLong();
                                //服务状态 0:等待中 1:问诊中 2:已完成 3:已退诊 4:等待医生接诊
                                int serviceStatus = GsonUtils.getKeyValue(object, "status").getAsInt();
                                // Only status 1 schedules another Time message, 60 s later, which
                                // calls this method again; the poll therefore repeats every minute
                                // while the order stays at status 1 and stops on any other status.
                                switch (serviceStatus) {

                                    case 0:
                                        tv_status.setText("");
                                        tv_time.setText("已等待" + TimeUtils.getTimeDiff(notifyTime, 0));
                                        ll_input.setVisibility(View.VISIBLE);
                                        break;

                                    case 1:
                                        tv_status.setText("问诊中");
                                        tv_time.setText(TimeUtils.getTimeDiff(notifyTime, 1) + "后问诊将结束");
                                        ll_input.setVisibility(View.VISIBLE);
                                        handler.sendEmptyMessageDelayed(Time, 60 * 1000);//1分钟执行一次
                                        break;

                                    case 2:
                                        tv_status.setText("已完成");
                                        tv_time.setText("");
                                        // Statuses 2 and 3, and any unknown status, hide the
                                        // bottom input layout; statuses 0, 1 and 4 show it.
                                        ll_input.setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        tv_status.setText("已退诊");
                                        tv_time.setText("");
                                        ll_input.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        tv_status.setText("等待医生接诊");
                                        tv_time.setText(TimeUtils.getTimeDiff(notifyTime, 1) + "后结束，已通知医生接诊");
                                        ll_input.setVisibility(View.VISIBLE);
                                        break;

                                    default:
                                        tv_status.setText("其他");
                                        tv_time.setText("");
                                        ll_input.setVisibility(View.GONE);
                                        break;
                                }

                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });

    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        return true;
    }

    /**
     * Tells the backend that this order's messages are read; the response is ignored.
     */
    private void updateIred(long serviceId) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("serviceId", serviceId);

        ComJsonBean comJsonBean = ComJsonBean.getInstance();
        comJsonBean.setBody(builder.get())
                .setUri(NetConstants.updateIred);

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });

    }


    /**
     * Created during construction on the main thread, so every case below runs on the UI thread,
     * even when the message was posted from a network callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HISTORY_0:
                    // The first page replaces the adapter data, and lastId becomes the id of the
                    // page item at the adapter's last index, which assumes the adapter holds
                    // exactly this page.
                    if (history.getObject() != null) {
                        adapter.setData(history.getObject().getList());
                        if (adapter.getItemCount() > 0) {
                            lastId = history.getObject().getList().get(adapter.getItemCount() - 1).getId();
                        }
                    }

                    // Both finish calls run even when the page is empty or the object is null, so
                    // the refresh header always closes.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    break;

                case LV_SCROLL_BOTTOM:
                    //消息栏最底部
                    messageListView.scrollToPosition(adapter.getBottomDataPosition());
                    adapter.notifyDataSetChanged();
                    break;

                case LV_SCROLL_POS:
                    //滚动到新加载消息的位置
                    messageListView.scrollToPosition(history.getObject().getList().size());
                    adapter.notifyDataSetChanged();
                    break;

                case MSG_HISTORY_1:
                    refreshLayout.finishRefresh();
                    if (history.getObject() != null) {
                        adapter.addHeaderData(history.getObject().getList());
                    }
                    break;

                case Time:
                    getStatusTime(serviceId);
                    break;
            }
            return true;
        }
    });


    @Override
    public void onInputPanelExpand() {
        // Scrolls to the newest message once the panel has had time to expand.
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
    public void onItemFooterClick(IMMessage message) {

    }

    private View getRootView(Activity context) {
        // Returns the root of the inflated layout, the first child of the content frame, which
        // InputPanel uses as its root view.
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch-down hands the event and the focused view to AppUtils.hideKeyboard, and every
        // event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) { //隐藏键盘
            AppUtils.hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return false;
    }
}
