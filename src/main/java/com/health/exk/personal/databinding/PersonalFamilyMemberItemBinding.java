/*
 * Wraps the personal_family_member_item layout and holds typed references to its two ImageViews
 * and three TextViews. Either inflate overload produces the layout's root and passes it to bind.
 * bind finds all five children by id and throws NullPointerException naming the first one missing.
 * The three-argument inflate lets a caller inflate against a parent, so the root gets that
 * parent's layout parameters while attaching stays optional.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalFamilyMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAngle;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvMAge;

  @NonNull
  public final TextView tvMName;

  @NonNull
  public final TextView tvMSex;

  /**
   * Private; bind is the only caller, and it calls this only after each of the five views has been
   * found non-null.
   */
  private PersonalFamilyMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAngle, @NonNull ImageView ivEdit, @NonNull TextView tvMAge,
      @NonNull TextView tvMName, @NonNull TextView tvMSex) {
    this.rootView = rootView;
    this.ivAngle = ivAngle;
    this.ivEdit = ivEdit;
    this.tvMAge = tvMAge;
    this.tvMName = tvMName;
    this.tvMSex = tvMSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_family_member_item, parent, false);
    if (attachToParent) {
      // Attaching here after inflating with false matches the effect of attachToRoot true, but the
      // returned root is the item's own LinearLayout rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFamilyMemberItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_angle;
      ImageView ivAngle = rootView.findViewById(id);
      if (ivAngle == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_m_age;
      TextView tvMAge = rootView.findViewById(id);
      if (tvMAge == null) {
        break missingId;
      }

      id = R.id.tv_m_name;
      TextView tvMName = rootView.findViewById(id);
      if (tvMName == null) {
        break missingId;
      }

      id = R.id.tv_m_sex;
      TextView tvMSex = rootView.findViewById(id);
      if (tvMSex == null) {
        break missingId;
      }

      return new PersonalFamilyMemberItemBinding((LinearLayout) rootView, ivAngle, ivEdit, tvMAge,
          tvMName, tvMSex);
    }
    // When ivAngle exists but ivEdit is missing, id was last set to R.id.iv_edit, so that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
