/*
 * View binding for the nim_zx_right layout. inflate loads the layout and passes its root to bind,
 * which looks up the four TextViews by id and wraps them together with the root LinearLayout.
 * Callers then read the public fields. bind throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;

public final class NimZxRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTipsTit;

  @NonNull
  public final TextView tvZxRight1;

  @NonNull
  public final TextView tvZxRight2;

  @NonNull
  public final TextView tvZxRight3;

  private NimZxRightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipsTit,
      @NonNull TextView tvZxRight1, @NonNull TextView tvZxRight2, @NonNull TextView tvZxRight3) {
    this.rootView = rootView;
    this.tvTipsTit = tvTipsTit;
    this.tvZxRight1 = tvZxRight1;
    this.tvZxRight2 = tvZxRight2;
    this.tvZxRight3 = tvZxRight3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimZxRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimZxRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, so bind always receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.nim_zx_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimZxRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first view that was not found.
    missingId: {
      id = R.id.tv_tips_tit;
      TextView tvTipsTit = rootView.findViewById(id);
      if (tvTipsTit == null) {
        break missingId;
      }

      id = R.id.tv_zx_right_1;
      TextView tvZxRight1 = rootView.findViewById(id);
      if (tvZxRight1 == null) {
        break missingId;
      }

      id = R.id.tv_zx_right_2;
      TextView tvZxRight2 = rootView.findViewById(id);
      if (tvZxRight2 == null) {
        break missingId;
      }

      id = R.id.tv_zx_right_3;
      TextView tvZxRight3 = rootView.findViewById(id);
      if (tvZxRight3 == null) {
        break missingId;
      }

      // The cast requires the root of nim_zx_right to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new NimZxRightBinding((LinearLayout) rootView, tvTipsTit, tvZxRight1, tvZxRight2,
          tvZxRight3);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
