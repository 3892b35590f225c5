/*
 * Holds the form-name label and the tv_add_changyong label of the home_item_search_form_list
 * layout under its LinearLayout root. inflate builds the tree and calls bind, which needs both IDs
 * present before it returns a holder.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeItemSearchFormListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddChangyong;

  @NonNull
  public final TextView tvFormName;

  private HomeItemSearchFormListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddChangyong, @NonNull TextView tvFormName) {
    this.rootView = rootView;
    this.tvAddChangyong = tvAddChangyong;
    this.tvFormName = tvFormName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSearchFormListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSearchFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_search_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSearchFormListBinding bind(@NonNull View rootView) {
    int id;
    // tv_add_changyong is checked first, so if both views are absent the error names it and not
    // tv_form_name.
    missingId: {
      id = R.id.tv_add_changyong;
      TextView tvAddChangyong = rootView.findViewById(id);
      if (tvAddChangyong == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView tvFormName = rootView.findViewById(id);
      if (tvFormName == null) {
        break missingId;
      }

      return new HomeItemSearchFormListBinding((LinearLayout) rootView, tvAddChangyong, tvFormName);
    }
    // Reached only by a break; id then holds the ID of the view that could not be found, which
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
