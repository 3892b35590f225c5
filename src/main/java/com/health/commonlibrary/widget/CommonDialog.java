/*
 * Builds a reusable confirm or hint dialog from one inflated layout that holds a separate panel
 * for each style, choosing which panel to show from the integer type passed to the constructor.
 * The constructors only store texts, flags and the type, and nothing reaches the screen until
 * onCreate runs on first show. onCreate hides every top-level child, reveals and fills the panel
 * for the type, wires its buttons and then widens the window. Button taps go through one shared
 * ClickListener, which maps view ids either to ClickListenerInterface or, for panels with an input
 * field, to ClickListenerInterface2, which also receives the EditText. Listeners and the input
 * length limit therefore have to be set before show().
 */
package com.health.commonlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.health.commonlibrary.R;

public class CommonDialog extends Dialog {

    /**
     * Texts for the chosen panel; any of them may be null, which TextView.setText shows as an
     * empty label, except where the single-button types fall back to a default confirm label.
     */
    private String title, confirmButtonText, cancelButtonText, hint;
    /**
     * Plain body text, set only by the constructors that take a String content argument.
     */
    private String content, content1, content2;
    /**
     * Callback for every panel that has text buttons but no input field; it must be set before
     * such a button is tapped.
     */
    private ClickListenerInterface clickListenerInterface;
    /**
     * Callback for the reason and password panels, which also hands over the EditText so the
     * caller can read what was typed.
     */
    private ClickListenerInterface2 clickListenerInterface2;
    /**
     * Styled texts from the SpannableStringBuilder constructors; spanContent feeds the no-limit
     * single-button panel and the permission panel, while permissionRemind is read only by the
     * permission panel.
     */
    private SpannableStringBuilder spanContent, permissionRemind;
    /**
     * Kept for inflating the layout in onCreate and for reading display metrics in setDialogWidth.
     */
    private Context context;
    /**
     * Set only by the boolean constructor; it decides whether the reason field shows in the
     * AGREE_TO_SIGN and REFUSE_TO_SIGN panels.
     */
    private boolean hasReason;
    /**
     * Zero means no limit; any other value becomes a LengthFilter on the input field of the
     * hasEdit and HAS_EDIT_PWD_TYPE panels.
     */
    private int editTextMaxLength = 0;

    /**
     * These are the values accepted as type. onCreate compares type against each one and reveals
     * the matching panel, and a value that matches no branch leaves every top-level view hidden.
     */
    public static final int CONFIRM_TYPE = 1;//表示是确认类型的弹框
    public static final int HINT_TYPE = 2;//表示是提示类型的弹框
    public static final int CONFIRM_WITH_CONTENT_TYPE = 3;//自定两个或者三个显示内容
    public static final int REFUSE_TO_SIGN = 4;//手术拒绝签名画面
    public static final int AGREE_TO_SIGN = 5;//手术同意签名画面
    public static final int EDU = 6;//风险教育画面
    public static final int Performance = 7;//app绩效提升画面
    public static final int JUST_ONLY_SHOW_CONFIRM_BUTTON = 8;//只显示一个按钮的弹框，提示类型的弹框,有标题，无取消按钮的弹框
    //input
    public static final int hasEdit = 9;//手术同意签名画面,描述可编辑
    public static final int CONFIRM_TYPE_WITH_TITLE = 10;
    public static final int CONFIRM_PERMISSION = 11;
    public static final int JUST_ONLY_SHOW_CONFIRM_BUTTON_NO_LIMIT = 12;//只显示一个按钮的弹框，提示类型的弹框,有标题，无取消按钮的弹框
    public static final int HAS_EDIT_PWD_TYPE = 14;//需要输入密码


    /**
     * Selects the panel in onCreate; it is fixed at construction and cannot be changed later.
     */
    private int type;

    /**
     * Leaves content, hint and both spans null, so it suits types whose panel shows only a title
     * and buttons, such as CONFIRM_TYPE.
     */
    public CommonDialog(Context context, String title, String confirmButtonText, String cancelButtonText, int type) {
        super(context);
        this.context = context;
        this.title = title;
        this.confirmButtonText = confirmButtonText;
        this.cancelButtonText = cancelButtonText;
        this.type = type;
    }

