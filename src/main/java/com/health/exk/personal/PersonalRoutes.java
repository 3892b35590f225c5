/*
 * Registers three screens of the module in the route table that the ARouter framework passes in,
 * so each screen can be opened by its path constant without a compile-time link to the activity
 * class.
 */
package com.health.exk.personal;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.health.commonlibrary.arouter.ARouterConstant;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.exk.personal.aty.CertPreviewActivity;
import com.health.exk.personal.aty.PrivacyActivity;
import com.health.exk.personal.aty.ProvinceCityActivity;

import java.util.Map;

/**
 * The personal module's ARouter routes (registered at start by RouteDelegate).
 */
public class PersonalRoutes implements IRouteGroup {

    /**
     * Passes the atlas to ARouterUtils.put once per screen and keeps no reference to it after
     * returning.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        ARouterUtils.put(atlas, ARouterConstant.PROVINCECITYACTIVITY, ProvinceCityActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.privacyActivity, PrivacyActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.CERT_PREVIEW_ACTIVITY, CertPreviewActivity.class);
    }
}
