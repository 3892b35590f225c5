/*
 * Wraps the activity_prescription_assistant layout: a LinearLayout root with a RecyclerView under
 * id rec_remind and a TitleBar under id titleBar. inflate inflates the layout and passes the root
 * to bind, which looks up both views in that order and throws a NullPointerException naming the
 * first id not found; otherwise it casts the root and stores all three.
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

public final class ActivityPrescriptionAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id rec_remind, so renaming this field alone does not change what bind
   * searches for.
   */
  @NonNull
  public final RecyclerView recRemind;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPrescriptionAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recRemind, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recRemind = recRemind;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_prescription_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionAssistantBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rec_remind;
      RecyclerView recRemind = rootView.findViewById(id);
      if (recRemind == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPrescriptionAssistantBinding((LinearLayout) rootView, recRemind,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
