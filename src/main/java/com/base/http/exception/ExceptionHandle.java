/*
 * Turns any Throwable from a request into a ResponeThrowable holding an int code and a user-facing
 * message. handleException logs the error and then tests its type in a fixed order: Retrofit HTTP
 * errors, ApiException, DownIOException, JSON parse errors, connect failures, SSL handshake
 * errors, timeouts, and finally anything else. Codes come from the nested ERROR constants, except
 * for ApiException and DownIOException, whose own codes pass through.
 */
package com.base.http.exception;

import android.net.ParseException;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;


    public static ResponeThrowable handleException(Throwable e) {

        e.printStackTrace();
        // Logs the message, the cause and the exception itself before classifying, so every path
        // is recorded.
        LogUtils.e("ExceptionHandle handleException  e : " + e.getMessage() + " \n " + e.getCause() + " e : " + e);
        ResponeThrowable ex;
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            // Every status, listed or not, falls to the shared branch. Each HTTP error therefore
            // gets the same message and code HTTP_ERROR, and the HTTP status itself is not kept as
            // the code.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    // ex.message is private to ResponeThrowable, but code in the enclosing class
                    // may assign it directly.
                    ex.message = "网络错误";  //均视为网络错误
                    break;
            }
            return ex;
        } else if (e instanceof ApiException) {    //服务器返回的错误
            ApiException resultException = (ApiException) e;
            ex = new ResponeThrowable(resultException, resultException.getErroCode());

            // Error code 30023 gets an empty message; every other ApiException keeps its server
            // message.
            if (resultException.getErroCode() == 30023) {
                ex.message = "";
            } else {
                ex.message = resultException.getErroMsg();
            }

            return ex;

        } else if (e instanceof DownIOException) {
            DownIOException resultException = (DownIOException) e;
            ex = new ResponeThrowable(resultException, resultException.getCode());
            ex.message = resultException.getMessage();
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof android.net.ParseException) {
            // Gson's JsonParseException, org.json's JSONException and android.net.ParseException
            // all count as parse errors.
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "网络错误";  //均视为解析错误
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "网络错误";  //均视为网络错误
            return ex;
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "网络错误";  //均视为网络错误
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络错误";  //均视为网络错误
            return ex;
        } else if (e instanceof java.net.SocketTimeoutException) {
            ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络错误";  //均视为网络错误
            return ex;
        } else {
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            // Unknown failures carry an empty message, so anything showing getMessage displays
            // nothing.
            ex.message = ""; //未知错误
            return ex;
        }
    }


    /**
     * Classification codes assigned by handleException to failures that carry no code of their
     * own.
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;
    }


    /**
     * 约定异常
     */
    public static class ResponeThrowable extends Exception {
        private int code;
        private Throwable throwable;

        /**
         * Starts empty and is filled by handleException; getMessage returns this field, not the
         * wrapped throwable's message.
         */
        private String message = "";

        public ResponeThrowable(Throwable throwable, int code) {
            // super(throwable) keeps the original as the cause, and the same object is also stored
            // in the throwable field.
            super(throwable);
            this.code = code;
            this.throwable = throwable;
        }

        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }

        public void setMessage(String value) {
            this.message = value;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        /**
         * True only when code is 200. handleException never assigns 200 from its ERROR constants,
         * so this can arise only through a pass-through ApiException or DownIOException code.
         */
        public boolean isOriginSuccess() {
            return code == 200;
        }

        @Override
        public String toString() {
            return "ResponeThrowable{" +
                    "code=" + code +
                    ", message='" + message + '\'' +
                    ", throwable=" + throwable +
                    '}';
        }
    }

}
