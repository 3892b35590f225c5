/*
 * Holds the string keys that screens are opened by: each route value is a slash-separated path
 * whose first segment names a group, such as login, familydoctor, home, nim or wxhome, followed by
 * one or more further segments. The file also declares two intent-extra keys, clinicBrowseMode and
 * prescriptionBrowseMode, which are plain words rather than paths. Nothing here resolves or checks
 * a path. A route works only when the same string, matched exactly and case-sensitively, is
 * registered on the destination.
 */
package com.health.commonlibrary.arouter;

/**
 * Every member is a static final String set from a literal, so Java inlines each value into the
 * classes that read it; after changing a value, every module using it must be recompiled or it
 * keeps the old string.
 */
public class ARouterConstant {

    /**
     * These two paths differ only in the GC or EF prefix of their last segment, so they are
     * separate keys and each needs its own registration.
     */
    public final static String gc_hospital_history_meical_record = "/home/GCHospitalHistoryMeicalRecordActivity";
    public final static String ef_hospital_history_meical_record = "/home/EFHospitalHistoryMeicalRecordActivity";

    /**
     * Login-group routes; both sit under the first segment "login".
     */
    public final static String login_splash = "/login/SplashActivity";
    public final static String login_loginAty = "/login/LoginActivity";

    public final static String residentListActivity = "/familydoctor/residentListActivity";
    public final static String recordResidentActivity = "/familydoctor/recordResidentActivity";
    public final static String signActivity = "/familydoctor/SignActivity";
    public final static String serviceRecordActivity = "/familydoctor/ServiceRecordActivity";
    /**
     * The first segment here is "familydoctorxx", not "familydoctor" as in the entries around it,
     * so a router that groups by first segment files this route apart from them.
     */
    public final static String signingServiceActivity = "/familydoctorxx/SigningServiceActivity";
    public final static String recordInfoActivity = "/familydoctor/RecordInfoActivity";
    public final static String orderDetailActivity = "/familydoctor/OrderDetailActivity";
    public final static String residentSignInfoActivity = "/familydoctor/ResidentSignInfoActivity";
    /**
     * The whole value, including the trailing ".kt", is the lookup key, so the destination must be
     * registered with exactly this text.
     */
    public final static String hospitalDataBoardActivity = "/familydoctor/hospitaldatamanage/HospitalDataBoardActivity.kt";
    /**
     * This value has several more segments than its neighbours, but matching is still by the whole
     * string, so the extra segments must also appear in the registration.
     */
    public static final String EMPTY_ACTIVITY = "/familydoctor/src/main/java/net/cyvofen/familydoctor/hospitaldatamanage/EmptyActivity.kt";
    public final static String mechanismSelectActivity = "/familydoctor/MechanismSelectActivity";
    public static final String HOSPITAL_GOV_WORK = "/familydoctor/src/main/java/net/cyvofen/familydoctor/gov/activity/HospitalWorkActivity.kt";
    /// 疫情防控
    public final static String covidMainActivity = "/familydoctor/covid/CovidMainActivity";
    /// 工作通知
    public final static String WorkNotifyActivity = "/gov/activity/WorkNotifyActivity";
    //首页
    public final static String home_followUp = "/home/FollowUpSignActivity";
    /**
     * Home-group routes, all sharing the first segment "home".
     */
    public final static String home_previewReferral = "/home/PreviewReferralActivity";
    public final static String home_medicalRecord = "/home/MedicalRecordActivity";
    public final static String home_prePlan = "/home/PerformancePlanAty";
    public final static String home_assessment = "/home/AssessmentActivity";
    public final static String home_previewConsultation = "/home/PreviewConsultationActivity";
    /**
     * The two constants that follow this one end in the same or a similar segment, but the
     * "/med/home" prefix makes them distinct keys from "/home/EPrescribingActivity".
     */
    public final static String home_ep = "/home/EPrescribingActivity";
    public final static String med_home_ep = "/med/home/EPrescribingActivity";
    public final static String med_home_ep_extend = "/med/home/MedExtendEPrescribingActivity";
    public final static String home_perform_service = "/home/PerformanceServicesActivity";
    public final static String home_remoteClinics = "/home/RemoteClinicApplyActivity";
    public final static String home_telVisit = "/home/TelVisitActivity";
    public final static String home_consultInfo = "/home/ConsultInfoActivity";
    /**
     * A value is only a string; nothing here checks whether the path leads to an activity or to a
     * fragment.
     */
    public final static String home_consultFragment = "/home/ConsultFragment";

