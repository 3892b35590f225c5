// Stand-in for the NetEase AVChatKit (a vendor source module, not served here): the pieces the app calls.
package com.netease.nim.avchatkit.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.avchatkit.R;
import com.netease.nim.avchatkit.common.activity.UI;

/** The kit's call screen: says the call is open and hangs up on the button (or back). */
public class AVChatActivity extends UI {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView status = new TextView(this);
        status.setText(R.string.avchat_in_call);
        Button hangUp = new Button(this);
        hangUp.setText(R.string.avchat_hang_up);
        hangUp.setOnClickListener(v -> finish());
        root.addView(status);
        root.addView(hangUp);
        setContentView(root);
    }
}
