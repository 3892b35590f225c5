/*
 * Binds the six views of the home_aty_health_edu_info layout, including a WebView, to final fields
 * of one object. inflate builds the layout and delegates to bind. bind finds each view by id under
 * the root and stops at the first absent one with a NullPointerException naming it. Otherwise it
 * calls the private constructor with the root cast to LinearLayout.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeAtyHealthEduInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final TextView tvArticleName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTime;

  /**
   * Found by R.id.webView, the same id name the notice-info binding uses. Each binding searches
   * only inside its own root, so the shared name does not clash.
   */
  @NonNull
  public final WebView webView;

  private HomeAtyHealthEduInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull ImageView ivShoucang, @NonNull TextView tvArticleName, @NonNull TextView tvRead,
      @NonNull TextView tvTime, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivShoucang = ivShoucang;
    this.tvArticleName = tvArticleName;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyHealthEduInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyHealthEduInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attaching is left to the next step, so bind gets the
    // layout's own root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_aty_health_edu_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyHealthEduInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that view's id. The lines after the
    // block turn that id into a resource name for the error message.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.iv_shoucang;
      ImageView ivShoucang = (ImageView) rootView.findViewById(id);
      if (ivShoucang == null) {
        break missingId;
      }

      id = R.id.tv_articleName;
      TextView tvArticleName = (TextView) rootView.findViewById(id);
      if (tvArticleName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = (TextView) rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException if the
      // layout's outer element is not a LinearLayout.
      return new HomeAtyHealthEduInfoBinding((LinearLayout) rootView, btnSend, ivShoucang,
          tvArticleName, tvRead, tvTime, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
