/*
 * Wraps the sb_popup layout, exposing its LinearLayout root plus a button, an image view, a list
 * view and a text view as typed fields. The inflate overloads parse the layout and pass the root
 * to bind. bind looks up the four children in a fixed order and calls the private constructor only
 * after all are found, so each field is non-null once an instance exists.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;

public final class SbPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView selectorView;

  @NonNull
  public final TextView textview;

  private SbPopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPt,
      @NonNull ImageView ivClose, @NonNull ListView selectorView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.btnAddPt = btnAddPt;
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
  public static SbPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; the parent, when given,
    // only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.sb_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbPopupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // The four lookups run in field order and the first null stops the search: if btn_addPt is
    // found but iv_close is not, id still holds R.id.iv_close and the message names that view.
    missingId: {
      id = R.id.btn_addPt;
      Button btnAddPt = rootView.findViewById(id);
      if (btnAddPt == null) {
        break missingId;
      }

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

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new SbPopupBinding((LinearLayout) rootView, btnAddPt, ivClose, selectorView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
