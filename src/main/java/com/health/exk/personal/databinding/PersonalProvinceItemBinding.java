package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

/**
 * A view binding for {@link RelativeLayout} that supports both inflation and direct binding to an existing view.
 * <p>
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} for inflation or
 * {@link #bind(View)} when you already have a view instance.
 * </p>
 */
public final class PersonalProvinceItemBinding implements ViewBinding {
    /**
     * Returns the RelativeLayout root supplied by bind.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The binding of {@code iv_flag}.
     */
    @NonNull
    public final ImageView ivFlag;

    /**
     * The binding of {@code tv_name}.
     */
    @NonNull
    public final TextView tvName;

    /**
     * Private. Both child views are checked non-null in bind before this runs.
     */
    private PersonalProvinceItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlag,
                                        @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.tvName = tvName;
    }

    /**
     * Inflates an instance of {@link PersonalProvinceItemBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The {@link PersonalProvinceItemBinding} instance.
     */
    @NonNull
    public static PersonalProvinceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent. The inflated root has no LayoutParams until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link PersonalProvinceItemBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent view to which the inflated layout will be attached.
     * @return The {@link PersonalProvinceItemBinding} instance.
     * <p>Note: If the {@code attachToParent} parameter is set to true, the inflated layout will be attached
     * to the parent view during inflation. If false, the inflated layout must be attached to its parent view manually.</p>
     */
    @NonNull
    public static PersonalProvinceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent lets the inflater build LayoutParams from the root's layout attributes. Attaching
        // is left to the check below so that bind gets the inflated root.
        View view = inflater.inflate(R.layout.personal_province_item, parent, false);
        // Calls addView on parent, so true requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the provided View to an instance of {@link PersonalProvinceItemBinding}.
     *
     * @param view The root View to bind.
     * @return The {@link PersonalProvinceItemBinding} instance.
     * @throws NullPointerException If a required view is not found within the provided root View.
     */
    @NonNull
    public static PersonalProvinceItemBinding bind(@NonNull View view) {
        int id;
        // Each lookup sets id first, so a break reports the exact id that was not found.
        missingId:
        {
            id = R.id.iv_flag;
            // The generic findViewById result is cast to ImageView on assignment. An iv_flag on
            // another view type throws ClassCastException.
            ImageView ivFlag = view.findViewById(id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = view.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new PersonalProvinceItemBinding((RelativeLayout) view, ivFlag, tvName);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
