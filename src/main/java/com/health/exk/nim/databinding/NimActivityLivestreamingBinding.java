/*
 * Binds the nim_activity_livestreaming layout, whose root is a RelativeLayout, to 32 typed public
 * fields: buttons, seek bars, image views, text views, an EditText, a RecyclerView, a
 * SmartRefreshLayout and a NeteaseView. Both inflate overloads lead into bind, which looks up each
 * child by id in a fixed order and throws on the first one it cannot find. The private constructor
 * is reached only from bind, so every instance has all fields set and non-null. Because the fields
 * are final, they never change afterward. Unlike the im_med_shop binding, no child here is wrapped
 * in a nested binding.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;
import com.netease.vcloud.video.render.NeteaseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NimActivityLivestreamingBinding implements ViewBinding {
  /**
   * The inflated root handed to bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the ids. Snake_case ids such as tv_status_renshu become camelCase fields,
   * camelCase ids such as speedResult and recyclerView are kept as they are, and
   * live_Exposure_seekbar becomes liveExposureSeekbar.
   */
  @NonNull
  public final Button brooklyn;

  @NonNull
  public final Button clean;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final Button healthy;

  @NonNull
  public final ImageView liveBarrageBtn;

  /**
   * One of three SeekBar fields. A view that has the matching id but another type makes the cast
   * in bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SeekBar liveBeautySeekbar;

  @NonNull
  public final LinearLayout liveBtnLayout;

  @NonNull
  public final ImageView liveCameraBtn;

  @NonNull
  public final ImageView liveCameraChange;

  @NonNull
  public final ImageView liveCaptureBtn;

  @NonNull
  public final SeekBar liveExposureSeekbar;

  @NonNull
  public final ImageView liveFilterBtn;

  @NonNull
  public final SeekBar liveFilterSeekbar;

  @NonNull
  public final ImageView liveInputBtn;

  @NonNull
  public final Button liveSwitchBtn;

  @NonNull
  public final RelativeLayout liveTitleLayout;

  @NonNull
  public final ImageView liveVoiceBtn;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final Button nature;

  @NonNull
  public final Button pixar;

  /**
   * recyclerView and refreshLayout are looked up separately by id. findViewById searches the whole
   * tree under the root, so how they are nested in the layout does not matter to bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView speedResult;

  @NonNull
  public final Button tender;

  @NonNull
  public final TextView textFps;

  @NonNull
  public final Button tonghua;

  @NonNull
  public final TextView tvStatusRenshu;

  @NonNull
  public final TextView tvStatusTime;

  /**
   * The only field of type NeteaseView; it is cast like the others, so the layout must declare
   * that class or a subclass at this id.
   */
  @NonNull
  public final NeteaseView videoview;

  @NonNull
  public final Button whiten;

  @NonNull
  public final Button wu;

  /**
   * Takes its arguments in the same alphabetical order as the fields. Many parameters share a
   * type, such as the ten Button parameters, so swapping two in a call would still compile; bind's
   * argument list must match this order exactly.
   */
  private NimActivityLivestreamingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button brooklyn, @NonNull Button clean, @NonNull EditText etInput,
      @NonNull LinearLayout filterLayout, @NonNull Button healthy,
      @NonNull ImageView liveBarrageBtn, @NonNull SeekBar liveBeautySeekbar,
      @NonNull LinearLayout liveBtnLayout, @NonNull ImageView liveCameraBtn,
      @NonNull ImageView liveCameraChange, @NonNull ImageView liveCaptureBtn,
      @NonNull SeekBar liveExposureSeekbar, @NonNull ImageView liveFilterBtn,
      @NonNull SeekBar liveFilterSeekbar, @NonNull ImageView liveInputBtn,
      @NonNull Button liveSwitchBtn, @NonNull RelativeLayout liveTitleLayout,
      @NonNull ImageView liveVoiceBtn, @NonNull LinearLayout llHead, @NonNull Button nature,
      @NonNull Button pixar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView speedResult,
      @NonNull Button tender, @NonNull TextView textFps, @NonNull Button tonghua,
      @NonNull TextView tvStatusRenshu, @NonNull TextView tvStatusTime,
      @NonNull NeteaseView videoview, @NonNull Button whiten, @NonNull Button wu) {
    this.rootView = rootView;
    this.brooklyn = brooklyn;
    this.clean = clean;
    this.etInput = etInput;
    this.filterLayout = filterLayout;
    this.healthy = healthy;
    this.liveBarrageBtn = liveBarrageBtn;
    this.liveBeautySeekbar = liveBeautySeekbar;
    this.liveBtnLayout = liveBtnLayout;
    this.liveCameraBtn = liveCameraBtn;
    this.liveCameraChange = liveCameraChange;
    this.liveCaptureBtn = liveCaptureBtn;
    this.liveExposureSeekbar = liveExposureSeekbar;
    this.liveFilterBtn = liveFilterBtn;
    this.liveFilterSeekbar = liveFilterSeekbar;
    this.liveInputBtn = liveInputBtn;
    this.liveSwitchBtn = liveSwitchBtn;
    this.liveTitleLayout = liveTitleLayout;
    this.liveVoiceBtn = liveVoiceBtn;
    this.llHead = llHead;
    this.nature = nature;
    this.pixar = pixar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.speedResult = speedResult;
    this.tender = tender;
    this.textFps = textFps;
    this.tonghua = tonghua;
    this.tvStatusRenshu = tvStatusRenshu;
    this.tvStatusTime = tvStatusTime;
    this.videoview = videoview;
    this.whiten = whiten;
    this.wu = wu;
  }

  /**
   * Returns the root as a RelativeLayout, narrowing the View return type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityLivestreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Performs the same detached inflate that the one-argument overload reaches by passing a null
   * parent and false. When attachToParent is true, parent must be non-null because addView is
   * called on it directly.
   */
  @NonNull
  public static NimActivityLivestreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_activity_livestreaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityLivestreamingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow alphabetical order of field name, and that order decides which id is
      // reported when several are absent. For example, if brooklyn and wu are both missing, the
      // block breaks at brooklyn and wu is never tried.
      id = R.id.brooklyn;
      Button brooklyn = (Button) rootView.findViewById(id);
      if (brooklyn == null) {
        break missingId;
      }

      id = R.id.clean;
      Button clean = (Button) rootView.findViewById(id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = (LinearLayout) rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.healthy;
      Button healthy = (Button) rootView.findViewById(id);
      if (healthy == null) {
        break missingId;
      }

      id = R.id.live_barrage_btn;
      ImageView liveBarrageBtn = (ImageView) rootView.findViewById(id);
      if (liveBarrageBtn == null) {
        break missingId;
      }

      id = R.id.live_beauty_seekbar;
      SeekBar liveBeautySeekbar = (SeekBar) rootView.findViewById(id);
      if (liveBeautySeekbar == null) {
        break missingId;
      }

      id = R.id.live_btn_layout;
      LinearLayout liveBtnLayout = (LinearLayout) rootView.findViewById(id);
      if (liveBtnLayout == null) {
        break missingId;
      }

      id = R.id.live_camera_btn;
      ImageView liveCameraBtn = (ImageView) rootView.findViewById(id);
      if (liveCameraBtn == null) {
        break missingId;
      }

      id = R.id.live_camera_change;
      ImageView liveCameraChange = (ImageView) rootView.findViewById(id);
      if (liveCameraChange == null) {
        break missingId;
      }

      id = R.id.live_capture_btn;
      ImageView liveCaptureBtn = (ImageView) rootView.findViewById(id);
      if (liveCaptureBtn == null) {
        break missingId;
      }

      // The id is spelled with a capital E, unlike the field. This reference must keep the
      // layout's exact spelling, or the R.id constant it names will not exist.
      id = R.id.live_Exposure_seekbar;
      SeekBar liveExposureSeekbar = (SeekBar) rootView.findViewById(id);
      if (liveExposureSeekbar == null) {
        break missingId;
      }

      id = R.id.live_filter_btn;
      ImageView liveFilterBtn = (ImageView) rootView.findViewById(id);
      if (liveFilterBtn == null) {
        break missingId;
      }

      id = R.id.live_filter_seekbar;
      SeekBar liveFilterSeekbar = (SeekBar) rootView.findViewById(id);
      if (liveFilterSeekbar == null) {
        break missingId;
      }

      id = R.id.live_input_btn;
      ImageView liveInputBtn = (ImageView) rootView.findViewById(id);
      if (liveInputBtn == null) {
        break missingId;
      }

      id = R.id.live_switch_btn;
      Button liveSwitchBtn = (Button) rootView.findViewById(id);
      if (liveSwitchBtn == null) {
        break missingId;
      }

      id = R.id.live_title_layout;
      RelativeLayout liveTitleLayout = (RelativeLayout) rootView.findViewById(id);
      if (liveTitleLayout == null) {
        break missingId;
      }

      id = R.id.live_voice_btn;
      ImageView liveVoiceBtn = (ImageView) rootView.findViewById(id);
      if (liveVoiceBtn == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.nature;
      Button nature = (Button) rootView.findViewById(id);
      if (nature == null) {
        break missingId;
      }

      id = R.id.pixar;
      Button pixar = (Button) rootView.findViewById(id);
      if (pixar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.speedResult;
      TextView speedResult = (TextView) rootView.findViewById(id);
      if (speedResult == null) {
        break missingId;
      }

      id = R.id.tender;
      Button tender = (Button) rootView.findViewById(id);
      if (tender == null) {
        break missingId;
      }

      id = R.id.text_fps;
      TextView textFps = (TextView) rootView.findViewById(id);
      if (textFps == null) {
        break missingId;
      }

      id = R.id.tonghua;
      Button tonghua = (Button) rootView.findViewById(id);
      if (tonghua == null) {
        break missingId;
      }

      id = R.id.tv_status_renshu;
      TextView tvStatusRenshu = (TextView) rootView.findViewById(id);
      if (tvStatusRenshu == null) {
        break missingId;
      }

      id = R.id.tv_status_time;
      TextView tvStatusTime = (TextView) rootView.findViewById(id);
      if (tvStatusTime == null) {
        break missingId;
      }

      id = R.id.videoview;
      NeteaseView videoview = (NeteaseView) rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.whiten;
      Button whiten = (Button) rootView.findViewById(id);
      if (whiten == null) {
        break missingId;
      }

      // The last lookup; only after it succeeds are all 32 views passed to the constructor.
      id = R.id.wu;
      Button wu = (Button) rootView.findViewById(id);
      if (wu == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup, so a root of another
      // type fails with ClassCastException instead of the missing-view message.
      return new NimActivityLivestreamingBinding((RelativeLayout) rootView, brooklyn, clean,
          etInput, filterLayout, healthy, liveBarrageBtn, liveBeautySeekbar, liveBtnLayout,
          liveCameraBtn, liveCameraChange, liveCaptureBtn, liveExposureSeekbar, liveFilterBtn,
          liveFilterSeekbar, liveInputBtn, liveSwitchBtn, liveTitleLayout, liveVoiceBtn, llHead,
          nature, pixar, recyclerView, refreshLayout, speedResult, tender, textFps, tonghua,
          tvStatusRenshu, tvStatusTime, videoview, whiten, wu);
    }
    // Reached only through a break, when id holds the id whose lookup returned null, such as
    // R.id.videoview. getResourceName expands it to the package:type/entry name that follows the
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
