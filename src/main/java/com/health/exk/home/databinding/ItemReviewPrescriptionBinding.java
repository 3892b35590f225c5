/*
 * Gives typed access to the views of item_review_prescription. inflate builds the tree, and bind
 * looks up six child views by ID and wraps them with the root. The private constructor only stores
 * the references. A lookup that comes back empty ends bind with a NullPointerException that names
 * the missing ID.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class ItemReviewPrescriptionBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; the trailing underscore keeps it apart from the public rootView
   * field, which refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView preImg;

  @NonNull
  public final TextView preName;

  @NonNull
  public final TextView reason;

  /**
   * Filled by casting the root in bind rather than by an ID lookup, so it is the same view that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  private ItemReviewPrescriptionBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CardView cardView, @NonNull TextView description, @NonNull View lineView,
      @NonNull ImageView preImg, @NonNull TextView preName, @NonNull TextView reason,
      @NonNull ConstraintLayout rootView, @NonNull TextView status) {
    this.rootView_ = rootView_;
    this.cardView = cardView;
    this.description = description;
    this.lineView = lineView;
    this.preImg = preImg;
    this.preName = preName;
    this.reason = reason;
    this.rootView = rootView;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemReviewPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false. The inflater itself never attaches, so
   * the view is added to parent at most once.
   */
  @NonNull
  public static ItemReviewPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewPrescriptionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path after the block can report it.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.preImg;
      ImageView preImg = rootView.findViewById(id);
      if (preImg == null) {
        break missingId;
      }

      id = R.id.preName;
      TextView preName = rootView.findViewById(id);
      if (preName == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      // This cast runs before the status lookup, so a root that is not a ConstraintLayout raises
      // ClassCastException even when status is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The first argument and rootLayout are the same view, cast twice.
      return new ItemReviewPrescriptionBinding((ConstraintLayout) rootView, cardView, description,
          lineView, preImg, preName, reason, rootLayout, status);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
