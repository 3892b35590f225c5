/*
 * Binds the home_aty_apply_sheet_region_select layout: four LinearLayouts, four TextViews and four
 * plain Views named for province, city, area and street, plus a RecyclerView and a title bar. All
 * are exposed as final fields beside the private LinearLayout root. inflate inflates the layout
 * detached, optionally adds it to a parent, and calls bind. bind finds all fourteen views under
 * the root and throws with the resource name of the first one absent. Only a fully resolved
 * binding is ever constructed.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;

public final class HomeAtyApplySheetRegionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabArea;

  @NonNull
  public final LinearLayout llTabCity;

  @NonNull
  public final LinearLayout llTabProvince;

  @NonNull
  public final LinearLayout llTabStreet;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStreet;

  /**
   * Typed as plain View: bind applies no cast for the v fields, so a widget of any class with this
   * ID is accepted.
   */
  @NonNull
  public final View vArea;

  @NonNull
  public final View vCity;

  @NonNull
  public final View vProvince;

  @NonNull
  public final View vStreet;

  /**
   * Private, so construction goes through bind; the arguments arrive in the same order bind looks
   * them up.
   */
  private HomeAtyApplySheetRegionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTabArea, @NonNull LinearLayout llTabCity,
      @NonNull LinearLayout llTabProvince, @NonNull LinearLayout llTabStreet,
      @NonNull RecyclerView rvRegion, @NonNull TitleBar titleBar, @NonNull TextView tvArea,
      @NonNull TextView tvCity, @NonNull TextView tvProvince, @NonNull TextView tvStreet,
      @NonNull View vArea, @NonNull View vCity, @NonNull View vProvince, @NonNull View vStreet) {
    this.rootView = rootView;
    this.llTabArea = llTabArea;
    this.llTabCity = llTabCity;
    this.llTabProvince = llTabProvince;
    this.llTabStreet = llTabStreet;
    this.rvRegion = rvRegion;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvStreet = tvStreet;
    this.vArea = vArea;
    this.vCity = vCity;
    this.vProvince = vProvince;
    this.vStreet = vStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyApplySheetRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyApplySheetRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own top element, which bind needs. A non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.home_aty_apply_sheet_region_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyApplySheetRegionSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With fourteen lookups, the reported ID depends on order. If both tvCity and vStreet are
    // missing, the break at tvCity leaves id as R.id.tvCity, and vStreet is never reached.
    missingId: {
      id = R.id.llTabArea;
      LinearLayout llTabArea = (LinearLayout) rootView.findViewById(id);
      if (llTabArea == null) {
        break missingId;
      }

      id = R.id.llTabCity;
      LinearLayout llTabCity = (LinearLayout) rootView.findViewById(id);
      if (llTabCity == null) {
        break missingId;
      }

      id = R.id.llTabProvince;
      LinearLayout llTabProvince = (LinearLayout) rootView.findViewById(id);
      if (llTabProvince == null) {
        break missingId;
      }

      id = R.id.llTabStreet;
      LinearLayout llTabStreet = (LinearLayout) rootView.findViewById(id);
      if (llTabStreet == null) {
        break missingId;
      }

      id = R.id.rvRegion;
      RecyclerView rvRegion = (RecyclerView) rootView.findViewById(id);
      if (rvRegion == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = (TextView) rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvStreet;
      TextView tvStreet = (TextView) rootView.findViewById(id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.vArea;
      // No cast here, unlike the lookups above, so only a null result can fail this step.
      View vArea = rootView.findViewById(id);
      if (vArea == null) {
        break missingId;
      }

      id = R.id.vCity;
      View vCity = rootView.findViewById(id);
      if (vCity == null) {
        break missingId;
      }

      id = R.id.vProvince;
      View vProvince = rootView.findViewById(id);
      if (vProvince == null) {
        break missingId;
      }

      id = R.id.vStreet;
      View vStreet = rootView.findViewById(id);
      if (vStreet == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's top element is
      // another class.
      return new HomeAtyApplySheetRegionSelectBinding((LinearLayout) rootView, llTabArea, llTabCity,
          llTabProvince, llTabStreet, rvRegion, titleBar, tvArea, tvCity, tvProvince, tvStreet,
          vArea, vCity, vProvince, vStreet);
    }
    // getResourceName gives the full package:type/entry form of id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
