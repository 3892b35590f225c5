/*
 * Binds the activity_edit_med layout's four views, rvAssociate, rvMed, titleBar and tvSubmit, to
 * final fields under a LinearLayout root. Both inflate methods end in bind, which either returns a
 * binding with all four non-null or throws, naming the first view it could not find.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class ActivityEditMedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAssociate;

  @NonNull
  public final RecyclerView rvMed;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final XUIAlphaTextView tvSubmit;

  /**
   * Reached only through bind, after each argument has been checked for null.
   */
  private ActivityEditMedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAssociate, @NonNull RecyclerView rvMed, @NonNull TitleBar titleBar,
      @NonNull XUIAlphaTextView tvSubmit) {
    this.rootView = rootView;
    this.rvAssociate = rvAssociate;
    this.rvMed = rvMed;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent needs a non-null parent, since
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_edit_med, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the error path with id set to the lookup that failed;
    // with rvMed and tvSubmit both absent, rvMed is reported because it comes first.
    missingId: {
      id = R.id.rvAssociate;
      RecyclerView rvAssociate = rootView.findViewById(id);
      if (rvAssociate == null) {
        break missingId;
      }

      id = R.id.rvMed;
      RecyclerView rvMed = rootView.findViewById(id);
      if (rvMed == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      XUIAlphaTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // views were found.
      return new ActivityEditMedBinding((LinearLayout) rootView, rvAssociate, rvMed, titleBar,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
