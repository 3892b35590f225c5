/*
 * Binds the home_increment_menu_layout view tree, a LinearLayout holding eight text views that
 * come in pairs: each name has a matching ...No view. The inflate methods build the tree from the
 * layout and hand its root to bind, and bind alone can wrap a tree that already exists. Each
 * lookup runs once in bind, and the fields keep the results, so callers read fields instead of
 * searching the tree again.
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

import com.health.exk.home.R;

public final class HomeIncrementMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJkxj;

  @NonNull
  public final TextView tvJkxjNo;

  @NonNull
  public final TextView tvJkzb;

  @NonNull
  public final TextView tvJkzbNo;

  @NonNull
  public final TextView tvYhsf;

  @NonNull
  public final TextView tvYhsfNo;

  @NonNull
  public final TextView tvZhsf;

  @NonNull
  public final TextView tvZhsfNo;

  private HomeIncrementMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJkxj,
      @NonNull TextView tvJkxjNo, @NonNull TextView tvJkzb, @NonNull TextView tvJkzbNo,
      @NonNull TextView tvYhsf, @NonNull TextView tvYhsfNo, @NonNull TextView tvZhsf,
      @NonNull TextView tvZhsfNo) {
    this.rootView = rootView;
    this.tvJkxj = tvJkxj;
    this.tvJkxjNo = tvJkxjNo;
    this.tvJkzb = tvJkzb;
    this.tvJkzbNo = tvJkzbNo;
    this.tvYhsf = tvYhsf;
    this.tvYhsfNo = tvYhsfNo;
    this.tvZhsf = tvZhsf;
    this.tvZhsfNo = tvZhsfNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncrementMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncrementMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of being passed to the inflater.
    // With true, the inflater would return parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.home_increment_menu_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncrementMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the pair order, and the first null stops the search. If both tv_yhsf and
    // tv_zhsf_no are absent, the error names only tv_yhsf.
    missingId: {
      id = R.id.tv_jkxj;
      TextView tvJkxj = rootView.findViewById(id);
      if (tvJkxj == null) {
        break missingId;
      }

      id = R.id.tv_jkxj_no;
      TextView tvJkxjNo = rootView.findViewById(id);
      if (tvJkxjNo == null) {
        break missingId;
      }

      id = R.id.tv_jkzb;
      TextView tvJkzb = rootView.findViewById(id);
      if (tvJkzb == null) {
        break missingId;
      }

      id = R.id.tv_jkzb_no;
      TextView tvJkzbNo = rootView.findViewById(id);
      if (tvJkzbNo == null) {
        break missingId;
      }

      id = R.id.tv_yhsf;
      TextView tvYhsf = rootView.findViewById(id);
      if (tvYhsf == null) {
        break missingId;
      }

      id = R.id.tv_yhsf_no;
      TextView tvYhsfNo = rootView.findViewById(id);
      if (tvYhsfNo == null) {
        break missingId;
      }

      id = R.id.tv_zhsf;
      TextView tvZhsf = rootView.findViewById(id);
      if (tvZhsf == null) {
        break missingId;
      }

      id = R.id.tv_zhsf_no;
      TextView tvZhsfNo = rootView.findViewById(id);
      if (tvZhsfNo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException even when all eight children are found.
      return new HomeIncrementMenuLayoutBinding((LinearLayout) rootView, tvJkxj, tvJkxjNo, tvJkzb,
          tvJkzbNo, tvYhsf, tvYhsfNo, tvZhsf, tvZhsfNo);
    }
    // getResourceName gives the full name in package:id/entry form, so a missing tv_jkzb yields a
    // message ending in :id/tv_jkzb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
