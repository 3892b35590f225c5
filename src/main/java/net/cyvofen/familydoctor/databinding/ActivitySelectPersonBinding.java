/*
 * Binds the select-person layout, exposing seven views under a LinearLayout root: the search
 * field, the select-all image, the selected-person container, two lists, the title bar and a plain
 * tag view. The bind method looks the views up in a fixed order and stops at the first missing
 * one, throwing a NullPointerException with that id's resource name. Both inflate methods inflate
 * without attaching and then call bind, so every instance goes through the same checks.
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

public final class ActivitySelectPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llSelectedPerson;

  @NonNull
  public final RecyclerView recAdd;

  @NonNull
  public final RecyclerView recD2D;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View vTag;

  /**
   * Private constructor, so instances come only from bind after all seven views are found.
   */
  private ActivitySelectPersonBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llSelectedPerson,
      @NonNull RecyclerView recAdd, @NonNull RecyclerView recD2D, @NonNull TitleBar titleBar,
      @NonNull View vTag) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSelectAll = ivSelectAll;
    this.llSelectedPerson = llSelectedPerson;
    this.recAdd = recAdd;
    this.recD2D = recD2D;
    this.titleBar = titleBar;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout parameters from parent without attaching. A true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.activity_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPersonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception message below can name the first view that
    // was not found.
    int id;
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

      id = R.id.ll_selected_person;
      LinearLayout llSelectedPerson = rootView.findViewById(id);
      if (llSelectedPerson == null) {
        break missingId;
      }

      id = R.id.rec_add;
      RecyclerView recAdd = rootView.findViewById(id);
      if (recAdd == null) {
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

      id = R.id.v_tag;
      // vTag is typed as a plain View, so any view type with this id satisfies the lookup.
      View vTag = rootView.findViewById(id);
      if (vTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes the root is a LinearLayout.
      return new ActivitySelectPersonBinding((LinearLayout) rootView, etSearch, ivSelectAll,
          llSelectedPerson, recAdd, recD2D, titleBar, vTag);
    }
    // Runs only after a break. It converts the recorded id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
