/*
 * Gives typed access to the step status layout: three step icons, two step labels and two more
 * step images, all under a LinearLayout root. Inflation and binding follow one path: inflate
 * builds the tree from R.layout.home_cf_status and calls bind, and bind resolves each id and
 * passes the views to the private constructor. Any absent view ends bind with a
 * NullPointerException naming its resource.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeCfStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStep0;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  /**
   * Declared as ImageView, so the view with id view_step_1 must be an ImageView or a subclass;
   * otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView viewStep1;

  @NonNull
  public final ImageView viewStep2;

  private HomeCfStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStep0,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull ImageView viewStep1, @NonNull ImageView viewStep2) {
    this.rootView = rootView;
    this.ivStep0 = ivStep0;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCfStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no layout parameters until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCfStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the inflated root for bind, while a given parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.home_cf_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCfStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each step writes id before its lookup, so after a break id holds exactly the constant whose
    // view was null. For example, if a layout lacks tv_step_2, the three icons and tv_step_1 are
    // found first and id ends as R.id.tv_step_2.
    missingId: {
      id = R.id.iv_step_0;
      ImageView ivStep0 = rootView.findViewById(id);
      if (ivStep0 == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      ImageView ivStep1 = rootView.findViewById(id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      ImageView ivStep2 = rootView.findViewById(id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.view_step_1;
      ImageView viewStep1 = rootView.findViewById(id);
      if (viewStep1 == null) {
        break missingId;
      }

      id = R.id.view_step_2;
      ImageView viewStep2 = rootView.findViewById(id);
      if (viewStep2 == null) {
        break missingId;
      }

      return new HomeCfStatusBinding((LinearLayout) rootView, ivStep0, ivStep1, ivStep2, tvStep1,
          tvStep2, viewStep1, viewStep2);
    }
    // Runs only when the labeled block was left by a break; it converts the failing id to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
