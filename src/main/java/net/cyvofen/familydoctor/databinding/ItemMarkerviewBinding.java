/*
 * Wraps the item_markerview layout, whose root is a ShadowLayout containing a title TextView and
 * two value TextViews, and exposes these as fields. bind does not search for the ShadowLayout; it
 * takes the root itself for that field. bind then looks up the three text views in order and
 * either returns the binding or throws a NullPointerException naming the first ID it did not find.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

import net.cyvofen.familydoctor.R;

public final class ItemMarkerviewBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself to this field.
   */
  @NonNull
  public final ShadowLayout shadowlayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXValue;

  @NonNull
  public final TextView tvYValue;

  private ItemMarkerviewBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout shadowlayout, @NonNull TextView tvTitle, @NonNull TextView tvXValue,
      @NonNull TextView tvYValue) {
    this.rootView = rootView;
    this.shadowlayout = shadowlayout;
    this.tvTitle = tvTitle;
    this.tvXValue = tvXValue;
    this.tvYValue = tvYValue;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_markerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view ID that was not found.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ShadowLayout throws
      // ClassCastException even before a missing child would be reported.
      ShadowLayout shadowlayout = (ShadowLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_x_value;
      TextView tvXValue = rootView.findViewById(id);
      if (tvXValue == null) {
        break missingId;
      }

      id = R.id.tv_y_value;
      TextView tvYValue = rootView.findViewById(id);
      if (tvYValue == null) {
        break missingId;
      }

      // rootView and shadowlayout are passed the same instance, so getRoot() and shadowlayout are
      // interchangeable.
      return new ItemMarkerviewBinding((ShadowLayout) rootView, shadowlayout, tvTitle, tvXValue,
          tvYValue);
    }
    // For example, if tv_title is found but tv_x_value is not, id holds R.id.tv_x_value, and
    // tv_y_value is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
