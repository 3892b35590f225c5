/*
 * A lazily created singleton that forwards onError to a handler set at runtime. Errors are dropped
 * until setProxy supplies a handler.
 */
package com.base.http.utils;

public class RxErrorHandlerProxy implements  RxErrorHandler {

    private static RxErrorHandlerProxy instance;

    /**
     * Because this field is static, the most recent setProxy call applies no matter which instance
     * handles the error.
     */
    private static RxErrorHandler proxy;

    public static RxErrorHandlerProxy getInstance(){
        if (instance == null){
            instance = new RxErrorHandlerProxy();
        }
        return instance;
    }

    public void setProxy(RxErrorHandler rxErrorHandler){
        RxErrorHandlerProxy.proxy = rxErrorHandler;
    }

    @Override
    public void onError(Throwable e, int errorCode, String msg) {
        if (proxy != null){
            proxy.onError(e,errorCode,msg);
        }
    }
}
