/*
 * Holds typed references to the views with ids in R.layout.home_activity_lecture_info, so callers
 * reach them without doing their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required view in turn, and it either returns a fully populated
 * instance or throws an error naming the first id it could not find. The player control area is
 * wrapped in its own nested binding rather than kept as a plain view. Every reference is final and
 * set once in the private constructor, so an instance stays tied to the tree it was bound from.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

/**
 * Instances can only be made through bind because the constructor is private, so every field is
 * non-null once an instance is returned.
 */
public final class HomeActivityLectureInfoBinding implements ViewBinding {
  /**
   * Not looked up by id: bind takes the view it is given and casts it to LinearLayout, so this is
   * the same object the caller passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView ivDiscuss;

  @NonNull
  public final ImageView ivDocHeader;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llIvStatus;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMenuLeft;

  @NonNull
  public final LinearLayout llMenuRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSelMenu;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecycleViewForScroll mRecyclerView;

  /**
   * A binding rather than a view, built by bind from the view found under player_control_layout;
   * reach the player controls' inner views through this object.
   */
  @NonNull
  public final HomePlayerControlLayoutBinding playerControlLayout;

  @NonNull
  public final FrameLayout renderLayout;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvDemandNumber;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDoctorGood;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvMenuJs;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvThumbupNumber;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTit;

  @NonNull
  public final TextView tvZbdjs;

  @NonNull
  public final View viewPl;

  @NonNull
  public final View viewSj;

  @NonNull
  public final WebView webView;

