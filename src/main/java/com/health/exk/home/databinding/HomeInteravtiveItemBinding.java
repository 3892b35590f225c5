/*
 * Binds the home_interavtive_item layout, a LinearLayout row with an image, a nested RecyclerView
 * and three text views. Both inflate overloads create the tree and pass it to bind. bind resolves
 * all five children once and throws NullPointerException naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeInteravtiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDocHeader;

  @NonNull
  public final RecyclerView pinglunRecyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private HomeInteravtiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDocHeader, @NonNull RecyclerView pinglunRecyclerView,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDocHeader = ivDocHeader;
    this.pinglunRecyclerView = pinglunRecyclerView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInteravtiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped. The three-argument form, given the list as parent and false, keeps them without
    // attaching the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInteravtiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_interavtive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInteravtiveItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_doc_header, pinglun_recycler_view, tv_content, tv_name, tv_time. id
    // tracks the current one, so the message after the block names the first absent view.
    missingId: {
      id = R.id.iv_doc_header;
      ImageView ivDocHeader = rootView.findViewById(id);
      if (ivDocHeader == null) {
        break missingId;
      }

      id = R.id.pinglun_recycler_view;
      RecyclerView pinglunRecyclerView = rootView.findViewById(id);
      if (pinglunRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new HomeInteravtiveItemBinding((LinearLayout) rootView, ivDocHeader,
          pinglunRecyclerView, tvContent, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
