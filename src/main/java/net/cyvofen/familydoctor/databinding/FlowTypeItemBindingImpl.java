/*
 * Binds one PackageItem to a row layout holding a CheckBox and two TextViews, and copies the
 * CheckBox's checked state back into that item. setUserData and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the item's service name, check flag and two costs, and pushes them into the views.
 * The two costs are formatted through string resources. The inverse listener, attached on a full
 * refresh, carries user toggles back to the same item through setCheck.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.cyvofen.familydoctor.BR;
import net.cyvofen.familydoctor.R;

public class FlowTypeItemBindingImpl extends FlowTypeItemBinding  {

    /**
     * Both are null, so mapBindings resolves only the tagged views of this layout, with no
     * included layouts and no extra ID-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private androidx.databinding.InverseBindingListener checkBoxCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.check
            //         is userData.setCheck((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // userData
            net.cyvofen.familydoctor.data.PackageItem userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = false;



            userDataJavaLangObjectNull = (userData) != (null);
            if (userDataJavaLangObjectNull) {


                userData.setCheck(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * mapBindings walks root and fills an array of 4 views. The private constructor reads them as
     * index 0 the root LinearLayout, 1 the CheckBox and 2 and 3 the two TextViews.
     */
    public FlowTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlowTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // Each mapped view's tag is reset to null. setRootTag then attaches this binding to the
        // root, and invalidateAll schedules the first full bind.
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with the full-refresh
                // bit. That is enough, since 0x2 passes the 0x3 test in executeBindings and also
                // attaches the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is pending. mDirtyFlags starts as all ones, so this is true until
        // the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userData == variableId) {
            setUserData((net.cyvofen.familydoctor.data.PackageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable net.cyvofen.familydoctor.data.PackageItem UserData) {
        // The item is stored before bit 0x1 is set, so the rebind that follows reads the new
        // value.
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock. A change that arrives while views are being updated
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataServiceName = null;
        // localize variables for thread safety
        // userData.residentowncost
        double userDataResidentowncost = 0.0;
        // userData.check
        boolean userDataCheck = false;
        // userData
        net.cyvofen.familydoctor.data.PackageItem userData = mUserData;
        // userData.governmentsubsidycost
        double userDataGovernmentsubsidycost = 0.0;
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterGetTextViewMboundView2AndroidStringValueLabel = null;
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterGetTextViewMboundView3AndroidStringValueLabel = null;
        // userData.serviceName
        java.lang.String userDataServiceName1 = null;

        // Either bit, 0x1 for a new item or 0x2 for a full refresh, recomputes every value. With a
        // null item the defaults remain: null label, unchecked, and both cost strings formatted
        // with 0.0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userData != null) {
                    // read userData.serviceName
                    userDataServiceName1 = userData.getServiceName();
                    // read userData.residentowncost
                    userDataResidentowncost = userData.getResidentowncost();
                    // read userData.check
                    userDataCheck = userData.getCheck();
                    // read userData.governmentsubsidycost
                    userDataGovernmentsubsidycost = userData.getGovernmentsubsidycost();
                }


                // The resource string supplies the format, and the double is its single argument.
                // For example, a subsidy of 120.5 is passed as 120.5 into that format.
                androidDatabindingAdaptersTextViewBindingAdapterGetTextViewMboundView2AndroidStringValueLabel = mboundView2.getResources().getString(R.string.package_year_gov_price, userDataGovernmentsubsidycost);

                androidDatabindingAdaptersTextViewBindingAdapterGetTextViewMboundView3AndroidStringValueLabel = mboundView3.getResources().getString(R.string.package_year_people_price, userDataResidentowncost);
                userDataServiceName = userDataServiceName1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The CheckBox receives both the check flag and the service name as its own label
            // text.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, userDataCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, userDataServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidDatabindingAdaptersTextViewBindingAdapterGetTextViewMboundView2AndroidStringValueLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidDatabindingAdaptersTextViewBindingAdapterGetTextViewMboundView3AndroidStringValueLabel);
        }
        // The listener is attached only on the full-refresh bit, on the first bind and after
        // invalidateAll, not on every item change. The null OnCheckedChangeListener means only the
        // inverse listener reacts to toggles.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxCheckedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
