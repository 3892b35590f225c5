package com.base.http.exception;

/** An error the server answered with: its code and message. */
public class ApiException extends RuntimeException {
    private final int erroCode;
    private final String erroMsg;

    public ApiException(int erroCode, String erroMsg) {
        super(erroMsg);
        this.erroCode = erroCode;
        this.erroMsg = erroMsg;
    }

    public int getErroCode() {
        return erroCode;
    }

    public String getErroMsg() {
        return erroMsg;
    }
}
