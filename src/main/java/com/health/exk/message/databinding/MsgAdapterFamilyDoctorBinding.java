/*
 * Holds typed references to eight child views of the msg_adapter_family_doctor layout plus its
 * ConstraintLayout root. The inflate overloads create the view tree and hand it to bind, which
 * looks up each child by ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first ID not found. Fields are final, so a binding always points
 * at the views of the one tree it was built from.
 */
package com.health.exk.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.message.R;

public final class MsgAdapterFamilyDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView feedBackTime;

  @NonNull
  public final TextView feedbackCount;

  @NonNull
  public final TextView ganderText;

  @NonNull
  public final ImageView header;

  @NonNull
  public final LinearLayout ladbelLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView teamNameText;

  private MsgAdapterFamilyDoctorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageText,
      @NonNull TextView feedBackTime, @NonNull TextView feedbackCount, @NonNull TextView ganderText,
      @NonNull ImageView header, @NonNull LinearLayout ladbelLayout, @NonNull TextView nameText,
      @NonNull TextView teamNameText) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.feedBackTime = feedBackTime;
    this.feedbackCount = feedbackCount;
    this.ganderText = ganderText;
    this.header = header;
    this.ladbelLayout = ladbelLayout;
    this.nameText = nameText;
    this.teamNameText = teamNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgAdapterFamilyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgAdapterFamilyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attachToRoot stays
    // false, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.msg_adapter_family_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgAdapterFamilyDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // The labeled block acts as a jump target: any failed lookup breaks out to the throw below,
    // while success returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookup order decides which ID is reported: if age_text is found but feed_back_time is not,
      // id holds R.id.feed_back_time when the break happens, and the message names that resource.
      id = R.id.age_text;
      TextView ageText = rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.feed_back_time;
      TextView feedBackTime = rootView.findViewById(id);
      if (feedBackTime == null) {
        break missingId;
      }

      id = R.id.feedback_count;
      TextView feedbackCount = rootView.findViewById(id);
      if (feedbackCount == null) {
        break missingId;
      }

      id = R.id.gander_text;
      TextView ganderText = rootView.findViewById(id);
      if (ganderText == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ladbel_layout;
      LinearLayout ladbelLayout = rootView.findViewById(id);
      if (ladbelLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.team_name_text;
      TextView teamNameText = rootView.findViewById(id);
      if (teamNameText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // fails here with ClassCastException rather than with the missing-view message.
      return new MsgAdapterFamilyDoctorBinding((ConstraintLayout) rootView, ageText, feedBackTime,
          feedbackCount, ganderText, header, ladbelLayout, nameText, teamNameText);
    }
    // Runs only after a break, with id holding the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
