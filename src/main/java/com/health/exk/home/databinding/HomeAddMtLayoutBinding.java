/*
 * Binds the home_add_mt_layout view tree: a LinearLayout root holding a search EditText, a no-data
 * ImageView, eight RadioButtons, two RadioGroups, a RecyclerView and a SmartRefreshLayout, each
 * exposed as a final field. Either inflate method inflates the layout and delegates to bind, which
 * checks every child by id in a fixed order and only then builds the binding. Because the
 * constructor is private, each instance holds a complete set of non-null views, and a tree lacking
 * any of them throws a NullPointerException naming the first missing id.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds view references only; it keeps no other state and reads or writes no view content.
 */
public final class HomeAddMtLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  /**
   * The eight RadioButtons and both RadioGroups are separate fields, so a caller can reach any
   * button directly without going through its group.
   */
  @NonNull
  public final RadioButton rbCbt1;

  @NonNull
  public final RadioButton rbCbt2;

  @NonNull
  public final RadioButton rbCbt3;

  @NonNull
  public final RadioButton rbCbtNull;

  @NonNull
  public final RadioButton rbIns3;

  @NonNull
  public final RadioButton rbIns4;

  @NonNull
  public final RadioButton rbIns5;

  @NonNull
  public final RadioButton rbIns6;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgCombinationType;

  @NonNull
  public final RadioGroup rgIns;

  /**
   * Typed as the SmartRefreshLayout library class; the layout must declare this id with that class
   * or bind fails on the cast.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Parameter order matches the order of the lookups in bind, which passes the found views
   * positionally.
   */
  private HomeAddMtLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivNoData, @NonNull RadioButton rbCbt1, @NonNull RadioButton rbCbt2,
      @NonNull RadioButton rbCbt3, @NonNull RadioButton rbCbtNull, @NonNull RadioButton rbIns3,
      @NonNull RadioButton rbIns4, @NonNull RadioButton rbIns5, @NonNull RadioButton rbIns6,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgCombinationType,
      @NonNull RadioGroup rgIns, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.rbCbt1 = rbCbt1;
    this.rbCbt2 = rbCbt2;
    this.rbCbt3 = rbCbt3;
    this.rbCbtNull = rbCbtNull;
    this.rbIns3 = rbIns3;
    this.rbIns4 = rbIns4;
    this.rbIns5 = rbIns5;
    this.rbIns6 = rbIns6;
    this.recyclerView = recyclerView;
    this.rgCombinationType = rgCombinationType;
    this.rgIns = rgIns;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Callers add this view to a hierarchy when they used an inflate overload without attaching.
    return rootView;
  }

  @NonNull
  public static HomeAddMtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddMtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, not the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.home_add_mt_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddMtLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps one error exit: any null lookup breaks to the throw below, while
    // full success returns from inside the block.
    missingId: {
      // Lookups stop at the first absent view, starting with et_search and ending with
      // swipe_refresh_layout, so only one missing id is reported per call.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      // Each RadioButton is required on its own; a layout holding the groups but missing any
      // single button still fails here.
      id = R.id.rb_cbt_1;
      RadioButton rbCbt1 = rootView.findViewById(id);
      if (rbCbt1 == null) {
        break missingId;
      }

      id = R.id.rb_cbt_2;
      RadioButton rbCbt2 = rootView.findViewById(id);
      if (rbCbt2 == null) {
        break missingId;
      }

      id = R.id.rb_cbt_3;
      RadioButton rbCbt3 = rootView.findViewById(id);
      if (rbCbt3 == null) {
        break missingId;
      }

      id = R.id.rb_cbt_null;
      RadioButton rbCbtNull = rootView.findViewById(id);
      if (rbCbtNull == null) {
        break missingId;
      }

      id = R.id.rb_ins_3;
      RadioButton rbIns3 = rootView.findViewById(id);
      if (rbIns3 == null) {
        break missingId;
      }

      id = R.id.rb_ins_4;
      RadioButton rbIns4 = rootView.findViewById(id);
      if (rbIns4 == null) {
        break missingId;
      }

      id = R.id.rb_ins_5;
      RadioButton rbIns5 = rootView.findViewById(id);
      if (rbIns5 == null) {
        break missingId;
      }

      id = R.id.rb_ins_6;
      RadioButton rbIns6 = rootView.findViewById(id);
      if (rbIns6 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_combinationType;
      RadioGroup rgCombinationType = rootView.findViewById(id);
      if (rgCombinationType == null) {
        break missingId;
      }

      id = R.id.rg_ins;
      RadioGroup rgIns = rootView.findViewById(id);
      if (rgIns == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The assignment casts the found view to SmartRefreshLayout, so a view with this id of
      // another class throws ClassCastException rather than reaching the null check.
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new HomeAddMtLayoutBinding((LinearLayout) rootView, etSearch, ivNoData, rbCbt1, rbCbt2,
          rbCbt3, rbCbtNull, rbIns3, rbIns4, rbIns5, rbIns6, recyclerView, rgCombinationType, rgIns,
          swipeRefreshLayout);
    }
    // For example, if every view before rg_ins is found but rg_ins is absent, id still holds the
    // rg_ins id and getResourceName turns it into a name of the form package:id/rg_ins for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
