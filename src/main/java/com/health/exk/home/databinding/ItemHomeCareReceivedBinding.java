/*
 * Keeps typed references to the 16 looked-up views of the item_home_care_received layout plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * checks each required id in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. The root is stored twice, as the private root and as clRoot,
 * so both refer to one object. Three text views are typed as XUIAlphaTextView from the XUI
 * library, so callers use that class without casting.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class ItemHomeCareReceivedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object for clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointTime;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final TextView serviceAddress;

  @NonNull
  public final TextView serviceProgress;

  @NonNull
  public final TextView tvAppointTime;

  /**
   * Typed XUIAlphaTextView, so bind requires that class, or a subclass, under id tvLeft; the same
   * holds for tvMid and tvRight.
   */
  @NonNull
  public final XUIAlphaTextView tvLeft;

  @NonNull
  public final XUIAlphaTextView tvMid;

  @NonNull
  public final XUIAlphaTextView tvRight;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final LinearLayout v1;

  @NonNull
  public final TextView visitor;

  /**
   * Private; bind is the only caller, and it reaches this only after every lookup found a view.
   */
  private ItemHomeCareReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointTime, @NonNull CardView cardView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivServiceImage,
      @NonNull TextView serviceAddress, @NonNull TextView serviceProgress,
      @NonNull TextView tvAppointTime, @NonNull XUIAlphaTextView tvLeft,
      @NonNull XUIAlphaTextView tvMid, @NonNull XUIAlphaTextView tvRight,
      @NonNull TextView tvServiceAddress, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceProgress, @NonNull TextView tvTime,
      @NonNull TextView tvVisitor, @NonNull LinearLayout v1, @NonNull TextView visitor) {
    this.rootView = rootView;
    this.appointTime = appointTime;
    this.cardView = cardView;
    this.clRoot = clRoot;
    this.ivServiceImage = ivServiceImage;
    this.serviceAddress = serviceAddress;
    this.serviceProgress = serviceProgress;
    this.tvAppointTime = tvAppointTime;
    this.tvLeft = tvLeft;
    this.tvMid = tvMid;
    this.tvRight = tvRight;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceName = tvServiceName;
    this.tvServiceProgress = tvServiceProgress;
    this.tvTime = tvTime;
    this.tvVisitor = tvVisitor;
    this.v1 = v1;
    this.visitor = visitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCareReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCareReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so LayoutInflater returns this root rather than the parent, which only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_home_care_received, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCareReceivedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any break jumps to the error path with id holding the id whose lookup returned null.
    missingId: {
      id = R.id.appointTime;
      TextView appointTime = rootView.findViewById(id);
      if (appointTime == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // clRoot is not looked up: it is the root, cast after appointTime and cardView are found, so
      // a wrong root type throws ClassCastException only once those two exist.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivServiceImage;
      ImageView ivServiceImage = rootView.findViewById(id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.serviceAddress;
      TextView serviceAddress = rootView.findViewById(id);
      if (serviceAddress == null) {
        break missingId;
      }

      id = R.id.serviceProgress;
      TextView serviceProgress = rootView.findViewById(id);
      if (serviceProgress == null) {
        break missingId;
      }

      id = R.id.tvAppointTime;
      TextView tvAppointTime = rootView.findViewById(id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      // A plain TextView under this id throws ClassCastException at this assignment rather than
      // being reported as missing.
      XUIAlphaTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMid;
      XUIAlphaTextView tvMid = rootView.findViewById(id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tvRight;
      XUIAlphaTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvServiceAddress;
      TextView tvServiceAddress = rootView.findViewById(id);
      if (tvServiceAddress == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceProgress;
      TextView tvServiceProgress = rootView.findViewById(id);
      if (tvServiceProgress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = rootView.findViewById(id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.v1;
      LinearLayout v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.visitor;
      TextView visitor = rootView.findViewById(id);
      if (visitor == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded; this cast already succeeded for clRoot, so it
      // cannot fail.
      return new ItemHomeCareReceivedBinding((ConstraintLayout) rootView, appointTime, cardView,
          clRoot, ivServiceImage, serviceAddress, serviceProgress, tvAppointTime, tvLeft, tvMid,
          tvRight, tvServiceAddress, tvServiceName, tvServiceProgress, tvTime, tvVisitor, v1,
          visitor);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named; others may still be absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
