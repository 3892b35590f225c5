/*
 * Binds the home_item_icd_10 layout, rooted in a LinearLayoutCompat, to a text view and a plain
 * View. inflate forwards to bind. bind checks both IDs in order and throws a NullPointerException
 * naming the first one absent.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeItemIcd10Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView icdName;

  /**
   * Plain View with no narrower type, so callers get only View methods on it.
   */
  @NonNull
  public final View viewLine;

  private HomeItemIcd10Binding(@NonNull LinearLayoutCompat rootView, @NonNull TextView icdName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.icdName = icdName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemIcd10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemIcd10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_icd_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemIcd10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icdName;
      TextView icdName = rootView.findViewById(id);
      if (icdName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws
      // ClassCastException.
      return new HomeItemIcd10Binding((LinearLayoutCompat) rootView, icdName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
