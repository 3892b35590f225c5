/*
 * Binds the item_file_manage layout to an icon, a header LinearLayout, two text views and a plain
 * View, held with its LinearLayout root. The inflate overloads inflate the layout, optionally
 * attach it to the parent, and then call bind. bind resolves each view by id in sequence and
 * throws on the first missing one, so a returned binding has every field set.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

public final class ItemFileManageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout after all lookups succeed, so
   * the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvFolderName;

  /**
   * Typed as View, so any view class under v_tag satisfies the lookup in bind.
   */
  @NonNull
  public final View vTag;

  private ItemFileManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileIcon,
      @NonNull LinearLayout llHead, @NonNull TextView tvAuthor, @NonNull TextView tvFolderName,
      @NonNull View vTag) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.llHead = llHead;
    this.tvAuthor = tvAuthor;
    this.tvFolderName = tvFolderName;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment follows when requested and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_file_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileManageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Ids use underscore form, so a failure names, for example, iv_file_icon rather than the
      // field ivFileIcon.
      id = R.id.iv_file_icon;
      ImageView ivFileIcon = rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.v_tag;
      View vTag = rootView.findViewById(id);
      if (vTag == null) {
        break missingId;
      }

      return new ItemFileManageBinding((LinearLayout) rootView, ivFileIcon, llHead, tvAuthor,
          tvFolderName, vTag);
    }
    // id still holds the failed lookup's id. If ll_head is found but tv_author is not, the message
    // names tv_author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
