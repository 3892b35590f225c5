/*
 * Wraps the personal_rel_grjj layout in a holder of typed view references: two EditTexts, a
 * LinearLayout and two TextViews under a LinearLayout root. Both inflate overloads build the view
 * tree and pass it to bind, which finds every required id and hands the views to the private
 * constructor, so each public field is non-null in any instance. If a lookup comes back empty,
 * bind throws a NullPointerException naming that view's resource instead of returning a partial
 * binding.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalRelGrjjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDocGoods;

  @NonNull
  public final EditText etPersonalIntroduction;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tv2Back;

  @NonNull
  public final TextView tv2Next;

  /**
   * Only bind calls this, after it has found every view, so no argument is checked here.
   */
  private PersonalRelGrjjBinding(@NonNull LinearLayout rootView, @NonNull EditText etDocGoods,
      @NonNull EditText etPersonalIntroduction, @NonNull LinearLayout llGoods,
      @NonNull TextView tv2Back, @NonNull TextView tv2Next) {
    this.rootView = rootView;
    this.etDocGoods = etDocGoods;
    this.etPersonalIntroduction = etPersonalIntroduction;
    this.llGoods = llGoods;
    this.tv2Back = tv2Back;
    this.tv2Next = tv2Next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalRelGrjjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalRelGrjjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // the attach is done by hand below, so parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.personal_rel_grjj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalRelGrjjBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.et_docGoods;
      EditText etDocGoods = (EditText) rootView.findViewById(id);
      if (etDocGoods == null) {
        break missingId;
      }

      id = R.id.et_personalIntroduction;
      EditText etPersonalIntroduction = (EditText) rootView.findViewById(id);
      if (etPersonalIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = (LinearLayout) rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.tv_2_back;
      TextView tv2Back = (TextView) rootView.findViewById(id);
      if (tv2Back == null) {
        break missingId;
      }

      id = R.id.tv_2_next;
      TextView tv2Next = (TextView) rootView.findViewById(id);
      if (tv2Next == null) {
        break missingId;
      }

      return new PersonalRelGrjjBinding((LinearLayout) rootView, etDocGoods, etPersonalIntroduction,
          llGoods, tv2Back, tv2Next);
    }
    // id still holds the failed lookup: with et_docGoods present but et_personalIntroduction
    // absent, id is R.id.et_personalIntroduction and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
