/*
 * Shows the detail page for one of a doctor's live lectures, plus its paged interactive comments.
 * Each onResume sends two encrypted POST requests: one for the lecture details and one for the
 * comment page. Their callbacks store results in fields (demand, count, interactiveList) and post
 * a message code to the handler, which fills the views. For the lecture, the handler also picks a
 * layout from the play status. For some statuses the handler calls start(), which loads chat-room
 * data into lbChatRoom; the go button does nothing until that has arrived. While a lecture is in
 * review or waiting to start, a self-reposting runTime message refreshes a day/hour/minute
 * countdown about once a second.
 */
package com.health.exk.home.aty;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseApplication;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.DialogUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.utils.Utils;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.health.exk.home.adapter.InteractiveRcyAdapter;
import com.health.exk.home.bean.Demand;
import com.health.exk.home.bean.Interactive;
import com.health.exk.home.bean.LBChatRoom;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen holding the lecture, its comment paging state and its chat-room data. Network callbacks
 * and the main-thread handler share these fields.
 */
public class LiveBroadcastInfoActivity extends BaseStatusAty {
    /**
     * Request code passed to requestPermissions, so onRequestPermissionsResult can tell this
     * request's answer from others.
     */
    private final int WRITE_PERMISSION_REQ_CODE = 100;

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



    /**
     * True when the last permission check passed. onRequestPermissionsResult sets it to true only
     * when no result is a denial, and each press of the go button overwrites it with a fresh
     * check.
     */
    private boolean bPermission;

