/*
 * Shows one lecture: it loads the lecture's details, its paged comments and the user's like state
 * from the server by the id in the launching intent, renders the HTML description in a WebView and
 * plays the video with the imported VodPlayer kit. Each network callback only stores its result in
 * fields (demand, count, interactiveList) and posts a message code to handler, which then updates
 * the views, so those fields are the state that requests and UI share. Playback needs
 * PlayerManager.init (initPlayer2) to run, then initPlayer once a video path is known, and
 * releasePlayer when the screen is left. A second handler, mHandler, ticks about once a second to
 * redraw the seek bar and time labels. Likes and comments are posted to the server and, on
 * success, shown by changing local counters or by reloading the first comment page.
 */
package com.health.exk.home.aty;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.HttpPostUtils;
import com.health.commonlibrary.utils.StatusBarUtil;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.health.exk.home.adapter.InteractiveRcyAdapter;
import com.health.exk.home.bean.Interactive;
import com.health.exk.home.bean.LectureRoom;
import com.health.exk.home.nelive.receiver.Observer;
import com.health.exk.home.nelive.receiver.PhoneCallStateObserver;
import com.health.exk.home.nelive.services.PlayerService;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.netease.neliveplayer.playerkit.common.log.LogUtil;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceSurfaceView;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.neliveplayer.sdk.NELivePlayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 讲堂详情
 */
public class LectureInfoActivity extends BaseStatusAty {


    /**
     * Message codes for handler: each network callback posts one of these, and handleMessage
     * applies the result that was already stored in fields to the views; the values only need to
     * differ from each other within this handler.
     */
    private static final int GetSuccess=1;
    private static final int GetPL=2;
    private static final int GetPLMore=3;
    private static final int updateSetSuccess=4;
    private static final int updateCancelSuccess=5;
    private static final int discussSuccess=6;
    /**播放控制*/
    private static final int SHOW_PROGRESS = 7;

    /**
     * Log tag, also used for the player SDK's LogUtil calls.
     */
    public static final String TAG= "LectureInfoActivity";
    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;

    private ImageView iv_headImg;
    private TextView tv_tit;
    private ImageView iv_doc_header;
    private TextView tv_doc_name;
    private TextView tv_hospital;
    private TextView tv_doctorGood;
    private TextView tv_introduce;
    private RecycleViewForScroll mRecyclerView;
    private TextView tv_pinglun;
    private LinearLayout ll_share;
    private LinearLayout ll_left;
    private LinearLayout ll_right;
    private LinearLayout ll_title;
    private InteractiveRcyAdapter adapter;

    /**
     * Comment paging state: page is the 1-based page last requested and size the page size; the
     * "more" button compares count with page*size to decide whether another page exists.
     */
    private  int page=1;
    private  int size=5;
    /**
     * Lecture id from the launching intent's "id" extra; it goes into the body of the detail,
     * like, comment and comment-page requests.
     */
    private long demandId;
    /**
     * Last page of comments parsed by queryPageComment; handleMessage either replaces the adapter
     * data with it (GetPL) or appends it (GetPLMore).
     */
    private List<Interactive> interactiveList;
    private AlertDialog alertDialog;
    /**
     * Draft text of the comment dialog, kept up to date by its TextWatcher so reopening the dialog
     * restores it; cleared only after the server accepts the comment.
     */
    private String discussStr="";
    private TextView tv_more;
    /**
     * Total comment count as reported in the paged response, used for the tab title, the counter
     * and the "more" check.
     */
    private int count;
    private ImageView iv_up;
    private ImageView iv_discuss;
    private WebView webView;
    private TextView tv_demandNumber;
    private TextView tv_thumbupNumber;
    private TextView tv_commentNumber;
    private LinearLayout ll_menu_left;
    private LinearLayout ll_menu_right;
    private TextView tv_menu_js;
    private View view_sj;
    private View view_pl;
    private RelativeLayout rl_play;
    /**
     * Lecture details set by queryDemandInfo; null until that request succeeds, which is why the
     * share and like clicks return early while it is null.
     */
    private LectureRoom demand;
    private RelativeLayout rl_preview;

    /**
     * Portrait height of the player container, read in doBusiness so the scale toggle can put it
     * back after full screen set it to MATCH_PARENT.
     */
    private int playHeight;
    /**
     * Built during field initialisation, so it is bound to the looper of the thread that creates
     * the activity; all view updates that follow network results are funnelled through here.
     */
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case GetSuccess:
                    // GetSuccess: demand has been stored by queryDemandInfo just before this
                    // message, so every field below reads the fresh details; checkEmpty wraps each
                    // value before it is shown.
                    tv_tit.setText(FormatUtils.checkEmpty(demand.getTitle()));
                    tv_doc_name.setText("主讲人："+FormatUtils.checkEmpty(demand.getDoctorName())+"  "+FormatUtils.checkEmpty(demand.getDoctorTitle()));
                    tv_hospital.setText(FormatUtils.checkEmpty(demand.getDoctorHospital())+" "+FormatUtils.checkEmpty(demand.getDoctorDept()));
                    tv_doctorGood.setText(FormatUtils.checkEmpty(demand.getDoctorIntroduce()));
                    tv_pinglun.setText("互动评论("+count+")");

                    // The description is an HTML fragment, so JavaScript and DOM storage are
                    // enabled for it while file-URL cross access is switched off; media may start
                    // without a tap.
                    WebSettings settings = webView.getSettings();
                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    settings.setAllowUniversalAccessFromFileURLs(false);
                    settings.setAllowFileAccessFromFileURLs(false);
                    settings.setJavaScriptCanOpenWindowsAutomatically(true);
                    settings.setJavaScriptEnabled(true);
                    settings.setSupportZoom(true);
                    settings.setAppCacheEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setLoadsImagesAutomatically(true);
                    settings.setMediaPlaybackRequiresUserGesture(false);

