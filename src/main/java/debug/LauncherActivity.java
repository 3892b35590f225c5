/*
 * Debug launcher activity that only shows the pf_activity_main layout.
 */
package debug;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.health.exk.pfriend.R;

public class LauncherActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pf_activity_main);
    }
}