  private HomeActivityLectureInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull ImageView ivDiscuss, @NonNull ImageView ivDocHeader, @NonNull ImageView ivHeadImg,
      @NonNull ImageView ivUp, @NonNull AdvanceTextureView liveTexture,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llIvStatus, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llMenuLeft, @NonNull LinearLayout llMenuRight,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llSelMenu, @NonNull LinearLayout llShare,
      @NonNull RecycleViewForScroll mRecyclerView,
      @NonNull HomePlayerControlLayoutBinding playerControlLayout,
      @NonNull FrameLayout renderLayout, @NonNull RelativeLayout rlPlay,
      @NonNull RelativeLayout rlPreview, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvDemandNumber, @NonNull TextView tvDocName, @NonNull TextView tvDoctorGood,
      @NonNull TextView tvHospital, @NonNull TextView tvIntroduce, @NonNull TextView tvMenuJs,
      @NonNull TextView tvMore, @NonNull TextView tvPinglun, @NonNull TextView tvThumbupNumber,
      @NonNull TextView tvTip, @NonNull TextView tvTit, @NonNull TextView tvZbdjs, @NonNull View viewPl,
      @NonNull View viewSj, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivDiscuss = ivDiscuss;
    this.ivDocHeader = ivDocHeader;
    this.ivHeadImg = ivHeadImg;
    this.ivUp = ivUp;
    this.liveTexture = liveTexture;
    this.llBottom = llBottom;
    this.llIvStatus = llIvStatus;
    this.llLeft = llLeft;
    this.llMenuLeft = llMenuLeft;
    this.llMenuRight = llMenuRight;
    this.llRight = llRight;
    this.llSelMenu = llSelMenu;
    this.llShare = llShare;
    this.mRecyclerView = mRecyclerView;
    this.playerControlLayout = playerControlLayout;
    this.renderLayout = renderLayout;
    this.rlPlay = rlPlay;
    this.rlPreview = rlPreview;
    this.tvCommentNumber = tvCommentNumber;
    this.tvDemandNumber = tvDemandNumber;
    this.tvDocName = tvDocName;
    this.tvDoctorGood = tvDoctorGood;
    this.tvHospital = tvHospital;
    this.tvIntroduce = tvIntroduce;
    this.tvMenuJs = tvMenuJs;
    this.tvMore = tvMore;
    this.tvPinglun = tvPinglun;
    this.tvThumbupNumber = tvThumbupNumber;
    this.tvTip = tvTip;
    this.tvTit = tvTit;
    this.tvZbdjs = tvZbdjs;
    this.viewPl = viewPl;
    this.viewSj = viewSj;
    this.webView = webView;
  }

  /**
   * Returns the exact view passed to bind, which is the view to set as content or add to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root attributes have no container to produce layout
   * params from and are dropped; the caller supplies params when adding the root somewhere.
   */
  @NonNull
  public static HomeActivityLectureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while its attach flag is false still lets the root get layout
   * params suited to parent. If attachToParent is true, parent must be non-null, or addView below
   * throws a NullPointerException.
   */
  @NonNull
  public static HomeActivityLectureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_lecture_info, parent, false);
    // Attaching here instead of through the inflater's flag keeps root as the layout's own root
    // view, because with that flag set the inflater returns the parent instead, and bind would be
    // handed the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs in a fixed order inside the labelled block. The first lookup that returns
   * null breaks out, and the code after the block turns that into an error. The block returns only
   * when every lookup succeeds, so no partially filled instance is ever built. A root that is not
   * a LinearLayout fails the cast with a ClassCastException.
   */
  @NonNull
  public static HomeActivityLectureInfoBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last assigned value survives the break and identifies the
    // missing view. For example, if tv_hospital were absent, every lookup through tv_doctorGood
    // succeeds, id becomes R.id.tv_hospital, its null check breaks out, and the error message
    // names that id.
    int id;
    missingId: {
      id = R.id.btn_go;
      // findViewById searches rootView and its descendants. The result is cast to the variable's
      // declared type on assignment, so a view of another class under this id fails with a
      // ClassCastException rather than the missing-view error.
      Button btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.iv_discuss;
      ImageView ivDiscuss = rootView.findViewById(id);
      if (ivDiscuss == null) {
        break missingId;
      }

      id = R.id.iv_doc_header;
      ImageView ivDocHeader = rootView.findViewById(id);
      if (ivDocHeader == null) {
        break missingId;
      }

      id = R.id.iv_headImg;
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.live_texture;
      AdvanceTextureView liveTexture = rootView.findViewById(id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_iv_status;
      LinearLayout llIvStatus = rootView.findViewById(id);
      if (llIvStatus == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_menu_left;
      LinearLayout llMenuLeft = rootView.findViewById(id);
      if (llMenuLeft == null) {
        break missingId;
      }

      id = R.id.ll_menu_right;
      LinearLayout llMenuRight = rootView.findViewById(id);
      if (llMenuRight == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_sel_menu;
      LinearLayout llSelMenu = rootView.findViewById(id);
      if (llSelMenu == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecycleViewForScroll mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.player_control_layout;
      // Kept as a plain View because it only serves as the root handed to the nested binding on
      // the next line.
      View playerControlLayout = rootView.findViewById(id);
      if (playerControlLayout == null) {
        break missingId;
      }
      // Runs before render_layout and the later ids are checked, so any exception thrown by the
      // nested bind propagates from here first.
      HomePlayerControlLayoutBinding binding_playerControlLayout = HomePlayerControlLayoutBinding.bind(playerControlLayout);

      id = R.id.render_layout;
      FrameLayout renderLayout = rootView.findViewById(id);
      if (renderLayout == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = rootView.findViewById(id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.tv_commentNumber;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_demandNumber;
      TextView tvDemandNumber = rootView.findViewById(id);
      if (tvDemandNumber == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_doctorGood;
      TextView tvDoctorGood = rootView.findViewById(id);
      if (tvDoctorGood == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_menu_js;
      TextView tvMenuJs = rootView.findViewById(id);
      if (tvMenuJs == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = rootView.findViewById(id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_thumbupNumber;
      TextView tvThumbupNumber = rootView.findViewById(id);
      if (tvThumbupNumber == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = rootView.findViewById(id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.tv_zbdjs;
      TextView tvZbdjs = rootView.findViewById(id);
      if (tvZbdjs == null) {
        break missingId;
      }

      id = R.id.view_pl;
      View viewPl = rootView.findViewById(id);
      if (viewPl == null) {
        break missingId;
      }

      id = R.id.view_sj;
      View viewSj = rootView.findViewById(id);
      if (viewSj == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many parameters share
      // a type, such as the TextViews, so a swapped pair would still compile but wire fields to
      // the wrong views.
      return new HomeActivityLectureInfoBinding((LinearLayout) rootView, btnGo, ivDiscuss,
          ivDocHeader, ivHeadImg, ivUp, liveTexture, llBottom, llIvStatus, llLeft, llMenuLeft,
          llMenuRight, llRight, llSelMenu, llShare, mRecyclerView, binding_playerControlLayout,
          renderLayout, rlPlay, rlPreview, tvCommentNumber, tvDemandNumber, tvDocName, tvDoctorGood,
          tvHospital, tvIntroduce, tvMenuJs, tvMore, tvPinglun, tvThumbupNumber, tvTip, tvTit,
          tvZbdjs, viewPl, viewSj, webView);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows a
    // readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so callers never receive an
    // instance when the layout lacks any listed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
