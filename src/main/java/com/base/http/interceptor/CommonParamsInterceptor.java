/*
 * Adds common headers and parameters from an optional provider to every request before passing it
 * down the chain. Headers from provideHeaders are appended to the existing ones. On GET,
 * parameters from provideParams become query parameters. On POST, they are merged into a form
 * body, put ahead of the parts of a multipart body, or sent as a new form body when there is no
 * body. Other methods and body types keep their original body, and nothing is added until
 * setHeaderAndParamsProvider is called.
 */
package com.base.http.interceptor;

import com.base.http.provider.CommonHeaderAndParamsProvider;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CommonParamsInterceptor implements Interceptor {

    /**
     * Without a provider, headers are left alone, but POST bodies are still rebuilt using an empty
     * parameter map.
     */
    private CommonHeaderAndParamsProvider headerAndParamsProvider;
    public CommonHeaderAndParamsProvider getHeaderAndParamsProvider() {
        return headerAndParamsProvider;
    }
    public void setHeaderAndParamsProvider(CommonHeaderAndParamsProvider headerAndParamsProvider) {
        this.headerAndParamsProvider = headerAndParamsProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // header
        Headers.Builder headerBuilder = request.headers().newBuilder();
        // Headers.Builder.add appends, so a name already on the request ends up with two values
        // instead of being replaced.
        Map<String, String> headerMap = getHeaderMap(request);
        if (headerMap == null || headerMap.isEmpty()) {
            // do nothing
        } else {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                headerBuilder.add(entry.getKey(), entry.getValue());
            }
            // Headers are replaced only when there is something to add.
            requestBuilder.headers(headerBuilder.build());
        }
        // param
        if ("GET".equals(request.method())) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            // This is the same map that is merged into POST bodies.
            Map<String, String> queryParamMap = getQueryParamMap();
            if (queryParamMap == null || queryParamMap.isEmpty()) {
                // do nothing
            } else {
                for (Map.Entry<String, String> entry : queryParamMap.entrySet()) {
                    // addQueryParameter appends, so an existing key such as "page" can appear
                    // twice in the URL.
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
                requestBuilder.url(urlBuilder.build());
            }
        } else if ("POST".equals(request.method())) {
            RequestBody body = request.body();
            if (body != null && body instanceof FormBody) {
                // 表单处理
                FormBody formBody = (FormBody) body;
                // Collecting the fields into a HashMap has three effects. Duplicate field names
                // keep only their last value, provider values override fields with the same name,
                // and the rebuilt body follows HashMap order rather than the original field order.
                Map<String, String> params = new HashMap<>();
                int fieldPostion = formBody.size();
                for (int i = 0; i < fieldPostion; i++) {
                    params.put(formBody.name(i), formBody.value(i));
                }
                //添加自定义公共参数
                HashMap<String, String> stringHashMap = getFormBodyParamMap();
                // This is null only when the provider returns null, and in that case the original
                // form body is kept.
                if (stringHashMap != null) {
                    params.putAll(stringHashMap);
                    FormBody.Builder newFormBodyBuilder = new FormBody.Builder();

                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        newFormBodyBuilder.add(entry.getKey(), entry.getValue());
                    }
                    requestBuilder.method(request.method(), newFormBodyBuilder.build());
                }
            } else if (body != null && body instanceof MultipartBody) {
                // multipart 处理
                MultipartBody multipartBody = (MultipartBody) body;
                // The rebuilt body always has type FORM, whatever the original's type was. The
                // common parameters come first, then every original part in order, with no
                // de-duplication.
                MultipartBody.Builder newMultipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                //添加自定义公共参数
                HashMap<String, String> stringHashMap = getFormBodyParamMap();
                // Unlike the form branch, this one requires the provider's map to be non-null.
                for (Map.Entry<String, String> entry : stringHashMap.entrySet()) {
                    newMultipartBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                }
                //添加原有的 part
                for (MultipartBody.Part part : multipartBody.parts()) {
                    newMultipartBodyBuilder.addPart(part);
                }
                requestBuilder.post(newMultipartBodyBuilder.build());

            } else if (body == null) {
                // A bodiless POST gets a form body made only of the common parameters, which is
                // empty when the map is empty.
                HashMap<String, String> stringHashMap = getFormBodyParamMap();
                FormBody.Builder newFormBodyBuilder = new FormBody.Builder();
                for (Map.Entry<String, String> entry : stringHashMap.entrySet()) {
                    newFormBodyBuilder.add(entry.getKey(), entry.getValue());
                }
                requestBuilder.method(request.method(), newFormBodyBuilder.build());
            }
        }
        return chain.proceed(requestBuilder.build());
    }

    /**
     * Returns null when there is no provider, and the caller treats null the same as an empty map.
     */
    private Map<String, String> getHeaderMap(Request originRequest) {
        if (headerAndParamsProvider != null) {
            return headerAndParamsProvider.provideHeaders(originRequest);
        }
        return null;
    }

    private Map<String, String> getQueryParamMap() {
        return getFormBodyParamMap();
    }

    /**
     * Returns an empty map rather than null when there is no provider, so the POST branches can
     * iterate it directly.
     */
    private HashMap<String, String> getFormBodyParamMap() {
        if (headerAndParamsProvider != null) {
            return headerAndParamsProvider.provideParams();
        }
        return new HashMap<>();
    }

}
