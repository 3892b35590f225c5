/*
 * Holds typed references to the six views of the date_detail_popup layout under a LinearLayout
 * root: a close icon, two RecycleViewForScroll lists, and three TextViews. The inflate methods
 * build the tree and pass it to bind, which may also be called on an existing tree. bind looks up
 * each id once and throws if any is missing, so every field of a returned binding is non-null.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;
import com.health.commonlibrary.widget.RecycleViewForScroll;

public final class DateDetailPopupBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecycleViewForScroll rcyAm;

  @NonNull
  public final RecycleViewForScroll rcyPm;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvAm;

  @NonNull
  public final TextView tvPm;

  private DateDetailPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecycleViewForScroll rcyAm, @NonNull RecycleViewForScroll rcyPm,
      @NonNull TextView textview, @NonNull TextView tvAm, @NonNull TextView tvPm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcyAm = rcyAm;
    this.rcyPm = rcyPm;
    this.textview = textview;
    this.tvAm = tvAm;
    this.tvPm = tvPm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.date_detail_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDetailPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Order of lookups is iv_close, rcy_am, rcy_pm, textview, tv_am, tv_pm; e.g. if tv_am is
    // missing, the four earlier views are found, id holds R.id.tv_am, and tv_pm is skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcy_am;
      RecycleViewForScroll rcyAm = rootView.findViewById(id);
      if (rcyAm == null) {
        break missingId;
      }

      id = R.id.rcy_pm;
      RecycleViewForScroll rcyPm = rootView.findViewById(id);
      if (rcyPm == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_am;
      TextView tvAm = rootView.findViewById(id);
      if (tvAm == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView tvPm = rootView.findViewById(id);
      if (tvPm == null) {
        break missingId;
      }

      // The root has to be a LinearLayout or this cast throws ClassCastException.
      return new DateDetailPopupBinding((LinearLayout) rootView, ivClose, rcyAm, rcyPm, textview,
          tvAm, tvPm);
    }
    // Builds the message from the name of the id that was left in id when the block was broken out
    // of.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
