/*
 * Wraps the item_hospital_work_tile layout, whose XUIAlphaLinearLayout root holds a RecyclerView
 * and a title TextView, and exposes both as fields. The inflate overloads create the tree and then
 * call bind, which looks up rec_content and then tv_title. bind returns the binding only if both
 * are found; otherwise it throws a NullPointerException naming the first absent ID.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

import net.cyvofen.familydoctor.R;

public final class ItemHospitalWorkTileBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final TextView tvTitle;

  private ItemHospitalWorkTileBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull RecyclerView recContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recContent = recContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalWorkTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalWorkTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to derive layout params here; the view is added to it below just
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hospital_work_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalWorkTileBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view ID that was not found.
    int id;
    missingId: {
      id = R.id.rec_content;
      // Only the RecyclerView's presence is checked. It is returned as found, with nothing set on
      // it.
      RecyclerView recContent = rootView.findViewById(id);
      if (recContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to XUIAlphaLinearLayout throws ClassCastException if the bound view is of a
      // different class.
      return new ItemHospitalWorkTileBinding((XUIAlphaLinearLayout) rootView, recContent, tvTitle);
    }
    // id is the failing ID, for example R.id.tv_title when rec_content exists but the title does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
