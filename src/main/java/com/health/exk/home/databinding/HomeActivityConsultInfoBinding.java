/*
 * Binds the three required views of the home_activity_consult_info layout, a picture grid and two
 * text views, to final fields. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up each id in turn and throws on the first one missing. A returned instance
 * therefore always holds all three views.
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

import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.exk.home.R;

public final class HomeActivityConsultInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridViewForScroll gvPic;

  @NonNull
  public final TextView tvBqms;

  @NonNull
  public final TextView tvPatient;

  /**
   * Only bind calls this, after each lookup has succeeded, so the fields are never null.
   */
  private HomeActivityConsultInfoBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewForScroll gvPic, @NonNull TextView tvBqms, @NonNull TextView tvPatient) {
    this.rootView = rootView;
    this.gvPic = gvPic;
    this.tvBqms = tvBqms;
    this.tvPatient = tvPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityConsultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityConsultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step. It is added to afterwards only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_consult_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityConsultInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order gv_pic, tv_bqms, tv_patient. If several views are absent, the error
    // reports the earliest one in that order.
    missingId: {
      id = R.id.gv_pic;
      GridViewForScroll gvPic = (GridViewForScroll) rootView.findViewById(id);
      if (gvPic == null) {
        break missingId;
      }

      id = R.id.tv_bqms;
      TextView tvBqms = (TextView) rootView.findViewById(id);
      if (tvBqms == null) {
        break missingId;
      }

      id = R.id.tv_patient;
      TextView tvPatient = (TextView) rootView.findViewById(id);
      if (tvPatient == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new HomeActivityConsultInfoBinding((LinearLayout) rootView, gvPic, tvBqms, tvPatient);
    }
    // The numeric id is turned back into its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
