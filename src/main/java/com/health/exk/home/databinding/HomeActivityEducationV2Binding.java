/*
 * Wraps the layout home_activity_education_v2, holding its root LinearLayout plus a RecyclerView,
 * a TitleBar and a ViewPager2 found by ID. The inflate overloads create the view tree and pass its
 * root to bind. bind looks up the three children in order and constructs the object only if all
 * three exist; otherwise it throws with the missing ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;

public final class HomeActivityEducationV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recBottom;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager2 vpContent;

    /**
     * Private, so only bind creates instances, after confirming that none of the three views is
     * null.
     */
    private HomeActivityEducationV2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView recBottom,
            @NonNull TitleBar titleBar, @NonNull ViewPager2 vpContent) {
        this.rootView = rootView;
        this.recBottom = recBottom;
        this.titleBar = titleBar;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityEducationV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityEducationV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, not parent, for bind to
        // use. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.home_activity_education_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityEducationV2Binding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // If rec_bottom and titleBar are found but vp_content is not, the block exits with id
        // equal to R.id.vp_content. The thrown message then ends in ":id/vp_content".
        missingId: {
            id = R.id.rec_bottom;
            RecyclerView recBottom = rootView.findViewById(id);
            if (recBottom == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager2 vpContent = rootView.findViewById(id);
            if (vpContent == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a LinearLayout; any other
            // root throws a ClassCastException here.
            return new HomeActivityEducationV2Binding((LinearLayout) rootView, recBottom, titleBar, vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
