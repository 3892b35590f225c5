/*
 * Binds and manages the certificate inputs of a senior pharmacist's real-name authentication form,
 * looking each view up in the host activity. initView must run before any other method, because it
 * finds the views, records the three layouts that viewShow and viewGone toggle, attaches a date
 * picker to each of the four date fields, and notifies the optional InfoChange listener whenever
 * the practice licence number changes. setData fills the form from server certificates by their
 * position in the list, and getCertList reads the form back as three typed certificates.
 */
package com.health.exk.personal;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.health.commonlibrary.bean.DoctorInfo;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class SeniorPharmacistRealNameAuthHelper {
    //高级药师
    //证件类型=1
    EditText certificateNum;//证件编号
    EditText certificateApproveTime;//批准日期
    EditText certificatePublishTime;//取得证书时间
    EditText occupation;
    //证件类型2
    EditText businessLicenceRegisterNum;//证件编号
    EditText businessLicenceNum;//执业证号
    EditText businessLicencePublishTime;//执业证颁发时间
    EditText businessLicenceDeadLine;//执业证截止日期
    //证件类型3
    EditText otherCode;
    /**
     * Recreated on each tap of a date field, so only the most recent picker is referenced.
     */
    private CustomDatePicker mTimerPicker;
    /**
     * Layouts shown or hidden together by viewShow and viewGone; they are added in initView.
     */
    List<View> viewList = new ArrayList<>();
    LinearLayout zgzApproveTimeLayout;//资格证批准日期
    LinearLayout zyzgNumLayout;
    LinearLayout zyTimeOutLayout;

    /**
     * Optional listener; while it is null, edits to the practice licence number notify no one.
     */
    InfoChange change;

    Activity activity;

    /**
     * The activity must already have its content view set, since every lookup goes through
     * activity.findViewById.
     */
    public SeniorPharmacistRealNameAuthHelper(Activity activity) {
        this.activity = activity;
    }

    public void initView() {
        certificateNum = findView(R.id.et_zyzNo);//资格证号
        certificateApproveTime = findView(R.id.et_approve_time);//资格证批准日期
        certificatePublishTime = findView(R.id.et_zgz_time);//资格证颁证时间
        occupation = findView(R.id.et_zhuanye);//专业

        businessLicenceRegisterNum = findView(R.id.et_zgzNo);//执业证书编号
        businessLicenceNum = findView(R.id.et_zgz_num);//执业证号
        businessLicencePublishTime = findView(R.id.et_zyz_time);//签发时间
        businessLicenceDeadLine = findView(R.id.et_timeout);//有效期截止时间

        zgzApproveTimeLayout = findView(R.id.layout_approve_time);
        zyzgNumLayout = findView(R.id.layout_zgz_num);
        zyTimeOutLayout = findView(R.id.layout_timeout);
        // Only these three layouts are toggled; the certificate number, specialty and other fields
        // stay visible.
        viewList.add(zgzApproveTimeLayout);
        viewList.add(zyzgNumLayout);
        viewList.add(zyTimeOutLayout);

        otherCode = findView(R.id.other_code);//其它证件

        // Each date field opens a picker when clicked; the clicked view is cast to EditText so the
        // chosen date is written back into it.
        certificatePublishTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTimeByEditText((EditText) v);
            }
        });
        certificateApproveTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTimeByEditText((EditText) v);
            }
        });
        businessLicencePublishTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTimeByEditText((EditText) v);
            }
        });
        businessLicenceDeadLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTimeByEditText((EditText) v);
            }
        });
        businessLicenceNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (change != null) {
                    change.change();
                }
            }
        });
    }

    /**
     * List position decides meaning. Index 0 fills the type 1 fields: code, details3 as
     * certificate time, details2 as approval date and details1 as specialty. Index 1 fills the
     * licence fields: code, details1 as licence number, details2 as issue date and details3 as
     * deadline. Every later entry overwrites otherCode, so the last one wins, and an empty list
     * leaves the form unchanged.
     */
    public void setData(List<DoctorInfo.Cert> certificateList) {
        for (int i = 0; i < certificateList.size(); i++) {
            if (i == 0) {
                certificatePublishTime.setText(FormatUtils.formatString2YMD(certificateList.get(i).getDetails3()));
                certificateNum.setText(FormatUtils.checkEmpty(certificateList.get(i).getCode()));
                certificateApproveTime.setText(FormatUtils.formatString2YMD(certificateList.get(i).getDetails2()));
                occupation.setText(FormatUtils.checkEmpty(certificateList.get(i).getDetails1()));
            } else if (i == 1) {
                businessLicenceRegisterNum.setText(FormatUtils.checkEmpty(certificateList.get(i).getCode()));
                businessLicenceNum.setText(FormatUtils.checkEmpty(certificateList.get(i).getDetails1()));
                businessLicencePublishTime.setText(FormatUtils.formatString2YMD(certificateList.get(i).getDetails2()));
                businessLicenceDeadLine.setText(FormatUtils.formatString2YMD(certificateList.get(i).getDetails3()));
            } else {
                otherCode.setText(FormatUtils.checkEmpty(certificateList.get(i).getCode()));
            }
        }
    }

    public void viewGone() {
        for (View view : viewList) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Always builds exactly three certificates, with types "1", "2" and "3", whatever has been
     * filled in, mirroring the positions setData reads. The type 1 and type 3 values are trimmed;
     * the type 2 values are taken as typed.
     */
    public List<DoctorInfo.Cert2> getCertList() {
        List<DoctorInfo.Cert2> list = new ArrayList<>();
        DoctorInfo.Cert2 cert = new DoctorInfo.Cert2();
        cert.setCode(certificateNum.getText().toString().trim());
        cert.setDetails2(certificateApproveTime.getText().toString().trim());
        cert.setDetails3(certificatePublishTime.getText().toString().trim());
        cert.setDetails1(occupation.getText().toString().trim());
        cert.setType("1");
        list.add(cert);
        cert = new DoctorInfo.Cert2();
        cert.setCode(businessLicenceRegisterNum.getText().toString());
        cert.setDetails1(businessLicenceNum.getText().toString());
        cert.setDetails2(businessLicencePublishTime.getText().toString());
        cert.setDetails3(businessLicenceDeadLine.getText().toString());
        cert.setType("2");
        list.add(cert);
        cert = new DoctorInfo.Cert2();
        cert.setCode(otherCode.getText().toString().trim());
        cert.setType("3");
        list.add(cert);
        return list;
    }

    public void viewShow() {
        for (View view : viewList) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only empties the toggle list; the view references themselves are kept.
     */
    public void onDestroy() {
        viewList.clear();
    }

    private <T extends View> T findView(int id) {
        return activity.findViewById(id);
    }

    /**
     * The picker range runs from 100 years before now to 100 years after, both derived from the
     * current date string. It opens on the field's text, or on today's date when the field is
     * empty, and writes the chosen timestamp back through long2Str with false, the same form used
     * for that default.
     */
    private void pickTimeByEditText(final EditText etTime) {
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        String afterNum = TimeUtils.yearAfterNum(now, -100);
        mTimerPicker = new CustomDatePicker(activity, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                etTime.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }, afterNum, TimeUtils.yearAfterNum(now, 100));
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(false);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
        if (TextUtils.isEmpty(etTime.getText().toString())) {
            mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
        } else {
            mTimerPicker.show(etTime.getText().toString());
        }
    }

    /**
     * Trims first, so a value made only of spaces counts as empty.
     */
    public boolean checkBusinessLicenceNumIsEmpty() {
        return businessLicenceNum.getText().toString().trim().isEmpty();
    }

    public String getOtherCode() {
        return otherCode.getText().toString().trim();
    }

    public void setOtherCode(String str) {
        this.otherCode.setText(str);
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setChange(InfoChange change) {
        this.change = change;
    }

    public interface InfoChange {
        void change();
    }
}
