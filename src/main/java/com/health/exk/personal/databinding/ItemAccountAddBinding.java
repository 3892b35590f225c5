/*
 * Wraps the item_account_add layout, whose only bound view is its LinearLayout root, so the
 * binding serves just to inflate it and hand back that root.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

import java.util.Objects;

/**
 * 账号管理页尾部-添加账号布局资源绑定类
 */
public final class ItemAccountAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemAccountAddBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_account_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountAddBinding bind(@NonNull View rootView) {
        // The layout has no child ids to look up, so the only checks are this non-null test and
        // the cast below, which throws ClassCastException for a root that is not a LinearLayout.
        Objects.requireNonNull(rootView, "rootView");

        return new ItemAccountAddBinding((LinearLayout) rootView);
    }
}
