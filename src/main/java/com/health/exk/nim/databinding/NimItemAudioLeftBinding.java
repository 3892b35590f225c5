/*
 * Binds an audio message item with an animation view, a length container and a time label under a
 * RelativeLayout root. The inflate methods produce the tree and call bind. Bind checks the three
 * ids and constructs the holder only if all resolve, otherwise throwing with the first missing id.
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

public final class NimItemAudioLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class placed at this id in the layout is accepted without a
   * cast failure.
   */
  @NonNull
  public final View idRecorderAnimLeft;

  @NonNull
  public final LinearLayout idRecorderLengthLeft;

  @NonNull
  public final TextView idRecorderTimeLeft;

  private NimItemAudioLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull View idRecorderAnimLeft, @NonNull LinearLayout idRecorderLengthLeft,
      @NonNull TextView idRecorderTimeLeft) {
    this.rootView = rootView;
    this.idRecorderAnimLeft = idRecorderAnimLeft;
    this.idRecorderLengthLeft = idRecorderLengthLeft;
    this.idRecorderTimeLeft = idRecorderTimeLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimItemAudioLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is attached by addView after
   * inflation.
   */
  @NonNull
  public static NimItemAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_item_audio_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in order; a null result breaks out with id set to that view's id, so the message
   * names the first missing view only.
   */
  @NonNull
  public static NimItemAudioLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_recorder_anim_left;
      View idRecorderAnimLeft = rootView.findViewById(id);
      if (idRecorderAnimLeft == null) {
        break missingId;
      }

      id = R.id.id_recorder_length_left;
      LinearLayout idRecorderLengthLeft = rootView.findViewById(id);
      if (idRecorderLengthLeft == null) {
        break missingId;
      }

      id = R.id.id_recorder_time_left;
      TextView idRecorderTimeLeft = rootView.findViewById(id);
      if (idRecorderTimeLeft == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root is cast to RelativeLayout here, which
      // throws ClassCastException for any other root type.
      return new NimItemAudioLeftBinding((RelativeLayout) rootView, idRecorderAnimLeft,
          idRecorderLengthLeft, idRecorderTimeLeft);
    }
    // Example: if id_recorder_time_left is absent, id equals R.id.id_recorder_time_left and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
