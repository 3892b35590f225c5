/*
 * Binds the select-multi-person layout by looking up its search field, select-all image, list and
 * title bar by id beneath a LinearLayout root. The bind method fails fast: the first id not found
 * ends the lookup and raises a NullPointerException naming that id's resource. Both inflate
 * methods go through bind.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;

public final class ActivitySelectMultiPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecyclerView recD2D;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySelectMultiPersonBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSelectAll, @NonNull RecyclerView recD2D, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSelectAll = ivSelectAll;
    this.recD2D = recD2D;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMultiPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMultiPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout parameters are resolved, but never attaches here.
    // Attaching happens below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_multi_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMultiPersonBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    // Any break leaves this block with id still set to the failed lookup, skipping the constructor
    // call.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.recD2D;
      RecyclerView recD2D = rootView.findViewById(id);
      if (recD2D == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException if
      // it is not.
      return new ActivitySelectMultiPersonBinding((LinearLayout) rootView, etSearch, ivSelectAll,
          recD2D, titleBar);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
