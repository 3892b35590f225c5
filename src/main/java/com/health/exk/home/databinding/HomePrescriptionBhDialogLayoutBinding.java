/*
 * Binds the prescription bh dialog layout: inflate builds it from
 * home_prescription_bh_dialog_layout, and bind finds two buttons, the view named ll and two
 * TextViews under a RelativeLayout root. Either entry path ends in bind, which throws an exception
 * naming the first absent id. Every public field is therefore set and non-null once a binding is
 * returned.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomePrescriptionBhDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShensu;

  @NonNull
  public final Button btnXiugai;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so in the shown code only bind creates instances, and only after all five lookups
   * have succeeded.
   */
  private HomePrescriptionBhDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShensu, @NonNull Button btnXiugai, @NonNull LinearLayout ll,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnShensu = btnShensu;
    this.btnXiugai = btnXiugai;
    this.ll = ll;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePrescriptionBhDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePrescriptionBhDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below does the attaching, so bind sees
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.home_prescription_bh_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePrescriptionBhDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Search order decides the message: with btn_shensu and btn_xiugai found but ll and
    // tv_dialog_title missing, id holds R.id.ll at the break and the message names ll.
    missingId: {
      id = R.id.btn_shensu;
      Button btnShensu = rootView.findViewById(id);
      if (btnShensu == null) {
        break missingId;
      }

      id = R.id.btn_xiugai;
      Button btnXiugai = rootView.findViewById(id);
      if (btnXiugai == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Passing a root that is not a RelativeLayout throws ClassCastException at this cast.
      return new HomePrescriptionBhDialogLayoutBinding((RelativeLayout) rootView, btnShensu,
          btnXiugai, ll, tvDialogContent, tvDialogTitle);
    }
    // The numeric id is resolved to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
