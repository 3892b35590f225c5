package com.health.exk.dgroup;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.health.commonlibrary.arouter.ARouterConstant;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.exk.dgroup.aty.AddFriendAty;
import com.health.exk.dgroup.aty.AddGroupByIdActivity;
import com.health.exk.dgroup.aty.CreateGroupActivity;
import com.health.exk.dgroup.aty.DoctorDetailAty;
import com.health.exk.dgroup.aty.GovMenuDoctorDetailAty;
import com.health.exk.dgroup.aty.GroupDetailActivity;

import java.util.Map;

/**
 * The doctor-friends module's ARouter routes (registered at start by RouteDelegate). The paths of
 * the contacts "more" menu and of a medical-alliance group open the screens that do those jobs.
 */
public class DGroupRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        ARouterUtils.put(atlas, ARouterConstant.df_doctor_detail, DoctorDetailAty.class);
        ARouterUtils.put(atlas, ARouterConstant.df_doctor_detail_gov_menu, GovMenuDoctorDetailAty.class);
        ARouterUtils.put(atlas, ARouterConstant.MEDICAL_ALLIANCE_GROUP, GroupDetailActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.CREATE_DOC_ALLIANCE_GROUP, CreateGroupActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.ADD_DOC_GROUP, AddGroupByIdActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.ADD_DOC_FRIEND, AddFriendAty.class);
    }
}
