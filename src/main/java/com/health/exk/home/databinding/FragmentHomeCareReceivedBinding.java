// Generated-style view binding for R.layout.fragment_home_care_received (its binding class was missing).
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed references to the root LinearLayout of fragment_home_care_received and its two children, a
 * SmartRefreshLayout and a RecyclerView; the constructor is private, so instances come only from
 * bind.
 */
public final class FragmentHomeCareReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the underscore form of its XML id, unlike the camel-case rvReceivedList.
   */
  @NonNull
  public final SmartRefreshLayout smart_refresh_layout;

  @NonNull
  public final RecyclerView rvReceivedList;

  private FragmentHomeCareReceivedBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smart_refresh_layout, @NonNull RecyclerView rvReceivedList) {
    this.rootView = rootView;
    this.smart_refresh_layout = smart_refresh_layout;
    this.rvReceivedList = rvReceivedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCareReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCareReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_care_received, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCareReceivedBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id breaks out of this block with id still set to it, so the message below
    // names that view.
    missingId: {
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smart_refresh_layout = rootView.findViewById(id);
      if (smart_refresh_layout == null) {
        break missingId;
      }

      id = R.id.rvReceivedList;
      RecyclerView rvReceivedList = rootView.findViewById(id);
      if (rvReceivedList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new FragmentHomeCareReceivedBinding((LinearLayout) rootView, smart_refresh_layout, rvReceivedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
