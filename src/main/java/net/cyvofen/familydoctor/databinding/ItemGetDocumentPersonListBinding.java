/*
 * Wraps the item_get_document_person_list layout, keeping its root LinearLayout, a CircleImageView
 * for the head portrait and three text views. Either inflate overload inflates the layout and
 * routes it through bind. bind looks up the four children in a fixed order and stops at the first
 * that is absent, so a binding is built only once every child has been found.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cyvofen.familydoctor.R;

/**
 * ItemGetDocumentPersonListBinding 自动生成的binding类
 */
public final class ItemGetDocumentPersonListBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**    头像*/
  public final CircleImageView ivHeadPortrait;

  public final TextView tvClass;

  /**   姓名*/
  public final TextView tvName;

  public final TextView tvStatus;

  private ItemGetDocumentPersonListBinding(LinearLayout rootView,
                                           CircleImageView ivHeadPortrait, TextView tvClass, TextView tvName,
                                           TextView tvStatus) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGetDocumentPersonListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGetDocumentPersonListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only by addView below, so bind always receives the
    // item's own root.
    View view = inflater.inflate(R.layout.item_get_document_person_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemGetDocumentPersonListBinding bind(View rootView) {

    int id;
// Lookups run head portrait, class, name, status, and id tracks the current one; if tv_class is
// missing, the thrown message names tv_class even when later views exist.
missingId: {
      id = R.id.iv_head_portrait;
      CircleImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemGetDocumentPersonListBinding((LinearLayout) rootView, ivHeadPortrait, tvClass,
          tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
