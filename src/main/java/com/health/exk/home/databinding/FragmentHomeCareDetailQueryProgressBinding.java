/*
 * Gives typed access to the fragment_home_care_detail_query_progress layout, whose LinearLayout
 * root holds a single list. Each inflate overload inflates the layout and passes it to bind, which
 * looks up the list and wraps it with the root in an immutable holder.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class FragmentHomeCareDetailQueryProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recContent;

    /**
     * Private so the only route to an instance is bind, which has already checked recContent for
     * null.
     */
    private FragmentHomeCareDetailQueryProgressBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recContent) {
        this.rootView = rootView;
        this.recContent = recContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeCareDetailQueryProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeCareDetailQueryProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is always the layout root passed on to
        // bind.
        View root = inflater.inflate(R.layout.fragment_home_care_detail_query_progress, parent, false);
        if (attachToParent) {
            // parent must be non-null here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeCareDetailQueryProgressBinding bind(@NonNull View rootView) {
        // The lookup records its id so a missing view can be reported by name below.
        int id;
        missingId:
        {
            id = R.id.recContent;
            RecyclerView recContent = rootView.findViewById(id);
            if (recContent == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; otherwise ClassCastException
            // is thrown instead of the missing-view error.
            return new FragmentHomeCareDetailQueryProgressBinding((LinearLayout) rootView, recContent);
        }
        // Only reached when recContent was absent, so id still holds its lookup id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
