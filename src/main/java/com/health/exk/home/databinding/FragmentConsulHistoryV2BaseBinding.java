/*
 * Binds the base layout of a consultation-history screen: a LinearLayout root holding a search
 * EditText, a close ImageView, a FrameLayout content container, a LinearLayout search-status area,
 * and two XUIRelativeLayouts and two TextViews labelled status and time. The inflate methods build
 * the tree and pass it to bind, which resolves all eight children by ID before any instance
 * exists. Widgets from the XUI library are looked up and cast just like platform ones, so the
 * layout must declare those exact classes, or subclasses of them, at the given IDs.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class FragmentConsulHistoryV2BaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearchStatus;

  @NonNull
  public final XUIRelativeLayout rlStatus;

  @NonNull
  public final XUIRelativeLayout rlTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private FragmentConsulHistoryV2BaseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout frContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSearchStatus, @NonNull XUIRelativeLayout rlStatus,
      @NonNull XUIRelativeLayout rlTime, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.frContent = frContent;
    this.ivClose = ivClose;
    this.llSearchStatus = llSearchStatus;
    this.rlStatus = rlStatus;
    this.rlTime = rlTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsulHistoryV2BaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout parameters come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsulHistoryV2BaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attaching is done by addView below, so the binding always
    // wraps this layout's own root. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_consul_history_v2_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsulHistoryV2BaseBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so a break leaves the missing view's ID in id.
    // Checking stops at the first absence, in the order et_search, fr_content, iv_close,
    // llSearchStatus, rl_status, rl_time, tv_status, tv_time.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fr_content;
      FrameLayout frContent = (FrameLayout) rootView.findViewById(id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This ID is spelled llSearchStatus, not in the underscore style of the other IDs here, so
      // the layout must use exactly that name.
      id = R.id.llSearchStatus;
      LinearLayout llSearchStatus = (LinearLayout) rootView.findViewById(id);
      if (llSearchStatus == null) {
        break missingId;
      }

      id = R.id.rl_status;
      // The cast needs the view at rl_status to be an XUIRelativeLayout. A plain RelativeLayout
      // there throws ClassCastException instead of the missing-view error.
      XUIRelativeLayout rlStatus = (XUIRelativeLayout) rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rl_time;
      XUIRelativeLayout rlTime = (XUIRelativeLayout) rootView.findViewById(id);
      if (rlTime == null) {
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

      // Reached only once all eight views exist. The root cast comes last and throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentConsulHistoryV2BaseBinding((LinearLayout) rootView, etSearch, frContent,
          ivClose, llSearchStatus, rlStatus, rlTime, tvStatus, tvTime);
    }
    // Example: with fr_content absent, et_search is found first, then the block breaks with id =
    // R.id.fr_content, and that ID's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
