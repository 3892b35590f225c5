/*
 * Binds the quick-reply swipe item layout, whose root is a SwipeMenuLayout that also fills the
 * swipeMenuLayout field. It also holds a content text and a delete-menu text, both found by id.
 * inflate builds the tree from the layout resource and passes the root to bind, which throws a
 * NullPointerException naming the first missing text view.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;
import com.health.commonlibrary.widget.swipemenu.SwipeMenuLayout;

public final class ItemQuickReplaySwipBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Same object as rootView, reachable as a public field as well as through getRoot.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMenuDelete;

  private ItemQuickReplaySwipBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvContent,
      @NonNull TextView tvMenuDelete) {
    this.rootView = rootView;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvContent = tvContent;
    this.tvMenuDelete = tvMenuDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickReplaySwipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickReplaySwipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The root is added after inflating with
    // parent's layout parameters.
    View root = inflater.inflate(R.layout.item_quick_replay_swip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickReplaySwipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The root is taken directly with no lookup, and id is not yet set here. id is read only
      // after a later assignment, because every break follows one.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMenuDelete;
      TextView tvMenuDelete = (TextView) rootView.findViewById(id);
      if (tvMenuDelete == null) {
        break missingId;
      }

      // rootView and swipeMenuLayout receive the same SwipeMenuLayout instance; the cast fails
      // with ClassCastException for any other root type.
      return new ItemQuickReplaySwipBinding((SwipeMenuLayout) rootView, swipeMenuLayout, tvContent,
          tvMenuDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