                    // The description goes through getNewContent first, which drops script
                    // elements and script attributes and widens images, then is loaded as an HTML
                    // string with no base URL.
                    webView.loadDataWithBaseURL(null, getNewContent(demand.getIntroduce()), "text/html", "UTF-8",null);

                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_lecture_room_def).error(R.mipmap.ic_lecture_room_def);
                    Glide.with(getApplicationContext()).load(AppUtils.loadUrl(demand.getHeadImg())).apply(options).into(iv_headImg);

                    RequestOptions options1 = new RequestOptions().placeholder(R.drawable.ic_doctor_header).error(R.drawable.ic_doctor_header).centerCrop().circleCrop();
                    Glide.with(getApplicationContext()).load(AppUtils.loadUrl(demand.getDocIcon())).apply(options1).into(iv_doc_header);

                    tv_demandNumber.setText(FormatUtils.checkEmpty(demand.getDemandNumber()));
                    tv_thumbupNumber.setText(FormatUtils.checkEmpty(demand.getThumbupNumber()));
                    tv_commentNumber.setText(FormatUtils.checkEmpty(demand.getCommentNumber()));

                    // isThumbup 0 means the user has already liked: updateSetSuccess sets it to 0
                    // and raises the count, updateCancelSuccess sets it to 1 and lowers it, so the
                    // icon choice here follows the same mapping.
                    if(demand.getIsThumbup()==0){
                        iv_up.setImageResource(R.mipmap.ic_lr_dianzan_2);
                    }else {
                        iv_up.setImageResource(R.mipmap.ic_lr_dianzan);
                    }
                    // videoSource 1 plays the playback address as given; any other value puts the
                    // OSS base URL in front of the stored file path.
                    if(demand.getVideoSource()==1){
                        mVideoPath=demand.getPlaybackAddress();
                    }else {
                        mVideoPath = DConstants.getOssUrl()+demand.getFilePath();
                    }
                    // With no path the static preview replaces the player area and initPlayer is
                    // not called; initPlayer itself builds the player only while player is null,
                    // so a repeated GetSuccess does not start a second one.
                    if(TextUtils.isEmpty(mVideoPath)){
                        rl_play.setVisibility(View.GONE);
                        rl_preview.setVisibility(View.VISIBLE);
                    }else{
                        rl_play.setVisibility(View.VISIBLE);
                        rl_preview.setVisibility(View.GONE);
                        initPlayer();
                    }

                    break;
                // First page of comments: replaces the list and refreshes both comment counters
                // from count.
                case GetPL:
                    tv_pinglun.setText("互动评论("+count+")");
                    tv_commentNumber.setText(FormatUtils.checkEmpty(count));
                    adapter.setData(interactiveList);
                    break;
                // A further page: appends to the list; count and the counters are left as they
                // were.
                case GetPLMore:
                    adapter.addData(interactiveList);
                    break;
                // Like accepted by the server: the local copy is updated by hand (flag 0, count +
                // 1) instead of refetching the details.
                case updateSetSuccess:
                    demand.setIsThumbup(0);
                    demand.setThumbupNumber(demand.getThumbupNumber()+1);
                    tv_thumbupNumber.setText(FormatUtils.checkEmpty(demand.getThumbupNumber()));
                    iv_up.setImageResource(R.mipmap.ic_lr_dianzan_2);
                    break;
                // Like withdrawn: flag back to 1 and count - 1, mirroring the case above.
                case updateCancelSuccess:
                    demand.setIsThumbup(1);
                    demand.setThumbupNumber(demand.getThumbupNumber()-1);
                    tv_thumbupNumber.setText(FormatUtils.checkEmpty(demand.getThumbupNumber()));
                    iv_up.setImageResource(R.mipmap.ic_lr_dianzan);
                    break;
                // Comment posted: clears the draft and reloads page 1, and the GetPL result of
                // that reload redraws both counters with the new total.
                case discussSuccess:
                    tv_commentNumber.setText(FormatUtils.checkEmpty(demand.getCommentNumber()));
                    discussStr="";
                    page=1;
                    queryPageComment(page,size,false);
                    break;

            }
            // Returning true marks the message as handled so no fallback handling runs.
            return true;
        }
    });

    /**
     * Layout the base activity inflates for this screen.
     */
    @Override
    protected int bindLayout() {
        return R.layout.home_activity_lecture_info;
    }

    /**
     * Sets the screen up once the views found in initView exist (rl_play and mRecyclerView are
     * read here): reads the lecture id, prepares the player SDK if permissions allow, wires all
     * click listeners and the phone-state observer, then starts the detail request and the first
     * comment-page request.
     */
    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // getLong returns 0 when the "id" extra is absent, and 0 is then sent as the lecture
            // id.
            demandId = getIntent().getExtras().getLong("id");
        }
        // If any permission is still missing a request dialog is shown and SDK init waits for
        // onRequestPermissionsResult.
        bPermission=checkPublishPermission();
        if (bPermission){
            initPlayer2();
        }

        StatusBarUtil.setRootViewFitsSystemWindows(this,false);

        // Must be read before any full-screen toggle, because the toggle overwrites the container
        // height.
        playHeight = rl_play.getLayoutParams().height;

        // Vertical scrolling is turned off so the list lays out every item inside the outer
        // scrolling page instead of scrolling by itself.
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new InteractiveRcyAdapter(this);
        mRecyclerView.setAdapter(adapter);


        // Another page exists while count > page*size: with count 12 and size 5, page 2 covers 10
        // items so 12 > 10 loads page 3; with count 10 the check 10 > 10 fails and the toast is
        // shown.
        tv_more.setOnClickListener(view -> {
            if(count>page*size){
                page=page+1;
                queryPageComment(page,size,true);
            }else{
                Toast.makeText(this,"暂无更多数据",Toast.LENGTH_SHORT).show();
            }
        });
        // Description tab: highlights its label and underline, hides the comment underline and
        // swaps the visible content panel to ll_left.
        ll_menu_left.setOnClickListener(view -> {
            tv_menu_js.setTextColor(getResources().getColor(R.color.main_color));
            view_sj.setBackgroundColor(getResources().getColor(R.color.main_color));
            tv_pinglun.setTextColor(getResources().getColor(R.color.font_666));
            view_sj.setVisibility(View.VISIBLE);
            view_pl.setVisibility(View.GONE);
            ll_left.setVisibility(View.VISIBLE);
            ll_right.setVisibility(View.GONE);
        });
        // Comment tab: the mirror image of the description tab, showing ll_right.
        ll_menu_right.setOnClickListener(view -> {
            tv_menu_js.setTextColor(getResources().getColor(R.color.font_666));
            tv_pinglun.setTextColor(getResources().getColor(R.color.main_color));
            view_pl.setBackgroundColor(getResources().getColor(R.color.main_color));
            view_pl.setVisibility(View.VISIBLE);
            view_sj.setVisibility(View.GONE);
            ll_left.setVisibility(View.GONE);
            ll_right.setVisibility(View.VISIBLE);
        });
        // Passes the whole lecture object to the share screen, so it needs demand loaded first.
        ll_share.setOnClickListener(view -> {
            if(demand==null){
                return;
            }
            Intent intent1=new Intent();
            intent1.putExtra("demand",demand);
            intent1.setClass(this, ShareLBActivity.class);
            startActivity(intent1);
        });
        // The current flag is passed as the request type: 1 (not yet liked) calls the set
        // endpoint, anything else the cancel endpoint.
        iv_up.setOnClickListener(view -> {
            if(demand==null){
                return;
            }
            updateThumbs(demand.getIsThumbup());
        });
        // The title-bar button and the comment icon open the same comment dialog.
        tv_right.setOnClickListener(view -> {
            TipDialog(this);
        });
        iv_discuss.setOnClickListener(view -> {
            TipDialog(this);
        });
        //常亮
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Registered here and unregistered in releasePlayer, so calls can stop and restart
        // playback for the whole life of the player.
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, true);

        // findViews wires the player controls and sends the first SHOW_PROGRESS; setProgress
        // returns 0 while no player exists, so the tick loop just keeps rescheduling itself until
        // playback starts.
        findViews();

        // The two requests run independently; GetSuccess and GetPL may arrive in either order.
        queryDemandInfo();
        queryPageComment(page,size,false);


    }

    /**
     * Playback is resumed only when the user did not pause it with the pause button, which sets
     * mPaused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(player!=null&&!mPaused){
            player.onActivityResume(false);
        }

        Log.i(TAG,"onResume");
    }

    /**
     * Hands the player to the background service first (a no-op while isPauseInBackgroud is true),
     * then lets the player react to the stop.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG,"onStop");
        enterBackgroundPlay();
        if(player!=null){
            player.onActivityStop(false);
        }
    }

    /**
     * Marks the back press, then releases the player straight away; onDestroy calls releasePlayer
     * again, and that call returns early because player is already null.
     */
    @Override
    public void onBackPressed() {
        Log.i(TAG,"onBackPressed");
        mBackPressed=true;
        finish();
        releasePlayer();
        super.onBackPressed();
    }

    /**
     * Final release for exits that do not go through onBackPressed or the player's exit button.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG,"onDestroy");

        releasePlayer();
    }

    /**
     * Looks up the page's views and sets the title bar; doBusiness reads these fields, so they
     * must be found before it runs.
     */
    @Override
    protected void initView() {
        ll_title = findViewById(R.id.ll_title);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> {
            finish();
        });
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("医学讲堂");

        tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("评论");

        iv_headImg = findViewById(R.id.iv_headImg);
        tv_tit = findViewById(R.id.tv_tit);
        iv_doc_header = findViewById(R.id.iv_doc_header);
        ll_menu_left = findViewById(R.id.ll_menu_left);
        ll_menu_right = findViewById(R.id.ll_menu_right);
        tv_menu_js = findViewById(R.id.tv_menu_js);
        view_sj = findViewById(R.id.view_sj);
        view_pl = findViewById(R.id.view_pl);
        tv_doc_name = findViewById(R.id.tv_doc_name);
        tv_hospital = findViewById(R.id.tv_hospital);
        tv_doctorGood = findViewById(R.id.tv_doctorGood);
        tv_introduce = findViewById(R.id.tv_introduce);
        ll_share = findViewById(R.id.ll_share);
        tv_pinglun = findViewById(R.id.tv_pinglun);
        ll_left = findViewById(R.id.ll_left);
        ll_right = findViewById(R.id.ll_right);
        tv_more = findViewById(R.id.tv_more);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        tv_demandNumber = findViewById(R.id.tv_demandNumber);
        tv_thumbupNumber = findViewById(R.id.tv_thumbupNumber);
        tv_commentNumber = findViewById(R.id.tv_commentNumber);
        iv_up = findViewById(R.id.iv_up);
        iv_discuss = findViewById(R.id.iv_discuss);

        rl_play = findViewById(R.id.rl_play);
        rl_preview = findViewById(R.id.rl_preview);

        webView = findViewById(R.id.webView);

    }

    /**
     * Fetches the lecture details: the body holds only the id, ComJsonBean wraps it with the
     * endpoint path, the serialized JSON is encrypted with enData and posted to the base URL with
     * the stored token in the Authorization header.
     */
    private void queryDemandInfo(){
        JsonObject body = new JsonObject();
        body.addProperty("id", demandId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(body).setUri("/doctorapi/xk/lecture/findKbaoOperateLectureDemandEntityDbById");
        PostRequest<String> stringPostRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        ((PostRequest<String>) stringPostRequest.upJson(EncryptUtils.enData(comJsonBean.toString())))
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    // The "object" member arrives encrypted and is replaced by its decrypted form
                    // before code or data are read.
                    rootJsonObject.add("object", EncryptUtils.deObject(rootJsonObject, "object"));
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    // Code 1 is success, 401 sends the user to log in again, any other code shows
                    // the server's message; a parse failure is only printed and leaves demand
                    // unchanged.
                    if (code == 1) {
                        // demand is set before the message is sent, so handleMessage always finds
                        // the new value.
                        demand= (LectureRoom) GsonUtils.toBean(rootJsonObject, "object",LectureRoom.class);
                        handler.sendEmptyMessage(GetSuccess);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        String message = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                        Toast.makeText(LectureInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets or withdraws the like for this lecture: type 1 uses the set endpoint and posts
     * updateSetSuccess, any other value uses the cancel endpoint and posts updateCancelSuccess. A
     * loading dialog covers the request and onFinish closes it whether the call worked or failed.
     */
    private void updateThumbs(int type){
        showLoadingDialog();

        JsonObject body = new JsonObject();
        body.addProperty("id", demandId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(body).setUri(type==1?"/doctorapi/xk/lecture/updateSetThumbsDbById":"/doctorapi/xk/lecture/updateCancelThumbsDbById");
        PostRequest<String> stringPostRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        ((PostRequest<String>) stringPostRequest.upJson(EncryptUtils.enData(comJsonBean.toString())))
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    // Only code and message are read here, so the response object is not
                    // decrypted.
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        handler.sendEmptyMessage(type==1?updateSetSuccess:updateCancelSuccess);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        String message = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                        Toast.makeText(LectureInfoActivity.this, message, Toast.LENGTH_SHORT).show();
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
     * Posts a new comment with its text and the lecture id; on code 1 the handler reloads the
     * first comment page. The loading dialog is closed in onFinish on both success and failure.
     */
    private void updateComment(String content,Long demandId){
        showLoadingDialog();

        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        body.addProperty("lectureDemandId", demandId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/lecture/updateAndCommentById").setBody(body);
        PostRequest<String> stringPost = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        ((PostRequest<String>) stringPost.upJson(EncryptUtils.enData(comJsonBean.toString())))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                handler.sendEmptyMessage(discussSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                                Toast.makeText(LectureInfoActivity.this, message, Toast.LENGTH_SHORT).show();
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
     * Loads one comment page; isMore picks whether the parsed list is appended (GetPLMore) or
     * replaces the current list (GetPL), and count is always overwritten with the server's total.
     */
    private void queryPageComment(int Page,int Size,boolean isMore){
        JsonObject body = new JsonObject();
        body.addProperty("lectureDemandId", demandId);
        body.addProperty("pageNo", Page);
        body.addProperty("pageSize", Size);

        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(body).setUri("/doctorapi/xk/lecture/findCommentPageDbById");
        PostRequest<String> stringPost = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        ((PostRequest<String>) stringPost.upJson(EncryptUtils.enData(comJsonBean.toString())))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            rootJsonObject.add("object", EncryptUtils.deObject(rootJsonObject, "object"));
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                JsonObject jsonObject = GsonUtils.getKeyValue(rootJsonObject, "object").getAsJsonObject();
                                // The response object holds "count" (total comments) and "list"
                                // (this page's items).
                                count = GsonUtils.getKeyValue(jsonObject, "count").getAsInt();
                                JsonArray list = GsonUtils.getKeyValue(jsonObject, "list").getAsJsonArray();
                                interactiveList= GsonUtils.JsonArrayToListBean(list,Interactive.class);
                                if(isMore){
                                    handler.sendEmptyMessage(GetPLMore);
                                }else{
                                    handler.sendEmptyMessage(GetPL);
                                }

                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                                Toast.makeText(LectureInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Opens the bottom comment dialog. The AlertDialog is built once and reused, but its content
     * view is inflated fresh on each call, so the text field and its listeners are new every time
     * while discussStr carries the draft over.
     */
    private void TipDialog(Context context){
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(context).create();
        }
        alertDialog.setCancelable(true);
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_pinglun_dialog_layout, null);
        alertDialog.show();
        alertDialog.setContentView(inflate);
        Window window = alertDialog.getWindow();
        // Pins the dialog to the bottom edge at full width and removes the default background so
        // only the inflated layout shows.
        window.setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setBackgroundDrawable(null);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in the dialog receive the keyboard, and
        // the soft-input mode asks for the keyboard to show as soon as the dialog opens.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        EditText et_content = inflate.findViewById(R.id.et_content);
        Button btn_send = inflate.findViewById(R.id.btn_send);
        // Restores any unsent draft from a previous opening.
        et_content.setText(discussStr);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                discussStr=s.toString();
            }
        });


        // Sends the trimmed text; blank or whitespace-only input is ignored and the dialog stays
        // open. The dialog is dismissed before the request, and the draft is cleared only when the
        // server accepts the comment.
        btn_send.setOnClickListener(view -> {
            if(TextUtils.isEmpty(et_content.getText().toString().trim())){
                return;
            }
            alertDialog.dismiss();
            updateComment(et_content.getText().toString().trim(),demandId);

        });

    }


    /****************播放业务代码******************/
    private final int WRITE_PERMISSION_REQ_CODE = 100;
    /*SDK提供的播放界面*/
    private AdvanceTextureView textureView;
    /**
     * Used by initPlayer as the render target when set; otherwise textureView renders.
     */
    private AdvanceSurfaceView surfaceView;
    /* 自定义播放UI用到的组件，开发者直接参考使用或根据需要自定义*/
    private RelativeLayout mPlayToolbar;
    private ImageButton mPlayBack;
    private TextView mFileName, mEndTime, mCurrentTime;
    private SeekBar mProgressBar;
    private ImageView mAudioRemind;
    private ImageView mPauseButton, mMuteButton, mSetPlayerScaleButton, mSnapshotButton;
    /**
     * The single playback instance; null before initPlayer and after releasePlayer, and most
     * player callbacks check it.
     */
    private VodPlayer player;
    private View mBuffer;
    private boolean bPermission = false;
    /*播放地址*/
    protected String mVideoPath;
    private Uri mUri;
    private String mTitle;
    /**
     * Only mMediaType's value "localaudio" changes behaviour in this class: it shows the audio
     * hint in findViews and blocks snapshots.
     */
    private String mDecodeType = "software";
    private String mMediaType = "videoondemand";
    /**
     * Feeds VideoOptions.hardwareDecode, blocks snapshots and makes every background-service
     * helper return early.
     */
    private boolean mHardware = false;
    private boolean mBackPressed;
    private MediaInfo mediaInfo;
    /**
     * Set by the pause button so onResume does not restart playback the user stopped.
     */
    private boolean mPaused = false;
    private boolean isMute = false;
    /**
     * Tracks which of the two layouts the scale button applies next.
     */
    private boolean mIsFullScreen = false;
    /**
     * With the default true, isPlayLongTimeBackground is set to false and each background-service
     * helper returns at its second check.
     */
    protected boolean isPauseInBackgroud = true;


    /**
     * On API 23 and above, collects every listed permission not yet granted and, if any, requests
     * them all at once under WRITE_PERMISSION_REQ_CODE and returns false; the answer arrives in
     * onRequestPermissionsResult. Below API 23 it returns true.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        WRITE_PERMISSION_REQ_CODE);
                return false;
            }
        }
        return true;
    }

    /**
     * For this request code the SDK is initialised whether or not the permissions were granted;
     * bPermission becomes true only when every result is PERMISSION_GRANTED, and the loop returns
     * at the first denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_PERMISSION_REQ_CODE) {
            initPlayer2();

            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            bPermission = true;
        }
    }

    /**
     * Looks up the custom player controls and attaches their listeners. It also sends the first
     * SHOW_PROGRESS, which starts the once-a-second refresh of the seek bar and time labels.
     */
    protected void findViews() {
        textureView = (AdvanceTextureView) findViewById(R.id.live_texture);
        mPlayToolbar = (RelativeLayout) findViewById(R.id.play_toolbar);

        mPlayBack = (ImageButton) findViewById(R.id.player_exit);
        //getBackground().setAlpha(0)得到透明色
        mPlayBack.getBackground().setAlpha(0);
        mFileName = (TextView) findViewById(R.id.file_name);
        //音频播放收听设置
        mAudioRemind = (ImageView) findViewById(R.id.audio_remind);
        //如果选择本地音频播放，显示此imageView
        if (mMediaType != null && mMediaType.equals("localaudio")) {
            mAudioRemind.setVisibility(View.VISIBLE);
        } else {
            mAudioRemind.setVisibility(View.INVISIBLE);
        }
        mBuffer = (View) findViewById(R.id.buffering_prompt);
        mPauseButton = (ImageView) findViewById(R.id.mediacontroller_play_pause);

        // Starts with the play icon; the pause listener swaps icons as the state changes.
        mPauseButton.setImageResource(R.mipmap.nemediacontroller_play);
        mPauseButton.setOnClickListener(mPauseListener);
        mPlayBack.setOnClickListener(mPlayBackOnClickListener);
        mSetPlayerScaleButton = (ImageView) findViewById(R.id.video_player_scale);
        mSnapshotButton = (ImageView) findViewById(R.id.snapShot);
        mMuteButton = (ImageView) findViewById(R.id.video_player_mute);
        mMuteButton.setOnClickListener(mMuteListener);
        mProgressBar = (SeekBar) findViewById(R.id.mediacontroller_seekbar);
        mProgressBar.setOnSeekBarChangeListener(mProgressSeekListener);
        mEndTime = (TextView) findViewById(R.id.mediacontroller_time_total);
        // Placeholders until setProgress knows a duration.
        mEndTime.setText("--:--:--");
        mCurrentTime = (TextView) findViewById(R.id.mediacontroller_time_current);
        mCurrentTime.setText("--:--:--");
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        mSnapshotButton = (ImageView) findViewById(R.id.snapShot);
        mSnapshotButton.setOnClickListener(mSnapShotListener);
        mSetPlayerScaleButton.setOnClickListener(mSetPlayerScaleListener);
    }

    /**
     * Builds the player for mVideoPath with the decode, background and anti-jitter buffer options,
     * registers the observer and starts playback, then attaches the render view with FIT scaling.
     * It does nothing when a player already exists.
     */
    private void initPlayer() {
        VideoOptions option = new VideoOptions();
        option.hardwareDecode = mHardware;
        option.isPlayLongTimeBackground = !isPauseInBackgroud;
        /*buffer策略：抗抖动*/
        option.bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
        if (player == null) {
            player = PlayerManager.buildVodPlayer(this, mVideoPath, option);
            intentToStartBackgroundPlay();
            start();
            if(surfaceView == null){
                player.setupRenderView(textureView, VideoScaleMode.FIT);
            } else {
                player.setupRenderView(surfaceView, VideoScaleMode.FIT);
            }
        }
    }

    /**
     * Initialises the player SDK with a decode-support listener and a default private config, then
     * logs the SDK version and device id; it runs from doBusiness when permissions are already
     * granted, or from onRequestPermissionsResult.
     */
    private void initPlayer2() {
        SDKOptions sdkOptions = new SDKOptions();
        sdkOptions.supportDecodeListener = mOnSupportDecodeListener;
        NEPlayerConfig config = new NEPlayerConfig();
        sdkOptions.privateConfig = config;
        PlayerManager.init(this, sdkOptions);
        SDKInfo sdkInfo = PlayerManager.getSDKInfo(this);
        Log.i(TAG, "NESDKInfo:version" + sdkInfo.version + ",deviceId:" + sdkInfo.deviceId);
    }

    /*Show the video name*/
    public void setFileName(String filename) {
        // Stores the title and shows it centred in the file-name label.
        mTitle = filename;
        if (mFileName != null) {
            mFileName.setText(filename);
        }
        mFileName.setGravity(Gravity.CENTER);
    }

    /**
     * The observer is registered before start() so the preparing and buffering callbacks of this
     * run reach it.
     */
    private void start() {
        player.registerPlayerObserver(playerObserver, true);
        player.start();
    }

    /**
     * Receives player events: it keeps the MediaInfo for snapshots, toggles the buffering
     * indicator, shows buffered percent on the seek bar, restarts the progress tick after a seek
     * and turns errors into a toast or a dialog.
     */
    private VodPlayerObserver playerObserver = new VodPlayerObserver() {

        @Override
        public void onPreparing() {
        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {
            // Kept for getSnapshot, which refuses to work until this has been set.
            LectureInfoActivity.this.mediaInfo = mediaInfo;
        }

        /**seek操作回调*/
        @Override
        public void onSeekCompleted() {
            LogUtil.i(TAG, "onSeekCompleted");
            // Restarts the tick loop, which onStartTrackingTouch stopped, one second after the
            // seek completes.
            mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
        }

        @Override
        public void onBufferingStart() {
            mBuffer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBufferingEnd() {
            mBuffer.setVisibility(View.GONE);
        }

        @Override
        public void onBuffering(int percent) {
            LogUtil.d(TAG, "缓冲中..." + percent + "%");
            // The buffered percent is shown as the seek bar's secondary progress on the same 0–100
            // scale as the main progress.
            mProgressBar.setSecondaryProgress(percent);
        }

        /**播放完成*/
        @Override
        public void onCompletion() {
        }

        /**播放出错回调*/
        @Override
        public void onError(int errorState, int extra) {
            mBuffer.setVisibility(View.INVISIBLE);
            // This code only shows a short toast and returns; every other code opens the
            // non-cancelable error dialog below.
            if(errorState == -10001){
                ToastUtils.showShortToastSafe("视频解析出错");
                return;
            }
            final AlertDialog mAlertDialog = new AlertDialog.Builder(LectureInfoActivity.this, R.style.dialog_version).create();
            View v1 = LayoutInflater.from(LectureInfoActivity.this).inflate(R.layout.home_lecture_err_dialog_layout, null);
            mAlertDialog.setCancelable(false);
            mAlertDialog.show();
            mAlertDialog.setContentView(v1);
            TextView dialogTitle = (TextView) v1.findViewById(R.id.tv_dialog_title);
            TextView dialogContent = (TextView) v1.findViewById(R.id.tv_dialog_content);
            Button btn_ok = (Button) v1.findViewById(R.id.btn_ok);
            Button btn_fresh= (Button) v1.findViewById(R.id.btn_fresh);
            dialogTitle.setText("播放错误");
            dialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            StringBuffer buffer=new StringBuffer();
            // Known codes get their own message and any other code falls through to the timeout
            // text; the numeric code is always appended in brackets.
            if(errorState==-1001){
                buffer.append("视频资源异常");
            }else if(errorState==-1005){
                buffer.append("网络较差，请刷新重试");
            }else if(errorState==-10000){
                buffer.append("路径错误");
            }else {
                buffer.append("请求超时");
            }
            buffer.append("(").append("错误码：" + errorState).append(")");
            dialogContent.setText(buffer.toString());

            // Only the OK button gets a click listener; it dismisses the dialog.
            btn_ok.setOnClickListener(view -> {
                mAlertDialog.dismiss();
            });



        }

        /**Http请求回调*/
        @Override
        public void onHttpResponseInfo(int i, String s) {
            Log.i(TAG, "onHttpResponseInfo,code:" + i + " header:" + s);
        }

        /**播放进度回调*/
        @Override
        public void onCurrentPlayProgress(long l, long l1, float v, long l2) {
        }

        @Override
        public void onFirstVideoRendered() {
        }

        @Override
        public void onFirstAudioRendered() {
        }

        /**网络状态不好*/
        @Override
        public void onNetStateBad() {
        }

        @Override
        public void onVideoDecoderOpen(int i) {
        }

        /**音视频不同步*/
        @Override
        public void onAudioVideoUnsync() {
            ToastUtils.showShortToastSafe("音视频不同步");
        }

        @Override
        public void onDecryption(int i) {
        }

        @Override
        public void onStateChanged(StateInfo stateInfo) {
        }
    };

    /*release the player*/
    private void releasePlayer() {
        // Returns early when already released, so the second call from onDestroy after
        // onBackPressed or the exit button does nothing.
        if (player == null) {
            return;
        }
        LogUtil.i(TAG, "releasePlayer");
        /*退出时取消注册observer，避免内存泄漏*/
        player.registerPlayerObserver(playerObserver, false);
        /*取消电话监听 */
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, false);
        /*置空SurfaceView*/
        player.setupRenderView(null, VideoScaleMode.NONE);
        /*释放SurfaceTexture*/
        textureView.releaseSurface();
        // textureView is nulled here, so any code that uses it afterwards (the scale toggle, a new
        // setupRenderView) would find it gone.
        textureView = null;
        /*销毁直播实例，释放资源【重要】*/
        player.stop();
        player = null;
        /*停止后台 Service */
        intentToStopBackgroundPlay();
        // Removes the pending SHOW_PROGRESS so the refresh loop stops together with the player.
        mHandler.removeCallbacksAndMessages(null);
    }

    /*Seekbar拖动监听*/
    private SeekBar.OnSeekBarChangeListener mProgressSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops the periodic refresh so it does not move the thumb while the user drags it;
            // onSeekCompleted starts it again.
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The bar works in percent, so progress 25 of a 120000 ms video seeks to 120000 * 25 /
            // 100 = 30000 ms.
            player.seekTo(player.getDuration() * seekBar.getProgress() / 100);
        }
    };

    /**设置播放进度*/
    private long setProgress() {
        // Updates the seek bar and both time labels from the player and returns the current
        // position in ms, which mHandler uses to time its next tick; with no player it returns 0
        // and changes nothing.
        if (player == null) {
            return 0;
        }
        int position = (int) player.getCurrentPosition();
        int duration = (int) player.getDuration();
        if (mProgressBar != null) {
            if (duration > 0) {
                LogUtil.i(TAG, "setProgress,position:" + position + "duration:" + duration);
                // Percent of the whole: position 30000 of duration 120000 gives 100 * 30000 /
                // 120000 = 25; the long multiply keeps large positions from overflowing int before
                // the divide.
                long pos = 100L * position / duration;
                mProgressBar.setProgress((int) pos);
            }
        }

        // Until a positive duration is known the total label keeps the placeholder.
        if (mEndTime != null && duration > 0) {
            mEndTime.setText(stringForTime(duration));
        } else {
            mEndTime.setText("--:--:--");
        }
        if (mCurrentTime != null) {
            mCurrentTime.setText(stringForTime(position));
        }
        return position;
    }

    /**
     * Formats ms as hh:mm:ss, rounding to the nearest second: 3725400 ms gives 3725.4 + 0.5,
     * truncated to 3725 s, which is 1 h, 2 min, 5 s, so "01:02:05".
     */
    private static String stringForTime(long timeMs) {
        int totalSeconds = (int) (timeMs / 1000.0 + 0.5);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return String.format(Locale.CHINESE, "%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    /*播放和暂停监听*/
    private View.OnClickListener mPauseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles play and pause; the icon shows the state just entered, and mPaused records
            // whether the user paused so onResume knows whether to continue.
            if (player.isPlaying()) {
                mPauseButton.setImageResource(R.mipmap.nemediacontroller_pause);
                player.pause();
                // 点击暂停后，在onResume时不会自动恢复播放
                mPaused = true;
            } else {
                mPauseButton.setImageResource(R.mipmap.nemediacontroller_play);
                player.start();
                mPaused = false;
            }
        }
    };
    /*返回键监听*/
    private View.OnClickListener mPlayBackOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The player's own exit button mirrors onBackPressed: finish, then release at once.
            Log.i(TAG, "player_exit");
            mBackPressed = true;
            finish();
            releasePlayer();
        }
    };
    /**
     * Toggles mute on the player and keeps isMute and the icon in step with it.
     */
    private View.OnClickListener mMuteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isMute) {
                mMuteButton.setImageResource(R.mipmap.nemediacontroller_mute01);
                player.setMute(true);
                isMute = true;
            } else {
                mMuteButton.setImageResource(R.mipmap.nemediacontroller_mute02);
                player.setMute(false);
                isMute = false;
            }
        }
    };
    /*设置屏幕大小和方向监听*/
    private View.OnClickListener mSetPlayerScaleListener = new View.OnClickListener() {
        // Switches between portrait inline playback and landscape full screen; both branches
        // detach the render view first and reattach it with the new scale mode.
        @Override
        public void onClick(View v) {
            player.setupRenderView(null, VideoScaleMode.NONE);
            if (mIsFullScreen) {
                mSetPlayerScaleButton.setImageResource(R.mipmap.nemediacontroller_scale01);
                mIsFullScreen = false;
                player.setupRenderView(textureView, VideoScaleMode.FIT);
                // Back to portrait: restores the saved container height, shows the title bar and
                // brings back the normal, dark-icon status bar.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ViewGroup.LayoutParams layoutParams = rl_play.getLayoutParams();
                layoutParams.height =playHeight;
                rl_play.setLayoutParams(layoutParams);
                ll_title.setVisibility(View.VISIBLE);


                // 内容显示正常，系统ui显示正常
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_VISIBLE);
                /*设置沉浸式*/
                StatusBarUtil.setRootViewFitsSystemWindows(LectureInfoActivity.this, true);
                //状态栏文字和图标设为深色
                StatusBarUtil.setStatusBarDarkTheme(LectureInfoActivity.this, true);
            } else {
                mSetPlayerScaleButton.setImageResource(R.mipmap.nemediacontroller_scale02);
                mIsFullScreen = true;

                // FILL stretches the picture over the whole container, while the portrait branch
                // uses FIT.
                player.setupRenderView(textureView, VideoScaleMode.FILL);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                // The container takes the whole screen and the title bar is hidden; the status bar
                // becomes translucent with light icons over the video.
                ViewGroup.LayoutParams lp = rl_play.getLayoutParams();
                lp.height =ViewGroup.LayoutParams.MATCH_PARENT;
                rl_play.setLayoutParams(lp);
                ll_title.setVisibility(View.GONE);



                // 内容延伸到状态栏下方
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                /*设置沉浸式*/
                StatusBarUtil.setRootViewFitsSystemWindows(LectureInfoActivity.this, false);
                //设置状态栏透明
                StatusBarUtil.setTranslucentStatus(LectureInfoActivity.this);
                //状态栏文字和图标设为浅色
                StatusBarUtil.setStatusBarDarkTheme(LectureInfoActivity.this, false);

            }
        }
    };
    /*来电状态监听*/
    private Observer<Integer> localPhoneObserver = new Observer<Integer>() {
        // Stops playback while the phone rings and starts it again when the line is idle; other
        // states are only logged.
        @Override
        public void onEvent(Integer state) {
            if (state == 0) {//IDLE
                if (player != null) {
                    player.start();
                }
            } else if (state == 1) {//RINGING
                if (player != null) {
                    player.stop();
                }
            } else {
                Log.i(TAG, "localPhoneObserver onEvent " + state);
            }
        }
    };

    /**
     * Drives the progress refresh: each SHOW_PROGRESS redraws the bar and labels and posts the
     * next one.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PROGRESS:
                    long pos = setProgress();
                    msg = obtainMessage(SHOW_PROGRESS);
                    // The delay aims the next tick at the next whole second of playback: position
                    // 12345 ms gives 12345 % 1000 = 345, so the next update comes after 655 ms.
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                    break;
            }
        }
    };

    /*Snapshot*/
    private View.OnClickListener mSnapShotListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A snapshot is taken only for video with software decoding; otherwise a toast names
            // which of the two conditions blocked it.
            if (!mMediaType.equals("localaudio") && !mHardware) {
                getSnapshot();
            } else {
                if (mMediaType.equals("localaudio")) {
                    ToastUtils.showShortToastSafe("音频播放不支持截图！");
                } else if (mHardware) {
                    ToastUtils.showShortToastSafe("硬件解码不支持截图！");
                }
            }
        }
    };

    /**
     * Grabs the current frame and writes it to a timestamped file on external storage. It refuses
     * when onPrepared has not yet supplied MediaInfo or when the decoder mode is "MediaCodec".
     */
    public void getSnapshot() {
        if (mediaInfo == null) {
            Log.d(TAG, "mediaInfo is null,截图不成功");
            ToastUtils.showShortToastSafe("截图不成功");
            return;
        }
        /*MediaCodec decoder unsupport snapshot */
        if (mediaInfo.getVideoDecoderMode().equals("MediaCodec")) {
            Log.d(TAG, "hardware decoder unsupport snapshot");
            ToastUtils.showShortToastSafe("截图不支持硬件解码");
            return;
        }

        Bitmap bitmap = player.getSnapshot();
        // The name is "/sdcard/Snapshot" followed by the current milliseconds and ".jpg".
        String dir = "/sdcard/Snapshot" + System.currentTimeMillis() + ".jpg";
        File file = new File(dir);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The format comes from the file extension after the last dot; since the path built
            // above ends in ".jpg", the JPEG branch at quality 100 is the one taken.
            String str = dir.substring(dir.lastIndexOf(".") + 1, dir.length());
            if (str.equals("jpg")) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } else if (str.equals("png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ToastUtils.showShortToastSafe("截图成功");
    }

    /**
     * 启动后台播放Service
     */
    private void intentToStartBackgroundPlay() {
        // Starts the background playback service only for software decoding with background play
        // enabled; with the default isPauseInBackgroud of true it returns before starting
        // anything.
        if (mHardware) {
            return;
        }
        if (isPauseInBackgroud) {
            return;
        }
        PlayerService.intentToStart(this);
    }

    /**退出播放时，停止后台播放Service*/
    private void intentToStopBackgroundPlay() {
        if (mHardware) {
            return;
        }
        if (isPauseInBackgroud) {
            return;
        }
        PlayerService.intentToStop(this);
        player = null;
    }

    /**
     * Called from onStop to give the running player to the service so it can keep playing; skipped
     * under the same two guards.
     */
    private void enterBackgroundPlay() {
        if (mHardware) {
            return;
        }
        if (isPauseInBackgroud) {
            return;
        }
        PlayerService.setMediaPlayer(player);
    }

    /**
     * Takes the player away from the service, under the same guards.
     */
    private void stopBackgroundPlay() {
        if (mHardware) {
            return;
        }
        if (isPauseInBackgroud) {
            return;
        }
        PlayerService.setMediaPlayer(null);
    }

    /**
     * Passed into SDKOptions in initPlayer2; it only logs whether H.265 hardware decoding is
     * supported.
     */
    private NELivePlayer.OnSupportDecodeListener mOnSupportDecodeListener = new NELivePlayer.OnSupportDecodeListener() {
        @Override
        public void onSupportDecode(boolean isSupport) {
            Log.d(TAG, "是否支持H265硬件解码 onSupportDecode isSupport:" + isSupport);
        }
    };

    /**
     * Upload hooks that forward JSON data through sendData and file uploads through HttpPostUtils.
     */
    private NELivePlayer.OnDataUploadListener mOnDataUploadListener = new NELivePlayer.OnDataUploadListener() {
        @Override
        public boolean onDataUpload(String url, String json) {
            Log.d(TAG, "onDataUpload url:" + url + ", data:" + json);
            // The result of sendData is only logged inside it; this hook returns true regardless.
            sendData(url, json);
            return true;
        }

        @Override
        public boolean onDocumentUpload(String url, Map<String, String> params, Map<String, String> filepaths) {
            Log.d(TAG, "onDataUpload url:" + url + ", params:" + params + ",filepaths:" + filepaths);
            // Returns whatever connPost reports.
            HttpPostUtils httpPostUtils = new HttpPostUtils(url, params, filepaths);
            return httpPostUtils.connPost();
        }
    };

    /**
     * 数据上传示例方法
     */
    private boolean sendData(final String url, final String json) {
        // POSTs the JSON as UTF-8 typed content with a 5 second connect timeout and returns true
        // only for HTTP 200; any exception is logged and leaves code at 0, so the result is false.
        int code = 0;
        try {
            URL url1 = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
            conn.setConnectTimeout(5000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            conn.getOutputStream().write(json.getBytes());
            code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                Log.i(TAG, " sendData finished,data:" + json);
            } else {
                Log.i(TAG, " sendData, response: " + code);
            }
        } catch (IOException e) {
            Log.e(TAG, "sendData, recv code is error: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "sendData, recv code is error2: " + e.getMessage());
        }
        return code == HttpURLConnection.HTTP_OK;
    }

    /**
     * Prepares lecture HTML for the WebView: after webViewBreak it removes every script element,
     * drops each attribute whose name starts with "on" or whose trimmed value starts with
     * "javascript:" (case-insensitive), and gives every img width 100% and height auto. If
     * anything throws, the text as it stood at that moment is returned.
     */
    public static String getNewContent(String htmltext){
        try {
            htmltext = AppUtils.webViewBreak(htmltext);
            Document doc= Jsoup.parse(htmltext);
            doc.select("script").remove();
            for (Element element : doc.getAllElements()) {
                // Iterates over a copy of the attribute list because removeAttr changes the
                // element's attributes during the loop.
                for (Attribute attribute : new ArrayList<>(element.attributes().asList())) {
                    String key = attribute.getKey().toLowerCase(Locale.ROOT);
                    String value = attribute.getValue() == null ? "" : attribute.getValue().trim().toLowerCase(Locale.ROOT);
                    // For example onclick="..." and onerror="..." are dropped by name, and href="
                    // JavaScript:go()" by its trimmed, lower-cased value.
                    if (key.startsWith("on") || value.startsWith("javascript:")) {
                        element.removeAttr(attribute.getKey());
                    }
                }
            }
            Elements elements=doc.getElementsByTag("img");
            for (Element element : elements) {
                // Images are scaled to the page width with their aspect ratio kept, matching the
                // single-column layout set on the WebView.
                element.attr("width","100%").attr("height","auto");
            }

            return doc.toString();
        } catch (Exception e) {

        }

        // Reached only after an exception; htmltext holds the webViewBreak result if that step had
        // already finished, otherwise the input.
        return htmltext;
    }

    /**
     * Fixed answers to the base activity's status-bar hooks; fitSystem false agrees with the
     * setRootViewFitsSystemWindows(this, false) call in doBusiness.
     */
    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }
}
