/*
 * Gives typed access to four child views of the item_approval_process_foot layout, whose root is a
 * RelativeLayout. The inflate overloads turn the layout into a view tree and delegate to bind.
 * bind resolves the IDs in order and builds the holder only once all four are found; the first ID
 * that cannot be found ends the lookups and is reported in a NullPointerException.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

public final class ItemApprovalProcessFootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final TextView tvCopyer;

  @NonNull
  public final TextView tvSendTitle;

  @NonNull
  public final View vCopyLine;

  private ItemApprovalProcessFootBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCopy, @NonNull TextView tvCopyer, @NonNull TextView tvSendTitle,
      @NonNull View vCopyLine) {
    this.rootView = rootView;
    this.rlCopy = rlCopy;
    this.tvCopyer = tvCopyer;
    this.tvSendTitle = tvSendTitle;
    this.vCopyLine = vCopyLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalProcessFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalProcessFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root itself; attachment, which needs
    // a non-null parent, happens in the next step.
    View root = inflater.inflate(R.layout.item_approval_process_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalProcessFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_copy;
      RelativeLayout rlCopy = rootView.findViewById(id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.tv_copyer;
      TextView tvCopyer = rootView.findViewById(id);
      if (tvCopyer == null) {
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

      // bind accepts any View, but this cast needs a RelativeLayout root; a root of another type
      // throws ClassCastException after all lookups have passed.
      return new ItemApprovalProcessFootBinding((RelativeLayout) rootView, rlCopy, tvCopyer,
          tvSendTitle, vCopyLine);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
