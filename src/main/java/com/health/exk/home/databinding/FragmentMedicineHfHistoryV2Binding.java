/*
 * Binds the layout of a fragment with a search box, a close icon and a FrameLayout content area.
 * The inflate overloads build the tree and hand the root to bind, which resolves the three
 * children by id. bind returns a binding only when all three are found; otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class FragmentMedicineHfHistoryV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the public fields never
   * hold null.
   */
  private FragmentMedicineHfHistoryV2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout frContent, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.frContent = frContent;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineHfHistoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineHfHistoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, since the root is added to it by hand below.
    View root = inflater.inflate(R.layout.fragment_medicine_hf_history_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineHfHistoryV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order is et_search, fr_content, then iv_close. If the search box and the close icon are
    // both absent, the error names et_search.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fr_content;
      FrameLayout frContent = rootView.findViewById(id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if bind was handed a root of another
      // class.
      return new FragmentMedicineHfHistoryV2Binding((LinearLayout) rootView, etSearch, frContent,
          ivClose);
    }
    // getResourceName throws if the id has no entry in the root's resources. Otherwise its result
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
