/*
 * Wraps the item_hospital_gov_meet layout, keeping its root LinearLayout, an icon ImageView and
 * four text views for name, status, time and title. Both inflate overloads inflate the layout and
 * pass it to bind. bind resolves the five children in order and throws naming the first missing
 * ID, so no field of a returned binding is null.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

/**
 * ItemHospitalGovMeetBinding 自动生成的binding类
 */
public final class ItemHospitalGovMeetBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvName;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Private so only bind, after every lookup has succeeded, can create an instance.
   */
  private ItemHospitalGovMeetBinding(LinearLayout rootView, ImageView ivIcon, TextView tvName,
                                     TextView tvStatus, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHospitalGovMeetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHospitalGovMeetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added by addView only on request, so parent must be
    // non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.item_hospital_gov_meet, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemHospitalGovMeetBinding bind(View rootView) {

    int id;
// id is updated before each lookup; if only iv_icon and tv_name resolve, the break leaves id at
// R.id.tv_status and that name is reported.
missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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

      return new ItemHospitalGovMeetBinding((LinearLayout) rootView, ivIcon, tvName, tvStatus,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
