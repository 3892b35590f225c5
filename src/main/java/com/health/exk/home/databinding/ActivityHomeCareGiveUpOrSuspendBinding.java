/*
 * Holds typed references to the activity_home_care_give_up_or_suspend layout. Unlike a layout with
 * a LinearLayout root, this one has a RelativeLayout root, so both getRoot and the cast in bind
 * use that type. The inflate overloads create the layout and defer to bind, which finds the
 * EditText, the layouts and the text views by id, or throws naming the first one that is missing.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class ActivityHomeCareGiveUpOrSuspendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An EditText, the only editable view in this binding; text entered here is read by whoever
   * holds the binding.
   */
  @NonNull
  public final EditText etContent;

  /**
   * rlType is a RelativeLayout child, distinct from the private root, which has the same type.
   */
  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final XUIAlphaTextView tvCommit;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvTypeRedStar;

  /**
   * tvCommit and tvTypeValue are XUIAlphaTextView from the XUI library, while tvTextNum and
   * tvTypeRedStar are plain TextViews.
   */
  @NonNull
  public final XUIAlphaTextView tvTypeValue;

  private ActivityHomeCareGiveUpOrSuspendBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull RelativeLayout rlType, @NonNull TitleBar titleBar,
      @NonNull XUIAlphaTextView tvCommit, @NonNull TextView tvTextNum,
      @NonNull TextView tvTypeRedStar, @NonNull XUIAlphaTextView tvTypeValue) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rlType = rlType;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvTextNum = tvTextNum;
    this.tvTypeRedStar = tvTypeRedStar;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCareGiveUpOrSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCareGiveUpOrSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the value passed to bind is the layout root. Attaching happens after
    // inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_care_give_up_or_suspend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCareGiveUpOrSuspendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in declaration order and id is set before each one. If tvTextNum is missing,
    // etContent, rlType, titleBar and tvCommit are found, id is R.id.tvTextNum at the break, and
    // tvTypeRedStar and tvTypeValue are never searched.
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      XUIAlphaTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvTextNum;
      TextView tvTextNum = rootView.findViewById(id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tvTypeRedStar;
      TextView tvTypeRedStar = rootView.findViewById(id);
      if (tvTypeRedStar == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      XUIAlphaTextView tvTypeValue = rootView.findViewById(id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // The cast targets RelativeLayout, so binding a view whose root is any other class throws
      // ClassCastException even when every id exists.
      return new ActivityHomeCareGiveUpOrSuspendBinding((RelativeLayout) rootView, etContent, rlType,
          titleBar, tvCommit, tvTextNum, tvTypeRedStar, tvTypeValue);
    }
    // Only the first missing view in lookup order is named, so fixing it can reveal another
    // missing id on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
