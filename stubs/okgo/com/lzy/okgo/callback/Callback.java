// Stand-in for OkGo 3.x (com.lzy.net:okgo is not served here): the request callback. Everything but
// convertResponse is called on the main thread, in the order onStart, (onCacheSuccess),
// onSuccess or onError, onFinish.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
