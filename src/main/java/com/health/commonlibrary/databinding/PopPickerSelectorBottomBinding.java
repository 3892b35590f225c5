/*
 * Wraps the pop_picker_selector_bottom layout so callers reach its RelativeLayout root and the
 * tv_pop_confirm text view through typed fields. Both inflate overloads parse the layout and pass
 * its root to bind, which looks up the child and builds the instance. bind also works on a root
 * inflated elsewhere.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;

public final class PopPickerSelectorBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPopConfirm;

  private PopPickerSelectorBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPopConfirm) {
    this.rootView = rootView;
    this.tvPopConfirm = tvPopConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPickerSelectorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPickerSelectorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself rather than parent,
    // while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.pop_picker_selector_bottom, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPickerSelectorBottomBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.tv_pop_confirm;
      TextView tvPopConfirm = rootView.findViewById(id);
      if (tvPopConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PopPickerSelectorBottomBinding((RelativeLayout) rootView, tvPopConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
