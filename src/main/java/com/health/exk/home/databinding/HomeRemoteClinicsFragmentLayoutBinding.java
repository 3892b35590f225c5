/*
 * Binds the twelve child views of the home_remote_clinics_fragment_layout resource to typed
 * fields, so callers can reach them without their own findViewById calls. A caller either inflates
 * the layout through one of the two inflate methods, both of which end in bind, or passes an
 * already inflated root straight to bind. bind looks up every required child by id in a fixed
 * order and builds the instance only when all of them are found. The first absent id stops the
 * lookup and is reported by resource name in a NullPointerException.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeRemoteClinicsFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to LinearLayout
   * without a check, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final ImageView headPortraitImageView;

  @NonNull
  public final TextView mainSuitTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView receptionTextView;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView remoteDoctorTextView;

  @NonNull
  public final TextView remoteTimeTextView;

  @NonNull
  public final RelativeLayout subsequentServiceOrderItemLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each field is assigned once here and never changes.
   */
  private HomeRemoteClinicsFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ageTextView, @NonNull TextView genderTextView,
      @NonNull ImageView headPortraitImageView, @NonNull TextView mainSuitTextView,
      @NonNull TextView nameTextView, @NonNull TextView receptionTextView,
      @NonNull ImageView redDot, @NonNull TextView remoteDoctorTextView,
      @NonNull TextView remoteTimeTextView, @NonNull RelativeLayout subsequentServiceOrderItemLayout,
      @NonNull TextView time, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.ageTextView = ageTextView;
    this.genderTextView = genderTextView;
    this.headPortraitImageView = headPortraitImageView;
    this.mainSuitTextView = mainSuitTextView;
    this.nameTextView = nameTextView;
    this.receptionTextView = receptionTextView;
    this.redDot = redDot;
    this.remoteDoctorTextView = remoteDoctorTextView;
    this.remoteTimeTextView = remoteTimeTextView;
    this.subsequentServiceOrderItemLayout = subsequentServiceOrderItemLayout;
    this.time = time;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRemoteClinicsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRemoteClinicsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is always false here, and attaching is done on the next lines instead. When attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.home_remote_clinics_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static HomeRemoteClinicsFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores its id before findViewById searches rootView and its descendants. For
    // example, if age_text_view and gender_text_view are found but head_portrait_image_view is
    // not, the break leaves id equal to R.id.head_portrait_image_view and the remaining nine views
    // are never searched.
    missingId: {
      id = R.id.age_text_view;
      TextView ageTextView = rootView.findViewById(id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.gender_text_view;
      TextView genderTextView = rootView.findViewById(id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.head_portrait_image_view;
      ImageView headPortraitImageView = rootView.findViewById(id);
      if (headPortraitImageView == null) {
        break missingId;
      }

      id = R.id.main_suit_text_view;
      TextView mainSuitTextView = rootView.findViewById(id);
      if (mainSuitTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.reception_text_view;
      TextView receptionTextView = rootView.findViewById(id);
      if (receptionTextView == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.remote_doctor_text_view;
      TextView remoteDoctorTextView = rootView.findViewById(id);
      if (remoteDoctorTextView == null) {
        break missingId;
      }

      id = R.id.remote_time_text_view;
      TextView remoteTimeTextView = rootView.findViewById(id);
      if (remoteTimeTextView == null) {
        break missingId;
      }

      id = R.id.subsequent_service_order_item_layout;
      RelativeLayout subsequentServiceOrderItemLayout = rootView.findViewById(id);
      if (subsequentServiceOrderItemLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type_text_view;
      TextView typeTextView = rootView.findViewById(id);
      if (typeTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast happens after the children are
      // checked, so a missing child is reported before a wrong root type.
      return new HomeRemoteClinicsFragmentLayoutBinding((LinearLayout) rootView, ageTextView,
          genderTextView, headPortraitImageView, mainSuitTextView, nameTextView, receptionTextView,
          redDot, remoteDoctorTextView, remoteTimeTextView, subsequentServiceOrderItemLayout, time,
          typeTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/head_portrait_image_view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
