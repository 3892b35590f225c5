/*
 * Binds the twenty-six required views of the home_activity_create_live_broadcast form to final
 * fields: text inputs, image views, a radio group with its buttons, and several containers and
 * labels. Callers inflate the layout through either inflate overload, or pass an existing tree to
 * bind. bind looks up each id once in the declared order and passes all results to the private
 * constructor. If any id is absent, bind throws before an instance exists, so a caller never holds
 * a partly filled binding.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeActivityCreateLiveBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button here, while the create-new-huifang binding reads the same R.id.btn_submit as a
   * TextView. Each cast matches only its own layout.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * The start and end time fields are plain EditText references; this class reads and checks none
   * of their text.
   */
  @NonNull
  public final EditText etAboutEndTime;

  @NonNull
  public final EditText etAboutStartTime;

  @NonNull
  public final EditText etColumn;

  @NonNull
  public final EditText etCourseIntroduction;

  /**
   * Discount and original price are independent fields here. Any parsing or comparison between
   * them belongs to the caller.
   */
  @NonNull
  public final EditText etDiscountPrice;

  @NonNull
  public final EditText etLiveForm;

  @NonNull
  public final EditText etLiveType;

  @NonNull
  public final EditText etOriginalPrice;

  @NonNull
  public final EditText etTitle;

  /**
   * Two image pairs, ivListPic with ivListPicAdd and ivPic with ivPicAdd, are stored separately
   * from the rlSelectListPic and rlSelectPic containers. The binding shows, hides or fills none of
   * them.
   */
  @NonNull
  public final ImageView ivListPic;

  @NonNull
  public final ImageView ivListPicAdd;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicAdd;

  /**
   * Both LinearLayouts are held so the caller can act on each container as a unit; nothing in this
   * class changes them.
   */
  @NonNull
  public final LinearLayout llLbcPrice;

  @NonNull
  public final LinearLayout llLbcZkPrice;

  /**
   * rbCharge, rbFree and rgCost are three separate references. Checking a button changes no field
   * here, so read the current choice from the views themselves.
   */
  @NonNull
  public final RadioButton rbCharge;

  @NonNull
  public final RadioButton rbFree;

  @NonNull
  public final RadioGroup rgCost;

  @NonNull
  public final RelativeLayout rlSelectListPic;

  @NonNull
  public final RelativeLayout rlSelectPic;

  @NonNull
  public final TextView tvKcjs;

  @NonNull
  public final TextView tvListReload;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes twenty-seven arguments in the same order as the fields, and bind passes them by
   * position. Adding a view means changing the field list, this signature and the call in bind
   * together. Two same-typed arguments swapped, such as two EditTexts, would still compile and
   * bind the wrong views.
   */
  private HomeActivityCreateLiveBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etAboutEndTime,
      @NonNull EditText etAboutStartTime, @NonNull EditText etColumn,
      @NonNull EditText etCourseIntroduction, @NonNull EditText etDiscountPrice,
      @NonNull EditText etLiveForm, @NonNull EditText etLiveType, @NonNull EditText etOriginalPrice,
      @NonNull EditText etTitle, @NonNull ImageView ivListPic, @NonNull ImageView ivListPicAdd,
      @NonNull ImageView ivPic, @NonNull ImageView ivPicAdd, @NonNull LinearLayout llLbcPrice,
      @NonNull LinearLayout llLbcZkPrice, @NonNull RadioButton rbCharge,
      @NonNull RadioButton rbFree, @NonNull RadioGroup rgCost,
      @NonNull RelativeLayout rlSelectListPic, @NonNull RelativeLayout rlSelectPic,
      @NonNull TextView tvKcjs, @NonNull TextView tvListReload, @NonNull TextView tvReload,
      @NonNull TextView tvSize, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAboutEndTime = etAboutEndTime;
    this.etAboutStartTime = etAboutStartTime;
    this.etColumn = etColumn;
    this.etCourseIntroduction = etCourseIntroduction;
    this.etDiscountPrice = etDiscountPrice;
    this.etLiveForm = etLiveForm;
    this.etLiveType = etLiveType;
    this.etOriginalPrice = etOriginalPrice;
    this.etTitle = etTitle;
    this.ivListPic = ivListPic;
    this.ivListPicAdd = ivListPicAdd;
    this.ivPic = ivPic;
    this.ivPicAdd = ivPicAdd;
    this.llLbcPrice = llLbcPrice;
    this.llLbcZkPrice = llLbcZkPrice;
    this.rbCharge = rbCharge;
    this.rbFree = rbFree;
    this.rgCost = rgCost;
    this.rlSelectListPic = rlSelectListPic;
    this.rlSelectPic = rlSelectPic;
    this.tvKcjs = tvKcjs;
    this.tvListReload = tvListReload;
    this.tvReload = tvReload;
    this.tvSize = tvSize;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCreateLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params against; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCreateLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params without adding the view.
    // The add is done below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.home_activity_create_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any of the twenty-six ids fails here, at inflate time, rather than at first
    // use of a field.
    return bind(root);
  }

  @NonNull
  public static HomeActivityCreateLiveBroadcastBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so after a break it identifies the view that was
    // not found.
    int id;
    // Every lookup either fills a local or breaks out of this labeled block. The return inside it
    // is reached only after all twenty-six views are found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Ids mix spellings such as et_aboutEndTime and et_course_introduction. Each R.id constant
      // must match the layout's android:id exactly, or that lookup returns null and bind throws.
      id = R.id.et_aboutEndTime;
      EditText etAboutEndTime = (EditText) rootView.findViewById(id);
      if (etAboutEndTime == null) {
        break missingId;
      }

      id = R.id.et_aboutStartTime;
      EditText etAboutStartTime = (EditText) rootView.findViewById(id);
      if (etAboutStartTime == null) {
        break missingId;
      }

      id = R.id.et_column;
      EditText etColumn = (EditText) rootView.findViewById(id);
      if (etColumn == null) {
        break missingId;
      }

      id = R.id.et_course_introduction;
      EditText etCourseIntroduction = (EditText) rootView.findViewById(id);
      if (etCourseIntroduction == null) {
        break missingId;
      }

      id = R.id.et_discountPrice;
      EditText etDiscountPrice = (EditText) rootView.findViewById(id);
      if (etDiscountPrice == null) {
        break missingId;
      }

      id = R.id.et_liveForm;
      EditText etLiveForm = (EditText) rootView.findViewById(id);
      if (etLiveForm == null) {
        break missingId;
      }

      id = R.id.et_liveType;
      EditText etLiveType = (EditText) rootView.findViewById(id);
      if (etLiveType == null) {
        break missingId;
      }

      id = R.id.et_originalPrice;
      EditText etOriginalPrice = (EditText) rootView.findViewById(id);
      if (etOriginalPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_list_pic;
      ImageView ivListPic = (ImageView) rootView.findViewById(id);
      if (ivListPic == null) {
        break missingId;
      }

      id = R.id.iv_list_pic_add;
      ImageView ivListPicAdd = (ImageView) rootView.findViewById(id);
      if (ivListPicAdd == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_add;
      ImageView ivPicAdd = (ImageView) rootView.findViewById(id);
      if (ivPicAdd == null) {
        break missingId;
      }

      id = R.id.ll_lbc_price;
      LinearLayout llLbcPrice = (LinearLayout) rootView.findViewById(id);
      if (llLbcPrice == null) {
        break missingId;
      }

      id = R.id.ll_lbc_zk_price;
      LinearLayout llLbcZkPrice = (LinearLayout) rootView.findViewById(id);
      if (llLbcZkPrice == null) {
        break missingId;
      }

      // The two radio buttons and their group are looked up independently by id; finding the group
      // does not find its buttons for this code.
      id = R.id.rb_charge;
      RadioButton rbCharge = (RadioButton) rootView.findViewById(id);
      if (rbCharge == null) {
        break missingId;
      }

      id = R.id.rb_free;
      RadioButton rbFree = (RadioButton) rootView.findViewById(id);
      if (rbFree == null) {
        break missingId;
      }

      id = R.id.rg_cost;
      RadioGroup rgCost = (RadioGroup) rootView.findViewById(id);
      if (rgCost == null) {
        break missingId;
      }

      id = R.id.rl_select_list_pic;
      RelativeLayout rlSelectListPic = (RelativeLayout) rootView.findViewById(id);
      if (rlSelectListPic == null) {
        break missingId;
      }

      id = R.id.rl_select_pic;
      RelativeLayout rlSelectPic = (RelativeLayout) rootView.findViewById(id);
      if (rlSelectPic == null) {
        break missingId;
      }

      id = R.id.tv_kcjs;
      TextView tvKcjs = (TextView) rootView.findViewById(id);
      if (tvKcjs == null) {
        break missingId;
      }

      id = R.id.tv_list_reload;
      TextView tvListReload = (TextView) rootView.findViewById(id);
      if (tvListReload == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = (TextView) rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; another root type throws
      // ClassCastException instead of the missing-id error.
      return new HomeActivityCreateLiveBroadcastBinding((LinearLayout) rootView, btnSubmit,
          etAboutEndTime, etAboutStartTime, etColumn, etCourseIntroduction, etDiscountPrice,
          etLiveForm, etLiveType, etOriginalPrice, etTitle, ivListPic, ivListPicAdd, ivPic, ivPicAdd,
          llLbcPrice, llLbcZkPrice, rbCharge, rbFree, rgCost, rlSelectListPic, rlSelectPic, tvKcjs,
          tvListReload, tvReload, tvSize, tvTip);
    }
    // Example: with et_title and tv_tip both absent, lookups stop at et_title, so id holds
    // R.id.et_title and the message names that entry as package:id/et_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
