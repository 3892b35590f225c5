// Stand-in for OkGo 3.x (com.lzy.net:okgo is not served here): what a callback receives, the
// converted body or the failure, and whether it came from the cache.
package com.lzy.okgo.model;

public final class Response<T> {
    private T body;
    private Throwable throwable;
    private boolean isFromCache;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(boolean isFromCache, T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.isFromCache = isFromCache;
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(boolean isFromCache, okhttp3.Response rawResponse, Throwable throwable) {
        Response<T> response = new Response<>();
        response.isFromCache = isFromCache;
        response.rawResponse = rawResponse;
        response.throwable = throwable;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    public boolean isSuccessful() {
        return throwable == null;
    }

    /** The HTTP status code, or -1 without a server reply (failure or cache). */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    @Override
    public String toString() {
        return "Response{code=" + code() + ", fromCache=" + isFromCache
                + (throwable != null ? ", error=" + throwable : "") + "}";
    }
}