    /**
     * The only constructor that sets hasReason, which lets the sign panels show the reason field;
     * hint stays null here.
     */
    public CommonDialog(Context context, String title, String confirmButtonText, String cancelButtonText, int type, boolean hasReason) {
        super(context);
        this.context = context;
        this.title = title;
        this.confirmButtonText = confirmButtonText;
        this.cancelButtonText = cancelButtonText;
        this.type = type;
        this.hasReason = hasReason;
    }

    /**
     * Sets hint, which becomes the placeholder of the input field in the AGREE_TO_SIGN, hasEdit
     * and HAS_EDIT_PWD_TYPE panels; hasReason stays false.
     */
    public CommonDialog(Context context, String title, String confirmButtonText, String cancelButtonText, int type, String hint) {
        super(context);
        this.context = context;
        this.title = title;
        this.confirmButtonText = confirmButtonText;
        this.cancelButtonText = cancelButtonText;
        this.type = type;
        this.hint = hint;
    }


    /**
     * Supplies spanContent for panels that render styled and possibly clickable text, such as
     * JUST_ONLY_SHOW_CONFIRM_BUTTON_NO_LIMIT.
     */
    public CommonDialog(Context context, String title, SpannableStringBuilder spanContent, String confirmButtonText, String cancelButtonText, int type) {
        super(context);
        this.context = context;
        this.title = title;
        this.spanContent = spanContent;
        this.confirmButtonText = confirmButtonText;
        this.cancelButtonText = cancelButtonText;
        this.type = type;
    }

    /**
     * Adds permissionRemind alongside spanContent; the CONFIRM_PERMISSION panel reads both.
     */
    public CommonDialog(Context context, String title, SpannableStringBuilder spanContent, String confirmButtonText, String cancelButtonText, SpannableStringBuilder permissionRemind, int type) {
        super(context);
        this.context = context;
        this.title = title;
        this.confirmButtonText = confirmButtonText;
        this.cancelButtonText = cancelButtonText;
        this.type = type;
        this.permissionRemind = permissionRemind;
        this.spanContent = spanContent;
    }

