/*
 * Declares the data-binding type for layout_terminate_contract, holding twelve view references and
 * an OrderDetailVM variable mVm. Unlike the view-binding classes, it is abstract: setVm has no
 * body here and must be supplied by a concrete subclass, while getVm returns whatever mVm
 * currently holds. Every inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads funnel into ViewDataBinding.bind. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.orderdetail.OrderDetailVM;

public abstract class LayoutTerminateContractBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDocSign;

    @NonNull
    public final LinearLayout partA;

    @NonNull
    public final LinearLayout partB;

    @NonNull
    public final TextView reason;

    @NonNull
    public final EditText reasonOther;

    @NonNull
    public final TextView reasonSelect;

    @NonNull
    public final ImageView termBitmap;

    @NonNull
    public final TextView termPushSign;

    @NonNull
    public final TextView termWatingSign;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView timeSelect;

    @NonNull
    public final TextView tip;

    @Bindable
    protected OrderDetailVM mVm;

    protected LayoutTerminateContractBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivDocSign, LinearLayout partA, LinearLayout partB,
            TextView reason, EditText reasonOther, TextView reasonSelect, ImageView termBitmap,
            TextView termPushSign, TextView termWatingSign, TextView time, TextView timeSelect,
            TextView tip) {
        // The base class receives the binding component, root view and local field count before
        // the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDocSign = ivDocSign;
        this.partA = partA;
        this.partB = partB;
        this.reason = reason;
        this.reasonOther = reasonOther;
        this.reasonSelect = reasonSelect;
        this.termBitmap = termBitmap;
        this.termPushSign = termPushSign;
        this.termWatingSign = termWatingSign;
        this.time = time;
        this.timeSelect = timeSelect;
        this.tip = tip;
    }

    /**
     * A concrete subclass supplies the body; no implementation exists in this class, so mVm is
     * only assigned there.
     */
    public abstract void setVm(@Nullable OrderDetailVM vm);

    @Nullable
    public OrderDetailVM getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutTerminateContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTerminateContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTerminateContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding classes, the attach decision and the component both go straight
        // to inflateInternal rather than being handled here.
        return ViewDataBinding.<LayoutTerminateContractBinding>inflateInternal(inflater, R.layout.layout_terminate_contract, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutTerminateContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutTerminateContractBinding>inflateInternal(inflater, R.layout.layout_terminate_contract, null, false, component);
    }

    public static LayoutTerminateContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTerminateContractBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The static bind in ViewDataBinding returns the base type, so the result is cast to this
        // type; the view must come from layout_terminate_contract.
        return (LayoutTerminateContractBinding)bind(component, view, R.layout.layout_terminate_contract);
    }
}
