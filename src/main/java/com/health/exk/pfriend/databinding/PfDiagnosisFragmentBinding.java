/*
 * Gives typed access to the views of the pf_diagnosis_fragment layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up a text view, an image view, a
 * relative layout and a recycler view by id, and fails on the first one it cannot find. Only a
 * complete set of those four views produces an instance, with a LinearLayout as its root.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;

public final class PfDiagnosisFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled from the argument of bind, which must be a LinearLayout or
   * the cast in bind throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private PfDiagnosisFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView noDataImageView,
      @NonNull RelativeLayout noDataLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.noDataImageView = noDataImageView;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDiagnosisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not tailored to any container and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDiagnosisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false, and attaching is done by hand
    // below. This needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pf_diagnosis_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDiagnosisFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The four ids are checked in this order. id always holds the one being tried, so a missing
      // view leaves its own id behind for the error below.
      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.no_data_image_view;
      ImageView noDataImageView = rootView.findViewById(id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new PfDiagnosisFragmentBinding((LinearLayout) rootView, descriptionTextView,
          noDataImageView, noDataLayout, recyclerView);
    }
    // The id is turned into its full resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
