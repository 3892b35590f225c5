/*
 * Gives typed access to the ten TextView children of the pf_diagnosis_item layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind finds each child by id in a fixed
 * sequence and stops at the first one that is absent, throwing with that id's resource name. A
 * successful bind yields an instance whose public final fields each point to one of those text
 * views, with the LinearLayout root kept privately and exposed through getRoot.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;

public final class PfDiagnosisItemBinding implements ViewBinding {
  /**
   * Set once from bind's argument after a cast to LinearLayout. If the layout root is any other
   * type, that cast throws ClassCastException even when all ten text views were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvJiuzhenTime;

  @NonNull
  public final TextView itemTvJiuzhenUserName;

  @NonNull
  public final TextView itemTvLookChufang;

  @NonNull
  public final TextView itemTvLookDetail;

  @NonNull
  public final TextView itemTvLookHuanzhe;

  @NonNull
  public final TextView itemTvPingGu;

  @NonNull
  public final TextView itemTvStatus;

  @NonNull
  public final TextView itemTvSuifangContent;

  @NonNull
  public final TextView itemTvSuifangTime;

  @NonNull
  public final TextView tvClose;

  /**
   * Private, so every instance comes through bind, which passes it only non-null views.
   */
  private PfDiagnosisItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvJiuzhenTime, @NonNull TextView itemTvJiuzhenUserName,
      @NonNull TextView itemTvLookChufang, @NonNull TextView itemTvLookDetail,
      @NonNull TextView itemTvLookHuanzhe, @NonNull TextView itemTvPingGu,
      @NonNull TextView itemTvStatus, @NonNull TextView itemTvSuifangContent,
      @NonNull TextView itemTvSuifangTime, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.itemTvJiuzhenTime = itemTvJiuzhenTime;
    this.itemTvJiuzhenUserName = itemTvJiuzhenUserName;
    this.itemTvLookChufang = itemTvLookChufang;
    this.itemTvLookDetail = itemTvLookDetail;
    this.itemTvLookHuanzhe = itemTvLookHuanzhe;
    this.itemTvPingGu = itemTvPingGu;
    this.itemTvStatus = itemTvStatus;
    this.itemTvSuifangContent = itemTvSuifangContent;
    this.itemTvSuifangTime = itemTvSuifangTime;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDiagnosisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root has no container-specific
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDiagnosisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because false is passed regardless of attachToParent. The
    // view is added manually afterwards, and that step throws NullPointerException if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.pf_diagnosis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDiagnosisItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ten lookups follow in this order, each one reassigning id first. For example, if
      // item_tv_status is the first id not in the tree, the block exits with id set to
      // R.id.item_tv_status and the later five are never searched.
      id = R.id.item_tv_jiuzhen_time;
      TextView itemTvJiuzhenTime = rootView.findViewById(id);
      if (itemTvJiuzhenTime == null) {
        break missingId;
      }

      id = R.id.item_tv_jiuzhen_user_name;
      TextView itemTvJiuzhenUserName = rootView.findViewById(id);
      if (itemTvJiuzhenUserName == null) {
        break missingId;
      }

      id = R.id.item_tv_look_chufang;
      TextView itemTvLookChufang = rootView.findViewById(id);
      if (itemTvLookChufang == null) {
        break missingId;
      }

      id = R.id.item_tv_look_detail;
      TextView itemTvLookDetail = rootView.findViewById(id);
      if (itemTvLookDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_look_huanzhe;
      TextView itemTvLookHuanzhe = rootView.findViewById(id);
      if (itemTvLookHuanzhe == null) {
        break missingId;
      }

      id = R.id.item_tv_ping_gu;
      TextView itemTvPingGu = rootView.findViewById(id);
      if (itemTvPingGu == null) {
        break missingId;
      }

      id = R.id.item_tv_status;
      TextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.item_tv_suifang_content;
      TextView itemTvSuifangContent = rootView.findViewById(id);
      if (itemTvSuifangContent == null) {
        break missingId;
      }

      id = R.id.item_tv_suifang_time;
      TextView itemTvSuifangTime = rootView.findViewById(id);
      if (itemTvSuifangTime == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // Only reached when none of the ten lookups returned null.
      return new PfDiagnosisItemBinding((LinearLayout) rootView, itemTvJiuzhenTime,
          itemTvJiuzhenUserName, itemTvLookChufang, itemTvLookDetail, itemTvLookHuanzhe,
          itemTvPingGu, itemTvStatus, itemTvSuifangContent, itemTvSuifangTime, tvClose);
    }
    // getResourceName maps the numeric id back to its package:type/entry form, so the thrown
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
