/*
 * Binds the home_diagnosis_item layout: a LinearLayout root with fourteen required children. Nine
 * of the children are plain TextViews, four are XUIAlphaTextViews and one is an ImageView. inflate
 * builds the tree and bind checks each id in a fixed order, returning a binding only when all
 * fourteen are present. Otherwise it throws a NullPointerException that names the first id it did
 * not find.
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
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class HomeDiagnosisItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvJiuzhenTime;

  @NonNull
  public final TextView itemTvJiuzhenUserName;

  @NonNull
  public final XUIAlphaTextView itemTvLookChufang;

  @NonNull
  public final XUIAlphaTextView itemTvLookDetail;

  @NonNull
  public final XUIAlphaTextView itemTvLookHuanzhe;

  @NonNull
  public final XUIAlphaTextView itemTvPingGu;

  @NonNull
  public final TextView itemTvStatus;

  @NonNull
  public final TextView itemTvSuifangContent;

  @NonNull
  public final TextView itemTvSuifangContentKey;

  @NonNull
  public final TextView itemTvSuifangTime;

  @NonNull
  public final TextView itemTvSuifangTimeKey;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final XUIAlphaTextView tvClose;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this constructor, after every argument has been checked for null, so each
   * public field is non-null for the object's whole life.
   */
  private HomeDiagnosisItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvJiuzhenTime, @NonNull TextView itemTvJiuzhenUserName,
      @NonNull XUIAlphaTextView itemTvLookChufang, @NonNull XUIAlphaTextView itemTvLookDetail,
      @NonNull XUIAlphaTextView itemTvLookHuanzhe, @NonNull XUIAlphaTextView itemTvPingGu,
      @NonNull TextView itemTvStatus, @NonNull TextView itemTvSuifangContent,
      @NonNull TextView itemTvSuifangContentKey, @NonNull TextView itemTvSuifangTime,
      @NonNull TextView itemTvSuifangTimeKey, @NonNull ImageView ivHeader,
      @NonNull XUIAlphaTextView tvClose, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.itemTvJiuzhenTime = itemTvJiuzhenTime;
    this.itemTvJiuzhenUserName = itemTvJiuzhenUserName;
    this.itemTvLookChufang = itemTvLookChufang;
    this.itemTvLookDetail = itemTvLookDetail;
    this.itemTvLookHuanzhe = itemTvLookHuanzhe;
    this.itemTvPingGu = itemTvPingGu;
    this.itemTvStatus = itemTvStatus;
    this.itemTvSuifangContent = itemTvSuifangContent;
    this.itemTvSuifangContentKey = itemTvSuifangContentKey;
    this.itemTvSuifangTime = itemTvSuifangTime;
    this.itemTvSuifangTimeKey = itemTvSuifangTimeKey;
    this.ivHeader = ivHeader;
    this.tvClose = tvClose;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, so getRoot() is the same view the caller
    // handed in or that inflate created.
    return rootView;
  }

  @NonNull
  public static HomeDiagnosisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root has no layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDiagnosisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root and not parent;
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.home_diagnosis_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers that attach must pass a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDiagnosisItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // for example, if tv_close and tv_header are both missing, the message names only tv_close.
    missingId: {
      // findViewById searches rootView and its descendants; the assignment checks the found view
      // against the declared type, so a view of another class under this id throws
      // ClassCastException.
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
      // This lookup and the next three expect XUIAlphaTextView, so a plain TextView with one of
      // these ids fails the type check even though it is present.
      XUIAlphaTextView itemTvLookChufang = rootView.findViewById(id);
      if (itemTvLookChufang == null) {
        break missingId;
      }

      id = R.id.item_tv_look_detail;
      XUIAlphaTextView itemTvLookDetail = rootView.findViewById(id);
      if (itemTvLookDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_look_huanzhe;
      XUIAlphaTextView itemTvLookHuanzhe = rootView.findViewById(id);
      if (itemTvLookHuanzhe == null) {
        break missingId;
      }

      id = R.id.item_tv_ping_gu;
      XUIAlphaTextView itemTvPingGu = rootView.findViewById(id);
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

      id = R.id.item_tv_suifang_content_key;
      TextView itemTvSuifangContentKey = rootView.findViewById(id);
      if (itemTvSuifangContentKey == null) {
        break missingId;
      }

      id = R.id.item_tv_suifang_time;
      TextView itemTvSuifangTime = rootView.findViewById(id);
      if (itemTvSuifangTime == null) {
        break missingId;
      }

      id = R.id.item_tv_suifang_time_key;
      TextView itemTvSuifangTimeKey = rootView.findViewById(id);
      if (itemTvSuifangTimeKey == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // The only ImageView in this layout; any other view type under iv_header fails the type
      // check here.
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_close;
      XUIAlphaTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The last check; passing it means all fourteen views were found and the binding can be
      // built.
      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException even when all children exist.
      return new HomeDiagnosisItemBinding((LinearLayout) rootView, itemTvJiuzhenTime,
          itemTvJiuzhenUserName, itemTvLookChufang, itemTvLookDetail, itemTvLookHuanzhe,
          itemTvPingGu, itemTvStatus, itemTvSuifangContent, itemTvSuifangContentKey,
          itemTvSuifangTime, itemTvSuifangTimeKey, ivHeader, tvClose, tvHeader);
    }
    // Reached only by a break, and getResourceName gives the readable name of the single failing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
