package com.base.http.provider;

import java.util.HashMap;

import okhttp3.Request;

/**
 * Supplies common headers for each request and common params for CommonParamsInterceptor.
 */
public interface CommonHeaderAndParamsProvider {
    /**
     * provide headers
     * @param originRequest
     * @return headersMap
     */
    HashMap<String, String> provideHeaders(Request originRequest);
    /**
     * provide params
     * @return paramsMap
     */
    HashMap<String, String> provideParams();
}
