/*
 * Gives typed access to the views of the item_account_switch layout, a RelativeLayout root holding
 * two ImageViews, an XUIAlphaTextView, a LinearLayout and two TextViews. The inflate methods build
 * the tree and pass it to bind, which finds all six views or throws naming the first missing one;
 * only then does the private constructor store them.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

/**
 * 账号管理页-账号切换item布局资源绑定类
 */
public final class ItemAccountSwitchBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, which is also the return type of getRoot, unlike the LinearLayout
     * roots of the other bindings.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCheck;

    /**
     * The view with id iv_delete must be an XUIAlphaTextView, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final XUIAlphaTextView ivDelete;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubtitle;

    private ItemAccountSwitchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivCheck, @NonNull XUIAlphaTextView ivDelete,
            @NonNull LinearLayout layoutInfo, @NonNull TextView tvName,
            @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCheck = ivCheck;
        this.ivDelete = ivDelete;
        this.layoutInfo = layoutInfo;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a RecyclerView as parent and attachToParent false, the item gets layout params from
     * that parent but stays detached, leaving it for the RecyclerView to add.
     */
    @NonNull
    public static ItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_account_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks iv_avatar, iv_check, iv_delete, layout_info, tv_name and tv_subtitle in that order.
     * Example: if only tv_name is missing, the first three ids and layout_info pass, id is set to
     * R.id.tv_name, the break skips tv_subtitle, and the message names tv_name.
     */
    @NonNull
    public static ItemAccountSwitchBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            XUIAlphaTextView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.layout_info;
            LinearLayout layoutInfo = rootView.findViewById(id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            return new ItemAccountSwitchBinding((RelativeLayout) rootView, ivAvatar, ivCheck,
                    ivDelete, layoutInfo, tvName, tvSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
