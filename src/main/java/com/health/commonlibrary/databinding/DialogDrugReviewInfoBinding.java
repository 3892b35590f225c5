/*
 * Binds the drug review info dialog layout, a RelativeLayout root with a close image from the XUI
 * library and four TextViews for title, title info, base content and base origin info. inflate
 * builds the tree and passes it to bind, which finds each of the five views by ID and throws for
 * the first one it cannot find.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class DialogDrugReviewInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * XUIAlphaImageView comes from the XUI widget library, so that library must be on the classpath
   * for this binding class to load.
   */
  @NonNull
  public final XUIAlphaImageView ivClose;

  @NonNull
  public final TextView tvBaseContent;

  @NonNull
  public final TextView tvBaseOriginInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInfo;

  private DialogDrugReviewInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull XUIAlphaImageView ivClose, @NonNull TextView tvBaseContent,
      @NonNull TextView tvBaseOriginInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleInfo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBaseContent = tvBaseContent;
    this.tvBaseOriginInfo = tvBaseOriginInfo;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrugReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrugReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView; when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_drug_review_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrugReviewInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      XUIAlphaImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The first ID is iv_close while the rest are camel case such as tvBaseContent; lookups use
      // each R.id constant exactly as written in the layout.
      id = R.id.tvBaseContent;
      TextView tvBaseContent = rootView.findViewById(id);
      if (tvBaseContent == null) {
        break missingId;
      }

      id = R.id.tvBaseOriginInfo;
      TextView tvBaseOriginInfo = rootView.findViewById(id);
      if (tvBaseOriginInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleInfo;
      TextView tvTitleInfo = rootView.findViewById(id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null; the root must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new DialogDrugReviewInfoBinding((RelativeLayout) rootView, ivClose, tvBaseContent,
          tvBaseOriginInfo, tvTitle, tvTitleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
