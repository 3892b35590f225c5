/*
 * Binds the home_activity_hui_fang_form_search layout, the largest in this group. It has a search
 * box with a delete icon, a tag flow layout, a description text, a list inside a FrameLayout, and
 * a no-data group with its own image. inflate builds the tree and bind resolves all ten children
 * by id in a fixed order. bind returns a holder of non-null views or throws with the first absent
 * id's resource name. The holder keeps no other state, and getRoot gives the LinearLayout to
 * display.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class HomeActivityHuiFangFormSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changyongFormLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared as a FrameLayout; the element with this id in the layout must be a FrameLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llSearchList;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TagFlowLayout comes from an outside flow-layout library; the same type-match rule applies to
   * the view in the layout.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvWancheng;

  private HomeActivityHuiFangFormSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changyongFormLayout, @NonNull TextView descriptionTextView,
      @NonNull EditText etSearch, @NonNull ImageView ivDelete, @NonNull FrameLayout llSearchList,
      @NonNull ImageView noDataImageView, @NonNull RelativeLayout noDataLayout,
      @NonNull RecyclerView recyclerView, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TextView tvWancheng) {
    this.rootView = rootView;
    this.changyongFormLayout = changyongFormLayout;
    this.descriptionTextView = descriptionTextView;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.llSearchList = llSearchList;
    this.noDataImageView = noDataImageView;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.tagFlowLayout = tagFlowLayout;
    this.tvWancheng = tvWancheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityHuiFangFormSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityHuiFangFormSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view, which bind needs. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_activity_hui_fang_form_search, parent, false);
    // When the flag is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityHuiFangFormSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run from changyong_form_layout to tv_wancheng in this order, so the first missing
      // id in that sequence is the one reported.
      id = R.id.changyong_form_layout;
      LinearLayout changyongFormLayout = rootView.findViewById(id);
      if (changyongFormLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_search_list;
      FrameLayout llSearchList = rootView.findViewById(id);
      if (llSearchList == null) {
        break missingId;
      }

      id = R.id.no_data_image_view;
      ImageView noDataImageView = rootView.findViewById(id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      // This layout names its list recycler_view with an underscore, unlike the recyclerView id
      // used by the other layouts here; the id and this lookup must stay in step.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tag_flowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_wancheng;
      TextView tvWancheng = rootView.findViewById(id);
      if (tvWancheng == null) {
        break missingId;
      }

      // Reached only once all ten views are found. The root cast needs a LinearLayout top element.
      return new HomeActivityHuiFangFormSearchBinding((LinearLayout) rootView, changyongFormLayout,
          descriptionTextView, etSearch, ivDelete, llSearchList, noDataImageView, noDataLayout,
          recyclerView, tagFlowLayout, tvWancheng);
    }
    // After a break, id holds the failed lookup's value; getResourceName turns it into the full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
