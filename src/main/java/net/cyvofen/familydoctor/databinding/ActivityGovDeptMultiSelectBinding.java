/*
 * Gives field access to the six required views of R.layout.activity_gov_dept_multi_select, whose
 * root must be a ConstraintLayout. inflate inflates the layout without attaching it, adds it to
 * the parent on request, and hands it to bind. bind looks each view up by ID in a fixed order,
 * then either builds the instance or throws NullPointerException naming the first ID it could not
 * find.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;

public final class ActivityGovDeptMultiSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAllDept;

  @NonNull
  public final RecyclerView recLeft;

  @NonNull
  public final RecyclerView recRight;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reachable only from bind, after every lookup has been checked for null.
   */
  private ActivityGovDeptMultiSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llAllDept, @NonNull RecyclerView recLeft,
      @NonNull RecyclerView recRight, @NonNull RelativeLayout rlSelect,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llAllDept = llAllDept;
    this.recLeft = recLeft;
    this.recRight = recRight;
    this.rlSelect = rlSelect;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovDeptMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovDeptMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only contributes layout params; the returned view is the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_gov_dept_multi_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, and the view
      // stays attached even if bind then fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovDeptMultiSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Order matters for errors: with both rec_left and rl_select missing, the exception names
    // rec_left.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_all_dept;
      LinearLayout llAllDept = rootView.findViewById(id);
      if (llAllDept == null) {
        break missingId;
      }

      id = R.id.rec_left;
      RecyclerView recLeft = rootView.findViewById(id);
      if (recLeft == null) {
        break missingId;
      }

      id = R.id.rec_right;
      RecyclerView recRight = rootView.findViewById(id);
      if (recRight == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root only after all six lookups means a wrong root type surfaces as
      // ClassCastException, not a missing-ID message.
      return new ActivityGovDeptMultiSelectBinding((ConstraintLayout) rootView, ivSelect,
          llAllDept, recLeft, recRight, rlSelect, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
