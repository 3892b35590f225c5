/*
 * Wraps the bottom_select_sheet_person layout in an object that exposes its root LinearLayout, a
 * RecyclerView and a title TextView. Both inflate overloads lead into bind, so the same lookup
 * checks run whether the tree is new or was inflated elsewhere. A holder exists only once every
 * required view has been found.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;

public final class BottomSelectSheetPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView tvTitle;

  private BottomSelectSheetPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recView = recView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSelectSheetPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSelectSheetPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root rather than the
    // parent, so bind sees the right tree. The one-argument overload passes a null parent, so the
    // root element's layout params from the XML are not applied.
    View root = inflater.inflate(R.layout.bottom_select_sheet_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSelectSheetPersonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If recView is absent, id still holds R.id.recView when the break fires, and the tvTitle
    // lookup never runs.
    missingId: {
      id = R.id.recView;
      RecyclerView recView = rootView.findViewById(id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means both lookups succeeded. The cast throws ClassCastException when bind
      // gets a root that is not a LinearLayout or a subclass of it.
      return new BottomSelectSheetPersonBinding((LinearLayout) rootView, recView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
