/*
 * Gives typed access to six child views of the item_covid_delete_person layout, whose root is a
 * ConstraintLayout: four TextViews and two plain Views. inflate builds the tree from that layout
 * and calls bind. bind finds each ID in turn and returns a holder only if every one is present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

public final class ItemCovidDeletePersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View VBottomLine;

  @NonNull
  public final TextView tvBoxStatus;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvSimpleIdKey;

  @NonNull
  public final TextView tvSimpleIdValue;

  @NonNull
  public final View vLine;

  private ItemCovidDeletePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View VBottomLine, @NonNull TextView tvBoxStatus, @NonNull TextView tvPersonInfo,
      @NonNull TextView tvSimpleIdKey, @NonNull TextView tvSimpleIdValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.VBottomLine = VBottomLine;
    this.tvBoxStatus = tvBoxStatus;
    this.tvPersonInfo = tvPersonInfo;
    this.tvSimpleIdKey = tvSimpleIdKey;
    this.tvSimpleIdValue = tvSimpleIdValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCovidDeletePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCovidDeletePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the new root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_covid_delete_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCovidDeletePersonBinding bind(@NonNull View rootView) {
    int id;
    // IDs are searched in declaration order, so when several are absent the exception names only
    // the first of them.
    missingId: {
      id = R.id.VBottomLine;
      View VBottomLine = rootView.findViewById(id);
      if (VBottomLine == null) {
        break missingId;
      }

      id = R.id.tvBoxStatus;
      TextView tvBoxStatus = rootView.findViewById(id);
      if (tvBoxStatus == null) {
        break missingId;
      }

      id = R.id.tvPersonInfo;
      TextView tvPersonInfo = rootView.findViewById(id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvSimpleIdKey;
      TextView tvSimpleIdKey = rootView.findViewById(id);
      if (tvSimpleIdKey == null) {
        break missingId;
      }

      id = R.id.tvSimpleIdValue;
      TextView tvSimpleIdValue = rootView.findViewById(id);
      if (tvSimpleIdValue == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The view handed to bind must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after all six lookups succeed.
      return new ItemCovidDeletePersonBinding((ConstraintLayout) rootView, VBottomLine, tvBoxStatus,
          tvPersonInfo, tvSimpleIdKey, tvSimpleIdValue, vLine);
    }
    // getResourceName gives the full resource name of the ID that broke out of the block, used in
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
