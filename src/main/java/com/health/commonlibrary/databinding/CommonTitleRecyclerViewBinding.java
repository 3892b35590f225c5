/*
 * Holds typed references to the three views of the common_title_recycler_view layout: two
 * TextViews and a RecyclerView under a LinearLayoutCompat root. The inflate methods build the view
 * tree and hand it to bind, which can also be called on an existing tree. bind resolves every id
 * once and throws if any view is absent, so the public fields are never null.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;

public final class CommonTitleRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bottomName;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView titleName;

  private CommonTitleRecyclerViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bottomName, @NonNull RecyclerView recView, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.bottomName = bottomName;
    this.recView = recView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in the inflater call and applied by hand afterward, so bind
    // runs on the layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_title_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in the order bottomName, recView, titleName; e.g. if only recView is missing,
    // bottomName is found, id becomes R.id.recView, and the break skips the titleName lookup.
    missingId: {
      id = R.id.bottomName;
      TextView bottomName = rootView.findViewById(id);
      if (bottomName == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = rootView.findViewById(id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new CommonTitleRecyclerViewBinding((LinearLayoutCompat) rootView, bottomName, recView,
          titleName);
    }
    // Reached only through a break, with id still holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
