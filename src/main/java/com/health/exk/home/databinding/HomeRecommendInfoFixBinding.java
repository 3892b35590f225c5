/*
 * Holds typed references to the child views of one inflated home_recommend_info_fix tree, resolved
 * once so callers read fields instead of searching the tree. The inflate overloads create the tree
 * and route it through bind, and bind also accepts a tree inflated elsewhere. bind stops at the
 * first required ID it cannot find and throws. The root has to be a ConstraintLayout, and it
 * doubles as the infoView field.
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

public final class HomeRecommendInfoFixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Same object as the root; bind assigns it by casting rootView, not by looking up an ID.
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
  public final TextView tvSource;

  @NonNull
  public final TextView tvTit;

  @NonNull
  public final TextView tvYd;

  @NonNull
  public final TextViewBorder tvb1;

  @NonNull
  public final TextViewBorder tvb2;

  private HomeRecommendInfoFixBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull ConstraintLayout infoView,
      @NonNull LinearLayout llBiaoqian, @NonNull TextView recommend, @NonNull TextView time,
      @NonNull View timeDivider, @NonNull TextView tvSource, @NonNull TextView tvTit,
      @NonNull TextView tvYd, @NonNull TextViewBorder tvb1, @NonNull TextViewBorder tvb2) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.infoView = infoView;
    this.llBiaoqian = llBiaoqian;
    this.recommend = recommend;
    this.time = time;
    this.timeDivider = timeDivider;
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
  public static HomeRecommendInfoFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater build layout parameters from it
   * without attaching; addView then attaches only when requested, which is why a true flag
   * requires a non-null parent.
   */
  @NonNull
  public static HomeRecommendInfoFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recommend_info_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendInfoFixBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still names the view that was missing;
    // if tv_source is absent, the message reports tv_source even though the earlier views were
    // found.
    int id;
    missingId: {
      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException before any later ID is
      // checked.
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

      // Reached only when all ten lookups returned non-null views.
      return new HomeRecommendInfoFixBinding((ConstraintLayout) rootView, infoLayout, infoView,
          llBiaoqian, recommend, time, timeDivider, tvSource, tvTit, tvYd, tvb1, tvb2);
    }
    // The numeric ID is mapped back to its resource name for the message; failing loudly keeps the
    // NonNull fields from ever being null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
