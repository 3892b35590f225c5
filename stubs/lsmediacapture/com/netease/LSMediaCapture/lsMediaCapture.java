// Stand-in for the NetEase live-streaming SDK (a vendor AAR, not served here; its push server can't be had): a local session.
package com.netease.LSMediaCapture;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.LSMediaCapture.video.VideoCallback;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

/**
 * A live-streaming session on this machine: preview, streaming and recording are states with the
 * messages a real session sends (start/stop finished, statistics every two seconds while
 * streaming); no media is captured or sent.
 */
public class lsMediaCapture {
    public static final int MSG_RTMP_URL_ERROR = 8;
    public static final int MSG_START_PREVIEW_FINISHED = 23;
    public static final int MSG_START_LIVESTREAMING_FINISHED = 24;
    public static final int MSG_STOP_LIVESTREAMING_FINISHED = 25;
    public static final int MSG_STOP_VIDEO_CAPTURE_FINISHED = 26;
    public static final int MSG_STOP_AUDIO_CAPTURE_FINISHED = 28;
    public static final int MSG_SWITCH_CAMERA_FINISHED = 30;
    public static final int MSG_STATISTICS = 35;
    public static final int MSG_SCREENSHOT_FINISHED = 37;
    public static final int MSG_URL_FORMAT_NOT_RIGHT = 41;
    static final long STATISTICS_PERIOD_MS = 2000;

    public enum StreamType {
        AUDIO, VIDEO, AV
    }

    public enum FormatType {
        RTMP, MP4, RTMP_AND_MP4
    }

    public enum VideoQuality {
        MEDIUM(640, 480), HIGH(960, 540), SUPER(1280, 720), SUPER_HIGH(1920, 1080);

        final int width;
        final int height;

