/*
 * Fills ARouter's route map for this group with one path, mapping ARouterConstant.login_loginAty
 * to LoginActivity through ARouterUtils.put.
 */
package com.health.exk.login;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.health.commonlibrary.arouter.ARouterConstant;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.exk.login.aty.LoginActivity;

import java.util.Map;

/**
 * The login module's ARouter routes (registered at start by RouteDelegate).
 */
public class LoginRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        ARouterUtils.put(atlas, ARouterConstant.login_loginAty, LoginActivity.class);
    }
}
