/*
 * Binds the msg_fragment_family_doctor layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView found by the fd_msg ID. With only one child to find, bind skips the labeled block
 * and throws straight from the null check.
 */
package com.health.exk.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.message.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MsgFragmentFamilyDoctorBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView fdMsg;

  @NonNull
  public final SmartRefreshLayout fdMsgRefresh;

  private MsgFragmentFamilyDoctorBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView fdMsg, @NonNull SmartRefreshLayout fdMsgRefresh) {
    this.rootView = rootView;
    this.fdMsg = fdMsg;
    this.fdMsgRefresh = fdMsgRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgFragmentFamilyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFragmentFamilyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching, if asked for, uses parent.addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.msg_fragment_family_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFragmentFamilyDoctorBinding bind(@NonNull View rootView) {
    // fd_msg is the only lookup; if it is missing, its own ID is resolved to a name for the
    // exception.
    int id = R.id.fd_msg;
    RecyclerView fdMsg = rootView.findViewById(id);
    if (fdMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout itself is the refresh layout.
    SmartRefreshLayout fdMsgRefresh = (SmartRefreshLayout) rootView;

    // rootView and fdMsgRefresh are the same object, so getRoot and fdMsgRefresh are
    // interchangeable; a root of any other class fails the cast with ClassCastException.
    return new MsgFragmentFamilyDoctorBinding((SmartRefreshLayout) rootView, fdMsg, fdMsgRefresh);
  }
}
