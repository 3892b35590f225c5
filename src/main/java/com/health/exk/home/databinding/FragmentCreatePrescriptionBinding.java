/*
 * Gives typed access to the views of the fragment_create_prescription layout: a search field, a
 * close icon, two selector containers with their text labels, a refresh container and a list under
 * a LinearLayout root. Both inflate overloads end in bind, which is also the entry point for a
 * view the caller already inflated. bind resolves each child by id and hands them to the private
 * constructor, so a built instance holds non-null views that never change afterwards.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

/**
 * 创建处方
 */
public final class FragmentCreatePrescriptionBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; bind casts the view it receives to LinearLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recConsul;
    @NonNull
    public final XUIRelativeLayout rlSort;
    @NonNull
    public final XUIRelativeLayout rlStatus;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final TextView tvStatus;

    /**
     * Private so instances come only from bind, after every lookup has returned a non-null view.
     */
    private FragmentCreatePrescriptionBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
                                              @NonNull ImageView ivClose, @NonNull RecyclerView recConsul, @NonNull XUIRelativeLayout rlSort, @NonNull XUIRelativeLayout rlStatus, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSort, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.recConsul = recConsul;
        this.rlSort = rlSort;
        this.rlStatus = rlStatus;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvSort = tvSort;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without layout params from a container and the
        // caller must add it to the hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with true it would return the parent
        // instead of the layout root and bind would search the wrong view.
        View root = inflater.inflate(R.layout.fragment_create_prescription, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreatePrescriptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name below.
        int id;
        // A null lookup breaks out of this labeled block, skipping the constructor with id still
        // set to the failed lookup, so only the first missing view in this order is reported.
        missingId:
        {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rec_consul;
            RecyclerView recConsul = rootView.findViewById(id);
            if (recConsul == null) {
                break missingId;
            }

            id = R.id.rl_sort;
            XUIRelativeLayout rlSort = rootView.findViewById(id);
            if (rlSort == null) {
                break missingId;
            }

            id = R.id.rl_status;
            XUIRelativeLayout rlStatus = rootView.findViewById(id);
            if (rlStatus == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = rootView.findViewById(id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; findViewById also matches the root
            // itself, so any of these ids could sit on the root.
            return new FragmentCreatePrescriptionBinding((LinearLayout) rootView, etSearch, ivClose,
                    recConsul, rlSort, rlStatus, smartRefreshLayout, tvSort, tvStatus);
        }
        // getResourceName yields the full package:type/entry form, for example the entry et_search
        // under the id type when the search field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
