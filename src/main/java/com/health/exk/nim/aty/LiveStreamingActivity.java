/*
 * Runs a landscape live-streaming screen for one chat room, which is parsed from the "objectStr"
 * intent extra. The capture SDK previews the camera and pushes to the room's URL, while the switch
 * button moves the session through start, push and close. A chat list beside the video loads
 * history pages from the backend over OkGo, prepends older pages on pull-to-refresh and appends
 * incoming IM messages. SDK events enter through handleMessage(int, Object), network replies reach
 * the views through the handler field, and two broadcast receivers drive background music.
 * onCreate must run first, since it builds mLSMediaCapture, mLiveStreamingPara and mHandler for
 * the rest.
 */
package com.health.exk.nim.aty;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.StatusBarUtil;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.adapter.LiveRcyAdapter;
import com.health.exk.nim.bean.LBChatRoom;
import com.health.exk.nim.bean.PublishParam;
import com.health.exk.nim.bean.TeamBodyBean;
import com.health.exk.nim.bean.TeamHistory;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.LSMediaCapture.Statistics;
import com.netease.LSMediaCapture.lsAudioCaptureCallback;
import com.netease.LSMediaCapture.lsLogUtil;
import com.netease.LSMediaCapture.lsMediaCapture;
import com.netease.LSMediaCapture.lsMessageHandler;
import com.netease.LSMediaCapture.video.VideoCallback;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public class LiveStreamingActivity extends Activity implements ModuleProxy, View.OnClickListener, lsMessageHandler {
    private static final String TAG = "LiveStreamingActivity";

    /**
     * What codes for the handler field near the end of the class; they run from 1001 and differ
     * from MSG_FPS (1000), which goes to mHandler instead.
     */
    private static final int MSG_HISTORY_0 = 1001;
    private static final int LV_SCROLL_BOTTOM = 1002;
    private static final int LV_SCROLL_POS = 1003;
    private static final int MSG_HISTORY_1 = 1004;
    private static final int START_ZB = 1005;
    private static final int UP_SPECK = 1006;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LiveRcyAdapter adapter;
    private EditText et_input;
    private LinearLayout live_btn_layout;
    private ImageView live_barrage_btn, live_input_btn;
    private TextView tv_status_time, tv_status_renshu;
    private ImageView live_voice_btn;
    private Button live_switch_btn;
    /**
     * Last page parsed by getHistory; the handler's MSG_HISTORY_0, MSG_HISTORY_1 and LV_SCROLL_POS
     * cases read it later, so each reply replaces what those cases see.
     */
    private TeamHistory history;

    /**
     * Looked up only in buttonInit when filters are enabled and otherwise stays null, which is why
     * onTouchEvent checks it before hiding it on finger-up.
     */
    private View filterLayout;

    /**
     * What code for mHandler's stats refresh: first posted one second after onCreate for non-audio
     * streams, then reposted every two seconds while mLSMediaCapture is non-null.
     */
    private final int MSG_FPS = 1000;

    private Toast mToast = null;

    /**
     * Shows text from any thread by reusing one Toast, so a new text replaces the one on screen
     * instead of queuing a second toast; off the main thread the update is posted with
     * runOnUiThread.
     */
    private void showToast(final String text) {
        if (mToast == null) {
            mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
        }

        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mToast.setText(text);
                    mToast.show();
                }
            });
        } else {
            mToast.setText(text);
            mToast.show();
        }
    }


    /**
     * Push address copied from the room's pushUrl in onCreate and handed to initLiveStream in
     * startAV.
     */
    private String mliveStreamingURL = null;

    /**
     * Set by handleMP3 to the last asset it copies, and rebuilt by MsgReceiver from each
     * "AudioMix" broadcast before music starts.
     */
    private String mMixAudioFilePath = null;

    /**
     * Where the mix-audio assets are copied; handleMP3 picks external app storage and falls back
     * to internal files, and isInMixAudioDirectory treats it as the boundary for playable paths.
     */
    private File mMP3AppFileDirectory = null;

    private AudioManager mAudioManager;

    private MsgReceiver msgReceiver;
    private audioMixVolumeMsgReceiver audioMixVolumeMsgReceiver;

    /**
     * pageNo is the page last requested: onCreate and onResume reset it to 1, and each
     * pull-to-refresh increments it before requesting the next older page.
     */
    private int pageSize = 10, pageNo = 1;

    /**
     * lastId is -1 until a history page with items arrives, then holds the roomWordsId of that
     * page's first item; getHistory sends it as the roomWordsId cursor once it is positive.
     * chatRoomId comes from the room in onCreate.
     */
    private long lastId = -1, chatRoomId;

    /**
     * Frames the graffiti thread cycles through; its loop runs only while this array is non-null.
     */
    Bitmap[] bitmaps;

    /**
     * Room parsed from the intent in onCreate; its status picks the first button label, and its
     * demandId goes into the start and close requests.
     */
    private LBChatRoom lbChatRoom;

    /**
     * Sets up the screen in order: window and orientation, IM observer, room parsing and
     * status-driven layout, capture SDK and preview, handlers, buttons, broadcast receivers, then
     * the chat list and refresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageNo = 1;
        StatusBarUtil.setStatusBarFullTransparent(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  //横屏
        Log.i(TAG, "activity onCreate");
        setContentView(R.layout.nim_activity_livestreaming);

        // Keeps the screen on for the session and fixes window brightness at 0.7 of full.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = 0.7f;
        getWindow().setAttributes(lp);

        // Paired with registerObservers(false) in onDestroy; both calls pass the same observer
        // field.
        registerObservers(true);

        // getExtras() must be non-null and hold "objectStr", which is parsed as JSON into the
        // room.
        lbChatRoom = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(getIntent().getExtras().getString("objectStr")), LBChatRoom.class);
        // Only pushUrl is copied from the room; every other streaming setting read below comes
        // from PublishParam's own field values.
        PublishParam param = new PublishParam();
        param.pushUrl = lbChatRoom.getPushUrl();
        chatRoomId = lbChatRoom.getChatRoomId();
        tv_status_time = (TextView) findViewById(R.id.tv_status_time);
        tv_status_renshu = (TextView) findViewById(R.id.tv_status_renshu);
        live_switch_btn = (Button) findViewById(R.id.live_switch_btn);
        mFpsView = (TextView) findViewById(R.id.text_fps);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        et_input = (EditText) findViewById(R.id.et_input);
        live_btn_layout = (LinearLayout) findViewById(R.id.live_btn_layout);
        live_voice_btn = (ImageView) findViewById(R.id.live_voice_btn);
        live_barrage_btn = (ImageView) findViewById(R.id.live_barrage_btn);
        live_input_btn = (ImageView) findViewById(R.id.live_input_btn);
        if (lbChatRoom != null) {
            tv_status_renshu.setText(FormatUtils.checkEmpty(lbChatRoom.getTotalMember(), "0") + " 人");
            // The label written here is the state that the switch button's click handler reads
            // back. "开 始" leads to startZB once the timer text shows "即将开始", and "已结束" just closes
            // the screen. "继 续" matches no label check, so a tap goes straight to starting the
            // push. Statuses 3 and 2 also start the timer on the room's start time, in modes 1 and
            // 0; other statuses keep the layout's defaults.
            if (lbChatRoom.getStatus() == 3) {
                live_switch_btn.setText("继 续");
                refreshLayout.setVisibility(View.VISIBLE);
                et_input.setVisibility(View.VISIBLE);
                live_btn_layout.setVisibility(View.VISIBLE);
                TimeUtils.Timer(this, lbChatRoom.getStartTime(), tv_status_time, 1);
            } else if (lbChatRoom.getStatus() == 2) {
                live_switch_btn.setText("开 始");
                refreshLayout.setVisibility(View.GONE);
                et_input.setVisibility(View.GONE);
                live_btn_layout.setVisibility(View.VISIBLE);
                live_voice_btn.setVisibility(View.GONE);
                live_barrage_btn.setVisibility(View.GONE);
                live_input_btn.setVisibility(View.GONE);
                TimeUtils.Timer(this, lbChatRoom.getStartTime(), tv_status_time, 0);
            } else if (lbChatRoom.getStatus() == 4 || lbChatRoom.getStatus() == 6) {
                live_switch_btn.setText("已结束");
                live_switch_btn.setClickable(false);
                refreshLayout.setVisibility(View.VISIBLE);
                et_input.setVisibility(View.GONE);
                live_btn_layout.setVisibility(View.GONE);
            }
        }


        mliveStreamingURL = param.pushUrl;
        // Filters are turned off whenever the raw video callback is on; mVideoCallback already
        // holds its field initialiser's value when this runs.
        mUseFilter = param.useFilter & !mVideoCallback;
        mNeedWater = param.watermark;
        mNeedGraffiti = param.graffitiOn;
        // Clears both flags so a fresh screen starts as not streaming and not stopping.
        m_liveStreamingOn=false;
        m_tryToStopLivestreaming=false;

        // The SDK is built with this activity as its message handler, so capture events end up in
        // handleMessage(int, Object).
        lsMediaCapture.LsMediaCapturePara lsMediaCapturePara = new lsMediaCapture.LsMediaCapturePara();
        lsMediaCapturePara.setContext(getApplicationContext());
        lsMediaCapturePara.setMessageHandler(this);
        lsMediaCapturePara.setLogLevel(lsLogUtil.LogLevel.INFO);          // 设置日志级别
        lsMediaCapturePara.setUploadLog(param.uploadLog);                 // 设置日志开关,为true时打开，false时关闭
        mLSMediaCapture = new lsMediaCapture(lsMediaCapturePara);
        // Holds stream type, format, record path and QoS; startAV passes it to initLiveStream, and
        // onPause, onResume and buttonInit branch on its stream type.
        mLiveStreamingPara = new lsMediaCapture.LiveStreamingPara();
        mLiveStreamingPara.setStreamType(param.streamType);
        mLiveStreamingPara.setFormatType(param.formatType);
        mLiveStreamingPara.setRecordPath(param.recordPath);
        mLiveStreamingPara.setQosOn(param.qosEnable);
        NeteaseView vv = findViewById(R.id.videoview);
        boolean camera = param.frontCamera;
        boolean isScale_16x9 = param.isScale_16x9;

        // Audio-only streams get no camera preview.
        if (param.streamType != lsMediaCapture.StreamType.AUDIO) {
            lsMediaCapture.VideoQuality quality = param.videoQuality; //视频分辨率

            mLSMediaCapture.startVideoPreview(vv, camera, mUseFilter, quality, isScale_16x9);
        }

        // Set unconditionally; onDestroy reads it to decide whether the preview must be stopped
        // and destroyed.
        m_startVideoCamera = true;

        // These start values match the seekbars' start positions: strength 0.5 is progress 50
        // divided by 100, and beauty 5 is progress 100 divided by 20.
        if (mUseFilter) {
            mLSMediaCapture.setBeautyLevel(5);
            mLSMediaCapture.setFilterStrength(0.5f);
            mLSMediaCapture.setFilterType(param.filterType);

        }

        // When installed, each captured frame has its first width*height/4 bytes zeroed in place
        // and the callback returns 0; for 1280x720 that is 230400 bytes.
        if (mVideoCallback) {
            mLSMediaCapture.setCaptureRawDataCB(new VideoCallback() {
                @Override
                public int onVideoCapture(byte[] data, int textureId, int width, int height, int orientation) {
                    for (int i = 0; i < width * height / 4; i++) {
                        data[i] = 0;
                    }
                    return 0;
                }
            });
        }

        if (mAudioCallback) {
            mLSMediaCapture.setAudioRawDataCB(new lsAudioCaptureCallback() {
                // Counts audio buffers. Every tenth one, starting with the first (i = 0, 10, 20,
                // ...), has its first 1000 bytes zeroed, so each buffer is assumed to hold at
                // least 1000 bytes.
                int i = 0;

                @Override
                public void onAudioCapture(byte[] audioBuffer, int size) {
                    if (i % 10 == 0) { // 部分静音
                        for (int k = 0; k < 1000; k++) {
                            audioBuffer[k] = 0;
                        }
                    }
                    i++;
                }
            });
        }


        // Must run before the next statement, since it creates mHandler.
        staticsHandle();

        // The FPS text only applies to streams with video.
        if (param.streamType != lsMediaCapture.StreamType.AUDIO) {
            mHandler.sendEmptyMessageDelayed(MSG_FPS, 1000);
        }

        // Runs after mLiveStreamingPara and mUseFilter are set, because it reads both to decide
        // which controls to wire.
        buttonInit();

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Both receivers are unregistered in onDestroy; "AudioMix" drives music playback and
        // "AudioMixVolume" drives the music stream volume.
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("AudioMix");
        registerReceiver(msgReceiver, intentFilter);

        audioMixVolumeMsgReceiver = new audioMixVolumeMsgReceiver();
        IntentFilter intentVolumeFilter = new IntentFilter();
        intentVolumeFilter.addAction("AudioMixVolume");
        registerReceiver(audioMixVolumeMsgReceiver, intentVolumeFilter);
        // The chat list and pull-to-refresh are wired last; onResume then loads the first history
        // page.
        initRecycleView();
        initRefresh();

    }


    /**
     * Called on the switch button's worker thread. It initialises the push with the URL and, only
     * if that succeeds, starts it and marks streaming on at once; the SDK later confirms with code
     * 24. It returns false when initialisation fails so the caller can close the screen.
     */
    private boolean startAV() {

        m_liveStreamingInitFinished = mLSMediaCapture.initLiveStream(mLiveStreamingPara, mliveStreamingURL);

        if (null != mLSMediaCapture && m_liveStreamingInitFinished) {
            mLSMediaCapture.startLiveStreaming();
            m_liveStreamingOn = true;
        } else {
            return false;
        }

        return true;
    }

    /**
     * Stops the graffiti loop first and waits for its thread, which can block the caller for up to
     * that thread's one-second sleep. It then asks the SDK to stop pushing; the finish arrives
     * later as code 25, which clears m_liveStreamingOn.
     */
    private void stopAV() {

        mGraffitiOn = false;
        if (null != mGraffitiThread) {
            try {
                mGraffitiThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (mLSMediaCapture != null)
            mLSMediaCapture.stopLiveStreaming();
    }

    /**
     * While a push is running, a pause hands encoding to the SDK's background mode (video or
     * audio, by stream type). onBackPressed sets m_tryToStopLivestreaming, so a pause caused by
     * leaving with back skips this.
     */
    @Override
    protected void onPause() {
        Log.i(TAG, "Activity onPause");
        if (null != mLSMediaCapture && m_tryToStopLivestreaming == false && m_liveStreamingOn == true) {
            if (mLiveStreamingPara.getStreamType() != lsMediaCapture.StreamType.AUDIO) {
                mLSMediaCapture.backgroundVideoEncode();
            } else {
                mLSMediaCapture.backgroundAudioEncode();
            }
        }
        super.onPause();
    }

    /**
     * Mirrors onPause by resuming the matching encoder, then reloads history from page 1 on every
     * resume, including the first one after onCreate.
     */
    @Override
    protected void onResume() {
        Log.i(TAG, "Activity onResume");

        super.onResume();

        if (null != mLSMediaCapture && m_liveStreamingOn == true) {

            if (mLiveStreamingPara.getStreamType() != lsMediaCapture.StreamType.AUDIO) {
                mLSMediaCapture.resumeVideoEncode();
            } else {
                mLSMediaCapture.resumeAudioEncode();
            }
        }
        pageNo = 1;
        getHistory(pageNo, pageSize);
    }

    /**
     * Passes configuration changes on to the SDK when it exists.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mLSMediaCapture != null) {
            mLSMediaCapture.onConfigurationChanged();
        }
    }

    /**
     * Tears down in a set order: IM observer, every pending mHandler message (the FPS loop and any
     * delayed finish), both receivers, then the capture. A running push is stopped, its preview
     * released and the SDK uninitialised with false, and extra 2 is broadcast. With only a
     * preview, the SDK is uninitialised with true and extra 1 is sent. If initialisation never
     * finished, extra 1 is sent before uninitialising.
     */
    @Override
    protected void onDestroy() {
        Log.i(TAG, "activity onDestroy");

        registerObservers(false);

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        unregisterReceiver(msgReceiver);
        unregisterReceiver(audioMixVolumeMsgReceiver);
        if (null != mLSMediaCapture && m_liveStreamingOn == true) {
            stopAV();

            if (m_startVideoCamera == true) {
                mLSMediaCapture.stopVideoPreview();
                mLSMediaCapture.destroyVideoPreview();
            }

            mLSMediaCapture.uninitLsMediaCapture(false);
            mLSMediaCapture = null;
            // The same Intent object is reused for every stop broadcast, so its extra is
            // overwritten before each send.
            mIntentLiveStreamingStopFinished.putExtra("LiveStreamingStopFinished", 2);
            sendBroadcast(mIntentLiveStreamingStopFinished);
        } else if (null != mLSMediaCapture && m_startVideoCamera == true) {
            mLSMediaCapture.stopVideoPreview();
            mLSMediaCapture.destroyVideoPreview();
            mLSMediaCapture.uninitLsMediaCapture(true);
            mLSMediaCapture = null;
            mIntentLiveStreamingStopFinished.putExtra("LiveStreamingStopFinished", 1);
            sendBroadcast(mIntentLiveStreamingStopFinished);
        } else if (m_liveStreamingInitFinished == false) {
            mIntentLiveStreamingStopFinished.putExtra("LiveStreamingStopFinished", 1);
            sendBroadcast(mIntentLiveStreamingStopFinished);
            mLSMediaCapture.uninitLsMediaCapture(true);
        }

        // Leaves the flag false after teardown, whichever branch ran.
        if (m_liveStreamingOn == true) {
            m_liveStreamingOn = false;
        }

        super.onDestroy();
    }

    /**
     * Copies each file under the "mixAudio" asset folder into mMP3AppFileDirectory, skipping files
     * that already exist there, so earlier copies are kept. mMixAudioFilePath ends up naming the
     * last file listed, whether or not it was copied this time.
     */
    public void handleMP3() {
        AssetManager assetManager = this.getAssets();
        String[] files = null;

        try {
            files = assetManager.list("mixAudio");
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
        }

        // getExternalFilesDir returns null when shared storage isn't available, hence the
        // internal-files fallback.
        mMP3AppFileDirectory = this.getExternalFilesDir(null);
        if (mMP3AppFileDirectory == null ) {
            mMP3AppFileDirectory = this.getFilesDir();
        }

        for (String filename : files) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("mixAudio/" + filename);
                File outFile = new File(mMP3AppFileDirectory, filename);
                mMixAudioFilePath=outFile.toString();
                if (!outFile.exists()) {
                    out = new FileOutputStream(outFile);
                    copyFile(in, out);
                    in.close();
                    in = null;
                    out.flush();
                    out.close();
                    out = null;
                }
            } catch (IOException e) {
                Log.e("tag", "Failed to copy MP3 file", e);
            }
        }
    }

    /**
     * Copies in 1 KB chunks until read reports -1, writing only the bytes read each time; it
     * closes neither stream, which the caller does.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }


    /**
     * Creates mHandler on the calling thread's looper, which is the main thread when called from
     * onCreate. It refreshes the FPS text and reports speed-test results forwarded from
     * handleMessage(int, Object).
     */
    public void staticsHandle() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_FPS:
                        if (mLSMediaCapture != null) {
                            String fpsInfo = "sdk: " + mLSMediaCapture.getSDKVersion() + "\n" +
                                    "camera size: " + mLSMediaCapture.getCameraWidth() + "x" + mLSMediaCapture.getCameraHeight() + "\n" +
                                    "camera fps: " + mLSMediaCapture.getCameraFps() + "\n" +
                                    "target fps: " + mLSMediaCapture.getDecimatedFps() + "\n" +
                                    "render fps: " + mLSMediaCapture.getRenderFps();

                            mFpsView.setText(fpsInfo);
                            // Reposting happens only inside the null check, so the loop ends once
                            // onDestroy nulls the capture.
                            sendEmptyMessageDelayed(MSG_FPS, 2000);
                        }
                        break;
                    case 44: // speed test succeeded
                        showToast("测速成功");
                        // The result text only reaches mSpeedResultTxt when both are non-null.
                        String result = (String) msg.obj;
                        if (result != null) {
                            if (mSpeedResultTxt != null)
                                mSpeedResultTxt.setText(result);
                        }
                        break;
                    case 45: // speed test failed
                        showToast("测速失败");
                        break;
                    default:
                        break;
                }
            }
        };


    }


    /**
     * Cleared when a speed-test result arrives as code 44 or 45.
     */
    private boolean mSpeedCalcRunning = false;
    private TextView mSpeedResultTxt = null;

    /**
     * Set true by startAV and SDK code 24, and false by code 25 and at the end of onDestroy;
     * pause, resume, the switch button and teardown all branch on it.
     */
    private boolean m_liveStreamingOn;
    /**
     * Result of initLiveStream; if it is still false in onDestroy, the push was never initialised.
     */
    private boolean m_liveStreamingInitFinished;

    /**
     * Set by onBackPressed so that onPause skips background encoding.
     */
    private boolean m_tryToStopLivestreaming = false;
    private boolean m_startVideoCamera = false;
    /**
     * Voice button state: true while audio is switched to background encoding, shown with the
     * "off" icon.
     */
    private boolean m_audioEncode = false;

    /**
     * Broadcast with the extra "LiveStreamingStopFinished" set to 1 or 2 when streaming or the
     * capture ends.
     */
    private Intent mIntentLiveStreamingStopFinished = new Intent("LiveStreamingStopFinished");


    /**
     * Times of the last audio and video processing-error toasts; handleMessage(int, Object) shows
     * another only 10 seconds after the last one.
     */
    private long mLastVideoProcessErrorAlertTime=0;
    private long mLastAudioProcessErrorAlertTime=0;
    private Handler mHandler = null;

    /**
     * getScreenShotByteBuffer writes each screenshot to this one path as PNG, replacing the
     * previous file.
     */
    private String mScreenShotFilePath = "/sdcard/";
    private String mScreenShotFileName = "test.jpg";

    /**
     * Pinch-zoom state: mLastDistance is -1 until the first two-finger move gives a baseline, and
     * the zoom values are re-read from the SDK on each later move.
     */
    private int mMaxZoomValue = 0;
    private int mCurrentZoomValue = 0;
    private float mLastDistance = -1;
    private float mCurrentDistance;

    private boolean mNeedWater = false;
    private boolean mNeedGraffiti = false;
    private boolean mUseFilter;
    private lsMediaCapture mLSMediaCapture = null;
    private lsMediaCapture.LiveStreamingPara mLiveStreamingPara;
    private Thread mThread;
    private Thread mGraffitiThread;
    /**
     * Both are false, so the raw video and audio callbacks in onCreate are not installed unless
     * these change.
     */
    private boolean mVideoCallback = false;
    private boolean mAudioCallback = false;
    private boolean mFlashOn = false;
    private TextView mFpsView;
    long clickTime = 0;

    /**
     * SDK event callback. Codes 0-2, 8 and 12 toast and close the screen three seconds later
     * through mHandler. Codes 24 and 25 confirm push start and stop, update m_liveStreamingOn and
     * re-enable the switch button, and 25 also broadcasts extra 1. Codes 44, 45 and 35 are re-sent
     * to mHandler as Messages, and 37 carries the screenshot bitmap. The rest only toast, log or
     * do nothing.
     */
    @Override
    public void handleMessage(int what, Object obj) {
        switch (what) {
            case 0:
            case 1:
            case 2:
                showToast("初始化直播出错，正在退出当前界面");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 3000);
                break;
            case 3:
                showToast("开始直播出错：" + obj);
                break;
            case 4:
                // Only reported while a push is on, so a stop error after streaming has ended
                // stays silent.
                if (m_liveStreamingOn == true) {
                    showToast("MSG_STOP_LIVESTREAMING_ERROR  停止直播出错");
                }
                break;
            case 26:
                Log.i(TAG, "test: in handleMessage: MSG_STOP_VIDEO_CAPTURE_FINISHED");
                break;
            case 28:
                Log.i(TAG, "test: in handleMessage: MSG_STOP_AUDIO_CAPTURE_FINISHED");
                break;
            case 24:
                Log.i(TAG, "test: MSG_START_LIVESTREAMING_FINISHED");
                showToast("直播开始");
                m_liveStreamingOn = true;
                live_switch_btn.setClickable(true);
                break;
            case 25:
                Log.i(TAG, "test: MSG_STOP_LIVESTREAMING_FINISHED");
                showToast("停止直播已完成");
                m_liveStreamingOn = false;
                live_switch_btn.setClickable(true);
                mIntentLiveStreamingStopFinished.putExtra("LiveStreamingStopFinished", 1);
                sendBroadcast(mIntentLiveStreamingStopFinished);
                break;
            case 23:
                Log.i(TAG, "test: MSG_START_PREVIEW_FINISHED");
                break;
            case 7:
                Log.i(TAG, "test: in handleMessage, MSG_START_PREVIEW_ERROR");
                showToast("无法打开相机，可能没有相关的权限或者自定义分辨率不支持");
                break;
            case 12:
                showToast("无法开启；录音，可能没有相关的权限");
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_RECORD_ERROR");

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 3000);

                break;
            case 13:
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_SAMPLE_RATE_NOT_SUPPORT_ERROR");
                break;

            case 14:
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_PARAMETER_NOT_SUPPORT_BY_HARDWARE_ERROR");
                break;

            case 15:
                Log.i(TAG, "test: in handleMessage, MSG_NEW_AUDIORECORD_INSTANCE_ERROR");
                break;
            case 16:
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_START_RECORDING_ERROR");
                break;

            case 5:
                if (m_liveStreamingOn == true) {
                    // Throttled to one toast per 10 seconds: errors at 0, 4 and 11 seconds give
                    // toasts at 0 and 11 only, since 4 - 0 < 10 but 11 - 0 >= 10.
                    if( System.currentTimeMillis() - mLastAudioProcessErrorAlertTime>=10000) {
                        showToast("音频处理出错");
                        mLastAudioProcessErrorAlertTime = System.currentTimeMillis();
                    }
                }
                break;

            case 6:
                if (m_liveStreamingOn == true) {
                    if( System.currentTimeMillis() - mLastVideoProcessErrorAlertTime>=10000) {
                        showToast("视频处理出错");
                        mLastVideoProcessErrorAlertTime = System.currentTimeMillis();
                    }
                }
                break;

            case 44: // speed test result, handled on the UI handler
            case 45: {
                // Message.obtain reuses a pooled Message targeted at mHandler with the same code,
                // and the raw result rides in obj.
                Message msgObj = Message.obtain(mHandler, what);
                msgObj.obj = obj;
                mHandler.sendMessage(msgObj);
                mSpeedCalcRunning = false;
                break;
            }

            case 8:
                Log.i(TAG, "test: in handleMessage, MSG_RTMP_URL_ERROR");
                showToast("MSG_RTMP_URL_ERROR，推流已停止,正在退出当前界面");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 3000);
                break;

            case 41:
                showToast("MSG_URL_FORMAT_NOT_RIGHT");
                break;

            case 36:
                showToast("MSG_BAD_NETWORK_DETECT");
                break;
            case 9:
                showToast("MSG_URL_NOT_AUTH  直播地址不合法");
                break;
            case 17:
                showToast("MSG_QOS_TO_STOP_LIVESTREAMING");
                Log.i(TAG, "test: in handleMessage, MSG_QOS_TO_STOP_LIVESTREAMING");
                break;

            case 35: { // statistics
                Statistics statistics = (Statistics) obj;
                // Statistics fields are copied into a Bundle under short keys (FR, VBR, ABR, TBR,
                // networkLevel, resolution) and sent to mHandler as code 35.
                Message msgObj = Message.obtain(mHandler, 35);

                Bundle bundle = new Bundle();
                bundle.putInt("FR", statistics.videoEncodeFrameRate);
                bundle.putInt("VBR", statistics.videoRealSendBitRate);
                bundle.putInt("ABR", statistics.audioRealSendBitRate);
                bundle.putInt("TBR", statistics.totalRealSendBitRate);
                bundle.putInt("networkLevel", statistics.networkLevel);
                bundle.putString("resolution", statistics.videoEncodeWidth + " x " + statistics.videoEncodeHeight);

                msgObj.setData(bundle);

                if (mHandler != null) {
                    mHandler.sendMessage(msgObj);
                }
                break;
            }
            case 37: // screenshot captured
                getScreenShotByteBuffer((Bitmap) obj);
                break;

            case 30:
                showToast("相机切换成功");
                break;

            case 34:
                showToast("不支持闪光灯");
                break;

            default:
                break;
        }
    }

    /**
     * Writes the bitmap as lossless PNG, where the quality argument 100 is ignored, to the fixed
     * screenshot path, and toasts on success. It always closes the stream in finally; any failure
     * is only printed.
     */
    public void getScreenShotByteBuffer(Bitmap bitmap) {
        FileOutputStream bufOut = null;
        String capturePath = mScreenShotFilePath + mScreenShotFileName;
        try {
            String fileName = String.format(capturePath);
            bufOut = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufOut);
            showToast("截图已保存到SD下的test.jpg");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufOut != null) {
                try {
                    bufOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Consumes every touch by returning true. Finger-up hides the filter panel, finger-down asks
     * the camera to focus, and a move with two or more pointers does pinch zoom from the distance
     * between the first two.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (filterLayout != null)
                    filterLayout.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_DOWN:
                if (mLSMediaCapture != null)
                    mLSMediaCapture.setCameraFocus();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float x, y;
                    x = event.getX(0) - event.getX(1);
                    y = event.getY(0) - event.getY(1);
                    // Distance by Pythagoras; for example, fingers 60 px apart in x and 80 px
                    // apart in y give 100.
                    mCurrentDistance = (float) Math.sqrt((x * x + y * y));
                    if (mLastDistance < 0) {
                        mLastDistance = mCurrentDistance;
                    } else {
                        if (mLSMediaCapture != null) {
                            mMaxZoomValue = mLSMediaCapture.getCameraMaxZoomValue();
                            mCurrentZoomValue = mLSMediaCapture.getCameraZoomValue();
                        }
                        // A change under 5 px does nothing and keeps the old baseline, so slow
                        // pinches add up until they pass it. Baseline 100 with moves to 103 and
                        // then 106 gives one +2 step at 106, which becomes the new baseline.
                        if (mCurrentDistance - mLastDistance > 5.0f) {
                            mCurrentZoomValue += 2;
                            // Zoom moves by 2 per step and is clamped to the range from 0 to the
                            // maximum reported by the SDK.
                            if (mCurrentZoomValue > mMaxZoomValue)
                                mCurrentZoomValue = mMaxZoomValue;

                            if (null != mLSMediaCapture)
                                mLSMediaCapture.setCameraZoomPara(mCurrentZoomValue);
                            mLastDistance = mCurrentDistance;
                        } else if (mLastDistance - mCurrentDistance > 5.0f) {
                            mCurrentZoomValue -= 2;
                            if (mCurrentZoomValue < 0)
                                mCurrentZoomValue = 0;
                            if (null != mLSMediaCapture)
                                mLSMediaCapture.setCameraZoomPara(mCurrentZoomValue);
                            mLastDistance = mCurrentDistance;
                        }
                    }
                }
                break;
        }
        return true;
    }

    /**
     * The flag is set after super, which starts finishing; onPause comes later and sees it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        m_tryToStopLivestreaming = true;
    }


    /**
     * Wires every control; the capture controls depend on mLSMediaCapture and mLiveStreamingPara
     * from onCreate. Filter, beauty and exposure controls are wired only when filters are on and
     * the stream has video.
     */
    public void buttonInit() {
        live_switch_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before any state is read.
                if (AppUtils.isFastClick()) {
                    return;
                }
                // The button's label is its state. After the label branch, any tap that has not
                // returned toggles the push: off starts it on a worker thread, on stops it. So "开
                // 始" runs startZB and starts the push together, and "结 束" runs finishZB and stops
                // the push when one is on.
                if (live_switch_btn.getText().toString().equals("开 始")) {
                    if (tv_status_time.getText().toString().equals("即将开始")) {
                        startZB();
                    } else {
                        showToast("未到直播时间");
                        return;
                    }
                } else if (live_switch_btn.getText().toString().equals("结 束")) {
                    finishZB();
                } else if (live_switch_btn.getText().toString().equals("已结束")) {
                    showToast("直播已结束");
                    finish();
                    return;
                }

                // mThread is non-null only while a start is in flight, so a second tap in that
                // window gets a wait toast instead of a second thread; the thread clears it when
                // done.
                if (m_liveStreamingOn == false) {
                    if (null != mThread) {
                        showToast("正在开启直播，请稍后。。。");
                        return;
                    }
                    showToast("初始化中。。。");
                    mThread = new Thread() {
                        @Override
                        public void run() {
                            // On failure, the screen closes five seconds later via mHandler.
                            if (!startAV()) {
                                showToast("直播开启失败，请仔细检查推流地址, 正在退出当前界面。。。");
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 5000);
                            }
                            mThread = null;
                        }
                    };
                    mThread.start();
                    // The label changes as soon as the thread starts, before the SDK confirms the
                    // push.
                    live_switch_btn.setText("结 束");
                } else {               //m_liveStreamingOn== true
                    showToast("停止直播中，请稍等。。。");
                    stopAV();
                }

            }
        });

        // Toggles audio only: when the flag is false, audio moves to background encoding with the
        // off icon; when true, it resumes. The flag flips only when the capture exists.
        live_voice_btn.setOnClickListener((v) -> {

            if (mLSMediaCapture != null) {
                if (!m_audioEncode) {
                    mLSMediaCapture.backgroundAudioEncode();
                    live_voice_btn.setImageResource(R.mipmap.ic_voice_change_off);
                } else {
                    mLSMediaCapture.resumeAudioEncode();
                    live_voice_btn.setImageResource(R.mipmap.ic_voice_change);
                }
                m_audioEncode=!m_audioEncode;
            }
        });

        // Shows or hides the input box with its matching icon.
        live_input_btn.setOnClickListener((v) -> {

            if (et_input.getVisibility() == View.VISIBLE) {
                et_input.setVisibility(View.GONE);
                live_input_btn.setImageResource(R.mipmap.ic_input_off);
            } else {
                et_input.setVisibility(View.VISIBLE);
                live_input_btn.setImageResource(R.mipmap.ic_input_change);
            }
        });

        // Hiding the chat list also hides the input and resets its icon; showing the list brings
        // both back.
        live_barrage_btn.setOnClickListener((v) -> {
            if (refreshLayout.getVisibility() == View.VISIBLE) {
                refreshLayout.setVisibility(View.GONE);
                et_input.setVisibility(View.GONE);
                live_input_btn.setImageResource(R.mipmap.ic_input_off);
                live_barrage_btn.setImageResource(R.mipmap.ic_barrage_off);
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                et_input.setVisibility(View.VISIBLE);
                live_input_btn.setImageResource(R.mipmap.ic_input_change);
                live_barrage_btn.setImageResource(R.mipmap.ic_barrage);
            }
        });

        // The SDK reports a successful switch as code 30.
        View toggleCam = findViewById(R.id.live_camera_btn);
        toggleCam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchCamera();
            }
        });
        // The screenshot arrives later as SDK code 37 and is written by getScreenShotByteBuffer.
        View capture = findViewById(R.id.live_capture_btn);
        capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture();
            }
        });
        // Hidden unless the filter block below shows it.
        View filter = findViewById(R.id.live_filter_btn);
        filter.setVisibility(View.GONE);

        // Format cycling is only wired for streams with video.
        if (mLiveStreamingPara.getStreamType() != lsMediaCapture.StreamType.AUDIO) {
            findViewById(R.id.live_camera_change).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeFormat();
                }
            });
        }
        if (mUseFilter && (mLiveStreamingPara.getStreamType() == lsMediaCapture.StreamType.AV
                || mLiveStreamingPara.getStreamType() == lsMediaCapture.StreamType.VIDEO)) {
            filter.setVisibility(View.VISIBLE);
            filterLayout = findViewById(R.id.filter_layout);
            filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterLayout.setVisibility(View.VISIBLE);
                }
            });
            // These filter buttons route to this class's onClick(View).
            findViewById(R.id.brooklyn).setOnClickListener(this);
            findViewById(R.id.clean).setOnClickListener(this);
            findViewById(R.id.nature).setOnClickListener(this);
            findViewById(R.id.healthy).setOnClickListener(this);
            findViewById(R.id.pixar).setOnClickListener(this);
            findViewById(R.id.tender).setOnClickListener(this);
            findViewById(R.id.whiten).setOnClickListener(this);
            findViewById(R.id.tonghua).setOnClickListener(this);
            findViewById(R.id.wu).setOnClickListener(this);

            // Strength is progress/100f, so the start value 50 gives 0.5.
            SeekBar seekbar = (SeekBar) findViewById(R.id.live_filter_seekbar);
            seekbar.setVisibility(View.VISIBLE);
            seekbar.setProgress(50);
            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (mLSMediaCapture != null) {
                        mLSMediaCapture.setFilterStrength(progress / 100f);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            SeekBar beautyLvl = (SeekBar) findViewById(R.id.live_beauty_seekbar);
            beautyLvl.setVisibility(View.VISIBLE);
            beautyLvl.setProgress(100);
            beautyLvl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (mLSMediaCapture != null) {
                        // Integer division maps progress to levels: 0-19 give 0, 20-39 give 1, and
                        // 100 gives 5.
                        int lvl = progress / 20;
                        mLSMediaCapture.setBeautyLevel(lvl);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            SeekBar exposureRatio = (SeekBar) findViewById(R.id.live_Exposure_seekbar);
            exposureRatio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (mLSMediaCapture != null) {
                        int maxExposure = mLSMediaCapture.getMaxExposureCompensation();
                        // Centres progress on 50, which gives zero compensation, and truncates the
                        // division. With a maximum of 12, progress 75 gives 25*12/50 = 6, progress
                        // 0 gives -12, and 51 gives 12/50 = 0.
                        int exposure = (progress - 50) * maxExposure / 50;
                        mLSMediaCapture.setExposureCompensation(exposure);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }


        // Only the IME send action is handled and consumed; other actions return false so default
        // handling runs.
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEND:
                        sendMsg(et_input.getText().toString());
                        return true;
                }
                return false;
            }
        });
    }


    /**
     * Maps each filter button to a filter type; tonghua selects fairytale and wu selects none. It
     * is reached only from the buttons wired in buttonInit's filter block.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.brooklyn) {
            mLSMediaCapture.setFilterType(VideoEffect.FilterType.brooklyn);
        } else if (id == R.id.clean) {
            mLSMediaCapture.setFilterType(VideoEffect.FilterType.clean);
        } else if (id == R.id.nature) {
            mLSMediaCapture.setFilterType(VideoEffect.FilterType.nature);
        } else if (id == R.id.healthy) {
            mLSMediaCapture.setFilterType(VideoEffect.FilterType.healthy);
        } else if (id == R.id.pixar) {
            mLSMediaCapture.setFilterType(VideoEffect.FilterType.pixar);
        } else if (id == R.id.tender) {
            mLSMediaCapture.setFilterType(VideoEffect.FilterType.tender);
        } else if (id == R.id.whiten) {
            mLSMediaCapture.setFilterType(VideoEffect.FilterType.whiten);
        } else if (id == R.id.tonghua) {
            mLSMediaCapture.setFilterType(VideoEffect.FilterType.fairytale);
        } else if (id == R.id.wu) {
            mLSMediaCapture.setFilterType(VideoEffect.FilterType.none);
        }
    }



    private void switchCamera() {
        if (null != mLSMediaCapture) {
            mLSMediaCapture.switchCamera();  // 切换前后摄像头
        }
    }

    private void capture() {
        if (null != mLSMediaCapture) {
            mLSMediaCapture.enableScreenShot();
        }
    }

    /**
     * Each tap advances count and picks the next of four qualities: the first tap gives
     * SUPER_HIGH, then SUPER, HIGH and MEDIUM, then back to the start. Once count passes
     * Integer.MAX_VALUE it wraps negative, the remainder turns negative and no case matches.
     */
    private void changeFormat() {
        switch (count++ % 4) {
            case 0:
                mLSMediaCapture.changeCaptureFormat(lsMediaCapture.VideoQuality.SUPER_HIGH, true);
                break;
            case 1:
                mLSMediaCapture.changeCaptureFormat(lsMediaCapture.VideoQuality.SUPER, true);
                break;
            case 2:
                mLSMediaCapture.changeCaptureFormat(lsMediaCapture.VideoQuality.HIGH, true);
                break;
            case 3:
                mLSMediaCapture.changeCaptureFormat(lsMediaCapture.VideoQuality.MEDIUM, true);
                break;
        }
    }


    /**
     * Tap counter for changeFormat.
     */
    private int count = 0;

    /**
     * Toggles recording and flips mRecordOn after the call, so the flag records what was just
     * done; nothing happens without a capture.
     */
    private void channgeRecord() {
        if (null == mLSMediaCapture) {
            return;
        }
        if (mRecordOn) {
            stopRecord();
        } else {
            startRecord();
        }
        mRecordOn = !mRecordOn;
    }

    private void startRecord() {
        if (null != mLSMediaCapture) {
            showToast("开始录制");
            // Each recording gets a new file named by the current time in milliseconds under
            // /sdcard/nim/.
            mLSMediaCapture.startRecord("/sdcard/nim/" + System.currentTimeMillis() + ".mp4");
        }
    }

    private void stopRecord() {
        if (null != mLSMediaCapture) {
            showToast("结束录制");
            mLSMediaCapture.stopRecord();
        }
    }


    // 增加涂鸦
    private void addGraffiti() {
        // Starts at most one graffiti thread. While mGraffitiOn is set and both bitmaps and the
        // capture exist, the thread hands each bitmap to the SDK in turn, one per second, with 180
        // and 180 as the other arguments. stopAV clears the flag and joins the thread.
        if (mGraffitiThread != null) {
            return;
        }

        mGraffitiOn = true;
        mGraffitiThread = new Thread() {
            public void run() {
                while (mGraffitiOn && bitmaps != null && mLSMediaCapture != null) {
                    for (Bitmap bitmap : bitmaps) {
                        // Checked before each frame, so a stop takes effect within one sleep.
                        if (!mGraffitiOn) {
                            break;
                        }
                        SystemClock.sleep(1000);
                        // Rechecked after the sleep because the capture can be nulled in the
                        // meantime.
                        if (mLSMediaCapture != null) {
                            mLSMediaCapture.setGraffitiPara(bitmap, 180, 180);
                        }
                    }
                }
            }
        };
        mGraffitiThread.start();
    }


    /**
     * Recording and graffiti on/off flags; mGraffitiOn is also read from the graffiti thread.
     */
    private boolean mRecordOn = false;
    private boolean mGraffitiOn = false;



    /**
     * Handles "AudioMix" broadcasts. The "AudioMixMSG" extra picks start, resume, pause or stop
     * (1-4; other values, including the default 0, do nothing), and the "AudioMixFilePathMSG"
     * extra names a file inside mMP3AppFileDirectory.
     */
    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int msg = intent.getIntExtra("AudioMixMSG", 0);
            // The path is rebuilt on every broadcast, even for resume, pause and stop, which
            // ignore it.
            mMixAudioFilePath = mMP3AppFileDirectory.toString() + "/" + intent.getStringExtra("AudioMixFilePathMSG");

            if (msg==1) {  //START
                // Start plays only files that resolve inside the mix-audio directory.
                if(mMixAudioFilePath.isEmpty() || !isInMixAudioDirectory(mMixAudioFilePath)) return;
                if (mLSMediaCapture != null)
                    mLSMediaCapture.startPlayMusic(mMixAudioFilePath, false);
            } else if (msg==2) {  //RESUME
                if (mLSMediaCapture != null)
                    mLSMediaCapture.resumePlayMusic();
            } else if (msg==3) {  //PAUSE
                if (mLSMediaCapture != null)
                    mLSMediaCapture.pausePlayMusic();
            } else if (msg==4) {  //STOP
                if (mLSMediaCapture != null)
                    mLSMediaCapture.stopPlayMusic();
            }

        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, so "../x.mp3" appended to
     * the directory resolves outside it and fails. The added separator means the directory itself,
     * and a sibling such as "files2" next to "files", don't pass. Any IOException counts as
     * outside.
     */
    private boolean isInMixAudioDirectory(String path) {
        try {
            String base = mMP3AppFileDirectory.getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Handles "AudioMixVolume" broadcasts by setting the music stream to a share of its maximum in
     * tenths and showing the system volume UI.
     */
    public class audioMixVolumeMsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int audioMixVolumeMSG = intent.getIntExtra("AudioMixVolumeMSG", 0);

            mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            // An extra from 0 to 10 scales the maximum with truncation: extra 7 with a maximum of
            // 15 gives 105/10 = 10. A missing extra defaults to 0.
            int multiple = audioMixVolumeMSG * mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 10;

            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, multiple, AudioManager.FLAG_SHOW_UI);
        }
    }


    /**
     * ModuleProxy hooks: long clicks are off, and sendMessage reports success without sending.
     * Input-panel expansion scrolls the list to the bottom after 200 ms.
     */
    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        return true;
    }

    @Override
    public void shouldCollapseInputPanel() {

    }

    @Override
    public void onInputPanelExpand() {
        handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM, 200);
    }

    /**
     * Vertical list with over-scroll glow off; any scroll that leaves idle calls
     * shouldCollapseInputPanel, which does nothing in this class.
     */
    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.requestDisallowInterceptTouchEvent(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    shouldCollapseInputPanel();
                }
            }
        });
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new LiveRcyAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Pull-to-refresh loads older history. With lastId still -1 there is nothing older to ask for,
     * so the refresh ends after 500 ms and is disabled; otherwise the next page is requested.
     */
    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (-1 == lastId) {
                    refreshlayout.finishRefresh(500);
                    refreshLayout.setEnableRefresh(false);
                } else {
                    getHistory(++pageNo, pageSize);
                }
            }
        });
    }

 /**
  * The parameters shadow the fields of the same names. Posts pageNo, pageSize, chatRoomId and,
  * once positive, lastId as roomWordsId, wrapped with the endpoint URI, encrypted and sent with
  * the stored token as Authorization. A reply with code 1 becomes the new history: page 1 replaces
  * the list and scrolls to the bottom, while later pages are prepended and keep position. Code 401
  * is ignored here, other codes toast the message, and parse errors are printed.
  */
 private void getHistory(int pageNo, int pageSize) {
     JsonObjectBuilder jb = new JsonObjectBuilder();
     jb.append("pageNo", pageNo);
     jb.append("pageSize", pageSize);
     jb.append("chatRoomId", chatRoomId);
     if (lastId > 0) {
         jb.append("roomWordsId", lastId);
     }

     ComJsonBean jb2 = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorChatRoom/findChatRoomBodyPageByDoctorId").setBody(jb.get());

     OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).
             upJson(EncryptUtils.enData(jb2.toString())).execute(new StringCallback() {
         @Override
         public void onSuccess(Response<String> response) {
             try {
                 LogUtils.printJson("--->", response.body(), "History");
                 JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                 // The "object" member is decrypted in place before anything reads it.
                 rootJsonObject.add("object", EncryptUtils.deObject(rootJsonObject, "object"));
                 int code =  GsonUtils.getKeyValue(rootJsonObject ,"code").getAsInt();
                 String message =  GsonUtils.getKeyValue(rootJsonObject ,"message").getAsString();
                 if (code == 1) {
                     history = GsonUtils.JsonObjectToBean(rootJsonObject, TeamHistory.class);
                     if (pageNo > 1) {
                         handler.sendEmptyMessage(MSG_HISTORY_1);
                         handler.sendEmptyMessageDelayed(LV_SCROLL_POS, 200);
                     } else {
                         handler.sendEmptyMessage(MSG_HISTORY_0);
                         handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM, 200);
                     }
                 } else if (code != 401) {
                     Toast.makeText(LiveStreamingActivity.this, message, Toast.LENGTH_SHORT).show();
                 }
             } catch (Exception e) {
                 e.printStackTrace();
             }
         }
     });
 }

    /**
     * Main-thread handler for list updates and the start UI; scroll messages arrive 200 ms after
     * the data messages they follow.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case LV_SCROLL_BOTTOM:
                    recyclerView.scrollToPosition(adapter.getBottomDataPosition());
                    adapter.notifyDataSetChanged();
                    break;
                case LV_SCROLL_POS:
                    // Scrolls to the prepended page's size, which is where the previously first
                    // message now sits: 10 older messages put it at position 10.
                    recyclerView.scrollToPosition(history.getObject().getList().size());
                    adapter.notifyDataSetChanged();
                    break;
                // Page 1 replaces the adapter data and takes lastId from the first item. A first
                // page without items leaves lastId unchanged, and refresh is disabled if lastId is
                // still -1.
                case MSG_HISTORY_0:
                    if (history.getObject() != null) {
                        adapter.setData(history.getObject().getList());
                        if (adapter.getItemCount() > 0) {
                            lastId = history.getObject().getList().get(0).getRoomWordsId();
                        }
                    }
                    if (lastId == -1) {
                        refreshLayout.setEnableRefresh(false);
                    }
                    break;
                // An empty older page keeps the previous lastId, so refresh stays enabled.
                case MSG_HISTORY_1:
                    refreshLayout.finishRefresh();
                    if (history.getObject() != null && !history.getObject().getList().isEmpty()) {
                        adapter.addHeaderData(history.getObject().getList());
                        lastId = history.getObject().getList().get(0).getRoomWordsId();
                    }
                    if (lastId == -1) {
                        refreshLayout.setEnableRefresh(false);
                    }
                    break;
                // Sent when startZB succeeds: shows the chat and all controls, relabels the switch
                // "结 束" and restarts the timer from now in mode 1.
                case START_ZB:
                    live_switch_btn.setText("结 束");
                    refreshLayout.setVisibility(View.VISIBLE);
                    et_input.setVisibility(View.VISIBLE);
                    live_btn_layout.setVisibility(View.VISIBLE);
                    live_voice_btn.setVisibility(View.VISIBLE);
                    live_barrage_btn.setVisibility(View.VISIBLE);
                    live_input_btn.setVisibility(View.VISIBLE);
                    TimeUtils.Timer(LiveStreamingActivity.this, TimeUtils.getDataNow3(), tv_status_time, 1);
                    break;
            }
            return true;
        }
    });

    /**
     * Asks the backend to close the room with chatRoomId and demandId. Code 1 closes the screen,
     * after which onDestroy tears the capture down; 401 sends the user to log in again; other
     * codes toast the message. The tap that calls this also stops the push when one is on.
     */
    private void finishZB() {
        JsonObject jb = new JsonObject();
        jb.addProperty("chatRoomId", chatRoomId);
        jb.addProperty("demandId", lbChatRoom.getDemandId());
        ComJsonBean jb2 = ComJsonBean.getInstance().setBody(jb).setUri("/doctorapi/xk/doctorChatRoom/closeDoctorChatRoom");
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).
                upJson(EncryptUtils.enData(jb2.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code =  GsonUtils.getKeyValue(rootJsonObject ,"code").getAsInt();
                    String message =  GsonUtils.getKeyValue(rootJsonObject ,"message").getAsString();
                    if (code == 1) {
                        finish();
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        Toast.makeText(LiveStreamingActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the backend to start the lecture for this room. Code 1 posts START_ZB to update the UI,
     * 401 asks for a new login, and other codes toast the message. The same tap starts the push in
     * parallel, whatever this reply says.
     */
    private void startZB() {
        JsonObject object = new JsonObject();
        object.addProperty("chatRoomId", chatRoomId);
        object.addProperty("demandId", lbChatRoom.getDemandId());


        ComJsonBean jb2 = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorChatRoom/findStartLectureDemandById").setBody(object);

        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).
                upJson(EncryptUtils.enData(jb2.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code =  GsonUtils.getKeyValue(rootJsonObject ,"code").getAsInt();
                    String message =  GsonUtils.getKeyValue(rootJsonObject ,"message").getAsString();
                    if (code == 1) {
                        handler.sendEmptyMessage(START_ZB);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        Toast.makeText(LiveStreamingActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Drops fast repeats and empty text. The message {body, msgType 0, chatRoomId} is serialised
     * to a string, wrapped as the only element of a "vo" array and sent as params rather than
     * body. Success clears the input, 401 is ignored and other codes toast the message.
     */
    private void sendMsg(String msg) {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        JsonObject child = new JsonObject();
        child.addProperty("body", msg);
        child.addProperty("msgType", 0);
        child.addProperty("chatRoomId", chatRoomId);

        JsonObjectBuilder jb = new JsonObjectBuilder();
        jb.append("vo", GsonUtils.ListToJsonArray(Arrays.asList(GsonUtils.toJsonString(child))));


        ComJsonBean jb2 = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorChatRoom/chatRoomSendMessage").setParams(jb.get());

        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).
                upJson(EncryptUtils.enData(jb2.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code =  GsonUtils.getKeyValue(rootJsonObject ,"code").getAsInt();
                    if (code == 1) {
                        et_input.setText("");
                    } else if (code != 401) {
                        String message =  GsonUtils.getKeyValue(rootJsonObject ,"message").getAsString();
                        Toast.makeText(LiveStreamingActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Passing true starts, and false stops, observing received IM messages; both calls pass the
     * same field instance, so stopping removes what starting added.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
    }

    /**
     * Takes only the first message of each batch. Its attachment JSON must contain "msgType";
     * otherwise, or when the attachment is missing and the call throws, the message is dropped.
     * The parsed fields, plus the raw JSON as body and this room's id, form the row appended to
     * the list, followed by a scroll to the bottom after 200 ms. Any other exception is swallowed.
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            try {
                if (messages != null && !messages.isEmpty()) {

                    IMMessage msg = messages.get(0);

                    TeamBodyBean bean = new TeamBodyBean();
                    TeamBodyBean bean2;

                    try {
                        if (msg.getAttachment().toJson(true).contains("msgType")) {
                            bean2 = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(msg.getAttachment().toJson(true)), TeamBodyBean.class);
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }


                    bean.setBody(msg.getAttachment().toJson(true));
                    bean.setChatRoomId(chatRoomId);
                    bean.setChatRoomMemberId(bean2.getChatRoomMemberId());
                    bean.setMsgType(bean2.getMsgType());
                    bean.setMemberType(bean2.getMemberType());
                    bean.setSeeType(bean2.getSeeType());

                    adapter.addItemData(bean);
                    handler.sendEmptyMessageDelayed(LV_SCROLL_BOTTOM, 200);
                }
            } catch (Exception e) {

            }
        }
    };

}
