/*
 * Binds the list dialog layout, which pairs a RecyclerView for content with a title and two
 * function-button text views under a RelativeLayout root. inflate turns the layout resource into
 * views and passes the root to bind. bind resolves the four children by id in declaration order,
 * stopping at the first missing one with a NullPointerException that names it. The resulting
 * object only holds references; it sets no adapter, layout manager or listener on any view.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;

public final class ListDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView functionButton2TextView;

  @NonNull
  public final TextView functionButtonTextView;

  @NonNull
  public final TextView titleName;

  private ListDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentRecyclerView, @NonNull TextView functionButton2TextView,
      @NonNull TextView functionButtonTextView, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.functionButton2TextView = functionButton2TextView;
    this.functionButtonTextView = functionButtonTextView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; use the three-argument form to resolve layout parameters against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.content_recycler_view;
      // A view with this id that is not a RecyclerView causes a ClassCastException here rather
      // than the missing-view error.
      RecyclerView contentRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      // function_button_2_text_view is looked up before function_button_text_view, so when both
      // are absent the message names the former.
      id = R.id.function_button_2_text_view;
      TextView functionButton2TextView = (TextView) rootView.findViewById(id);
      if (functionButton2TextView == null) {
        break missingId;
      }

      id = R.id.function_button_text_view;
      TextView functionButtonTextView = (TextView) rootView.findViewById(id);
      if (functionButtonTextView == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = (TextView) rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout for the
      // cast to pass.
      return new ListDialogLayoutBinding((RelativeLayout) rootView, contentRecyclerView,
          functionButton2TextView, functionButtonTextView, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
