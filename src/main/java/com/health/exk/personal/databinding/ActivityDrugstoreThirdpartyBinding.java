/*
 * Gives typed access to the activity_drugstore_thirdparty layout: two buttons, a search field, the
 * button row, a list, its refresh wrapper and a title bar. Both inflate overloads end in the
 * three-argument one, which builds the tree and passes it to bind. bind resolves seven children by
 * id and either returns a complete binding or throws for the first id it cannot find. No view is
 * looked up again after construction, so callers reuse the public fields.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

/**
 * 页面资源
 */
public final class ActivityDrugstoreThirdpartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaButton btnAdd;

  @NonNull
  public final XUIAlphaButton btnBatchAdd;

  @NonNull
  public final EditText etSearch;

  /**
   * llButtons is itself a LinearLayout found by id inside the root, and is a different view from
   * the one getRoot returns.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDrugstoreThirdpartyBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaButton btnAdd, @NonNull XUIAlphaButton btnBatchAdd,
      @NonNull EditText etSearch, @NonNull LinearLayout llButtons,
      @NonNull RecyclerView recContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBatchAdd = btnBatchAdd;
    this.etSearch = etSearch;
    this.llButtons = llButtons;
    this.recContent = recContent;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugstoreThirdpartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created with no parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugstoreThirdpartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drugstore_thirdparty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugstoreThirdpartyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, btnAdd first and titleBar last. If both etSearch and recContent
    // were missing, the exception names etSearch, because the block exits at the first null.
    missingId: {
      id = R.id.btnAdd;
      XUIAlphaButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBatchAdd;
      XUIAlphaButton btnBatchAdd = rootView.findViewById(id);
      if (btnBatchAdd == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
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

      // bind accepts any View, but only a root that is a LinearLayout gets past this cast.
      return new ActivityDrugstoreThirdpartyBinding((LinearLayout) rootView, btnAdd, btnBatchAdd,
          etSearch, llButtons, recContent, refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
