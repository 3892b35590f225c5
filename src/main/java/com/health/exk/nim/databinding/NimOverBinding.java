/*
 * Holds typed references to the LinearLayout root of the nim_over layout and its single TextView
 * tvTipsLine. Either inflate overload builds the tree and passes it to bind, which checks the one
 * id and calls the private constructor.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;

public final class NimOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTipsLine;

  private NimOverBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipsLine) {
    this.rootView = rootView;
    this.tvTipsLine = tvTipsLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attached by the inflater; a true attach flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.nim_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimOverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so the error can only ever name tv_tips_line.
      id = R.id.tv_tips_line;
      TextView tvTipsLine = rootView.findViewById(id);
      if (tvTipsLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after the lookup
      // succeeds.
      return new NimOverBinding((LinearLayout) rootView, tvTipsLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
