/*
 * Gives typed access to the eight TextViews of the personal_increment_menu_layout layout under its
 * LinearLayout root. The ids come in pairs, each base id followed by one with a _no suffix, and
 * bind looks them up pair by pair in that order. inflate builds the tree and delegates to bind.
 * bind returns a binding only when all eight views exist, and otherwise throws a
 * NullPointerException naming the first one missing.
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

public final class PersonalIncrementMenuLayoutBinding implements ViewBinding {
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

  private PersonalIncrementMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvJkxj, @NonNull TextView tvJkxjNo, @NonNull TextView tvJkzb,
      @NonNull TextView tvJkzbNo, @NonNull TextView tvYhsf, @NonNull TextView tvYhsfNo,
      @NonNull TextView tvZhsf, @NonNull TextView tvZhsfNo) {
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
  public static PersonalIncrementMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalIncrementMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not the inflater; parent only supplies the type of
    // layout params for the root.
    View root = inflater.inflate(R.layout.personal_increment_menu_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalIncrementMenuLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id holding the id whose lookup returned null.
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

      // All eight lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new PersonalIncrementMenuLayoutBinding((LinearLayout) rootView, tvJkxj, tvJkxjNo,
          tvJkzb, tvJkzbNo, tvYhsf, tvYhsfNo, tvZhsf, tvZhsfNo);
    }
    // Example: if only tv_jkzb_no is missing, tv_jkxj, tv_jkxj_no and tv_jkzb are found and id
    // stays R.id.tv_jkzb_no. That name, in package:id/tv_jkzb_no form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
