/*
 * Wraps the item_gov_leave layout, keeping its root LinearLayout and ten child views: a
 * CircleImageView head, an icon image, the rl_control container and seven text views. Both inflate
 * overloads inflate the layout and pass it to bind. bind resolves the children in a fixed order
 * and aborts at the first missing one, so every public field of a returned binding is non-null.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cyvofen.familydoctor.R;

/**
 * ItemGovLeaveBinding 自动生成的binding类
 */
public final class ItemGovLeaveBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final CircleImageView ivHead;

  public final ImageView ivIcon;

  public final RelativeLayout rlControl;

  public final TextView tvBottomName;

  public final TextView tvBottomTime;

  public final TextView tvClass;

  public final TextView tvName;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which ensures each argument was found.
   */
  private ItemGovLeaveBinding(LinearLayout rootView, CircleImageView ivHead, ImageView ivIcon,
                              RelativeLayout rlControl, TextView tvBottomName, TextView tvBottomTime, TextView tvClass,
                              TextView tvName, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.rlControl = rlControl;
    this.tvBottomName = tvBottomName;
    this.tvBottomTime = tvBottomTime;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGovLeaveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGovLeaveBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the item root rather than parent. With attachToParent
    // true, parent must be non-null for addView.
    View view = inflater.inflate(R.layout.item_gov_leave, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemGovLeaveBinding bind(View rootView) {

    int id;
// Each lookup first stores its ID in id, and a null result breaks out of this block. If iv_head,
// iv_icon and rl_control resolve but tv_bottom_name does not, id still equals R.id.tv_bottom_name
// and the message names it. Later views are not searched once one fails.
missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = rootView.findViewById(id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.tv_bottom_name;
      TextView tvBottomName = rootView.findViewById(id);
      if (tvBottomName == null) {
        break missingId;
      }

      id = R.id.tv_bottom_time;
      TextView tvBottomTime = rootView.findViewById(id);
      if (tvBottomTime == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemGovLeaveBinding((LinearLayout) rootView, ivHead, ivIcon, rlControl,
          tvBottomName, tvBottomTime, tvClass, tvName, tvStatus, tvTime, tvTitle);
    }
    // getResourceName turns the integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
