/*
 * Gives typed access to the pf_fragment_load_more layout. bind finds a RecyclerView and a
 * SmartRefreshLayout under a RelativeLayout root. inflate builds the layout and hands the root to
 * bind, which throws if either view is absent. Otherwise it returns an instance holding the root
 * and both views.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PfFragmentLoadMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a RelativeLayout, because bind casts its argument to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recConsul;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private PfFragmentLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recConsul, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recConsul = recConsul;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfFragmentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFragmentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is. Attaching happens manually below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pf_fragment_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFragmentLoadMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Only two lookups run. If rec_consul is missing, smart_refresh_layout is never searched.
      id = R.id.rec_consul;
      RecyclerView recConsul = rootView.findViewById(id);
      if (recConsul == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new PfFragmentLoadMoreBinding((RelativeLayout) rootView, recConsul, smartRefreshLayout);
    }
    // Reports the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
