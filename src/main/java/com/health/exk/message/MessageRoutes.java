/*
 * Gives ARouter the message module's one route: the message center path leads to MsgFrgActivity,
 * put into the atlas map that loadInto receives.
 */
package com.health.exk.message;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.health.commonlibrary.arouter.ARouterConstant;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.exk.message.aty.MsgFrgActivity;

import java.util.Map;

/**
 * The message module's ARouter routes (registered at start by RouteDelegate).
 */
public class MessageRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Any further screen of this module is routed by one more put of this form.
        ARouterUtils.put(atlas, ARouterConstant.msg_center, MsgFrgActivity.class);
    }
}
