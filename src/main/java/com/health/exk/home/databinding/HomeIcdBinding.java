/*
 * Binds the home_icd layout, a ConstraintLayout root with a delete image and a name text. bind
 * looks up the two children by id. It throws with the first missing id or returns an object
 * holding the three references.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class HomeIcdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XUIAlphaImageView icdDel;

  @NonNull
  public final TextView icdName;

  private HomeIcdBinding(@NonNull ConstraintLayout rootView, @NonNull XUIAlphaImageView icdDel,
      @NonNull TextView icdName) {
    this.rootView = rootView;
    this.icdDel = icdDel;
    this.icdName = icdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIcdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only resolves layout params from parent; the addView
    // below attaches the view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_icd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIcdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before icdName, so when both are missing the error names icdDel.
      id = R.id.icdDel;
      // The view under this id must be an XUIAlphaImageView or a subclass of it, or the cast
      // throws ClassCastException.
      XUIAlphaImageView icdDel = (XUIAlphaImageView) rootView.findViewById(id);
      if (icdDel == null) {
        break missingId;
      }

      id = R.id.icdName;
      TextView icdName = (TextView) rootView.findViewById(id);
      if (icdName == null) {
        break missingId;
      }

      return new HomeIcdBinding((ConstraintLayout) rootView, icdDel, icdName);
    }
    // The lookup result was null, so the stored id is turned into its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
