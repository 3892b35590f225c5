/*
 * Binds pop_trim_reason, a LinearLayout root with four TextViews held as first, second, third and
 * fourth. The inflate overloads create the tree and pass it to bind. bind looks the four up and
 * throws on the first missing one; otherwise it stores them in a new binding.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

public final class PopTrimReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView first;

    @NonNull
    public final TextView fourth;

    @NonNull
    public final TextView second;

    @NonNull
    public final TextView third;

    /**
     * Parameters come in alphabetical order of the field names, first, fourth, second, third, not
     * in numeric order. Callers must keep that order, as all four share the TextView type; only
     * bind calls this private constructor.
     */
    private PopTrimReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView first,
            @NonNull TextView fourth, @NonNull TextView second, @NonNull TextView third) {
        this.rootView = rootView;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTrimReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTrimReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only; with attachToParent true, parent must be non-null
        // for the addView call.
        View root = inflater.inflate(R.layout.pop_trim_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTrimReasonBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is first, fourth, second, third, so if both second and fourth are
        // absent the error names fourth.
        missingId: {
            id = R.id.first;
            TextView first = rootView.findViewById(id);
            if (first == null) {
                break missingId;
            }

            id = R.id.fourth;
            TextView fourth = rootView.findViewById(id);
            if (fourth == null) {
                break missingId;
            }

            id = R.id.second;
            TextView second = rootView.findViewById(id);
            if (second == null) {
                break missingId;
            }

            id = R.id.third;
            TextView third = rootView.findViewById(id);
            if (third == null) {
                break missingId;
            }

            return new PopTrimReasonBinding((LinearLayout) rootView, first, fourth, second, third);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
