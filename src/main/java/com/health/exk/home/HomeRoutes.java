package com.health.exk.home;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.health.commonlibrary.arouter.ARouterConstant;
import com.health.commonlibrary.arouter.ARouterUtils;

import java.util.Map;

/**
 * The home module's ARouter routes (registered at start by RouteDelegate).
 */
public class HomeRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        ARouterUtils.put(atlas, ARouterConstant.home_assessment, com.health.exk.home.aty.AssessmentActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.home_consult_Info_v2, com.health.exk.home.aty.ConsultInfoV2Activity.class);
        ARouterUtils.put(atlas, ARouterConstant.home_EduInfoAty, com.health.exk.home.aty.HealthEduInfoActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.home_EduAty, com.health.exk.home.aty.HealthEducationActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.home_perform_service, com.health.exk.home.aty.PerformanceServicesActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.home_applySheetList, com.health.exk.home.applysheet.activity.ApplySheetListActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.home_applySheetCreate, com.health.exk.home.applysheet.activity.ApplySheetCreateActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.PREVIOUS_PRESCRIPTIONS_ACTIVITY, com.health.exk.home.aty.PreviousPrescriptionsActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.home_medicalRecord, com.health.exk.home.v2.activity.MedicalRecordActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.PRESCRIPTION_OPERATION_ACTIVITY, com.health.exk.home.v2.activity.PrescriptionOperationActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.CHINESE_MED_ACTIVITY_CLINIC, com.health.exk.home.v2.activity.ClinicChineseMedActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.EDIT_MED_ACTIVITY, com.health.exk.home.v2.activity.EditMedActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.FOLLOW_UP_PLAN_ACTIVITY, com.health.exk.home.v2.activity.FollowUpPlanActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.WORK_V2, com.health.exk.home.work.WorkActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.CONSULTANCY_V2_ACTIVITY, com.health.exk.home.v2.activity.ConsultancyV2Activity.class);
    }
}
