/*
 * Binds a dialog layout with a rating bar, a tag flow layout from a flow-layout library, a text
 * input, a confirm button, a close icon and two text views. The inflate methods create the tree
 * and pass it to bind. Bind validates every id before building the immutable holder. A missing
 * view aborts binding with an exception naming its resource, so callers never receive a partly
 * filled instance.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Each public field is final and non-null once constructed, so callers can attach listeners or
 * read the rating and text without null checks.
 */
public final class NimGradeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvChengdu;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private constructor; bind is the only caller and passes views it has already checked.
   */
  private NimGradeDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etSuggestion, @NonNull ImageView ivClose, @NonNull RatingBar ratingBar,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvChengdu,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etSuggestion = etSuggestion;
    this.ivClose = ivClose;
    this.ratingBar = ratingBar;
    this.tagFlowLayout = tagFlowLayout;
    this.tvChengdu = tvChengdu;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimGradeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the returned root is detached, and the caller must add it to a
   * dialog or container itself.
   */
  @NonNull
  public static NimGradeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_grade_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in declaration order. Each null result jumps past the return with id holding
   * the id that failed, which the code after the block turns into the error.
   */
  @NonNull
  public static NimGradeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_suggestion;
      EditText etSuggestion = rootView.findViewById(id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // A view at this id that is not a TagFlowLayout still makes the assignment fail with
      // ClassCastException, not with the missing-view message.
      id = R.id.tag_flowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_chengdu;
      TextView tvChengdu = rootView.findViewById(id);
      if (tvChengdu == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups, so a wrong root type is detected
      // only once every child has been found.
      return new NimGradeDialogLayoutBinding((LinearLayout) rootView, btnOk, etSuggestion, ivClose,
          ratingBar, tagFlowLayout, tvChengdu, tvDialogTitle);
    }
    // Example: without ratingBar in the layout, id equals R.id.ratingBar, and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
