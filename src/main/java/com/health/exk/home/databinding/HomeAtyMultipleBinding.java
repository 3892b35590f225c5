/*
 * Binds two RecyclerViews of the home_aty_multiple layout, recyclerViewAll and recyclerViewExist,
 * to final fields of one object under a LinearLayout root. inflate builds the layout and passes it
 * to bind. bind looks up both ids in that order and throws a NullPointerException naming the first
 * id that is absent.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeAtyMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final RecyclerView recyclerViewExist;

  private HomeAtyMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAll, @NonNull RecyclerView recyclerViewExist) {
    this.rootView = rootView;
    this.recyclerViewAll = recyclerViewAll;
    this.recyclerViewExist = recyclerViewExist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because it receives addView. With false,
    // or the one-argument overload, the root is left detached.
    View root = inflater.inflate(R.layout.home_aty_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyMultipleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewAll;
      RecyclerView recyclerViewAll = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      id = R.id.recyclerViewExist;
      RecyclerView recyclerViewExist = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewExist == null) {
        break missingId;
      }

      // Both lists exist at this point. The root is cast to LinearLayout, so a layout with another
      // outer element type throws ClassCastException here.
      return new HomeAtyMultipleBinding((LinearLayout) rootView, recyclerViewAll,
          recyclerViewExist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
