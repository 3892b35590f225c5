/*
 * Holds typed references to the activity_home_care_agree layout: an XUI alpha button, an
 * ImageView, a TitleBar and two TextViews under a LinearLayout root. The inflate overloads create
 * the layout and defer to bind. bind checks every child in a fixed order and throws on the first
 * one it cannot find, so a returned binding never holds a null view.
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
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

public final class ActivityHomeCareAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An XUIAlphaButton from the XUI widget library rather than a plain Button, so code using this
   * field needs that library type.
   */
  @NonNull
  public final XUIAlphaButton btnAgree;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRelationship;

  private ActivityHomeCareAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaButton btnAgree, @NonNull ImageView ivSign, @NonNull TitleBar titleBar,
      @NonNull TextView tvContent, @NonNull TextView tvRelationship) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivSign = ivSign;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvRelationship = tvRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCareAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCareAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's return value as the layout root; attaching happens
    // on the next line instead.
    View root = inflater.inflate(R.layout.activity_home_care_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCareAgreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each assignment to id comes before its lookup. If ivSign is missing, btnAgree has already
    // been found, id is R.id.ivSign at the break, and titleBar, tvContent and tvRelationship are
    // skipped.
    missingId: {
      id = R.id.btnAgree;
      XUIAlphaButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      TextView tvRelationship = rootView.findViewById(id);
      if (tvRelationship == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the cast requires a LinearLayout root.
      return new ActivityHomeCareAgreeBinding((LinearLayout) rootView, btnAgree, ivSign, titleBar,
          tvContent, tvRelationship);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
