/*
 * Keeps typed references to every view of the item_home_care_completed layout so callers reach
 * them without repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required id in a fixed order, then either hands all found views to the
 * private constructor or throws, naming the first id it could not find. clRoot and the private
 * root are the same ConstraintLayout.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class ItemHomeCareCompletedBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind stores this same object in clRoot too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointTime;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final TextView serviceAddress;

  @NonNull
  public final TextView serviceProgress;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceProgress;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final LinearLayout v1;

  @NonNull
  public final TextView visitor;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private ItemHomeCareCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointTime, @NonNull CardView cardView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivServiceImage,
      @NonNull TextView serviceAddress, @NonNull TextView serviceProgress,
      @NonNull TextView tvAppointTime, @NonNull TextView tvReason,
      @NonNull TextView tvServiceAddress, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceProgress, @NonNull TextView tvVisitor,
      @NonNull LinearLayout v1, @NonNull TextView visitor) {
    this.rootView = rootView;
    this.appointTime = appointTime;
    this.cardView = cardView;
    this.clRoot = clRoot;
    this.ivServiceImage = ivServiceImage;
    this.serviceAddress = serviceAddress;
    this.serviceProgress = serviceProgress;
    this.tvAppointTime = tvAppointTime;
    this.tvReason = tvReason;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceName = tvServiceName;
    this.tvServiceProgress = tvServiceProgress;
    this.tvVisitor = tvVisitor;
    this.v1 = v1;
    this.visitor = visitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCareCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root get no container to turn
    // them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCareCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so LayoutInflater returns the new root rather than the parent; a given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_home_care_completed, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCareCompletedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any break jumps past the return to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.appointTime;
      // findViewById searches rootView and all its descendants; a match of the wrong class throws
      // ClassCastException at this assignment instead of reaching the null check.
      TextView appointTime = rootView.findViewById(id);
      if (appointTime == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // clRoot is the root itself, not a lookup. This cast runs after the first two lookups, so a
      // missing appointTime or cardView is reported before a root of the wrong type throws
      // ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivServiceImage;
      ImageView ivServiceImage = rootView.findViewById(id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.serviceAddress;
      TextView serviceAddress = rootView.findViewById(id);
      if (serviceAddress == null) {
        break missingId;
      }

      id = R.id.serviceProgress;
      TextView serviceProgress = rootView.findViewById(id);
      if (serviceProgress == null) {
        break missingId;
      }

      id = R.id.tvAppointTime;
      TextView tvAppointTime = rootView.findViewById(id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvServiceAddress;
      TextView tvServiceAddress = rootView.findViewById(id);
      if (tvServiceAddress == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceProgress;
      TextView tvServiceProgress = rootView.findViewById(id);
      if (tvServiceProgress == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = rootView.findViewById(id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.v1;
      LinearLayout v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.visitor;
      TextView visitor = rootView.findViewById(id);
      if (visitor == null) {
        break missingId;
      }

      // Reached only when all 13 lookups found a view.
      return new ItemHomeCareCompletedBinding((ConstraintLayout) rootView, appointTime, cardView,
          clRoot, ivServiceImage, serviceAddress, serviceProgress, tvAppointTime, tvReason,
          tvServiceAddress, tvServiceName, tvServiceProgress, tvVisitor, v1, visitor);
    }
    // Converts the numeric id to its package:type/entry resource name so the message names the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing id in lookup order is reported; fixing it may expose the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
