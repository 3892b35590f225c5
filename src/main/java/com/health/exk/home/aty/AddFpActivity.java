/*
 * Collects a follow-up date and a form chosen on a search screen, then hands both back to the
 * caller with RESULT_OK. The date comes from a picker that is rebuilt on each tap. The form
 * arrives in onActivityResult from SearchFpActivity under request code 101 and is kept in form.
 * Saving is refused with a toast until both fields have text.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Form;
import com.health.exk.home.v2.utils.PrescriptionConstants;

/** 新建表单
 */
public class AddFpActivity extends BaseStatusAty {

    private ImageView iv_back;

    private TextView tv_title;

    private EditText et_time;

    private EditText et_name;

    private CustomDatePicker mTimerPicker;

    private Button btn_save;

    private long serviceId;

    private ImageView iv_banner;

    private Form form;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_add_fp;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // serviceId stays 0 unless the caller supplied it, and its only use here is being
        // forwarded to the search screen.
        if(getIntent().getExtras()!=null && getIntent().hasExtra("serviceId")){
            serviceId = getIntent().getLongExtra("serviceId", 0);
        }
        // The banner image depends on whether PrescriptionConstants reports the V2 mode.
        if (PrescriptionConstants.Companion.isV2()){
            iv_banner.setImageResource(R.mipmap.ic_fp_biaodan_v2);
        }else {
            iv_banner.setImageResource(R.mipmap.ic_fp_biaodan);
        }
        et_time.setOnClickListener(view -> {
            // The picker is rebuilt on every tap, so its allowed range is recomputed from the
            // current time.
            initTimerPicker(et_time);
            // The picker opens at the current time when the field is empty, and otherwise at the
            // date already entered.
            if (TextUtils.isEmpty(et_time.getText().toString())) {
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            } else {
                mTimerPicker.show(et_time.getText().toString());
            }
        });
        et_name.setOnClickListener(view -> {
            Intent intent=new Intent();
            intent.putExtra("serviceId",serviceId);
            intent.putExtra("pattern",4);
            intent.setClass(this,SearchFpActivity.class);
            // Request code 101 is the one onActivityResult matches before it reads the chosen
            // form.
            startActivityForResult(intent,101);
        });

        btn_save.setOnClickListener(view -> {
            if (FormatUtils.isEmpty(et_time) || FormatUtils.isEmpty(et_name)) {
                ToastUtils.showShortToastSafe("请填写完整");
            } else {
                Intent intent = new Intent();
                intent.putExtra("time", et_time.getText().toString().trim());
                // Returns the trimmed date text together with the Form from the last successful
                // search.
                intent.putExtra("data", form);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("新建随访");
        et_time = findViewById(R.id.et_time);
        et_name = findViewById(R.id.et_name);
        btn_save = findViewById(R.id.btn_save);
        iv_banner=findViewById(R.id.iv_banner);
    }

    private void initTimerPicker(EditText et_time) {
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        // endTime is the start of the allowed range, two months before now, and endTimes is twelve
        // months after now. For example, the picker spans from now minus 2 months to now plus 12
        // months.
        String endTime = TimeUtils.monthAfterNum(beginTime, -2);

        String endTimes = TimeUtils.monthAfterNum(beginTime, 12);

        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The picked timestamp is written back as text, and the next tap reopens the
                // picker at that value.
                et_time.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }, endTime, endTimes);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(false);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves the earlier form and name unchanged.
        if(resultCode==RESULT_OK){
            if(requestCode==101){
                // Expects a RESULT_OK reply from the search screen to carry a Form under the data
                // extra.
                form= (Form) data.getSerializableExtra("data");
                et_name.setText(form.getFormName());
            }
        }
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }
}
