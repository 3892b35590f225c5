/*
 * Binds a layout whose FrameLayout root also serves as its fragmentContainer field. bind looks up
 * no ids and only checks the root for null.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;

public final class PfChooseContactsAtyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private PfChooseContactsAtyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfChooseContactsAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfChooseContactsAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.pf_choose_contacts_aty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfChooseContactsAtyBinding bind(@NonNull View rootView) {
    // A null root is reported by name, and no other lookup exists that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer is the root itself, not a child, so getRoot() and fragmentContainer return
    // the same object. A root of any other type fails this cast with ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new PfChooseContactsAtyBinding((FrameLayout) rootView, fragmentContainer);
  }
}
