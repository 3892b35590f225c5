/*
 * Callback for reporting an error together with a numeric code and a message.
 */
package com.base.http.utils;

public interface RxErrorHandler {

    void onError(Throwable e, int errorCode, String msg);
}
