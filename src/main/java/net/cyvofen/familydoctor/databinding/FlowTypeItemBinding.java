/*
 * Declares the abstract binding for the flow_type_item layout. It exposes one check box and a
 * bindable PackageItem in mUserData, and leaves setUserData to a subclass. The inflate overloads
 * load R.layout.flow_type_item and return its binding, and the overloads with no component pass
 * the default one. bind attaches to a view that was already inflated and casts the result.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.data.PackageItem;

public abstract class FlowTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected PackageItem mUserData;

  protected FlowTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setUserData(@Nullable PackageItem userData);

  @Nullable
  public PackageItem getUserData() {
    return mUserData;
  }

  @NonNull
  public static FlowTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<FlowTypeItemBinding>inflateInternal(inflater, R.layout.flow_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static FlowTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, and the caller must add it to a parent.
    return ViewDataBinding.<FlowTypeItemBinding>inflateInternal(inflater, R.layout.flow_type_item, null, false, component);
  }

  public static FlowTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from flow_type_item.
    return (FlowTypeItemBinding)bind(component, view, R.layout.flow_type_item);
  }
}
