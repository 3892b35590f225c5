/*
 * Shows a text-input dialog whose layout depends on a type code given to the static factory, which
 * routes the values through the private Builder into fields. onCreate then inflates the layout,
 * looks up the views, changes the layout for the remote-clinic type, fills in the title and hint,
 * wires the listeners and sets the width, and this order matters because each step uses views
 * found by the one before it. Callers read the text through isContentNotNull and getInputContent,
 * which pick the visible EditText by type. Button taps go to the ClickListenerInterface, which
 * must be set before the dialog is tapped.
 */
package com.health.commonlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.health.commonlibrary.R;

/**
 * 输入内容的dialog
 */
public class DialogForInputContent extends Dialog {

    /**
     * Receives cancel and confirm taps; ClickListener calls it with no null check, so it must be
     * set before any button is pressed.
     */
    private ClickListenerInterface clickListener;

    /**
     * Copied from the Builder and used for inflation, resources and colours, so a null context
     * fails in onCreate.
     */
    private Context context;
    private String title;
    private String contentHint;

    private TextView titleTextView;
    private EditText contentEditText;
    private TextView cancelTextView, confirmTextView;
    private EditText refuseApplyEditText;
    private RelativeLayout refuseApplyReasonContentLayout;
    private TextView limitRefuseApplyReasonTextView;

    /**
     * 类型
     */
    private int type;
    /**
     * 分组名称
     */
    public static final int GROUPING_NAME = 0;
    /**
     * 远程门诊申请拒绝或者同意的原因
     */
    public static final int REMOTE_CLINIC_REFUSE_OR_ACCEPT_APPLY = 1;

    private DialogForInputContent(Context context) {
        super(context);
    }

    private LinearLayout buttonLayout;
    private LinearLayout buttonRemoteClinicApply;
    private TextView buttonRemoteClinicApplyCancelWithContentTextView;
    private TextView buttonRemoteClinicApplyConfirmWithContentTextView;

    /**
     * Convenience entry point: every field the dialog reads in onCreate is passed here, so nothing
     * else needs configuring except the click listener.
     */
    public static DialogForInputContent newDialogForInputContent(Context context, String title, String contentHint, int type) {
        return new Builder()
                .context(context)
                .title(title)
                .contentHint(contentHint)
                .type(type).build();
    }

    /**
     * Only the Builder calls this; it copies the collected values, and the views are looked up
     * later in onCreate.
     */
    private DialogForInputContent(Context context, Builder builder) {
        super(context);
        this.context = builder.context;
        this.title = builder.title;
        this.contentHint = builder.contentHint;
        this.type = builder.type;
    }

    //构造使用构建器模式
    private static class Builder {

        private Context context;
        private String title;
        private String contentHint;
        private int type;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder contentHint(String contentHint) {
            this.contentHint = contentHint;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        /**
         * Passes the builder's own context to Dialog as well as storing it, so the dialog and its
         * resources use the same Context.
         */
        public DialogForInputContent build() {
            return new DialogForInputContent(context, this);
        }

    }

