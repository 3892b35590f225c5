/*
 * Binds the V2 consultation list layout: a RelativeLayout root holding a RecyclerView and a
 * SmartRefreshLayout. Callers either inflate it or bind an existing tree, and bind fails with a
 * NullPointerException naming the first absent child.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentConsulV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recConsul;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so instances come only from bind, which has already confirmed that both views exist.
   */
  private FragmentConsulV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recConsul, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recConsul = recConsul;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsulV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsulV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root returned is this layout's RelativeLayout.
    // Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consul_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsulV2Binding bind(@NonNull View rootView) {
    int id;
    // rec_consul is checked before smart_refresh_layout, so when both are absent the message names
    // rec_consul and the second lookup never runs.
    missingId: {
      id = R.id.rec_consul;
      RecyclerView recConsul = (RecyclerView) rootView.findViewById(id);
      if (recConsul == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Both children were found. Casting the root last means a root that is not a RelativeLayout
      // throws ClassCastException only at this point.
      return new FragmentConsulV2Binding((RelativeLayout) rootView, recConsul, smartRefreshLayout);
    }
    // Runs only after a break, with id still holding the ID whose lookup returned null, and turns
    // it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
