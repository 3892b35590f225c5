/*
 * Binds a LinearLayout section holding an image view and two text views, reached as ivXjCover,
 * tvXjContent and tvXjTit. Besides its own inflate, NimRightListItemBinding calls this bind on the
 * container it finds under ll_xj_right, so that container must itself be a LinearLayout holding
 * these three views.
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

public final class NimXjRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivXjCover;

  @NonNull
  public final TextView tvXjContent;

  @NonNull
  public final TextView tvXjTit;

  private NimXjRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivXjCover,
      @NonNull TextView tvXjContent, @NonNull TextView tvXjTit) {
    this.rootView = rootView;
    this.ivXjCover = ivXjCover;
    this.tvXjContent = tvXjContent;
    this.tvXjTit = tvXjTit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimXjRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimXjRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done by addView after an
    // inflate told not to attach.
    View root = inflater.inflate(R.layout.nim_xj_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimXjRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides the report: with the cover image and the title both missing,
      // the message names iv_xj_cover.
      id = R.id.iv_xj_cover;
      ImageView ivXjCover = rootView.findViewById(id);
      if (ivXjCover == null) {
        break missingId;
      }

      id = R.id.tv_xj_content;
      TextView tvXjContent = rootView.findViewById(id);
      if (tvXjContent == null) {
        break missingId;
      }

      id = R.id.tv_xj_tit;
      TextView tvXjTit = rootView.findViewById(id);
      if (tvXjTit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root, or the ll_xj_right container when
      // nested, is not a LinearLayout.
      return new NimXjRightBinding((LinearLayout) rootView, ivXjCover, tvXjContent, tvXjTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
