/*
 * Wraps a layout whose FrameLayout root holds a single ZoomImageView, giving callers that view
 * through zoomImageView. inflate builds the layout and hands its root to bind, which stops with
 * the missing view's resource name if the image view is absent.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.ZoomImageView;
import com.health.exk.nim.R;

public final class NimShowBigImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomImageView zoomImageView;

  private NimShowBigImageBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomImageView zoomImageView) {
    this.rootView = rootView;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimShowBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimShowBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take its layout params from
    // that parent; addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_show_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimShowBigImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, this lookup is the only path to the throw below; the root must
      // also be a FrameLayout, or the cast in the return throws ClassCastException.
      id = R.id.zoomImageView;
      ZoomImageView zoomImageView = rootView.findViewById(id);
      if (zoomImageView == null) {
        break missingId;
      }

      return new NimShowBigImageBinding((FrameLayout) rootView, zoomImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
