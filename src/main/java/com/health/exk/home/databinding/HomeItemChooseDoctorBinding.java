/*
 * Binds the home_item_choose_doctor layout to typed fields: an image view, two text views, a
 * circular image view and the root itself. inflate forwards to bind. bind finds the four child
 * views in a fixed order and stops with a NullPointerException naming the first absent ID. The
 * root is exposed twice, through getRoot and through rootLayout, and both refer to one object.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeItemChooseDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final TextView docInfo;

  @NonNull
  public final CircleImageView docPho;

  @NonNull
  public final TextView hosName;

  /**
   * Same object as rootView. bind takes it from the root cast rather than from a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private HomeItemChooseDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callPhone, @NonNull TextView docInfo, @NonNull CircleImageView docPho,
      @NonNull TextView hosName, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.docInfo = docInfo;
    this.docPho = docPho;
    this.hosName = hosName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemChooseDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemChooseDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here, so the result is always the item root that bind
    // needs; attaching happens afterwards only on request.
    View root = inflater.inflate(R.layout.home_item_choose_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemChooseDoctorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.callPhone;
      ImageView callPhone = rootView.findViewById(id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.docInfo;
      TextView docInfo = rootView.findViewById(id);
      if (docInfo == null) {
        break missingId;
      }

      id = R.id.docPho;
      CircleImageView docPho = rootView.findViewById(id);
      if (docPho == null) {
        break missingId;
      }

      id = R.id.hosName;
      TextView hosName = rootView.findViewById(id);
      if (hosName == null) {
        break missingId;
      }

      // No findViewById is used and id is left unchanged, because the root itself plays this role.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new HomeItemChooseDoctorBinding((ConstraintLayout) rootView, callPhone, docInfo,
          docPho, hosName, rootLayout);
    }
    // id here is whichever of the four lookups failed, e.g. hosName when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
