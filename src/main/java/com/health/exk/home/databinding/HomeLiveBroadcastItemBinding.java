/*
 * Holds typed references to the eight children of the live-broadcast list item under a
 * linear-layout root: a button, two image views, a nested linear layout and four text views. Each
 * inflate method passes its inflated root to bind, which also accepts a root inflated elsewhere.
 * bind looks the views up in a fixed order. It returns a binding only when all are present, and
 * otherwise throws a NullPointerException carrying the resource name of the first missing ID.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * Binding class for layout {@code home_live_broadcast_item}.
 */
public final class HomeLiveBroadcastItemBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after a cast to LinearLayout, so any other root class makes
   * bind throw a ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button btnSend;

  /**
   * Typed as TextView, so the view found under btn_send2 only has to be a TextView or one of its
   * subclasses.
   */
  public final TextView btnSend2;

  public final ImageView ivImg;

  public final ImageView ivType;

  public final LinearLayout llTip;

  public final TextView tvTime;

  public final TextView tvTip;

  public final TextView tvTit;

  private HomeLiveBroadcastItemBinding(LinearLayout rootView, Button btnSend, TextView btnSend2,
      ImageView ivImg, ImageView ivType, LinearLayout llTip, TextView tvTime, TextView tvTip,
      TextView tvTit) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSend2 = btnSend2;
    this.ivImg = ivImg;
    this.ivType = ivType;
    this.llTip = llTip;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTit = tvTit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeLiveBroadcastItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeLiveBroadcastItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is asked not to attach, so the parent only shapes the root's layout parameters.
    // addView then attaches the root when requested, which throws if parent is null.
    View root = inflater.inflate(R.layout.home_live_broadcast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeLiveBroadcastItemBinding bind(View rootView) {
    int id;
    // id always holds the ID being looked up. When a lookup returns null, the break leaves that ID
    // in place for the message built after the block.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_send2;
      TextView btnSend2 = rootView.findViewById(id);
      if (btnSend2 == null) {
        break missingId;
      }

      // The search is confined to this root's subtree, so iv_img and tv_tit resolve to this item's
      // own views even though other layouts use the same IDs.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = rootView.findViewById(id);
      if (tvTit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every public field of the new binding is
      // non-null.
      return new HomeLiveBroadcastItemBinding((LinearLayout) rootView, btnSend, btnSend2, ivImg,
          ivType, llTip, tvTime, tvTip, tvTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
