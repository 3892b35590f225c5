/*
 * Binds the knowledge-list fragment layout: a search box, a list inside a refresh container, a
 * title bar, and an included empty-state layout. inflate creates the tree and hands the root to
 * bind. bind finds each child in order and wraps the included layout in its own binding, so
 * callers reach the empty state's children through a nested object. A missing child makes bind
 * throw with the name of the first id it couldn't find.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.databinding.ItemNoDataBinding;
import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentKnowledgeInsideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view. The empty-state root and its children are reached
   * through this object's members.
   */
  @NonNull
  public final ItemNoDataBinding emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private FragmentKnowledgeInsideBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNoDataBinding emptyView, @NonNull EditText etSearch,
      @NonNull RecyclerView recList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.recList = recList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. The one-argument overload avoids
    // this by always passing false.
    View root = inflater.inflate(R.layout.fragment_knowledge_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeInsideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.emptyView;
      // Looked up as a plain View because only the included layout's root is needed here.
      // ItemNoDataBinding takes over the typed lookups inside it.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // This runs before the search for et_search and the later ids. Any exception thrown by this
      // call propagates straight out of bind rather than through the missing-id message at the
      // end.
      ItemNoDataBinding binding_emptyView = ItemNoDataBinding.bind(emptyView);

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recList;
      RecyclerView recList = rootView.findViewById(id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The nested binding goes in as an object, not as the
      // raw view found above.
      return new FragmentKnowledgeInsideBinding((LinearLayout) rootView, binding_emptyView, etSearch,
          recList, smartRefreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
