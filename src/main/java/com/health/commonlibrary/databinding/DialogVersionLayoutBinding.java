/*
 * Binds the version dialog layout to final public fields. The layout has a RelativeLayout root
 * with eleven named children, one of them a RoundCornerProgressBar from an external library. The
 * inflate overloads build the tree and pass it to bind, which resolves the children in field order
 * and constructs the binding only after the last one is found. The binding holds nothing but these
 * view references, all fixed at construction, and callers work with the fields directly.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.health.commonlibrary.R;

public final class DialogVersionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDownLoad;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as the library's RoundCornerProgressBar, not a platform ProgressBar, so the view with
   * the pb ID must be of that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundCornerProgressBar pb;

  @NonNull
  public final RelativeLayout rlV;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvVersion;

  private DialogVersionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDownLoad,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull LinearLayout llContent,
      @NonNull RoundCornerProgressBar pb, @NonNull RelativeLayout rlV, @NonNull TextView tvContent,
      @NonNull TextView tvFind, @NonNull TextView tvNew, @NonNull TextView tvPro,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnDownLoad = btnDownLoad;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.pb = pb;
    this.rlV = rlV;
    this.tvContent = tvContent;
    this.tvFind = tvFind;
    this.tvNew = tvNew;
    this.tvPro = tvPro;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach, so the parent's layout params still
    // shape the root even when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_version_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Eleven lookups run from btn_downLoad to tv_version, and the first one absent decides the
    // message. Supplying one missing ID can therefore reveal the next one on the following run.
    missingId: {
      id = R.id.btn_downLoad;
      Button btnDownLoad = rootView.findViewById(id);
      if (btnDownLoad == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.pb;
      // The generic findViewById result is cast to RoundCornerProgressBar at this assignment. A pb
      // view of another class therefore fails here with ClassCastException, not with the
      // missing-view message.
      RoundCornerProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl_v;
      RelativeLayout rlV = rootView.findViewById(id);
      if (rlV == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = rootView.findViewById(id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = rootView.findViewById(id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // the TextView type, so a swap would still compile and bind the wrong views.
      return new DialogVersionLayoutBinding((RelativeLayout) rootView, btnDownLoad, ivClose, ivTop,
          llContent, pb, rlV, tvContent, tvFind, tvNew, tvPro, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
