/*
 * Wraps the item_file_title layout, whose only bound view is its root LinearLayout; inflate builds
 * the tree and hands it to bind, which null-checks it and wraps it.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

/**
 * ItemFileTitleBinding 自动生成的binding类
 */
public final class ItemFileTitleBinding implements ViewBinding {

  private final LinearLayout rootView;

  private ItemFileTitleBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFileTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFileTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_file_title, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemFileTitleBinding bind(View rootView) {
    // With no children to look up, this is the only null guard; the cast below throws
    // ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFileTitleBinding((LinearLayout) rootView);
  }
}
