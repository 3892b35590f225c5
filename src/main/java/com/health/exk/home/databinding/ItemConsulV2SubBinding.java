/*
 * Binds item_consul_v2_sub, a ConstraintLayout holding a circular avatar, four text views and a
 * plain View with ID vReadStatus. inflate creates the tree and hands its root to bind, which
 * resolves the six children in field order and stops at the first absent one with a
 * NullPointerException. The resulting object keeps every child in a final field, so callers fill a
 * row through these fields.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConsulV2SubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvHosName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so bind applies no cast to it, and any widget with ID vReadStatus passes
   * the lookup.
   */
  @NonNull
  public final View vReadStatus;

  private ItemConsulV2SubBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvHosName, @NonNull TextView tvInfo,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull View vReadStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvHosName = tvHosName;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vReadStatus = vReadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsulV2SubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsulV2SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind sees this layout's root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_consul_v2_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsulV2SubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The cast throws ClassCastException if iv_avatar is some other view type, which is separate
      // from the null check below.
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This ID is camel-case while its neighbours use underscores. The lookup uses exactly the
      // name the layout declares, so the two must be renamed together.
      id = R.id.tvHosName;
      TextView tvHosName = (TextView) rootView.findViewById(id);
      if (tvHosName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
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

      id = R.id.vReadStatus;
      View vReadStatus = rootView.findViewById(id);
      if (vReadStatus == null) {
        break missingId;
      }

      return new ItemConsulV2SubBinding((ConstraintLayout) rootView, ivAvatar, tvHosName, tvInfo,
          tvStatus, tvTime, vReadStatus);
    }
    // Reached on the first missing child. For example, a layout that lacks both tv_status and
    // vReadStatus reports tv_status, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
