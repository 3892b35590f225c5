/*
 * Wraps one row of the home_perform_plan_item layout, a LinearLayout with two ImageViews and a
 * TextView, in final typed references. inflate builds the row and passes it to bind, which checks
 * each id in turn and throws naming the first one missing. Callers such as list adapters can hold
 * one binding per row.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomePerformPlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvPlanName;

  private HomePerformPlanItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView ivDel, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ivDel = ivDel;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePerformPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePerformPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixing attachToRoot at false returns the row root itself, and the parent only shapes its
    // layout params; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.home_perform_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePerformPlanItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run arrow, iv_del, tv_plan_name; the first absent id is the one reported, even when
      // several are missing.
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // The resource ids use underscores while the fields are camel case, so iv_del is read
      // through ivDel.
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; any other root type throws
      // ClassCastException after all three lookups succeed.
      return new HomePerformPlanItemBinding((LinearLayout) rootView, arrow, ivDel, tvPlanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
