/*
 * Generic response wrapper holding a status code, a message, a payload and flags. Parcelling
 * carries only code and message, so a parcelled copy comes back with originStatus 0, both flags
 * false and data null.
 */
package com.base.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HttpResult<T> implements Parcelable {
    private int code;
    private int originStatus;
    private String message;
    private boolean success = false;
    private boolean encryption = false;
    private T object;

    public int getOriginStatus() {
        return originStatus;
    }

    public void setOriginStatus(int originStatus) {
        this.originStatus = originStatus;
    }

    public HttpResult() {
    }

    /**
     * Must read in the same order writeToParcel writes: int code, then string message.
     */
    protected HttpResult(Parcel in) {
        code = in.readInt();
        message = in.readString();
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }

    public boolean isEncryption() {
        return encryption;
    }

    public void setEncryption(boolean encryption) {
        this.encryption = encryption;
    }

    /**
     * Derived from code, not from the success flag. Code 200 gives true even if setSuccess(false)
     * was called, while getSuccess reads the flag.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    /**
     * Same test as isSuccess but applied to originStatus, which is kept separately from code.
     */
    public boolean isOriginSuccess() {
        return originStatus == 200;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return object;
    }

    public void setData(T data) {
        this.object = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
    }

    /**
     * Raw-typed creator, so unparcelled results are HttpResult without a type argument and hold no
     * data.
     */
    public static final Creator<HttpResult> CREATOR = new Creator<HttpResult>() {
        @Override
        public HttpResult createFromParcel(Parcel in) {
            return new HttpResult(in);
        }

        @Override
        public HttpResult[] newArray(int size) {
            return new HttpResult[size];
        }
    };

    @Override
    public String toString() {
        return "HttpResult{" +
                "code=" + code +
                ", originStatus=" + originStatus +
                ", message='" + message + '\'' +
                ", success=" + success +
                ", encryption=" + encryption +
                ", data=" + object +
                '}';
    }
}
