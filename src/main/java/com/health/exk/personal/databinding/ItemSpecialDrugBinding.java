/*
 * Binds item_special_drug, a row whose root is a SwipeMenuLayout, to the root and three TextViews.
 * bind checks that every view exists before it returns a binding.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.swipemenu.SwipeMenuLayout;
import com.health.exk.personal.R;

public final class ItemSpecialDrugBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Refers to the same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvHisId;

  @NonNull
  public final TextView tvMenuDelete;

  private ItemSpecialDrugBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvDivide,
      @NonNull TextView tvHisId, @NonNull TextView tvMenuDelete) {
    this.rootView = rootView;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvDivide = tvDivide;
    this.tvHisId = tvHisId;
    this.tvMenuDelete = tvMenuDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialDrugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any id is
      // checked.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvDivide;
      TextView tvDivide = rootView.findViewById(id);
      if (tvDivide == null) {
        break missingId;
      }

      id = R.id.tvHisId;
      TextView tvHisId = rootView.findViewById(id);
      if (tvHisId == null) {
        break missingId;
      }

      id = R.id.tvMenuDelete;
      TextView tvMenuDelete = rootView.findViewById(id);
      if (tvMenuDelete == null) {
        break missingId;
      }

      return new ItemSpecialDrugBinding((SwipeMenuLayout) rootView, swipeMenuLayout, tvDivide,
          tvHisId, tvMenuDelete);
    }
    // Lookups run in the order tvDivide, tvHisId, tvMenuDelete. With both tvHisId and tvMenuDelete
    // absent, the message names only tvHisId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
