/*
 * Wraps the inflated home_fragment_electronic layout, whose root is a RelativeLayout, and exposes
 * its one GridView. Both inflate overloads build the view tree and end in bind, which can also be
 * called directly on a tree the caller already holds. bind looks up the GridView and throws at
 * once if it is absent.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeFragmentElectronicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvPic;

  private HomeFragmentElectronicBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gvPic) {
    this.rootView = rootView;
    this.gvPic = gvPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentElectronicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentElectronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false returns the layout root instead of the parent, which is
    // what bind needs; parent still supplies layout parameters. Attaching is done by hand below,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_electronic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentElectronicBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gv_pic;
      GridView gvPic = rootView.findViewById(id);
      if (gvPic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HomeFragmentElectronicBinding((RelativeLayout) rootView, gvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
