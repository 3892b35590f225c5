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
        ARouterUtils.put(atlas, ARouterConstant.home_medicalRecord, com.health.exk.home.v2.activity.MedicalRecordActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.PRESCRIPTION_OPERATION_ACTIVITY, com.health.exk.home.v2.activity.PrescriptionOperationActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.PRESCRIPTION_RECORD_ACTIVITY, com.health.exk.home.v2.activity.PrescriptionRecordActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.CHINESE_MED_ACTIVITY_CLINIC, com.health.exk.home.v2.activity.ClinicChineseMedActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.EDIT_MED_ACTIVITY, com.health.exk.home.v2.activity.EditMedActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.FOLLOW_UP_PLAN_ACTIVITY, com.health.exk.home.v2.activity.FollowUpPlanActivity.class);
    }
}
