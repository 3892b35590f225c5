package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

/**
 * A view binding for {@link LinearLayout} that supports both inflation and direct binding to an existing view.
 * <p>
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} for inflation or
 * {@link #bind(View)} when you already have a view instance.
 * </p>
 */
public final class PersonalRealNameAuthAtyBinding implements ViewBinding {
    /**
     * Returns the LinearLayout root. The three nested bindings hold their own roots found beneath
     * it.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding of {@code ll_1}.
     */
    @NonNull
    public final PersonalRelInfoBinding ll1;

    /**
     * The binding of {@code ll_2}.
     */
    @NonNull
    public final PersonalRelGrjjBinding ll2;

    /**
     * The binding of {@code ll_3}.
     */
    @NonNull
    public final PersonalRelDoctorBinding ll3;

    /**
     * Fields hold nested bindings rather than raw views, so callers reach the children as
     * ll1.someView.
     */
    private PersonalRealNameAuthAtyBinding(@NonNull LinearLayout rootView, @NonNull PersonalRelInfoBinding ll1,
                                           @NonNull PersonalRelGrjjBinding ll2, @NonNull PersonalRelDoctorBinding ll3) {
        this.rootView = rootView;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
    }

    /**
     * Inflates an instance of {@link PersonalRealNameAuthAtyBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The {@link PersonalRealNameAuthAtyBinding} instance.
     */
    @NonNull
    public static PersonalRealNameAuthAtyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link PersonalRealNameAuthAtyBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent view to which the inflated layout will be attached.
     * @return The {@link PersonalRealNameAuthAtyBinding} instance.
     * <p>Note: If the {@code attachToParent} parameter is set to true, the inflated layout will be attached
     * to the parent view during inflation. If false, the inflated layout must be attached to its parent view manually.</p>
     */
    @NonNull
    public static PersonalRealNameAuthAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // parent is only used for LayoutParams. attachToRoot stays false so bind receives this
        // layout's root.
        View view = inflater.inflate(R.layout.personal_real_name_auth_aty, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the provided View to an instance of {@link PersonalRealNameAuthAtyBinding}.
     *
     * @param view The root View to bind.
     * @return The {@link PersonalRealNameAuthAtyBinding} instance.
     * @throws NullPointerException If a required view is not found within the provided root View.
     */
    @NonNull
    public static PersonalRealNameAuthAtyBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.ll_1;
            // Looked up as a plain View because the nested bind does its own typing.
            View ll1 = view.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }
            // The nested bind can throw its own NullPointerException naming a view missing inside
            // ll_1. That happens before ll_2 and ll_3 are looked up, and that exception does not
            // pass through the message below.
            PersonalRelInfoBinding binding1 = PersonalRelInfoBinding.bind(ll1);

            id = R.id.ll_2;
            View ll2 = view.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }
            // A failure inside ll_2 stops binding here, and ll_3 is never checked.
            PersonalRelGrjjBinding binding2 = PersonalRelGrjjBinding.bind(ll2);

            id = R.id.ll_3;
            View ll3 = view.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }
            // PersonalRelDoctorBinding.bind casts ll3 to LinearLayout, so the ll_3 view must be a
            // LinearLayout.
            PersonalRelDoctorBinding binding = PersonalRelDoctorBinding.bind(ll3);

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new PersonalRealNameAuthAtyBinding((LinearLayout) view, binding1, binding2,
                    binding);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
