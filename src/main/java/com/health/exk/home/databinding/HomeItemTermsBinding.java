/*
 * Maps the home_item_terms layout, a LinearLayout root with delete and edit icons and three text
 * views, to final public fields. inflate creates the views and passes the root to bind. bind looks
 * up the five IDs in turn and either returns a fully populated holder or throws on the first ID
 * not found, so callers never see a binding with a null field.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeItemTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHasAdd;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Arguments arrive already null-checked by bind; the constructor only stores them.
   */
  private HomeItemTermsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivEdit, @NonNull TextView tvDetail, @NonNull TextView tvHasAdd,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
    this.tvDetail = tvDetail;
    this.tvHasAdd = tvHasAdd;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, its layout params apply to the root even though the inflater does not attach
    // it.
    View root = inflater.inflate(R.layout.home_item_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTermsBinding bind(@NonNull View rootView) {
    int id;
    // The order iv_del, iv_edit, tv_detail, tv_hasAdd, tv_title_name decides which ID the error
    // reports when several are missing. For example, with tv_detail and tv_title_name both absent,
    // the message names tv_detail.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_hasAdd;
      TextView tvHasAdd = rootView.findViewById(id);
      if (tvHasAdd == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new HomeItemTermsBinding((LinearLayout) rootView, ivDel, ivEdit, tvDetail, tvHasAdd,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
