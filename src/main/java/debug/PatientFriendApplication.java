/*
 * Debug application that runs the base application's startup and then calls its login step.
 */
package debug;

import com.health.commonlibrary.base.BaseApplication;

public class PatientFriendApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        login();
    }

    private void login() {
    }
}
