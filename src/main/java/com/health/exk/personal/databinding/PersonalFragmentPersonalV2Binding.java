/*
 * Binds the views of the personal_fragment_personal_v2 layout to typed public fields, so callers
 * can reach them without doing their own lookups. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or they call bind directly on a view tree they
 * already hold. bind looks up each field's view by id in a fixed order and stops at the first one
 * it cannot find. It then throws with that id's resource name, so any binding it returns has every
 * field set. An instance keeps only references to views inside one tree and holds no other state.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

/**
 * Every public field is final and is set once by the private constructor. Only bind calls that
 * constructor, after each lookup has succeeded, so the NonNull annotations hold for any instance a
 * caller receives.
 */
public final class PersonalFragmentPersonalV2Binding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, which narrows the View
   * return type of ViewBinding to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final XUIAlphaTextView affirming;

  @NonNull
  public final XUIAlphaTextView auth;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chuFang;

  @NonNull
  public final TextView chuFangCount;

  @NonNull
  public final ImageView doctorPhoto;

  @NonNull
  public final XUIAlphaTextView feedBack;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final TextView jieZhen;

  @NonNull
  public final TextView jieZhenCount;

  @NonNull
  public final XUIAlphaTextView jieZhenService;

  @NonNull
  public final XUIAlphaTextView kefu;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pingJia;

  @NonNull
  public final TextView pingJiaCount;

  @NonNull
  public final ImageView qRCode;

  @NonNull
  public final XUIAlphaTextView scheduling;

  @NonNull
  public final XUIAlphaTextView sysSet;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final XUIAlphaTextView tvAuth;

  @NonNull
  public final XUIAlphaTextView tvQrcode;

  @NonNull
  public final TextView ziXun;

  @NonNull
  public final TextView ziXunCount;

  /**
   * Stores the references as given, without checks, because bind has already rejected any null
   * before it calls this.
   */
  private PersonalFragmentPersonalV2Binding(@NonNull NestedScrollView rootView,
      @NonNull XUIAlphaTextView affirming, @NonNull XUIAlphaTextView auth, @NonNull ImageView bgView,
      @NonNull CardView cardView, @NonNull TextView chuFang, @NonNull TextView chuFangCount,
      @NonNull ImageView doctorPhoto, @NonNull XUIAlphaTextView feedBack, @NonNull TextView hospital,
      @NonNull ImageView ivV, @NonNull TextView jieZhen, @NonNull TextView jieZhenCount,
      @NonNull XUIAlphaTextView jieZhenService, @NonNull XUIAlphaTextView kefu,
      @NonNull View lineView, @NonNull TextView name, @NonNull TextView pingJia,
      @NonNull TextView pingJiaCount, @NonNull ImageView qRCode, @NonNull XUIAlphaTextView scheduling,
      @NonNull XUIAlphaTextView sysSet, @NonNull TitleBar titleBar, @NonNull TextView titleName,
      @NonNull ConstraintLayout topLayout, @NonNull XUIAlphaTextView tvAuth,
      @NonNull XUIAlphaTextView tvQrcode, @NonNull TextView ziXun, @NonNull TextView ziXunCount) {
    this.rootView = rootView;
    this.affirming = affirming;
    this.auth = auth;
    this.bgView = bgView;
    this.cardView = cardView;
    this.chuFang = chuFang;
    this.chuFangCount = chuFangCount;
    this.doctorPhoto = doctorPhoto;
    this.feedBack = feedBack;
    this.hospital = hospital;
    this.ivV = ivV;
    this.jieZhen = jieZhen;
    this.jieZhenCount = jieZhenCount;
    this.jieZhenService = jieZhenService;
    this.kefu = kefu;
    this.lineView = lineView;
    this.name = name;
    this.pingJia = pingJia;
    this.pingJiaCount = pingJiaCount;
    this.qRCode = qRCode;
    this.scheduling = scheduling;
    this.sysSet = sysSet;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.topLayout = topLayout;
    this.tvAuth = tvAuth;
    this.tvQrcode = tvQrcode;
    this.ziXun = ziXun;
    this.ziXunCount = ziXunCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * add getRoot to a parent itself for the view to be shown.
   */
  @NonNull
  public static PersonalFragmentPersonalV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentPersonalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater uses parent only to build the root's
    // layout params. Attaching happens on the next lines instead, and bind then runs on the same
    // root either way.
    View root = inflater.inflate(R.layout.personal_fragment_personal_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one fresh from inflate. findViewById
   * searches rootView and its descendants, and if an id occurs more than once, the first match
   * found is used.
   */
  @NonNull
  public static PersonalFragmentPersonalV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this labeled block, which skips the constructor call and falls
    // through to the throw below with id still holding the failed lookup. For example, if
    // affirming is found but auth is not, id equals R.id.auth at the break and no later lookups
    // run.
    missingId: {
      id = R.id.affirming;
      XUIAlphaTextView affirming = rootView.findViewById(id);
      if (affirming == null) {
        break missingId;
      }

      id = R.id.auth;
      XUIAlphaTextView auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.bgView;
      ImageView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chuFang;
      TextView chuFang = rootView.findViewById(id);
      if (chuFang == null) {
        break missingId;
      }

      id = R.id.chuFangCount;
      TextView chuFangCount = rootView.findViewById(id);
      if (chuFangCount == null) {
        break missingId;
      }

      id = R.id.doctorPhoto;
      ImageView doctorPhoto = rootView.findViewById(id);
      if (doctorPhoto == null) {
        break missingId;
      }

      id = R.id.feedBack;
      XUIAlphaTextView feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.hospital;
      TextView hospital = rootView.findViewById(id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.ivV;
      ImageView ivV = rootView.findViewById(id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.jieZhen;
      TextView jieZhen = rootView.findViewById(id);
      if (jieZhen == null) {
        break missingId;
      }

      id = R.id.jieZhenCount;
      TextView jieZhenCount = rootView.findViewById(id);
      if (jieZhenCount == null) {
        break missingId;
      }

      id = R.id.jieZhenService;
      XUIAlphaTextView jieZhenService = rootView.findViewById(id);
      if (jieZhenService == null) {
        break missingId;
      }

      id = R.id.kefu;
      XUIAlphaTextView kefu = rootView.findViewById(id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pingJia;
      TextView pingJia = rootView.findViewById(id);
      if (pingJia == null) {
        break missingId;
      }

      id = R.id.pingJiaCount;
      TextView pingJiaCount = rootView.findViewById(id);
      if (pingJiaCount == null) {
        break missingId;
      }

      id = R.id.qRCode;
      ImageView qRCode = rootView.findViewById(id);
      if (qRCode == null) {
        break missingId;
      }

      id = R.id.scheduling;
      XUIAlphaTextView scheduling = rootView.findViewById(id);
      if (scheduling == null) {
        break missingId;
      }

      id = R.id.sysSet;
      XUIAlphaTextView sysSet = rootView.findViewById(id);
      if (sysSet == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      XUIAlphaTextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvQrcode;
      XUIAlphaTextView tvQrcode = rootView.findViewById(id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.ziXun;
      TextView ziXun = rootView.findViewById(id);
      if (ziXun == null) {
        break missingId;
      }

      id = R.id.ziXunCount;
      TextView ziXunCount = rootView.findViewById(id);
      if (ziXunCount == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView. A root of another class can pass
      // every lookup and then throw ClassCastException here instead of the NullPointerException
      // below.
      return new PersonalFragmentPersonalV2Binding((NestedScrollView) rootView, affirming, auth,
          bgView, cardView, chuFang, chuFangCount, doctorPhoto, feedBack, hospital, ivV, jieZhen,
          jieZhenCount, jieZhenService, kefu, lineView, name, pingJia, pingJiaCount, qRCode,
          scheduling, sysSet, titleBar, titleName, topLayout, tvAuth, tvQrcode, ziXun, ziXunCount);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends in
    // something like id/auth rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
