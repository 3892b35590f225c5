/*
 * Binds the home_item_apply_sheet_dispatch_doctor layout, a LinearLayout with one text view,
 * tvDoctorInfo. inflate builds the tree and calls bind, which checks that one child and wraps the
 * root.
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

public final class HomeItemApplySheetDispatchDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoctorInfo;

  private HomeItemApplySheetDispatchDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDoctorInfo) {
    this.rootView = rootView;
    this.tvDoctorInfo = tvDoctorInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemApplySheetDispatchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemApplySheetDispatchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root. Attaching is done separately, so bind
    // never receives parent.
    View root = inflater.inflate(R.layout.home_item_apply_sheet_dispatch_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemApplySheetDispatchDoctorBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: the missing case throws right here,
    // with the resource name of tvDoctorInfo in the message.
    int id = R.id.tvDoctorInfo;
    TextView tvDoctorInfo = rootView.findViewById(id);
    if (tvDoctorInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // bind requires a LinearLayout root. Passing the text view itself, or another layout's root,
    // throws ClassCastException.
    return new HomeItemApplySheetDispatchDoctorBinding((LinearLayout) rootView, tvDoctorInfo);
  }
}
