/*
 * Binds the nim_msg_item_patient_say layout to typed fields, taking the same inflate-then-bind
 * path as the other bindings here. bind resolves nine required views, among them a RecyclerView
 * and the llContentParent and tvPatientInfo views. Unlike the grade and pay bindings it asks for
 * no portrait views, so this layout need not contain them. The first ID not found aborts binding
 * with a NullPointerException carrying that ID's resource name.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;

public final class NimMsgItemPatientSayBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContentParent;

  @NonNull
  public final LinearLayout messageItemBody;

  @NonNull
  public final AppCompatCheckBox messageItemMultiCheckBox;

  @NonNull
  public final ImageView messageItemNameIcon;

  @NonNull
  public final LinearLayout messageItemNameLayout;

  @NonNull
  public final TextView messageItemNickname;

  @NonNull
  public final TextView messageItemTime;

  /**
   * Only the RecyclerView instance is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recFollowUpPic;

  @NonNull
  public final TextView tvPatientInfo;

  private NimMsgItemPatientSayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContentParent, @NonNull LinearLayout messageItemBody,
      @NonNull AppCompatCheckBox messageItemMultiCheckBox, @NonNull ImageView messageItemNameIcon,
      @NonNull LinearLayout messageItemNameLayout, @NonNull TextView messageItemNickname,
      @NonNull TextView messageItemTime, @NonNull RecyclerView recFollowUpPic,
      @NonNull TextView tvPatientInfo) {
    this.rootView = rootView;
    this.llContentParent = llContentParent;
    this.messageItemBody = messageItemBody;
    this.messageItemMultiCheckBox = messageItemMultiCheckBox;
    this.messageItemNameIcon = messageItemNameIcon;
    this.messageItemNameLayout = messageItemNameLayout;
    this.messageItemNickname = messageItemNickname;
    this.messageItemTime = messageItemTime;
    this.recFollowUpPic = recFollowUpPic;
    this.tvPatientInfo = tvPatientInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMsgItemPatientSayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgItemPatientSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent without attaching still makes the returned view the layout root, so
    // bind gets the RelativeLayout rather than the container.
    View root = inflater.inflate(R.layout.nim_msg_item_patient_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMsgItemPatientSayBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // IDs are tried in a fixed order, so when several are absent the one checked first,
    // llContentParent before the others, is the one reported.
    missingId: {
      id = R.id.llContentParent;
      LinearLayout llContentParent = rootView.findViewById(id);
      if (llContentParent == null) {
        break missingId;
      }

      id = R.id.message_item_body;
      LinearLayout messageItemBody = rootView.findViewById(id);
      if (messageItemBody == null) {
        break missingId;
      }

      id = R.id.message_item_multi_check_box;
      AppCompatCheckBox messageItemMultiCheckBox = rootView.findViewById(id);
      if (messageItemMultiCheckBox == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon;
      ImageView messageItemNameIcon = rootView.findViewById(id);
      if (messageItemNameIcon == null) {
        break missingId;
      }

      id = R.id.message_item_name_layout;
      LinearLayout messageItemNameLayout = rootView.findViewById(id);
      if (messageItemNameLayout == null) {
        break missingId;
      }

      id = R.id.message_item_nickname;
      TextView messageItemNickname = rootView.findViewById(id);
      if (messageItemNickname == null) {
        break missingId;
      }

      id = R.id.message_item_time;
      TextView messageItemTime = rootView.findViewById(id);
      if (messageItemTime == null) {
        break missingId;
      }

      id = R.id.recFollowUpPic;
      RecyclerView recFollowUpPic = rootView.findViewById(id);
      if (recFollowUpPic == null) {
        break missingId;
      }

      id = R.id.tvPatientInfo;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views; the cast fails with
      // ClassCastException if the bound root is not a RelativeLayout.
      return new NimMsgItemPatientSayBinding((RelativeLayout) rootView, llContentParent,
          messageItemBody, messageItemMultiCheckBox, messageItemNameIcon, messageItemNameLayout,
          messageItemNickname, messageItemTime, recFollowUpPic, tvPatientInfo);
    }
    // getResourceName turns the failed ID into its full resource name, for instance one ending in
    // id/recFollowUpPic when that RecyclerView is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
