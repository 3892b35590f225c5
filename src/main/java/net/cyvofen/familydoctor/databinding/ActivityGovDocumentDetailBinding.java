/*
 * Gives field access to the thirteen required views of R.layout.activity_gov_document_detail,
 * whose root must be a ConstraintLayout. The inflate overloads inflate the layout without
 * attaching it, add it to a parent when asked, and pass the root to bind. bind checks every ID in
 * a fixed order before building the instance, so a returned binding never holds a null view. If a
 * view is absent, bind throws NullPointerException naming the first absent ID.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

public final class ActivityGovDocumentDetailBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.cs_outpatient inside the root, so it is a separate field from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout csOutpatient;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recFile;

  /**
   * Typed as XUIAlphaRelativeLayout, so the view carrying rl_return must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final XUIAlphaRelativeLayout rlReturn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDocumentTime;

  @NonNull
  public final TextView tvDocumentTitle;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final XUIAlphaTextView tvReceive;

  @NonNull
  public final TextView tvReceiverKey;

  @NonNull
  public final XUIAlphaTextView tvReceiverValue;

  @NonNull
  public final TextView tvSender;

  /**
   * Private, so bind is the only caller and every argument has been checked for null first.
   */
  private ActivityGovDocumentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csOutpatient, @NonNull ImageView ivBg, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recFile, @NonNull XUIAlphaRelativeLayout rlReturn,
      @NonNull TextView tvContent, @NonNull TextView tvDocumentTime,
      @NonNull TextView tvDocumentTitle, @NonNull TextView tvFileTitle,
      @NonNull XUIAlphaTextView tvReceive, @NonNull TextView tvReceiverKey,
      @NonNull XUIAlphaTextView tvReceiverValue, @NonNull TextView tvSender) {
    this.rootView = rootView;
    this.csOutpatient = csOutpatient;
    this.ivBg = ivBg;
    this.llTitle = llTitle;
    this.recFile = recFile;
    this.rlReturn = rlReturn;
    this.tvContent = tvContent;
    this.tvDocumentTime = tvDocumentTime;
    this.tvDocumentTitle = tvDocumentTitle;
    this.tvFileTitle = tvFileTitle;
    this.tvReceive = tvReceive;
    this.tvReceiverKey = tvReceiverKey;
    this.tvReceiverValue = tvReceiverValue;
    this.tvSender = tvSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_gov_document_detail, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand; true with a null parent throws NullPointerException at
      // addView.
      parent.addView(root);
    }
    // bind runs after the view is attached, so a failed lookup leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGovDocumentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block past the return; reaching the code after it means
    // some view was missing.
    missingId: {
      id = R.id.cs_outpatient;
      // The generic findViewById result is cast to the declared type, so a wrong view type throws
      // ClassCastException here instead of yielding null.
      ConstraintLayout csOutpatient = rootView.findViewById(id);
      if (csOutpatient == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rec_file;
      RecyclerView recFile = rootView.findViewById(id);
      if (recFile == null) {
        break missingId;
      }

      id = R.id.rl_return;
      XUIAlphaRelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_document_time;
      TextView tvDocumentTime = rootView.findViewById(id);
      if (tvDocumentTime == null) {
        break missingId;
      }

      id = R.id.tv_document_title;
      TextView tvDocumentTitle = rootView.findViewById(id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      TextView tvFileTitle = rootView.findViewById(id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      XUIAlphaTextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_receiver_key;
      TextView tvReceiverKey = rootView.findViewById(id);
      if (tvReceiverKey == null) {
        break missingId;
      }

      id = R.id.tv_receiver_value;
      XUIAlphaTextView tvReceiverValue = rootView.findViewById(id);
      if (tvReceiverValue == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = rootView.findViewById(id);
      if (tvSender == null) {
        break missingId;
      }

      // The root cast runs last, after all thirteen lookups; a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new ActivityGovDocumentDetailBinding((ConstraintLayout) rootView, csOutpatient, ivBg,
          llTitle, recFile, rlReturn, tvContent, tvDocumentTime, tvDocumentTitle, tvFileTitle,
          tvReceive, tvReceiverKey, tvReceiverValue, tvSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported: with both iv_bg and tv_sender absent, the message
    // names iv_bg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
