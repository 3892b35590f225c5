// Stand-in for androidx.databinding runtime (databinding-runtime is not served here): an Observable
// that keeps its callbacks in the served CallbackRegistry and tells them of property changes.
package androidx.databinding;

/**
 * Unlike androidx's BaseObservable, this stub has no notifyChange(), so notifyPropertyChanged is
 * the only way to reach the callbacks.
 */
public class BaseObservable implements Observable {
    private transient PropertyChangeRegistry mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    static class PropertyChangeRegistry
            extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
        private static final NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER =
                new NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                    @Override
                    public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
                            int fieldId, Void unused) {
                        callback.onPropertyChanged(sender, fieldId);
                    }
                };

        PropertyChangeRegistry() {
            super(NOTIFIER);
        }
    }
}
