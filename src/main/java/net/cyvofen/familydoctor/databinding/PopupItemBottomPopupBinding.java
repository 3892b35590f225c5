/*
 * Binds popup_item_bottom_popup, a RelativeLayout root holding the TextView tvItem. The inflate
 * overloads produce the tree and delegate to bind. bind fails with a NullPointerException naming
 * tv_item when that child is absent, and otherwise returns a binding holding both views.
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

public final class PopupItemBottomPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvItem;

    private PopupItemBottomPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupItemBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupItemBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_item_bottom_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupItemBottomPopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_item;
            TextView tvItem = rootView.findViewById(id);
            if (tvItem == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout for this cast to succeed.
            return new PopupItemBottomPopupBinding((RelativeLayout) rootView, tvItem);
        }
        // Only tv_item is looked up, so id always holds that id here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
