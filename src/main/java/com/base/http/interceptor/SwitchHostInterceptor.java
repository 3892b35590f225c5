/*
 * Redirects each request to a server address stored through SPUtils. It uses "updateServerUrl"
 * when the request carries an "api" header and "serverUrl" otherwise, replacing the scheme, host,
 * port and leading path. Requests with a "not_switch_host" header go out unchanged. Requests with
 * an "mb_level" header are sent to the "MB_SERVER" address with an Authorization token, keeping
 * their original path.
 */
package com.base.http.interceptor;

import android.text.TextUtils;

import com.base.util.MBConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SwitchHostInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String serverUrl =
                SPUtils.getInstance().getString("serverUrl", "");
        Request request = chain.request();
        String mbLevel = request.headers().get("mb_level");

        if (!TextUtils.isEmpty(request.headers().get("api"))){
            serverUrl = SPUtils.getInstance().getString("updateServerUrl", "");
        }


        // HttpUrl.parse returns null for an empty or malformed URL, and the log call below
        // dereferences the result. A valid URL must therefore be stored before any request passes,
        // including requests that skip switching.
        HttpUrl baseUrl = HttpUrl.parse(serverUrl);
        LogUtils.d("serverUrl : " + serverUrl
                + " parse : " + baseUrl
                + " scheme : " + baseUrl.scheme()
                + " host : " + baseUrl.host()
                + " port : " + baseUrl.port());
        String pathSegments = serverUrl.substring(
                serverUrl.lastIndexOf("/") + 1);

        if (!TextUtils.isEmpty(request.headers().get("not_switch_host"))){
            return chain.proceed(request.newBuilder().build());
        }

        if (!TextUtils.isEmpty(mbLevel)) {
            String MB_SERVER =
                    SPUtils.getInstance().getString("MB_SERVER", "");

            HttpUrl mbUrl = null;
            if (!TextUtils.isEmpty(serverUrl)) {
                mbUrl = HttpUrl.parse(MB_SERVER);
            }
            // If MB_SERVER cannot be parsed, the request is sent unchanged and no token is added.
            if (mbUrl != null) {
                HttpUrl currentUrl = request.url().newBuilder()
                        .scheme(mbUrl.scheme())
                        .host(mbUrl.host())
                        .port(mbUrl.port())
                        .build();
                request = request.newBuilder()
                        .url(currentUrl)
                        .header("Authorization", MBConstants.INSTANCE.getMbToken())
                        .build();
            }
            return chain.proceed(request);
        }



        // Removing segment 0 and then setting the new segment 0 replaces the first two segments
        // with one. For example, with "api" as the stored segment, "/v1/user/info" becomes
        // "/api/info".
        HttpUrl httpUrl = request
                .url()
                .newBuilder()
                .scheme(baseUrl.scheme())
                .host(baseUrl.host())
                .port(baseUrl.port())
                .removePathSegment(0)
                .setPathSegment(0, pathSegments)
                .build();

        Request newRequest = request.newBuilder().url(httpUrl).build();
        Response response = chain.proceed(newRequest);


        return response.newBuilder().build();
    }
}
