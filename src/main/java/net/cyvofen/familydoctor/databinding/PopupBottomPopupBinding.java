/*
 * Binds popup_bottom_popup, a RelativeLayout root containing one RecyclerView, recItem. Both
 * inflate overloads build the tree and pass it to bind. bind returns a binding when rec_item is
 * found and throws naming the id when it is not.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

public final class PopupBottomPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recItem;

    private PopupBottomPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recItem) {
        this.rootView = rootView;
        this.recItem = recItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_bottom_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBottomPopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rec_item;
            RecyclerView recItem = rootView.findViewById(id);
            if (recItem == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new PopupBottomPopupBinding((RelativeLayout) rootView, recItem);
        }
        // With a single lookup, id can only be R.id.rec_item when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
