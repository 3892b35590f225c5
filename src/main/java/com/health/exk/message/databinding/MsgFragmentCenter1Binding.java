/*
 * Binds the msg_fragment_center1 layout: a ConstraintLayout root with an EditText, three
 * ImageViews, a SlideRecyclerView from the project's common library and a SmartRefreshLayout. bind
 * looks each view up by its camel-case ID in a fixed order and returns the binding only when all
 * six exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.health.exk.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.SlideRecyclerView;
import com.health.exk.message.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MsgFragmentCenter1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView messageTop;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private MsgFragmentCenter1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearch, @NonNull EditText etSearch, @NonNull ImageView ivNoData,
      @NonNull ImageView messageTop, @NonNull SlideRecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.messageTop = messageTop;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgFragmentCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFragmentCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.msg_fragment_center1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFragmentCenter1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // The block is left either by the return at its end or by a break, in which case id names the
    // lookup that returned null.
    missingId: {
      id = R.id.clearSearch;
      ImageView clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.messageTop;
      ImageView messageTop = rootView.findViewById(id);
      if (messageTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView is assigned as a SlideRecyclerView, which casts the found view, so a view of
      // another class under this ID throws ClassCastException.
      SlideRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // This is the last lookup: if only swipeRefreshLayout is absent, the first five succeed and
      // the message names the swipeRefreshLayout ID.
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MsgFragmentCenter1Binding((ConstraintLayout) rootView, clearSearch, etSearch,
          ivNoData, messageTop, recyclerView, swipeRefreshLayout);
    }
    // Reached only through a break, so id always holds the lookup that failed, never an earlier
    // one that succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
