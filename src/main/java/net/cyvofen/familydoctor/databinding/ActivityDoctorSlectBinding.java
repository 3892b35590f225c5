/*
 * Declares the data-binding holder for the activity_doctor_slect layout, whose one exposed view is
 * the RecyclerView selectRec. Each inflate overload ends in ViewDataBinding.inflateInternal, and
 * each bind overload ends in ViewDataBinding.bind, always with this layout id. Overloads that omit
 * the component pass DataBindingUtil.getDefaultComponent(). Because the class is abstract, the
 * returned object is the concrete binding ViewDataBinding makes for this layout.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyvofen.familydoctor.R;

public abstract class ActivityDoctorSlectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectRec;

  /**
   * The count of observed fields goes to ViewDataBinding; selectRec is kept exactly as the
   * subclass supplies it.
   */
  protected ActivityDoctorSlectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectRec = selectRec;
  }

  @NonNull
  public static ActivityDoctorSlectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorSlectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The attachToParent flag is forwarded, so the library itself adds the root to parent when
    // asked.
    return ViewDataBinding.<ActivityDoctorSlectBinding>inflateInternal(inflater, R.layout.activity_doctor_slect, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDoctorSlectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorSlectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach yield a detached root without parent-based layout params.
    return ViewDataBinding.<ActivityDoctorSlectBinding>inflateInternal(inflater, R.layout.activity_doctor_slect, null, false, component);
  }

  public static ActivityDoctorSlectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorSlectBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast depends on ViewDataBinding returning the binding tied to
    // R.layout.activity_doctor_slect.
    return (ActivityDoctorSlectBinding)bind(component, view, R.layout.activity_doctor_slect);
  }
}
