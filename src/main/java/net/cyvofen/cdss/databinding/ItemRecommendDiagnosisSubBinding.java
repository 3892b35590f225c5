/*
 * Binds item_recommend_diagnosis_sub: a LinearLayout root with an ImageView, an
 * XUIAlphaRelativeLayout and two TextViews. inflate creates the tree, optionally adds it to a
 * parent, then calls bind; bind can also wrap a tree that is already inflated. All four children
 * must be found before the private constructor runs, so every field of an instance is set.
 */
package net.cyvofen.cdss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;

import net.cyvofen.cdss.R;

public final class ItemRecommendDiagnosisSubBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout so callers get the concrete type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final XUIAlphaRelativeLayout rlMore;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvSubTitle;

  private ItemRecommendDiagnosisSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRotate, @NonNull XUIAlphaRelativeLayout rlMore,
      @NonNull TextView tvSubContent, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivRotate = ivRotate;
    this.rlMore = rlMore;
    this.tvSubContent = tvSubContent;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendDiagnosisSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendDiagnosisSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params, but the view is not attached here, so the returned value is
    // the new root and not parent.
    View root = inflater.inflate(R.layout.item_recommend_diagnosis_sub, parent, false);
    // Attaching with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDiagnosisSubBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view breaks out with id still set to it, so the message names that view,
    // e.g. "net.cyvofen.cdss:id/rlMore".
    missingId: {
      id = R.id.ivRotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.rlMore;
      // findViewById is generic, so the assignment casts to the XUI type; a view with this ID of
      // another class fails here with ClassCastException.
      XUIAlphaRelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tvSubContent;
      TextView tvSubContent = rootView.findViewById(id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemRecommendDiagnosisSubBinding((LinearLayout) rootView, ivRotate, rlMore,
          tvSubContent, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
