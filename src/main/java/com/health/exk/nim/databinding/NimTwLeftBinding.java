/*
 * Binds a LinearLayout layout holding three image views, a nested LinearLayout and one text view,
 * exposing each as a public field. inflate builds the layout and passes its root to bind, which
 * finds the five views in field order and builds the binding only when all are present. The first
 * missing one ends the lookup with an exception naming its id.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;

public final class NimTwLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTwLeft;

  @NonNull
  public final ImageView ivTwLeft2;

  @NonNull
  public final ImageView ivTwLeft3;

  @NonNull
  public final LinearLayout llTw;

  @NonNull
  public final TextView tvTwLeft;

  private NimTwLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTwLeft,
      @NonNull ImageView ivTwLeft2, @NonNull ImageView ivTwLeft3, @NonNull LinearLayout llTw,
      @NonNull TextView tvTwLeft) {
    this.rootView = rootView;
    this.ivTwLeft = ivTwLeft;
    this.ivTwLeft2 = ivTwLeft2;
    this.ivTwLeft3 = ivTwLeft3;
    this.llTw = llTw;
    this.tvTwLeft = tvTwLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTwLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTwLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added by hand after inflating, so parent must not be
    // null then.
    View root = inflater.inflate(R.layout.nim_tw_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTwLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tw_left;
      ImageView ivTwLeft = rootView.findViewById(id);
      if (ivTwLeft == null) {
        break missingId;
      }

      // The field drops the underscore before the digit: id iv_tw_left_2 is read into ivTwLeft2,
      // and iv_tw_left_3 below into ivTwLeft3.
      id = R.id.iv_tw_left_2;
      ImageView ivTwLeft2 = rootView.findViewById(id);
      if (ivTwLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_tw_left_3;
      ImageView ivTwLeft3 = rootView.findViewById(id);
      if (ivTwLeft3 == null) {
        break missingId;
      }

      // ll_tw is found as a plain LinearLayout rather than wrapped in its own binding, so only its
      // presence and type are checked here.
      id = R.id.ll_tw;
      LinearLayout llTw = rootView.findViewById(id);
      if (llTw == null) {
        break missingId;
      }

      id = R.id.tv_tw_left;
      TextView tvTwLeft = rootView.findViewById(id);
      if (tvTwLeft == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException after all
      // five lookups have passed.
      return new NimTwLeftBinding((LinearLayout) rootView, ivTwLeft, ivTwLeft2, ivTwLeft3, llTw,
          tvTwLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
