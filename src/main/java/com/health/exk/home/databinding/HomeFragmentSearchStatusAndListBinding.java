/*
 * Binds the layout home_fragment_search_status_and_list: a ConstraintLayout root with a nested
 * no-data layout, a search field, an ImageView, a RecyclerView, three XUIRelativeLayout
 * containers, a SmartRefreshLayout and three TextViews. Both inflate overloads create the tree and
 * delegate to bind, which resolves eleven ids in a fixed order. It throws a NullPointerException
 * naming the first id that is absent, and otherwise builds one instance whose fields then stay
 * fixed. The nested layout is exposed as an ItemNoDataBinding rather than a View.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.databinding.ItemNoDataBinding;
import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class HomeFragmentSearchStatusAndListBinding implements ViewBinding {
  /**
   * Held with its concrete type for getRoot; bind casts the passed root to ConstraintLayout
   * without a check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by ItemNoDataBinding.bind from the view with id emptyView, before any other child is
   * looked up.
   */
  @NonNull
  public final ItemNoDataBinding emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recConsult;

  @NonNull
  public final XUIRelativeLayout rlSort;

  @NonNull
  public final XUIRelativeLayout rlStatus;

  @NonNull
  public final XUIRelativeLayout rlTime;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSort;

  /**
   * Bound from id tv_status while its neighbours use camelCase ids such as tvSort, so renaming ids
   * in the layout needs the matching R.id reference changed in bind.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private HomeFragmentSearchStatusAndListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNoDataBinding emptyView, @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull RecyclerView recConsult, @NonNull XUIRelativeLayout rlSort,
      @NonNull XUIRelativeLayout rlStatus, @NonNull XUIRelativeLayout rlTime,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSort,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.recConsult = recConsult;
    this.rlSort = rlSort;
    this.rlStatus = rlStatus;
    this.rlTime = rlTime;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSort = tvSort;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentSearchStatusAndListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentSearchStatusAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; the parent, when present, only
    // shapes its layout params, and attachment happens next if asked.
    View root = inflater.inflate(R.layout.home_fragment_search_status_and_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentSearchStatusAndListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so on a break id identifies exactly the view that came
    // back null; views found before it are discarded.
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Failures inside ItemNoDataBinding.bind are not turned into the missingId message; they
      // propagate as thrown.
      ItemNoDataBinding binding_emptyView = ItemNoDataBinding.bind(emptyView);

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.recConsult;
      RecyclerView recConsult = rootView.findViewById(id);
      if (recConsult == null) {
        break missingId;
      }

      id = R.id.rlSort;
      XUIRelativeLayout rlSort = rootView.findViewById(id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      XUIRelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rlTime;
      XUIRelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new HomeFragmentSearchStatusAndListBinding((ConstraintLayout) rootView, binding_emptyView,
          etSearch, ivClear, recConsult, rlSort, rlStatus, rlTime, smartRefreshLayout, tvSort,
          tvStatus, tvTime);
    }
    // Example: with rlTime and tvTime both absent, the block exits at rlTime, so only its resource
    // name is reported and tvTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
