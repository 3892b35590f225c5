// Stand-in for OkGo 3.x (com.lzy.net:okgo is not served here): turns an OkHttp reply into the body
// type that the callback receives; runs off the main thread.
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
