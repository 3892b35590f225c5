/*
 * Binds personal_yaoshi_menu_layout, a LinearLayout holding six required TextViews in three pairs,
 * each a view and its _no counterpart (cfsh, yxhf, yyzx). They are looked up by id so callers can
 * set their texts directly. The static inflate methods build the view and pass it to bind, the
 * same bind that PersonalWorkloadPageLayoutBinding calls on its included ll_2 view.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalYaoshiMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCfsh;

  @NonNull
  public final TextView tvCfshNo;

  @NonNull
  public final TextView tvYxhf;

  @NonNull
  public final TextView tvYxhfNo;

  @NonNull
  public final TextView tvYyzx;

  @NonNull
  public final TextView tvYyzxNo;

  /**
   * Private: instances come only from bind, which has already checked that every view argument is
   * non-null.
   */
  private PersonalYaoshiMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCfsh,
      @NonNull TextView tvCfshNo, @NonNull TextView tvYxhf, @NonNull TextView tvYxhfNo,
      @NonNull TextView tvYyzx, @NonNull TextView tvYyzxNo) {
    this.rootView = rootView;
    this.tvCfsh = tvCfsh;
    this.tvCfshNo = tvCfshNo;
    this.tvYxhf = tvYxhf;
    this.tvYxhfNo = tvYxhfNo;
    this.tvYyzx = tvYyzx;
    this.tvYyzxNo = tvYyzxNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalYaoshiMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalYaoshiMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand so bind receives this layout's root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_yaoshi_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalYaoshiMenuLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order starting at tv_cfsh and end at the first miss. If both tv_cfsh
    // and tv_yyzx are absent, the message names only tv_cfsh.
    int id;
    missingId: {
      id = R.id.tv_cfsh;
      TextView tvCfsh = rootView.findViewById(id);
      if (tvCfsh == null) {
        break missingId;
      }

      id = R.id.tv_cfsh_no;
      TextView tvCfshNo = rootView.findViewById(id);
      if (tvCfshNo == null) {
        break missingId;
      }

      id = R.id.tv_yxhf;
      TextView tvYxhf = rootView.findViewById(id);
      if (tvYxhf == null) {
        break missingId;
      }

      id = R.id.tv_yxhf_no;
      TextView tvYxhfNo = rootView.findViewById(id);
      if (tvYxhfNo == null) {
        break missingId;
      }

      id = R.id.tv_yyzx;
      TextView tvYyzx = rootView.findViewById(id);
      if (tvYyzx == null) {
        break missingId;
      }

      id = R.id.tv_yyzx_no;
      TextView tvYyzxNo = rootView.findViewById(id);
      if (tvYyzxNo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PersonalYaoshiMenuLayoutBinding((LinearLayout) rootView, tvCfsh, tvCfshNo, tvYxhf,
          tvYxhfNo, tvYyzx, tvYyzxNo);
    }
    // Converts the failing numeric id to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
