/*
 * Holds direct references to the views of the home_aty_apply_sheet_detail layout, so callers read
 * and set them without repeated lookups. Both inflate overloads lead into bind. bind looks up a
 * title bar and eleven text views under the root and passes them to the private constructor, so
 * every instance has all twelve fields non-null. getRoot returns the outer LinearLayout. If any
 * view is absent, bind throws instead of returning a partial binding.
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
import com.hjq.bar.TitleBar;

public final class HomeAtyApplySheetDetailBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it as a LinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceItems;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTreatmentFee;

  @NonNull
  public final TextView tvVisitFee;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HomeAtyApplySheetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvCenterTitle, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDiagnosis, @NonNull TextView tvDoctorName, @NonNull TextView tvPatient,
      @NonNull TextView tvServiceAddress, @NonNull TextView tvServiceItems,
      @NonNull TextView tvServiceTime, @NonNull TextView tvStatus, @NonNull TextView tvTreatmentFee,
      @NonNull TextView tvVisitFee) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDoctorName = tvDoctorName;
    this.tvPatient = tvPatient;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceItems = tvServiceItems;
    this.tvServiceTime = tvServiceTime;
    this.tvStatus = tvStatus;
    this.tvTreatmentFee = tvTreatmentFee;
    this.tvVisitFee = tvVisitFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyApplySheetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyApplySheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A non-null parent only supplies layout params, and attaching is
    // done by hand below, so bind receives the same root view either way.
    View root = inflater.inflate(R.layout.home_aty_apply_sheet_detail, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyApplySheetDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the resource ID in id before the lookup, so a break leaves id naming the
    // view that was not found. For example, if tvPatient is missing, the first five lookups
    // succeed, id is R.id.tvPatient at the break, and the remaining six views are never searched.
    missingId: {
      id = R.id.titleBar;
      // findViewById searches rootView and its descendants; a view of the wrong class under this
      // ID raises ClassCastException rather than being reported as missing.
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCenterTitle;
      TextView tvCenterTitle = (TextView) rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      TextView tvDiagnosis = (TextView) rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = (TextView) rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvPatient;
      TextView tvPatient = (TextView) rootView.findViewById(id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tvServiceAddress;
      TextView tvServiceAddress = (TextView) rootView.findViewById(id);
      if (tvServiceAddress == null) {
        break missingId;
      }

      id = R.id.tvServiceItems;
      TextView tvServiceItems = (TextView) rootView.findViewById(id);
      if (tvServiceItems == null) {
        break missingId;
      }

      id = R.id.tvServiceTime;
      TextView tvServiceTime = (TextView) rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTreatmentFee;
      TextView tvTreatmentFee = (TextView) rootView.findViewById(id);
      if (tvTreatmentFee == null) {
        break missingId;
      }

      id = R.id.tvVisitFee;
      TextView tvVisitFee = (TextView) rootView.findViewById(id);
      if (tvVisitFee == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // with ClassCastException even when all views exist.
      return new HomeAtyApplySheetDetailBinding((LinearLayout) rootView, titleBar, tvCenterTitle,
          tvCreateTime, tvDiagnosis, tvDoctorName, tvPatient, tvServiceAddress, tvServiceItems,
          tvServiceTime, tvStatus, tvTreatmentFee, tvVisitFee);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
