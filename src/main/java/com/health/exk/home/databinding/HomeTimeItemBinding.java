/*
 * Binds the home_time_item layout, exposing its LinearLayout root, a nested ll_choose LinearLayout
 * and three TextViews. inflate builds the view tree and hands it to bind. bind resolves the four
 * children in a fixed order and returns a binding only when all are found; otherwise it throws,
 * naming the first missing ID.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * A view binding class for the view layout file {@code home_time_item.xml}.
 */
public final class HomeTimeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llChoose;

    @NonNull
    public final TextView tvFull;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTime2;

    private HomeTimeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChoose,
                                @NonNull TextView tvFull, @NonNull TextView tvTime, @NonNull TextView tvTime2) {
        this.rootView = rootView;
        this.llChoose = llChoose;
        this.tvFull = tvFull;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTimeItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root receive parent's layout params.
        // With attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.home_time_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTimeItemBinding bind(@NonNull View rootView) {
        int id;
        // The checks run ll_choose, tv_full, tv_time, tv_time_2, and id is rewritten before each
        // one. If the first three exist and tv_time_2 does not, the exception reports tv_time_2.
        missingId:
        {
            id = R.id.ll_choose;
            LinearLayout llChoose = rootView.findViewById(id);
            if (llChoose == null) {
                break missingId;
            }

            id = R.id.tv_full;
            TextView tvFull = rootView.findViewById(id);
            if (tvFull == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_2;
            TextView tvTime2 = rootView.findViewById(id);
            if (tvTime2 == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if bind is handed a view
            // of another type, even when all four children were found.
            return new HomeTimeItemBinding((LinearLayout) rootView, llChoose, tvFull, tvTime,
                    tvTime2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
