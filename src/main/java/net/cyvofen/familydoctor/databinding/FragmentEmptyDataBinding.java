/*
 * Wraps a RelativeLayout-rooted layout whose only referenced child is an ImageView. inflate builds
 * the tree and bind checks for that one view, throwing a NullPointerException with its resource
 * name if it is absent, so a built holder always has ivNoData set.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

public final class FragmentEmptyDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  private FragmentEmptyDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only on request; a null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.fragment_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyDataBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentEmptyDataBinding((RelativeLayout) rootView, ivNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
