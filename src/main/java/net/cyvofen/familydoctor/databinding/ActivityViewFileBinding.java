/*
 * Exposes the views of the activity_view_file layout, an icon, a TitleBar, a file-info TextView
 * and an XUIAlphaTextView, over a LinearLayout root. Inflation always passes through bind, which
 * looks each view up by id beneath the root and aborts with a NullPointerException naming the
 * first id that is absent. Because construction happens only after all lookups succeed, each
 * public field of an instance is non-null.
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

import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

public final class ActivityViewFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final XUIAlphaTextView tvFileOperation;

  private ActivityViewFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TitleBar titleBar, @NonNull TextView tvFileInfo,
      @NonNull XUIAlphaTextView tvFileOperation) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
    this.tvFileInfo = tvFileInfo;
    this.tvFileOperation = tvFileOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the root comes back detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout params fit that parent; the attach
    // then happens below, where parent must not be null.
    View root = inflater.inflate(R.layout.activity_view_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and the first null breaks out of the
      // block with id still set to the view that was absent.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_file_info;
      TextView tvFileInfo = rootView.findViewById(id);
      if (tvFileInfo == null) {
        break missingId;
      }

      id = R.id.tv_file_operation;
      // The type here is inferred for findViewById, so a view under tv_file_operation that is not
      // an XUIAlphaTextView throws ClassCastException at this assignment.
      XUIAlphaTextView tvFileOperation = rootView.findViewById(id);
      if (tvFileOperation == null) {
        break missingId;
      }

      return new ActivityViewFileBinding((LinearLayout) rootView, ivIcon, titleBar, tvFileInfo,
          tvFileOperation);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
