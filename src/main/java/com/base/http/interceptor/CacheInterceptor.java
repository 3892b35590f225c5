/*
 * Treats the request's Cache-Control text as a number of hours and applies it in two ways.
 * Offline, it forces a cache-only request that may be up to that many hours stale. Online, it
 * sends the request and rewrites the response headers so the response can be cached for the same
 * period, converted to seconds. The Application is kept only to check network status.
 */
package com.base.http.interceptor;

import android.app.Application;
import android.text.TextUtils;

import com.base.http.utils.CommonNetUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述： 设置缓存的拦截器
 */

public class CacheInterceptor implements Interceptor {

    private Application application;

    public CacheInterceptor(Application application) {
        this.application = application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        //得到设置的缓存的时间（小时）
        String cacheControlString = request.cacheControl().toString();

        // An empty Cache-Control gives 0 hours. Any other value must be a bare integer such as
        // "2", or parseInt throws NumberFormatException.
        int maxAge = !TextUtils.isEmpty(cacheControlString)
                ? Integer.parseInt(cacheControlString) : 0;

        //没有网络
        if (!CommonNetUtil.chackNetStatus(application)) {

            // With 0 hours the offline request goes out unchanged and is not limited to the cache.
            if (maxAge > 0) {

                CacheControl cacheControl = new CacheControl.Builder()
                        //只使用缓存，并设置缓存过期时间
                        .onlyIfCached()
                        .maxStale(maxAge, TimeUnit.HOURS)
                        .build();

                request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();
            }

            return chain.proceed(request).newBuilder()
                    .build();

        }

        Response proceed = chain.proceed(request);

        return proceed.newBuilder()
                .removeHeader("Pragma")
                //覆盖不缓存的cacheControl
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, max-age=" + maxAge*3600)
                .build();
    }
}
