/*
 * Plays a network video described by a JSON argument parsed into CaseImageBean, with a seek bar, a
 * current/total time label and horizontal drag-to-seek on the video, and shows a zoomable still
 * image that closes the host activity when tapped. onCreate must parse the argument before
 * onCreateView reads caseImageBean. When the player is prepared, the seek bar range is set and
 * startPlay posts a self-repeating progress task on the main-thread handler. The flags isPlaying,
 * isDragging and isBuffering are shared by the listeners and runnables, and each one decides
 * whether progress updates, hiding the control panel and user controls take effect.
 */
package com.health.exk.nim.aty;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.bean.CaseImageBean;
import com.health.exk.nim.R;

import java.util.Formatter;
import java.util.Locale;

import uk.co.senab.photoview.PhotoViewAttacher;

public class VideoSlideFragment1 extends Fragment {
    /**
     * Milliseconds moved by forward and rewind; the drag gesture also caps its offset at three
     * times this, 30000 ms.
     */
    private static final int SKIP_TIME = 10000; // 10秒
    /**
     * Milliseconds of seek per pixel of horizontal drag: a 200 px drag gives 10000 ms.
     */
    private static final int GESTURE_SKIP_RATIO = 50;
    /**
     * Milliseconds the gesture hint stays visible after the finger lifts.
     */
    private static final int GESTURE_HINT_DURATION = 1500;
    /**
     * Touch x position and playback position taken on ACTION_DOWN; every later drag offset is
     * measured from these.
     */
    float startX;
    int originalPosition;

    private VideoView videoView;
    private SeekBar seekBar;
    private ImageButton btnPlayPause;
    private ImageButton btnForward;
    private ImageButton btnRewind;
    private TextView tvTime;
    private TextView tvGestureHint;
    private boolean isDragging = false;
    /**
     * Bound to the main looper so every posted runnable touches views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isPlaying = false;
    private boolean isBuffering = false;
    private TextView tvBufferHint;
    private ProgressBar progressBar;

    // 格式化时间所需的StringBuilder和Formatter
    private StringBuilder formatBuilder = new StringBuilder();
    /**
     * Writes into formatBuilder, so stringForTime must clear the builder before each call or
     * results pile up.
     */
    private Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

