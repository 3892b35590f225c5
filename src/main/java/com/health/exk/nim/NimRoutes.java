/*
 * Fills ARouter's atlas with the chat module's paths: nine puts map nine ARouterConstant paths to
 * eight activity classes, from ImActivity to LiveStreamingActivity.
 */
package com.health.exk.nim;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.health.commonlibrary.arouter.ARouterConstant;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.exk.nim.aty.BigImageShowActivity;
import com.health.exk.nim.aty.FPTeamImActivity;
import com.health.exk.nim.aty.ImActivity;
import com.health.exk.nim.aty.LiveStreamingActivity;
import com.health.exk.nim.aty.P2PImActivity;
import com.health.exk.nim.aty.PicVideoViewerActivity;
import com.health.exk.nim.aty.YiYouChatActivity;
import com.health.exk.nim.aty.YiYouGroupChatActivity;

import java.util.Map;

/**
 * The chat module's ARouter routes (registered at start by RouteDelegate). The picture viewer path
 * has no screen of its own name: the picture and video viewer shows it.
 */
public class NimRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        ARouterUtils.put(atlas, ARouterConstant.nim_IM, ImActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.nim_P2P, P2PImActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.nim_YiYou, YiYouChatActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.nim_Team_Fp, FPTeamImActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.nim_YiYou_group, YiYouGroupChatActivity.class);
        // This path and the next both open PicVideoViewerActivity, so that screen has to handle
        // the extras sent by callers of either path.
        ARouterUtils.put(atlas, ARouterConstant.nim_prev_image, PicVideoViewerActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.nim_prev_image_video, PicVideoViewerActivity.class);
        ARouterUtils.put(atlas, ARouterConstant.nim_big_image, BigImageShowActivity.class);
        // A new chat screen needs both its ARouterConstant path and one put here before ARouter
        // can resolve a navigation to it.
        ARouterUtils.put(atlas, ARouterConstant.nim_LiveStreamAty, LiveStreamingActivity.class);
    }
}
