/*
 * Wraps the home_emp_popup layout, a LinearLayout root holding an ImageView, a ListView and a
 * TextView. bind resolves the ids iv_close, selectorView and textview in that order and builds the
 * binding only when all three exist; otherwise it throws with the missing id's name. The inflate
 * methods create the view first and then hand it to bind.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeEmpPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView selectorView;

  @NonNull
  public final TextView textview;

  private HomeEmpPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ListView selectorView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.selectorView = selectorView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEmpPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the content is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEmpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns this layout's root for bind. If
    // attaching is requested, addView does it afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_emp_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEmpPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      // The layout id iv_close is snake case while the field is ivClose; this lookup is where one
      // maps to the other.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.selectorView;
      ListView selectorView = rootView.findViewById(id);
      if (selectorView == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; any other root class throws
      // ClassCastException.
      return new HomeEmpPopupBinding((LinearLayout) rootView, ivClose, selectorView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
