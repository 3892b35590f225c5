package com.base.http.entity;

/**
 * The reply envelope of the Retrofit APIs: HttpResult ({code, message, success, encryption, object}),
 * with the payload also under its JSON name. isSuccess: code 200 with its object; isOriginSuccess:
 * the server answered 200, with or without an object (DataNotNullInterceptor keeps its code in
 * originStatus when it marks a reply that came without one).
 */
public class HttpResultK<T> extends HttpResult<T> {

    public T getObject() {
        return getData();
    }

    public void setObject(T object) {
        setData(object);
    }

    @Override
    public boolean isOriginSuccess() {
        return getCode() == 200 || getOriginStatus() == 200;
    }
}
