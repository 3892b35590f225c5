/*
 * Gives typed access to the views of the activity_upload_doc_space_qrcode layout under a
 * LinearLayout root. Besides the TitleBar, the views come in two parallel sets, one named with wx
 * or wechat and one with zfb, each holding an ImageView, a delete and an upload XUIAlphaImageView,
 * a LinearLayout ending in Operate and a RelativeLayout. inflate builds the tree and passes it to
 * bind, which finds all eleven views or throws, and the private constructor stores them in final
 * fields.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

/**
 * 收款二维码上传页资源绑定类
 */
public final class ActivityUploadDocSpaceQrcodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWechat;

    /**
     * Field names follow the layout ids converted to camelCase, for example iv_wx_delete becomes
     * ivWxDelete.
     */
    @NonNull
    public final XUIAlphaImageView ivWxDelete;

    @NonNull
    public final XUIAlphaImageView ivWxUpload;

    @NonNull
    public final ImageView ivZfb;

    @NonNull
    public final XUIAlphaImageView ivZfbDelete;

    @NonNull
    public final XUIAlphaImageView ivZfbUpload;

    @NonNull
    public final LinearLayout llWxOperate;

    @NonNull
    public final LinearLayout llZfbOperate;

    @NonNull
    public final RelativeLayout rlWx;

    @NonNull
    public final RelativeLayout rlZfb;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Private and only called from bind, with the eleven views in the same order bind looks them
     * up.
     */
    private ActivityUploadDocSpaceQrcodeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivWechat, @NonNull XUIAlphaImageView ivWxDelete,
            @NonNull XUIAlphaImageView ivWxUpload, @NonNull ImageView ivZfb,
            @NonNull XUIAlphaImageView ivZfbDelete, @NonNull XUIAlphaImageView ivZfbUpload,
            @NonNull LinearLayout llWxOperate, @NonNull LinearLayout llZfbOperate,
            @NonNull RelativeLayout rlWx, @NonNull RelativeLayout rlZfb,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.ivWechat = ivWechat;
        this.ivWxDelete = ivWxDelete;
        this.ivWxUpload = ivWxUpload;
        this.ivZfb = ivZfb;
        this.ivZfbDelete = ivZfbDelete;
        this.ivZfbUpload = ivZfbUpload;
        this.llWxOperate = llWxOperate;
        this.llZfbOperate = llZfbOperate;
        this.rlWx = rlWx;
        this.rlZfb = rlZfb;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadDocSpaceQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then calls addView when attachToParent is true, so parent
     * must be non-null in that case.
     */
    @NonNull
    public static ActivityUploadDocSpaceQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_upload_doc_space_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the ids in a fixed order: the six iv_ image ids of both sets, then both ll_
     * layouts, both rl_ layouts and titleBar. Example: if ll_wx_operate and rl_zfb are both
     * missing, the block is left at ll_wx_operate and only that id is reported.
     */
    @NonNull
    public static ActivityUploadDocSpaceQrcodeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Every lookup assigns id before calling findViewById, so a break always leaves id
        // pointing at the view that failed.
        missingId: {
            id = R.id.iv_wechat;
            ImageView ivWechat = rootView.findViewById(id);
            if (ivWechat == null) {
                break missingId;
            }

            id = R.id.iv_wx_delete;
            // findViewById casts to the declared type on assignment, so a view with this id that
            // is not an XUIAlphaImageView throws ClassCastException here rather than breaking out.
            XUIAlphaImageView ivWxDelete = rootView.findViewById(id);
            if (ivWxDelete == null) {
                break missingId;
            }

            id = R.id.iv_wx_upload;
            XUIAlphaImageView ivWxUpload = rootView.findViewById(id);
            if (ivWxUpload == null) {
                break missingId;
            }

            id = R.id.iv_zfb;
            ImageView ivZfb = rootView.findViewById(id);
            if (ivZfb == null) {
                break missingId;
            }

            id = R.id.iv_zfb_delete;
            XUIAlphaImageView ivZfbDelete = rootView.findViewById(id);
            if (ivZfbDelete == null) {
                break missingId;
            }

            id = R.id.iv_zfb_upload;
            XUIAlphaImageView ivZfbUpload = rootView.findViewById(id);
            if (ivZfbUpload == null) {
                break missingId;
            }

            id = R.id.ll_wx_operate;
            LinearLayout llWxOperate = rootView.findViewById(id);
            if (llWxOperate == null) {
                break missingId;
            }

            id = R.id.ll_zfb_operate;
            LinearLayout llZfbOperate = rootView.findViewById(id);
            if (llZfbOperate == null) {
                break missingId;
            }

            id = R.id.rl_wx;
            RelativeLayout rlWx = rootView.findViewById(id);
            if (rlWx == null) {
                break missingId;
            }

            id = R.id.rl_zfb;
            RelativeLayout rlZfb = rootView.findViewById(id);
            if (rlZfb == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all eleven views were found; the root itself must be a
            // LinearLayout or the cast fails.
            return new ActivityUploadDocSpaceQrcodeBinding((LinearLayout) rootView, ivWechat,
                    ivWxDelete, ivWxUpload, ivZfb, ivZfbDelete, ivZfbUpload, llWxOperate,
                    llZfbOperate, rlWx, rlZfb, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
