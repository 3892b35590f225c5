/*
 * Binds the home_health_edu_records_item layout, a LinearLayout root holding a delete icon, an
 * inner LinearLayout and three text views. The inflate overloads hand the inflated root to bind.
 * bind checks the five children in declaration order and builds the object only when all are
 * present, throwing with the first missing id otherwise.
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

public final class HomeHealthEduRecordsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTit;

  private HomeHealthEduRecordsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull LinearLayout ll1, @NonNull TextView tvCon, @NonNull TextView tvDate,
      @NonNull TextView tvTit) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ll1 = ll1;
    this.tvCon = tvCon;
    this.tvDate = tvDate;
    this.tvTit = tvTit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHealthEduRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHealthEduRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through the explicit addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_health_edu_records_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHealthEduRecordsItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so the error path below always reports the id
    // of the view that failed.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = (TextView) rootView.findViewById(id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_tit also names a view in other layouts bound here; findViewById searches only this root
      // and its descendants, so the shared id doesn't mix them up.
      id = R.id.tv_tit;
      TextView tvTit = (TextView) rootView.findViewById(id);
      if (tvTit == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views of the expected classes; the root itself
      // must be a LinearLayout.
      return new HomeHealthEduRecordsItemBinding((LinearLayout) rootView, ivDel, ll1, tvCon, tvDate,
          tvTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
