/*
 * Declares the binding for the resident sign-info screen, exposing its ViewPager and
 * SlidingTabLayout as fields assigned once in the constructor. No bindable variables are declared.
 * Every static inflate and bind overload resolves to the activity_resident_sign_info layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones that take it explicitly.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityResidentSignInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager bodyVp;

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;

    /**
     * The concrete subclass locates both views in the inflated tree and passes them in here.
     */
    protected ActivityResidentSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.viewpager.widget.ViewPager bodyVp, com.flyco.tablayout.SlidingTabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyVp = bodyVp;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ActivityResidentSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResidentSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityResidentSignInfoBinding>inflateInternal(inflater, net.cyvofen.familydoctor.R.layout.activity_resident_sign_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResidentSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResidentSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityResidentSignInfoBinding>inflateInternal(inflater, net.cyvofen.familydoctor.R.layout.activity_resident_sign_info, null, false, component);
    }
    @NonNull
    public static ActivityResidentSignInfoBinding bind(@NonNull View view) {
        // Wraps an existing view. The cast below assumes the view was inflated from
        // activity_resident_sign_info.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResidentSignInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityResidentSignInfoBinding)bind(component, view, net.cyvofen.familydoctor.R.layout.activity_resident_sign_info);
    }
}
