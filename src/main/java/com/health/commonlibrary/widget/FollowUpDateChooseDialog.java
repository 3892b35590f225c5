/*
 * Shows a date picker with three wheels for year, month and day, starting at a "year-month-day"
 * string given to the constructor. The constructor splits that string into three parts; onCreate
 * fills the year, month and day lists in that order, because each day list needs the chosen year
 * and month, and then binds the lists to the wheels. When the year or month wheel changes, the day
 * list is rebuilt for that month and the current day is read back from the day wheel. Confirm
 * formats currentYear, currentMonth and currentDay as a zero-padded string for the listener.
 */
package com.health.commonlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.health.commonlibrary.R;
import com.health.commonlibrary.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 复诊日期选择器
 */
public class FollowUpDateChooseDialog extends Dialog {

    public static final String PRIMARY_COLOR = "#01a9ff";

    private ClickListenerInterface clickListener;

    private WheelPicker yearWheelPicker;
    private WheelPicker monthWheelPicker;
    private WheelPicker dayWheelPicker;

    /**
     * Values shown on the wheels; the currentShow*Position fields index into these lists, while
     * currentYear, currentMonth and currentDay hold the chosen values themselves.
     */
    private List<Integer> yearList = new ArrayList<>();
    private List<Integer> monthList = new ArrayList<Integer>();
    private List<Integer> dayList = new ArrayList<Integer>();

    private int currentShowYearPosition;
    private int currentShowMonthPosition;
    private int currentShowDayPosition;

    private TextView cancelDialog, confirmTextView;

    /**
     * Parts of the constructor's date string, parsed to int when the lists are built; each must
     * hold digits or parseInt throws.
     */
    private String currentDataForYMDYear;
    private String currentDataForYMDMonth;
    private String currentDataForYMDDay;

    private int currentDay, currentMonth, currentYear;

    private TextView titleNameTextView;
    private String titleName;

    private Context context;

    /**
     * False when no date was given; onCreate then stops right after setContentView, so no wheel
     * gets data or listeners and the width is not set.
     */
    private boolean isDateCanUse=true;

    public FollowUpDateChooseDialog(Context context, String titleName,String date) {
        super(context);
        this.context = context;
        this.titleName = titleName;
        if(!TextUtils.isEmpty(date)) {
            // The string is split on "-" and needs at least three parts, or reading index 2
            // throws; "2-3-14" gives year "2", month "3" and day "14".
            String[] split = date.split("-");
            this.currentDataForYMDYear=split[0];
            this.currentDataForYMDMonth=split[1];
            this.currentDataForYMDDay=split[2];
        }else{
            isDateCanUse=false;
        }

    }

