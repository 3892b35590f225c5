/*
 * Binds item_consumables_usage, a LinearLayout with an ImageView and three text views named for a
 * usage's info, name and number. inflate builds the tree and passes its root to bind, which looks
 * up ivImage, tvUsageInfo, tvUsageName and tvUsageNum in that order and stores them in final
 * fields. Any one of them missing aborts binding with a NullPointerException that names the first
 * absent ID.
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

public final class ItemConsumablesUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvUsageInfo;

  @NonNull
  public final TextView tvUsageName;

  @NonNull
  public final TextView tvUsageNum;

  private ItemConsumablesUsageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvUsageInfo, @NonNull TextView tvUsageName, @NonNull TextView tvUsageNum) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvUsageInfo = tvUsageInfo;
    this.tvUsageName = tvUsageName;
    this.tvUsageNum = tvUsageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumablesUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not fitted to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumablesUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_consumables_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumablesUsageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. If tvUsageName is missing, id holds that ID when the
    // break jumps to the exception, and tvUsageNum is never searched.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvUsageInfo;
      TextView tvUsageInfo = (TextView) rootView.findViewById(id);
      if (tvUsageInfo == null) {
        break missingId;
      }

      id = R.id.tvUsageName;
      TextView tvUsageName = (TextView) rootView.findViewById(id);
      if (tvUsageName == null) {
        break missingId;
      }

      id = R.id.tvUsageNum;
      TextView tvUsageNum = (TextView) rootView.findViewById(id);
      if (tvUsageNum == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another top element throws
      // ClassCastException here.
      return new ItemConsumablesUsageBinding((LinearLayout) rootView, ivImage, tvUsageInfo,
          tvUsageName, tvUsageNum);
    }
    // Converts the failing numeric ID to its resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
