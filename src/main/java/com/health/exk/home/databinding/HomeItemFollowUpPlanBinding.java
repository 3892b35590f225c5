/*
 * Binds the home_item_follow_up_plan layout to a delete image view, two text views and the root.
 * inflate always hands its root to bind. bind resolves the three child views by ID and throws a
 * NullPointerException naming the first missing one. planLayout is not looked up; it is the root
 * itself, so it and rootView always hold the same view.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class HomeItemFollowUpPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XUIAlphaImageView ivDel;

  /**
   * Same instance as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout planLayout;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvPlanName;

  private HomeItemFollowUpPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull XUIAlphaImageView ivDel, @NonNull ConstraintLayout planLayout,
      @NonNull TextView tvPlanDate, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.planLayout = planLayout;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemFollowUpPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemFollowUpPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_follow_up_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemFollowUpPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDel;
      XUIAlphaImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // Placed between lookups but leaves id untouched. If tvPlanDate is missing next, id is set
      // to tvPlanDate before the check, so the message is still correct.
      ConstraintLayout planLayout = (ConstraintLayout) rootView;

      id = R.id.tvPlanDate;
      TextView tvPlanDate = rootView.findViewById(id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      return new HomeItemFollowUpPlanBinding((ConstraintLayout) rootView, ivDel, planLayout,
          tvPlanDate, tvPlanName);
    }
    // Only reached by a break; id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
