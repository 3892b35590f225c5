/*
 * Binds a layout whose root view is itself a RecyclerView, so no child lookup happens: bind casts
 * the given view and stores it twice, once as the root and once as recList. Both inflate overloads
 * reach bind.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * A view binding for the {@link R.layout#home_fragment_pending_appointment
 * home_fragment_pending_appointment.xml} layout.
 */
public final class HomeFragmentPendingAppointmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; bind passes one view for both parameters.
   */
  @NonNull
  public final RecyclerView recList;

  private HomeFragmentPendingAppointmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recList) {
    this.rootView = rootView;
    this.recList = recList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentPendingAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentPendingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_pending_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentPendingAppointmentBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and yield a binding whose non-null fields
    // hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView recList = (RecyclerView) rootView;

    return new HomeFragmentPendingAppointmentBinding((RecyclerView) rootView, recList);
  }
}
