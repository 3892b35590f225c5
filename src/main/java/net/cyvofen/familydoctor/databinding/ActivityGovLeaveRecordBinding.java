/*
 * Gives typed access to the two required children of the activity_gov_leave_record layout, a
 * FrameLayout container and a TitleBar, under a LinearLayout root. inflate builds the tree and
 * passes its root to bind, which finds both children by ID. bind throws if either child is absent,
 * so a returned instance never holds a null view.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;

public final class ActivityGovLeaveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final TitleBar titleBar;

  private ActivityGovLeaveRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frContent, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovLeaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when attachToParent is true; in that case parent, which
    // must then be non-null, receives the root through addView before bind runs.
    View root = inflater.inflate(R.layout.activity_gov_leave_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovLeaveRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // fr_content is checked before titleBar, so if both are missing the message names fr_content.
    missingId: {
      id = R.id.fr_content;
      FrameLayout frContent = rootView.findViewById(id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityGovLeaveRecordBinding((LinearLayout) rootView, frContent, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
