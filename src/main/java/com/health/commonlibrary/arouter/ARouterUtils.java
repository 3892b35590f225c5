package com.health.commonlibrary.arouter;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

/**
 * Opens the screen registered under an ARouter path (ARouterConstant), with optional extras and a
 * request code.
 */
public class ARouterUtils {

    public static void navigation(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void navigation(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public static void navigation(String path, Bundle bundle, Activity activity, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode);
    }

    /**
     * One line of a module's route table (an IRouteGroup, see RouteDelegate): the route as ARouter's
     * generated route groups write it, an Activity, or a Fragment (navigation() then returns a new
     * instance), in the group named by the path's first segment.
     */
    public static void put(Map<String, RouteMeta> atlas, String path, Class<?> target) {
        RouteType type = Fragment.class.isAssignableFrom(target) ? RouteType.FRAGMENT : RouteType.ACTIVITY;
        String group = path.substring(1, path.indexOf('/', 1));
        atlas.put(path, RouteMeta.build(type, target, path, group, null, -1, Integer.MIN_VALUE));
    }
}
