/*
 * Lets the user pick a reason from three fixed options or type a custom one, and returns it to the
 * caller. Tapping an option clears the check mark from the other three, marks the tapped one and
 * stores its text in reason; only the fourth option shows the free-text box. On submit, the typed
 * text replaces reason while the box is visible. An empty reason shows a toast and keeps the page
 * open; otherwise the reason goes back under the "reason" extra.
 */
package com.health.exk.nim.aty;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.health.commonlibrary.base.BaseActivity;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.nim.R;

public class ReasonListActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_back;
    private TextView tv_tit, tv_right;
    private TextView tv_0, tv_1, tv_2, tv_3;
    private EditText et_other;
    /**
     * Current choice, where empty means nothing is chosen. addMark writes it, every edit of the
     * text box writes it, and submit writes it from the box when the box is visible.
     */
    private String reason = "";

    @Override
    protected int bindLayout() {
        return R.layout.nim_aty_reason_list;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // initView must run first, because the listeners below go on the views it looks up.
        initView();
        iv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_0.setOnClickListener(this);
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        et_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps reason in step with the typed text after each edit.
                reason = s.toString();
            }
        });
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_tit = findViewById(R.id.tv_title);
        tv_tit.setText("退诊原因");
        tv_right = findViewById(R.id.tv_right);
        tv_right.setText("提交");
        tv_1 = findViewById(R.id.tv_1);
        tv_0 = findViewById(R.id.tv_0);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
        et_other = findViewById(R.id.et_other);

    }

    /**
     * Removes all four compound drawables, which unmarks the option.
     */
    private void clearMark(TextView tv) {
        tv.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Shows the check mark to the right of the text and makes this option's trimmed text the
     * current reason.
     */
    private void addMark(TextView tv) {
        Drawable check_mark = getResources().getDrawable(R.mipmap.check_mark);
        // 这一步必须要做,否则不会显示.
        check_mark.setBounds(0, 0, check_mark.getMinimumWidth(), check_mark.getMinimumHeight());
        //依次为左、上、右、下的图标，这里只在右侧显示勾选图标
        tv.setCompoundDrawables(null, null, check_mark, null);
        reason = tv.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {
            //提交
            if (et_other.getVisibility() == View.VISIBLE) {
                // While the custom box is shown, its trimmed text always wins, even when empty. So
                // choosing the fourth option without typing leads to the toast.
                reason = et_other.getText().toString().trim();
            }
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShortToastSafe("请选择原因");
                return;
            }
            Intent data = new Intent();
            data.putExtra("reason", reason);
            // Uses result code 100 rather than RESULT_OK, so the caller has to check for 100 to
            // read the reason.
            setResult(100, data);
            finish();

        } else if (id == R.id.tv_0) {
            // The other three marks are cleared before this one is marked, so only one option
            // shows the check at a time.
            clearMark(tv_2);
            clearMark(tv_3);
            clearMark(tv_1);

            addMark(tv_0);
            // Hiding the box makes submit use the stored option text instead of the typed text.
            et_other.setVisibility(View.GONE);
        } else if (id == R.id.tv_1) {
            clearMark(tv_2);
            clearMark(tv_3);
            clearMark(tv_0);

            addMark(tv_1);
            et_other.setVisibility(View.GONE);
        } else if (id == R.id.tv_2) {
            clearMark(tv_1);
            clearMark(tv_3);
            clearMark(tv_0);

            addMark(tv_2);
            et_other.setVisibility(View.GONE);
        } else if (id == R.id.tv_3) {
            //显示自定义原因输入框
            clearMark(tv_1);
            clearMark(tv_2);
            clearMark(tv_0);

            addMark(tv_3);
            // Showing the box makes submit take the typed text over this option's own label.
            et_other.setVisibility(View.VISIBLE);
        }
    }
}
