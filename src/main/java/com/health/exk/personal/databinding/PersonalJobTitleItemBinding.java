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
public final class PersonalJobTitleItemBinding implements ViewBinding {
    /**
     * Returns the RelativeLayout root, which is also the object held in jobTitleListItemLayout.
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
     * The binding of {@code check_image_view}.
     */
    @NonNull
    public final ImageView checkImageView;

    /**
     * The binding of {@code jobTitleListItemLayout}.
     */
    @NonNull
    public final RelativeLayout jobTitleListItemLayout;

    /**
     * The binding of {@code tv_jobName}.
     */
    @NonNull
    public final TextView tvJobName;

    /**
     * Private, so callers go through bind, which supplies the root twice: once as rootView and
     * once as jobTitleListItemLayout.
     */
    private PersonalJobTitleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkImageView,
                                        @NonNull RelativeLayout jobTitleListItemLayout,
                                        @NonNull TextView tvJobName) {
        this.rootView = rootView;
        this.checkImageView = checkImageView;
        this.jobTitleListItemLayout = jobTitleListItemLayout;
        this.tvJobName = tvJobName;
    }

    /**
     * Inflates an instance of {@link PersonalJobTitleItemBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The {@link PersonalJobTitleItemBinding} instance.
     */
    @NonNull
    public static PersonalJobTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link PersonalJobTitleItemBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent view to which the inflated layout will be attached.
     * @return The {@link PersonalJobTitleItemBinding} instance.
     * <p>Note: If the {@code attachToParent} parameter is set to true, the inflated layout will be attached
     * to the parent view during inflation. If false, the inflated layout must be attached to its parent view manually.</p>
     */
    @NonNull
    public static PersonalJobTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent is used only for LayoutParams. attachToRoot is false so the returned view is the
        // inflated root passed to bind.
        View view = inflater.inflate(R.layout.personal_job_title_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the provided View to an instance of {@link PersonalJobTitleItemBinding}.
     *
     * @param view The root View to bind.
     * @return The {@link PersonalJobTitleItemBinding} instance.
     * @throws NullPointerException If a required view is not found within the provided root View.
     */
    @NonNull
    public static PersonalJobTitleItemBinding bind(@NonNull View view) {
        int id;
        // id keeps the last id looked up, so the error below names the first view found missing.
        missingId:
        {
            id = R.id.check_image_view;
            ImageView checkImageView = view.findViewById(id);
            if (checkImageView == null) {
                break missingId;
            }

            // This is a cast of the root, not a lookup, so id still holds check_image_view. A root
            // that is not a RelativeLayout throws ClassCastException here, before tv_jobName is
            // checked.
            RelativeLayout jobTitleListItemLayout = (RelativeLayout) view;

            id = R.id.tv_jobName;
            TextView tvJobName = view.findViewById(id);
            if (tvJobName == null) {
                break missingId;
            }

            // rootView and jobTitleListItemLayout end up as the same object.
            return new PersonalJobTitleItemBinding((RelativeLayout) view, checkImageView, jobTitleListItemLayout,
                    tvJobName);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
