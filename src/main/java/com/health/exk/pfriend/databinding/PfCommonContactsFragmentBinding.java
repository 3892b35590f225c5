/*
 * Binds the common-contacts layout: a ConstraintLayout root holding an included empty-state
 * layout, a RecyclerView, a WaveSideBar and a SmartRefreshLayout. inflate builds the tree, and
 * bind looks up the four ids in order. bind wraps the included layout in its own
 * ItemNoDataBinding, so emptyView is a binding rather than a View. bind returns only when every id
 * is found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.databinding.ItemNoDataBinding;
import com.health.commonlibrary.widget.WaveSideBar;
import com.health.exk.pfriend.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PfCommonContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included layout rather than the included View itself.
   */
  @NonNull
  public final ItemNoDataBinding emptyView;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private PfCommonContactsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNoDataBinding emptyView, @NonNull RecyclerView recList,
      @NonNull WaveSideBar sideBar, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recList = recList;
    this.sideBar = sideBar;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfCommonContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfCommonContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_common_contacts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfCommonContactsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.emptyView;
      // Looked up as a plain View because the included layout decides its type. The nested bind
      // below receives it as its root.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs right after the emptyView null check and before the remaining lookups. Anything
      // thrown inside it does not go through the missingId path.
      ItemNoDataBinding binding_emptyView = ItemNoDataBinding.bind(emptyView);

      id = R.id.recList;
      RecyclerView recList = (RecyclerView) rootView.findViewById(id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.sideBar;
      WaveSideBar sideBar = (WaveSideBar) rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      // smart_refresh_layout is checked last. If both it and sideBar are missing, sideBar is the
      // one reported.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new PfCommonContactsFragmentBinding((ConstraintLayout) rootView,
          binding_emptyView, recList, sideBar, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
