/*
 * Binds the home_aty_apply_sheet_service_item_select layout to typed fields: an EditText, two
 * RecyclerViews and a title bar under a LinearLayout root. The inflate overloads inflate detached,
 * optionally add the root to a parent, then call bind. bind resolves each view and throws with the
 * resource name of the first one not found, so a returned binding has every field set.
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

public final class HomeAtyApplySheetServiceItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * rvCategories and rvServiceItems share the RecyclerView type, so only their IDs tell them
   * apart; swapping the IDs in the layout would not make bind fail.
   */
  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvServiceItems;

  @NonNull
  public final TitleBar titleBar;

  private HomeAtyApplySheetServiceItemSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvServiceItems, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvCategories = rvCategories;
    this.rvServiceItems = rvServiceItems;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyApplySheetServiceItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyApplySheetServiceItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, so bind sees the layout root; a non-null parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.home_aty_apply_sheet_service_item_select, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyApplySheetServiceItemSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so it names the failing view after a break. A missing
    // rvCategories reports R.id.rvCategories and skips the last two lookups.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = (RecyclerView) rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvServiceItems;
      RecyclerView rvServiceItems = (RecyclerView) rootView.findViewById(id);
      if (rvServiceItems == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeAtyApplySheetServiceItemSelectBinding((LinearLayout) rootView, etSearch,
          rvCategories, rvServiceItems, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
