/*
 * Gives typed, direct access to the views of the activity_special_drug layout, whose LinearLayout
 * root holds a TitleBar, an EditText, two XUIAlphaButtons, a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. Both inflate methods build the view tree and pass it to bind, which also
 * serves trees inflated elsewhere. bind finds every view once and throws if any is absent, so a
 * built instance has all fields set.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

/**
 * 特配药浏览页资源绑定类
 */
public final class ActivitySpecialDrugBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept as a LinearLayout so getRoot returns it without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XUIAlphaButton btnAdd;

    @NonNull
    public final XUIAlphaButton btnBatchAdd;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final RecyclerView recContent;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ActivitySpecialDrugBinding(@NonNull LinearLayout rootView,
            @NonNull XUIAlphaButton btnAdd, @NonNull XUIAlphaButton btnBatchAdd,
            @NonNull EditText etSearch, @NonNull LinearLayout llButtons,
            @NonNull RecyclerView recContent, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnBatchAdd = btnBatchAdd;
        this.etSearch = etSearch;
        this.llButtons = llButtons;
        this.recContent = recContent;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpecialDrugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false and adds the view in a second step, while parent still
     * supplies layout params; parent must be non-null when attachToParent is true, since addView
     * is called on it.
     */
    @NonNull
    public static ActivitySpecialDrugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_special_drug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for each required id in a fixed order and stops at the
     * first miss. Example: if btnAdd and btnBatchAdd resolve but etSearch does not, id holds
     * R.id.etSearch when the block is left and the later ids are not checked.
     */
    @NonNull
    public static ActivitySpecialDrugBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.btnAdd;
            XUIAlphaButton btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnBatchAdd;
            XUIAlphaButton btnBatchAdd = rootView.findViewById(id);
            if (btnBatchAdd == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.llButtons;
            LinearLayout llButtons = rootView.findViewById(id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.recContent;
            RecyclerView recContent = rootView.findViewById(id);
            if (recContent == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivitySpecialDrugBinding((LinearLayout) rootView, btnAdd, btnBatchAdd,
                    etSearch, llButtons, recContent, refreshLayout, titleBar);
        }
        // Turns the int id into a package:type/entry name, so the message names the view instead
        // of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
