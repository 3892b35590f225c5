/*
 * Binds the views of the home_consult_item_layout layout, whose root is a RelativeLayout, to ten
 * typed public fields. inflate builds the root and passes it to bind, which checks each required
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Because every field is final and filled only by bind, a returned binding never holds a null
 * view.
 */
package com.health.exk.home.databinding;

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

import com.health.commonlibrary.widget.TextViewBorder;
import com.health.exk.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeConsultItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextViewBorder tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeApp;

  /**
   * Reached only from bind, after each of the ten views has been found, so every argument here is
   * non-null.
   */
  private HomeConsultItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRedDot, @NonNull ImageView ivType, @NonNull LinearLayout ll,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvAge, @NonNull TextView tvGender,
      @NonNull TextView tvName, @NonNull TextViewBorder tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeApp) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.ivType = ivType;
    this.ll = ll;
    this.rivHeader = rivHeader;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeApp = tvTimeApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeConsultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeConsultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params during inflation; any attaching is done
    // separately below, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.home_consult_item_layout, parent, false);
    // parent may be null only when this flag is false; otherwise the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeConsultItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants, and it returns the first match when an
    // id appears more than once. The id variable is updated before each search, so after a break
    // it still holds the id that failed.
    missingId: {
      id = R.id.iv_red_dot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // The lookup is generic, so if the view with id tv_status is not a TextViewBorder, the
      // assignment throws ClassCastException rather than taking the missing-view path.
      TextViewBorder tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_app;
      TextView tvTimeApp = rootView.findViewById(id);
      if (tvTimeApp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Any other root type fails
      // here, even though all ten lookups found their views.
      return new HomeConsultItemLayoutBinding((RelativeLayout) rootView, ivRedDot, ivType, ll,
          rivHeader, tvAge, tvGender, tvName, tvStatus, tvTime, tvTimeApp);
    }
    // For example, if tv_time_app were missing, the first nine lookups would pass and the message
    // would end with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
