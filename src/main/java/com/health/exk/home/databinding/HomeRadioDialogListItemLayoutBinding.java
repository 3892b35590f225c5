/*
 * Wraps one row of a list in a dialog: a RelativeLayout row holding an ImageView and an EditText.
 * inflate produces the row and calls bind. bind takes the row root itself as itemLayout and looks
 * up only the two inner views. As a result, itemLayout and getRoot() refer to the same object.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeRadioDialogListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView radioImageView;

  @NonNull
  public final EditText servicePackageName;

  private HomeRadioDialogListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView radioImageView,
      @NonNull EditText servicePackageName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.radioImageView = radioImageView;
    this.servicePackageName = servicePackageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRadioDialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRadioDialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_radio_dialog_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRadioDialogListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup and no null check here: the root is used directly, so this step cannot break
      // out. A root that is not a RelativeLayout throws ClassCastException before either ID is
      // searched.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.radio_image_view;
      ImageView radioImageView = rootView.findViewById(id);
      if (radioImageView == null) {
        break missingId;
      }

      id = R.id.service_package_name;
      // Typed as EditText, so the view with this ID in the row layout must be an EditText or a
      // subclass.
      EditText servicePackageName = rootView.findViewById(id);
      if (servicePackageName == null) {
        break missingId;
      }

      return new HomeRadioDialogListItemLayoutBinding((RelativeLayout) rootView, itemLayout,
          radioImageView, servicePackageName);
    }
    // Each break follows an assignment to id, so id is always set here and names either
    // radio_image_view or service_package_name, whichever was checked first and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
