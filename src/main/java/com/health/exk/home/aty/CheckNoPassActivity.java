/*
 * Collects the reason a prescription review failed and submits it as a "not passed" audit.
 * initView reads rxId, id and isAudit from the Intent; tapping the right-hand title button checks
 * that the note is not blank. It maps the checked radio button to a reason code and calls one of
 * three HomeViewModel submit methods chosen by isAudit. When that call's callback runs, the screen
 * returns result code 2 to the caller, which started it for request code 1 through a goToActivity
 * overload.
 */
package com.health.exk.home.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.base.http.entity.HttpResultK;
import com.base.http.utils.HomeNetUtils;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.exk.home.R;
import com.health.exk.home.model.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CheckNoPassActivity extends BaseStatusAty {
    private HomeViewModel mHomeViewModel;
    private String mRxId;
    private String mId;
    private TextView tv_title, tv_right;
    private ImageView iv_back;
    private EditText checkNoPassEditText;
    private RadioGroup rg;
    private int mIsAudit; // 0 处方复核 1 续方复核 其他 初次复核

    @Override
    protected int bindLayout() {
        return R.layout.home_check_no_pass_activity_layout;
    }

    @Override
    protected void initView() {
        // The view model comes from HomeNetUtils and carries all three submit calls used in
        // doBusiness.
        mHomeViewModel = HomeNetUtils.Companion.getViewModel(this, HomeViewModel.class);
        mRxId = getIntent().getStringExtra("rxId");
        mId = getIntent().getStringExtra("id");
        // -1 is the default when the caller omits isAudit, which sends the submission down the
        // initial-review branch.
        mIsAudit = getIntent().getIntExtra("isAudit", -1);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("审核未通过原因");
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });
        tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("提交");

        checkNoPassEditText = findViewById(R.id.check_no_pass_edit_text);
        rg = findViewById(R.id.rg);
        setHintTextSize();
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        tv_right.setOnClickListener(v -> {
            // The note is required: a blank or whitespace-only entry shows a toast and sends
            // nothing.
            if (TextUtils.isEmpty(checkNoPassEditText.getText().toString().trim())) {
                Toast.makeText(this, "请填写审核未通过原因!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Reason code: rb_1, rb_2 and rb_3 give "1", "2" and "3"; with no button checked an
            // empty string is sent.
            String reason = "";
            if (rg.getCheckedRadioButtonId() == R.id.rb_1) {
                reason = "1";
            } else if (rg.getCheckedRadioButtonId() == R.id.rb_2) {
                reason = "2";
            }
            else if (rg.getCheckedRadioButtonId() == R.id.rb_3) {
                reason = "3";
            }
            // isAudit 0 submits a prescription review, 1 a renewal review, and any other value,
            // e.g. -1, a first review; each passes 1 as the first argument with the ids, reason
            // code and trimmed note.
            if (mIsAudit == 0) {
                mHomeViewModel.medCommitAudit(1, mRxId, mId, reason, checkNoPassEditText.getText().toString().trim(), new Function1<HttpResultK<?>, Unit>() {
                    @Override
                    public Unit invoke(HttpResultK<?> httpResultK) {
                        // Result code 2 tells the starting activity that the rejection was
                        // submitted.
                        setResult(2);
                        finish();
                        return null;
                    }
                });
            } else if (mIsAudit == 1) {
                mHomeViewModel.medExtendCommitAudit(1, mRxId, mId, reason, checkNoPassEditText.getText().toString().trim(), new Function1<HttpResultK<?>, Unit>() {
                    @Override
                    public Unit invoke(HttpResultK<?> httpResultK) {
                        setResult(2);
                        finish();
                        return null;
                    }
                });
            } else {
                mHomeViewModel.commitFirstAudit(1, mRxId, mId, reason, checkNoPassEditText.getText().toString().trim(), new Function1<HttpResultK<?>, Unit>() {
                    @Override
                    public Unit invoke(HttpResultK<?> httpResultK) {
                        setResult(2);
                        finish();
                        return null;
                    }
                });
            }
        });

    }

    /**
     * Builds the hint as a span at 12 with dip units, so the hint text is smaller and follows
     * screen density, unlike typed text.
     */
    private void setHintTextSize() {
        SpannableString spannableString = new SpannableString("必填项，请输入原因备注");
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(size, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString ss = new SpannedString(spannableString);
        checkNoPassEditText.setHint(ss);
    }

    /**
     * Every overload starts this screen for result with request code 1, so the caller receives
     * result 2 in onActivityResult.
     */
    public static void goToActivity(Activity mActivity, long sessionId) {
        Intent intent = new Intent(mActivity, CheckNoPassActivity.class);
        intent.putExtra("auditId", sessionId);
        mActivity.startActivityForResult(intent, 1);
    }

    /**
     * This overload sets no isAudit, so mIsAudit becomes -1 and the submission uses
     * commitFirstAudit.
     */
    public static void goToActivity(Activity mActivity, String rxId, String id) {
        Intent intent = new Intent(mActivity, CheckNoPassActivity.class);
        intent.putExtra("rxId", rxId);
        intent.putExtra("id", id);
        mActivity.startActivityForResult(intent, 1);
    }

    public static void goToActivity(Activity mActivity, String rxId, String id, int isAudit) {
        Intent intent = new Intent(mActivity, CheckNoPassActivity.class);
        intent.putExtra("rxId", rxId);
        intent.putExtra("id", id);
        intent.putExtra("isAudit", isAudit);
        mActivity.startActivityForResult(intent, 1);
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }
}
