/*
 * Resolves the seventeen views of a home_recommend_length_item tree, the ConstraintLayout root and
 * sixteen required children, into final fields so callers reach them directly. Either inflate
 * overload produces the tree and passes it to bind. bind can also take a tree that was inflated
 * elsewhere, such as a recycled item view. bind checks the IDs one after another, leaves the
 * labeled block on the first null result, and throws with that view's resource name. Only when
 * every lookup succeeds does it cast the root and call the private constructor.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.TextViewBorder;
import com.health.exk.home.R;

public final class HomeRecommendLengthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBiaoqian;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final RelativeLayout rlImageLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final View timeDivider;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTit;

  @NonNull
  public final TextView tvYd;

  @NonNull
  public final TextViewBorder tvb1;

  @NonNull
  public final TextViewBorder tvb2;

  /**
   * Only bind calls this, after checking all sixteen child views for null, so every field on a
   * returned binding is non-null.
   */
  private HomeRecommendLengthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull LinearLayout infoLayout, @NonNull ImageView ivImg,
      @NonNull LinearLayout llBiaoqian, @NonNull TextView recommend,
      @NonNull RelativeLayout rlImageLayout, @NonNull TextView time, @NonNull View timeDivider,
      @NonNull TextView tvCollect, @NonNull TextView tvShare, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvTit, @NonNull TextView tvYd,
      @NonNull TextViewBorder tvb1, @NonNull TextViewBorder tvb2) {
    this.rootView = rootView;
    this.card = card;
    this.infoLayout = infoLayout;
    this.ivImg = ivImg;
    this.llBiaoqian = llBiaoqian;
    this.recommend = recommend;
    this.rlImageLayout = rlImageLayout;
    this.time = time;
    this.timeDivider = timeDivider;
    this.tvCollect = tvCollect;
    this.tvShare = tvShare;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTit = tvTit;
    this.tvYd = tvYd;
    this.tvb1 = tvb1;
    this.tvb2 = tvb2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendLengthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, with parent used only for layout parameters, and added
   * afterwards when requested. When attachToParent is true the parent therefore must not be null,
   * because addView is called on it.
   */
  @NonNull
  public static HomeRecommendLengthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recommend_length_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendLengthItemBinding bind(@NonNull View rootView) {
    // Holds the ID under test, so the throw after the labeled block reports the first missing view
    // in lookup order. For example, with card, info_layout and iv_img present but ll_biaoqian
    // absent, control breaks with id equal to R.id.ll_biaoqian and the message names that entry.
    int id;
    missingId: {
      // Card is checked first, so a tree lacking several views reports card before any other
      // missing view.
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_biaoqian;
      LinearLayout llBiaoqian = rootView.findViewById(id);
      if (llBiaoqian == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.rlImageLayout;
      RelativeLayout rlImageLayout = rootView.findViewById(id);
      if (rlImageLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_divider;
      View timeDivider = rootView.findViewById(id);
      if (timeDivider == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = rootView.findViewById(id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.tv_yd;
      TextView tvYd = rootView.findViewById(id);
      if (tvYd == null) {
        break missingId;
      }

      id = R.id.tvb_1;
      TextViewBorder tvb1 = rootView.findViewById(id);
      if (tvb1 == null) {
        break missingId;
      }

      id = R.id.tvb_2;
      TextViewBorder tvb2 = rootView.findViewById(id);
      if (tvb2 == null) {
        break missingId;
      }

      // Unlike some other bindings, the root is cast only here, so a root that is not a
      // ConstraintLayout but has all sixteen IDs fails with ClassCastException at this point.
      return new HomeRecommendLengthItemBinding((ConstraintLayout) rootView, card, infoLayout,
          ivImg, llBiaoqian, recommend, rlImageLayout, time, timeDivider, tvCollect, tvShare,
          tvSource, tvTime, tvTit, tvYd, tvb1, tvb2);
    }
    // getResourceName converts the stored numeric ID to its package:type/entry name, giving a
    // readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
