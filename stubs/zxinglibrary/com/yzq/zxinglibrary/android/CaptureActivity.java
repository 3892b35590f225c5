// Stand-in for the yzq zxing scanner (com.github.yuzhiqiang1993:zxing, not served here): the camera is a device and is not rebuilt.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The code scanner screen. This host has no camera, so the code is typed instead of read: "确定"
 * returns it as the "codedContent" extra with RESULT_OK, like a scan; back cancels.
 */
public class CaptureActivity extends Activity {
    private static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("扫一扫（无摄像头：请输入二维码内容）");
        root.addView(title);
        final EditText code = new EditText(this);
        code.setHint("二维码内容");
        code.setId(android.R.id.input);
        root.addView(code);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setId(android.R.id.button1);
        ok.setOnClickListener(v -> {
            String content = code.getText().toString().trim();
            if (TextUtils.isEmpty(content)) return;
            Intent data = new Intent();
            data.putExtra(CODED_CONTENT, content);
            setResult(RESULT_OK, data);
            finish();
        });
        root.addView(ok);
        setContentView(root);
    }
}