    public final static String home_consultSuggest = "/home/ConsultSuggestActivity";
    public final static String home_signFragment = "/home/SignFragmentActivity";
    public final static String home_ConsultationFragment = "/home/ConsultationFragmentActivity";
    public final static String home_new_huifang = "/home/CreateNewHuiFangActivity";
    public final static String home_prePlanCalendar = "/home/NewPerformancePlanCalendarActivity";
    public final static String home_EduInfoAty = "/home/HealthEduInfoActivity";
    public final static String home_EduAty = "/home/HealthEducationActivity";
    public final static String home_applySheetCreate = "/home/ApplySheetCreateActivity";
    public final static String home_applySheetList = "/home/ApplySheetListActivity";
    public final static String home_knowledge_inside = "/home/KnowledgeInsideActivity";
    public final static String home_apply_signinfo = "/home/ApplySignInfoActivity";
    public final static String home_consult_Info_v2 = "/home/ConsultInfoV2Activity";
    /**
     * Compared with the previous value, this one has the extra "MedShop" part in its last segment,
     * so the two open different registrations.
     */
    public final static String medshop_home_consult_Info_v2 = "/home/MedShopConsultInfoV2Activity";
    public final static String home_PrescriptionInfo = "/home/PrescriptionInfoActivity";


    /**
     * These consultancy routes use lowercase, multi-segment paths instead of a class-like last
     * segment; either form works as long as the registration uses the identical string.
     */
    public static final String CONSULTANCY_V2_ACTIVITY = "/consultancy/v2/activity";
    public static final String CONSULTANCY_V2_INFO_ACTIVITY = "/consultancy/v2/info/activity";
    public static final String CHINESE_MED_ACTIVITY_CLINIC = "/consultancy/v2/chineseMed/clinic";
    public static final String CHINESE_MED_ACTIVITY_MED_SHOP = "/consultancy/v2/chineseMed/medshop";

    public static final String EDIT_MED_ACTIVITY = "/consultancy/v2/editMed";
    /**
     * Prescription routes; the follow-up path extends the operation path with one more segment and
     * is a separate key.
     */
    public static final String PREVIOUS_PRESCRIPTIONS_ACTIVITY = "/prescription/previous/activity";
    public static final String PRESCRIPTION_OPERATION_ACTIVITY = "/prescription/operation/activity";
    public static final String PRESCRIPTION_OPERATION_FOLLOW_UP_ACTIVITY = "/prescription/operation/followUp/activity";
    public static final String PRESCRIPTION_RECORD_ACTIVITY = "/prescription/record/activity";
    public static final String CERT_PREVIEW_ACTIVITY = "/cert/preview/activity";
    /**
     * 表示页面传递过来的药方，只能用来查看是如何开的
     */
    public static final String EXTRA_CLINIC_BROWSE_MODE = "clinicBrowseMode";
    /**
     * 表示页面传递过来的处方，只能用来查看具体数据
     */
    public static final String EXTRA_PRESCRIPTION_BROWSE_MODE = "prescriptionBrowseMode";

    /**
     * Instant-messaging routes under the "nim" group.
     */
    public final static String nim_IM = "/nim/ImActivity";
    public final static String nim_P2P = "/nim/P2PImActivity";
    public final static String nim_YiYou = "/nim/YiYouChatActivity";
    public final static String nim_Team_Fp = "/nim/FPTeamImActivity";
    public final static String nim_YiYou_group = "/nim/YiYouGroupChatActivity";
    public final static String nim_prev_image = "/nim/PicViewerActivity";
    public final static String nim_prev_image_video = "/nim/PicVideoViewerActivity";
    public final static String nim_big_image = "/nim/BigImageShowActivity";
    public final static String nim_LiveStreamAty = "/nim/LiveStreamingActivity";

    /**
     * Also in the "nim" group, so it is resolved alongside the routes above.
     */
    public final static String NIM_IM_MED_SHOP = "/nim/ImWithMedShopActivity";

