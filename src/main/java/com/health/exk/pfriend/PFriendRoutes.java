package com.health.exk.pfriend;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.health.commonlibrary.arouter.ARouterConstant;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.exk.pfriend.aty.ChooseContactsAty;
import com.health.exk.pfriend.aty.PatientGroupAty;
import com.health.exk.pfriend.aty.PatientInfoAty;

import java.util.Map;

/**
 * The contacts module's ARouter routes (registered at start by RouteDelegate). Setting the patient
 * groups, in the contacts "more" menu, opens the patient groups screen.
 */
public class PFriendRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        ARouterUtils.put(atlas, ARouterConstant.pf_patientInfo, PatientInfoAty.class);
        ARouterUtils.put(atlas, ARouterConstant.pf_ChooseContactsAty, ChooseContactsAty.class);
        ARouterUtils.put(atlas, ARouterConstant.SET_PATIENT_GROUP, PatientGroupAty.class);
    }
}
