/*
 * Creates a follow-up visit record. The user picks a date through a DatePickerDialog and a form
 * through SearchFpActivity, and the form comes back in onActivityResult. The date text and the
 * returned formId are then posted, together with the record id and pid from the intent extras.
 * Submission is blocked until both the date and form text views hold text. On a success code the
 * screen closes; on code 401 the user is sent to log in again.
 */
package com.health.exk.home.aty;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.exk.home.R;
import com.health.exk.home.bean.Form;
import com.health.exk.home.v2.utils.PrescriptionConstants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.Calendar;

public class CreateNewHuiFangActivity extends BaseStatusAty {

    private ImageView ivBack;
    private TextView tv_title;
    private TextView btn_submit;
    private TextView tv_huifang_time;
    private TextView tv_huifang_form;
    private ImageView iv_fp_post;

    private int sel_year;
    private int sel_month;
    private int sel_day;
    private int sel_hour;
    private int sel_minute;
    /**
     * Stays -1 until a form comes back from the picker; submission checks the form label rather
     * than this value.
     */
    private long formId = -1;
    private long huifangId;
    private long pid;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_create_new_huifang;
    }

    @Override
    protected void initView() {
        // Both extras default to 0 when missing, and both are sent unchanged in the save request.
        huifangId = getIntent().getLongExtra("id", 0);
        pid = getIntent().getLongExtra("pid", 0);
        ivBack = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        btn_submit = findViewById(R.id.btn_submit);
        tv_huifang_time = findViewById(R.id.tv_huifang_time);
        tv_huifang_form = findViewById(R.id.tv_huifang_form);
        iv_fp_post = findViewById(R.id.iv_fp_post);
        // Only the poster image differs between the V2 and the older mode.
        if (PrescriptionConstants.Companion.isV2()) {
            iv_fp_post.setImageResource(R.mipmap.ic_fp_biaodan_v2);
        } else {
            iv_fp_post.setImageResource(R.mipmap.ic_fp_biaodan);
        }
        tv_title.setText("新建回访");
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        ivBack.setOnClickListener(v -> finish());
        tv_huifang_time.setOnClickListener(v -> selectTime());
        // Both labels start empty and are filled only by the date picker and the form picker, so
        // an empty label means that step was skipped.
        btn_submit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tv_huifang_time.getText().toString())) {
                Toast.makeText(CreateNewHuiFangActivity.this, "请选择回访时间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(tv_huifang_form.getText().toString())) {
                Toast.makeText(CreateNewHuiFangActivity.this, "请选择回访表单", Toast.LENGTH_SHORT).show();
                return;
            }
            saveHuiFang();
        });
        // Request code 101 and the result key "data" must match what onActivityResult reads;
        // pattern 5 is passed on to SearchFpActivity.
        tv_huifang_form.setOnClickListener(v -> {
            Intent i = new Intent();
            i.setClass(CreateNewHuiFangActivity.this, SearchFpActivity.class);
            i.putExtra("pattern", 5);
            startActivityForResult(i, 101);

        });
        // The sel_ fields only seed the dialog's initial date; the picker callback never writes
        // them back, so every opening starts on the date captured here.
        Calendar calendar = Calendar.getInstance();
        sel_year = calendar.get(Calendar.YEAR);
        sel_month = calendar.get(Calendar.MONTH);
        sel_day = calendar.get(Calendar.DAY_OF_MONTH);

        sel_hour = calendar.get(Calendar.HOUR_OF_DAY);
        sel_minute = calendar.get(Calendar.MINUTE);
    }

    /**
     * Builds the request body from the record id, pid, chosen form id and the date label's text,
     * then posts it asynchronously while a loading dialog is shown.
     */
    private void saveHuiFang() {
        showLoadingDialog();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("opsId", huifangId);
        builder.append("pid", pid);
        builder.append("hfFormId", formId);
        builder.append("hfTime", tv_huifang_time.getText().toString());
        // The type is sent as the string "2", not as a number.
        builder.append("type", "2");
        // The body is wrapped with the endpoint path in ComJsonBean, encrypted with
        // EncryptUtils.enData, and posted to the base URL with the stored token as the
        // Authorization header.
        ComJsonBean bean = ComJsonBean.getInstance().setBody(builder.get()).setUri("/doctorapi/xk/doctorVisit/addPharmacyVisit");
        ((PostRequest) OkGo.post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(bean.toString()))).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The dialog is closed first, so it disappears even if parsing the body below
                    // throws.
                    closeLoadingDialog();
                    JsonObject obj = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(obj, "code").getAsInt();
                    // A code of 1 means saved and closes the screen; 401 triggers a new login; any
                    // other code shows the server's message.
                    if (code == 1) {
                        Toast.makeText(CreateNewHuiFangActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        String msg = GsonUtils.getKeyValue(obj, "message").getAsString();
                        Toast.makeText(CreateNewHuiFangActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Malformed responses, such as a missing "code" key, end up here and are only
                    // printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On transport failure only the dialog is closed, and the user sees no message.
                super.onError(response);
                closeLoadingDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and other request codes are ignored, so the previous form choice
        // stays.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                Form form = (Form) data.getSerializableExtra("data");
                tv_huifang_form.setText(form.getFormName());
                formId = form.getFormId();
            }
        }
    }

    /**
     * Shows a date-only picker; the chosen date replaces the label text, which is later sent as
     * hfTime.
     */
    private void selectTime() {
        Calendar cal = Calendar.getInstance();
        cal.set(sel_year, sel_month, sel_day, sel_hour, sel_minute);
        DatePickerDialog dp = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            String yue = "";
            String day = "";
            // DatePickerDialog months are zero-based, so 1 is added and single digits are
            // zero-padded: month index 2 becomes "03", and day 7 becomes "07".
            if ((month + 1) >= 10) {
                yue = (month + 1) + "";
            } else
                yue = "0" + (month + 1);
            if (dayOfMonth >= 10) {
                day = dayOfMonth + "";
            } else
                day = "0" + dayOfMonth;
            tv_huifang_time.setText(year + "-" + yue + "-" + day);
        }, sel_year, sel_month, sel_day);
        dp.show();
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
