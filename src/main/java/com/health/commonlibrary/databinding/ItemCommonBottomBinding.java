/*
 * Wraps the common bottom item layout, whose root view, an XUIAlphaTextView, is also its only
 * bound view. inflate builds the tree and passes it to bind, which performs no id lookup and only
 * casts the root.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class ItemCommonBottomBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaTextView rootView;

  /**
   * Same object as rootView; there is no separate child with its own id.
   */
  @NonNull
  public final XUIAlphaTextView rootLayout;

  private ItemCommonBottomBinding(@NonNull XUIAlphaTextView rootView,
      @NonNull XUIAlphaTextView rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public XUIAlphaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonBottomBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and produce a binding holding null
    // references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an XUIAlphaTextView, for example a view
    // inflated from another layout.
    XUIAlphaTextView rootLayout = (XUIAlphaTextView) rootView;
    return new ItemCommonBottomBinding((XUIAlphaTextView) rootView, rootLayout);
  }
}
