/*
 * Gives typed access to the forty-two child views of the activity_gov_create_complaint layout, so
 * callers reach them without their own lookups. Instances come from inflate, which builds the tree
 * detached and passes its root to bind, or from bind on a tree that already exists. bind looks up
 * every id in one fixed order, stops at the first that is absent and throws a NullPointerException
 * naming it. Only when all are found does it cast the root to LinearLayout and call the private
 * constructor. The binding holds no state beyond these final references, so it stays tied to the
 * one tree it was built from.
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
 * Binding for activity_gov_create_complaint.xml
 */
public final class ActivityGovCreateComplaintBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object bind received, so it contains every view held in
     * the fields below.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Seventeen EditText fields follow, from etAddress to etTechnicalExtensionIsNotInPlace. Like
     * every public field here, each is assigned once and is non-null, since bind throws before
     * construction if any lookup fails, so reading one needs no null check.
     */
    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etComplaintContent;

    @NonNull
    public final EditText etHospitalHandlingOpinions;

    @NonNull
    public final EditText etImplementationDepartment;

    @NonNull
    public final EditText etInvestigationAndVerification;

    @NonNull
    public final EditText etNatureDetermination;

    @NonNull
    public final EditText etNonIatrogenicProblems;

    @NonNull
    public final EditText etOpinionsOfTheDepartment;

    @NonNull
    public final EditText etPatientReason;

    @NonNull
    public final EditText etPersonAge;

    @NonNull
    public final EditText etPersonName;

    /**
     * The EditTexts are exposed as the views themselves; this class reads no text from them, so
     * any checking of what is typed is left to callers.
     */
    @NonNull
    public final EditText etPersonPhone;

    @NonNull
    public final EditText etQualityProblemsOfBasicMedicalCare;

    @NonNull
    public final EditText etResponsibility;

    @NonNull
    public final EditText etSelectHospitalNumber;

    @NonNull
    public final EditText etServiceAttitude;

    @NonNull
    public final EditText etTechnicalExtensionIsNotInPlace;

    /**
     * bind only finds this RecyclerView; it sets no adapter or layout manager, so the caller must
     * attach both before the list can show items.
     */
    @NonNull
    public final RecyclerView recGender;

    /**
     * rlDepartment, rlHospital and rlParent are the three RelativeLayout lookups; each must exist
     * in the layout with that class, or bind fails.
     */
    @NonNull
    public final RelativeLayout rlDepartment;

    @NonNull
    public final RelativeLayout rlHospital;

    @NonNull
    public final RelativeLayout rlParent;

    /**
     * Seven ShadowLayout fields run from here to shadowlayout. bind checks only that each id
     * exists and has this class; it reads no attributes from them.
     */
    @NonNull
    public final ShadowLayout shadowBeComplaintContent;

    @NonNull
    public final ShadowLayout shadowHospitalHandlingOpinions;

    @NonNull
    public final ShadowLayout shadowImplementationDepartment;

    @NonNull
    public final ShadowLayout shadowInvestigationVerification;

    @NonNull
    public final ShadowLayout shadowNatureDetermination;

    @NonNull
    public final ShadowLayout shadowOpinionsOfTheDepartment;

    @NonNull
    public final ShadowLayout shadowlayout;

    /**
     * titleBar is found by a camelCase id, as written in the layout; the R.id name and the
     * layout's id must match exactly, so renaming only one of them breaks bind.
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * Each value TextView for age, gender, name and phone has a separate Tag view with its own id,
     * and bind requires both views of every pair.
     */
    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvAgeTag;

    /**
     * Five XUIAlphaTextView fields are declared in this block and at tvSelectWhere; a plain
     * TextView under one of their ids would fail the cast in bind, since TextView is not that
     * subclass.
     */
    @NonNull
    public final XUIAlphaTextView tvBeComplaint;

    @NonNull
    public final XUIAlphaTextView tvBeComplaintDoc;

    @NonNull
    public final XUIAlphaTextView tvComplaintTime;

    @NonNull
    public final XUIAlphaTextView tvDelete;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvGenderTag;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameTag;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneTag;

    @NonNull
    public final XUIAlphaTextView tvSelectWhere;

    /**
     * Takes the root plus forty-two views in the same order as the fields. All seventeen EditText
     * parameters sit side by side, so a reordering that swaps two of them still compiles but binds
     * each field to the other's view.
     */
    private ActivityGovCreateComplaintBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etAddress, @NonNull EditText etComplaintContent,
            @NonNull EditText etHospitalHandlingOpinions,
            @NonNull EditText etImplementationDepartment,
            @NonNull EditText etInvestigationAndVerification,
            @NonNull EditText etNatureDetermination, @NonNull EditText etNonIatrogenicProblems,
            @NonNull EditText etOpinionsOfTheDepartment, @NonNull EditText etPatientReason,
            @NonNull EditText etPersonAge, @NonNull EditText etPersonName,
            @NonNull EditText etPersonPhone,
            @NonNull EditText etQualityProblemsOfBasicMedicalCare,
            @NonNull EditText etResponsibility, @NonNull EditText etSelectHospitalNumber,
            @NonNull EditText etServiceAttitude,
            @NonNull EditText etTechnicalExtensionIsNotInPlace,
            @NonNull RecyclerView recGender, @NonNull RelativeLayout rlDepartment,
            @NonNull RelativeLayout rlHospital, @NonNull RelativeLayout rlParent,
            @NonNull ShadowLayout shadowBeComplaintContent,
            @NonNull ShadowLayout shadowHospitalHandlingOpinions,
            @NonNull ShadowLayout shadowImplementationDepartment,
            @NonNull ShadowLayout shadowInvestigationVerification,
            @NonNull ShadowLayout shadowNatureDetermination,
            @NonNull ShadowLayout shadowOpinionsOfTheDepartment,
            @NonNull ShadowLayout shadowlayout, @NonNull TitleBar titleBar, @NonNull TextView tvAge,
            @NonNull TextView tvAgeTag, @NonNull XUIAlphaTextView tvBeComplaint,
            @NonNull XUIAlphaTextView tvBeComplaintDoc,
            @NonNull XUIAlphaTextView tvComplaintTime, @NonNull XUIAlphaTextView tvDelete,
            @NonNull TextView tvGender, @NonNull TextView tvGenderTag, @NonNull TextView tvName,
            @NonNull TextView tvNameTag, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTag,
            @NonNull XUIAlphaTextView tvSelectWhere) {
        // Only field assignment happens here; no views are searched or changed, so the constructor
        // itself cannot fail.
        this.rootView = rootView;
        this.etAddress = etAddress;
        this.etComplaintContent = etComplaintContent;
        this.etHospitalHandlingOpinions = etHospitalHandlingOpinions;
        this.etImplementationDepartment = etImplementationDepartment;
        this.etInvestigationAndVerification = etInvestigationAndVerification;
        this.etNatureDetermination = etNatureDetermination;
        this.etNonIatrogenicProblems = etNonIatrogenicProblems;
        this.etOpinionsOfTheDepartment = etOpinionsOfTheDepartment;
        this.etPatientReason = etPatientReason;
        this.etPersonAge = etPersonAge;
        this.etPersonName = etPersonName;
        this.etPersonPhone = etPersonPhone;
        this.etQualityProblemsOfBasicMedicalCare = etQualityProblemsOfBasicMedicalCare;
        this.etResponsibility = etResponsibility;
        this.etSelectHospitalNumber = etSelectHospitalNumber;
        this.etServiceAttitude = etServiceAttitude;
        this.etTechnicalExtensionIsNotInPlace = etTechnicalExtensionIsNotInPlace;
        this.recGender = recGender;
        this.rlDepartment = rlDepartment;
        this.rlHospital = rlHospital;
        this.rlParent = rlParent;
        this.shadowBeComplaintContent = shadowBeComplaintContent;
        this.shadowHospitalHandlingOpinions = shadowHospitalHandlingOpinions;
        this.shadowImplementationDepartment = shadowImplementationDepartment;
        this.shadowInvestigationVerification = shadowInvestigationVerification;
        this.shadowNatureDetermination = shadowNatureDetermination;
        this.shadowOpinionsOfTheDepartment = shadowOpinionsOfTheDepartment;
        this.shadowlayout = shadowlayout;
        this.titleBar = titleBar;
        this.tvAge = tvAge;
        this.tvAgeTag = tvAgeTag;
        this.tvBeComplaint = tvBeComplaint;
        this.tvBeComplaintDoc = tvBeComplaintDoc;
        this.tvComplaintTime = tvComplaintTime;
        this.tvDelete = tvDelete;
        this.tvGender = tvGender;
        this.tvGenderTag = tvGenderTag;
        this.tvName = tvName;
        this.tvNameTag = tvNameTag;
        this.tvPhone = tvPhone;
        this.tvPhoneTag = tvPhoneTag;
        this.tvSelectWhere = tvSelectWhere;
    }

    /**
     * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast to
     * use the root as a LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout parameters from any parent and
     * nothing is attached.
     */
    @NonNull
    public static ActivityGovCreateComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always runs with attachToRoot false, because attaching inside the inflater would
     * make it return parent instead of the layout's root, which bind needs. A non-null parent
     * still supplies the root's layout parameters.
     */
    @NonNull
    public static ActivityGovCreateComplaintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gov_create_complaint, parent, false);
        // Attachment happens by hand after inflation; with attachToParent true the parent must be
        // non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout and that contains all forty-two ids at any
     * depth, since findViewById searches the root and every descendant. Calling it twice on one
     * tree gives two bindings to the same views.
     */
    @NonNull
    public static ActivityGovCreateComplaintBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in the order of the fields, and each failing check breaks out with id set to
        // the id just tried. Only the first gap is reported: if et_person_age and tv_delete were
        // both missing, the message would name et_person_age, the tenth lookup, and tv_delete
        // would go unreported until that first gap was filled.
        missingId: {
            id = R.id.et_address;
            // The generic findViewById casts on assignment, so a view of another class under
            // et_address throws ClassCastException here instead of taking the missing-view path.
            EditText etAddress = rootView.findViewById(id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_complaint_content;
            EditText etComplaintContent = rootView.findViewById(id);
            if (etComplaintContent == null) {
                break missingId;
            }

            id = R.id.et_hospital_handling_opinions;
            EditText etHospitalHandlingOpinions = rootView.findViewById(id);
            if (etHospitalHandlingOpinions == null) {
                break missingId;
            }

            id = R.id.et_implementation_department;
            EditText etImplementationDepartment = rootView.findViewById(id);
            if (etImplementationDepartment == null) {
                break missingId;
            }

            id = R.id.et_investigation_and_verification;
            EditText etInvestigationAndVerification = rootView.findViewById(id);
            if (etInvestigationAndVerification == null) {
                break missingId;
            }

            id = R.id.et_nature_determination;
            EditText etNatureDetermination = rootView.findViewById(id);
            if (etNatureDetermination == null) {
                break missingId;
            }

            id = R.id.et_non_iatrogenic_problems;
            EditText etNonIatrogenicProblems = rootView.findViewById(id);
            if (etNonIatrogenicProblems == null) {
                break missingId;
            }

            id = R.id.et_opinions_of_the_department;
            EditText etOpinionsOfTheDepartment = rootView.findViewById(id);
            if (etOpinionsOfTheDepartment == null) {
                break missingId;
            }

            id = R.id.et_patient_reason;
            EditText etPatientReason = rootView.findViewById(id);
            if (etPatientReason == null) {
                break missingId;
            }

            id = R.id.et_person_age;
            EditText etPersonAge = rootView.findViewById(id);
            if (etPersonAge == null) {
                break missingId;
            }

            // Unlike its neighbours, this id is camelCase; the reference must match the layout's
            // id as written, so it cannot be changed to underscores without editing the layout
            // too.
            id = R.id.etPersonName;
            EditText etPersonName = rootView.findViewById(id);
            if (etPersonName == null) {
                break missingId;
            }

            id = R.id.et_person_phone;
            EditText etPersonPhone = rootView.findViewById(id);
            if (etPersonPhone == null) {
                break missingId;
            }

            id = R.id.et_quality_problems_of_basic_medical_care;
            EditText etQualityProblemsOfBasicMedicalCare = rootView.findViewById(id);
            if (etQualityProblemsOfBasicMedicalCare == null) {
                break missingId;
            }

            id = R.id.et_responsibility;
            EditText etResponsibility = rootView.findViewById(id);
            if (etResponsibility == null) {
                break missingId;
            }

            id = R.id.et_select_hospital_number;
            EditText etSelectHospitalNumber = rootView.findViewById(id);
            if (etSelectHospitalNumber == null) {
                break missingId;
            }

            id = R.id.et_service_attitude;
            EditText etServiceAttitude = rootView.findViewById(id);
            if (etServiceAttitude == null) {
                break missingId;
            }

            id = R.id.et_technical_extension_is_not_in_place;
            EditText etTechnicalExtensionIsNotInPlace = rootView.findViewById(id);
            if (etTechnicalExtensionIsNotInPlace == null) {
                break missingId;
            }

            // Another camelCase id; the same matching rule applies as for etPersonName.
            id = R.id.recGender;
            RecyclerView recGender = rootView.findViewById(id);
            if (recGender == null) {
                break missingId;
            }

            id = R.id.rl_department;
            RelativeLayout rlDepartment = rootView.findViewById(id);
            if (rlDepartment == null) {
                break missingId;
            }

            id = R.id.rl_hospital;
            RelativeLayout rlHospital = rootView.findViewById(id);
            if (rlHospital == null) {
                break missingId;
            }

            id = R.id.rl_parent;
            RelativeLayout rlParent = rootView.findViewById(id);
            if (rlParent == null) {
                break missingId;
            }

            // This R.id constant is also used by the admin document binding; findViewById searches
            // only this rootView's tree, so sharing the id causes no conflict.
            id = R.id.shadow_be_complaint_content;
            ShadowLayout shadowBeComplaintContent = rootView.findViewById(id);
            if (shadowBeComplaintContent == null) {
                break missingId;
            }

            id = R.id.shadow_hospital_handling_opinions;
            ShadowLayout shadowHospitalHandlingOpinions = rootView.findViewById(id);
            if (shadowHospitalHandlingOpinions == null) {
                break missingId;
            }

            id = R.id.shadow_implementation_department;
            ShadowLayout shadowImplementationDepartment = rootView.findViewById(id);
            if (shadowImplementationDepartment == null) {
                break missingId;
            }

            id = R.id.shadow_investigation_verification;
            ShadowLayout shadowInvestigationVerification = rootView.findViewById(id);
            if (shadowInvestigationVerification == null) {
                break missingId;
            }

            id = R.id.shadow_nature_determination;
            ShadowLayout shadowNatureDetermination = rootView.findViewById(id);
            if (shadowNatureDetermination == null) {
                break missingId;
            }

            id = R.id.shadow_opinions_of_the_department;
            ShadowLayout shadowOpinionsOfTheDepartment = rootView.findViewById(id);
            if (shadowOpinionsOfTheDepartment == null) {
                break missingId;
            }

            id = R.id.shadowlayout;
            ShadowLayout shadowlayout = rootView.findViewById(id);
            if (shadowlayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_age_tag;
            TextView tvAgeTag = rootView.findViewById(id);
            if (tvAgeTag == null) {
                break missingId;
            }

            id = R.id.tv_be_complaint;
            XUIAlphaTextView tvBeComplaint = rootView.findViewById(id);
            if (tvBeComplaint == null) {
                break missingId;
            }

            id = R.id.tv_be_complaint_doc;
            XUIAlphaTextView tvBeComplaintDoc = rootView.findViewById(id);
            if (tvBeComplaintDoc == null) {
                break missingId;
            }

            id = R.id.tv_complaint_time;
            XUIAlphaTextView tvComplaintTime = rootView.findViewById(id);
            if (tvComplaintTime == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            XUIAlphaTextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            // tv_gender and tv_gender_tag are looked up separately from recGender; they are typed
            // as TextView, so any TextView subclass under these ids also passes the cast.
            id = R.id.tv_gender;
            TextView tvGender = rootView.findViewById(id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_gender_tag;
            TextView tvGenderTag = rootView.findViewById(id);
            if (tvGenderTag == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_tag;
            TextView tvNameTag = rootView.findViewById(id);
            if (tvNameTag == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone_tag;
            TextView tvPhoneTag = rootView.findViewById(id);
            if (tvPhoneTag == null) {
                break missingId;
            }

            // The last lookup; if every earlier one succeeded, a missing tv_select_where is the id
            // named in the message.
            id = R.id.tv_select_where;
            XUIAlphaTextView tvSelectWhere = rootView.findViewById(id);
            if (tvSelectWhere == null) {
                break missingId;
            }

            // Reached only when all forty-two lookups succeeded. Arguments must follow the
            // constructor's parameter order exactly. The root is cast last, so a non-LinearLayout
            // root throws ClassCastException only after every child was found.
            return new ActivityGovCreateComplaintBinding((LinearLayout) rootView, etAddress,
                    etComplaintContent, etHospitalHandlingOpinions, etImplementationDepartment,
                    etInvestigationAndVerification, etNatureDetermination,
                    etNonIatrogenicProblems, etOpinionsOfTheDepartment, etPatientReason,
                    etPersonAge, etPersonName, etPersonPhone, etQualityProblemsOfBasicMedicalCare,
                    etResponsibility, etSelectHospitalNumber, etServiceAttitude,
                    etTechnicalExtensionIsNotInPlace, recGender, rlDepartment, rlHospital,
                    rlParent, shadowBeComplaintContent, shadowHospitalHandlingOpinions,
                    shadowImplementationDepartment, shadowInvestigationVerification,
                    shadowNatureDetermination, shadowOpinionsOfTheDepartment, shadowlayout,
                    titleBar, tvAge, tvAgeTag, tvBeComplaint, tvBeComplaintDoc, tvComplaintTime,
                    tvDelete, tvGender, tvGenderTag, tvName, tvNameTag, tvPhone, tvPhoneTag,
                    tvSelectWhere);
        }
        // The label above and this local share the name missingId. Java keeps labels in a separate
        // namespace, so they do not clash. The message takes the form "Missing required view with
        // ID: net.cyvofen.familydoctor:id/tv_delete", because getResourceName returns
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // This is the only path that leaves bind without a binding. The exception is unchecked, so
        // callers need no throws clause, and a layout change that drops an id still compiles but
        // fails when bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
