/*
 * Wraps the item_print_tubes_code layout, a ConstraintLayout root holding an ImageView and four
 * TextViews, and exposes them as final fields. Each inflate overload ends in bind, which checks
 * ivCode, tvCheckAddress, tvCheckModel, tvCheckPerson and tvTubesCode one by one. bind returns a
 * new binding only when every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first ID that came back null.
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

public final class ItemPrintTubesCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCheckAddress;

  @NonNull
  public final TextView tvCheckModel;

  @NonNull
  public final TextView tvCheckPerson;

  @NonNull
  public final TextView tvTubesCode;

  private ItemPrintTubesCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCode,
      @NonNull TextView tvCheckAddress, @NonNull TextView tvCheckModel,
      @NonNull TextView tvCheckPerson, @NonNull TextView tvTubesCode) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.tvCheckAddress = tvCheckAddress;
    this.tvCheckModel = tvCheckModel;
    this.tvCheckPerson = tvCheckPerson;
    this.tvTubesCode = tvTubesCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintTubesCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container. The root's layout_ attributes are not applied, and the caller
    // gets a detached view that it must add somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintTubesCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only informs the layout params. The addView step below depends on
    // attachToParent, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_print_tubes_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintTubesCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view ID that was not found.
    int id;
    missingId: {
      // ivCode shares its ID name with the box-code layout's image view, but the lookup is
      // confined to this rootView's subtree, so only this layout's view is found.
      id = R.id.ivCode;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tvCheckAddress;
      TextView tvCheckAddress = rootView.findViewById(id);
      if (tvCheckAddress == null) {
        break missingId;
      }

      id = R.id.tvCheckModel;
      TextView tvCheckModel = rootView.findViewById(id);
      if (tvCheckModel == null) {
        break missingId;
      }

      id = R.id.tvCheckPerson;
      TextView tvCheckPerson = rootView.findViewById(id);
      if (tvCheckPerson == null) {
        break missingId;
      }

      id = R.id.tvTubesCode;
      TextView tvTubesCode = rootView.findViewById(id);
      if (tvTubesCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class raises ClassCastException after all
      // five children were found.
      return new ItemPrintTubesCodeBinding((ConstraintLayout) rootView, ivCode, tvCheckAddress,
          tvCheckModel, tvCheckPerson, tvTubesCode);
    }
    // For example, if tvCheckModel is absent, id holds R.id.tvCheckModel, and the message reports
    // that ID even if tvCheckPerson and tvTubesCode are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
