/*
 * Binds the V2 consultation-history layout: a LinearLayout root with a search EditText, a close
 * ImageView, status and time XUIRelativeLayouts with their TextViews, plus a RecyclerView and a
 * SmartRefreshLayout. Both inflate paths finish in bind, which requires all eight views and
 * reports the first missing one by resource name. An instance only holds references; configuring
 * the list, the refresh behaviour or the search field is left to its callers.
 */
package com.health.exk.home.databinding;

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

import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class FragmentConsulHistoryV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recConsul;

  @NonNull
  public final XUIRelativeLayout rlStatus;

  @NonNull
  public final XUIRelativeLayout rlTime;

  /**
   * Typed as SmartRefreshLayout, so the view found at R.id.smartRefreshLayout must be that class
   * or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private FragmentConsulHistoryV2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull RecyclerView recConsul,
      @NonNull XUIRelativeLayout rlStatus, @NonNull XUIRelativeLayout rlTime,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.recConsul = recConsul;
    this.rlStatus = rlStatus;
    this.rlTime = rlTime;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsulHistoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsulHistoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it on request, so the return value is built
    // from this layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_consul_history_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsulHistoryV2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports exactly the view that was not found.
    // Example: if only rec_consul is absent, et_search and iv_close are found first, then the
    // block breaks with id = R.id.rec_consul.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rec_consul;
      RecyclerView recConsul = (RecyclerView) rootView.findViewById(id);
      if (recConsul == null) {
        break missingId;
      }

      id = R.id.rl_status;
      XUIRelativeLayout rlStatus = (XUIRelativeLayout) rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rl_time;
      XUIRelativeLayout rlTime = (XUIRelativeLayout) rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      // This ID is camel case, smartRefreshLayout, while FragmentConsulV2Binding looks up
      // smart_refresh_layout, so each layout must use the spelling its own binding expects.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point. The root cast is the final check and
      // throws ClassCastException for a non-LinearLayout root.
      return new FragmentConsulHistoryV2Binding((LinearLayout) rootView, etSearch, ivClose,
          recConsul, rlStatus, rlTime, smartRefreshLayout, tvStatus, tvTime);
    }
    // getResourceName converts the int ID into a package:type/entry name, so the
    // NullPointerException message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
