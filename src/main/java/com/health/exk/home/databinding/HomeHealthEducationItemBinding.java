/*
 * Binds the home_health_education_item layout, a ConstraintLayout root with a send button, a plain
 * top view and two text views. bind resolves the four children by id in declaration order. It
 * throws a NullPointerException naming the first missing id, or returns an object holding final
 * references.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

public final class HomeHealthEducationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XUIAlphaButton btnSend;

  /**
   * Typed only as View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvTit;

  private HomeHealthEducationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull XUIAlphaButton btnSend, @NonNull View topView, @NonNull TextView tvCon,
      @NonNull TextView tvTit) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.topView = topView;
    this.tvCon = tvCon;
    this.tvTit = tvTit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHealthEducationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHealthEducationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is added to directly below.
    View root = inflater.inflate(R.layout.home_health_education_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHealthEducationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      // The cast requires the view under btn_send to be an XUIAlphaButton or a subclass of it; a
      // plain Button there throws ClassCastException.
      XUIAlphaButton btnSend = (XUIAlphaButton) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.topView;
      // No cast is applied, so only absence of topView can fail this step.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = (TextView) rootView.findViewById(id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = (TextView) rootView.findViewById(id);
      if (tvTit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be that class.
      return new HomeHealthEducationItemBinding((ConstraintLayout) rootView, btnSend, topView,
          tvCon, tvTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
