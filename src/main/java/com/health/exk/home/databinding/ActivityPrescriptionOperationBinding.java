/*
 * Wraps the activity_prescription_operation layout, whose root is a LinearLayout, by finding
 * twenty child views once and holding them in final fields so callers reach the widgets without
 * repeated lookups. Callers start with an inflate overload, which inflates the layout and hands
 * its root to bind; bind can also be called directly on a view that already holds this layout.
 * bind looks the views up in a fixed order and either builds the binding with all twenty present
 * or throws naming the first ID it could not find.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class ActivityPrescriptionOperationBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaImageView ivCDSS;

  @NonNull
  public final XUIAlphaImageView ivPrescriptionRemind;

  @NonNull
  public final XUIAlphaImageView ivRedDot;

  @NonNull
  public final LinearLayout llDise;

  @NonNull
  public final LinearLayout llPatientInfo;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final RecyclerView recDise;

  @NonNull
  public final RecyclerView recIcd10;

  @NonNull
  public final RelativeLayout rlCDSS;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final XUIAlphaTextView tvAdd;

  @NonNull
  public final XUIAlphaTextView tvAddIcd;

  @NonNull
  public final XUIAlphaTextView tvDelete;

  @NonNull
  public final TextView tvDiseTitle;

  @NonNull
  public final TextView tvIcdTitle;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvRpTitle;

  @NonNull
  public final XUIAlphaTextView tvSave;

  @NonNull
  public final XUIAlphaTextView tvSubmitAudit;

  /**
   * Private, so bind is the only path that creates an instance, and only after every view was
   * found.
   */
  private ActivityPrescriptionOperationBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaImageView ivCDSS, @NonNull XUIAlphaImageView ivPrescriptionRemind,
      @NonNull XUIAlphaImageView ivRedDot, @NonNull LinearLayout llDise,
      @NonNull LinearLayout llPatientInfo, @NonNull RecyclerView recContent,
      @NonNull RecyclerView recDise, @NonNull RecyclerView recIcd10, @NonNull RelativeLayout rlCDSS,
      @NonNull TitleBar titleBar, @NonNull XUIAlphaTextView tvAdd, @NonNull XUIAlphaTextView tvAddIcd,
      @NonNull XUIAlphaTextView tvDelete, @NonNull TextView tvDiseTitle,
      @NonNull TextView tvIcdTitle, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvPatientName, @NonNull TextView tvRpTitle,
      @NonNull XUIAlphaTextView tvSave, @NonNull XUIAlphaTextView tvSubmitAudit) {
    this.rootView = rootView;
    this.ivCDSS = ivCDSS;
    this.ivPrescriptionRemind = ivPrescriptionRemind;
    this.ivRedDot = ivRedDot;
    this.llDise = llDise;
    this.llPatientInfo = llPatientInfo;
    this.recContent = recContent;
    this.recDise = recDise;
    this.recIcd10 = recIcd10;
    this.rlCDSS = rlCDSS;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvAddIcd = tvAddIcd;
    this.tvDelete = tvDelete;
    this.tvDiseTitle = tvDiseTitle;
    this.tvIcdTitle = tvIcdTitle;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
    this.tvRpTitle = tvRpTitle;
    this.tvSave = tvSave;
    this.tvSubmitAudit = tvSubmitAudit;
  }

  /**
   * Returns the view given to bind, which is the inflated layout root itself and never the parent
   * ViewGroup, even when inflate attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout parameters from XML are not applied until the caller
   * adds the view to a container.
   */
  @NonNull
  public static ActivityPrescriptionOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater would return the parent, and
    // bind would then search and cast the parent instead of the layout root; parent still supplies
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_prescription_operation, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; attaching happens
    // before bind, so the view is already added if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionOperationBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the missing view, which the error
    // message reports.
    int id;
    // Each null check breaks out of this labeled block, skipping the return and falling to the
    // exception below, so that code runs only on failure. Lookups stop at the first missing view,
    // and later IDs are not checked.
    missingId: {
      id = R.id.ivCDSS;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID; a view with the ID but another class fails the cast with ClassCastException instead.
      XUIAlphaImageView ivCDSS = (XUIAlphaImageView) rootView.findViewById(id);
      if (ivCDSS == null) {
        break missingId;
      }

      id = R.id.iv_prescription_remind;
      XUIAlphaImageView ivPrescriptionRemind = (XUIAlphaImageView) rootView.findViewById(id);
      if (ivPrescriptionRemind == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      XUIAlphaImageView ivRedDot = (XUIAlphaImageView) rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.llDise;
      LinearLayout llDise = (LinearLayout) rootView.findViewById(id);
      if (llDise == null) {
        break missingId;
      }

      id = R.id.llPatientInfo;
      LinearLayout llPatientInfo = (LinearLayout) rootView.findViewById(id);
      if (llPatientInfo == null) {
        break missingId;
      }

      id = R.id.rec_content;
      RecyclerView recContent = (RecyclerView) rootView.findViewById(id);
      if (recContent == null) {
        break missingId;
      }

      id = R.id.recDise;
      RecyclerView recDise = (RecyclerView) rootView.findViewById(id);
      if (recDise == null) {
        break missingId;
      }

      id = R.id.recIcd10;
      RecyclerView recIcd10 = (RecyclerView) rootView.findViewById(id);
      if (recIcd10 == null) {
        break missingId;
      }

      id = R.id.rlCDSS;
      RelativeLayout rlCDSS = (RelativeLayout) rootView.findViewById(id);
      if (rlCDSS == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      XUIAlphaTextView tvAdd = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddIcd;
      XUIAlphaTextView tvAddIcd = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvAddIcd == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      XUIAlphaTextView tvDelete = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDiseTitle;
      TextView tvDiseTitle = (TextView) rootView.findViewById(id);
      if (tvDiseTitle == null) {
        break missingId;
      }

      id = R.id.tvIcdTitle;
      TextView tvIcdTitle = (TextView) rootView.findViewById(id);
      if (tvIcdTitle == null) {
        break missingId;
      }

      id = R.id.tvPatientInfo;
      TextView tvPatientInfo = (TextView) rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = (TextView) rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvRpTitle;
      TextView tvRpTitle = (TextView) rootView.findViewById(id);
      if (tvRpTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      XUIAlphaTextView tvSave = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSubmitAudit;
      XUIAlphaTextView tvSubmitAudit = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvSubmitAudit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, even when every child view was
      // found.
      return new ActivityPrescriptionOperationBinding((LinearLayout) rootView, ivCDSS,
          ivPrescriptionRemind, ivRedDot, llDise, llPatientInfo, recContent, recDise, recIcd10,
          rlCDSS, titleBar, tvAdd, tvAddIcd, tvDelete, tvDiseTitle, tvIcdTitle, tvPatientInfo,
          tvPatientName, tvRpTitle, tvSave, tvSubmitAudit);
    }
    // Turns the numeric ID into its resource name: if ivRedDot is absent, id still holds
    // R.id.ivRedDot and the message ends with a name of the form package:id/ivRedDot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
