/*
 * Abstract binding for the service record screen, exposing three RecyclerViews and a
 * ServiceRecordVM variable. Callers inflate or bind through the static factories, which resolve
 * R.layout.activity_service_record to the concrete binding, and then give it a vm through setVm.
 * getVm returns whatever was last set, or null before that. The component-less overloads delegate
 * with DataBindingUtil.getDefaultComponent().
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.servicerecord.ServiceRecordVM;

public abstract class ActivityServiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView partAList;

  @NonNull
  public final RecyclerView partBList;

  @NonNull
  public final RecyclerView photoRec;

  @Bindable
  protected ServiceRecordVM mVm;

  protected ActivityServiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView partAList,
      RecyclerView partBList,
      RecyclerView photoRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partAList = partAList;
    this.partBList = partBList;
    this.photoRec = photoRec;
  }

  /**
   * In the concrete binding, this stores the vm, raises BR.vm and schedules a rebind that reloads
   * the signature images.
   */
  public abstract void setVm(@Nullable ServiceRecordVM vm);

  @Nullable
  public ServiceRecordVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.<ActivityServiceRecordBinding>inflateInternal(inflater, R.layout.activity_service_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached.
    return ViewDataBinding.<ActivityServiceRecordBinding>inflateInternal(inflater, R.layout.activity_service_record, null, false, component);
  }

  public static ActivityServiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_service_record layout.
    return (ActivityServiceRecordBinding)bind(component, view, R.layout.activity_service_record);
  }
}