    /**
     * Reposts itself every 1000 ms whatever its condition says, so the loop only stops when
     * pausePlay, onStartTrackingTouch or onDestroy removes it from the handler.
     */
    private Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying && videoView.isPlaying() && !isDragging && !isBuffering) {
                int currentPos = videoView.getCurrentPosition();
                LogUtils.d("updateProgressRunnable currentPos : " + currentPos);
                seekBar.setProgress(currentPos);
                updateTimeDisplay(currentPos, videoView.getDuration()); // 同时更新时间显示
                // Once playback is actually advancing, the loading indicator is hidden.
                progressBar.setVisibility(View.GONE);
            }
            handler.postDelayed(this, 1000); // 每秒更新一次
        }
    };

    /**
     * Sets the stream path and attaches the prepared, completion and error listeners; playback
     * starts only from the prepared callback.
     */
    private void initNetworkVideo(String url) {
        // 设置视频流地址
        videoView.setVideoPath(url);

        // 准备监听
        videoView.setOnPreparedListener(mp -> {
            // 视频准备就绪，隐藏加载指示器
            progressBar.setVisibility(View.GONE);

            // 设置缓冲监听
            mp.setOnBufferingUpdateListener((mp1, percent) -> {
                // Any report below 100 percent counts as buffering, and that flag blocks
                // play/pause, gestures, skipping, progress updates and hiding the panel.
                if (percent < 100) {
                    // 视频缓冲中
                    isBuffering = true;
                } else {
                    // 缓冲完成
                    isBuffering = false;
                }
            });

            // 自动开始播放
            seekBar.setMax(videoView.getDuration());
            // Seek bar max is the duration in milliseconds, so progress values and player
            // positions share one unit.
            updateTimeDisplay(0, videoView.getDuration()); // 同时更新时间显示（从0加载）
            startPlay();
        });

        // 完成监听
        videoView.setOnCompletionListener(mp -> {
            // On completion, the state, icon and bar go back to the start, but the progress loop
            // stays scheduled and now skips updates because isPlaying is false.
            isPlaying = false;

            btnPlayPause.setImageResource(android.R.drawable.ic_media_play);

            seekBar.setProgress(0);
        });

        // 错误处理
        videoView.setOnErrorListener((mp, what, extra) -> {
            progressBar.setVisibility(View.GONE);

            String errorMsg = "播放失败：";
            switch (what) {
                case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                    errorMsg += "服务器错误";
                    break;
                case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                    errorMsg += "不支持流式播放";
                    break;
                default:
                    errorMsg += "网络或格式错误";
            }
            ToastUtils.showShort(errorMsg);
            // Returning true reports the error as handled, so the completion listener is not
            // invoked for it.
            return true;
        });
    }

    // 创建Fragment实例的静态方法，用于传递数据
    public static VideoSlideFragment newInstance(String url) {
        VideoSlideFragment fragment = new VideoSlideFragment();
        Bundle args = new Bundle();
        // Stored under the same "url" key that onCreate reads back.
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    private String videoJson;
    private CaseImageBean caseImageBean;
    private RelativeLayout rlVideo;
    private ImageView imageView;
    private PhotoViewAttacher mAttacher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 从arguments中获取传递的数据（如果有）
        if (getArguments() != null) {
            // The "url" argument holds JSON; getFileName gives the video path and getSmallFileName
            // the still image.
            videoJson = getArguments().getString("url");
        } else {
            videoJson = "";
        }
        caseImageBean = GsonUtils.fromJson(videoJson, CaseImageBean.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载布局文件
        View view = inflater.inflate(R.layout.nim_fragment_video_slide1, container, false);

        // 初始化视图
        videoView = view.findViewById(R.id.videoView);
        seekBar = view.findViewById(R.id.seekBar);
        btnPlayPause = view.findViewById(R.id.btnPlayPause);
        tvTime = view.findViewById(R.id.tvTime);
        tvGestureHint = view.findViewById(R.id.tvGestureHint);
        tvBufferHint = view.findViewById(R.id.tv_buffer_hint);
        controlPanel = view.findViewById(R.id.controlPanel);
        progressBar = view.findViewById(R.id.progressBar);

        btnPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayPause();
                // Each button press restarts the 3-second timer before the panel hides.
                handler.removeCallbacks(hideControlPanelRunnable);
                handler.postDelayed(hideControlPanelRunnable, 3000);
            }
        });

        imageView = view.findViewById(R.id.iv_main_pic);
        rlVideo = view.findViewById(R.id.rlVideo);
        initNetworkVideo(caseImageBean.getFileName());
        initListeners();

        /**
         * 1.开启图片缩放
         * 2.监听图片点击事件
         * */
        mAttacher = new PhotoViewAttacher(imageView);
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // A tap on the image closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        String fileName = caseImageBean.getSmallFileName();
        Glide.with(this)
                .load(fileName)
                .apply(new RequestOptions().fitCenter())
                .into(imageView);
        // Asks the attacher to recompute its zoom state for the image view.
        mAttacher.update();
        return view;
    }

    private LinearLayout controlPanel;
    // 隐藏控制面板的任务
    private Runnable hideControlPanelRunnable = () -> {
        // While paused, dragging or buffering the panel stays visible; nothing re-arms this task
        // except the touch and button handlers.
        if (isPlaying && !isDragging && !isBuffering) {
            controlPanel.setVisibility(View.GONE);
        }
    };

    private void initListeners() {
        // 进度条拖动监听
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also fires for programmatic setProgress calls, so the label follows both
                // playback and drag previews.
                updateTimeDisplay(progress, videoView.getDuration()); // 进度变化时同步更新时间
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                handler.removeCallbacks(updateProgressRunnable); // 暂停自动更新
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only on release; during the drag the automatic updates are
                // removed so they do not fight the thumb.
                videoView.seekTo(seekBar.getProgress());
                handler.post(updateProgressRunnable); // 恢复自动更新
            }
        });

        // 视频区域手势：左右拖动快进/快退
        videoView.setOnTouchListener((v, event) -> {
            // Returning true consumes every event, so this listener receives the MOVE and UP that
            // follow each DOWN.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    originalPosition = videoView.getCurrentPosition();
                    isDragging = true;

                    controlPanel.setVisibility(View.VISIBLE);
                    handler.removeCallbacks(hideControlPanelRunnable);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (isDragging && !isBuffering) {
                        // A 100 px drag right gives +5000 ms and a 800 px drag gives 40000 ms,
                        // clamped to 30000; the hint uses integer seconds, so -2500 ms shows as 2
                        // seconds back.
                        int offset = (int) ((event.getX() - startX) * GESTURE_SKIP_RATIO);
                        offset = Math.max(-SKIP_TIME * 3, Math.min(offset, SKIP_TIME * 3));
                        // Preview position is clamped to 0..duration; only the bar and label move,
                        // not the player.
                        int targetPos = Math.max(0, Math.min(originalPosition + offset, videoView.getDuration()));

                        tvGestureHint.setText(offset >= 0 ? "快进 " + offset / 1000 + "秒"
                                : "快退 " + (-offset) / 1000 + "秒");
                        tvGestureHint.setVisibility(View.VISIBLE);

                        seekBar.setProgress(targetPos);
                        updateTimeDisplay(targetPos, videoView.getDuration());
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (isDragging && !isBuffering) {
                        isDragging = false;
                        handler.postDelayed(() -> tvGestureHint.setVisibility(View.GONE), GESTURE_HINT_DURATION);

                        // Offset is recomputed from the release point and clamped only to the
                        // video bounds before the real seek.
                        int offset = (int) ((event.getX() - startX) * GESTURE_SKIP_RATIO);
                        int targetPos = Math.max(0, Math.min(originalPosition + offset, videoView.getDuration()));
                        videoView.seekTo(targetPos);
                    }

                    // Scheduled on every UP or CANCEL, even while buffering; the runnable's own
                    // checks decide whether the panel hides.
                    handler.postDelayed(hideControlPanelRunnable, 3000);
                    break;
            }
            return true;
        });
    }

    private void togglePlayPause() {
        // 缓冲中时禁止控制
        if (isBuffering) return;

        // Decides by the view's real playing state rather than the isPlaying flag.
        if (videoView.isPlaying()) {
            pausePlay();
        } else {
            startPlay();
        }
    }

    private void startPlay() {
        videoView.start();
        isPlaying = true;

        btnPlayPause.setImageResource(android.R.drawable.ic_media_pause);

        // Starts the progress loop; the play/pause button is then hidden, and only its icon shows
        // the new state.
        handler.post(updateProgressRunnable); // 开始进度更新

        btnPlayPause.setVisibility(View.GONE);
    }

    private void pausePlay() {
        videoView.pause();
        isPlaying = false;

        btnPlayPause.setImageResource(android.R.drawable.ic_media_play);

        handler.removeCallbacks(updateProgressRunnable); // 暂停进度更新
    }

    private void rewind() {
        if (isBuffering) return; // 缓冲中禁止快退

        // Clamps at zero: from 4000 ms it seeks to 0.
        int newPos = Math.max(videoView.getCurrentPosition() - SKIP_TIME, 0);

        videoView.seekTo(newPos);
    }

    // 生命周期恢复时重新开始播放
    @Override
    public void onResume() {
        super.onResume();
        // Restarts only when isPlaying is still set yet the view has stopped, for example after
        // onPause skipped pausing during buffering.
        if (isPlaying && !videoView.isPlaying() && !isBuffering) {
            startPlay();
        }
    }

    // 生命周期暂停时暂停播放
    @Override
    public void onPause() {
        super.onPause();
        if (videoView.isPlaying() && !isBuffering) {
            pausePlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放VideoView资源
        videoView.stopPlayback();
        // 移除Handler中的所有任务
        handler.removeCallbacksAndMessages(null);
    }

    private void forward() {
        if (isBuffering) return; // 缓冲中禁止快进

        // Clamps at the duration: 5000 ms before the end it seeks to the end.
        int newPos = Math.min(videoView.getCurrentPosition() + SKIP_TIME, videoView.getDuration());

        videoView.seekTo(newPos);
    }

    // 格式化时间（mm:ss）
    private String stringForTime(int timeMs) {
        // 125000 ms gives 125 s, shown as "02:05"; minutes wrap at 60, so 3725000 ms also shows
        // "02:05".
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;

        formatBuilder.setLength(0);
        return formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    // 更新时间显示（当前时间/总时长）
    private void updateTimeDisplay(int currentMs, int totalMs) {
        LogUtils.d("updateTimeDisplay currentMs : "+ currentMs+" totalMs : "+totalMs);
        String current = stringForTime(currentMs);
        String total = stringForTime(totalMs);
        // Builds "current/total", both as mm:ss.
        tvTime.setText(current + "/" + total);
    }
}
