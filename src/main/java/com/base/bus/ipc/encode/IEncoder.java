/*
 * Contract for writing a typed value into an Intent's extras for IPC.
 */
package com.base.bus.ipc.encode;

import android.content.Intent;

public interface IEncoder {
    void encode(Intent intent, Object value) throws EncodeException;
}
