/*
 * Plays one video inside a slide. The argument JSON is parsed into a CaseImageBean whose file
 * names give the video address and a poster thumbnail. ExoPlayer is built only on the first tap on
 * the poster or play button, and its state callbacks switch the progress bar, poster and play
 * button. A rotate button turns the video frame and poster in 90 degree steps, rescales them for
 * quarter turns and saves the angle in shared preferences, keyed by the address hash. Playback
 * pauses on bus events naming another position and when the fragment is hidden or paused;
 * destroying the view releases the player.
 */
package com.health.exk.nim.aty;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.base.bus.LiveEventBus;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.health.commonlibrary.bean.CaseImageBean;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.nim.R;

public class VideoSlideFragment extends Fragment {

    private static final String ROTATION_PREFS = "nim_video_rotation";
    private static final String ROTATION_KEY_PREFIX = "rotation_";
    private PlayerView playerView;
    private ImageView posterImageView;
    private ImageView playButton;
    private ProgressBar progressBar;
    private TextView rotateButton;
    private ExoPlayer player;
    /**
     * Set when the player first reaches READY, so startPlayback calls prepare only until then. It
     * is reset when the player is released.
     */
    private boolean playerPrepared = false;
    /**
     * Angle in degrees. The rotate button keeps it among 0, 90, 180 and 270.
     */
    private int manualRotation = 0;
    /**
     * JSON of a CaseImageBean, passed under the "url" argument key.
     */
    private String videoJson;
    /**
     * This page's position as a string, compared with bus events to tell this page's own change
     * from others.
     */
    private String position;
    private String videoUrl;
    private CaseImageBean caseImageBean;


