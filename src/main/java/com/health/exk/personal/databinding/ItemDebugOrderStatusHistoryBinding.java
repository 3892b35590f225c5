/*
 * Gives typed access to the four TextViews of the item_debug_order_status_history layout under a
 * LinearLayout root. The inflate methods build the tree and end in bind, which finds each TextView
 * in turn and throws on the first miss, so every field of a built instance is non-null and fixed
 * for its lifetime.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

/**
 * 状态调试页-调试记录-item布局资源绑定类
 */
public final class ItemDebugOrderStatusHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBaseInfo;

    @NonNull
    public final TextView tvChangeInfo;

    @NonNull
    public final TextView tvOperateInfo;

    @NonNull
    public final TextView tvOrderInfo;

    /**
     * Private and only reached from bind, with arguments in the same order as the lookups.
     */
    private ItemDebugOrderStatusHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvBaseInfo, @NonNull TextView tvChangeInfo,
            @NonNull TextView tvOperateInfo, @NonNull TextView tvOrderInfo) {
        this.rootView = rootView;
        this.tvBaseInfo = tvBaseInfo;
        this.tvChangeInfo = tvChangeInfo;
        this.tvOperateInfo = tvOperateInfo;
        this.tvOrderInfo = tvOrderInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the view comes back detached and without layout params
     * from a container.
     */
    @NonNull
    public static ItemDebugOrderStatusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDebugOrderStatusHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_debug_order_status_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks tvBaseInfo, tvChangeInfo, tvOperateInfo and tvOrderInfo in that order. Example: if
     * tvOperateInfo is missing, the first two lookups pass, id becomes R.id.tvOperateInfo, the
     * break skips tvOrderInfo, and the exception names tvOperateInfo.
     */
    @NonNull
    public static ItemDebugOrderStatusHistoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.tvBaseInfo;
            TextView tvBaseInfo = rootView.findViewById(id);
            if (tvBaseInfo == null) {
                break missingId;
            }

            id = R.id.tvChangeInfo;
            TextView tvChangeInfo = rootView.findViewById(id);
            if (tvChangeInfo == null) {
                break missingId;
            }

            id = R.id.tvOperateInfo;
            TextView tvOperateInfo = rootView.findViewById(id);
            if (tvOperateInfo == null) {
                break missingId;
            }

            id = R.id.tvOrderInfo;
            TextView tvOrderInfo = rootView.findViewById(id);
            if (tvOrderInfo == null) {
                break missingId;
            }

            return new ItemDebugOrderStatusHistoryBinding((LinearLayout) rootView, tvBaseInfo,
                    tvChangeInfo, tvOperateInfo, tvOrderInfo);
        }
        // The error is a NullPointerException carrying the resource name, and nothing is stored
        // for the views found before the miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
