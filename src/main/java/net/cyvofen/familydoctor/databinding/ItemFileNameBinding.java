/*
 * Wraps one inflated item_file_name layout, keeping its root RelativeLayout, the rl_file_delete
 * container and the file-name text view. Both inflate overloads build the tree and pass it to
 * bind. bind resolves each child once and throws if one is absent, so a returned binding holds no
 * null view.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

/**
 * ItemFileNameBinding 自动生成的binding类
 */
public final class ItemFileNameBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final RelativeLayout rlFileDelete;

  /**   文件名*/
  public final TextView tvFileName;

  private ItemFileNameBinding(RelativeLayout rootView, RelativeLayout rlFileDelete,
                              TextView tvFileName) {
    this.rootView = rootView;
    this.rlFileDelete = rlFileDelete;
    this.tvFileName = tvFileName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFileNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFileNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. parent still supplies its layout
    // params, and it must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.item_file_name, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemFileNameBinding bind(View rootView) {

    int id;
// id keeps the last ID tried, so a break reports the first missing view; if rl_file_delete
// resolves but tv_file_name does not, the message names tv_file_name.
missingId: {
      id = R.id.rl_file_delete;
      RelativeLayout rlFileDelete = rootView.findViewById(id);
      if (rlFileDelete == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ItemFileNameBinding((RelativeLayout) rootView, rlFileDelete, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
