/*
 * A typed holder for the flow_second layout. It exposes a FlowLayout as secondFlow and keeps a
 * name string for the concrete subclass to display. Instances come from the static inflate or bind
 * methods, which pass the layout resource to ViewDataBinding. secondFlow is a com.nex3z
 * FlowLayout, which arranges its children in wrapping rows.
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
import com.nex3z.flowlayout.FlowLayout;
import net.cyvofen.familydoctor.R;

public abstract class FlowSecondBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout secondFlow;

  /**
   * The name from the last setName call, null until set.
   */
  @Bindable
  protected String mName;

  /**
   * secondFlow is passed in already found by the concrete class.
   */
  protected FlowSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout secondFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondFlow = secondFlow;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static FlowSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for the inflated binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlowSecondBinding>inflateInternal(inflater, R.layout.flow_second, root, attachToRoot, component);
  }

  @NonNull
  public static FlowSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated view has no parent.
    return ViewDataBinding.<FlowSecondBinding>inflateInternal(inflater, R.layout.flow_second, null, false, component);
  }

  public static FlowSecondBinding bind(@NonNull View view) {
    // Binds a view already inflated from flow_second.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowSecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlowSecondBinding)bind(component, view, R.layout.flow_second);
  }
}
