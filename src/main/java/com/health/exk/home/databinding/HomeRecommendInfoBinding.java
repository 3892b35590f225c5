/*
 * Wraps one inflated home_recommend_info view tree and keeps typed references to its child views,
 * so callers use fields instead of repeated lookups. Both inflate overloads build the tree and
 * pass it to bind. bind can also take a tree inflated elsewhere: it resolves each required ID once
 * and passes the results to the private constructor. The root must be a ConstraintLayout, and
 * infoView is that same root object rather than a separate child.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.TextViewBorder;
import com.health.exk.home.R;

public final class HomeRecommendInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Not found by ID: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout infoView;

  @NonNull
  public final LinearLayout llBiaoqian;

  @NonNull
  public final TextView recommend;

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
  public final TextView tvTit;

  @NonNull
  public final TextView tvYd;

  @NonNull
  public final TextViewBorder tvb1;

  @NonNull
  public final TextViewBorder tvb2;

  /**
   * Only bind calls this, after checking every view for null, so the NonNull annotations hold on
   * every instance.
   */
  private HomeRecommendInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull ConstraintLayout infoView,
      @NonNull LinearLayout llBiaoqian, @NonNull TextView recommend, @NonNull TextView time,
      @NonNull View timeDivider, @NonNull TextView tvCollect, @NonNull TextView tvShare,
      @NonNull TextView tvSource, @NonNull TextView tvTit, @NonNull TextView tvYd,
      @NonNull TextViewBorder tvb1, @NonNull TextViewBorder tvb2) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.infoView = infoView;
    this.llBiaoqian = llBiaoqian;
    this.recommend = recommend;
    this.time = time;
    this.timeDivider = timeDivider;
    this.tvCollect = tvCollect;
    this.tvShare = tvShare;
    this.tvSource = tvSource;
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
  public static HomeRecommendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, so a given parent only supplies layout parameters; the
   * root is then added by hand if asked. A true flag therefore needs a non-null parent, since
   * addView is called on it, and the binding still wraps the new root, not the parent.
   */
  @NonNull
  public static HomeRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recommend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendInfoBinding bind(@NonNull View rootView) {
    // Keeps the ID being checked, so when a lookup fails and control leaves the labeled block the
    // exception names the first absent view; for example, if info_layout is found but ll_biaoqian
    // is not, id holds R.id.ll_biaoqian at the throw.
    int id;
    missingId: {
      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout infoView = (ConstraintLayout) rootView;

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

      return new HomeRecommendInfoBinding((ConstraintLayout) rootView, infoLayout, infoView,
          llBiaoqian, recommend, time, timeDivider, tvCollect, tvShare, tvSource, tvTit, tvYd, tvb1,
          tvb2);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name for the
    // message; throwing means no binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
