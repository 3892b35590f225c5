/*
 * Binds the home_aty_recom_info layout. The layout holds an image, collect and share controls,
 * each with an icon, a text label and an XUIAlphaLinearLayout wrapper, a WebView, and an included
 * sub-layout. Both inflate overloads build the tree and pass the root to bind. bind checks the
 * nine children in a fixed order; the included view is turned into a nested
 * HomeRecommendInfoFixBinding as soon as it is found. Any missing child, or a failure inside the
 * nested bind, throws before a holder is created.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class HomeAtyRecomInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImg;

  /**
   * Holds a nested binding for the included layout, not a View, so the included children are
   * reached through this object's own fields.
   */
  @NonNull
  public final HomeRecommendInfoFixBinding homeInclude;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final XUIAlphaLinearLayout llCollect;

  @NonNull
  public final XUIAlphaLinearLayout llShare;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final WebView webView;

  private HomeAtyRecomInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImg,
      @NonNull HomeRecommendInfoFixBinding homeInclude, @NonNull ImageView ivCollect,
      @NonNull ImageView ivShare, @NonNull XUIAlphaLinearLayout llCollect,
      @NonNull XUIAlphaLinearLayout llShare, @NonNull TextView tvCollect, @NonNull TextView tvShare,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.homeInclude = homeInclude;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.llCollect = llCollect;
    this.llShare = llShare;
    this.tvCollect = tvCollect;
    this.tvShare = tvShare;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyRecomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root returns unattached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyRecomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the literal false is passed, inflate returns the layout root rather than the parent.
    // The addView below attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_aty_recom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyRecomInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.card_img;
      ImageView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.home_include;
      // Fetched as a plain View, because the included layout is bound by its own binding class on
      // the next step.
      View homeInclude = rootView.findViewById(id);
      if (homeInclude == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If the included layout lacks one of its
      // own views, that call throws first, and the IDs from ivCollect onward are never checked.
      HomeRecommendInfoFixBinding binding_homeInclude = HomeRecommendInfoFixBinding.bind(homeInclude);

      // The collect group is looked up as icon, then container, then label, interleaved with the
      // share group. That order decides which ID is reported when several are missing.
      id = R.id.ivCollect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llCollect;
      XUIAlphaLinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llShare;
      XUIAlphaLinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise. The nested
      // binding, not the raw included view, is what gets stored.
      return new HomeAtyRecomInfoBinding((LinearLayout) rootView, cardImg, binding_homeInclude,
          ivCollect, ivShare, llCollect, llShare, tvCollect, tvShare, webView);
    }
    // id holds the ID whose lookup failed. For example, if every view up to tvShare is found but
    // webView is not, the message names webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
