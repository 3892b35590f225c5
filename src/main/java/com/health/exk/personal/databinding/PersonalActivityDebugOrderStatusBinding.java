/*
 * Binds the personal_activity_debug_order_status layout, whose root is a LinearLayout, to typed
 * fields for eight children: an EditText, an ImageView, a nested LinearLayout, a RecyclerView, a
 * SmartRefreshLayout, a TitleBar and two TextViews. Both inflate overloads end in bind. bind
 * checks all eight children in a fixed order and throws for the first one that is absent, so a
 * returned binding always has every field set.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PersonalActivityDebugOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchClear;

  /**
   * A separate LinearLayout inside the tree, distinct from rootView; bind finds it by its own id.
   */
  @NonNull
  public final LinearLayout llSearchActions;

  @NonNull
  public final RecyclerView recContent;

  /**
   * findViewById's generic result is assigned to SmartRefreshLayout in bind, so a view with this
   * id of another class throws ClassCastException there.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTips;

  private PersonalActivityDebugOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSearchClear,
      @NonNull LinearLayout llSearchActions, @NonNull RecyclerView recContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvSearch, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchClear = ivSearchClear;
    this.llSearchActions = llSearchActions;
    this.recContent = recContent;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityDebugOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityDebugOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root; a true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.personal_activity_debug_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityDebugOrderStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks out with id left at the failing lookup. If recContent is absent,
    // etSearch, ivSearchClear and llSearchActions are found, id becomes R.id.recContent, and the
    // throw below names it.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchClear;
      ImageView ivSearchClear = rootView.findViewById(id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.llSearchActions;
      LinearLayout llSearchActions = rootView.findViewById(id);
      if (llSearchActions == null) {
        break missingId;
      }

      id = R.id.recContent;
      RecyclerView recContent = rootView.findViewById(id);
      if (recContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The root is cast here, so it must be a
      // LinearLayout.
      return new PersonalActivityDebugOrderStatusBinding((LinearLayout) rootView, etSearch,
          ivSearchClear, llSearchActions, recContent, refreshLayout, titleBar, tvSearch, tvTips);
    }
    // The integer id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
