/*
 * Gives typed handles to the adapter_service_record layout: the tvValue text view and one
 * SignInfoData variable named data. Instances come from inflate, which builds the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps an existing view. setData is abstract
 * and is implemented by AdapterServiceRecordBindingImpl, which copies the data's name into a text
 * view when bindings run.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.data.SignInfoData;

public abstract class AdapterServiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue;

  /**
   * Last SignInfoData passed to setData, or null; getData returns it as is.
   */
  @Bindable
  protected SignInfoData mData;

  protected AdapterServiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
  }

  public abstract void setData(@Nullable SignInfoData data);

  @Nullable
  public SignInfoData getData() {
    return mData;
  }

  /**
   * A non-null root with attachToRoot false gives the row its parent's layout params while leaving
   * the adding to the caller.
   */
  @NonNull
  public static AdapterServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterServiceRecordBinding>inflateInternal(inflater, R.layout.adapter_service_record, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterServiceRecordBinding>inflateInternal(inflater, R.layout.adapter_service_record, null, false, component);
  }

  /**
   * For a view already inflated from adapter_service_record, for example one held by a view
   * holder; the default component is used.
   */
  public static AdapterServiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterServiceRecordBinding)bind(component, view, R.layout.adapter_service_record);
  }
}
