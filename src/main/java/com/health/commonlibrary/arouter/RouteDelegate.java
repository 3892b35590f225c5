package com.health.commonlibrary.arouter;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.health.commonlibrary.base.BaseApplication;
import com.health.commonlibrary.base.ClassUtils;
import com.health.commonlibrary.base.IApplicationDelegate;
import com.health.commonlibrary.utils.LogUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the app's ARouter routes at start. On a device ARouter finds the route groups that its
 * annotation processor generates by scanning the dex, or through its register plugin; neither is
 * here. Each module keeps its routes in one IRouteGroup (ARouter's route-group interface, a line a
 * route through ARouterUtils.put, in the module's package); this delegate, found by ClassUtils like
 * the others, finds those tables and hands each route to ARouter with
 * LogisticsCenter.addRouteGroupDynamic (the call behind ARouter.addRouteGroup, which also works
 * before ARouter.init), together with ARouter's own group (its interceptor and autowired services).
 */
public class RouteDelegate implements IApplicationDelegate {

    /** The packages that hold the modules' route tables. */
    private static final String[] PACKAGES = {BaseApplication.ROOT_PACKAGE, "net.cyvofen"};

    @Override
    public void onCreate() {
        List<IRouteGroup> tables = new ArrayList<>();
        tables.add(new ARouter$$Group$$arouter());
        for (String prefix : PACKAGES) {
            tables.addAll(ClassUtils.getObjectsWithInterface(BaseApplication.getIns(), IRouteGroup.class, prefix));
        }
        try {
            for (IRouteGroup table : tables) {
                Map<String, RouteMeta> routes = new HashMap<>();
                table.loadInto(routes);
                for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(route.getValue().getGroup(), atlas -> atlas.put(route.getKey(), route.getValue()));
                }
                LogUtils.d("routes of " + table.getClass().getName() + ": " + routes.size());
            }
            ARouter.getInstance();
        } catch (InitException e) {
            // ARouter.init comes after this (privacy consent given at an earlier start) and takes
            // its interceptor service from the routes now in place.
            return;
        } catch (Exception e) {
            throw new IllegalStateException("ARouter routes", e);
        }
        // The delegates ran after ARouter.init (privacy consent given at this start): ARouter found
        // no route when it fetched its interceptor service, at the end of init. Fetch it again.
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("ARouter interceptor service", e);
        }
    }

    @Override
    public void onTerminate() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
