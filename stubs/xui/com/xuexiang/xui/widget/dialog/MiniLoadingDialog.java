// Stand-in for XUI (com.github.xuexiangjys:XUI is not served here): a small dialog with a spinning progress indicator.
package com.xuexiang.xui.widget.dialog;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;

public class MiniLoadingDialog extends AppCompatDialog {
    public MiniLoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
