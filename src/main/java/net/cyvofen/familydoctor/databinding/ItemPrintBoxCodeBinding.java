/*
 * Wraps the item_print_box_code layout, a ConstraintLayout root holding an ImageView and four
 * TextViews, and exposes each as a public final field. The inflate overloads create the tree and
 * delegate to bind. bind resolves ivCode, tvAddress, tvCheckDoc, tvCode and tvTubesNum in that
 * order. It either builds the binding or throws a NullPointerException carrying the resource name
 * of the first ID it could not find.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

public final class ItemPrintBoxCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheckDoc;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTubesNum;

  private ItemPrintBoxCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCode,
      @NonNull TextView tvAddress, @NonNull TextView tvCheckDoc, @NonNull TextView tvCode,
      @NonNull TextView tvTubesNum) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.tvAddress = tvAddress;
    this.tvCheckDoc = tvCheckDoc;
    this.tvCode = tvCode;
    this.tvTubesNum = tvTubesNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintBoxCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintBoxCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens below and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_print_box_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintBoxCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view ID that was not found.
    int id;
    missingId: {
      // These IDs are camelCase, unlike the underscored IDs used by other layouts, so each lookup
      // here must match the exact name declared in the XML.
      id = R.id.ivCode;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCheckDoc;
      TextView tvCheckDoc = rootView.findViewById(id);
      if (tvCheckDoc == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvTubesNum;
      TextView tvTubesNum = rootView.findViewById(id);
      if (tvTubesNum == null) {
        break missingId;
      }

      // All five children have been found here. The ConstraintLayout cast still throws
      // ClassCastException for a root of another type.
      return new ItemPrintBoxCodeBinding((ConstraintLayout) rootView, ivCode, tvAddress,
          tvCheckDoc, tvCode, tvTubesNum);
    }
    // For example, if the first three lookups succeed and tvCode fails, id holds R.id.tvCode, and
    // tvTubesNum is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
