/*
 * Fills the route table that ARouter reads when this group is loaded. loadInto receives the shared
 * atlas map and adds one entry for each activity, keyed by its ARouterConstant path, through
 * ARouterUtils.put.
 */
package net.cyvofen.familydoctor;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.health.commonlibrary.arouter.ARouterConstant;
import com.health.commonlibrary.arouter.ARouterUtils;

import net.cyvofen.familydoctor.covid.CovidMainActivity;
import net.cyvofen.familydoctor.gov.activity.HospitalWorkActivity;
import net.cyvofen.familydoctor.gov.activity.WorkNotifyActivity;
import net.cyvofen.familydoctor.hospitaldatamanage.EmptyActivity;
import net.cyvofen.familydoctor.hospitaldatamanage.HospitalDataBoardActivity;
import net.cyvofen.familydoctor.recordinfo.ImageActivity;

import java.util.Map;

/**
 * The family-doctor module's ARouter routes (registered at start by RouteDelegate).
 */
public class FamilyDoctorRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Adding a screen to this module means one more put here with its path constant and
        // activity class; the activity has to be imported above.
        ARouterUtils.put(atlas, ARouterConstant.IMAGE_PREVIEW, ImageActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.EMPTY_ACTIVITY, EmptyActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.HOSPITAL_GOV_WORK, HospitalWorkActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.covidMainActivity, CovidMainActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.WorkNotifyActivity, WorkNotifyActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.hospitalDataBoardActivity, HospitalDataBoardActivity.class);
    }
}
