/*
 * Inflates or wraps the home_edu_records_item layout and keeps direct references to four of its
 * child views, so callers read them without looking them up again. Both inflate overloads end in
 * bind, which looks up each required id under the root and either builds an instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

/**
 * Instances come only from bind, which checks every view first, so each field of a constructed
 * binding is non-null.
 */
public final class HomeEduRecordsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XUIAlphaImageView ivDel;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTit;

  private HomeEduRecordsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull XUIAlphaImageView ivDel, @NonNull TextView tvCon, @NonNull TextView tvDate,
      @NonNull TextView tvTit) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvCon = tvCon;
    this.tvDate = tvDate;
    this.tvTit = tvTit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HomeEduRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEduRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: if it were, it would return the parent instead of this
    // layout's root, and bind would search the wrong view. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_edu_records_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEduRecordsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Lookups run in the order ivDel, tvCon, tvDate, tvTit, so when several views are missing, the
    // earliest in that order is the one reported.
    missingId: {
      id = R.id.ivDel;
      XUIAlphaImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvCon;
      TextView tvCon = rootView.findViewById(id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTit;
      TextView tvTit = rootView.findViewById(id);
      if (tvTit == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new HomeEduRecordsItemBinding((ConstraintLayout) rootView, ivDel, tvCon, tvDate, tvTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
