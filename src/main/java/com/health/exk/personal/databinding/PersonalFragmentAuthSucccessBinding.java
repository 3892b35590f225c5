/*
 * Binds the views of the personal_fragment_auth_succcess layout to typed, public final fields, so
 * callers reach them without their own lookups. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up fourteen child views by ID, stops at the first one that
 * is absent, and otherwise builds the object through the private constructor. The object holds
 * references to views inside one inflated tree and never reassigns them after construction.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

/**
 * The NonNull marks on the fields hold because bind refuses to construct an instance when any
 * lookup returns null.
 */
public final class PersonalFragmentAuthSucccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCaLayout;

  @NonNull
  public final ConstraintLayout clSignLayout;

  @NonNull
  public final FrameLayout flPreviewLayout;

  @NonNull
  public final ImageView ivCaIcon;

  @NonNull
  public final ImageView ivDocSign;

  @NonNull
  public final ImageView ivDocSignPreview;

  @NonNull
  public final ImageView ivSignIcon;

  @NonNull
  public final LinearLayout llDocInfo;

  /**
   * Found under R.id.riv_header, whose name differs from the field's, so a rename of either one
   * must keep bind's lookup in step.
   */
  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvCaCert;

  @NonNull
  public final TextView tvIdCard;

  /**
   * Typed as the XUI alpha text view rather than a plain TextView; a view of another class under
   * R.id.tvModify fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final XUIAlphaTextView tvModify;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSignPreview;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no argument is null here.
   */
  private PersonalFragmentAuthSucccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCaLayout, @NonNull ConstraintLayout clSignLayout,
      @NonNull FrameLayout flPreviewLayout, @NonNull ImageView ivCaIcon,
      @NonNull ImageView ivDocSign, @NonNull ImageView ivDocSignPreview,
      @NonNull ImageView ivSignIcon, @NonNull LinearLayout llDocInfo,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvCaCert, @NonNull TextView tvIdCard,
      @NonNull XUIAlphaTextView tvModify, @NonNull TextView tvRealName,
      @NonNull TextView tvSignPreview) {
    this.rootView = rootView;
    this.clCaLayout = clCaLayout;
    this.clSignLayout = clSignLayout;
    this.flPreviewLayout = flPreviewLayout;
    this.ivCaIcon = ivCaIcon;
    this.ivDocSign = ivDocSign;
    this.ivDocSignPreview = ivDocSignPreview;
    this.ivSignIcon = ivSignIcon;
    this.llDocInfo = llDocInfo;
    this.rivHeader = rivHeader;
    this.tvCaCert = tvCaCert;
    this.tvIdCard = tvIdCard;
    this.tvModify = tvModify;
    this.tvRealName = tvRealName;
    this.tvSignPreview = tvSignPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params from the root's layout_ attributes,
   * so a caller adding this root to a container later must supply its own.
   */
  @NonNull
  public static PersonalFragmentAuthSucccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentAuthSucccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below, so the parent only shapes the layout
    // params and the returned root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.personal_fragment_auth_succcess, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate, but it must be a RelativeLayout holding all
   * fourteen IDs among itself and its descendants.
   */
  @NonNull
  public static PersonalFragmentAuthSucccessBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw.
    // Lookups run in the listed order and stop at the first null, so with both clSignLayout and
    // tvCaCert absent only clSignLayout is reported.
    missingId: {
      id = R.id.clCaLayout;
      ConstraintLayout clCaLayout = rootView.findViewById(id);
      if (clCaLayout == null) {
        break missingId;
      }

      id = R.id.clSignLayout;
      ConstraintLayout clSignLayout = rootView.findViewById(id);
      if (clSignLayout == null) {
        break missingId;
      }

      id = R.id.flPreviewLayout;
      FrameLayout flPreviewLayout = rootView.findViewById(id);
      if (flPreviewLayout == null) {
        break missingId;
      }

      id = R.id.ivCaIcon;
      ImageView ivCaIcon = rootView.findViewById(id);
      if (ivCaIcon == null) {
        break missingId;
      }

      id = R.id.ivDocSign;
      ImageView ivDocSign = rootView.findViewById(id);
      if (ivDocSign == null) {
        break missingId;
      }

      id = R.id.ivDocSignPreview;
      ImageView ivDocSignPreview = rootView.findViewById(id);
      if (ivDocSignPreview == null) {
        break missingId;
      }

      id = R.id.ivSignIcon;
      ImageView ivSignIcon = rootView.findViewById(id);
      if (ivSignIcon == null) {
        break missingId;
      }

      id = R.id.llDocInfo;
      LinearLayout llDocInfo = rootView.findViewById(id);
      if (llDocInfo == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvCaCert;
      TextView tvCaCert = rootView.findViewById(id);
      if (tvCaCert == null) {
        break missingId;
      }

      // The ID tv_idCard maps to the field tvIdCard; the two names differ in form, so both must be
      // kept in step.
      id = R.id.tv_idCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvModify;
      XUIAlphaTextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvSignPreview;
      TextView tvSignPreview = rootView.findViewById(id);
      if (tvSignPreview == null) {
        break missingId;
      }

      // The cast assumes the root itself is a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new PersonalFragmentAuthSucccessBinding((RelativeLayout) rootView, clCaLayout,
          clSignLayout, flPreviewLayout, ivCaIcon, ivDocSign, ivDocSignPreview, ivSignIcon,
          llDocInfo, rivHeader, tvCaCert, tvIdCard, tvModify, tvRealName, tvSignPreview);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // ivDocSign yields a message ending in id/ivDocSign.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
