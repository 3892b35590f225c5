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
    }
}
