/*
 * Binds a layout whose RelativeLayout root holds a single RecyclerView. inflate creates the tree
 * and calls bind, which returns the binding when recContent is found and throws a
 * NullPointerException with its resource name when it isn't.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class FragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recContent;

  /**
   * Private, so bind is the only way to create a binding, and recContent is always a found view.
   */
  private FragmentRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recContent) {
    this.rootView = rootView;
    this.recContent = recContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned unattached and the caller adds it. With
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recContent;
      RecyclerView recContent = rootView.findViewById(id);
      if (recContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching getRoot's return type.
      return new FragmentRecyclerviewBinding((RelativeLayout) rootView, recContent);
    }
    // Only recContent can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
