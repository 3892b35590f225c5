/*
 * Kinds of payload value; encoder and decoder exchange ordinals, so constant order matters.
 */
package com.base.bus.ipc;

public enum DataType {
    STRING,
    INTEGER,
    BOOLEAN,
    LONG,
    FLOAT,
    DOUBLE,
    PARCELABLE,
    SERIALIZABLE,
    BUNDLE,
    JSON,
    UNKNOWN,
}
