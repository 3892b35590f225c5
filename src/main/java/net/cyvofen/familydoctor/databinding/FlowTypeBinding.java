/*
 * Gives views inflated from flow_type typed access to their one check box and to a UserTypeData.
 * The factories pass the layout id to ViewDataBinding, which builds the generated subclass. That
 * subclass implements setUserData, and getUserData returns mUserData as it stands, null until a
 * value is stored.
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

import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.data.UserTypeData;

/**
 * Binding base for R.layout.flow_type. It holds one check box, with
 * UserTypeData in mUserData.
 */
public abstract class FlowTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox check;

  @Bindable
  protected UserTypeData mUserData;

  protected FlowTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.CheckBox check) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
  }

  public UserTypeData getUserData() {
    return mUserData;
  }

  public abstract void setUserData(@Nullable UserTypeData userData);

  /**
   * Uses the default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FlowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlowTypeBinding>inflateInternal(inflater, R.layout.flow_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FlowTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlowTypeBinding>inflateInternal(inflater, R.layout.flow_type, null, false, component);
  }

  /**
   * For a view already inflated from flow_type, bound with the default component.
   */
  public static FlowTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from flow_type.
    return (FlowTypeBinding)bind(component, view, R.layout.flow_type);
  }
}
