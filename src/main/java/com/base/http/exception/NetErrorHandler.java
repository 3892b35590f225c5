/*
 * Reacts to request errors: an ApiException with error code 401 triggers showLogin, which writes a
 * debug log. Other errors are ignored.
 */
package com.base.http.exception;

import com.base.http.utils.RxErrorHandler;
import com.blankj.utilcode.util.LogUtils;

public class NetErrorHandler implements RxErrorHandler {


    private void showLogin() {
        LogUtils.d("showLogin start");
    }


    @Override
    public void onError(Throwable throwable, int code, String msg) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            if (exception.getErroCode() == 401) {
                showLogin();
            }
        }
    }
}
