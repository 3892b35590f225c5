/*
 * Binds the referral-record fragment layout: a list, a SmartRefreshLayout, a title bar and an
 * included search-and-status header under a ConstraintLayout root. inflate passes a new root to
 * bind. bind resolves the children in order and wraps the header in a LayoutSearchStatusBinding,
 * so its inner views are reached through that nested object. The first missing id ends bind with a
 * NullPointerException naming it.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentReferralRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A nested binding, not a view. The header's root and its children are accessed through this
   * object.
   */
  @NonNull
  public final LayoutSearchStatusBinding topLayout;

  private FragmentReferralRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull LayoutSearchStatusBinding topLayout) {
    this.rootView = rootView;
    this.recList = recList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly after
    // inflating.
    View root = inflater.inflate(R.layout.fragment_referral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.topLayout;
      // Searched as a plain View because only the included header's root is needed. The nested
      // binding then looks up the header's own children.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs after the other three lookups have succeeded. Any exception thrown inside this call
      // leaves bind directly instead of producing the missing-id message below.
      LayoutSearchStatusBinding binding_topLayout = LayoutSearchStatusBinding.bind(topLayout);

      // The cast requires the root to be a ConstraintLayout, matching the type returned by
      // getRoot.
      return new FragmentReferralRecordBinding((ConstraintLayout) rootView, recList, refreshLayout,
          titleBar, binding_topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
