/*
 * Binds the personal_activity_cert_preview layout, whose root is a ConstraintLayout, to fields for
 * its sixteen children: two Guidelines, an ImageView, a TitleBar, eleven TextViews and one
 * XUIAlphaTextView. The inflate overloads create the view tree and pass it to bind. bind verifies
 * every child before it builds an instance, so any field read afterward is non-null.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class PersonalActivityCertPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing, but bind still requires it, so removing either guideline from the
   * layout makes binding fail.
   */
  @NonNull
  public final Guideline hGuideLine;

  @NonNull
  public final ImageView ivCaBg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBanFa;

  @NonNull
  public final TextView tvBanFaJiGou;

  @NonNull
  public final TextView tvBanFaTime;

  @NonNull
  public final TextView tvCertCode;

  @NonNull
  public final TextView tvCertNo;

  @NonNull
  public final TextView tvCertUser;

  @NonNull
  public final TextView tvCertUserName;

  /**
   * Typed as the library's XUIAlphaTextView rather than a plain TextView. Its lookup in bind uses
   * R.id.tv_delete, not a camel-case id like the other fields.
   */
  @NonNull
  public final XUIAlphaTextView tvDelete;

  @NonNull
  public final TextView tvForever;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvIdentifyCode;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final Guideline vGuideLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private PersonalActivityCertPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline hGuideLine, @NonNull ImageView ivCaBg, @NonNull TitleBar titleBar,
      @NonNull TextView tvBanFa, @NonNull TextView tvBanFaJiGou, @NonNull TextView tvBanFaTime,
      @NonNull TextView tvCertCode, @NonNull TextView tvCertNo, @NonNull TextView tvCertUser,
      @NonNull TextView tvCertUserName, @NonNull XUIAlphaTextView tvDelete,
      @NonNull TextView tvForever, @NonNull TextView tvIdentify, @NonNull TextView tvIdentifyCode,
      @NonNull TextView tvValidity, @NonNull Guideline vGuideLine) {
    this.rootView = rootView;
    this.hGuideLine = hGuideLine;
    this.ivCaBg = ivCaBg;
    this.titleBar = titleBar;
    this.tvBanFa = tvBanFa;
    this.tvBanFaJiGou = tvBanFaJiGou;
    this.tvBanFaTime = tvBanFaTime;
    this.tvCertCode = tvCertCode;
    this.tvCertNo = tvCertNo;
    this.tvCertUser = tvCertUser;
    this.tvCertUserName = tvCertUserName;
    this.tvDelete = tvDelete;
    this.tvForever = tvForever;
    this.tvIdentify = tvIdentify;
    this.tvIdentifyCode = tvIdentifyCode;
    this.tvValidity = tvValidity;
    this.vGuideLine = vGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller that later adds getRoot to a container decides its
   * LayoutParams.
   */
  @NonNull
  public static PersonalActivityCertPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityCertPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams, and it must be non-null when attachToParent
    // is true, since addView is called on it below.
    View root = inflater.inflate(R.layout.personal_activity_cert_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all sixteen ids resolve. The root must be a ConstraintLayout; that
   * cast happens after the lookups, at construction.
   */
  @NonNull
  public static PersonalActivityCertPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.hGuideLine;
      Guideline hGuideLine = rootView.findViewById(id);
      if (hGuideLine == null) {
        break missingId;
      }

      id = R.id.ivCaBg;
      ImageView ivCaBg = rootView.findViewById(id);
      if (ivCaBg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBanFa;
      TextView tvBanFa = rootView.findViewById(id);
      if (tvBanFa == null) {
        break missingId;
      }

      id = R.id.tvBanFaJiGou;
      TextView tvBanFaJiGou = rootView.findViewById(id);
      if (tvBanFaJiGou == null) {
        break missingId;
      }

      id = R.id.tvBanFaTime;
      TextView tvBanFaTime = rootView.findViewById(id);
      if (tvBanFaTime == null) {
        break missingId;
      }

      id = R.id.tvCertCode;
      TextView tvCertCode = rootView.findViewById(id);
      if (tvCertCode == null) {
        break missingId;
      }

      id = R.id.tvCertNo;
      TextView tvCertNo = rootView.findViewById(id);
      if (tvCertNo == null) {
        break missingId;
      }

      id = R.id.tvCertUser;
      TextView tvCertUser = rootView.findViewById(id);
      if (tvCertUser == null) {
        break missingId;
      }

      id = R.id.tvCertUserName;
      TextView tvCertUserName = rootView.findViewById(id);
      if (tvCertUserName == null) {
        break missingId;
      }

      // The field is tvDelete but the id is tv_delete. A layout that renames this view must keep
      // the tv_delete id, or binding fails and names that id.
      id = R.id.tv_delete;
      XUIAlphaTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvForever;
      TextView tvForever = rootView.findViewById(id);
      if (tvForever == null) {
        break missingId;
      }

      id = R.id.tvIdentify;
      TextView tvIdentify = rootView.findViewById(id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tvIdentifyCode;
      TextView tvIdentifyCode = rootView.findViewById(id);
      if (tvIdentifyCode == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.vGuideLine;
      Guideline vGuideLine = rootView.findViewById(id);
      if (vGuideLine == null) {
        break missingId;
      }

      return new PersonalActivityCertPreviewBinding((ConstraintLayout) rootView, hGuideLine,
          ivCaBg, titleBar, tvBanFa, tvBanFaJiGou, tvBanFaTime, tvCertCode, tvCertNo, tvCertUser,
          tvCertUserName, tvDelete, tvForever, tvIdentify, tvIdentifyCode, tvValidity, vGuideLine);
    }
    // For example, if tvCertNo is absent, id holds R.id.tvCertNo at the break, so the exception
    // names tvCertNo and the later lookups from tvCertUser onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