        VideoQuality(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class LsMediaCapturePara {
        Context context;
        lsMessageHandler handler;
        lsLogUtil.LogLevel logLevel = lsLogUtil.LogLevel.INFO;
        boolean uploadLog;

        public void setContext(Context context) {
            this.context = context;
        }

        public void setMessageHandler(lsMessageHandler handler) {
            this.handler = handler;
        }

        public void setLogLevel(lsLogUtil.LogLevel logLevel) {
            this.logLevel = logLevel;
        }

        public void setUploadLog(boolean uploadLog) {
            this.uploadLog = uploadLog;
        }
    }

    public static class LiveStreamingPara {
        private StreamType streamType = StreamType.AV;
        private FormatType formatType = FormatType.RTMP;
        private String recordPath;
        private boolean qosOn;

        public void setStreamType(StreamType streamType) {
            this.streamType = streamType;
        }

        public StreamType getStreamType() {
            return streamType;
        }

        public void setFormatType(FormatType formatType) {
            this.formatType = formatType;
        }

        public void setRecordPath(String recordPath) {
            this.recordPath = recordPath;
        }

        public void setQosOn(boolean qosOn) {
            this.qosOn = qosOn;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final lsMessageHandler handler;
    private LiveStreamingPara para;
    private String url;
    private NeteaseView preview;
    private VideoQuality quality = VideoQuality.HIGH;
    private boolean frontCamera;
    private boolean streaming;
    private boolean previewing;
    private boolean videoPaused;
    private boolean audioPaused;
    private boolean screenShot;
    private int beautyLevel;
    private float filterStrength;
    private VideoEffect.FilterType filterType = VideoEffect.FilterType.none;
    private int zoom;
    private int exposure;
    private String recordFile;
    private String musicFile;
    private boolean musicPlaying;
    private VideoCallback videoCallback;
    private lsAudioCaptureCallback audioCallback;

    public lsMediaCapture(LsMediaCapturePara para) {
        this.handler = para == null ? null : para.handler;
    }

    private void send(final int what, final Object obj) {
        main.post(() -> {
            if (handler != null) {
                handler.handleMessage(what, obj);
            }
        });
    }

    /**
     * The useFilter and scale16x9 arguments are ignored in this stub and nothing is drawn into the
     * view, whereas the SDK opens the camera and renders its preview there.
     */
    public void startVideoPreview(NeteaseView view, boolean frontCamera, boolean useFilter, VideoQuality quality, boolean scale16x9) {
        this.preview = view;
        this.frontCamera = frontCamera;
        this.quality = quality == null ? VideoQuality.HIGH : quality;
        previewing = true;
        send(MSG_START_PREVIEW_FINISHED, null);
    }

    public void stopVideoPreview() {
        if (previewing) {
            previewing = false;
            send(MSG_STOP_VIDEO_CAPTURE_FINISHED, null);
        }
    }

    public void destroyVideoPreview() {
        preview = null;
    }

    /** Checks the push url (rtmp://…); false, with MSG_URL_FORMAT_NOT_RIGHT, for any other. */
    public boolean initLiveStream(LiveStreamingPara para, String url) {
        this.para = para;
        if (TextUtils.isEmpty(url) || !url.startsWith("rtmp://")) {
            send(MSG_URL_FORMAT_NOT_RIGHT, url);
            return false;
        }
        this.url = url;
        return true;
    }

    public void startLiveStreaming() {
        if (url == null || streaming) {
            return;
        }
        streaming = true;
        send(MSG_START_LIVESTREAMING_FINISHED, null);
        main.postDelayed(statistics, STATISTICS_PERIOD_MS);
    }

    public void stopLiveStreaming() {
        if (!streaming) {
            return;
        }
        streaming = false;
        main.removeCallbacks(statistics);
        send(MSG_STOP_LIVESTREAMING_FINISHED, null);
        if (para == null || para.getStreamType() != StreamType.VIDEO) {
            send(MSG_STOP_AUDIO_CAPTURE_FINISHED, null);
        }
    }

    /**
     * The figures are derived from the chosen quality, not measured: at HIGH (960×540) and 20 fps,
     * video is 960*540*20/10000 = 1036 kbit/s, plus 64 for audio, so 1100 in all.
     */
    private final Runnable statistics = new Runnable() {
        @Override
        public void run() {
            if (!streaming) {
                return;
            }
            boolean video = para == null || para.getStreamType() != StreamType.AUDIO;
            Statistics s = new Statistics();
            s.videoEncodeFrameRate = video && !videoPaused ? getDecimatedFps() : 0;
            s.videoEncodeWidth = video ? quality.width : 0;
            s.videoEncodeHeight = video ? quality.height : 0;
            s.videoRealSendBitRate = video && !videoPaused ? quality.width * quality.height * s.videoEncodeFrameRate / 10000 : 0;
            s.audioRealSendBitRate = audioPaused || (para != null && para.getStreamType() == StreamType.VIDEO) ? 0 : 64;
            s.totalRealSendBitRate = s.videoRealSendBitRate + s.audioRealSendBitRate;
            s.networkLevel = 1;
            send(MSG_STATISTICS, s);
            main.postDelayed(this, STATISTICS_PERIOD_MS);
        }
    };

    public void uninitLsMediaCapture(boolean releaseAll) {
        main.removeCallbacks(statistics);
        streaming = false;
        previewing = false;
        preview = null;
        url = null;
    }

    public void backgroundVideoEncode() {
        videoPaused = true;
    }

    public void backgroundAudioEncode() {
        audioPaused = true;
    }

    public void resumeVideoEncode() {
        videoPaused = false;
    }

    public void resumeAudioEncode() {
        audioPaused = false;
    }

    public void onConfigurationChanged() {
    }

    public String getSDKVersion() {
        return "local-1.0";
    }

    public int getCameraWidth() {
        return quality.width;
    }

    public int getCameraHeight() {
        return quality.height;
    }

    /**
     * The camera and encoder frame rates are fixed in this stub, not read from a running capture.
     */
    public int getCameraFps() {
        return 30;
    }

    public int getDecimatedFps() {
        return 20;
    }

    public int getRenderFps() {
        return previewing ? 30 : 0;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setFilterStrength(float strength) {
        filterStrength = strength;
    }

    public void setFilterType(VideoEffect.FilterType type) {
        filterType = type;
    }

    /**
     * Both raw-data callbacks are only stored and never called here, since no frames are captured.
     */
    public void setCaptureRawDataCB(VideoCallback callback) {
        videoCallback = callback;
    }

    public void setAudioRawDataCB(lsAudioCaptureCallback callback) {
        audioCallback = callback;
    }

    /**
     * Does nothing in this stub, as do onConfigurationChanged and setGraffitiPara.
     */
    public void setCameraFocus() {
    }

    /**
     * The limits are fixed here (zoom 0 to 10, exposure −4 to 4) rather than taken from a camera.
     */
    public int getCameraMaxZoomValue() {
        return 10;
    }

    public int getCameraZoomValue() {
        return zoom;
    }

    public void setCameraZoomPara(int value) {
        zoom = Math.max(0, Math.min(getCameraMaxZoomValue(), value));
    }

    public int getMaxExposureCompensation() {
        return 4;
    }

    public void setExposureCompensation(int value) {
        exposure = Math.max(-getMaxExposureCompensation(), Math.min(getMaxExposureCompensation(), value));
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        send(MSG_SWITCH_CAMERA_FINISHED, null);
    }

    /** The next preview frame is sent back as a screenshot (MSG_SCREENSHOT_FINISHED, a Bitmap). */
    public void enableScreenShot() {
        // Answers at once with a blank bitmap the size of the view, not a captured frame, and
        // sends nothing if the view is missing or not laid out.
        if (preview != null && preview.getWidth() > 0 && preview.getHeight() > 0) {
            send(MSG_SCREENSHOT_FINISHED, Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888));
        }
    }

    public void changeCaptureFormat(VideoQuality quality, boolean scale16x9) {
        if (quality != null) {
            this.quality = quality;
        }
    }

    /**
     * Recording and music only keep the path and flags here; no file is written or played.
     */
    public void startRecord(String path) {
        recordFile = path;
    }

    public void stopRecord() {
        recordFile = null;
    }

    public void setGraffitiPara(Bitmap bitmap, int x, int y) {
    }

    public void startPlayMusic(String path, boolean loop) {
        musicFile = path;
        musicPlaying = path != null;
    }

    public void resumePlayMusic() {
        musicPlaying = musicFile != null;
    }

    public void pausePlayMusic() {
        musicPlaying = false;
    }

    public void stopPlayMusic() {
        musicPlaying = false;
        musicFile = null;
    }
}
