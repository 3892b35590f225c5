/*
 * Binds the home_menu_item_layout views to typed fields: inflate loads the layout and defers to
 * bind, which looks up three child views by id below a RelativeLayout root and builds the holder
 * only when all are found. The first id that cannot be found is turned into its resource name and
 * reported in a NullPointerException.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, not a separate child, so itemLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RoundedImageView picImageView;

  @NonNull
  public final TextView showBadgeTextView;

  private HomeMenuItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView nameTextView,
      @NonNull RoundedImageView picImageView, @NonNull TextView showBadgeTextView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.nameTextView = nameTextView;
    this.picImageView = picImageView;
    this.showBadgeTextView = showBadgeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_menu_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; addView is called only after
      // inflation with attachToRoot false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException before any lookup
      // runs.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.name_text_view;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pic_image_view;
      RoundedImageView picImageView = rootView.findViewById(id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.show_badge_text_view;
      TextView showBadgeTextView = rootView.findViewById(id);
      if (showBadgeTextView == null) {
        break missingId;
      }

      return new HomeMenuItemLayoutBinding((RelativeLayout) rootView, itemLayout, nameTextView,
          picImageView, showBadgeTextView);
    }
    // Example: if pic_image_view is absent, id still holds R.id.pic_image_view at the break, so
    // the message names that id and show_badge_text_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
