/*
 * Binds the four views of the home_aty_apply_sheet_dispatch_doctor_select layout: a search field,
 * a SmartRefreshLayout, a RecyclerView and a title bar. inflate inflates the layout detached,
 * optionally adds it to a parent, then calls bind. bind looks each view up under the root and
 * fails fast with the resource name of the first one that is absent. A successful bind therefore
 * yields an object whose fields are all non-null.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeAtyApplySheetDispatchDoctorSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDoctors;

  @NonNull
  public final TitleBar titleBar;

  private HomeAtyApplySheetDispatchDoctorSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDoctors, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvDoctors = rvDoctors;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyApplySheetDispatchDoctorSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyApplySheetDispatchDoctorSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps one path into bind; a non-null parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.home_aty_apply_sheet_dispatch_doctor_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyApplySheetDispatchDoctorSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order etSearch, refreshLayout, rvDoctors, titleBar. If both refreshLayout
    // and titleBar are missing, only refreshLayout is named, because the block exits at the first
    // failure.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDoctors;
      RecyclerView rvDoctors = (RecyclerView) rootView.findViewById(id);
      if (rvDoctors == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new HomeAtyApplySheetDispatchDoctorSelectBinding((LinearLayout) rootView, etSearch,
          refreshLayout, rvDoctors, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
