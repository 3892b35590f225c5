/*
 * Declares the typed view handles and the single RecordInfoVM variable for the
 * activity_record_info layout, along with the static factories that create a binding for it. The
 * inflate overloads inflate the layout and bind it, while the bind overloads attach to a view that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones that take it, and those call ViewDataBinding with
 * R.layout.activity_record_info. A concrete subclass must supply setVm and the binding logic, and
 * it receives every view already located.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.recordinfo.RecordInfoVM;

public abstract class ActivityRecordInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout partA;
    @NonNull
    public final LinearLayout partB;
    @NonNull
    public final TextView pushSign;
    @NonNull
    public final RecyclerView residentRec;
    @NonNull
    public final RecyclerView selectImgRec;
    @NonNull
    public final RecyclerView teamRec;
    @NonNull
    public final ImageView termBitmap;
    @NonNull
    public final TextView watingSign;
    @Bindable
    protected RecordInfoVM mVm;

    /**
     * Receives views already found in the inflated tree, so each field is fixed for the binding's
     * lifetime. _localFieldCount is the number of observable slots the subclass watches, and it is
     * passed straight to ViewDataBinding.
     */
    protected ActivityRecordInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottomLayout, LinearLayout partA, LinearLayout partB,
            TextView pushSign, RecyclerView residentRec, RecyclerView selectImgRec,
            RecyclerView teamRec, ImageView termBitmap, TextView watingSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.partA = partA;
        this.partB = partB;
        this.pushSign = pushSign;
        this.residentRec = residentRec;
        this.selectImgRec = selectImgRec;
        this.teamRec = teamRec;
        this.termBitmap = termBitmap;
        this.watingSign = watingSign;
    }

    /**
     * The subclass implements this by storing the model and scheduling a rebind, so the views pick
     * up the model's values.
     */
    public abstract void setVm(@Nullable RecordInfoVM vm);

    @Nullable
    public RecordInfoVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecordInfoBinding>inflateInternal(inflater, R.layout.activity_record_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so layout parameters that depend on a parent
        // are not applied to the root.
        return ViewDataBinding.<ActivityRecordInfoBinding>inflateInternal(inflater, R.layout.activity_record_info, null, false, component);
    }

    public static ActivityRecordInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecordInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_record_info rather than inflating a
        // new one.
        return (ActivityRecordInfoBinding)bind(component, view, R.layout.activity_record_info);
    }
}
