/*
 * Wraps the activity_review_prescription layout, whose root is a LinearLayoutCompat, finding a
 * RecyclerView, a TitleBar and a confirm text view once and keeping them in final fields. The
 * inflate overloads inflate the layout and pass its root to bind, which checks recList, titleBar
 * and tvConfirm in that order and throws naming the first ID not found.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class ActivityReviewPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final XUIAlphaTextView tvConfirm;

  private ActivityReviewPrescriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recList, @NonNull TitleBar titleBar,
      @NonNull XUIAlphaTextView tvConfirm) {
    this.rootView = rootView;
    this.recList = recList;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent for bind
    // to search; parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_review_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block straight to the exception with id still
    // holding that view's ID, so a missing tvConfirm gives a message ending in id/tvConfirm.
    missingId: {
      id = R.id.recList;
      RecyclerView recList = (RecyclerView) rootView.findViewById(id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      XUIAlphaTextView tvConfirm = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityReviewPrescriptionBinding((LinearLayoutCompat) rootView, recList, titleBar,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
