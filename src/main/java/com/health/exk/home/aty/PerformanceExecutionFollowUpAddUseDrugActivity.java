/*
 * Collects one medication entry (drug name, single dose with unit, and frequency) and returns it
 * to the caller as a "drugObject" extra. The caller's "type" extra sets the toolbar title and the
 * item type stored in the result. Tapping the frequency row opens DrugDetailSelectActivity with
 * the previous choice. onActivityResult writes the picked frequency back into that row, and the
 * row's text is what checkContent validates and what the builder stores. The done button validates
 * the form, builds the bean and finishes.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.PerformanceExecutionFollowUpAddUseDrugBean;

public class PerformanceExecutionFollowUpAddUseDrugActivity extends AppCompatActivity {

    /**
     * Used both as the request code when launching the frequency picker and as the result code
     * this screen returns with its drugObject, so a caller comparing against 1 matches either way.
     */
    public static final int REQUEST_CODE = 0X1;
    /**
     * Sent to the picker as its "type" extra, and also the result code the picker must return for
     * onActivityResult to accept its data.
     */
    public static final int TYPE_CHOOSE_DRUG_FREQUENCY = 0X2;

    /**
     * Read once from the launching Intent, defaulting to 0. Values 2 and 1 choose the toolbar
     * title, and 1 maps to itemType 2 while every other value maps to itemType 1.
     */
    private int type;
    private int selectedUseDrugFrequencyPosition;
    private String selectedFrequency;
    private String selectedFrequencyOther;

    private TextView chooseDrugFrequencyTextView;
    private EditText drugNameEditText;
    private EditText dosageEditText;
    private EditText unitEditText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_performance_execution_follow_up_add_use_drug_activity);
        initData();
        initView();
        initCustomToolBar();
        // Must run after initView, which assigns the text view. The arrow needs explicit bounds
        // because setCompoundDrawables draws the drawable at its set bounds instead of sizing it.
        setbackContent(chooseDrugFrequencyTextView,0,
                getResources().getDimensionPixelSize(R.dimen.dp_1), getResources().getDimensionPixelSize(R.dimen.dp_5),
                getResources().getDimensionPixelSize(R.dimen.dp_8),R.drawable.right_arrow,
                getResources().getDimensionPixelSize(R.dimen.dp_2));
        chooseDrugFrequencyTextView.setOnClickListener(view -> {
            Intent intent = new Intent(this, DrugDetailSelectActivity.class);
            // The picker receives the last chosen position and free text. Before any pick these
            // hold the field defaults 0 and null.
            intent.putExtra("selectedPosition", selectedUseDrugFrequencyPosition);
            intent.putExtra("selectedOtherContent", selectedFrequencyOther);
            intent.putExtra("type",TYPE_CHOOSE_DRUG_FREQUENCY);
            startActivityForResult(intent,REQUEST_CODE);
        });
    }

    /*
     * 检查填写的内容是否符合的要求
     * */
    private boolean checkContent(){
        // Returns true when something is missing, so the done handler stops. Checks run in order
        // and only the first failing field is toasted; whitespace-only input counts as empty
        // because of trim.
        if(TextUtils.isEmpty(drugNameEditText.getText().toString().trim())){
            Toast.makeText(this,"请填写药品名称",Toast.LENGTH_SHORT).show();
            return true;
        }

        // Dose and unit share one message, so either one being blank fails the form.
        if(TextUtils.isEmpty(dosageEditText.getText().toString().trim()) || TextUtils.isEmpty(unitEditText.getText().toString().trim())){
            Toast.makeText(this,"请填写单次用量",Toast.LENGTH_SHORT).show();
            return true;
        }

        // If the row still holds the placeholder text, no frequency has been chosen.
        if(chooseDrugFrequencyTextView.getText().toString().trim().equals("请选择")){
            Toast.makeText(this,"请填写用药频率",Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void initView(){
        chooseDrugFrequencyTextView = ((TextView) findViewById(R.id.choose_drug_frequency_text_view));
        drugNameEditText = ((EditText) findViewById(R.id.drug_name_text_view));
        dosageEditText = ((EditText) findViewById(R.id.dosage_edit_text));
        unitEditText = ((EditText) findViewById(R.id.unit_edit_text));
    }

    private void initData(){
        type = getIntent().getIntExtra("type",0);
    }

    /**
     * Bounds are (left, top, right, bottom) in pixels, so the arrow is right minus left wide and
     * bottom minus top tall. With the call in onCreate that gives a dp_5-wide icon that is dp_8
     * minus dp_1 tall.
     */
    private void setbackContent(TextView textView,int left,int top,int right,int bottom,int resId,int padingSise){
        Drawable drawable=getResources().getDrawable(resId);
        drawable.setBounds(left, top, right, bottom); // 设置边界
        textView.setCompoundDrawables(null, null, drawable, null);//画在右边
        textView.setCompoundDrawablePadding(padingSise); // 设置图片和text之间的间距
    }

    private void initCustomToolBar(){
        TextView center_title = (TextView) findViewById(R.id.tv_title);
        TextView right_title = (TextView) findViewById(R.id.tv_right);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);

        iv_back.setOnClickListener(view -> {
            finish();
        });
        right_title.setVisibility(View.VISIBLE);
        right_title.setText("完成");

        // Any type other than 2 or 1 leaves the title unset.
        if(type == 0X2){
            center_title.setText("添加胰岛素");
        }else if(type == 0X1){
            center_title.setText("添加用药");
        }

        right_title.setOnClickListener(view -> {
            if(checkContent()){
                return;
            }
            Intent intent = new Intent();
            // All values are trimmed text. The frequency comes from the row's displayed text, not
            // from the stored selection fields.
            PerformanceExecutionFollowUpAddUseDrugBean drugObject = new PerformanceExecutionFollowUpAddUseDrugBean.Builder()
                    .itemName(drugNameEditText.getText().toString().trim())
                    .itemSingleDose(dosageEditText.getText().toString().trim())
                    .itemSingleDoseUnit(unitEditText.getText().toString().trim())
                    .itemFrequency(chooseDrugFrequencyTextView.getText().toString().trim())
                    .itemType(type == 1?2:1)
                    .build();
            intent.putExtra("drugObject",drugObject);
            // The result code sent back is REQUEST_CODE, which is 1, rather than RESULT_OK.
            setResult(REQUEST_CODE,intent);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with code 2 for the request launched with code 1 are applied; any
        // other result leaves the row unchanged.
        if(requestCode == REQUEST_CODE && resultCode == TYPE_CHOOSE_DRUG_FREQUENCY && data != null){
            // Falls back to -1 when the extra is missing, and is resent to the picker on its next
            // launch.
            selectedUseDrugFrequencyPosition = data.getIntExtra("selectedPosition",-1);
            selectedFrequency = data.getStringExtra("selectedContent");
            selectedFrequencyOther = data.getStringExtra("selectedOtherContent");
            // The joined string is empty only when neither checked string has text. That case
            // restores the placeholder so checkContent rejects the form.
            String checkFrequencyResult = FormatUtils.checkEmpty(selectedFrequency)+FormatUtils.checkEmpty(selectedFrequencyOther);
            if(TextUtils.isEmpty(checkFrequencyResult)){
                chooseDrugFrequencyTextView.setText("请选择");
            }else {
                // A listed frequency takes priority, and the free-text entry shows only when no
                // listed one came back. For example, an empty "selectedContent" with a filled
                // "selectedOtherContent" shows the free text.
                if(!TextUtils.isEmpty(selectedFrequency)){
                    chooseDrugFrequencyTextView.setText(FormatUtils.checkEmpty(selectedFrequency));
                }else {
                    chooseDrugFrequencyTextView.setText(FormatUtils.checkEmpty(selectedFrequencyOther));
                }
            }
        }
    }
}
