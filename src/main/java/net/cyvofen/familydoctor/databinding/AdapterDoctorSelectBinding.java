/*
 * Declares the typed binding for the adapter_doctor_select item layout, holding a name TextView, a
 * CircleImageView header and a label TextView along with one bindable DoctorListItem. The class is
 * abstract: setData is implemented elsewhere, and the static factories only pass the layout id and
 * a component to ViewDataBinding, which builds the concrete binding. Each overload without a
 * component uses DataBindingUtil's default component and forwards to the deprecated overload that
 * takes one.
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

import com.health.commonlibrary.bean.DoctorListItem;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cyvofen.familydoctor.R;

public abstract class AdapterDoctorSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView docName;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final TextView label;

  /**
   * Holds the DoctorListItem last given to setData; it stays null until then, and getData returns
   * it unchanged.
   */
  @Bindable
  protected DoctorListItem mData;

  /**
   * The three views arrive already located, and the final fields keep them for the life of the
   * binding.
   */
  protected AdapterDoctorSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView docName, CircleImageView header, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docName = docName;
    this.header = header;
    this.label = label;
  }

  public abstract void setData(@Nullable DoctorListItem data);

  @Nullable
  public DoctorListItem getData() {
    return mData;
  }

  @NonNull
  public static AdapterDoctorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded so that inflateInternal does the attaching when the caller asks
    // for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDoctorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDoctorSelectBinding>inflateInternal(inflater, R.layout.adapter_doctor_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDoctorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDoctorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, giving a detached item view that the caller must add
    // to a container itself.
    return ViewDataBinding.<AdapterDoctorSelectBinding>inflateInternal(inflater, R.layout.adapter_doctor_select, null, false, component);
  }

  public static AdapterDoctorSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDoctorSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The concrete binding is chosen by the layout id; the cast narrows the generic
    // ViewDataBinding result to this class.
    return (AdapterDoctorSelectBinding)bind(component, view, R.layout.adapter_doctor_select);
  }
}
