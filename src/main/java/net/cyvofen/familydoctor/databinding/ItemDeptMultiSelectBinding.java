/*
 * Binds the item_dept_multi_select layout to an image view, a RelativeLayout and a text view held
 * alongside its RelativeLayout root. The inflate overloads inflate and optionally attach the
 * layout, then call bind, which finds each view by id and throws on the first one missing.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

public final class ItemDeptMultiSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlMultiSelect;

  @NonNull
  public final TextView tvDeptName;

  private ItemDeptMultiSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlMultiSelect, @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlMultiSelect = rlMultiSelect;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens afterwards when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dept_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptMultiSelectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The ids here use underscores, so a missing view is reported by a name such as iv_select
      // rather than by the field name ivSelect.
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_multi_select;
      RelativeLayout rlMultiSelect = rootView.findViewById(id);
      if (rlMultiSelect == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast of rootView happens last.
      return new ItemDeptMultiSelectBinding((RelativeLayout) rootView, ivSelect, rlMultiSelect,
          tvDeptName);
    }
    // id still holds the failed lookup's id. If ivSelect is found but rl_multi_select is not, the
    // message names rl_multi_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
