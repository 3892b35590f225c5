/*
 * Wraps the file-manager layout in an object that holds its RelativeLayout root and three required
 * children: a create button, a file list and a pull-to-refresh container. Both inflate overloads
 * end in bind. bind looks each child up once, so later code reads the fields instead of searching
 * the tree again. Construction either yields all three views or throws.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import net.cyvofen.familydoctor.R;

public final class FragmentFileManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XUIAlphaImageView ivCreate;

  @NonNull
  public final RecyclerView recFiles;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentFileManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull XUIAlphaImageView ivCreate, @NonNull RecyclerView recFiles,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivCreate = ivCreate;
    this.recFiles = recFiles;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new layout root rather than the parent, while
    // a non-null parent still supplies layout parameters; attaching happens below instead.
    View root = inflater.inflate(R.layout.fragment_file_manager, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileManagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Views are checked in the order iv_create, rec_files, smart_refresh_layout, and a miss jumps
    // past the return; if the last two are both absent, only rec_files is reported.
    missingId: {
      id = R.id.iv_create;
      XUIAlphaImageView ivCreate = rootView.findViewById(id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.rec_files;
      RecyclerView recFiles = rootView.findViewById(id);
      if (recFiles == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child is found.
      return new FragmentFileManagerBinding((RelativeLayout) rootView, ivCreate, recFiles,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