    public final static String pf_patientInfo = "/pf/PatientInfoAty";
    public final static String pf_ChooseContactsAty = "/pf/ChooseContactsAty";
    /**
     * Despite the h5 prefix in its name, this value sits in the "wxpersonal" group.
     */
    public final static String h5_Pay = "/wxpersonal/PayActivity";
    public final static String msg_center = "/msg/MsgFrgActivity";
    /**
     * This route is declared among other groups, but its value places it in the "home" group.
     */
    public final static String home_addFp = "/home/AddFpActivity";

    //我的
    public final static String wxpersonal_MsgBox = "/wxpersonal/MsgBoxActivity";
    public final static String wxpersonal_newMember = "/wxpersonal/NewFmemberActivity";
    public final static String wxpersonal_makeAppoint = "/wxpersonal/MakeAppointActivity";
    public final static String wxpersonal_inspection = "/wxpersonal/InspectionActivity";
    /**
     * personal_inquisition, declared further down, holds the identical path, so both constants
     * open the same registration and must be changed together.
     */
    public final static String wxpersonal_inquisition = "/wxpersonal/MyInquisitionActivity";
    public final static String wxpersonal_myPrescription = "/wxpersonal/MyPrescriptionActivity";
    //个人中心
    public final static String personal_inquisition = "/wxpersonal/MyInquisitionActivity";

    //医院
    public final static String wxhome_findDoctor = "/wxhome/FindDoctorActivity";
    /**
     * Hospital-side routes under the "wxhome" group; onlineConsult below also belongs here.
     */
    public final static String wxhome_doctorInfo = "/wxhome/DoctorInfoActivity";
    public final static String wxhome_gh_sucInfo = "/wxhome/YYGHSucInfoActivity";
    public final static String wxhome_PaymentClinic = "/wxhome/PaymentClinicActivity";
    public final static String wxhome_selDept = "/wxhome/SelectDeptActivity";
    public final static String onlineConsult = "/wxhome/OnlineConsultActivity";

    //登录
    public final static String wxlogin_code_loginAty = "/wxlogin/CodeLoginActivity";


    ///文件预览
    public final static String IMAGE_PREVIEW = "/familydoctor/recordinfo/ImageActivity";

    public final static String df_doctor_detail = "/docFriend/DoctorDetailAty";
    public final static String df_doctor_detail_gov_menu = "/docFriend/GovMenuDoctorDetailAty";
    /**
     * The first segment of these four paths is "com", so they form one group with package-like
     * middle segments.
     */
    public final static String DOC_LIST = "/com/health/exk/home/aty/DoctorListActivity";
    public final static String RECOMMENDATIONS = "/com/health/exk/home/aty/RecommendationsActivity";
    public final static String NOTICE = "/com/health/exk/home/aty/NoticeActivity";
    public final static String WEB = "/com/health/exk/home/aty/WebActivity";


    //通讯录
    public final static String MEDICAL_ALLIANCE_GROUP = "/medical/alliance/group";
    /**
     * Each contacts route starts with a different first word ("medical", "create", "set", "add");
     * only the two "/add" paths share a group.
     */
    public final static String CREATE_DOC_ALLIANCE_GROUP = "/create/doc/alliance/group";
    public final static String SET_PATIENT_GROUP = "/set/patient/group";
    public final static String ADD_DOC_GROUP = "/add/doc/group";
    public final static String ADD_DOC_FRIEND = "/add/doc/friend";

    //工作
    public final static String WORK_V2 = "/home/work/WorkActivity";

    /**
     * The personal group here is "personal", distinct from "wxpersonal".
     */
    public final static String PROVINCECITYACTIVITY = "/personal/aty/ProvinceCityActivity";

    public final static String ACADEMIC_EXCHANGE = "/my/academic/exchange";


    //隐私
    public final static String privacyActivity = "/personal/privacyActivity";


    // uiKit
    public static final String uiKit_ImageGrid = "/uiKit/ImageGridActivity";

    // 家庭养老
    public static final String HOME_CARE_DETAIL_ACTIVITY = "/home/v2/activity/HomeCareDetailActivity";
    /**
     * Matching is case-sensitive, so the lowercase "homeCareAgreeActivity" segment must be
     * registered in exactly this form.
     */
    public static final String HOME_CARE_AGREE_ACTIVITY = "/home/v2/activity/homeCareAgreeActivity";
    /**
     * A short multi-segment path with no class-like name; it is registered under the group
     * "follow".
     */
    public static final String FOLLOW_UP_PLAN_ACTIVITY = "/follow/up/plan";

}
