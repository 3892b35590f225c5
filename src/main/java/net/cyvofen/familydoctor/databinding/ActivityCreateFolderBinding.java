/*
 * Holds typed references to the eight child views of the activity_create_folder layout plus its
 * root. inflate creates the tree and passes it to bind, which looks up each view by ID in field
 * order and throws a NullPointerException naming the first ID it cannot find. Only bind calls the
 * private constructor, so a returned instance has every field set.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

public final class ActivityCreateFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFolderTitle;

  @NonNull
  public final LinearLayout llOpenRange;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final RelativeLayout rlFilename;

  /**
   * The view with this ID must be a ShadowLayout or a subclass of it, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ShadowLayout shadowlayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final XUIAlphaTextView tvSelectPermission;

  @NonNull
  public final XUIAlphaTextView tvSelectRange;

  private ActivityCreateFolderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFolderTitle, @NonNull LinearLayout llOpenRange,
      @NonNull LinearLayout llPermission, @NonNull RelativeLayout rlFilename,
      @NonNull ShadowLayout shadowlayout, @NonNull TitleBar titleBar,
      @NonNull XUIAlphaTextView tvSelectPermission, @NonNull XUIAlphaTextView tvSelectRange) {
    this.rootView = rootView;
    this.etFolderTitle = etFolderTitle;
    this.llOpenRange = llOpenRange;
    this.llPermission = llPermission;
    this.rlFilename = rlFilename;
    this.shadowlayout = shadowlayout;
    this.titleBar = titleBar;
    this.tvSelectPermission = tvSelectPermission;
    this.tvSelectRange = tvSelectRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; the parent only supplies
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_create_folder, parent, false);
    // addView is called on parent, so it has to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFolderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // There are eight lookups, each of which sets id first. For example, if tv_select_permission
    // is absent, six checks pass and the exception reports that entry.
    missingId: {
      id = R.id.et_folder_title;
      EditText etFolderTitle = rootView.findViewById(id);
      if (etFolderTitle == null) {
        break missingId;
      }

      id = R.id.ll_open_range;
      LinearLayout llOpenRange = rootView.findViewById(id);
      if (llOpenRange == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = rootView.findViewById(id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.rl_filename;
      RelativeLayout rlFilename = rootView.findViewById(id);
      if (rlFilename == null) {
        break missingId;
      }

      id = R.id.shadowlayout;
      ShadowLayout shadowlayout = rootView.findViewById(id);
      if (shadowlayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_select_permission;
      XUIAlphaTextView tvSelectPermission = rootView.findViewById(id);
      if (tvSelectPermission == null) {
        break missingId;
      }

      id = R.id.tv_select_range;
      XUIAlphaTextView tvSelectRange = rootView.findViewById(id);
      if (tvSelectRange == null) {
        break missingId;
      }

      return new ActivityCreateFolderBinding((LinearLayout) rootView, etFolderTitle, llOpenRange,
          llPermission, rlFilename, shadowlayout, titleBar, tvSelectPermission, tvSelectRange);
    }
    // Reached only after a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
