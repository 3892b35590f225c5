/*
 * Exposes the views of the activity_quick_reply_setting layout: a message field, a list, two
 * relative layouts, a title bar and a submit text view. inflate builds the tree and hands it to
 * bind, which looks up the six children by id in declaration order and throws NullPointerException
 * naming the first id that returns null. Each field is assigned once in the private constructor,
 * so holders of the binding can keep and reuse the same references.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class ActivityQuickReplySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final XUIAlphaTextView tvSubmit;

  private ActivityQuickReplySettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMessage, @NonNull RecyclerView recContent,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlSubmit,
      @NonNull TitleBar titleBar, @NonNull XUIAlphaTextView tvSubmit) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.recContent = recContent;
    this.rlContent = rlContent;
    this.rlSubmit = rlSubmit;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickReplySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickReplySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the return value. Attaching
    // afterwards by hand requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quick_reply_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickReplySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.recContent;
      RecyclerView recContent = rootView.findViewById(id);
      if (recContent == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlSubmit;
      RelativeLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // tvSubmit is looked up last; if only it is missing, the five earlier views are found and
      // discarded before the exception is thrown.
      id = R.id.tvSubmit;
      XUIAlphaTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityQuickReplySettingBinding((LinearLayout) rootView, etMessage, recContent,
          rlContent, rlSubmit, titleBar, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