    /**
     * 校验权限
     */
    private boolean checkPublishPermission() {
        // Runtime permissions exist only from API 23 (M); on older devices the method skips every
        // check and returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Collects only the permissions not yet granted, so the system dialog asks for just
            // the missing ones.
            List<String> permission = new ArrayList<String>();
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA)) {
                permission.add(Manifest.permission.CAMERA);
            }
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO)) {
                permission.add(Manifest.permission.RECORD_AUDIO);
            }
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE)) {
                permission.add(Manifest.permission.READ_PHONE_STATE);
            }
            // If anything is missing, the request is shown asynchronously and false is returned at
            // once. Example: camera and audio granted, storage and phone state not: a two-entry
            // array is requested and the caller must stop.
            if (!permission.isEmpty()) {
                ActivityCompat.requestPermissions(this, permission.toArray(new
                        String[permission.size()]), WRITE_PERMISSION_REQ_CODE);
                return false;

            }
        }
        // Reached when all four permissions are already granted, or on pre-M devices.
        return true;
    }

    /**
     * 对权限申请的结果进行判定，全部允许后记录已获得权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionStr, int[] grantResults) {
        // The base class gets the result first, then this activity checks whether the result
        // belongs to its own request code.
        super.onRequestPermissionsResult(requestCode, permissionStr, grantResults);
        if (requestCode == WRITE_PERMISSION_REQ_CODE) {
            // One denied entry returns early and leaves bPermission as it was; it is set true only
            // after every entry has been checked.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            bPermission = true;
        }
    }


    @Override
    protected int bindLayout() {
        // Layout that supplies every view id looked up in initView.
        return R.layout.home_activity_live_broadcast_info;
    }

    private ImageView iv_back;
    private TextView tv_title, tv_tip;
    private RelativeLayout rl_status;
    private ImageView iv_headImg;
    private TextView tv_zbdjs;
    private TextView tv_tit;
    private ImageView iv_doc_header;
    private TextView tv_originalPrice, tv_discountPrice;
    private TextView tv_startTime, tv_endTime;
    private TextView tv_num_people;
    private LinearLayout ll_time, ll_sel_menu;
    private LinearLayout ll_menu_left;
    private LinearLayout ll_menu_right;
    private TextView tv_menu_js;
    private View view_sj;
    private View view_pl;
    private TextView tv_doc_name;
    private TextView tv_hospital;
    private TextView tv_doctorGood;
    private TextView tv_introduce;
    private LinearLayout ll_bottom;
    private Button btn_go;
    private LinearLayout ll_share;

    private TextView tv_pinglun;
    private LinearLayout ll_left;
    private LinearLayout ll_right;
    private TextView tv_more;
    /**
     * Comment list. Its layout manager is built in doBusiness with vertical scrolling turned off.
     */
    private RecycleViewForScroll mRecyclerView;
    private InteractiveRcyAdapter adapter;
    /**
     * Countdown fields for days, hours and minutes, rewritten on each runTime message.
     */
    private TextView tv_d, tv_h, tv_m;
    /**
     * Null until a start() request succeeds. The go button returns immediately while it is null.
     */
    private LBChatRoom lbChatRoom;//直播资料

    /**
     * Reads the lecture id and sets up the comment list and all click listeners. It uses
     * mRecyclerView, tv_more and the buttons, so initView must already have bound them.
     */
    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // With no extras, demandId keeps its default of 0, and that value is still sent in every
        // query.
        if (getIntent().getExtras() != null) {
            demandId = getIntent().getExtras().getLong("id");
        }
        // The layout manager reports that it cannot scroll vertically, so the list itself never
        // scrolls; more comments appear only through the "more" link.
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        adapter = new InteractiveRcyAdapter(this);
        mRecyclerView.setAdapter(adapter);

        tv_more.setOnClickListener(v -> {//查看更多
            // count is the server's total and page * size is how many comments have been asked
            // for. Example with size 2 and count 5: page 1 -> 5 > 2, load page 2; 5 > 4, load page
            // 3; 5 > 6 is false, show the no-more toast.
            if (count > page * size) {
                page++;
                // isMore true makes the handler append this page instead of replacing the list.
                queryPageComment(page, size, true);
            } else {
                Toast.makeText(this, "暂无更多数据", Toast.LENGTH_SHORT).show();
            }
        });
        // Intro tab: highlights its label and underline, shows the intro panel and hides the
        // comment panel.
        ll_menu_left.setOnClickListener(v -> {//简介
            tv_menu_js.setTextColor(getResources().getColor(R.color.main_color));
            view_sj.setBackgroundColor(getResources().getColor(R.color.main_color));
            tv_pinglun.setTextColor(getResources().getColor(R.color.font_666));
            view_sj.setVisibility(View.VISIBLE);
            view_pl.setVisibility(View.GONE);
            ll_left.setVisibility(View.VISIBLE);
            ll_right.setVisibility(View.GONE);
        });
        // Comment tab: the mirror of the intro tab, showing the comment panel and hiding the intro
        // panel.
        ll_menu_right.setOnClickListener(v -> {//互动评论
            tv_menu_js.setTextColor(getResources().getColor(R.color.font_666));
            tv_pinglun.setTextColor(getResources().getColor(R.color.main_color));
            view_pl.setBackgroundColor(getResources().getColor(R.color.main_color));
            view_pl.setVisibility(View.VISIBLE);
            view_sj.setVisibility(View.GONE);
            ll_left.setVisibility(View.GONE);
            ll_right.setVisibility(View.VISIBLE);
        });
        btn_go.setOnClickListener(v -> {// 去直播
            // No chat-room data yet (start() not called or not answered), so the press is ignored.
            if (lbChatRoom == null) return;
            // Acts only when the label is one of the three texts the handler assigns ("去直播",
            // "继续直播", "查看历史"). Any other label leaves the button inert.
            if (("去直播").equals(btn_go.getText().toString()) || ("继续直播").equals(btn_go.getText().toString()) || ("查看历史").equals(btn_go.getText().toString())) {
                // Chat-room status 7 leads to the dialog saying the broadcast was started from the
                // PC doctor workstation and must be continued there.
                if (lbChatRoom.getStatus() == 7) {
                    DialogUtils.lbExplainDialog(this, "温馨提示", "该直播是在\"PC端医生工作台\"发起的，请前往PC端继续直播");
                } else {
                    // Permission checks and navigation apply only when the lecture's live form is
                    // 2. For other forms the press has no effect.
                    if (demand.getLiveForm() == 2) {
                        // A new check on every press. When permissions are missing,
                        // checkPublishPermission has already shown the system dialog before the
                        // toast appears.
                        bPermission=checkPublishPermission();
                        if (!bPermission) {
                            Toast.makeText(getApplication(), "请先允许app所需要的权限", Toast.LENGTH_LONG).show();
                            bPermission = checkPublishPermission();
                            return;
                        }
                        // Chat-room status 1 means it is not yet broadcast time. Statuses 2 and 3
                        // may open the streaming screen, and any other status does nothing.
                        if (lbChatRoom.getStatus() == 1) {
                            ToastUtils.showShortToastSafe("未到直播时间");
                        } else if (lbChatRoom.getStatus() == 2 || lbChatRoom.getStatus() == 3) {
                            // The push URL must be non-empty and contain the expected
                            // streaming-host suffix before navigation is allowed.
                            if (!TextUtils.isEmpty(lbChatRoom.getPushUrl()) && lbChatRoom.getPushUrl().contains(".live.126.net")) {
                                Bundle b = new Bundle();
                                // The whole chat-room object goes to the streaming screen as a
                                // JSON string under the key "objectStr".
                                b.putString("objectStr", GsonUtils.toJsonString(lbChatRoom));
                                ARouterUtils.navigation("/nim/LiveStreamingActivity", b);
                            } else {
                                Toast.makeText(getApplication(), "请先设置正确的推流地址", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }
        });
        ll_share.setOnClickListener(v -> {
            if (demand == null) {
            }
        });
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        // Back arrow closes this screen.
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("您的直播讲堂");

        tv_tip = findViewById(R.id.tv_tip);

        rl_status = findViewById(R.id.rl_status);
        iv_headImg = findViewById(R.id.iv_headImg);
        tv_zbdjs = findViewById(R.id.tv_zbdjs);
        tv_tit = findViewById(R.id.tv_tit);
        iv_doc_header = findViewById(R.id.iv_doc_header);

        tv_originalPrice = findViewById(R.id.tv_originalPrice);
        tv_discountPrice = findViewById(R.id.tv_discountPrice);
        // The strike-through goes on tv_discountPrice, which is the view the handler fills with
        // the original price.
        tv_discountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加删除线
        tv_startTime = findViewById(R.id.tv_startTime);
        tv_endTime = findViewById(R.id.tv_endTime);
        tv_num_people = findViewById(R.id.tv_num_people);
        ll_time = findViewById(R.id.ll_time);
        ll_sel_menu = findViewById(R.id.ll_sel_menu);
        ll_menu_left = findViewById(R.id.ll_menu_left);
        ll_menu_right = findViewById(R.id.ll_menu_right);
        tv_menu_js = findViewById(R.id.tv_menu_js);
        view_sj = findViewById(R.id.view_sj);
        view_pl = findViewById(R.id.view_pl);
        tv_doc_name = findViewById(R.id.tv_doc_name);
        tv_hospital = findViewById(R.id.tv_hospital);
        tv_doctorGood = findViewById(R.id.tv_doctorGood);
        tv_introduce = findViewById(R.id.tv_introduce);
        ll_bottom = findViewById(R.id.ll_bottom);
        btn_go = findViewById(R.id.btn_go);
        ll_share = findViewById(R.id.ll_share);

        tv_pinglun = findViewById(R.id.tv_pinglun);
        ll_left = findViewById(R.id.ll_left);
        ll_right = findViewById(R.id.ll_right);
        tv_more = findViewById(R.id.tv_more);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        tv_d = findViewById(R.id.tv_d);
        tv_h = findViewById(R.id.tv_h);
        tv_m = findViewById(R.id.tv_m);
    }

    /**
     * Lecture id taken from the "id" extra. It is the key for the detail, comment and chat-room
     * queries.
     */
    private long demandId;

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume means changes made while the user was away, such as on the
        // streaming screen, appear when they return.
        queryDemandInfo();
        // Reloads the current page value with isMore false, so the adapter's list is replaced by
        // that single page.
        queryPageComment(page, size, false);
    }

    /**
     * Set by the detail callback and read by the handler's GetSuccess and runTime branches and by
     * the go button.
     */
    private Demand demand;

    /**
     * 直播详情
     */
    private void queryDemandInfo() {
        // The dialog is closed in the handler's GetSuccess branch once the details have been
        // applied.
        showLoadingDialog();
        JsonObject param = new JsonObject();
        // The body holds only demandId. ComJsonBean wraps it with the endpoint URI, and the whole
        // wrapper is encrypted and posted to the base URL with the saved token.
        param.addProperty("demandId", demandId);
        ComJsonBean requestData = ComJsonBean.getInstance()
                .setBody(param)
                .setUri("/doctorapi/xk/doctorLectureDemand/findDoctorDemandInfoDtoById");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(requestData.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The response's "object" field arrives encrypted. It is decrypted and
                            // put back under the same key so the reads below see plain JSON.
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            JsonElement jsonElement = EncryptUtils.deObject(jsonObject, "object");
                            jsonObject.add("object", jsonElement);
                            // Code 1 means success and 401 means the token expired. Any other code
                            // shows the server's message.
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                demand = GsonUtils.toBean(jsonObject, "object", Demand.class);
                                // Views are not touched here; the handler's GetSuccess branch
                                // renders the stored demand.
                                handler.sendEmptyMessage(GetSuccess);
                            } else if (code == 401) {//token过期
                                AppUtils.reLogin();
                            } else {
                                String msg = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                Toast.makeText(LiveBroadcastInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any parse or field error is only printed, so no view changes for
                            // that response.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * count is the comment total from the server. page is 1-based and advanced by the "more" link.
     * size is fixed at two comments per request.
     */
    private int count;
    private int page = 1;
    private int size = 2;

    /**
     * 直播课互动评论（分页）
     */
    private void queryPageComment(int Page, int Size, boolean isMore) {
        JsonObject param = new JsonObject();
        // Comments are keyed by lectureDemandId, with 1-based pageNo and pageSize.
        param.addProperty("lectureDemandId", demandId);
        param.addProperty("pageNo", Page);
        param.addProperty("pageSize", Size);
        ComJsonBean requestData = ComJsonBean.getInstance()
                .setBody(param)
                .setUri("/doctorapi/xk/doctorLectureDemand/findLectureDemandCommentRepliesPageList");//互动评论列表接口
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(requestData.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            JsonElement jsonElement = EncryptUtils.deObject(jsonObject, "object");
                            jsonObject.add("object", jsonElement);
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                JsonObject objBean = GsonUtils.getKeyValue(jsonObject, "object").getAsJsonObject();
                                // Every response overwrites count with the latest total, which the
                                // "more" link compares against page * size.
                                count = GsonUtils.getKeyValue(objBean, "total").getAsInt();
                                JsonArray jsonArray = GsonUtils.getKeyValue(objBean, "records").getAsJsonArray();
                                // interactiveList holds only the page just received, not the
                                // running list; the adapter keeps the accumulated items.
                                interactiveList = GsonUtils.JsonArrayToListBean(jsonArray, Interactive.class);
                                if (isMore) {
                                    handler.sendEmptyMessage(GetPLMore);
                                } else {
                                    handler.sendEmptyMessage(GetPL);
                                }
                            } else if (code == 401) {//token过期
                                AppUtils.reLogin();
                            } else {
                                String msg = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                Toast.makeText(LiveBroadcastInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Latest comment page, handed from the comment callback to the GetPL or GetPLMore branch.
     */
    private List<Interactive> interactiveList;

    /**
     * Message codes: details loaded, first comment load, appended comments, and countdown tick.
     */
    private final static int GetSuccess = 1;
    private final static int GetPL = 2;
    private final static int GetPLMore = 3;
    private final static int runTime = 4;
    /**
     * Created while the activity is built, so it uses that thread's looper. Every view update from
     * the network callbacks goes through it.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case GetSuccess:
                    // Closes the dialog opened by queryDemandInfo.
                    closeLoadingDialog();
                    tv_tit.setText(FormatUtils.checkEmpty(demand.getTitle()));
                    // The struck-through view shows the original price.
                    tv_discountPrice.setText("¥" + FormatUtils.checkEmpty(demand.getOriginalPrice(), "0.0"));
                    // Shows the discount price, or the original when there is no discount.
                    // Example: original 99 with discount 49 shows a struck ¥99 and ¥49; with no
                    // discount both views show ¥99.
                    tv_originalPrice.setText("¥" + FormatUtils.checkEmpty(demand.getDiscountPrice() == null ? demand.getOriginalPrice() : demand.getDiscountPrice(), "0.0"));
                    tv_startTime.setText(FormatUtils.checkEmpty(demand.getStartTime()));
                    tv_endTime.setText(FormatUtils.checkEmpty(demand.getEndTime()));
                    tv_num_people.setText("已有：" + FormatUtils.checkEmpty(demand.getParticipants(), "0") + "人购买");
                    tv_doc_name.setText("主讲人：" + FormatUtils.checkEmpty(demand.getDoctorName()));
                    tv_hospital.setText(FormatUtils.checkEmpty(demand.getHospitalName()) + " " + FormatUtils.checkEmpty(demand.getDeptName()));
                    tv_doctorGood.setText(FormatUtils.checkEmpty(demand.getDoctorGood()));
                    tv_introduce.setText(FormatUtils.checkEmpty(demand.getIntroduce()));
                    // Uses whatever count is at this moment; the GetPL branch rewrites this label
                    // when the comments arrive.
                    tv_pinglun.setText("互动评论(" + count + ")");

                    // Cover image falls back to the group header art while loading or on error.
                    RequestOptions optionsGroup = new RequestOptions().placeholder(R.mipmap.ic_group_header).error(R.mipmap.ic_group_header);
                    Glide.with(BaseApplication.getIns()).load(AppUtils.loadUrl(demand.getHeadImg())).apply(optionsGroup).into(iv_headImg);

                    // Speaker photo is center-cropped and then cut to a circle, with a default
                    // doctor avatar as placeholder and error image.
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_doctor_header).error(R.drawable.ic_doctor_header).centerCrop().circleCrop();
                    Glide.with(BaseApplication.getIns()).load(AppUtils.loadUrl(demand.getDocIcon())).apply(options).into(iv_doc_header);//主讲人头像

                    //播放状态 1:审核中 2:待开播 3:未通过 4:已完成 5:直播中 6:已完成 7:已撤回 8:已关闭
                    if (demand.getPlayStatus() == 1) {
                        // In review: the bottom button and the countdown row are hidden, but
                        // countdown ticks still start below.
                        tv_tip.setText("状态：审核中");
                        tv_tip.setTextColor(getResources().getColor(R.color.yellow_4));
                        tv_tip.setBackgroundColor(getResources().getColor(R.color.yellow_3));
                        tv_zbdjs.setText("等待审核");
                        ll_bottom.setVisibility(View.GONE);
                        ll_time.setVisibility(View.GONE);

                        // Starts the runTime loop; each tick posts the next one.
                        handler.sendEmptyMessage(runTime);
                    } else if (demand.getPlayStatus() == 2) {
                        tv_tip.setText("状态：待开播");
                        tv_tip.setTextColor(getResources().getColor(R.color.yellow_4));
                        tv_tip.setBackgroundColor(getResources().getColor(R.color.yellow_3));
                        tv_zbdjs.setText("即将开始");
                        ll_bottom.setVisibility(View.VISIBLE);
                        ll_time.setVisibility(View.VISIBLE);
                        // This label is one of the three the go button accepts.
                        btn_go.setText("去直播");

                        // Loads chat-room data so the go button can act.
                        start(demandId);

                        // Waiting to start: the countdown row is visible and ticks begin.
                        handler.sendEmptyMessage(runTime);
                    } else if (demand.getPlayStatus() == 3) {
                        // Rejection reason, with "无" as the fallback text passed to checkEmpty.
                        tv_tip.setText("状态：未通过，原因：" + FormatUtils.checkEmpty(demand.getReason(), "无"));
                        tv_tip.setTextColor(getResources().getColor(R.color.red_color_4));
                        tv_tip.setBackgroundColor(getResources().getColor(R.color.red_color_5));
                        tv_zbdjs.setText("未通过");
                        ll_bottom.setVisibility(View.GONE);
                        ll_time.setVisibility(View.GONE);
                    } else if (demand.getPlayStatus() == 4) {
                        tv_tip.setText("状态：已完成");
                        tv_tip.setTextColor(getResources().getColor(R.color.main_color));
                        tv_tip.setBackgroundColor(getResources().getColor(R.color.main_green_grey));
                        // Finished: the status header is hidden.
                        rl_status.setVisibility(View.GONE);
                        ll_bottom.setVisibility(View.VISIBLE);
                        ll_time.setVisibility(View.GONE);
                        // The history label is set, but the button is hidden right after, so it
                        // cannot be pressed in this state.
                        btn_go.setText("查看历史");
                        btn_go.setVisibility(View.GONE);

                        // Chat-room data is still fetched for finished lectures.
                        start(demandId);
                    } else if (demand.getPlayStatus() == 5) {
                        tv_tip.setText("状态：直播中");
                        tv_tip.setTextColor(getResources().getColor(R.color.main_color));
                        tv_tip.setBackgroundColor(getResources().getColor(R.color.main_green_grey));
                        tv_zbdjs.setText("直播中");
                        ll_bottom.setVisibility(View.VISIBLE);
                        ll_time.setVisibility(View.GONE);
                        // Live now: the visible button reads "继续直播" and leads to streaming once
                        // chat-room data arrives.
                        btn_go.setText("继续直播");
                        btn_go.setVisibility(View.VISIBLE);

                        start(demandId);

                        ll_time.setVisibility(View.GONE);
                    } else if (demand.getPlayStatus() == 6) {
                        tv_tip.setText("状态：已完成");
                        tv_tip.setTextColor(getResources().getColor(R.color.main_color));
                        tv_tip.setBackgroundColor(getResources().getColor(R.color.main_green_grey));
                        rl_status.setVisibility(View.GONE);
                        ll_bottom.setVisibility(View.VISIBLE);
                        ll_time.setVisibility(View.GONE);
                        btn_go.setText("查看历史");
                        btn_go.setVisibility(View.GONE);

                        start(demandId);
                    } else if (demand.getPlayStatus() == 7) {
                        // Withdrawn: the tab menu, bottom bar and countdown are all hidden,
                        // leaving only the intro.
                        tv_tip.setText("状态：已撤回");
                        tv_tip.setTextColor(getResources().getColor(R.color.font_999));
                        tv_tip.setBackgroundColor(getResources().getColor(R.color.font_ccc));
                        rl_status.setVisibility(View.GONE);
                        ll_sel_menu.setVisibility(View.GONE);
                        ll_bottom.setVisibility(View.GONE);
                        ll_time.setVisibility(View.GONE);
                    } else if (demand.getPlayStatus() == 8) {
                        // Closed: same layout as withdrawn, with its own status text.
                        tv_tip.setText("状态：已关闭");
                        tv_tip.setTextColor(getResources().getColor(R.color.font_999));
                        tv_tip.setBackgroundColor(getResources().getColor(R.color.font_ccc));
                        rl_status.setVisibility(View.GONE);
                        ll_sel_menu.setVisibility(View.GONE);
                        ll_bottom.setVisibility(View.GONE);
                        ll_time.setVisibility(View.GONE);
                    } else {
                        // Any unlisted status hides the tip, header, tabs, bottom bar and
                        // countdown.
                        tv_tip.setVisibility(View.GONE);
                        rl_status.setVisibility(View.GONE);
                        ll_sel_menu.setVisibility(View.GONE);
                        ll_bottom.setVisibility(View.GONE);
                        ll_time.setVisibility(View.GONE);
                    }
                    break;
                // First load: the comment tab label gets the server total and the adapter's data
                // is replaced.
                case GetPL:
                    tv_pinglun.setText("互动评论(" + count + ")");
                    adapter.setData(interactiveList);
                    break;
                // Load more: the new page is appended, and the label stays as it was.
                case GetPLMore:
                    adapter.addData(interactiveList);
                    break;
                // Countdown tick: parses the start time, computes the distance from now with
                // Utils.dateDiff, and writes days, hours and minutes.
                case runTime:
                    // Start time is parsed as "yyyy-MM-dd hh:mm".
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm");
                    Date d = null;
                    try {
                        d = formatter.parse(demand.getStartTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    d.getTime();
                    new Date(System.currentTimeMillis()).getTime();

                    long day = Utils.dateDiff(new Date(System.currentTimeMillis()), d, Calendar.DATE);
                    // Hours are taken modulo 24 so the days field holds the whole days.
                    long hour = Utils.dateDiff(new Date(System.currentTimeMillis()), d, Calendar.HOUR) % 24;
                    long minute = Utils.dateDiff(new Date(System.currentTimeMillis()), d, Calendar.MINUTE) % (60 * 24);
                    tv_d.setText(day + "");
                    // Hours and minutes pass through autoGenericCode with width 2 before display.
                    tv_h.setText(FormatUtils.autoGenericCode(hour % 24 + "", 2) + "");
                    tv_m.setText(FormatUtils.autoGenericCode(minute + "", 2) + "");

                    // Re-posts itself one second later, so the countdown refreshes each second.
                    handler.sendEmptyMessageDelayed(runTime, 1 * 1000);
                    // A negative minute value means the start time has passed, so the countdown
                    // row is hidden.
                    if (minute < 0) {
                        ll_time.setVisibility(View.GONE);
                    } else {
                        tv_m.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Within five minutes of the start (day and hour at or below zero,
                                // minute under 5), a text change on the minute view triggers a
                                // chat-room fetch.
                                if (day <= 0 && hour <= 0 && minute < 5) {
                                    start(demandId);
                                }
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
            // Returning true marks each message as handled by this callback.
            return true;
        }
    });

    /**
     * 查询直播间信息
     */
    private void start(Long id) {
        JsonObject param = new JsonObject();
        // Same envelope as the other requests: demandId body, URI, encrypted wrapper and token
        // header.
        param.addProperty("demandId", id);
        ComJsonBean requestData = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorChatRoom/findChatRoomInfoDtoById")
                .setBody(param);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(requestData.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            // Same decrypt-in-place step as the other callbacks, so toBean below
                            // reads plain JSON.
                            JsonElement jsonElement = EncryptUtils.deObject(jsonObject, "object");
                            jsonObject.add("object", jsonElement);
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                // A later success overwrites lbChatRoom. A failed or errored
                                // response leaves the previous value, or null.
                                lbChatRoom = GsonUtils.toBean(jsonObject, "object", LBChatRoom.class);
                            } else if (code == 401) {//token过期
                                // An expired token sends the user to log in again, as in the other
                                // two requests.
                                AppUtils.reLogin();
                            } else {
                                String msg = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                Toast.makeText(LiveBroadcastInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
