/*
 * Wraps an inflated binding holding a one-line field, a hint and two buttons in a styled Dialog,
 * and hands the typed text to a listener when the positive button is pressed. builder() creates
 * the binding and the Dialog, so it must be called before any setter or show. Setters return this
 * for chaining. The button setters replace the default click actions, which only dismiss.
 */
package com.health.commonlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.health.commonlibrary.R;
import com.health.commonlibrary.databinding.ViewAlertInputTsxtDialogBinding;

/**
 * Dialog asking for one line of text: builder().setTitle(..).setMsg(..).setPositiveButton(text, listener).show().
 * The listener gets the text typed; cancel just closes.
 */
public class AlertInputTextDialog {

    public interface IOnDialogClickListener {
        void nSubmitContent(String input);
    }

    private final Context context;
    private final int maxLength;
    private Dialog dialog;
    private ViewAlertInputTsxtDialogBinding binding;

    public AlertInputTextDialog(Context context) {
        this.context = context;
        // Because maxLength is fixed at 0 here, builder always hides the hint and sets no length
        // filter.
        this.maxLength = 0;
    }

    public AlertInputTextDialog builder() {
        binding = ViewAlertInputTsxtDialogBinding.inflate(android.view.LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(binding.getRoot());
        if (maxLength > 0) {
            binding.txtMsg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            binding.txtTishi.setText("最多" + maxLength + "字");
        } else {
            binding.txtTishi.setVisibility(View.GONE);
        }
        binding.btnNeg.setText("取消");
        binding.btnNeg.setOnClickListener(v -> dialog.dismiss());
        binding.btnPos.setText("确定");
        binding.btnPos.setOnClickListener(v -> dialog.dismiss());
        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog takes 85% of the screen width, e.g. 918 px on a 1080 px screen, and only
            // the height its content needs.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public AlertInputTextDialog setTitle(String title) {
        // A null or empty title falls back to the default title text.
        binding.txtTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        return this;
    }

    public AlertInputTextDialog setMsg(String msg) {
        binding.txtMsg.setText(msg);
        if (msg != null) {
            // Moves the cursor to the end of the preset text; a null message skips this.
            binding.txtMsg.setSelection(binding.txtMsg.getText().length());
        }
        return this;
    }

    public AlertInputTextDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertInputTextDialog setPositiveButton(String text, final IOnDialogClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            binding.btnPos.setText(text);
        }
        // The listener gets the current text, possibly empty, and the dialog then closes whether
        // or not a listener was given.
        binding.btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.nSubmitContent(binding.txtMsg.getText().toString());
            }
            dialog.dismiss();
        });
        return this;
    }

    public AlertInputTextDialog setNegativeButton(String text, final View.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            binding.btnNeg.setText(text);
        }
        // The caller's listener receives the button view, then the dialog is dismissed in every
        // case.
        binding.btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
