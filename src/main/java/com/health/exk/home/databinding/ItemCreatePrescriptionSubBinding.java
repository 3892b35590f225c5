/*
 * Binds item_create_prescription_sub, a ConstraintLayout with a circular avatar, an XUI relative
 * layout for status, an XUI alpha text view for status and two plain text views. inflate creates
 * the tree and passes its root to bind, which resolves the five children in field order and casts
 * each to the exact type of its field. A missing child stops binding with a NullPointerException
 * that names its ID, and a child of the wrong type fails its cast.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCreatePrescriptionSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final XUIRelativeLayout rlStatus;

  @NonNull
  public final TextView tvInfo;

  /**
   * Declared as XUIAlphaTextView, not TextView, so the tv_status widget in this layout must be
   * that class or the cast in bind throws. Other bindings that treat tv_status as TextView are not
   * affected, because each one casts only within its own tree.
   */
  @NonNull
  public final XUIAlphaTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemCreatePrescriptionSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull XUIRelativeLayout rlStatus,
      @NonNull TextView tvInfo, @NonNull XUIAlphaTextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlStatus = rlStatus;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatePrescriptionSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatePrescriptionSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_create_prescription_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatePrescriptionSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast requires rl_status to be an XUIRelativeLayout; a plain RelativeLayout with this
      // ID would throw ClassCastException.
      id = R.id.rl_status;
      XUIRelativeLayout rlStatus = (XUIRelativeLayout) rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      XUIAlphaTextView tvStatus = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other top
      // element.
      return new ItemCreatePrescriptionSubBinding((ConstraintLayout) rootView, ivAvatar, rlStatus,
          tvInfo, tvStatus, tvTime);
    }
    // Turns the ID of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
