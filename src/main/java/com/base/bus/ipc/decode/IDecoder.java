/*
 * Contract for rebuilding a payload object from extras carried by an Intent.
 */
package com.base.bus.ipc.decode;

import android.content.Intent;

public interface IDecoder {
    Object decode(Intent intent) throws DecodeException;
}
