/*
 * Binds the three required views of home_activity_consultancy_v2, a bottom RecyclerView, a title
 * bar and a ViewPager2, to final fields. The inflate overloads create the tree and hand its root
 * to bind. bind looks up each id once and either builds an instance holding all three or throws
 * naming the first id it could not find.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;

public final class HomeActivityConsultancyV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * recBottom and vpContent are stored without adapters, and this class connects neither one to
   * the other.
   */
  @NonNull
  public final RecyclerView recBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Reached only from bind after every lookup succeeded, so every field is non-null.
   */
  private HomeActivityConsultancyV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recBottom, @NonNull TitleBar titleBar, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.recBottom = recBottom;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityConsultancyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityConsultancyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual add below runs just when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_consultancy_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityConsultancyV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rec_bottom;
      RecyclerView recBottom = (RecyclerView) rootView.findViewById(id);
      if (recBottom == null) {
        break missingId;
      }

      // Uses the same R.id.titleBar as the consul-info v2 binding. Ids are shared across layouts,
      // so both can reuse it while each binding casts to its own field type.
      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = (ViewPager2) rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HomeActivityConsultancyV2Binding((LinearLayout) rootView, recBottom, titleBar,
          vpContent);
    }
    // id still holds the failed lookup, so the message names the first of rec_bottom, titleBar and
    // vp_content that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
