/*
 * Binds a list-row layout with a LinearLayout root to an object holding one image view and four
 * text views. inflate builds the tree from R.layout.home_add_drug_item and passes its root to
 * bind, which looks up each ID, throws on the first one missing, and otherwise returns a binding
 * whose fields are all non-null.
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

public final class HomeAddDrugItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hasAddTextView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvRestriction;

  @NonNull
  public final TextView tvYpgs;

  private HomeAddDrugItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hasAddTextView, @NonNull ImageView ivImg, @NonNull TextView tvDrugName,
      @NonNull TextView tvRestriction, @NonNull TextView tvYpgs) {
    this.rootView = rootView;
    this.hasAddTextView = hasAddTextView;
    this.ivImg = ivImg;
    this.tvDrugName = tvDrugName;
    this.tvRestriction = tvRestriction;
    this.tvYpgs = tvYpgs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAddDrugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddDrugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and parent only supplies
    // LayoutParams; addView below attaches the root when asked, and that step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_add_drug_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddDrugItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // Several IDs here are snake_case while the fields are camelCase, so has_add_text_view
      // becomes hasAddTextView and tv_drugName becomes tvDrugName. Renaming an ID in the layout
      // therefore also changes which field name is expected.
      id = R.id.has_add_text_view;
      TextView hasAddTextView = rootView.findViewById(id);
      if (hasAddTextView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_drugName;
      TextView tvDrugName = rootView.findViewById(id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tvRestriction;
      TextView tvRestriction = rootView.findViewById(id);
      if (tvRestriction == null) {
        break missingId;
      }

      id = R.id.tv_ypgs;
      TextView tvYpgs = rootView.findViewById(id);
      if (tvYpgs == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, and the arguments follow the
      // constructor's parameter order.
      return new HomeAddDrugItemBinding((LinearLayout) rootView, hasAddTextView, ivImg, tvDrugName,
          tvRestriction, tvYpgs);
    }
    // id still holds the ID of the lookup that broke out. For example, a missing tv_ypgs is
    // reported as package:id/tv_ypgs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
