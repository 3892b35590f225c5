package com.health.exk.dgroup.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EPSoftKeyBoardListener;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.SoftHideKeyBoardUtil;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.adapter.YiYouQuanListAdapter;
import com.health.exk.dgroup.bean.MedicalCircle;
import com.health.exk.dgroup.bean.SendHuiFu;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

//医友圈
public class MedicalFriendsCircleAty extends BaseStatusAty {
    private YiYouQuanListAdapter adapter;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    //无数据的提示
    private LinearLayout no_data_image_view;

    private LinearLayout ll_pinglun_input_layout;
    private EditText et_pinglun_input;
    private TextView bottom_tv_fasong;
    private ImageView mIvFabu;

    /**
     * Holds only the page most recently parsed by getData, not the whole list; the handler hands
     * it to setData or addData depending on the message code.
     */
    private List<MedicalCircle> medicalCircles;
    /**
     * Comment returned by the last successful send; the huiFuSuccess branch reads it to build the
     * local comment entry.
     */
    private SendHuiFu sendHuiFu;
    /**
     * Message codes for handlerForRefresh: 1 and 2 apply a fetched page, 3 reports a failed fetch,
     * 4 and 5 report the outcome of sending a comment.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    private static final int huiFuSuccess = 4;
    private static final int huiFuFail = 5;
    /**
     * Number of the page last requested. It is reset to 1 on resume and refresh, incremented
     * before each load-more, and decremented when a fetch answers with a code other than 1 or 401.
     */
    private int pageNum;

