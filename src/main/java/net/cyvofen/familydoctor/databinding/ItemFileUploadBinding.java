/*
 * Wraps the item_file_upload layout, exposing only its root RelativeLayout; inflate builds the
 * tree, optionally adds it to parent, and passes it to bind.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

/**
 * ItemFileUploadBinding 自动生成的binding类
 */
public final class ItemFileUploadBinding implements ViewBinding {

  private final RelativeLayout rootView;

  private ItemFileUploadBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFileUploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFileUploadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemFileUploadBinding bind(View rootView) {
    // Nothing else is looked up, so this check is the only guard against null; a root that is not
    // a RelativeLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFileUploadBinding((RelativeLayout) rootView);
  }
}
