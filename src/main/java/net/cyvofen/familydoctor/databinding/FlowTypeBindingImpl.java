/*
 * Two-way binds one UserTypeData to a single CheckBox: the box shows the data's name as its text
 * and its check flag as its checked state, and user toggles write back through checkedAttrChanged.
 * setUserData sets dirty bit 0x1 and invalidateAll sets bit 0x2; both ask for a rebind.
 * executeBindings takes and clears the flags under the lock, pushes the text and checked state
 * when either bit is set, and installs the listener only when 0x2 is set.
 */
package net.cyvofen.familydoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import net.cyvofen.familydoctor.BR;

@SuppressWarnings("unchecked")
public class FlowTypeBindingImpl extends FlowTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The binding adapter calls this when the box's checked state changes. It copies isChecked
     * into setCheck and skips the copy while no data is bound, so a toggle before setUserData
     * changes only the view.
     */
    private InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.check
            //         is userData.setCheck((boolean) ((boolean) state))
            boolean CheckedJavaLangObjectNull = false;
            CheckedJavaLangObjectNull = check.isChecked();

            net.cyvofen.familydoctor.data.UserTypeData userDataJavaLangObjectNull = null;
            userDataJavaLangObjectNull = mUserData;

            if ((userDataJavaLangObjectNull != null ? true : false)) {

                userDataJavaLangObjectNull.setCheck(((boolean) (CheckedJavaLangObjectNull)));
            }


        }
    };
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit dirty; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    private FlowTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.check.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public FlowTypeBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // Asks for 2 mapped views: index 0 is the root ConstraintLayout and index 1 is the
        // CheckBox handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. That loses nothing, because
                // 0x2 also falls inside the 0x3 mask that rebinds the data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.userData == variableId) {
            setUserData((net.cyvofen.familydoctor.data.UserTypeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable net.cyvofen.familydoctor.data.UserTypeData UserData) {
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
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setUserData made during
        // this pass re-marks the flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyvofen.familydoctor.data.UserTypeData UserData = mUserData;
        java.lang.String userDataName = null;
        boolean userDataCheck = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults apply: the box is unchecked and its text is set to
                // null.
                if (UserData != null) {
                    // read userData.name
                    userDataName = UserData.getName();
                    // read userData.check
                    userDataCheck = UserData.getCheck();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, userDataCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.check, userDataName);
        }
        // The listener is set only on full invalidation, not on each data change, so it is
        // attached once after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.check, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedAttrChanged);
        }
    }

}
