package com.health.exk.home.nelive.receiver;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the phone's call state (0 idle, 1 ringing, 2 off hook) to the players that observe it, so
 * a call pauses playback.
 */
public class PhoneCallStateObserver {

    private static final PhoneCallStateObserver INSTANCE = new PhoneCallStateObserver();

    private final List<Observer<Integer>> localPhoneObservers = new ArrayList<>();

    public static PhoneCallStateObserver getInstance() {
        return INSTANCE;
    }

    public void observeLocalPhoneObserver(Observer<Integer> observer, boolean register) {
        ObserverUtils.registerObservers(localPhoneObservers, observer, register);
    }

    public void onCallStateChanged(int state) {
        ObserverUtils.notifyObservers(localPhoneObservers, state);
    }
}
