/*
 * Binds item_use_medical, giving typed access to an ImageView icon, a nested RecyclerView and a
 * title TextView under a LinearLayout root. Both inflate overloads produce the tree and pass it to
 * bind. bind checks the three children in the order icon, content list, title and stops at the
 * first one absent. Callers then reuse the returned fields instead of searching the tree again.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

public final class ItemUseMedicalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView recContent;

    @NonNull
    public final TextView tvTitle;

    private ItemUseMedicalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull RecyclerView recContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.recContent = recContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUseMedicalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUseMedicalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only sets layout params. With attachToParent true,
        // parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.item_use_medical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUseMedicalBinding bind(@NonNull View rootView) {
        int id;
        // Example: if iv_icon and rec_content exist but tv_title does not, id ends as
        // R.id.tv_title and the thrown message names that id.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rec_content;
            RecyclerView recContent = rootView.findViewById(id);
            if (recContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
            return new ItemUseMedicalBinding((LinearLayout) rootView, ivIcon, recContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
