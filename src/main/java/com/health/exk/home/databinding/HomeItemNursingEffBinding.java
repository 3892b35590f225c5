/*
 * Gives typed access to the home_item_nursing_eff layout, whose ConstraintLayout root contains a
 * CardView, an XUIAlphaImageView and an ImageView. inflate builds the tree, optionally adds it to
 * a parent, and hands the root to bind. bind must find all three IDs, in the order cardView,
 * ivDelImg, ivNursingEff, before it constructs the holder; otherwise it throws a
 * NullPointerException naming the first one not found.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class HomeItemNursingEffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final XUIAlphaImageView ivDelImg;

  @NonNull
  public final ImageView ivNursingEff;

  /**
   * Private: instances come only from bind, after every argument has been checked for null.
   */
  private HomeItemNursingEffBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull XUIAlphaImageView ivDelImg,
      @NonNull ImageView ivNursingEff) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDelImg = ivDelImg;
    this.ivNursingEff = ivNursingEff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemNursingEffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemNursingEffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_nursing_eff, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this dereference throws,
      // since the @Nullable parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemNursingEffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivDelImg;
      XUIAlphaImageView ivDelImg = rootView.findViewById(id);
      if (ivDelImg == null) {
        break missingId;
      }

      id = R.id.ivNursingEff;
      ImageView ivNursingEff = rootView.findViewById(id);
      if (ivNursingEff == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all three
      // lookups have succeeded.
      return new HomeItemNursingEffBinding((ConstraintLayout) rootView, cardView, ivDelImg,
          ivNursingEff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
