/*
 * Binds the item_drugstore_thirdparty layout, whose root is a SwipeMenuLayout, to typed fields for
 * the root and its five TextViews. Both inflate overloads delegate to bind, which checks each
 * required child in order and builds the binding only when all of them exist.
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

public final class ItemDrugstoreThirdpartyBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root twice, so this public
   * field reaches the root without calling getRoot.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvMenuDelete;

  @NonNull
  public final TextView tvMenuEdit;

  @NonNull
  public final TextView tvThirdCode;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdParentCode;

  private ItemDrugstoreThirdpartyBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvMenuDelete,
      @NonNull TextView tvMenuEdit, @NonNull TextView tvThirdCode, @NonNull TextView tvThirdName,
      @NonNull TextView tvThirdParentCode) {
    this.rootView = rootView;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvMenuDelete = tvMenuDelete;
    this.tvMenuEdit = tvMenuEdit;
    this.tvThirdCode = tvThirdCode;
    this.tvThirdName = tvThirdName;
    this.tvThirdParentCode = tvThirdParentCode;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugstoreThirdpartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugstoreThirdpartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies LayoutParams; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drugstore_thirdparty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugstoreThirdpartyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a SwipeMenuLayout therefore fails
      // with ClassCastException, not with the missing-view error.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvMenuDelete;
      TextView tvMenuDelete = rootView.findViewById(id);
      if (tvMenuDelete == null) {
        break missingId;
      }

      id = R.id.tvMenuEdit;
      TextView tvMenuEdit = rootView.findViewById(id);
      if (tvMenuEdit == null) {
        break missingId;
      }

      id = R.id.tvThirdCode;
      TextView tvThirdCode = rootView.findViewById(id);
      if (tvThirdCode == null) {
        break missingId;
      }

      id = R.id.tvThirdName;
      TextView tvThirdName = rootView.findViewById(id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.tvThirdParentCode;
      TextView tvThirdParentCode = rootView.findViewById(id);
      if (tvThirdParentCode == null) {
        break missingId;
      }

      return new ItemDrugstoreThirdpartyBinding((SwipeMenuLayout) rootView, swipeMenuLayout,
          tvMenuDelete, tvMenuEdit, tvThirdCode, tvThirdName, tvThirdParentCode);
    }
    // If tvThirdName is absent, id equals R.id.tvThirdName at the break and the message names it.
    // tvThirdParentCode is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
