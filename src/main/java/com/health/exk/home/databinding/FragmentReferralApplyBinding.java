/*
 * Binds the referral-application fragment layout: two image controls, a list inside a
 * SmartRefreshLayout, and a title bar under a ConstraintLayout root. inflate builds the tree and
 * hands its root to bind. bind searches for the five children in a fixed order and constructs the
 * binding only when every one is found. The first absent id stops the search, and its resource
 * name goes into the thrown NullPointerException.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentReferralApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with upApply below. Both are plain ImageViews that the layout must contain for bind to
   * succeed.
   */
  @NonNull
  public final ImageView downApply;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView upApply;

  /**
   * Private and reached only from bind once all five lookups have succeeded, so no field can be
   * null.
   */
  private FragmentReferralApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downApply, @NonNull RecyclerView recList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull ImageView upApply) {
    this.rootView = rootView;
    this.downApply = downApply;
    this.recList = recList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.upApply = upApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attach stays false. The manual addView below runs only
    // for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_referral_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookup order is downApply, recList, refreshLayout, titleBar, upApply. For example, if
    // recList and upApply are both absent, the message names recList.
    missingId: {
      id = R.id.downApply;
      ImageView downApply = rootView.findViewById(id);
      if (downApply == null) {
        break missingId;
      }

      id = R.id.recList;
      RecyclerView recList = rootView.findViewById(id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.upApply;
      ImageView upApply = rootView.findViewById(id);
      if (upApply == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws a ClassCastException.
      return new FragmentReferralApplyBinding((ConstraintLayout) rootView, downApply, recList,
          refreshLayout, titleBar, upApply);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
