/*
 * Generic callback that receives one event value of type T and is Serializable.
 */
package com.health.exk.home.nelive.receiver;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
