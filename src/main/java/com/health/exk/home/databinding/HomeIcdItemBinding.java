/*
 * Binds the home_icd_item layout, a LinearLayout root with an image and two text views. One of the
 * texts is found under has_add_text_view and another under tv_diseaseName. The inflate overloads
 * feed bind, which checks the three ids in declaration order. It throws a NullPointerException
 * naming the first absent id; otherwise it returns the populated binding.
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

public final class HomeIcdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hasAddTextView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDiseaseName;

  private HomeIcdItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hasAddTextView,
      @NonNull ImageView ivImg, @NonNull TextView tvDiseaseName) {
    this.rootView = rootView;
    this.hasAddTextView = hasAddTextView;
    this.ivImg = ivImg;
    this.tvDiseaseName = tvDiseaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIcdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIcdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params here; the view joins parent through addView
    // solely when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_icd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIcdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First check; if this view is absent, the image and disease-name lookups are skipped and
      // the error names has_add_text_view.
      id = R.id.has_add_text_view;
      TextView hasAddTextView = (TextView) rootView.findViewById(id);
      if (hasAddTextView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling; the layout must use exactly tv_diseaseName for this
      // lookup to succeed.
      id = R.id.tv_diseaseName;
      TextView tvDiseaseName = (TextView) rootView.findViewById(id);
      if (tvDiseaseName == null) {
        break missingId;
      }

      // Built only when all three lookups succeeded and the root is a LinearLayout, so each public
      // field is non-null.
      return new HomeIcdItemBinding((LinearLayout) rootView, hasAddTextView, ivImg, tvDiseaseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
