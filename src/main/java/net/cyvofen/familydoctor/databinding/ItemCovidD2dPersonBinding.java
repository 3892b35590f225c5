/*
 * Gives typed access to nine child views of the item_covid_d2d_person layout, whose root is a
 * ConstraintLayout: eight TextViews, several paired by Key and Value names, and one plain View.
 * The two inflate overloads build the tree from that layout and hand it to bind, the single place
 * where views are resolved. bind checks the IDs one at a time in a fixed order and constructs the
 * holder only when all nine are present. The first missing ID ends the search and is reported in a
 * NullPointerException.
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

public final class ItemCovidD2dPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMineWriteCheckedTotalKey;

  @NonNull
  public final TextView tvMineWriteCheckedTotalValue;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final TextView tvWorkTimeDurKey;

  @NonNull
  public final TextView tvWorkTimeDurValue;

  @NonNull
  public final TextView tvWorkTitle;

  @NonNull
  public final TextView tvWriterKey;

  @NonNull
  public final TextView tvWriterValue;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCovidD2dPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMineWriteCheckedTotalKey, @NonNull TextView tvMineWriteCheckedTotalValue,
      @NonNull TextView tvWorkStatus, @NonNull TextView tvWorkTimeDurKey,
      @NonNull TextView tvWorkTimeDurValue, @NonNull TextView tvWorkTitle,
      @NonNull TextView tvWriterKey, @NonNull TextView tvWriterValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvMineWriteCheckedTotalKey = tvMineWriteCheckedTotalKey;
    this.tvMineWriteCheckedTotalValue = tvMineWriteCheckedTotalValue;
    this.tvWorkStatus = tvWorkStatus;
    this.tvWorkTimeDurKey = tvWorkTimeDurKey;
    this.tvWorkTimeDurValue = tvWorkTimeDurValue;
    this.tvWorkTitle = tvWorkTitle;
    this.tvWriterKey = tvWriterKey;
    this.tvWriterValue = tvWriterValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCovidD2dPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached root with no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCovidD2dPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root that bind
    // needs rather than the parent.
    View root = inflater.inflate(R.layout.item_covid_d2d_person, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCovidD2dPersonBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path with id naming the view that was not found.
    missingId: {
      id = R.id.tvMineWriteCheckedTotalKey;
      TextView tvMineWriteCheckedTotalKey = rootView.findViewById(id);
      if (tvMineWriteCheckedTotalKey == null) {
        break missingId;
      }

      id = R.id.tvMineWriteCheckedTotalValue;
      TextView tvMineWriteCheckedTotalValue = rootView.findViewById(id);
      if (tvMineWriteCheckedTotalValue == null) {
        break missingId;
      }

      id = R.id.tvWorkStatus;
      TextView tvWorkStatus = rootView.findViewById(id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeDurKey;
      TextView tvWorkTimeDurKey = rootView.findViewById(id);
      if (tvWorkTimeDurKey == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeDurValue;
      TextView tvWorkTimeDurValue = rootView.findViewById(id);
      if (tvWorkTimeDurValue == null) {
        break missingId;
      }

      id = R.id.tvWorkTitle;
      TextView tvWorkTitle = rootView.findViewById(id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      id = R.id.tvWriterKey;
      TextView tvWriterKey = rootView.findViewById(id);
      if (tvWriterKey == null) {
        break missingId;
      }

      id = R.id.tvWriterValue;
      TextView tvWriterValue = rootView.findViewById(id);
      if (tvWriterValue == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Requires the view given to bind to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemCovidD2dPersonBinding((ConstraintLayout) rootView, tvMineWriteCheckedTotalKey,
          tvMineWriteCheckedTotalValue, tvWorkStatus, tvWorkTimeDurKey, tvWorkTimeDurValue,
          tvWorkTitle, tvWriterKey, tvWriterValue, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
