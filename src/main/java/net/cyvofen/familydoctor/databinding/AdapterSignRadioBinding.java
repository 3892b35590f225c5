/*
 * Gives typed handles to the adapter_sign_radio layout: a key text view and two radio buttons,
 * motherTown and unMotherTown. The layout declares no bindable variables, so this class only
 * locates views. inflate builds the layout through ViewDataBinding.inflateInternal, bind wraps a
 * view already built from it, and callers set text and checked state on the public fields
 * themselves.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.cyvofen.familydoctor.R;

public abstract class AdapterSignRadioBinding extends ViewDataBinding {
  @NonNull
  public final TextView key;

  @NonNull
  public final RadioButton motherTown;

  @NonNull
  public final RadioButton unMotherTown;

  /**
   * Receives the views already located by the subclass constructor; the fields are final, so they
   * refer to the same views for the life of the binding.
   */
  protected AdapterSignRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key,
      RadioButton motherTown,
      RadioButton unMotherTown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.motherTown = motherTown;
    this.unMotherTown = unMotherTown;
  }

  @NonNull
  public static AdapterSignRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSignRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSignRadioBinding>inflateInternal(inflater, R.layout.adapter_sign_radio, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so attaching the returned root and giving it layout params is left
   * to the caller.
   */
  @NonNull
  public static AdapterSignRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSignRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSignRadioBinding>inflateInternal(inflater, R.layout.adapter_sign_radio, null, false, component);
  }

  /**
   * Wraps an existing adapter_sign_radio view using the default component.
   */
  public static AdapterSignRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSignRadioBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSignRadioBinding)bind(component, view, R.layout.adapter_sign_radio);
  }
}
