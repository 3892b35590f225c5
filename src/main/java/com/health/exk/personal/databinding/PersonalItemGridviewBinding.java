package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.SquareLayout;
import com.health.exk.personal.R;

/**
 * A view binding for {@link SquareLayout} that supports both inflation and direct binding to an existing view.
 * <p>
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} for inflation or
 * {@link #bind(View)} when you already have a view instance.
 * </p>
 */
public final class PersonalItemGridviewBinding implements ViewBinding {
    /**
     * Returns the SquareLayout given to the constructor. It is the same object for the whole life
     * of this binding.
     */
    @NonNull
    @Override
    public com.health.commonlibrary.widget.SquareLayout getRoot() {
        return rootView;
    }

    /**
     * The root view.
     */
    @NonNull
    private final com.health.commonlibrary.widget.SquareLayout rootView;

    /**
     * The binding of {@code iv_img}.
     */
    @NonNull
    public final ImageView ivImg;

    /**
     * Private, so instances only come from inflate or bind, which check both views are non-null
     * first.
     */
    private PersonalItemGridviewBinding(@NonNull com.health.commonlibrary.widget.SquareLayout rootView,
                                        @NonNull ImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    /**
     * Inflates an instance of {@link PersonalItemGridviewBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The {@link PersonalItemGridviewBinding} instance.
     */
    @NonNull
    public static PersonalItemGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes produce no LayoutParams until the
        // caller adds the view to a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link PersonalItemGridviewBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent view to which the inflated layout will be attached.
     * @return The {@link PersonalItemGridviewBinding} instance.
     * <p>Note: If the {@code attachToParent} parameter is set to true, the inflated layout will be attached
     * to the parent view during inflation. If false, the inflated layout must be attached to its parent view manually.</p>
     */
    @NonNull
    public static PersonalItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams from the root's layout
        // attributes. attachToRoot stays false so bind always receives the inflated root, not the
        // parent.
        View view = inflater.inflate(R.layout.personal_item_gridview, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the provided View to an instance of {@link PersonalItemGridviewBinding}.
     *
     * @param view The root View to bind.
     * @return The {@link PersonalItemGridviewBinding} instance.
     * @throws NullPointerException If a required view is not found within the provided root View.
     */
    @NonNull
    public static PersonalItemGridviewBinding bind(@NonNull View view) {
        int id;
        // The labeled block sends every failed lookup to one shared error path. id keeps the last
        // id tried, so the message names the view that was missing.
        missingId:
        {
            id = R.id.iv_img;
            ImageView ivImg = view.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            // The cast assumes the root is a SquareLayout. Any other root type throws
            // ClassCastException here, not the missing-view error.
            return new PersonalItemGridviewBinding((com.health.commonlibrary.widget.SquareLayout) view, ivImg);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
