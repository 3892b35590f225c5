/*
 * Binds the personal_fragment_inquiry layout, with a FrameLayout root, to an object holding an
 * ImageView, a RecyclerView and a SmartRefreshLayout. Both inflate overloads route through bind.
 * bind resolves iv_no_data, recyclerView and swipe_refresh_layout in that order and either returns
 * the populated object or throws with the first missing ID's name.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PersonalFragmentInquiryBinding implements ViewBinding {
    @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  
  @NonNull
  public final RecyclerView recyclerView;

  
  /**
   * Typed as SmartRefreshLayout despite the swipe_refresh_layout ID; a view of another class under
   * that ID fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private PersonalFragmentInquiryBinding( @NonNull FrameLayout rootView, @NonNull ImageView ivNoData, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  
  public FrameLayout getRoot() {
    return rootView;
  }

  
  public static PersonalFragmentInquiryBinding inflate( 
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static PersonalFragmentInquiryBinding inflate( 
      LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated FrameLayout as the return value; attaching is done below,
    // and only when requested with a non-null parent.
    View root = inflater.inflate(R.layout.personal_fragment_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static PersonalFragmentInquiryBinding bind( View rootView) {
    int id;
    // Each null check breaks to the throw with id still holding the ID just tried; if recyclerView
    // is missing, iv_no_data was already found and swipe_refresh_layout is never looked up.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new PersonalFragmentInquiryBinding((FrameLayout) rootView, ivNoData, recyclerView,
          swipeRefreshLayout);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
