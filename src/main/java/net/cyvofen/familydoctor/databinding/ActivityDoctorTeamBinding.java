/*
 * Declares the data-binding holder for the activity_doctor_team layout, exposing its card, text,
 * image and list views as final fields. It also holds a bindable DoctorTeamInfoVM. The inflate and
 * bind overloads route through ViewDataBinding with this layout id and the default component when
 * none is given. The concrete subclass implements setVm and fills the views from the model.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.doctorteam.DoctorTeamInfoVM;

public abstract class ActivityDoctorTeamBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView depName;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final RecyclerView teamRec;

  /**
   * Current view model; getVm reads it back, so it stays null until setVm stores one.
   */
  @Bindable
  protected DoctorTeamInfoVM mVm;

  /**
   * Subclasses pass the views already found in the layout; the order of these arguments must match
   * the slots they read them from.
   */
  protected ActivityDoctorTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView depName, ImageView headImg, TextView phone, TextView teamName,
      RecyclerView teamRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.depName = depName;
    this.headImg = headImg;
    this.phone = phone;
    this.teamName = teamName;
    this.teamRec = teamRec;
  }

  /**
   * Implementations store the model and decide how the views are refreshed from it.
   */
  public abstract void setVm(@Nullable DoctorTeamInfoVM vm);

  @Nullable
  public DoctorTeamInfoVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDoctorTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The attachToParent flag goes to the library, which attaches the root itself.
    return ViewDataBinding.<ActivityDoctorTeamBinding>inflateInternal(inflater, R.layout.activity_doctor_team, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDoctorTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root comes back detached.
    return ViewDataBinding.<ActivityDoctorTeamBinding>inflateInternal(inflater, R.layout.activity_doctor_team, null, false, component);
  }

  public static ActivityDoctorTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns the binding registered for
    // R.layout.activity_doctor_team.
    return (ActivityDoctorTeamBinding)bind(component, view, R.layout.activity_doctor_team);
  }
}
