/*
 * Holds typed references to the three views of the date_popup layout: a GridView, a close icon and
 * a TextView under a LinearLayout root. The inflate methods create the tree and hand it to bind;
 * bind can also wrap a tree that is already built and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;

public final class DatePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvData;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textview;

  private DatePopupBinding(@NonNull LinearLayout rootView, @NonNull GridView gvData,
      @NonNull ImageView ivClose, @NonNull TextView textview) {
    this.rootView = rootView;
    this.gvData = gvData;
    this.ivClose = ivClose;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by the addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.date_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run gv_data, iv_close, textview; e.g. if gv_data alone is missing, the first step
    // breaks with id set to R.id.gv_data and neither later view is looked up.
    missingId: {
      id = R.id.gv_data;
      GridView gvData = rootView.findViewById(id);
      if (gvData == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DatePopupBinding((LinearLayout) rootView, gvData, ivClose, textview);
    }
    // id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
