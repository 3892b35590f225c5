/*
 * Binds item_switch_analysis_title, whose root is a LinearLayout holding the TextView tvTitle.
 * Both inflate overloads end in bind, which requires tvTitle to be present and throws otherwise,
 * so a returned binding never has a null field.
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

public final class ItemSwitchAnalysisTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemSwitchAnalysisTitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwitchAnalysisTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwitchAnalysisTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the parent's layout params without
        // attaching; the addView below attaches only on request.
        View root = inflater.inflate(R.layout.item_switch_analysis_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwitchAnalysisTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findViewById searches rootView and all its descendants, so tvTitle may sit at any
            // depth of the layout.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new ItemSwitchAnalysisTitleBinding((LinearLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resource name of the missing id rather than its
        // integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
