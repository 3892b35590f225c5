/*
 * Gives typed access to the home_terms_tag_item layout: its FrameLayout root, a delete ImageView
 * and a TextView. Both inflate overloads end in bind, which looks up each child by ID in turn and
 * either returns a binding with every field set or throws, so a held instance never carries a null
 * view.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * A view binding class for the view layout file {@code home_terms_tag_item.xml}.
 */
public final class HomeTermsTagItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvText;

    private HomeTermsTagItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
                                    @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTermsTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTermsTagItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets layout params from it. Attaching is done by hand
        // below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.home_terms_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTermsTagItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it on the first missing child. If
        // iv_delete is found but tv_text is absent, the message names tv_text.
        missingId:
        {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            return new HomeTermsTagItemBinding((FrameLayout) rootView, ivDelete, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
