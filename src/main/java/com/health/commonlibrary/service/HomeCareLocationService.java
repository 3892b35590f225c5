/*
 * Asks LocationUtil for the current position and, on success, posts its longitude and latitude to
 * the server; a failure is only logged and nothing is sent. The upload follows the request pattern
 * of the other calls: the body is wrapped in a ComJsonBean with the upload uri, encrypted, and
 * sent with the stored token to the base URL.
 */
package com.health.commonlibrary.service;

import android.content.Context;
import android.location.Location;

import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.LocationUtil;
import com.health.commonlibrary.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Home care: once the doctor confirms departure, the current position is uploaded to the server
 * (DConstants.UPLOAD_REALTIME_LOCATION, body {positionX: longitude, positionY: latitude}).
 */
public class HomeCareLocationService {

    /**
     * The caller gets no result back; success and failure show up only in the log.
     */
    public static void uploadFirstLocationAfterDeparted(Context context) {
        LocationUtil.getCurrentLocation(context, new LocationUtil.LocationCallBack() {
            @Override
            public void onSuccess(Location location) {
                upload(location.getLongitude(), location.getLatitude());
            }

            @Override
            public void onFail(String errorMessage) {
                LogUtils.d("HomeCareLocationService", "no location: " + errorMessage);
            }
        });
    }

    private static void upload(double longitude, double latitude) {
        // Coordinates are sent as String.valueOf text, for example 116.397 becomes "116.397".
        // positionX is the longitude and positionY the latitude.
        JsonObjectBuilder builder = new JsonObjectBuilder()
                .append("positionX", String.valueOf(longitude))
                .append("positionY", String.valueOf(latitude));
        ComJsonBean bean = ComJsonBean.getInstance().setUri(DConstants.UPLOAD_REALTIME_LOCATION).setBody(builder.get());
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    // Only success is overridden, so errors fall to the StringCallback default.
                    // The reply is logged without checking its code.
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.d("HomeCareLocationService", "uploaded: " + response.body());
                    }
                });
    }
}
