package com.base.bus.ipc.decode;

/** Thrown when an IPC intent's value can't be read back. */
public class DecodeException extends Exception {
    public DecodeException() {
    }

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(Throwable cause) {
        super(cause);
    }
}