    public void setOnClickListener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_for_input_content_layout, null));

        findViewById();
        changeStyleByType();
        initValue();
        initClickListener();
        setDialogWidth();
    }

    /**
     * 样式根据类型改变
     */
    private void changeStyleByType() {
        // For the remote-clinic type, the single-line input and its button row are hidden, and the
        // reason box with its character counter and the second button row are shown instead. Any
        // other type keeps the layout as inflated.
        if (type == REMOTE_CLINIC_REFUSE_OR_ACCEPT_APPLY) {
            titleTextView.setTextColor(context.getResources().getColor(R.color.main_color));
            contentEditText.setVisibility(View.GONE);
            refuseApplyReasonContentLayout.setVisibility(View.VISIBLE);
            refuseApplyEditText.setHint("请输入具体原因");
            buttonLayout.setVisibility(View.GONE);
            buttonRemoteClinicApply.setVisibility(View.VISIBLE);
            // Moves the remote-clinic button row below the reason box, because the hidden reason
            // box is otherwise not what the row is anchored to.
            setViewPositionAttribute(buttonRemoteClinicApply,R.id.refuse_apply_reason_content_layout);


        }

    }

    /**
     * Both button rows get listeners whatever the type, because only visibility separates them;
     * ClickListener tells them apart by view id.
     */
    private void initClickListener() {
        cancelTextView.setOnClickListener(new ClickListener());
        confirmTextView.setOnClickListener(new ClickListener());
        buttonRemoteClinicApplyCancelWithContentTextView.setOnClickListener(new ClickListener());
        buttonRemoteClinicApplyConfirmWithContentTextView.setOnClickListener(new ClickListener());
        refuseApplyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // The counter only updates while the text is 200 characters or fewer, so longer
                // text leaves the last shown value. For example, 150 characters shows "150/200" in
                // grey, and exactly 200 shows "200/200" in red.
                if (string.length() <= 200) {
                    limitRefuseApplyReasonTextView.setText(string.length() + "/200");
                    limitRefuseApplyReasonTextView.setTextColor(context.getResources().getColor(R.color.font_999));
                    if (string.length() == 200) {
                        limitRefuseApplyReasonTextView.setTextColor(context.getResources().getColor(android.R.color.holo_red_light));
                    }
                }
            }
        });
    }

    private void initValue() {
        titleTextView.setText(title);
        contentEditText.setHint(contentHint);
    }

    /**
     * Must run right after setContentView, because every later step in onCreate dereferences these
     * fields.
     */
    private void findViewById() {
        titleTextView = (TextView) this.findViewById(R.id.ensure_title_with_content_text_view);
        contentEditText = (EditText) this.findViewById(R.id.confirm_with_content_content_text_view);
        cancelTextView = (TextView) this.findViewById(R.id.cancel_with_content_text_view);
        confirmTextView = (TextView) this.findViewById(R.id.confirm_with_content_text_view);
        refuseApplyEditText = (EditText) this.findViewById(R.id.refuse_apply_reason_content_content_text_view);
        refuseApplyReasonContentLayout = (RelativeLayout) this.findViewById(R.id.refuse_apply_reason_content_layout);
        limitRefuseApplyReasonTextView = (TextView) this.findViewById(R.id.limit_refuse_apply_reason_text_view);
        buttonLayout = (LinearLayout) this.findViewById(R.id.button_layout);
        buttonRemoteClinicApply = (LinearLayout) this.findViewById(R.id.button_remote_clinic_apply_layout);
        buttonRemoteClinicApplyCancelWithContentTextView = (TextView) this.findViewById(R.id.button_remote_clinic_apply_cancel_with_content_text_view);
        buttonRemoteClinicApplyConfirmWithContentTextView = (TextView) this.findViewById(R.id.button_remote_clinic_apply_confirm_with_content_text_view);


    }

    /**
     * 宽度占屏幕的百分之九十
     */
    private void setDialogWidth() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 90% of the screen width in pixels, truncated; a 1080 px screen gives 972 px. It
        // must run after setContentView so the window exists with its final attributes.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(lp);
    }

    /**
     * 内容是否不为空
     */
    public boolean isContentNotNull() {
        // Trims before testing, so input made only of spaces counts as empty; a type that is
        // neither constant always gives false.
        if (type == GROUPING_NAME) {
            return !TextUtils.isEmpty(contentEditText.getText().toString().trim());
        } else if (type == REMOTE_CLINIC_REFUSE_OR_ACCEPT_APPLY) {
            return !TextUtils.isEmpty(refuseApplyEditText.getText().toString().trim());
        }
        return false;
    }

    /**
     * 获取输入的内容 注意，如果判空，先调用是否为空的方法
     */
    public String getInputContent() {
        // Returns the trimmed text of the input that matches the type, or "" for an unknown type,
        // so an empty result cannot tell "nothing typed" apart from "wrong type".
        if (type == GROUPING_NAME) {
            return contentEditText.getText().toString().trim();
        } else if (type == REMOTE_CLINIC_REFUSE_OR_ACCEPT_APPLY) {
            return refuseApplyEditText.getText().toString().trim();
        }
        return "";
    }

    public interface ClickListenerInterface {

        void doCancel();

        void doConfirm();

    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The normal and remote-clinic rows share one listener class, so each pair of ids maps
            // to the same callback.
            int id = view.getId();
            if (id == R.id.cancel_with_content_text_view
                    || id == R.id.button_remote_clinic_apply_cancel_with_content_text_view) {
                clickListener.doCancel();
            } else if (id == R.id.confirm_with_content_text_view
                    || id == R.id.button_remote_clinic_apply_confirm_with_content_text_view) {
                clickListener.doConfirm();
            }
        }


    }

    /**
     * @param view        要添加的子View
     * @param aboveViewId 位于该View的下面
     */
    private void setViewPositionAttribute(View view, int aboveViewId) {
        // Edits the existing layout params in place without requesting a new layout; it takes
        // effect because it runs inside onCreate before the view is first laid out. The view's
        // parent must be a RelativeLayout, or the cast fails.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, aboveViewId);
    }
}
