/*
 * Exposes the close icon, the ListView with ID selectorView and a text view of the home_lb_popup
 * layout under its LinearLayout root. inflate builds the tree and passes the root to bind. bind
 * requires all three children, checked in the order iv_close, selectorView, textview, and throws
 * naming the first that is missing.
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

public final class HomeLbPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView selectorView;

  @NonNull
  public final TextView textview;

  private HomeLbPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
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
  public static HomeLbPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLbPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the popup root
    // that bind expects to cast.
    View root = inflater.inflate(R.layout.home_lb_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLbPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // All three lookups succeeded; the root cast to LinearLayout is the only step left that can
      // throw.
      return new HomeLbPopupBinding((LinearLayout) rootView, ivClose, selectorView, textview);
    }
    // getResourceName gives the full resource name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
