/*
 * Static helpers that add or remove observers in a list the caller owns, and send one event to
 * every observer in that list. Null lists and null observers are ignored.
 */
package com.health.exk.home.nelive.receiver;

import java.util.ArrayList;
import java.util.List;

public class ObserverUtils {

    public static <T> void notifyObservers(List<Observer<T>> observerList, T t) {
        if (observerList != null && !observerList.isEmpty()) {
            // The loop runs over a copy, so an observer can register or unregister during onEvent
            // without disturbing the loop.
            List<Observer<T>> observers = new ArrayList<>(observerList.size());
            observers.addAll(observerList);
            for (Observer<T> observer : observers) {
                observer.onEvent(t);
            }
        }
    }

    public static <T> void registerObservers(List<Observer<T>> observerList, final Observer<T> observer, boolean register) {
        if (observerList != null && observer != null) {
            if (register) {
                observerList.add(observer);
            } else {
                observerList.remove(observer);
            }
        }
    }

}
