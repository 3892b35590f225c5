/*
 * Shows a menu of follow-up types for an executed service item and routes the choice onward.
 * Callers launch it through goActivity, which packs the ids and status values into extras that
 * initData reads back with defaults. The three chronic-disease entries open
 * PerformanceExecutionFollowUpDetailActivity with their type constant and the stored values. The
 * two other entries only show a notice dialog. When the detail screen returns, onActivityResult
 * turns its result into this screen's own result and closes, so the caller receives the outcome
 * from here.
 */
package com.health.exk.home.aty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.exk.home.R;

public class AddFollowUpActivity extends BaseStatusAty {

    /**
     * Type codes sent to the detail screen, one per chronic layout, and the only argument that
     * differs between the three entries.
     */
    public static final int HIGH_BLOOD_PRESSURE = 1;//高血压
    public static final int DIABETES = 2;//糖尿病
    public static final int HIGH_DIABETES = 3;//高血压糖尿病

    private TextView highBloodPressureFollowUpArrow;
    private TextView diabetesFollowUpArrow;
    private TextView highDiabetesFollowUpArrow;
    private TextView chineseMedicineFollowUpArrow;
    private TextView normalFollowUpArrow;

    /**
     * Filled from extras in initData. It defaults to 0 when absent, as do param and executeStatus.
     */
    private long detailExecuteId;
    private int param;
    private int executeStatus;

    private RelativeLayout chineseMedicineFollowUpLayout;
    private RelativeLayout normalFollowUpLayout;
    private RelativeLayout highBloodPressureLayout;
    private RelativeLayout diabetesLayout;
    private RelativeLayout highDiabetesLayout;

    /**
     * Both chronic values default to -1 when the caller gave no extra.
     */
    private int chronicType;
    private int chronicStatus;

    @Override
    protected int bindLayout() {
        return R.layout.home_add_follow_up_activity_layout;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_title);
        title.setText("添加随访");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        highBloodPressureFollowUpArrow = findViewById(R.id.high_blood_pressure_follow_up_arrow_text_view);
        diabetesFollowUpArrow = findViewById(R.id.diabetes_follow_up_arrow_text_view);
        highDiabetesFollowUpArrow = findViewById(R.id.high_diabetes_follow_up_arrow_text_view);
        chineseMedicineFollowUpArrow = findViewById(R.id.chinese_medicine_follow_up_arrow_text_view);
        normalFollowUpArrow = findViewById(R.id.normal_follow_up_arrow_text_view);

        chineseMedicineFollowUpLayout = findViewById(R.id.chinese_medicine_follow_up_layout);
        normalFollowUpLayout = findViewById(R.id.normal_follow_up_layout);
        highBloodPressureLayout = findViewById(R.id.high_blood_pressure_layout);
        diabetesLayout = findViewById(R.id.diabetes_layout);
        highDiabetesLayout = findViewById(R.id.high_diabetes_layout);

        setContentMoreIcon(highBloodPressureFollowUpArrow);
        setContentMoreIcon(diabetesFollowUpArrow);
        setContentMoreIcon(highDiabetesFollowUpArrow);
        setContentMoreIcon(chineseMedicineFollowUpArrow);
        setContentMoreIcon(normalFollowUpArrow);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // initClickListener attaches to the layouts that initView looks up, so initView must have
        // run before this.
        initData();
        initClickListener();
    }

    private void initData() {
        detailExecuteId = getIntent().getLongExtra("detailExecuteId", 0);
        param = getIntent().getIntExtra("param", 0);
        executeStatus = getIntent().getIntExtra("executeStatus", 0);
        chronicType = getIntent().getIntExtra("chronicType", -1);
        chronicStatus = getIntent().getIntExtra("chronicStatus", -1);
    }


    /**
     * Starts the screen for a result, so the result that onActivityResult sets reaches the caller
     * under requestCode.
     */
    public static void goActivity(Activity activity, long detailExecuteId, int requestCode, int param, int executeStatus, int chronicType, int chronicStatus) {
        Intent intent = new Intent(activity, AddFollowUpActivity.class);
        intent.putExtra("detailExecuteId", detailExecuteId);
        intent.putExtra("param", param);
        intent.putExtra("executeStatus", executeStatus);
        intent.putExtra("chronicType", chronicType);
        intent.putExtra("chronicStatus", chronicStatus);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initClickListener() {
        chineseMedicineFollowUpLayout.setOnClickListener(v -> {
            showCanNotUseDialog();
        });

        normalFollowUpLayout.setOnClickListener(v -> {
            showCanNotUseDialog();
        });

        highBloodPressureLayout.setOnClickListener(v -> {
            // The false, 1 and -1L arguments are fixed here. detailExecuteId, executeStatus, param
            // and chronicStatus pass through from the extras.
            PerformanceExecutionFollowUpDetailActivity.goToActivity(AddFollowUpActivity.this, HIGH_BLOOD_PRESSURE, detailExecuteId, false, 1, executeStatus, -1L, param, chronicStatus);
        });

        diabetesLayout.setOnClickListener(v -> {
            PerformanceExecutionFollowUpDetailActivity.goToActivity(AddFollowUpActivity.this, DIABETES, detailExecuteId, false, 1, executeStatus, -1L, param, chronicStatus);
        });

        highDiabetesLayout.setOnClickListener(v -> {
            PerformanceExecutionFollowUpDetailActivity.goToActivity(AddFollowUpActivity.this, HIGH_DIABETES, detailExecuteId, false, 1, executeStatus, -1L, param, chronicStatus);
        });
    }

    private void showCanNotUseDialog() {
        // The dialog cannot be dismissed by the back key or an outside touch. Only the confirm
        // action closes it, and the cancel action does nothing.
        CommonDialog commonDialog = new CommonDialog(AddFollowUpActivity.this, "温馨提示", "该随访项暂时无法选择", 8);
        commonDialog.setCancelable(false);
        commonDialog.show();
        commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                commonDialog.cancel();
            }

            @Override
            public void doCancel() {
            }
        });
    }

    private void setContentMoreIcon(TextView moreTextView) {
        // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
        // existing bounds. Here the arrow is dp_5 wide and spans dp_1 to dp_8 vertically, so it
        // sits dp_1 below the top.
        Drawable drawable = getResources().getDrawable(R.drawable.right_arrow);
        int px = getResources().getDimensionPixelSize(R.dimen.dp_1);
        drawable.setBounds(0, px, getResources().getDimensionPixelSize(R.dimen.dp_5), getResources().getDimensionPixelSize(R.dimen.dp_8));
        moreTextView.setCompoundDrawables(null, null, drawable, null);
        // Compound drawable padding is given in raw pixels, so this gap does not scale with screen
        // density.
        moreTextView.setCompoundDrawablePadding(15);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 1 forwards only param. Result 2 also forwards detailExecuteId and chronicStatus.
        // Any other request or result code sets no result here.
        if (requestCode == 1 && resultCode == 1) {
            Intent intent = new Intent();
            intent.putExtra("param", param);
            setResult(1, intent);
        } else if (requestCode == 1 && resultCode == 2) {
            Intent intent = new Intent();
            intent.putExtra("param", param);
            intent.putExtra("detailExecuteId", detailExecuteId);
            intent.putExtra("chronicStatus", chronicStatus);
            setResult(2, intent);
        }
        // Runs for every returning result, so this screen closes after any return from a screen it
        // started, including one that set no result.
        finish();
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }
}
