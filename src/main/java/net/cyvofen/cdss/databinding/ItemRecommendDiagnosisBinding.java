/*
 * Binds item_recommend_diagnosis, holding its LinearLayout root plus two ImageViews, a nested
 * RecyclerView and a TextView. Both inflate overloads end in bind, which resolves the four
 * children by ID before calling the private constructor. A missing child ends binding with a
 * NullPointerException that names it, so a partly filled instance is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.cdss.R;

public final class ItemRecommendDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final RecyclerView recSubItem;

  @NonNull
  public final TextView tvContent;

  private ItemRecommendDiagnosisBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRotate, @NonNull RecyclerView recSubItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRotate = ivRotate;
    this.recSubItem = recSubItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which bind needs; attaching,
    // if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.item_recommend_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivIcon, ivRotate, recSubItem, tvContent. id keeps the first missing one for the
    // message, e.g. "net.cyvofen.cdss:id/ivRotate".
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.recSubItem;
      // findViewById searches rootView itself and its whole subtree, so these views may sit at any
      // depth in the layout.
      RecyclerView recSubItem = rootView.findViewById(id);
      if (recSubItem == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemRecommendDiagnosisBinding((LinearLayout) rootView, ivIcon, ivRotate,
          recSubItem, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
