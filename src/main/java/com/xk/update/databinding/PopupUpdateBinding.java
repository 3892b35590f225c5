/*
 * Binds the views of the popup_update layout so callers reach them through typed fields. Both
 * inflate variants load the layout and end in bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws, naming the first id that was not found.
 */
package com.xk.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.xk.update.R;
import com.xk.update.widget.MyNestedScrollView;

/**
 * Fields are set once in the constructor. Each one refers to a view inside the inflated tree.
 */
public final class PopupUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyNestedScrollView contentView;

  @NonNull
  public final Group groupDownload;

  @NonNull
  public final ImageView ivUpdateBgTop;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownloadPercent;

  @NonNull
  public final TextView tvDownloading;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvVersionUpdate;

  @NonNull
  public final ConstraintLayout updateLayout;

  /**
   * Private, so a binding comes only from bind, after every view has been found.
   */
  private PopupUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyNestedScrollView contentView, @NonNull Group groupDownload,
      @NonNull ImageView ivUpdateBgTop, @NonNull SeekBar sbProgress, @NonNull TextView tvCancel,
      @NonNull TextView tvDownloadPercent, @NonNull TextView tvDownloading,
      @NonNull TextView tvUpdate, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvVersionUpdate, @NonNull ConstraintLayout updateLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.groupDownload = groupDownload;
    this.ivUpdateBgTop = ivUpdateBgTop;
    this.sbProgress = sbProgress;
    this.tvCancel = tvCancel;
    this.tvDownloadPercent = tvDownloadPercent;
    this.tvDownloading = tvDownloading;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersionUpdate = tvVersionUpdate;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, then adds the view itself. A caller passing
    // true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.popup_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup. After a break, id therefore holds the view that
    // was missing.
    missingId: {
      id = R.id.contentView;
      MyNestedScrollView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.groupDownload;
      Group groupDownload = rootView.findViewById(id);
      if (groupDownload == null) {
        break missingId;
      }

      id = R.id.ivUpdateBgTop;
      ImageView ivUpdateBgTop = rootView.findViewById(id);
      if (ivUpdateBgTop == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      SeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDownloadPercent;
      TextView tvDownloadPercent = rootView.findViewById(id);
      if (tvDownloadPercent == null) {
        break missingId;
      }

      id = R.id.tvDownloading;
      TextView tvDownloading = rootView.findViewById(id);
      if (tvDownloading == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tvVersionUpdate;
      TextView tvVersionUpdate = rootView.findViewById(id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      id = R.id.updateLayout;
      ConstraintLayout updateLayout = rootView.findViewById(id);
      if (updateLayout == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast fails.
      return new PopupUpdateBinding((ConstraintLayout) rootView, contentView, groupDownload,
          ivUpdateBgTop, sbProgress, tvCancel, tvDownloadPercent, tvDownloading, tvUpdate,
          tvUpdateContent, tvVersionUpdate, updateLayout);
    }
    // getResourceName gives the full resource name of the missing id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
