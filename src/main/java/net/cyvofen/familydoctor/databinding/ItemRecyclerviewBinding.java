/*
 * Wraps the item_recyclerview layout so callers get its RecyclerView and SmartRefreshLayout as
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind finds each required child and throws when one is absent; otherwise it stores
 * both children in a new instance along with the RelativeLayout root.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.cyvofen.familydoctor.R;

public final class ItemRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rec;

    @NonNull
    public final SmartRefreshLayout smart;

    private ItemRecyclerviewBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rec,
            @NonNull SmartRefreshLayout smart) {
        this.rootView = rootView;
        this.rec = rec;
        this.smart = smart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params. Attaching is
        // done separately below, so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the first child that was
        // missing; e.g. with rec found but smart absent, the message names the smart id.
        missingId: {
            id = R.id.rec;
            RecyclerView rec = rootView.findViewById(id);
            if (rec == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = rootView.findViewById(id);
            if (smart == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; a root of any other type fails
            // here with ClassCastException.
            return new ItemRecyclerviewBinding((RelativeLayout) rootView, rec, smart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
