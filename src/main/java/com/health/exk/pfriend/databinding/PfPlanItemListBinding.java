/*
 * Binds a list item layout, rooted at a LinearLayout, to eight child views: one LinearLayout, six
 * TextViews and one ImageView. inflate builds the view tree and calls bind, which resolves every
 * child by ID and only then constructs the binding. Callers that already hold an inflated view can
 * call bind directly. The binding does no lookups after construction.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;

public final class PfPlanItemListBinding implements ViewBinding {
    /**
     * Top-level view of the row, as returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemLlShouhuoTime;

    @NonNull
    public final TextView itemTvCreateTime;

    @NonNull
    public final TextView itemTvDoctor;

    @NonNull
    public final TextView itemTvLookDetail;

    @NonNull
    public final TextView itemTvName;

    @NonNull
    public final TextView itemTvSexAge;

    @NonNull
    public final TextView itemTvXiangmu;

    @NonNull
    public final ImageView ivHeadPic;

    /**
     * Called only from bind, once all eight views are known to be non-null.
     */
    private PfPlanItemListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemLlShouhuoTime, @NonNull TextView itemTvCreateTime,
            @NonNull TextView itemTvDoctor, @NonNull TextView itemTvLookDetail,
            @NonNull TextView itemTvName, @NonNull TextView itemTvSexAge,
            @NonNull TextView itemTvXiangmu, @NonNull ImageView ivHeadPic) {
        this.rootView = rootView;
        this.itemLlShouhuoTime = itemLlShouhuoTime;
        this.itemTvCreateTime = itemTvCreateTime;
        this.itemTvDoctor = itemTvDoctor;
        this.itemTvLookDetail = itemTvLookDetail;
        this.itemTvName = itemTvName;
        this.itemTvSexAge = itemTvSexAge;
        this.itemTvXiangmu = itemTvXiangmu;
        this.ivHeadPic = ivHeadPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching; the three-argument overload is the one that can supply layout
     * parameters.
     */
    @NonNull
    public static PfPlanItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but never lets the inflater attach the root. The addView call does
     * that and needs a non-null parent.
     */
    @NonNull
    public static PfPlanItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pf_plan_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * IDs are checked in the order the fields are declared, from item_ll_shouhuo_time to
     * iv_head_pic. For example, with item_tv_doctor and iv_head_pic both absent, the chain stops
     * at item_tv_doctor and only that ID is reported.
     */
    @NonNull
    public static PfPlanItemListBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so a missing view can be reported after the block.
        int id;
        // Any break jumps past the return to the code that reports the missing ID.
        missingId: {
            id = R.id.item_ll_shouhuo_time;
            LinearLayout itemLlShouhuoTime = rootView.findViewById(id);
            if (itemLlShouhuoTime == null) {
                break missingId;
            }

            id = R.id.item_tv_create_time;
            TextView itemTvCreateTime = rootView.findViewById(id);
            if (itemTvCreateTime == null) {
                break missingId;
            }

            id = R.id.item_tv_doctor;
            TextView itemTvDoctor = rootView.findViewById(id);
            if (itemTvDoctor == null) {
                break missingId;
            }

            id = R.id.item_tv_look_detail;
            TextView itemTvLookDetail = rootView.findViewById(id);
            if (itemTvLookDetail == null) {
                break missingId;
            }

            id = R.id.item_tv_name;
            TextView itemTvName = rootView.findViewById(id);
            if (itemTvName == null) {
                break missingId;
            }

            id = R.id.item_tv_sex_age;
            TextView itemTvSexAge = rootView.findViewById(id);
            if (itemTvSexAge == null) {
                break missingId;
            }

            id = R.id.item_tv_xiangmu;
            TextView itemTvXiangmu = rootView.findViewById(id);
            if (itemTvXiangmu == null) {
                break missingId;
            }

            id = R.id.iv_head_pic;
            ImageView ivHeadPic = rootView.findViewById(id);
            if (ivHeadPic == null) {
                break missingId;
            }

            // All eight lookups passed; a root of any type other than LinearLayout throws
            // ClassCastException at this cast.
            return new PfPlanItemListBinding((LinearLayout) rootView, itemLlShouhuoTime,
                    itemTvCreateTime, itemTvDoctor, itemTvLookDetail, itemTvName, itemTvSexAge,
                    itemTvXiangmu, ivHeadPic);
        }
        // The resource name, not the integer, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
