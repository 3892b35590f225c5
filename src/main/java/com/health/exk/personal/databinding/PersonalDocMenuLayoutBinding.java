/*
 * Binds the personal_doc_menu_layout layout and exposes eight TextViews in pairs, each with a
 * plain form and a No form, such as tvCf and tvCfNo. inflate builds the view tree and bind
 * resolves the eight ids one after another. A caller therefore receives either a fully populated
 * holder or a NullPointerException naming the first id that was not found. The fields are final,
 * so they never change after construction.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalDocMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCf;

  @NonNull
  public final TextView tvCfNo;

  @NonNull
  public final TextView tvFz;

  @NonNull
  public final TextView tvFzNo;

  @NonNull
  public final TextView tvWz;

  @NonNull
  public final TextView tvWzNo;

  @NonNull
  public final TextView tvZx;

  @NonNull
  public final TextView tvZxNo;

  /**
   * Takes the root plus the eight TextViews in the same order bind finds them. Swapping two
   * arguments of the same type would still compile but would bind each field to the wrong view.
   */
  private PersonalDocMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCf,
      @NonNull TextView tvCfNo, @NonNull TextView tvFz, @NonNull TextView tvFzNo,
      @NonNull TextView tvWz, @NonNull TextView tvWzNo, @NonNull TextView tvZx,
      @NonNull TextView tvZxNo) {
    this.rootView = rootView;
    this.tvCf = tvCf;
    this.tvCfNo = tvCfNo;
    this.tvFz = tvFz;
    this.tvFzNo = tvFzNo;
    this.tvWz = tvWz;
    this.tvWzNo = tvWzNo;
    this.tvZx = tvZx;
    this.tvZxNo = tvZxNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDocMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDocMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and is not attached, so bind receives the
    // layout's own root; attaching is done separately.
    View root = inflater.inflate(R.layout.personal_doc_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDocMenuLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // findViewById searches the root and its descendants depth first and returns the first match,
    // so if an id appears twice only the first occurrence is bound.
    missingId: {
      id = R.id.tv_cf;
      TextView tvCf = rootView.findViewById(id);
      if (tvCf == null) {
        break missingId;
      }

      id = R.id.tv_cf_no;
      TextView tvCfNo = rootView.findViewById(id);
      if (tvCfNo == null) {
        break missingId;
      }

      id = R.id.tv_fz;
      TextView tvFz = rootView.findViewById(id);
      if (tvFz == null) {
        break missingId;
      }

      id = R.id.tv_fz_no;
      TextView tvFzNo = rootView.findViewById(id);
      if (tvFzNo == null) {
        break missingId;
      }

      id = R.id.tv_wz;
      TextView tvWz = rootView.findViewById(id);
      if (tvWz == null) {
        break missingId;
      }

      id = R.id.tv_wz_no;
      TextView tvWzNo = rootView.findViewById(id);
      if (tvWzNo == null) {
        break missingId;
      }

      id = R.id.tv_zx;
      TextView tvZx = rootView.findViewById(id);
      if (tvZx == null) {
        break missingId;
      }

      id = R.id.tv_zx_no;
      TextView tvZxNo = rootView.findViewById(id);
      if (tvZxNo == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type is detected only after all eight
      // lookups pass.
      return new PersonalDocMenuLayoutBinding((LinearLayout) rootView, tvCf, tvCfNo, tvFz, tvFzNo,
          tvWz, tvWzNo, tvZx, tvZxNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
