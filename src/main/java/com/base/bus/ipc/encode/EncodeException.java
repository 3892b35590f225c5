package com.base.bus.ipc.encode;

/** Thrown when a value can't be put into an IPC intent. */
public class EncodeException extends Exception {
    public EncodeException(Throwable cause) {
        super(cause);
    }
}
