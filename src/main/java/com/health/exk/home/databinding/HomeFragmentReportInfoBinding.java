/*
 * Binds the layout home_fragment_report_info, a ScrollView root holding two EditText fields and
 * three TextViews, to final fields. The inflate overloads produce the view tree and delegate to
 * bind, which looks up five children by id in declaration order. It stops at the first null result
 * and reports that id's resource name in a NullPointerException; otherwise it wraps all five in
 * one instance.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeFragmentReportInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ScrollView type; bind casts the root without
   * checking, so the layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etZdms;

  @NonNull
  public final EditText etZlyj;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvSubmit;

  private HomeFragmentReportInfoBinding(@NonNull ScrollView rootView, @NonNull EditText etZdms,
      @NonNull EditText etZlyj, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etZdms = etZdms;
    this.etZlyj = etZlyj;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, comes back and can be handed to
    // bind.
    View root = inflater.inflate(R.layout.home_fragment_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentReportInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if tv_num_1 and tv_submit are both absent, only
    // tv_num_1 is named, since the block is left at the first failure.
    missingId: {
      id = R.id.et_zdms;
      EditText etZdms = rootView.findViewById(id);
      if (etZdms == null) {
        break missingId;
      }

      id = R.id.et_zlyj;
      EditText etZlyj = rootView.findViewById(id);
      if (etZlyj == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new HomeFragmentReportInfoBinding((ScrollView) rootView, etZdms, etZlyj, tvNum1, tvNum2,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
