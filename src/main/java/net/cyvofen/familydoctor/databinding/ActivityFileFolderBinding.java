/*
 * Binds the views of the activity_file_folder layout to typed final fields: a FrameLayout content
 * area, an XUIAlphaImageView and a TitleBar. The inflate overloads inflate the layout detached,
 * attach it by hand if asked, and pass the root to bind. bind checks each required id in order and
 * either builds the holder or throws with the first id it could not find. getRoot returns the
 * RelativeLayout root given to bind.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import net.cyvofen.familydoctor.R;

/**
 * Only bind can create instances, because the constructor is private, so a holder never has unset
 * views.
 */
public final class ActivityFileFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final XUIAlphaImageView ivCreate;

  @NonNull
  public final TitleBar titleBar;

  private ActivityFileFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frContent, @NonNull XUIAlphaImageView ivCreate,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.ivCreate = ivCreate;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the result is the layout root itself; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_file_folder, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any missing view breaks out of the labeled block with id set to that view; for example, if
   * fr_content exists but iv_create does not, the message names iv_create.
   */
  @NonNull
  public static ActivityFileFolderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.fr_content;
      FrameLayout frContent = (FrameLayout) rootView.findViewById(id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.iv_create;
      XUIAlphaImageView ivCreate = (XUIAlphaImageView) rootView.findViewById(id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivityFileFolderBinding((RelativeLayout) rootView, frContent, ivCreate,
          titleBar);
    }
    // The numeric id is turned into its resource name for a readable message; an id these
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