    /**
     * Supplies plain content for panels such as CONFIRM_TYPE_WITH_TITLE, CONFIRM_WITH_CONTENT_TYPE
     * and JUST_ONLY_SHOW_CONFIRM_BUTTON.
     */
    public CommonDialog(Context context, String title, String content, String confirmButtonText, String cancelButtonText, int type) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmButtonText = confirmButtonText;
        this.cancelButtonText = cancelButtonText;
        this.type = type;
    }

    /**
     * Leaves both button texts null, so the single-button types fall back to their default label;
     * HINT_TYPE has no text buttons at all.
     */
    public CommonDialog(Context context, String title, String content, int type) {
        super(context);
        this.context = context;
        this.type = type;
        this.title = title;
        this.content = content;
    }

    /**
     * Java picks this overload by argument type; it registers the callback used by every panel
     * except the two input-field ones.
     */
    public void setOnClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Registers the callback used only by the reason and password panels.
     */
    public void setOnClickListener(ClickListenerInterface2 clickListenerInterface2) {
        this.clickListenerInterface2 = clickListenerInterface2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is kept in a local variable so the permission branch
        // can measure it after layout.
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.common_ensure_dialog_layout, null);
        setContentView(view);
        // Hides every direct child of the root, so only the panel revealed by the matching branch
        // below stays visible; a type that matches no branch leaves the dialog showing nothing.
        setFirstViewsGone(view);
        // Two-button confirm with only a title; both buttons get their own ClickListener instance,
        // which sorts the taps by view id.
        if (type == CONFIRM_TYPE) {
            findViewById(R.id.hint_title_layout).setVisibility(View.GONE);
            findViewById(R.id.content_text_view).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_layout_2).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout3).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout4).setVisibility(View.GONE);
            findViewById(R.id.confirm_with_content_layout).setVisibility(View.GONE);
            findViewById(R.id.only_show_confirm_button_layout4).setVisibility(View.GONE);
            findViewById(R.id.cancel_text_view).setOnClickListener(new ClickListener());
            findViewById(R.id.confirm_text_view).setOnClickListener(new ClickListener());
            ((TextView) findViewById(R.id.ensure_title_text_view)).setText(title);
            TextView cancelButton = (TextView) findViewById(R.id.cancel_text_view);
            TextView confirmButton = (TextView) findViewById(R.id.confirm_text_view);
            cancelButton.setText(cancelButtonText);
            confirmButton.setText(confirmButtonText);
        } else if (type == CONFIRM_TYPE_WITH_TITLE) {
            findViewById(R.id.hint_title_layout).setVisibility(View.GONE);
            findViewById(R.id.content_text_view).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout).setVisibility(View.GONE);
            findViewById(R.id.confirm_content_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_layout_2).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout3).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout4).setVisibility(View.GONE);
            findViewById(R.id.confirm_with_content_layout).setVisibility(View.GONE);
            findViewById(R.id.only_show_confirm_button_layout4).setVisibility(View.GONE);
            findViewById(R.id.confirm_content_layout_cancel_text_view).setOnClickListener(new ClickListener());
            findViewById(R.id.confirm_content_layout_confirm_text_view).setOnClickListener(new ClickListener());
            TextView titleTextView = (TextView) findViewById(R.id.confirm_content_layout_title);
            TextView contentTextView = (TextView) findViewById(R.id.confirm_content_layout_content);
            titleTextView.setText(title);
            contentTextView.setText(content);
            TextView cancelButton = (TextView) findViewById(R.id.confirm_content_layout_cancel_text_view);
            TextView confirmButton = (TextView) findViewById(R.id.confirm_content_layout_confirm_text_view);
            cancelButton.setText(cancelButtonText);
            confirmButton.setText(confirmButtonText);
        } else if (type == HINT_TYPE) {
            findViewById(R.id.hint_title_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.content_text_view).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_layout).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout_2).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout3).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout4).setVisibility(View.GONE);
            findViewById(R.id.confirm_with_content_layout).setVisibility(View.GONE);
            findViewById(R.id.only_show_confirm_button_layout4).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.hint_title_text_view)).setText(title);
            ((TextView) findViewById(R.id.content_text_view)).setText(content);
            findViewById(R.id.cancel_image_view).setOnClickListener(v -> {
                cancel();
            });
        } else if (type == CONFIRM_WITH_CONTENT_TYPE) {
            findViewById(R.id.hint_title_layout).setVisibility(View.GONE);
            findViewById(R.id.content_text_view).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout_2).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout3).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout4).setVisibility(View.GONE);
            findViewById(R.id.confirm_with_content_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.only_show_confirm_button_layout4).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.ensure_title_with_content_text_view)).setText(title);
            ((TextView) findViewById(R.id.confirm_with_content_content_text_view)).setText(content);
            TextView cancelButton = (TextView) findViewById(R.id.cancel_with_content_text_view);
            TextView confirmButton = (TextView) findViewById(R.id.confirm_with_content_text_view);
            cancelButton.setOnClickListener(new ClickListener());
            confirmButton.setOnClickListener(new ClickListener());
            cancelButton.setText(cancelButtonText);
            confirmButton.setText(confirmButtonText);
        } else if (type == AGREE_TO_SIGN) {
            findViewById(R.id.hint_title_layout).setVisibility(View.GONE);
            findViewById(R.id.content_text_view).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout_2).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_layout3).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout4).setVisibility(View.GONE);
            findViewById(R.id.confirm_with_content_layout).setVisibility(View.GONE);
            findViewById(R.id.only_show_confirm_button_layout4).setVisibility(View.GONE);
            findViewById(R.id.cancel_text_view_2).setOnClickListener(new ClickListener());
            findViewById(R.id.confirm_text_view_2).setOnClickListener(new ClickListener());
            ((TextView) findViewById(R.id.tv_ensure_title)).setText(title);
            EditText reason = (EditText) findViewById(R.id.et_reason);
            reason.setVisibility(hasReason ? View.VISIBLE : View.GONE);
            reason.setHint(hint);
            TextView cancelButton = (TextView) findViewById(R.id.cancel_text_view_2);
            TextView confirmButton = (TextView) findViewById(R.id.confirm_text_view_2);
            cancelButton.setText(cancelButtonText);
            confirmButton.setText(confirmButtonText);
        } else if (type == REFUSE_TO_SIGN) {
            findViewById(R.id.hint_title_layout).setVisibility(View.GONE);
            findViewById(R.id.content_text_view).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout_2).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_layout3).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout4).setVisibility(View.GONE);
            findViewById(R.id.confirm_with_content_layout).setVisibility(View.GONE);
            findViewById(R.id.only_show_confirm_button_layout4).setVisibility(View.GONE);
            findViewById(R.id.cancel_text_view_2).setOnClickListener(new ClickListener());
            findViewById(R.id.confirm_text_view_2).setOnClickListener(new ClickListener());
            ((TextView) findViewById(R.id.tv_ensure_title)).setText(title);
            findViewById(R.id.et_reason).setVisibility(hasReason ? View.VISIBLE : View.GONE);
            TextView cancelButton = (TextView) findViewById(R.id.cancel_text_view_2);
            TextView confirmButton = (TextView) findViewById(R.id.confirm_text_view_2);
            cancelButton.setText(cancelButtonText);
            confirmButton.setText(confirmButtonText);
        } else if (type == 6) {
            findViewById(R.id.hint_title_layout).setVisibility(View.GONE);
            findViewById(R.id.content_text_view).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout_2).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout3).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_layout4).setVisibility(View.GONE);
            findViewById(R.id.confirm_with_content_layout).setVisibility(View.GONE);
            findViewById(R.id.only_show_confirm_button_layout4).setVisibility(View.GONE);
            findViewById(R.id.cancel_text_view3).setOnClickListener(new ClickListener());
            findViewById(R.id.confirm_text_view3).setOnClickListener(new ClickListener());
            TextView titleTextView = (TextView) findViewById(R.id.tv_person);
            TextView contentTextView = (TextView) findViewById(R.id.tv_content);
            titleTextView.setText(title);
            contentTextView.setText(content);
        } else if (type == 7) {
            findViewById(R.id.hint_title_layout).setVisibility(View.GONE);
            findViewById(R.id.content_text_view).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout_2).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout3).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout4).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_with_content_layout).setVisibility(View.GONE);
            findViewById(R.id.only_show_confirm_button_layout4).setVisibility(View.GONE);
            findViewById(R.id.cancel_text_view4).setOnClickListener(new ClickListener());
            findViewById(R.id.confirm_text_view4).setOnClickListener(new ClickListener());
            ((TextView) findViewById(R.id.tv_content4)).setText(content);
        } else if (type == JUST_ONLY_SHOW_CONFIRM_BUTTON) {
            findViewById(R.id.hint_title_layout).setVisibility(View.GONE);
            findViewById(R.id.content_text_view).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout_2).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout3).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout4).setVisibility(View.GONE);
            findViewById(R.id.confirm_with_content_layout).setVisibility(View.GONE);
            findViewById(R.id.only_show_confirm_button_layout4).setVisibility(View.VISIBLE);
            TextView confirmButton = findViewById(R.id.confirm_text_view5);
            TextView tv_title = findViewById(R.id.tv_title);
            //空字符需要拿掉标题
            if (StringUtils.isEmpty(title)) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            }
            confirmButton.setOnClickListener(new ClickListener());
            //有其他参数的话，用其他的
            if (!TextUtils.isEmpty(confirmButtonText)) {
                confirmButton.setText(confirmButtonText);
            } else {
                confirmButton.setText("知道了");
            }
            ((TextView) findViewById(R.id.tv_content_5)).setText(content);
        }
        // A separate if chain, but because the type values are all distinct, at most one branch
        // across both chains ever runs. This branch mirrors JUST_ONLY_SHOW_CONFIRM_BUTTON with its
        // own views and renders spanContent instead of content.
        if (type == JUST_ONLY_SHOW_CONFIRM_BUTTON_NO_LIMIT) {
            findViewById(R.id.llOnlyShowConfirmButtonLayout).setVisibility(View.VISIBLE);
            TextView confirmButton = findViewById(R.id.tvOnlyConfirm);
            TextView tv_title = findViewById(R.id.tvOnlyTitle);
            //空字符需要拿掉标题
            if (StringUtils.isEmpty(title)) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            }
            confirmButton.setOnClickListener(new ClickListener());
            //有其他参数的话，用其他的
            if (!TextUtils.isEmpty(confirmButtonText)) {
                confirmButton.setText(confirmButtonText);
            } else {
                confirmButton.setText("知道了");
            }
            TextView tvContent = findViewById(R.id.tvOnlyContent);
            // LinkMovementMethod makes ClickableSpan or URLSpan ranges inside spanContent respond
            // to taps; without it they would render as styled text but do nothing.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spanContent);
        } else if (type == hasEdit) {//只要显示输入框
            findViewById(R.id.hint_title_layout).setVisibility(View.GONE);
            findViewById(R.id.content_text_view).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout_2).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_layout3).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout4).setVisibility(View.GONE);
            findViewById(R.id.confirm_with_content_layout).setVisibility(View.GONE);
            findViewById(R.id.only_show_confirm_button_layout4).setVisibility(View.GONE);
            findViewById(R.id.cancel_text_view_2).setOnClickListener(new ClickListener());
            findViewById(R.id.confirm_text_view_2).setOnClickListener(new ClickListener());
            ((TextView) findViewById(R.id.tv_ensure_title)).setText(title);
            EditText reason = (EditText) findViewById(R.id.et_reason);
            // Example: calling setEditTextMaxLength(20) before show installs a LengthFilter of 20,
            // so typed or pasted text past 20 characters is dropped, while the default 0 skips the
            // filter. setFilters replaces any filters the layout declared.
            if (editTextMaxLength != 0)
                reason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editTextMaxLength)});
            reason.setVisibility(View.VISIBLE);
            reason.setHint(hint);
            TextView cancelButton = (TextView) findViewById(R.id.cancel_text_view_2);
            TextView confirmButton = (TextView) findViewById(R.id.confirm_text_view_2);
            cancelButton.setText(cancelButtonText);
            confirmButton.setText(confirmButtonText);
        } else if (type == HAS_EDIT_PWD_TYPE) {//只要显示输入框
            findViewById(R.id.hint_title_layout).setVisibility(View.GONE);
            findViewById(R.id.content_text_view).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout_2).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout_pasword).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_layout3).setVisibility(View.GONE);
            findViewById(R.id.confirm_layout4).setVisibility(View.GONE);
            findViewById(R.id.confirm_with_content_layout).setVisibility(View.GONE);
            findViewById(R.id.only_show_confirm_button_layout4).setVisibility(View.GONE);
            findViewById(R.id.cancel_text_view_2_pwd).setOnClickListener(new ClickListener());
            findViewById(R.id.confirm_text_view_2_pwd).setOnClickListener(new ClickListener());
            ((TextView) findViewById(R.id.tv_ensure_title_pwd)).setText(title);
            EditText reason = (EditText) findViewById(R.id.et_reason_pwd);
            // Applies the same length rule as the hasEdit branch, where 0 means no filter.
            if (editTextMaxLength != 0)
                reason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editTextMaxLength)});
            reason.setVisibility(View.VISIBLE);
            reason.setHint(hint);
            TextView cancelButton = (TextView) findViewById(R.id.cancel_text_view_2_pwd);
            TextView confirmButton = (TextView) findViewById(R.id.confirm_text_view_2_pwd);
            cancelButton.setText(cancelButtonText);
            confirmButton.setText(confirmButtonText);
        } else if (type == CONFIRM_PERMISSION) {
            findViewById(R.id.ll_comfirm_scrollview).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_sv_title)).setText(title);
            ((TextView) findViewById(R.id.tvSvContent)).setText(spanContent);
            // Captured here for the posted Runnable, which resizes it after layout.
            View sv_c = findViewById(R.id.sv_content);
            TextView cancelButton = (TextView) findViewById(R.id.tv_sv_cancel);
            TextView confirmButton = (TextView) findViewById(R.id.tv_sv_confirm);
            cancelButton.setText(cancelButtonText);
            confirmButton.setText(confirmButtonText);
            ((TextView) findViewById(R.id.tv_sv_permission)).setText(permissionRemind);
            ((TextView) findViewById(R.id.tv_sv_permission)).setMovementMethod(LinkMovementMethod.getInstance());
            cancelButton.setOnClickListener(new ClickListener());
            confirmButton.setOnClickListener(new ClickListener());
            // Cap the scroll area when the dialog is taller than half the screen
            view.post(new Runnable() {
                @Override
                public void run() {
                    // The Runnable runs after the first layout pass, when getHeight has a measured
                    // value; before that it would be 0. Example: with an app screen height of 2000
                    // px the limit is 1000, so a 1200 px dialog gets its scroll area fixed at 400
                    // px, while an 800 px dialog is left alone.
                    if (view.getHeight() > ScreenUtils.getAppScreenHeight() / 2) {
                        ViewGroup.LayoutParams params = sv_c.getLayoutParams();
                        // LayoutParams heights are in raw pixels, not dp, so the on-screen size of
                        // this cap varies with screen density.
                        params.height = 400;
                        sv_c.setLayoutParams(params);
                    }
                }
            });
        }
        // Runs for every type, after setContentView, so the window already holds the content.
        setDialogWidth();

    }

    /**
     * Changes only direct children; nested views keep the visibility set in the layout and appear
     * once their parent panel is shown.
     */
    private void setFirstViewsGone(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The transparent background lets the layout's own shape show through, and the width is set to
     * 90% of the display, e.g. a 1080 px wide screen gives (int) 972.0 = 972 px. The height is
     * left unchanged.
     */
    private void setDialogWidth() {
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Each button gets its own instance, and dispatch is by view id. Since ids from different
     * panels never coincide, at most one callback fires per tap. Nothing here dismisses the
     * dialog, so closing it is up to the callback.
     */
    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.cancel_text_view) {
                clickListenerInterface.doCancel();
            } else if (i == R.id.confirm_text_view) {
                clickListenerInterface.doConfirm();
            }

            if (i == R.id.confirm_content_layout_cancel_text_view) {
                clickListenerInterface.doCancel();
            } else if (i == R.id.confirm_content_layout_confirm_text_view) {
                clickListenerInterface.doConfirm();
            }

            if (i == R.id.cancel_with_content_text_view) {
                clickListenerInterface.doCancel();
            } else if (i == R.id.confirm_with_content_text_view) {
                clickListenerInterface.doConfirm();
            }

            // Input panels report to the second listener and pass their EditText, looked up at tap
            // time so the callback sees the current text.
            if (i == R.id.cancel_text_view_2) {
                clickListenerInterface2.doCancel();
            } else if (i == R.id.confirm_text_view_2) {
                clickListenerInterface2.doConfirm(findViewById(R.id.et_reason));
            }
            if (i == R.id.cancel_text_view_2_pwd) {
                clickListenerInterface2.doCancel();
            } else if (i == R.id.confirm_text_view_2_pwd) {
                clickListenerInterface2.doConfirm(findViewById(R.id.et_reason_pwd));
            }

            if (i == R.id.cancel_text_view3) {
                clickListenerInterface.doCancel();
            } else if (i == R.id.confirm_text_view3) {
                clickListenerInterface.doConfirm();
            }

            if (i == R.id.cancel_text_view4) {
                clickListenerInterface.doCancel();
            } else if (i == R.id.confirm_text_view4) {
                clickListenerInterface.doConfirm();
            }

            // The single-button panels have no cancel id to match, so only confirm is dispatched.
            if (i == R.id.confirm_text_view5) {
                clickListenerInterface.doConfirm();
            }
            if (i == R.id.tvOnlyConfirm) {
                clickListenerInterface.doConfirm();
            }
            if (i == R.id.tv_sv_cancel) {
                clickListenerInterface.doCancel();
            } else if (i == R.id.tv_sv_confirm) {
                clickListenerInterface.doConfirm();
            }
        }
    }

    /**
     * Callback for panels without an input field; doCancel fires for the cancel button and
     * doConfirm for the confirm button.
     */
    public interface ClickListenerInterface {
        public void doConfirm();

        public void doCancel();
    }

    /**
     * Callback for the input panels; doConfirm receives the EditText itself rather than its text,
     * so the caller reads or validates the text.
     */
    public interface ClickListenerInterface2 {
        public void doConfirm(EditText editText);

        public void doCancel();

    }

    /**
     * Must be called before the dialog is first shown, since onCreate reads the value only at that
     * point; it returns this so the call can be chained after the constructor.
     */
    public CommonDialog setEditTextMaxLength(int inputMaxLength) {
        editTextMaxLength = inputMaxLength;
        return this;
    }
}
