/*
 * Unchecked exception carrying an integer error code alongside its message, with three predefined
 * codes.
 */
package com.base.http.exception;

public class DownIOException  extends RuntimeException{
    public static final int UNKOWN_ERROR = 4098;
    public static final int NO_CHACHE_ERROR = 4099;
    public static final int CHACHE_TIMEOUT_ERROR = 4100;

    private int code;

    public DownIOException(String detailMessage, int code) {
        super(detailMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Maps UNKOWN_ERROR to the network-error text; any other code, including the two cache codes,
     * yields the file-storage-failure text.
     */
    private static String getApiExceptionMessage(int code) {
        switch (code) {
            case UNKOWN_ERROR:
                return "错误：网络错误";
            default:
                break;
        }
        return "错误：文件存储失败";
    }
}
