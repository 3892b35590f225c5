/*
 * Gives typed handles to the adapter_sign_edit layout: an etValue edit field plus two string
 * variables, key and value. Instances come from the inflate overloads, which build the layout
 * through ViewDataBinding.inflateInternal, or from bind, which wraps a view already built from it.
 * AdapterSignEditBindingImpl implements the setters, writing key into a label and value into
 * etValue.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.cyvofen.familydoctor.R;

public abstract class AdapterSignEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  /**
   * Last strings passed to setKey and setValue. getValue returns this stored string, not the
   * current contents of etValue, since nothing shown copies typed text back.
   */
  @Bindable
  protected String mKey;

  @Bindable
  protected String mValue;

  protected AdapterSignEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  /**
   * Reuses the four-argument overload with the default component; root supplies layout params, and
   * attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static AdapterSignEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSignEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSignEditBinding>inflateInternal(inflater, R.layout.adapter_sign_edit, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSignEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSignEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSignEditBinding>inflateInternal(inflater, R.layout.adapter_sign_edit, null, false, component);
  }

  /**
   * Wraps a view built from adapter_sign_edit with the default component and returns the binding
   * cast to this type.
   */
  public static AdapterSignEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSignEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSignEditBinding)bind(component, view, R.layout.adapter_sign_edit);
  }
}
