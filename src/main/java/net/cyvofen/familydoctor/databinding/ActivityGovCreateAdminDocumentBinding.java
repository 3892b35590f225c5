/*
 * Gives typed, ready-found references to the views of the activity_gov_create_admin_document
 * layout. inflate builds the view tree detached and passes its root to bind, and bind can also be
 * called directly on a tree that already exists. bind looks up fourteen child ids in a fixed
 * order. It either returns a binding holding all of them or throws a NullPointerException naming
 * the first id it could not find. Every field is final, so one binding stays tied to the one tree
 * it was built from.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

/**
 * Binding for activity_gov_create_admin_document.xml
 */
public final class ActivityGovCreateAdminDocumentBinding implements ViewBinding {
    /**
     * The view given to bind, typed as LinearLayout because bind casts it to that class; getRoot
     * returns it so the caller can attach the whole tree.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is set once by the constructor and cannot be null, because bind never
     * constructs the object when any lookup fails.
     */
    @NonNull
    public final EditText etDocumentContent;

    @NonNull
    public final EditText etDocumentTitle;

    @NonNull
    public final LinearLayout llReceivePersons;

    @NonNull
    public final RecyclerView recFile;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final ShadowLayout shadowBeComplaintContent;

    @NonNull
    public final ShadowLayout shadowlayout;

    @NonNull
    public final ShadowLayout shadowlayoutContent;

    @NonNull
    public final ShadowLayout shadowlayoutFile;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvReceivePersons;

    @NonNull
    public final TextView tvRemindNoReceivePerson;

    @NonNull
    public final XUIAlphaTextView tvSelectClass;

    @NonNull
    public final XUIAlphaTextView tvSelectPerson;

    /**
     * Private so every instance comes through bind, which has already checked each argument.
     * Arguments are positional, so swapping two of the same type, such as the two EditTexts, would
     * compile yet point fields at the wrong views.
     */
    private ActivityGovCreateAdminDocumentBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etDocumentContent, @NonNull EditText etDocumentTitle,
            @NonNull LinearLayout llReceivePersons, @NonNull RecyclerView recFile,
            @NonNull RelativeLayout rlParent, @NonNull ShadowLayout shadowBeComplaintContent,
            @NonNull ShadowLayout shadowlayout, @NonNull ShadowLayout shadowlayoutContent,
            @NonNull ShadowLayout shadowlayoutFile, @NonNull TitleBar titleBar,
            @NonNull TextView tvReceivePersons, @NonNull TextView tvRemindNoReceivePerson,
            @NonNull XUIAlphaTextView tvSelectClass, @NonNull XUIAlphaTextView tvSelectPerson) {
        this.rootView = rootView;
        this.etDocumentContent = etDocumentContent;
        this.etDocumentTitle = etDocumentTitle;
        this.llReceivePersons = llReceivePersons;
        this.recFile = recFile;
        this.rlParent = rlParent;
        this.shadowBeComplaintContent = shadowBeComplaintContent;
        this.shadowlayout = shadowlayout;
        this.shadowlayoutContent = shadowlayoutContent;
        this.shadowlayoutFile = shadowlayoutFile;
        this.titleBar = titleBar;
        this.tvReceivePersons = tvReceivePersons;
        this.tvRemindNoReceivePerson = tvRemindNoReceivePerson;
        this.tvSelectClass = tvSelectClass;
        this.tvSelectPerson = tvSelectPerson;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGovCreateAdminDocumentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the inflated root rather than
     * parent; a non-null parent still supplies layout parameters for that root. With
     * attachToParent true and parent null, addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityGovCreateAdminDocumentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gov_create_admin_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root and all its descendants, so the fourteen views may sit at any
     * depth of the tree.
     */
    @NonNull
    public static ActivityGovCreateAdminDocumentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first lookup that returns null breaks out of this block with id still holding that
        // lookup's id, so only the first missing view is reported. If rec_file and
        // tv_select_person were both absent, the message would name rec_file, the fourth lookup.
        missingId: {
            id = R.id.et_document_content;
            // findViewById is generic, so the cast to EditText is checked on this assignment; a
            // view of another class under this id throws ClassCastException here rather than
            // reaching the missing-view error.
            EditText etDocumentContent = rootView.findViewById(id);
            if (etDocumentContent == null) {
                break missingId;
            }

            id = R.id.et_document_title;
            EditText etDocumentTitle = rootView.findViewById(id);
            if (etDocumentTitle == null) {
                break missingId;
            }

            id = R.id.ll_receive_persons;
            LinearLayout llReceivePersons = rootView.findViewById(id);
            if (llReceivePersons == null) {
                break missingId;
            }

            id = R.id.rec_file;
            RecyclerView recFile = rootView.findViewById(id);
            if (recFile == null) {
                break missingId;
            }

            id = R.id.rl_parent;
            RelativeLayout rlParent = rootView.findViewById(id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.shadow_be_complaint_content;
            ShadowLayout shadowBeComplaintContent = rootView.findViewById(id);
            if (shadowBeComplaintContent == null) {
                break missingId;
            }

            id = R.id.shadowlayout;
            ShadowLayout shadowlayout = rootView.findViewById(id);
            if (shadowlayout == null) {
                break missingId;
            }

            id = R.id.shadowlayout_content;
            ShadowLayout shadowlayoutContent = rootView.findViewById(id);
            if (shadowlayoutContent == null) {
                break missingId;
            }

            id = R.id.shadowlayout_file;
            ShadowLayout shadowlayoutFile = rootView.findViewById(id);
            if (shadowlayoutFile == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_receive_persons;
            TextView tvReceivePersons = rootView.findViewById(id);
            if (tvReceivePersons == null) {
                break missingId;
            }

            id = R.id.tv_remind_no_receive_person;
            TextView tvRemindNoReceivePerson = rootView.findViewById(id);
            if (tvRemindNoReceivePerson == null) {
                break missingId;
            }

            id = R.id.tv_select_class;
            XUIAlphaTextView tvSelectClass = rootView.findViewById(id);
            if (tvSelectClass == null) {
                break missingId;
            }

            id = R.id.tv_select_person;
            XUIAlphaTextView tvSelectPerson = rootView.findViewById(id);
            if (tvSelectPerson == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeeded. The root is cast last, so a root
            // that is not a LinearLayout throws ClassCastException even when every child was
            // found.
            return new ActivityGovCreateAdminDocumentBinding((LinearLayout) rootView,
                    etDocumentContent, etDocumentTitle, llReceivePersons, recFile, rlParent,
                    shadowBeComplaintContent, shadowlayout, shadowlayoutContent, shadowlayoutFile,
                    titleBar, tvReceivePersons, tvRemindNoReceivePerson, tvSelectClass,
                    tvSelectPerson);
        }
        // Example message: "Missing required view with ID: net.cyvofen.familydoctor:id/rec_file",
        // since getResourceName returns package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so a layout edited to drop one of these ids still compiles
        // and fails only when bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
