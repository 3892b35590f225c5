/*
 * Binds the home_activity_appointment layout, holding a title bar, many text views, four
 * XUIAlphaTextView widgets, an ImageView, a RecyclerView inside a LinearLayoutCompat, and two
 * plain View fields. The inflate overloads feed bind, which resolves all nineteen ids one after
 * another. It calls the private constructor only when every lookup succeeds. A failed lookup ends
 * in a NullPointerException naming that id, so a constructed binding always holds non-null views.
 * bind only looks views up; text, adapters and listeners are not touched here.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class HomeActivityAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addressLeft;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final XUIAlphaTextView appointDate;

  @NonNull
  public final ImageView bgTime;

  @NonNull
  public final XUIAlphaTextView cancelAppoint;

  @NonNull
  public final TextView checkProName;

  @NonNull
  public final XUIAlphaTextView confirmAppoint;

  @NonNull
  public final View dateLeft;

  @NonNull
  public final TextView departRoom;

  @NonNull
  public final TextView doctorLeft;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final XUIAlphaTextView patientAppoint;

  @NonNull
  public final TextView patientLeft;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final LinearLayoutCompat timeView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View topView;

  private HomeActivityAppointmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addressLeft, @NonNull TextView addressName,
      @NonNull XUIAlphaTextView appointDate, @NonNull ImageView bgTime,
      @NonNull XUIAlphaTextView cancelAppoint, @NonNull TextView checkProName,
      @NonNull XUIAlphaTextView confirmAppoint, @NonNull View dateLeft,
      @NonNull TextView departRoom, @NonNull TextView doctorLeft, @NonNull TextView doctorName,
      @NonNull XUIAlphaTextView patientAppoint, @NonNull TextView patientLeft,
      @NonNull TextView patientName, @NonNull TextView timeLeft, @NonNull RecyclerView timeList,
      @NonNull LinearLayoutCompat timeView, @NonNull TitleBar titleBar, @NonNull View topView) {
    this.rootView = rootView;
    this.addressLeft = addressLeft;
    this.addressName = addressName;
    this.appointDate = appointDate;
    this.bgTime = bgTime;
    this.cancelAppoint = cancelAppoint;
    this.checkProName = checkProName;
    this.confirmAppoint = confirmAppoint;
    this.dateLeft = dateLeft;
    this.departRoom = departRoom;
    this.doctorLeft = doctorLeft;
    this.doctorName = doctorName;
    this.patientAppoint = patientAppoint;
    this.patientLeft = patientLeft;
    this.patientName = patientName;
    this.timeLeft = timeLeft;
    this.timeList = timeList;
    this.timeView = timeView;
    this.titleBar = titleBar;
    this.topView = topView;
  }

  /**
   * Returns the view passed to bind, which on the inflate paths is the freshly inflated
   * LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params, so the caller must attach getRoot() to a
   * window or container.
   */
  @NonNull
  public static HomeActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityAppointmentBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Ids are tried in this fixed order. If both addressName and topView were missing, only
      // addressName would be reported, because the first break ends the search.
      id = R.id.addressLeft;
      TextView addressLeft = rootView.findViewById(id);
      if (addressLeft == null) {
        break missingId;
      }

      id = R.id.addressName;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.appointDate;
      // findViewById's result is cast to the declared type at this assignment. A view with this id
      // that is not an XUIAlphaTextView therefore throws ClassCastException rather than breaking
      // out.
      XUIAlphaTextView appointDate = rootView.findViewById(id);
      if (appointDate == null) {
        break missingId;
      }

      id = R.id.bgTime;
      ImageView bgTime = rootView.findViewById(id);
      if (bgTime == null) {
        break missingId;
      }

      id = R.id.cancelAppoint;
      XUIAlphaTextView cancelAppoint = rootView.findViewById(id);
      if (cancelAppoint == null) {
        break missingId;
      }

      id = R.id.checkProName;
      TextView checkProName = rootView.findViewById(id);
      if (checkProName == null) {
        break missingId;
      }

      id = R.id.confirmAppoint;
      XUIAlphaTextView confirmAppoint = rootView.findViewById(id);
      if (confirmAppoint == null) {
        break missingId;
      }

      id = R.id.dateLeft;
      // A plain View variable accepts any widget type, so this step fails only when no view has
      // the dateLeft id.
      View dateLeft = rootView.findViewById(id);
      if (dateLeft == null) {
        break missingId;
      }

      id = R.id.departRoom;
      TextView departRoom = rootView.findViewById(id);
      if (departRoom == null) {
        break missingId;
      }

      id = R.id.doctorLeft;
      TextView doctorLeft = rootView.findViewById(id);
      if (doctorLeft == null) {
        break missingId;
      }

      id = R.id.doctorName;
      TextView doctorName = rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.patientAppoint;
      XUIAlphaTextView patientAppoint = rootView.findViewById(id);
      if (patientAppoint == null) {
        break missingId;
      }

      id = R.id.patientLeft;
      TextView patientLeft = rootView.findViewById(id);
      if (patientLeft == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = rootView.findViewById(id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.timeList;
      // A RecyclerView or subclass is required for this id; bind does not configure it.
      RecyclerView timeList = rootView.findViewById(id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.timeView;
      LinearLayoutCompat timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's top element must be that class or
      // a subclass.
      return new HomeActivityAppointmentBinding((LinearLayoutCompat) rootView, addressLeft,
          addressName, appointDate, bgTime, cancelAppoint, checkProName, confirmAppoint, dateLeft,
          departRoom, doctorLeft, doctorName, patientAppoint, patientLeft, patientName, timeLeft,
          timeList, timeView, titleBar, topView);
    }
    // Only reachable by a break. id still holds the failing id, which getResourceName turns into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
