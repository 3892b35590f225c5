/*
 * Binds the pop change member layout: inflate builds it from home_pop_change_member_layout, and
 * bind finds two buttons and the llList LinearLayout under a LinearLayout root. Both inflate
 * overloads end in bind, which throws with the id's resource name if any of the three views is
 * absent, so a binding never exists with a null field.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomePopChangeMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddMember;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final LinearLayout llList;

  private HomePopChangeMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddMember, @NonNull Button btnDismiss, @NonNull LinearLayout llList) {
    this.rootView = rootView;
    this.btnAddMember = btnAddMember;
    this.btnDismiss = btnDismiss;
    this.llList = llList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopChangeMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopChangeMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; attaching is done separately so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.home_pop_change_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopChangeMemberLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Checked in this order, so with several views absent the message names the earliest one, for
    // example btn_add_member ahead of btn_dismiss.
    missingId: {
      id = R.id.btn_add_member;
      Button btnAddMember = rootView.findViewById(id);
      if (btnAddMember == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      Button btnDismiss = rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new HomePopChangeMemberLayoutBinding((LinearLayout) rootView, btnAddMember, btnDismiss,
          llList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
