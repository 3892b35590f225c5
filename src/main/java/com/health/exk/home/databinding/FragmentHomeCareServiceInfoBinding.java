/*
 * Binds the service-info fragment layout, a LinearLayout root holding two lists and five text
 * fields, to typed public fields. inflate builds the view tree and passes its root to bind. bind
 * resolves the seven children in a fixed order and builds the object through the private
 * constructor only when all of them are present. The first absent child ends the search and raises
 * a NullPointerException that names that child's resource.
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

public final class FragmentHomeCareServiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recConsumablesUsage;

  @NonNull
  public final RecyclerView recImg;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvDiseaseDescription;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientPhoneNo;

  @NonNull
  public final TextView tvServiceAddress;

  /**
   * Private, so instances come only from bind. Every field therefore refers to a view that was
   * actually found under the root.
   */
  private FragmentHomeCareServiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recConsumablesUsage, @NonNull RecyclerView recImg,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvDiseaseDescription,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientPhoneNo,
      @NonNull TextView tvServiceAddress) {
    this.rootView = rootView;
    this.recConsumablesUsage = recConsumablesUsage;
    this.recImg = recImg;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvDiseaseDescription = tvDiseaseDescription;
    this.tvPatientName = tvPatientName;
    this.tvPatientPhoneNo = tvPatientPhoneNo;
    this.tvServiceAddress = tvServiceAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCareServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCareServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attaching is done by hand below,
    // and only when asked, so a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_home_care_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCareServiceInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups run from recConsumablesUsage through tvServiceAddress in this order. Each one
    // overwrites id before searching, so the id left after a break belongs to the failed lookup,
    // not to an earlier successful one.
    missingId: {
      id = R.id.recConsumablesUsage;
      RecyclerView recConsumablesUsage = rootView.findViewById(id);
      if (recConsumablesUsage == null) {
        break missingId;
      }

      id = R.id.recImg;
      RecyclerView recImg = rootView.findViewById(id);
      if (recImg == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTime;
      TextView tvAppointmentTime = rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tvDiseaseDescription;
      TextView tvDiseaseDescription = rootView.findViewById(id);
      if (tvDiseaseDescription == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPatientPhoneNo;
      TextView tvPatientPhoneNo = rootView.findViewById(id);
      if (tvPatientPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvServiceAddress;
      TextView tvServiceAddress = rootView.findViewById(id);
      if (tvServiceAddress == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point. The cast requires the root to be a
      // LinearLayout, matching the type getRoot declares.
      return new FragmentHomeCareServiceInfoBinding((LinearLayout) rootView, recConsumablesUsage,
          recImg, tvAppointmentTime, tvDiseaseDescription, tvPatientName, tvPatientPhoneNo,
          tvServiceAddress);
    }
    // Turns the int id into its resource name for the message. If the id isn't known to these
    // resources, this call throws its own exception instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
