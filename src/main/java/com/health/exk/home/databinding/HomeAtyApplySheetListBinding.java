/*
 * Binds the home_aty_apply_sheet_list layout, whose root is a ConstraintLayout, to typed fields
 * for a RecyclerView, a SmartRefreshLayout, a title bar and an XUIAlphaButton. inflate inflates
 * without attaching, attaches by hand if asked, and hands the root to bind. bind checks each view
 * in turn and throws with the first missing ID, so callers never receive a binding with a null
 * field.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

public final class HomeAtyApplySheetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Declared as XUIAlphaButton; bind casts the view found under R.id.tvCreate to that class, so
   * the layout must use it there.
   */
  @NonNull
  public final XUIAlphaButton tvCreate;

  private HomeAtyApplySheetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOrders, @NonNull SmartRefreshLayout srlRefreshLayout,
      @NonNull TitleBar titleBar, @NonNull XUIAlphaButton tvCreate) {
    this.rootView = rootView;
    this.rvOrders = rvOrders;
    this.srlRefreshLayout = srlRefreshLayout;
    this.titleBar = titleBar;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyApplySheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyApplySheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always receives the layout's own root, whether or not it is then
    // added to parent.
    View root = inflater.inflate(R.layout.home_aty_apply_sheet_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyApplySheetListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before every lookup, so after a break it still holds the ID of the view that was
    // null. For example, a missing titleBar leaves id equal to R.id.titleBar, and tvCreate is
    // never searched.
    missingId: {
      id = R.id.rvOrders;
      RecyclerView rvOrders = (RecyclerView) rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.srlRefreshLayout;
      SmartRefreshLayout srlRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      XUIAlphaButton tvCreate = (XUIAlphaButton) rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, matching the return type of getRoot; a different root
      // class throws ClassCastException.
      return new HomeAtyApplySheetListBinding((ConstraintLayout) rootView, rvOrders, srlRefreshLayout,
          titleBar, tvCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
