/*
 * Holds typed references to the child views of the activity_history_medical_record layout, so
 * screen code reads them as fields instead of looking each one up. Either inflate overload builds
 * the layout and hands its top view to bind. bind finds every child by id and calls the private
 * constructor only when all of them are present. Every field is final and set once, so a binding
 * stays tied to the view tree it was built from and has to be rebuilt if the layout is inflated
 * again.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;

public final class ActivityHistoryMedicalRecordBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot, which narrows the
   * interface's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBB;

  @NonNull
  public final LinearLayout llChineseMed;

  /**
   * The two RecyclerViews are only located here; this class sets no adapter or layout manager on
   * either of them.
   */
  @NonNull
  public final RecyclerView recChineseMed;

  @NonNull
  public final RecyclerView recMed;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBB;

  @NonNull
  public final TextView tvBZ;

  @NonNull
  public final TextView tvCzjy;

  @NonNull
  public final TextView tvGms;

  @NonNull
  public final TextView tvICD;

  @NonNull
  public final TextView tvJws;

  @NonNull
  public final TextView tvJzs;

  @NonNull
  public final TextView tvMainSuit;

  @NonNull
  public final TextView tvMedFrequency;

  @NonNull
  public final TextView tvMedNum;

  @NonNull
  public final TextView tvMedWay;

  @NonNull
  public final TextView tvXbs;

  @NonNull
  public final TextView tvZdms;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityHistoryMedicalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBB, @NonNull LinearLayout llChineseMed,
      @NonNull RecyclerView recChineseMed, @NonNull RecyclerView recMed,
      @NonNull TitleBar titleBar, @NonNull TextView tvBB, @NonNull TextView tvBZ,
      @NonNull TextView tvCzjy, @NonNull TextView tvGms, @NonNull TextView tvICD,
      @NonNull TextView tvJws, @NonNull TextView tvJzs, @NonNull TextView tvMainSuit,
      @NonNull TextView tvMedFrequency, @NonNull TextView tvMedNum, @NonNull TextView tvMedWay,
      @NonNull TextView tvXbs, @NonNull TextView tvZdms) {
    this.rootView = rootView;
    this.llBB = llBB;
    this.llChineseMed = llChineseMed;
    this.recChineseMed = recChineseMed;
    this.recMed = recMed;
    this.titleBar = titleBar;
    this.tvBB = tvBB;
    this.tvBZ = tvBZ;
    this.tvCzjy = tvCzjy;
    this.tvGms = tvGms;
    this.tvICD = tvICD;
    this.tvJws = tvJws;
    this.tvJzs = tvJzs;
    this.tvMainSuit = tvMainSuit;
    this.tvMedFrequency = tvMedFrequency;
    this.tvMedNum = tvMedNum;
    this.tvMedWay = tvMedWay;
    this.tvXbs = tvXbs;
    this.tvZdms = tvZdms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root with no parent, so the caller is responsible for putting it into a window or
   * hierarchy.
   */
  @NonNull
  public static ActivityHistoryMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent then only supplies layout
    // params, and the returned view is the layout's own root rather than the parent, which is what
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_history_medical_record, parent, false);
    // Attaching is done here by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but rootView has to be this layout's root
   * LinearLayout, because the constructor call casts it.
   */
  @NonNull
  public static ActivityHistoryMedicalRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup assigns id before it searches, so a break leaves id holding the id of the view
    // that failed. For example, if tvGms is absent, the lookups up to tvCzjy succeed, id equals
    // R.id.tvGms at the break, and the views after it are never searched.
    missingId: {
      id = R.id.llBB;
      LinearLayout llBB = rootView.findViewById(id);
      if (llBB == null) {
        break missingId;
      }

      id = R.id.llChineseMed;
      LinearLayout llChineseMed = rootView.findViewById(id);
      if (llChineseMed == null) {
        break missingId;
      }

      id = R.id.recChineseMed;
      RecyclerView recChineseMed = rootView.findViewById(id);
      if (recChineseMed == null) {
        break missingId;
      }

      id = R.id.recMed;
      RecyclerView recMed = rootView.findViewById(id);
      if (recMed == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBB;
      TextView tvBB = rootView.findViewById(id);
      if (tvBB == null) {
        break missingId;
      }

      id = R.id.tvBZ;
      TextView tvBZ = rootView.findViewById(id);
      if (tvBZ == null) {
        break missingId;
      }

      id = R.id.tvCzjy;
      TextView tvCzjy = rootView.findViewById(id);
      if (tvCzjy == null) {
        break missingId;
      }

      id = R.id.tvGms;
      TextView tvGms = rootView.findViewById(id);
      if (tvGms == null) {
        break missingId;
      }

      id = R.id.tvICD;
      TextView tvICD = rootView.findViewById(id);
      if (tvICD == null) {
        break missingId;
      }

      id = R.id.tvJws;
      TextView tvJws = rootView.findViewById(id);
      if (tvJws == null) {
        break missingId;
      }

      id = R.id.tvJzs;
      TextView tvJzs = rootView.findViewById(id);
      if (tvJzs == null) {
        break missingId;
      }

      id = R.id.tvMainSuit;
      TextView tvMainSuit = rootView.findViewById(id);
      if (tvMainSuit == null) {
        break missingId;
      }

      id = R.id.tvMedFrequency;
      TextView tvMedFrequency = rootView.findViewById(id);
      if (tvMedFrequency == null) {
        break missingId;
      }

      id = R.id.tvMedNum;
      TextView tvMedNum = rootView.findViewById(id);
      if (tvMedNum == null) {
        break missingId;
      }

      id = R.id.tvMedWay;
      TextView tvMedWay = rootView.findViewById(id);
      if (tvMedWay == null) {
        break missingId;
      }

      id = R.id.tvXbs;
      TextView tvXbs = rootView.findViewById(id);
      if (tvXbs == null) {
        break missingId;
      }

      id = R.id.tvZdms;
      TextView tvZdms = rootView.findViewById(id);
      if (tvZdms == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. If rootView is not a LinearLayout, the
      // cast throws ClassCastException instead.
      return new ActivityHistoryMedicalRecordBinding((LinearLayout) rootView, llBB, llChineseMed,
          recChineseMed, recMed, titleBar, tvBB, tvBZ, tvCzjy, tvGms, tvICD, tvJws, tvJzs,
          tvMainSuit, tvMedFrequency, tvMedNum, tvMedWay, tvXbs, tvZdms);
    }
    // Converts the numeric id into its package:id/name resource name so the message names the
    // view. Only the first missing view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
