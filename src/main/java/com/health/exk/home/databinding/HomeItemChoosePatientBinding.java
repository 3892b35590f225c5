/*
 * Binds the home_item_choose_patient layout to a text view, a circular image view and the root.
 * inflate always finishes in bind. bind needs both children to be present and throws a
 * NullPointerException naming the missing ID otherwise. rootLayout and rootView are one object.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeItemChoosePatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView patInfo;

  @NonNull
  public final CircleImageView patPho;

  /**
   * Aliases rootView; set from the cast root in bind, not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private HomeItemChoosePatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView patInfo, @NonNull CircleImageView patPho,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.patInfo = patInfo;
    this.patPho = patPho;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemChoosePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemChoosePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; with attachToParent true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.home_item_choose_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemChoosePatientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.patInfo;
      TextView patInfo = rootView.findViewById(id);
      if (patInfo == null) {
        break missingId;
      }

      id = R.id.patPho;
      CircleImageView patPho = rootView.findViewById(id);
      if (patPho == null) {
        break missingId;
      }

      // Needs no null check: the root was given non-null, and the cast fails with
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new HomeItemChoosePatientBinding((ConstraintLayout) rootView, patInfo, patPho,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
