/*
 * Gives typed access to four child views of the item_approval_process_head layout, using the same
 * four IDs as the foot row but with a LinearLayout root. inflate builds the tree from that layout
 * and calls bind. bind finds each ID in turn and constructs the holder through the private
 * constructor only when every view exists; otherwise it throws a NullPointerException naming the
 * first absent ID.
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

import net.cyvofen.familydoctor.R;

public final class ItemApprovalProcessHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final TextView tvCopyer;

  @NonNull
  public final TextView tvSendTitle;

  @NonNull
  public final View vCopyLine;

  private ItemApprovalProcessHeadBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalProcessHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalProcessHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed to the inflater the parent only lends layout parameters, and the returned
    // view is the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.item_approval_process_head, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalProcessHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; if several IDs are absent, only the first one reached is
    // reported.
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

      // The view handed to bind must be a LinearLayout or this cast throws ClassCastException.
      return new ItemApprovalProcessHeadBinding((LinearLayout) rootView, rlCopy, tvCopyer,
          tvSendTitle, vCopyLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
