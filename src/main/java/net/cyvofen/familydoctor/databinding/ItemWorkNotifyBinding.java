/*
 * Binds item_work_notify, exposing an icon, an XUIAlphaTextView for content, and TextViews for
 * title and time under a LinearLayout root. The inflate overloads create the tree, then bind looks
 * the four children up in a fixed order. bind records the id being sought in a local and either
 * builds the binding or throws with that id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

public final class ItemWorkNotifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final XUIAlphaTextView tvMeetNotifyContent;

    @NonNull
    public final TextView tvMeetNotifyTitle;

    @NonNull
    public final TextView tvNotifyTime;

    private ItemWorkNotifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull XUIAlphaTextView tvMeetNotifyContent, @NonNull TextView tvMeetNotifyTitle,
            @NonNull TextView tvNotifyTime) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvMeetNotifyContent = tvMeetNotifyContent;
        this.tvMeetNotifyTitle = tvMeetNotifyTitle;
        this.tvNotifyTime = tvNotifyTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWorkNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWorkNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply; a true attachToParent with a null
        // parent would fail at addView.
        View root = inflater.inflate(R.layout.item_work_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorkNotifyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run icon, content, title, time; when two are absent, the error reports the
        // earlier one in that order, e.g. content rather than time.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_meet_notify_content;
            // The found view is assigned to an XUIAlphaTextView variable, so the layout must use
            // that class for this id or the implied cast fails with ClassCastException.
            XUIAlphaTextView tvMeetNotifyContent = rootView.findViewById(id);
            if (tvMeetNotifyContent == null) {
                break missingId;
            }

            id = R.id.tv_meet_notify_title;
            TextView tvMeetNotifyTitle = rootView.findViewById(id);
            if (tvMeetNotifyTitle == null) {
                break missingId;
            }

            id = R.id.tv_notify_time;
            TextView tvNotifyTime = rootView.findViewById(id);
            if (tvNotifyTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemWorkNotifyBinding((LinearLayout) rootView, ivIcon, tvMeetNotifyContent,
                    tvMeetNotifyTitle, tvNotifyTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
