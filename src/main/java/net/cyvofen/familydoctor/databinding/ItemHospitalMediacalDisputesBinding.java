/*
 * Wraps the item_hospital_mediacal_disputes layout, whose LinearLayout root contains an image
 * view, a RelativeLayout, six TextViews and two XUIAlphaTextView widgets, and exposes each one as
 * a public final field. inflate builds the view tree and hands it to bind. bind checks the ten IDs
 * one at a time, in alphabetical order by ID, and then either constructs the binding or throws a
 * NullPointerException naming the first ID it could not find. getRoot returns the root so callers
 * can place it in a container.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

public final class ItemHospitalMediacalDisputesBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final XUIAlphaTextView tvHandle;

  @NonNull
  public final XUIAlphaTextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemHospitalMediacalDisputesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlControl, @NonNull TextView tvAdvice,
      @NonNull TextView tvClass, @NonNull XUIAlphaTextView tvHandle, @NonNull XUIAlphaTextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlControl = rlControl;
    this.tvAdvice = tvAdvice;
    this.tvClass = tvClass;
    this.tvHandle = tvHandle;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalMediacalDisputesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalMediacalDisputesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the right layout params. Attaching is
    // done by hand afterwards, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_hospital_mediacal_disputes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalMediacalDisputesBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findViewById searches rootView and all its descendants, so a child may sit at any depth. A
      // null result for any ID ends the checks at once.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = rootView.findViewById(id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      // findViewById's generic result is cast to the declared field type when it is assigned, so a
      // different widget type under tv_handle fails here with ClassCastException instead of
      // returning null.
      XUIAlphaTextView tvHandle = rootView.findViewById(id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      XUIAlphaTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is given a view of another
      // type, even when all ten children were found.
      return new ItemHospitalMediacalDisputesBinding((LinearLayout) rootView, ivIcon, rlControl,
          tvAdvice, tvClass, tvHandle, tvInfo, tvName, tvStatus, tvTime, tvTitle);
    }
    // Reached only through a break, with id holding the ID of the lookup that failed. For example,
    // a tree that has the first seven children but lacks tv_status reports tv_status, and tv_time
    // and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
