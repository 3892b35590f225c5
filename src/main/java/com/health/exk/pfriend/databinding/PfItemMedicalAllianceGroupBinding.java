/*
 * Gives typed access to the views of the pf_item_medical_alliance_group layout, which has a
 * ConstraintLayout root with a CardView, two TextViews and an ImageView. Each inflate overload
 * loads the layout and delegates to bind, the only factory that calls the private constructor.
 * bind finds the four children in a fixed order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException with the resource name of the first missing id.
 */
package com.health.exk.pfriend.databinding;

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

import com.health.exk.pfriend.R;

public final class PfItemMedicalAllianceGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById searches the root's descendants, so this CardView may sit at any depth under the
   * root, not only as a direct child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView groupBrief;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView groupPhoto;

  private PfItemMedicalAllianceGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView groupBrief, @NonNull TextView groupName,
      @NonNull ImageView groupPhoto) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.groupBrief = groupBrief;
    this.groupName = groupName;
    this.groupPhoto = groupPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemMedicalAllianceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, so the caller must add it to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemMedicalAllianceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_item_medical_alliance_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemMedicalAllianceGroupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // For example, a root lacking groupName passes the cardView and groupBrief checks, then leaves
    // with id equal to R.id.groupName.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.groupBrief;
      TextView groupBrief = rootView.findViewById(id);
      if (groupBrief == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.groupPhoto;
      ImageView groupPhoto = rootView.findViewById(id);
      if (groupPhoto == null) {
        break missingId;
      }

      return new PfItemMedicalAllianceGroupBinding((ConstraintLayout) rootView, cardView, groupBrief,
          groupName, groupPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
