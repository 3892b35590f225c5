/*
 * Gives typed handles to the views and variables of the adapter_record_resident layout: the des
 * text view, the circular header image, and three string variables for age, gender and user name.
 * Callers get an instance from inflate, which builds the layout, or from bind, which wraps a view
 * already built from it. The setters are abstract, so a concrete subclass decides how values reach
 * the views, while the getters only return what was last stored.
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
import de.hdodenhof.circleimageview.CircleImageView;
import net.cyvofen.familydoctor.R;

public abstract class AdapterRecordResidentBinding extends ViewDataBinding {
  @NonNull
  public final TextView des;

  @NonNull
  public final CircleImageView header;

  /**
   * Backing fields for the three variables. They are marked bindable so property-change listeners
   * can observe them, and they stay null until a setter runs.
   */
  @Bindable
  protected String mAge;

  @Bindable
  protected String mGender;

  @Bindable
  protected String mUserName;

  protected AdapterRecordResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView des,
      CircleImageView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.header = header;
  }

  public abstract void setAge(@Nullable String age);

  @Nullable
  public String getAge() {
    return mAge;
  }

  public abstract void setGender(@Nullable String gender);

  @Nullable
  public String getGender() {
    return mGender;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  /**
   * Inflates with the default binding component. Pass the parent as root with attachToRoot false:
   * the row then gets the parent's layout params, and adding it to the parent is left to the
   * caller.
   */
  @NonNull
  public static AdapterRecordResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecordResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRecordResidentBinding>inflateInternal(inflater, R.layout.adapter_record_resident, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root has no parent-derived layout params until it is
   * attached somewhere.
   */
  @NonNull
  public static AdapterRecordResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecordResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRecordResidentBinding>inflateInternal(inflater, R.layout.adapter_record_resident, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from adapter_record_resident; the cast relies on the
   * view belonging to that layout.
   */
  public static AdapterRecordResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRecordResidentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRecordResidentBinding)bind(component, view, R.layout.adapter_record_resident);
  }
}
