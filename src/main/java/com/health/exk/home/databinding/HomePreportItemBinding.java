/*
 * Binds the preport item layout: inflate builds it from home_preport_item, and bind finds five
 * children under a LinearLayout root. One of the five is a TextViewBorder from the common library
 * widgets. Lookups stop at the first missing id and throw with its resource name, so no field is
 * null once a binding exists.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.TextViewBorder;
import com.health.exk.home.R;

public final class HomePreportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDoc;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvReportDoctor;

  @NonNull
  public final TextViewBorder tvb;

  private HomePreportItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDoc,
      @NonNull TextView tvAdvice, @NonNull TextView tvDes, @NonNull TextView tvReportDoctor,
      @NonNull TextViewBorder tvb) {
    this.rootView = rootView;
    this.llDoc = llDoc;
    this.tvAdvice = tvAdvice;
    this.tvDes = tvDes;
    this.tvReportDoctor = tvReportDoctor;
    this.tvb = tvb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePreportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePreportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params, and attachment happens after inflation so that
    // bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.home_preport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePreportItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run from ll_doc to tvb; if both tv_des and tvb are missing, the loop breaks at
    // tv_des first, so the message names tv_des.
    missingId: {
      id = R.id.ll_doc;
      LinearLayout llDoc = rootView.findViewById(id);
      if (llDoc == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_reportDoctor;
      TextView tvReportDoctor = rootView.findViewById(id);
      if (tvReportDoctor == null) {
        break missingId;
      }

      id = R.id.tvb;
      // The view under this id must be a TextViewBorder or a subclass of it; otherwise the
      // implicit cast of findViewById's result throws ClassCastException.
      TextViewBorder tvb = rootView.findViewById(id);
      if (tvb == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomePreportItemBinding((LinearLayout) rootView, llDoc, tvAdvice, tvDes,
          tvReportDoctor, tvb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
