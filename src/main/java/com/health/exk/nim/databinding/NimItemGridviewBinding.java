/*
 * Binds a grid item layout whose root is a SquareLayout from the common library and whose single
 * child is an ImageView. Each inflate builds the tree and hands it to bind. Bind either returns
 * the holder or throws if the image view is missing.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.SquareLayout;
import com.health.exk.nim.R;

public final class NimItemGridviewBinding implements ViewBinding {
  /**
   * Typed as SquareLayout, so bind's cast throws ClassCastException if the layout root is any
   * other class.
   */
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView ivImg;

  private NimItemGridviewBinding(@NonNull SquareLayout rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimItemGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true makes addView throw NullPointerException; with false,
   * the caller attaches the root itself.
   */
  @NonNull
  public static NimItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_item_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup, so the failure message, if any, always names iv_img.
   */
  @NonNull
  public static NimItemGridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is cast only after iv_img has been found.
      return new NimItemGridviewBinding((SquareLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