    public static VideoSlideFragment newInstance(String url, String position) {
        VideoSlideFragment fragment = new VideoSlideFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoJson = getArguments() != null ? getArguments().getString("url") : "";
        position = getArguments() != null ? getArguments().getString("position") : "";
        // If parsing yields null, no video address is set, so taps on the poster or play button do
        // nothing.
        caseImageBean = GsonUtils.fromJson(videoJson, CaseImageBean.class);
        // The observer is bound to this fragment's lifecycle, so it stops when the fragment is
        // destroyed.
        LiveEventBus.get()
                .with("PicVideoViewerActivity_CHANGE", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String event) {
                        // An event naming this page's own position leaves playback alone; any
                        // other position pauses this page.
                        if (TextUtils.equals(event, position)) {
                            return;
                        }
                        pausePlayer();
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_fragment_video_slide, container, false);
        playerView = view.findViewById(R.id.playerView);
        posterImageView = view.findViewById(R.id.iv_main_pic);
        playButton = view.findViewById(R.id.ivRecord);
        progressBar = view.findViewById(R.id.progressBar);
        rotateButton = view.findViewById(R.id.tvRotate);

        if (caseImageBean != null) {
            // videoUrl must be set before readSavedRotation, which returns 0 without it and builds
            // its key from it.
            videoUrl = AppUtils.getAllUrl(caseImageBean.getFileName());
            manualRotation = readSavedRotation();
            Glide.with(this)
                    .load(AppUtils.getAllUrl(caseImageBean.getSmallFileName()))
                    .apply(new RequestOptions().fitCenter())
                    .into(posterImageView);
        }
        // Applies the restored angle to the poster now. initPlayerIfNeeded applies it again once a
        // player exists.
        applyManualRotation();

        View.OnClickListener startPlay = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPlayback();
            }
        };
        playButton.setOnClickListener(startPlay);
        posterImageView.setOnClickListener(startPlay);
        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances by 90 degrees and wraps, so 270 becomes (270 + 90) % 360 = 0.
                manualRotation = (manualRotation + 90) % 360;
                saveRotation();
                applyManualRotation();
            }
        });
        return view;
    }

    /**
     * Builds the player only once. It does nothing when there is no address or the fragment is
     * detached, so callers check player for null afterwards.
     */
    private void initPlayerIfNeeded() {
        if (player != null || TextUtils.isEmpty(videoUrl) || getContext() == null) {
            return;
        }
        // Buffers at least 8 s and at most 50 s of media. Playback starts after 1 s is buffered,
        // and resumes after 3 s following a rebuffer.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                        8_000,
                        50_000,
                        1_000,
                        3_000
                )
                .build();
        player = new ExoPlayer.Builder(requireContext())
                .setLoadControl(loadControl)
                .build();
        playerView.setPlayer(player);
        // Reapplied so the video frame uses the saved angle from the start of playback.
        applyManualRotation();
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        player.setMediaItem(mediaItem);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_BUFFERING) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY) {
                    // Ready means the media is prepared, so the poster and play button give way to
                    // the video.
                    playerPrepared = true;
                    progressBar.setVisibility(View.GONE);
                    posterImageView.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);
                } else if (playbackState == Player.STATE_ENDED) {
                    progressBar.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                // An error before READY leaves playerPrepared false, so the next tap calls prepare
                // again.
                LogUtils.d("ExoPlayer video play error : " + error.getMessage());
                progressBar.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * On each tap it builds the player if needed, shows the progress bar, rewinds if the last run
     * ended, then asks to play. prepare is called only while the player has not yet reached READY.
     */
    private void startPlayback() {
        initPlayerIfNeeded();
        if (player == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0L);
        }
        player.setPlayWhenReady(true);
        if (!playerPrepared) {
            player.prepare();
        }
    }

    /**
     * Does nothing when no player exists yet.
     */
    private void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.pause();
        }
    }

    /**
     * Detaches the view from the player first. Clearing playerPrepared makes the next tap build
     * and prepare a new player.
     */
    private void releasePlayer() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
        playerPrepared = false;
    }

    /**
     * Returns 0 when the fragment is detached or no address is known. Otherwise it returns the
     * stored angle for this video, or 0 if none was saved.
     */
    private int readSavedRotation() {
        if (getContext() == null || TextUtils.isEmpty(videoUrl)) {
            return 0;
        }
        SharedPreferences preferences = getContext().getSharedPreferences(ROTATION_PREFS, Context.MODE_PRIVATE);
        return preferences.getInt(getRotationKey(), 0);
    }

    /**
     * Writes asynchronously with apply and is skipped under the same conditions as
     * readSavedRotation.
     */
    private void saveRotation() {
        if (getContext() == null || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        SharedPreferences preferences = getContext().getSharedPreferences(ROTATION_PREFS, Context.MODE_PRIVATE);
        preferences.edit().putInt(getRotationKey(), manualRotation).apply();
    }

    /**
     * Only called after videoUrl has been checked as non-empty. The key is the prefix followed by
     * the address's String hash code.
     */
    private String getRotationKey() {
        return ROTATION_KEY_PREFIX + videoUrl.hashCode();
    }

    /**
     * Turns the player's content frame and the poster. It is skipped before the view is created.
     */
    private void applyManualRotation() {
        if (playerView == null) {
            return;
        }
        applyRotationToView(playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_content_frame));
        applyRotationToView(posterImageView);
    }

    /**
     * Sets the rotation at once, then after layout scales quarter turns so the turned view fits
     * the player. For example, a 1080x608 frame in a 1080x1920 player at 90 degrees gives
     * min(1080/608, 1920/1080) = min(1.776, 1.778) = 1.776.
     */
    private void applyRotationToView(final View targetView) {
        if (targetView == null) {
            return;
        }
        targetView.setRotation(manualRotation);
        targetView.post(new Runnable() {
            @Override
            public void run() {
                int targetWidth = targetView.getWidth();
                int targetHeight = targetView.getHeight();
                int playerWidth = playerView == null ? 0 : playerView.getWidth();
                int playerHeight = playerView == null ? 0 : playerView.getHeight();
                // Waits until both views have a size, because the zero sizes seen before layout
                // would give a zero or infinite scale.
                if (targetWidth <= 0 || targetHeight <= 0 || playerWidth <= 0 || playerHeight <= 0) {
                    return;
                }
                // Half and full turns set the scale back to 1, undoing any earlier quarter-turn
                // scale.
                float scale = 1f;
                if (manualRotation % 180 != 0) {
                    scale = Math.min(playerWidth / (float) targetHeight, playerHeight / (float) targetWidth);
                }
                targetView.setScaleX(scale);
                targetView.setScaleY(scale);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d("setUserVisibleHint isVisibleToUser : " + isVisibleToUser);
        onHiddenChanged(!isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d("onHiddenChanged hidden : " + hidden + " position : " + position);
        if (hidden) {
            pausePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
        LogUtils.d("onPause : ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d("onDestroyView");
        releasePlayer();
    }
}
