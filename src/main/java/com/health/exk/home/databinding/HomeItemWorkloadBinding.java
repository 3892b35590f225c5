/*
 * Binds the home_item_workload layout, a RelativeLayout root holding a NoScrollViewPager, message
 * and red-dot icons, the ll_gzl LinearLayout and a title. Both inflate overloads end in bind,
 * which resolves the five IDs one after another and wraps them with the root. The first null
 * lookup aborts with a NullPointerException that names that ID instead of returning a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.NoScrollViewPager;
import com.health.exk.home.R;

public final class HomeItemWorkloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollViewPager containerPager;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final LinearLayout llGzl;

  @NonNull
  public final TextView title;

  private HomeItemWorkloadBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollViewPager containerPager, @NonNull ImageView ivMsg,
      @NonNull ImageView ivRedDot, @NonNull LinearLayout llGzl, @NonNull TextView title) {
    this.rootView = rootView;
    this.containerPager = containerPager;
    this.ivMsg = ivMsg;
    this.ivRedDot = ivRedDot;
    this.llGzl = llGzl;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemWorkloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemWorkloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_workload, parent, false);
    if (attachToParent) {
      // The inflater always gets false, so adding the root here is the only way it joins the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemWorkloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before calling findViewById; after a break, id is the last value
    // written, which is the ID that returned null.
    missingId: {
      id = R.id.container_pager;
      NoScrollViewPager containerPager = rootView.findViewById(id);
      if (containerPager == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ll_gzl;
      LinearLayout llGzl = rootView.findViewById(id);
      if (llGzl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step and throws ClassCastException if the layout's
      // root is another view type.
      return new HomeItemWorkloadBinding((RelativeLayout) rootView, containerPager, ivMsg, ivRedDot,
          llGzl, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
