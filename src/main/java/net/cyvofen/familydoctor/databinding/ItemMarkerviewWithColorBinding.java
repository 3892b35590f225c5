/*
 * Wraps the item_markerview_with_color layout, a ShadowLayout root holding three TextViews and an
 * ImageView, and exposes them as fields. inflate creates the tree and calls bind. bind reuses the
 * root itself as the shadowlayout field, then looks up tv_title, tv_x_value, tv_y_value and
 * v_circle in that order. It either returns the binding or throws a NullPointerException naming
 * the first ID that was not found.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

import net.cyvofen.familydoctor.R;

public final class ItemMarkerviewWithColorBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout shadowlayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXValue;

  @NonNull
  public final TextView tvYValue;

  /**
   * Unlike its v_ prefix suggests, this child is checked and typed as an ImageView, so the XML
   * widget under v_circle must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView vCircle;

  private ItemMarkerviewWithColorBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout shadowlayout, @NonNull TextView tvTitle, @NonNull TextView tvXValue,
      @NonNull TextView tvYValue, @NonNull ImageView vCircle) {
    this.rootView = rootView;
    this.shadowlayout = shadowlayout;
    this.tvTitle = tvTitle;
    this.tvXValue = tvXValue;
    this.tvYValue = tvYValue;
    this.vCircle = vCircle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerviewWithColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerviewWithColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_markerview_with_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerviewWithColorBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view ID that was not found.
    int id;
    missingId: {
      // No lookup is made for this field. The root itself is cast, so a non-ShadowLayout root
      // fails with ClassCastException before any child is checked.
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

      // v_circle is checked last, so a layout missing both tv_y_value and v_circle reports only
      // tv_y_value.
      id = R.id.v_circle;
      ImageView vCircle = rootView.findViewById(id);
      if (vCircle == null) {
        break missingId;
      }

      return new ItemMarkerviewWithColorBinding((ShadowLayout) rootView, shadowlayout, tvTitle,
          tvXValue, tvYValue, vCircle);
    }
    // id always holds the ID of the lookup that broke out; for example R.id.v_circle when the
    // three text views are present but the image view is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
