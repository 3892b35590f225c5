/*
 * Binds the right-hand audio message item, whose RelativeLayout root also serves as
 * audioLayoutRight, plus an animation view, a length container and a time label. The inflate
 * methods build the tree and delegate to bind. Bind checks the three looked-up ids, builds the
 * holder when all are found, and otherwise throws for the first missing one.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;

public final class NimItemAudioRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself, so audioLayoutRight and getRoot
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout audioLayoutRight;

  @NonNull
  public final View idRecorderAnimRight;

  @NonNull
  public final LinearLayout idRecorderLengthRight;

  @NonNull
  public final TextView idRecorderTimeRight;

  private NimItemAudioRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioLayoutRight, @NonNull View idRecorderAnimRight,
      @NonNull LinearLayout idRecorderLengthRight, @NonNull TextView idRecorderTimeRight) {
    this.rootView = rootView;
    this.audioLayoutRight = audioLayoutRight;
    this.idRecorderAnimRight = idRecorderAnimRight;
    this.idRecorderLengthRight = idRecorderLengthRight;
    this.idRecorderTimeRight = idRecorderTimeRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimItemAudioRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimItemAudioRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for LayoutParams; attachment happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.nim_item_audio_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimItemAudioRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException. No id has been assigned yet, and none is needed, because no break can
      // occur before the first assignment below.
      RelativeLayout audioLayoutRight = (RelativeLayout) rootView;

      // Plain View type, so whatever view class the layout places at this id is accepted.
      id = R.id.id_recorder_anim_right;
      View idRecorderAnimRight = rootView.findViewById(id);
      if (idRecorderAnimRight == null) {
        break missingId;
      }

      id = R.id.id_recorder_length_right;
      LinearLayout idRecorderLengthRight = rootView.findViewById(id);
      if (idRecorderLengthRight == null) {
        break missingId;
      }

      id = R.id.id_recorder_time_right;
      TextView idRecorderTimeRight = rootView.findViewById(id);
      if (idRecorderTimeRight == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is passed twice, once as rootView
      // and once as audioLayoutRight.
      return new NimItemAudioRightBinding((RelativeLayout) rootView, audioLayoutRight,
          idRecorderAnimRight, idRecorderLengthRight, idRecorderTimeRight);
    }
    // id holds the id of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