    public void setOnClickListener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.data_choose_dialog_layout, null));
        if(!isDateCanUse){
            return;
        }
        // Order matters: initDayDate reads the year and month chosen by the two calls before it,
        // and initView needs all three lists and their positions.
        initYearDate();
        initMonthDate();
        initDayDate();
        initView();
        setDialogWidth();
    }

    private void initView() {
        yearWheelPicker = (WheelPicker) this.findViewById(R.id.wheel_picker_year);
        monthWheelPicker = (WheelPicker) this.findViewById(R.id.wheel_picker_month);
        dayWheelPicker = (WheelPicker) this.findViewById(R.id.wheel_picker_day);
        cancelDialog = (TextView) this.findViewById(R.id.cancel_dialog);
        titleNameTextView = (TextView) this.findViewById(R.id.title_text_view);
        confirmTextView = (TextView) this.findViewById(R.id.confirm_text_view);

        //初始化通用属性
        //初始化年
        yearWheelPicker.setData(yearList);

        yearWheelPicker.setCyclic(false);
        yearWheelPicker.setCurved(true);
        yearWheelPicker.setIndicator(true);
        yearWheelPicker.setIndicatorColor(Color.parseColor(PRIMARY_COLOR));
        yearWheelPicker.setItemSpace(context.getResources().getDimensionPixelSize(R.dimen.dp_19));
        yearWheelPicker.setItemTextSize(context.getResources().getDimensionPixelSize(R.dimen.dp_16));
        yearWheelPicker.setSelectedItemTextColor(Color.parseColor(PRIMARY_COLOR));
        yearWheelPicker.setAtmospheric(true);
        yearWheelPicker.setSelectedItemPosition(currentShowYearPosition);
        //初始化月
        monthWheelPicker.setData(monthList);
        monthWheelPicker.setCyclic(false);
        monthWheelPicker.setCurved(true);
        monthWheelPicker.setIndicator(true);
        monthWheelPicker.setIndicatorColor(Color.parseColor(PRIMARY_COLOR));
        monthWheelPicker.setItemSpace(context.getResources().getDimensionPixelSize(R.dimen.dp_19));
        monthWheelPicker.setItemTextSize(context.getResources().getDimensionPixelSize(R.dimen.dp_16));
        monthWheelPicker.setSelectedItemTextColor(Color.parseColor(PRIMARY_COLOR));
        monthWheelPicker.setAtmospheric(true);
        monthWheelPicker.setSelectedItemPosition(currentShowMonthPosition);
        //初始化日
        dayWheelPicker.setData(dayList);
        dayWheelPicker.setCyclic(false);
        dayWheelPicker.setCurved(true);
        dayWheelPicker.setIndicator(true);
        dayWheelPicker.setIndicatorColor(Color.parseColor(PRIMARY_COLOR));
        dayWheelPicker.setItemSpace(context.getResources().getDimensionPixelSize(R.dimen.dp_19));
        dayWheelPicker.setItemTextSize(context.getResources().getDimensionPixelSize(R.dimen.dp_16));
        dayWheelPicker.setSelectedItemTextColor(Color.parseColor(PRIMARY_COLOR));
        dayWheelPicker.setAtmospheric(true);
        dayWheelPicker.setSelectedItemPosition(currentShowDayPosition);

        yearWheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Changing the year rebuilds days 1..n, with n taken from TimeUtils.getDay for the
                // new year and the current month. The day wheel's own position is then used as the
                // chosen day, and it must still fall inside the new list.
                currentYear=  (int) data;
                int day = TimeUtils.getDay(currentYear, currentMonth);
                dayList.clear();
                for (int i = 1; i <= day; i++) {
                    dayList.add(i);
                }
                dayWheelPicker.setData(dayList);
                setCurrentDayWhenMonthIsFebruary();
                setCurrentDayValueFromChooseDay();
            }
        });
        monthWheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Same rebuild as for the year wheel, driven by the new month; the chosen day is
                // again taken from the day wheel's position after the list is replaced.
                currentMonth=  (int) data;
                int day = TimeUtils.getDay(currentYear, currentMonth);
                dayList.clear();
                for (int i = 1; i <= day; i++) {
                    dayList.add(i);
                }
                dayWheelPicker.setData(dayList);
                setCurrentDayWhenMonthIsFebruary();
                setCurrentDayValueFromChooseDay();
            }
        });
        dayWheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Only the day value changes here; the day list is left as it is.
                currentDay=  (int) data;
            }
        });

        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog through cancel, so the listener is not called.
                cancel();
            }
        });
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing and the dialog stays open; with a
                // listener set, it still does not dismiss itself.
                if (clickListener == null) {
                    return;
                }
                String year = String.valueOf(currentYear);
                String month = String.valueOf(currentMonth);
                String day =String.valueOf(currentDay);
                // Month and day are padded to two digits; month 3 and day 12 give "3" → "03" and
                // "12" unchanged, so the result looks like "Y-03-12". The year is not padded.
                if (month.length() == 1) {
                    month = "0" + month;
                }
                if (day.length() == 1) {
                    day = "0" + day;
                }
                String result = year + "-" + month + "-" + day;
                clickListener.confirm(result);
            }
        });

    }

    //设置当前日值，选择日
    private void setCurrentDayValueFromChooseDay() {
        //获取当前选中日的索引
        int currentItemPosition = dayWheelPicker.getCurrentItemPosition();
        // Reads the day by position from dayList, so the list must already hold the rebuilt days
        // for that position to be valid.
        currentDay = dayList.get(currentItemPosition);
    }

    //将月份改变时日期与原来款再不匹配的情况处理，如果大于28,则设置为28
    private void setCurrentDayWhenMonthIsFebruary() {
        // For February only, a day of 29, 30 or 31 is lowered to 28, for example 31 becomes 28.
        if (currentMonth == 2) {
            if (currentDay == 29 || currentDay == 30 || currentDay == 31) {
                currentDay = 28;
            }
        }
    }

    private void initDayDate() {
        //初始化日
        int day = TimeUtils.getDay(yearList.get(currentShowYearPosition), monthList.get(currentShowMonthPosition));
        for (int i = 1; i <= day; i++) {
            dayList.add(i);
            // Records the wheel position of the given day. If the day is beyond the month's
            // length, for example 31 in a 30-day month, the position and currentDay keep their
            // default of 0.
            if (Integer.parseInt(currentDataForYMDDay) == dayList.get(i - 1)) {
                currentShowDayPosition = i - 1;
                currentDay=dayList.get(i - 1);
            }
        }
    }

    private void initMonthDate() {
        //初始化月
        for (int i = 1; i <= 12; i++) {
            monthList.add(i);
        }
        // Month m sits at index m-1, so month "7" gives position 6; a month outside 1..12 leaves
        // position 0 and currentMonth 0.
        for (int i = 0; i < monthList.size(); i++) {
            if (Integer.parseInt(currentDataForYMDMonth) == monthList.get(i)) {
                currentShowMonthPosition = i;
                currentMonth=monthList.get(i);
                break;
            }
        }
    }

    private void initYearDate() {

        //初始化年
        String currentDate = TimeUtils.getCurrentDateForYMD();
        String[] split = currentDate.split("-");
        int year = Integer.parseInt(split[0]);
        // The year wheel offers only the year before, the current year and the year after, based
        // on the date from TimeUtils.
        yearList.add(year - 1);
        yearList.add(year);
        yearList.add(year + 1);
        //查找传入年份的位置
        for (int i = 0; i < yearList.size(); i++) {
            if (Integer.parseInt(currentDataForYMDYear) == yearList.get(i)) {
                currentShowYearPosition = i;
                currentYear=yearList.get(i);
                break;
            }
        }
    }

    /**
     * 宽度占屏幕的百分之九十
     */
    private void setDialogWidth() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 90% of the screen width in pixels, truncated; 720 px gives 648 px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(lp);
    }

    public interface ClickListenerInterface {

        void confirm(String data);

    }

}
