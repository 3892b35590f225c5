/*
 * A dialog that shows a fixed hint layout and closes when its confirm text is tapped. onCreate
 * inflates the layout through the stored context, wires the confirm tap and then widens the window
 * to 90% of the screen.
 */
package com.health.exk.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.health.exk.home.R;

public class NewPerformPlanHintDialog extends Dialog {

    /**
     * Needed by onCreate to inflate the layout and by setDialogWidth to read the screen width.
     */
    private Context context;

    public NewPerformPlanHintDialog(Context context) {
        super(context);
        this.context = context;
    }

    private String titleName;

    public NewPerformPlanHintDialog(Context context, String titleName) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.home_new_perform_plan_hint_dialog_layout, null);
        setContentView(view);

        ((TextView) view.findViewById(R.id.ensure_text_view)).setOnClickListener(v -> cancel());

        setDialogWidth();
    }

    private void setDialogWidth() {
        //获取对话框当前的参数值
        Window mWindow = getWindow();
        WindowManager.LayoutParams p = mWindow.getAttributes();
        // Example: a 1080-pixel-wide screen gives a 972-pixel dialog, and the int cast drops any
        // fraction.
        p.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9); //宽度设置成屏幕的0.9
        mWindow.setAttributes(p);
    }
}
