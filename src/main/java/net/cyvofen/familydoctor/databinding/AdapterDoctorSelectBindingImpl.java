/*
 * Fills one doctor row from a DoctorListItem. setData stores the item and marks dirty flag 0x1,
 * and the next binding pass copies the item's name into docName. Dirty flags are read and written
 * only inside synchronized(this), and the pass takes and clears them in one step. invalidateAll
 * uses flag 0x2 so the name is written even before any item is set; the header and label views are
 * only referenced, never bound.
 */
package net.cyvofen.familydoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyvofen.familydoctor.BR;
import net.cyvofen.familydoctor.R;

public class AdapterDoctorSelectBindingImpl extends AdapterDoctorSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // header and label have no binding expressions, so mapBindings finds them by id and puts
        // them in slots 2 and 3 of the four-slot array. Slot 0 is the root and slot 1 is docName.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.label, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterDoctorSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterDoctorSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding marker tags from the mapped views once they have been collected.
        this.mboundView0.setTag(null);
        this.docName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a fresh binding reports pending work until its
            // first pass clears the flags.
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
            // A value that is not a DoctorListItem throws ClassCastException. A null item is
            // accepted and leads to a null name.
            setData((com.health.commonlibrary.bean.DoctorListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.health.commonlibrary.bean.DoctorListItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on BR.data, and requestRebind schedules the pass
        // that applies the new item.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setData that runs during this pass sets
        // fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.health.commonlibrary.bean.DoctorListItem data = mData;
        java.lang.String dataName = null;

        // Mask 0x3 covers both flags, so either a new item or a full invalidate rewrites the name.
        // For example, after setData alone the flags are 0x1, 0x1 & 0x3 = 1, and docName gets the
        // item's name, or null if the item is null.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // read data != null ? data.getName() : null
                    dataName = data != null ? data.getName() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docName, dataName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
