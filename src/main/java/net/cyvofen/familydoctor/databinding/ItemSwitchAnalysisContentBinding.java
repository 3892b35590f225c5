/*
 * Binds the item_switch_analysis_content layout, exposing its single TextView tvContent beside the
 * RelativeLayout root. Inflation goes through bind, which looks up tvContent by id and either
 * returns a new binding or throws naming the missing resource.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

public final class ItemSwitchAnalysisContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    private ItemSwitchAnalysisContentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwitchAnalysisContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwitchAnalysisContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. Attaching happens on the next lines and needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_switch_analysis_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwitchAnalysisContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The root view must itself be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new ItemSwitchAnalysisContentBinding((RelativeLayout) rootView, tvContent);
        }
        // Resolves the integer id to its resource name, in package:type/entry form, so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
