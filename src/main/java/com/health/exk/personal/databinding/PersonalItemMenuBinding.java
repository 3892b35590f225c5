package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

/**
 * A view binding for {@link ConstraintLayout} that supports both inflation and direct binding to an existing view.
 * <p>
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} for inflation or
 * {@link #bind(View)} when you already have a view instance.
 * </p>
 */
public final class PersonalItemMenuBinding implements ViewBinding {
    /**
     * Returns the ConstraintLayout root given to the constructor, never re-queried from the
     * hierarchy.
     */
    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The binding of {@code ivMenu}.
     */
    @NonNull
    public final ImageView ivMenu;

    /**
     * The binding of {@code tvMenuName}.
     */
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaTextView tvMenuName;

    /**
     * The binding of {@code tvSubMenuName}.
     */
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaTextView tvSubMenuName;

    /**
     * Private, so every instance comes through bind, which checks all three child views are
     * non-null before calling this.
     */
    private PersonalItemMenuBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                    @NonNull ImageView ivMenu,
                                    @NonNull com.xuexiang.xui.widget.alpha.XUIAlphaTextView tvMenuName,
                                    @NonNull com.xuexiang.xui.widget.alpha.XUIAlphaTextView tvSubMenuName) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.tvMenuName = tvMenuName;
        this.tvSubMenuName = tvSubMenuName;
    }

    /**
     * Inflates an instance of {@link PersonalItemMenuBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The {@link PersonalItemMenuBinding} instance.
     */
    @NonNull
    public static PersonalItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach. The caller then owns adding getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link PersonalItemMenuBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent view to which the inflated layout will be attached.
     * @return The {@link PersonalItemMenuBinding} instance.
     * <p>Note: If the {@code attachToParent} parameter is set to true, the inflated layout will be attached
     * to the parent view during inflation. If false, the inflated layout must be attached to its parent view manually.</p>
     */
    @NonNull
    public static PersonalItemMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating against the parent without attaching gives the root correct LayoutParams. It
        // also keeps the return value as the inflated root, which bind needs.
        View view = inflater.inflate(R.layout.personal_item_menu, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the provided View to an instance of {@link PersonalItemMenuBinding}.
     *
     * @param view The root View to bind.
     * @return The {@link PersonalItemMenuBinding} instance.
     * @throws NullPointerException If a required view is not found within the provided root View.
     */
    @NonNull
    public static PersonalItemMenuBinding bind(@NonNull View view) {
        int id;
        // Lookups run in a fixed order and the first null leaves the block. Later views are not
        // looked for, so one call reports at most one missing id.
        missingId:
        {
            id = R.id.ivMenu;
            // findViewById searches the view itself and all its descendants. The result is cast to
            // the declared type on assignment, so an id found on a different widget type throws
            // ClassCastException.
            ImageView ivMenu = view.findViewById(id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.tvMenuName;
            com.xuexiang.xui.widget.alpha.XUIAlphaTextView tvMenuName = view.findViewById(id);
            if (tvMenuName == null) {
                break missingId;
            }

            id = R.id.tvSubMenuName;
            com.xuexiang.xui.widget.alpha.XUIAlphaTextView tvSubMenuName = view.findViewById(id);
            if (tvSubMenuName == null) {
                break missingId;
            }

            // Arguments are positional. tvMenuName and tvSubMenuName share a type, so swapping
            // them would still compile but bind each field to the other view.
            return new PersonalItemMenuBinding((androidx.constraintlayout.widget.ConstraintLayout) view, ivMenu,
                    tvMenuName, tvSubMenuName);
        }
        // Reached only through break, with id holding the lookup that returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
