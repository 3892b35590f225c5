/*
 * Keeps a service-package check box in two-way sync with a Record. On rebind, the box's checked
 * state and label come from the record's check flag and item name. When the user toggles the box,
 * an inverse listener writes the new state back through setCheck. setData sets dirty bit 0x1.
 * invalidateAll sets 0x2, which also installs that listener. executeBindings copies and clears the
 * bits under the lock before it touches any view.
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
import net.cyvofen.familydoctor.R;

@SuppressWarnings("unchecked")
public class AdapterServicePackageBindingImpl extends AdapterServicePackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvPrice has an id but no expression, so it takes slot 2 of the three-slot array.
        sViewsWithIds.put(R.id.tvPrice, 2);
    }
    /**
     * Runs after the box's checked state changes and writes it into whichever record is current at
     * that moment. It sets no dirty bit, so it causes no rebind. With no record set, the new state
     * lives only in the view.
     */
    private InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.check
            //         is data.setCheck((boolean) ((boolean) state))
            boolean CheckedJavaLangObjectNull = false;
            CheckedJavaLangObjectNull = check.isChecked();

            net.cyvofen.familydoctor.data.Record dataJavaLangObjectNull = null;
            dataJavaLangObjectNull = mData;

            if ((dataJavaLangObjectNull != null ? true : false)) {

                dataJavaLangObjectNull.setCheck(((boolean) (CheckedJavaLangObjectNull)));
            }


        }
    };
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    /**
     * Slots: 0 root, 1 check box, 2 price text.
     */
    private AdapterServicePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.check.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the first pass both writes the values and attaches the listener.
        invalidateAll();
    }
    public AdapterServicePackageBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the value mask 0x3 and the listener mask 0x2 in
                // executeBindings.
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
        if (BR.data == variableId) {
            setData((net.cyvofen.familydoctor.data.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable net.cyvofen.familydoctor.data.Record Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the record is observed. A setCheck made elsewhere reaches the box only after
        // setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyvofen.familydoctor.data.Record Data = mData;
        // These defaults apply when the record is null: unchecked and no label.
        boolean dataCheck = false;
        java.lang.String dataItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read data.check
                    dataCheck = Data.getCheck();
                    // read data.itemName
                    dataItemName = Data.getItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter's setChecked does nothing when the box already has that state, so the
            // inverse listener does not fire without a real change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, dataCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.check, dataItemName);
        }
        // Only a full refresh installs the listener. setData alone keeps the existing one, and
        // that one still follows the new record because it reads mData on each change.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passing null means no separate OnCheckedChangeListener is added, only the inverse
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.check, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedAttrChanged);
        }
    }

}
