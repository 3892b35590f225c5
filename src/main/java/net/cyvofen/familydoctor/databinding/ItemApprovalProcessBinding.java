/*
 * Gives typed access to the six named child views of the item_approval_process layout, whose root
 * is a LinearLayout. Both inflate overloads build that layout's view tree and pass it to bind.
 * bind looks up each ID in a fixed order and only then calls the private constructor, so every
 * field of a returned instance is non-null. When any lookup comes back null, bind throws a
 * NullPointerException naming that view's resource instead of returning a partly filled holder.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cyvofen.familydoctor.R;

public final class ItemApprovalProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlPersonGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendTitle;

  @NonNull
  public final View vCopyLine;

  private ItemApprovalProcessBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull RelativeLayout rlCopy, @NonNull RelativeLayout rlPersonGroup,
      @NonNull TextView tvName, @NonNull TextView tvSendTitle, @NonNull View vCopyLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlCopy = rlCopy;
    this.rlPersonGroup = rlPersonGroup;
    this.tvName = tvName;
    this.tvSendTitle = tvSendTitle;
    this.vCopyLine = vCopyLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the inflated root
    // rather than the parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_approval_process, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalProcessBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the ID just
    // searched, so the message below names exactly the first view found missing.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      RelativeLayout rlCopy = rootView.findViewById(id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_person_group;
      RelativeLayout rlPersonGroup = rootView.findViewById(id);
      if (rlPersonGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_title;
      TextView tvSendTitle = rootView.findViewById(id);
      if (tvSendTitle == null) {
        break missingId;
      }

      id = R.id.v_copy_line;
      View vCopyLine = rootView.findViewById(id);
      if (vCopyLine == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ItemApprovalProcessBinding((LinearLayout) rootView, ivHead, rlCopy, rlPersonGroup,
          tvName, tvSendTitle, vCopyLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
