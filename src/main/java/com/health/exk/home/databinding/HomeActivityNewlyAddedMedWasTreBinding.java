/*
 * Connects the views of the home_activity_newly_added_med_was_tre layout, a ConstraintLayout root
 * holding edit fields, labels, a list, a title bar and an upload button, to final typed fields.
 * Callers either inflate the layout through one of the inflate methods or bind a root they already
 * have; both paths end in bind. bind resolves fourteen IDs one after another and creates the
 * object through the private constructor only when none is missing, else it throws with the first
 * absent ID's resource name.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

public final class HomeActivityNewlyAddedMedWasTreBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout by the cast in bind and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the XUI library's XUIAlphaButton, so the view under R.id.btnUpload must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final XUIAlphaButton btnUpload;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etMedWasName;

  @NonNull
  public final EditText etMedWasType;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etTakePhoto;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMedWasName;

  @NonNull
  public final TextView tvMedWasType;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesLength;

  @NonNull
  public final TextView tvUploadRecord;

  private HomeActivityNewlyAddedMedWasTreBinding(@NonNull ConstraintLayout rootView,
      @NonNull XUIAlphaButton btnUpload, @NonNull EditText etCount, @NonNull EditText etMedWasName,
      @NonNull EditText etMedWasType, @NonNull EditText etNotes, @NonNull EditText etTakePhoto,
      @NonNull RecyclerView rvRecordList, @NonNull TitleBar titleBar, @NonNull TextView tvCount,
      @NonNull TextView tvMedWasName, @NonNull TextView tvMedWasType, @NonNull TextView tvNotes,
      @NonNull TextView tvNotesLength, @NonNull TextView tvUploadRecord) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.etCount = etCount;
    this.etMedWasName = etMedWasName;
    this.etMedWasType = etMedWasType;
    this.etNotes = etNotes;
    this.etTakePhoto = etTakePhoto;
    this.rvRecordList = rvRecordList;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvMedWasName = tvMedWasName;
    this.tvMedWasType = tvMedWasType;
    this.tvNotes = tvNotes;
    this.tvNotesLength = tvNotesLength;
    this.tvUploadRecord = tvUploadRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach; the root gets no parent-derived
   * layout params.
   */
  @NonNull
  public static HomeActivityNewlyAddedMedWasTreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityNewlyAddedMedWasTreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root; parent, when non-null, is used
    // only to build layout params here.
    View root = inflater.inflate(R.layout.home_activity_newly_added_med_was_tre, parent, false);
    // Attaching happens here, before bind, so a missing view is reported after root is already
    // inside parent; a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityNewlyAddedMedWasTreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Checking stops at the first null, so with etNotes and tvCount both missing only etNotes
    // appears in the exception.
    missingId: {
      id = R.id.btnUpload;
      XUIAlphaButton btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etCount;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.etMedWasName;
      EditText etMedWasName = rootView.findViewById(id);
      if (etMedWasName == null) {
        break missingId;
      }

      id = R.id.etMedWasType;
      EditText etMedWasType = rootView.findViewById(id);
      if (etMedWasType == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etTakePhoto;
      EditText etTakePhoto = rootView.findViewById(id);
      if (etTakePhoto == null) {
        break missingId;
      }

      id = R.id.rvRecordList;
      RecyclerView rvRecordList = rootView.findViewById(id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMedWasName;
      TextView tvMedWasName = rootView.findViewById(id);
      if (tvMedWasName == null) {
        break missingId;
      }

      id = R.id.tvMedWasType;
      TextView tvMedWasType = rootView.findViewById(id);
      if (tvMedWasType == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvNotesLength;
      TextView tvNotesLength = rootView.findViewById(id);
      if (tvNotesLength == null) {
        break missingId;
      }

      id = R.id.tvUploadRecord;
      TextView tvUploadRecord = rootView.findViewById(id);
      if (tvUploadRecord == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast then requires the root to
      // be a ConstraintLayout, or ClassCastException is thrown.
      return new HomeActivityNewlyAddedMedWasTreBinding((ConstraintLayout) rootView, btnUpload,
          etCount, etMedWasName, etMedWasType, etNotes, etTakePhoto, rvRecordList, titleBar,
          tvCount, tvMedWasName, tvMedWasType, tvNotes, tvNotesLength, tvUploadRecord);
    }
    // Converts the numeric id into package:id/entry text; for a missing tvNotesLength the message
    // ends in id/tvNotesLength.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
