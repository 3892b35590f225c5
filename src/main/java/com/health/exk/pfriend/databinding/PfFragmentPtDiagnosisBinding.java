/*
 * Gives typed access to the views of the pf_fragment_pt_diagnosis layout. bind finds an ImageView,
 * a RecyclerView and a SmartRefreshLayout inside a FrameLayout root. inflate builds the layout and
 * passes the root to bind. bind either returns a full instance or throws, naming the first id it
 * could not find.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PfFragmentPtDiagnosisBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting its argument to FrameLayout, so another root
   * type fails after the lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private PfFragmentPtDiagnosisBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNoData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfFragmentPtDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFragmentPtDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the manual addView below needs a
    // non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.pf_fragment_pt_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFragmentPtDiagnosisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The three ids are tried in this order. The same ids also appear in other layouts, but
      // findViewById searches only under this rootView.
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new PfFragmentPtDiagnosisBinding((FrameLayout) rootView, ivNoData, recyclerView,
          swipeRefreshLayout);
    }
    // Names the missing view by its full resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