    /**
     * Does the view work for the network callbacks. Both fetch outcomes and the failure case
     * finish refresh and load-more alike, so whichever gesture started the request stops its
     * animation.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //刷新
            switch (msg.what) {
                case refreshSuccess:
                    adapter.setData(medicalCircles);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                    break;
                case loadMorSuccess:
                    adapter.addData(medicalCircles);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                    break;
                case Fail:
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                    Toast.makeText(MedicalFriendsCircleAty.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
                case huiFuSuccess:
                    if (sendHuiFu != null) {
                        // Copies the server's returned comment into a CommentsBean so the new
                        // comment can be shown without reloading the whole list.
                        MedicalCircle.CommentsBean commentsBean = new MedicalCircle.CommentsBean();
                        commentsBean.setCircleId(sendHuiFu.getCircleId());
                        commentsBean.setContent(sendHuiFu.getContent());
                        commentsBean.setCreateTime(sendHuiFu.getCreateTime());
                        commentsBean.setDocIcon(sendHuiFu.getDocIcon());
                        commentsBean.setDoctorName(sendHuiFu.getDoctorName());
                        commentsBean.setId(sendHuiFu.getId());
                        commentsBean.setSendDoctorId(sendHuiFu.getSendDoctorId());
                        commentsBean.setPrevId(sendHuiFu.getPrevId());
                        commentsBean.setPrevDoctorId(sendHuiFu.getPrevDoctorId());
                        commentsBean.setPrevDocIcon(sendHuiFu.getPrevDocIcon());
                        commentsBean.setPrevDoctorName(sendHuiFu.getPrevDoctorName());

                        Toast.makeText(getApplicationContext(), "发送成功", Toast.LENGTH_SHORT).show();

                        // quanPosition was stored by the click that opened the input, so the
                        // comment goes onto the chosen post. Only that row is redrawn, then the
                        // input is cleared and the keyboard closed.
                        List<MedicalCircle.CommentsBean> comments = adapter.getBeanList().get(quanPosition).getComments();
                        comments.add(commentsBean);
                        adapter.notifyItemChanged(quanPosition);
                        et_pinglun_input.setText("");
                        showKeyboard(false);

                    }
                    break;
                case huiFuFail:
                    Toast.makeText(MedicalFriendsCircleAty.this, "回复超时", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs after every message code, so the placeholder and the list swap visibility
            // whenever the adapter is empty, including after a failed first fetch.
            if (adapter.getItemCount() == 0) {
                no_data_image_view.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                no_data_image_view.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            return true;
        }
    });

    private long QuanId = 0;
    private long PingLunId;
    private boolean isHuiFu = false;
    private long toDoctorId;
    private int quanPosition = 0;


    @Override
    protected int bindLayout() {
        return R.layout.dg_activity_medical_friends_circle;
    }

    @Override
    protected void initView() {
        mIvFabu = findViewById(R.id.title_iv_fabu);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        no_data_image_view = findViewById(R.id.no_data_image_view);
        ll_pinglun_input_layout = findViewById(R.id.ll_pinglun_input_layout);
        et_pinglun_input = findViewById(R.id.et_pinglun_input);
        bottom_tv_fasong = findViewById(R.id.bottom_tv_fasong);
        findViewById(R.id.title_iv_back).setOnClickListener(view -> {
            showKeyboard(false);
            finish();
        });
        // The adapter starts empty; rows arrive from the getData call made in onResume.
        adapter = new YiYouQuanListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        setRefreshLayout();
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        SoftHideKeyBoardUtil.assistActivity(this);

        //发布友圈
        mIvFabu.setOnClickListener(view -> {
            Intent toFabu = new Intent(this, FaBuYiYouQuanActivity.class);
            startActivity(toFabu);
        });
        //监听键盘的显示和隐藏
        EPSoftKeyBoardListener.setListener(this,
                new EPSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        // The input bar is visible only while the keyboard is up. Showing the
                        // keyboard reveals the bar and moves focus into the edit text; hiding it
                        // removes the bar again.
                        ll_pinglun_input_layout.setVisibility(View.VISIBLE);
                        et_pinglun_input.setFocusable(true);
                        et_pinglun_input.setFocusableInTouchMode(true);
                        et_pinglun_input.requestFocus();
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        ll_pinglun_input_layout.setVisibility(View.GONE);
                    }
                });
        //展示键盘发评论
        adapter.setItemClick(position -> {
            // Tapping a post starts a plain comment. isHuiFu is cleared so an earlier reply target
            // is not sent, and the hint names the post's author.
            showKeyboard(true);
            isHuiFu = false;
            QuanId = adapter.getBeanList().get(position).getId();
            String doctorName = adapter.getBeanList().get(position).getDoctorName();
            quanPosition = position;
            et_pinglun_input.setHint("评论" + doctorName + ":");
        });
        //展示键盘发评论回复
        adapter.setItemPingLunClick((positions, pinglunId) -> {
            // pinglunId is used as an index into the post's comments list. If that comment was
            // sent by the signed-in doctor (the ids are compared as strings), the keyboard is
            // closed instead of opening a reply. Otherwise the reply fields are filled before the
            // keyboard opens.
            toDoctorId = adapter.getBeanList().get(positions).getComments().get(pinglunId).getSendDoctorId();
            String doctorId = String.valueOf(PrefUtils.getInstance().getDoctorId());
            if (String.valueOf(toDoctorId).equals(doctorId)) {
                showKeyboard(false);
            } else {
                isHuiFu = true;
                quanPosition = positions;
                QuanId = adapter.getBeanList().get(positions).getId();
                PingLunId = adapter.getBeanList().get(positions).getComments().get(pinglunId).getId();
                String doctorName = adapter.getBeanList().get(positions).getComments().get(pinglunId).getDoctorName();
                et_pinglun_input.setHint("回复" + doctorName + ":");
                showKeyboard(true);
            }

        });

        //监听编辑框输入内容的变化
        et_pinglun_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The send button is enabled only when the trimmed text is non-empty, so input
                // made only of spaces cannot be sent. Its state changes only after an edit.
                if (TextUtils.isEmpty(et_pinglun_input.getText().toString().trim())) {
                    bottom_tv_fasong.setEnabled(false);
                } else {
                    bottom_tv_fasong.setEnabled(true);
                }
            }
        });
        bottom_tv_fasong.setOnClickListener(v -> submitPingLun());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen returns to the foreground, for example
        // after coming back from the publish screen.
        pageNum = 1;
        getData(pageNum, 10, false);
    }

    /**
     * Posts an encrypted request for one page of posts. On code 1 the encrypted "object" is
     * decrypted and its "records" array is parsed into medicalCircles. isLoadingMore then decides
     * whether the handler appends the page or replaces the list. Code 401 triggers re-login, and
     * exceptions are printed.
     */
    private void getData(int pageNo, int pageSize, boolean isLoadingMore) {
        JsonObject json = new JsonObject();
        json.addProperty("pageNo", pageNo);
        json.addProperty("pageSize", pageSize);

        ComJsonBean defaultRequestBody = ComJsonBean.getInstance().
                setBody(json).
                setUri("/doctorapi/xk/doctor/circle/getListFriendCircleInfo");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(defaultRequestBody.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        JsonObject object = EncryptUtils.deObject(jsonObject, "object");
                        JsonArray records = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                        medicalCircles = GsonUtils.JsonArrayToListBean(records, MedicalCircle.class);
                        if (!isLoadingMore) {
                            handlerForRefresh.sendEmptyMessage(refreshSuccess);
                        } else {
                            handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                        }

                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        // Example: a load-more moves pageNum from 2 to 3; if page 3 fails, pageNum
                        // returns to 2, so the next pull asks for page 3 again.
                        --pageNum;
                        handlerForRefresh.sendEmptyMessage(Fail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the input text as a comment on QuanId. When isHuiFu is set, prevId and prevDoctorId
     * are added to name the reply target. A loading dialog covers the request, and onFinish closes
     * it whatever the outcome.
     */
    private void submitPingLun() {
        showLoadingDialog();
        JsonObject json = new JsonObject();
        json.addProperty("circleId", QuanId);
        json.addProperty("content", et_pinglun_input.getText().toString());
        if (isHuiFu) {
            json.addProperty("prevId", PingLunId);
            json.addProperty("prevDoctorId", toDoctorId);
        }
        ComJsonBean bean = ComJsonBean.getInstance().
                setUri("/doctorapi/xk/doctor/circle/sendFriendCircleMsgComment")
                .setBody(json);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        JsonObject object = EncryptUtils.deObject(jsonObject, "object");
                        // The parsed comment is kept in sendHuiFu. The handler reads it on the
                        // thread the handler was created on, then updates the row.
                        sendHuiFu = GsonUtils.JsonObjectToBean(object, SendHuiFu.class);
                        handlerForRefresh.sendEmptyMessage(huiFuSuccess);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        handlerForRefresh.sendEmptyMessage(huiFuFail);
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
     * Pull-down restarts at page 1 in replace mode. Pull-up increments pageNum first and requests
     * the next page in append mode. Both use a page size of 10.
     */
    private void setRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // 刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData(pageNum, 10, false);
            }
        });
        // 加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ++pageNum;
                getData(pageNum, 10, true);
            }
        });
    }

    /**
     * 显示/隐藏 键盘
     *
     * @param flag false：隐藏键盘  true：显示键盘
     */
    protected void showKeyboard(boolean flag) {
        // To show: when no view has focus, toggleSoftInput with SHOW_FORCED opens the keyboard
        // without a target view; otherwise the keyboard is shown for the focused view. To hide:
        // nothing happens when no view has focus, because a window token is needed.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (flag) {//显示  相应区域获取焦点后显示键盘
            if (getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(getCurrentFocus(), 0);
            }
        } else { //关闭当前Activity界面的键盘
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }
}
