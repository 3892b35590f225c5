/*
 * Gives typed access to the empty-state item layout. inflate builds a ConstraintLayout tree from
 * the layout resource, and bind finds an image and a reminder text inside it and keeps them in
 * final fields. A missing id makes bind throw a NullPointerException carrying that id's resource
 * name, and a root of another type fails the cast to ConstraintLayout.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;

public final class ItemNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvRemind;

  private ItemNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Reached only after iv was found, so if both views are missing the error names iv.
      id = R.id.tvRemind;
      TextView tvRemind = (TextView) rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      // Both lookups passed; the root itself is stored as the layout root.
      return new ItemNoDataBinding((ConstraintLayout) rootView, iv, tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
