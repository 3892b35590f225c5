/*
 * Binds the home_fp_member_item layout: a LinearLayout root with an ImageView and two TextViews.
 * bind finds the three children by ID and throws a NullPointerException naming the first one
 * missing. jobTitleListItemLayout is not looked up. It is the root itself, so it and getRoot()
 * refer to the same object.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeFpMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Same object as rootView: it comes from casting the root and has no lookup or null check of its
   * own.
   */
  @NonNull
  public final LinearLayout jobTitleListItemLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private HomeFpMemberItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull LinearLayout jobTitleListItemLayout, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.jobTitleListItemLayout = jobTitleListItemLayout;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFpMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent afterwards when asked; a true flag with
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static HomeFpMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fp_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFpMemberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // The root is cast after iv_header is checked but before tv_name, so a root of the wrong
      // type throws ClassCastException even when tv_name or tv_type would also be missing.
      LinearLayout jobTitleListItemLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new HomeFpMemberItemBinding((LinearLayout) rootView, ivHeader,
          jobTitleListItemLayout, tvName, tvType);
    }
    // id still holds the last ID assigned; the cast above sets no ID, so the message names one of
    // the three looked-up children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
