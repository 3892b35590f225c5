/*
 * Gives typed access to the views of the common_ensure_dialog_layout resource: a RelativeLayout
 * root and 52 child views. The children include text views, two edit texts, linear and relative
 * layouts, one image view and one scroll view. inflate builds the tree and delegates to bind. bind
 * looks up each child by ID in a fixed order, stops at the first one that is absent and reports it
 * by resource name; otherwise it passes all of them to the private constructor. Every field is
 * therefore non-null once an instance exists, and each one points into the tree returned by
 * getRoot.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;

public final class CommonEnsureDialogLayoutBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, reached through getRoot; the 52 public fields below hold
   * views found under it by findViewById.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's type must match the element type in the layout. findViewById returns a generic T,
   * so a mismatch shows up inside bind as a ClassCastException, not as a null.
   */
  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView cancelTextView2;

  @NonNull
  public final TextView cancelTextView2Pwd;

  @NonNull
  public final TextView cancelTextView3;

  @NonNull
  public final TextView cancelTextView4;

  @NonNull
  public final TextView cancelWithContentTextView;

  /**
   * bind searches the whole tree from the root for every ID, so nesting a view under a container
   * like this one does not affect whether it is found.
   */
  @NonNull
  public final RelativeLayout confirmContentLayout;

  @NonNull
  public final TextView confirmContentLayoutCancelTextView;

  @NonNull
  public final TextView confirmContentLayoutConfirmTextView;

  @NonNull
  public final TextView confirmContentLayoutContent;

  @NonNull
  public final TextView confirmContentLayoutTitle;

  @NonNull
  public final RelativeLayout confirmLayout;

  @NonNull
  public final LinearLayout confirmLayout2;

  @NonNull
  public final LinearLayout confirmLayout3;

  @NonNull
  public final LinearLayout confirmLayout4;

  @NonNull
  public final LinearLayout confirmLayoutPasword;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView confirmTextView2;

  @NonNull
  public final TextView confirmTextView2Pwd;

  @NonNull
  public final TextView confirmTextView3;

  @NonNull
  public final TextView confirmTextView4;

  @NonNull
  public final TextView confirmTextView5;

  @NonNull
  public final TextView confirmWithContentContentTextView;

  @NonNull
  public final RelativeLayout confirmWithContentLayout;

  @NonNull
  public final TextView confirmWithContentTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView ensureTitleTextView;

  @NonNull
  public final TextView ensureTitleWithContentTextView;

  /**
   * The EditText fields are live references; the holder keeps no copy of their text, so reading
   * etReason gives whatever the view holds at that moment.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etReasonPwd;

  @NonNull
  public final RelativeLayout hintTitleLayout;

  @NonNull
  public final TextView hintTitleTextView;

  @NonNull
  public final LinearLayout llComfirmScrollview;

  @NonNull
  public final LinearLayout llOnlyShowConfirmButtonLayout;

  @NonNull
  public final LinearLayout onlyShowConfirmButtonLayout4;

  /**
   * svContent is the only ScrollView held here, and it is as required as every other field.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvEnsureTitle;

  @NonNull
  public final TextView tvEnsureTitlePwd;

  @NonNull
  public final TextView tvOnlyConfirm;

  @NonNull
  public final TextView tvOnlyContent;

  @NonNull
  public final TextView tvOnlyTitle;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSvCancel;

  @NonNull
  public final TextView tvSvConfirm;

  @NonNull
  public final TextView tvSvContent;

  @NonNull
  public final TextView tvSvPermission;

  @NonNull
  public final TextView tvSvTitle;

  /**
   * tvTitle is also the final lookup in bind, so it is the last view checked before the holder is
   * built.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which guarantees each argument
   * was found. The argument order must match the call in bind exactly. Many parameters share the
   * TextView type, so swapping two of them would still compile but would bind views to the wrong
   * fields.
   */
  private CommonEnsureDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelImageView, @NonNull TextView cancelTextView,
      @NonNull TextView cancelTextView2, @NonNull TextView cancelTextView2Pwd,
      @NonNull TextView cancelTextView3, @NonNull TextView cancelTextView4,
      @NonNull TextView cancelWithContentTextView, @NonNull RelativeLayout confirmContentLayout,
      @NonNull TextView confirmContentLayoutCancelTextView,
      @NonNull TextView confirmContentLayoutConfirmTextView,
      @NonNull TextView confirmContentLayoutContent, @NonNull TextView confirmContentLayoutTitle,
      @NonNull RelativeLayout confirmLayout, @NonNull LinearLayout confirmLayout2,
      @NonNull LinearLayout confirmLayout3, @NonNull LinearLayout confirmLayout4,
      @NonNull LinearLayout confirmLayoutPasword, @NonNull TextView confirmTextView,
      @NonNull TextView confirmTextView2, @NonNull TextView confirmTextView2Pwd,
      @NonNull TextView confirmTextView3, @NonNull TextView confirmTextView4,
      @NonNull TextView confirmTextView5, @NonNull TextView confirmWithContentContentTextView,
      @NonNull RelativeLayout confirmWithContentLayout,
      @NonNull TextView confirmWithContentTextView, @NonNull TextView contentTextView,
      @NonNull TextView ensureTitleTextView, @NonNull TextView ensureTitleWithContentTextView,
      @NonNull EditText etReason, @NonNull EditText etReasonPwd,
      @NonNull RelativeLayout hintTitleLayout, @NonNull TextView hintTitleTextView,
      @NonNull LinearLayout llComfirmScrollview, @NonNull LinearLayout llOnlyShowConfirmButtonLayout,
      @NonNull LinearLayout onlyShowConfirmButtonLayout4, @NonNull ScrollView svContent,
      @NonNull TextView tvContent, @NonNull TextView tvContent4, @NonNull TextView tvContent5,
      @NonNull TextView tvEnsureTitle, @NonNull TextView tvEnsureTitlePwd,
      @NonNull TextView tvOnlyConfirm, @NonNull TextView tvOnlyContent,
      @NonNull TextView tvOnlyTitle, @NonNull TextView tvPerson, @NonNull TextView tvSvCancel,
      @NonNull TextView tvSvConfirm, @NonNull TextView tvSvContent,
      @NonNull TextView tvSvPermission, @NonNull TextView tvSvTitle, @NonNull TextView tvTitle) {
    // These are plain field copies with no checks; the @NonNull promises rely on bind having
    // already rejected every null lookup.
    this.rootView = rootView;
    this.cancelImageView = cancelImageView;
    this.cancelTextView = cancelTextView;
    this.cancelTextView2 = cancelTextView2;
    this.cancelTextView2Pwd = cancelTextView2Pwd;
    this.cancelTextView3 = cancelTextView3;
    this.cancelTextView4 = cancelTextView4;
    this.cancelWithContentTextView = cancelWithContentTextView;
    this.confirmContentLayout = confirmContentLayout;
    this.confirmContentLayoutCancelTextView = confirmContentLayoutCancelTextView;
    this.confirmContentLayoutConfirmTextView = confirmContentLayoutConfirmTextView;
    this.confirmContentLayoutContent = confirmContentLayoutContent;
    this.confirmContentLayoutTitle = confirmContentLayoutTitle;
    this.confirmLayout = confirmLayout;
    this.confirmLayout2 = confirmLayout2;
    this.confirmLayout3 = confirmLayout3;
    this.confirmLayout4 = confirmLayout4;
    this.confirmLayoutPasword = confirmLayoutPasword;
    this.confirmTextView = confirmTextView;
    this.confirmTextView2 = confirmTextView2;
    this.confirmTextView2Pwd = confirmTextView2Pwd;
    this.confirmTextView3 = confirmTextView3;
    this.confirmTextView4 = confirmTextView4;
    this.confirmTextView5 = confirmTextView5;
    this.confirmWithContentContentTextView = confirmWithContentContentTextView;
    this.confirmWithContentLayout = confirmWithContentLayout;
    this.confirmWithContentTextView = confirmWithContentTextView;
    this.contentTextView = contentTextView;
    this.ensureTitleTextView = ensureTitleTextView;
    this.ensureTitleWithContentTextView = ensureTitleWithContentTextView;
    this.etReason = etReason;
    this.etReasonPwd = etReasonPwd;
    this.hintTitleLayout = hintTitleLayout;
    this.hintTitleTextView = hintTitleTextView;
    this.llComfirmScrollview = llComfirmScrollview;
    this.llOnlyShowConfirmButtonLayout = llOnlyShowConfirmButtonLayout;
    this.onlyShowConfirmButtonLayout4 = onlyShowConfirmButtonLayout4;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvEnsureTitle = tvEnsureTitle;
    this.tvEnsureTitlePwd = tvEnsureTitlePwd;
    this.tvOnlyConfirm = tvOnlyConfirm;
    this.tvOnlyContent = tvOnlyContent;
    this.tvOnlyTitle = tvOnlyTitle;
    this.tvPerson = tvPerson;
    this.tvSvCancel = tvSvCancel;
    this.tvSvConfirm = tvSvConfirm;
    this.tvSvContent = tvSvContent;
    this.tvSvPermission = tvSvPermission;
    this.tvSvTitle = tvSvTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The narrowed RelativeLayout return type saves callers a cast; ViewBinding itself only asks for
   * a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent, so the root element's layout params from the XML are not
   * applied and nothing is attached. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static CommonEnsureDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEnsureDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params, but attach is false, so the call returns the layout root
    // rather than parent. Attaching happens below only when requested; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.common_ensure_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing it throws even though the tree has already
    // been added to parent.
    return bind(root);
  }

  /**
   * bind also works on a tree inflated elsewhere, as long as its root is a RelativeLayout that
   * contains all 52 IDs. The labeled block lets each failed lookup jump straight to one shared
   * throw.
   */
  @NonNull
  public static CommonEnsureDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Example: if every lookup through confirm_layout succeeds but confirm_layout_2 returns null,
    // break leaves the block with id equal to R.id.confirm_layout_2. The exception then names that
    // ID, and none of the later views are searched.
    missingId: {
      // Lookups follow field declaration order, so when several IDs are missing, only the first
      // one in that order is reported.
      id = R.id.cancel_image_view;
      ImageView cancelImageView = rootView.findViewById(id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.cancel_text_view;
      TextView cancelTextView = rootView.findViewById(id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.cancel_text_view_2;
      TextView cancelTextView2 = rootView.findViewById(id);
      if (cancelTextView2 == null) {
        break missingId;
      }

      // cancel_text_view_2_pwd comes after cancel_text_view_2, so if both are missing the error
      // names cancel_text_view_2.
      id = R.id.cancel_text_view_2_pwd;
      TextView cancelTextView2Pwd = rootView.findViewById(id);
      if (cancelTextView2Pwd == null) {
        break missingId;
      }

      id = R.id.cancel_text_view3;
      TextView cancelTextView3 = rootView.findViewById(id);
      if (cancelTextView3 == null) {
        break missingId;
      }

      id = R.id.cancel_text_view4;
      TextView cancelTextView4 = rootView.findViewById(id);
      if (cancelTextView4 == null) {
        break missingId;
      }

      id = R.id.cancel_with_content_text_view;
      TextView cancelWithContentTextView = rootView.findViewById(id);
      if (cancelWithContentTextView == null) {
        break missingId;
      }

      id = R.id.confirm_content_layout;
      RelativeLayout confirmContentLayout = rootView.findViewById(id);
      if (confirmContentLayout == null) {
        break missingId;
      }

      id = R.id.confirm_content_layout_cancel_text_view;
      TextView confirmContentLayoutCancelTextView = rootView.findViewById(id);
      if (confirmContentLayoutCancelTextView == null) {
        break missingId;
      }

      id = R.id.confirm_content_layout_confirm_text_view;
      TextView confirmContentLayoutConfirmTextView = rootView.findViewById(id);
      if (confirmContentLayoutConfirmTextView == null) {
        break missingId;
      }

      id = R.id.confirm_content_layout_content;
      TextView confirmContentLayoutContent = rootView.findViewById(id);
      if (confirmContentLayoutContent == null) {
        break missingId;
      }

      id = R.id.confirm_content_layout_title;
      TextView confirmContentLayoutTitle = rootView.findViewById(id);
      if (confirmContentLayoutTitle == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      RelativeLayout confirmLayout = rootView.findViewById(id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.confirm_layout_2;
      LinearLayout confirmLayout2 = rootView.findViewById(id);
      if (confirmLayout2 == null) {
        break missingId;
      }

      id = R.id.confirm_layout3;
      LinearLayout confirmLayout3 = rootView.findViewById(id);
      if (confirmLayout3 == null) {
        break missingId;
      }

      id = R.id.confirm_layout4;
      LinearLayout confirmLayout4 = rootView.findViewById(id);
      if (confirmLayout4 == null) {
        break missingId;
      }

      // Each R.id constant is fixed at compile time, but R.id is shared across layouts, so whether
      // this ID exists in this particular layout is checked only here, at run time.
      id = R.id.confirm_layout_pasword;
      LinearLayout confirmLayoutPasword = rootView.findViewById(id);
      if (confirmLayoutPasword == null) {
        break missingId;
      }

      id = R.id.confirm_text_view;
      TextView confirmTextView = rootView.findViewById(id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.confirm_text_view_2;
      TextView confirmTextView2 = rootView.findViewById(id);
      if (confirmTextView2 == null) {
        break missingId;
      }

      id = R.id.confirm_text_view_2_pwd;
      TextView confirmTextView2Pwd = rootView.findViewById(id);
      if (confirmTextView2Pwd == null) {
        break missingId;
      }

      id = R.id.confirm_text_view3;
      TextView confirmTextView3 = rootView.findViewById(id);
      if (confirmTextView3 == null) {
        break missingId;
      }

      id = R.id.confirm_text_view4;
      TextView confirmTextView4 = rootView.findViewById(id);
      if (confirmTextView4 == null) {
        break missingId;
      }

      id = R.id.confirm_text_view5;
      TextView confirmTextView5 = rootView.findViewById(id);
      if (confirmTextView5 == null) {
        break missingId;
      }

      // The confirm_with_content IDs are each looked up separately; finding
      // confirm_with_content_layout does not by itself mean its sibling IDs exist.
      id = R.id.confirm_with_content_content_text_view;
      TextView confirmWithContentContentTextView = rootView.findViewById(id);
      if (confirmWithContentContentTextView == null) {
        break missingId;
      }

      id = R.id.confirm_with_content_layout;
      RelativeLayout confirmWithContentLayout = rootView.findViewById(id);
      if (confirmWithContentLayout == null) {
        break missingId;
      }

      id = R.id.confirm_with_content_text_view;
      TextView confirmWithContentTextView = rootView.findViewById(id);
      if (confirmWithContentTextView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.ensure_title_text_view;
      TextView ensureTitleTextView = rootView.findViewById(id);
      if (ensureTitleTextView == null) {
        break missingId;
      }

      id = R.id.ensure_title_with_content_text_view;
      TextView ensureTitleWithContentTextView = rootView.findViewById(id);
      if (ensureTitleWithContentTextView == null) {
        break missingId;
      }

      // etReason and etReasonPwd are assigned as EditText, so their layout elements must be
      // EditText or a subclass of it.
      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_reason_pwd;
      EditText etReasonPwd = rootView.findViewById(id);
      if (etReasonPwd == null) {
        break missingId;
      }

      id = R.id.hint_title_layout;
      RelativeLayout hintTitleLayout = rootView.findViewById(id);
      if (hintTitleLayout == null) {
        break missingId;
      }

      id = R.id.hint_title_text_view;
      TextView hintTitleTextView = rootView.findViewById(id);
      if (hintTitleTextView == null) {
        break missingId;
      }

      id = R.id.ll_comfirm_scrollview;
      LinearLayout llComfirmScrollview = rootView.findViewById(id);
      if (llComfirmScrollview == null) {
        break missingId;
      }

      // Some R.id names here are camelCase while most use underscores. Each constant is written
      // exactly as the layout declares it; only the Java field names are camelCase forms of those
      // IDs.
      id = R.id.llOnlyShowConfirmButtonLayout;
      LinearLayout llOnlyShowConfirmButtonLayout = rootView.findViewById(id);
      if (llOnlyShowConfirmButtonLayout == null) {
        break missingId;
      }

      id = R.id.only_show_confirm_button_layout4;
      LinearLayout onlyShowConfirmButtonLayout4 = rootView.findViewById(id);
      if (onlyShowConfirmButtonLayout4 == null) {
        break missingId;
      }

      // The sv_content lookup is typed ScrollView, so the found view must be a ScrollView or a
      // subclass of it.
      id = R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content_5;
      TextView tvContent5 = rootView.findViewById(id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_ensure_title;
      TextView tvEnsureTitle = rootView.findViewById(id);
      if (tvEnsureTitle == null) {
        break missingId;
      }

      id = R.id.tv_ensure_title_pwd;
      TextView tvEnsureTitlePwd = rootView.findViewById(id);
      if (tvEnsureTitlePwd == null) {
        break missingId;
      }

      id = R.id.tvOnlyConfirm;
      TextView tvOnlyConfirm = rootView.findViewById(id);
      if (tvOnlyConfirm == null) {
        break missingId;
      }

      id = R.id.tvOnlyContent;
      TextView tvOnlyContent = rootView.findViewById(id);
      if (tvOnlyContent == null) {
        break missingId;
      }

      id = R.id.tvOnlyTitle;
      TextView tvOnlyTitle = rootView.findViewById(id);
      if (tvOnlyTitle == null) {
        break missingId;
      }

      // No lookup is optional: tv_person and every other ID are required, so a layout variant that
      // drops any of them cannot be bound with this class.
      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_sv_cancel;
      TextView tvSvCancel = rootView.findViewById(id);
      if (tvSvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sv_confirm;
      TextView tvSvConfirm = rootView.findViewById(id);
      if (tvSvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSvContent;
      TextView tvSvContent = rootView.findViewById(id);
      if (tvSvContent == null) {
        break missingId;
      }

      id = R.id.tv_sv_permission;
      TextView tvSvPermission = rootView.findViewById(id);
      if (tvSvPermission == null) {
        break missingId;
      }

      id = R.id.tv_sv_title;
      TextView tvSvTitle = rootView.findViewById(id);
      if (tvSvTitle == null) {
        break missingId;
      }

      // tv_title is the final lookup; once it passes, all 52 views have been found and the
      // constructor call below cannot receive a null.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments match the constructor's parameter list one for one. The cast throws
      // ClassCastException if the root is not a RelativeLayout, even after every child was found.
      return new CommonEnsureDialogLayoutBinding((RelativeLayout) rootView, cancelImageView,
          cancelTextView, cancelTextView2, cancelTextView2Pwd, cancelTextView3, cancelTextView4,
          cancelWithContentTextView, confirmContentLayout, confirmContentLayoutCancelTextView,
          confirmContentLayoutConfirmTextView, confirmContentLayoutContent,
          confirmContentLayoutTitle, confirmLayout, confirmLayout2, confirmLayout3, confirmLayout4,
          confirmLayoutPasword, confirmTextView, confirmTextView2, confirmTextView2Pwd,
          confirmTextView3, confirmTextView4, confirmTextView5, confirmWithContentContentTextView,
          confirmWithContentLayout, confirmWithContentTextView, contentTextView,
          ensureTitleTextView, ensureTitleWithContentTextView, etReason, etReasonPwd,
          hintTitleLayout, hintTitleTextView, llComfirmScrollview, llOnlyShowConfirmButtonLayout,
          onlyShowConfirmButtonLayout4, svContent, tvContent, tvContent4, tvContent5, tvEnsureTitle,
          tvEnsureTitlePwd, tvOnlyConfirm, tvOnlyContent, tvOnlyTitle, tvPerson, tvSvCancel,
          tvSvConfirm, tvSvContent, tvSvPermission, tvSvTitle, tvTitle);
    }
    // This code runs only after a break. getResourceName turns the numeric id into its
    // package:type/entry name and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled holder; a caller that must survive a
    // missing view has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
