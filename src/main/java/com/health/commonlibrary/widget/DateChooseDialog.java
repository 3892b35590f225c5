/*
 * Shows a date picker dialog with three wheels for year, month and day, whose choices are limited
 * to a date range. When the bean's type is 2, the range runs from today to the contract end date
 * and today is preselected; otherwise it runs from the contract start date to the contract end
 * date and the execute time is preselected. onCreate fills the three lists and the preselected
 * positions first, then binds the wheels, wires the listeners and sets the dialog width. The year
 * and month listeners rebuild the lists further down the chain and keep currentYear, currentMonth
 * and currentDay in step. Confirm joins these three values into a year-month-day string and passes
 * it to the registered ClickListenerInterface.
 */
package com.health.commonlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.health.commonlibrary.R;
import com.health.commonlibrary.bean.RemotePatientFilesToPerformBean;
import com.health.commonlibrary.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class DateChooseDialog extends Dialog {

    /**
     * Hex colour parsed with Color.parseColor for the indicator and the selected text on all three
     * wheels.
     */
    public static final String PRIMARY_COLOR = "#01a9ff";
    private WheelPicker yearWheelPicker;
    private WheelPicker monthWheelPicker;
    private WheelPicker dayWheelPicker;
    /**
     * Backing data for the year wheel, built once in initData; the month and day lists are cleared
     * and refilled each time a wheel above them changes.
     */
    private List<Integer> yearList = new ArrayList<>();
    private List<Integer> monthList = new ArrayList<>();
    private List<Integer> dayList = new ArrayList<>();
    /**
     * Indexes into the three lists that the wheels select when first shown; each stays 0 when the
     * target value is not found in its list.
     */
    private int currentShowYearPosition;
    private int currentShowMonthPosition;
    private int currentShowDayPosition;
    private TextView cancelDialog;
    private TextView confirmTextView;
    private TextView titleNameTextView;
    /**
     * Values the user has currently chosen. They stay 0 until initialisation or a listener sets
     * them, and confirm treats 0 as "never set".
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private Context context;
    /**
     * Parts of the begin, end and execute date arrays passed to the constructor, kept as strings
     * and parsed with Integer.parseInt wherever they are compared, so non-numeric parts throw
     * NumberFormatException while the dialog is built or used.
     */
    private String contractStartYear;
    private String contractStartMonth;
    private String contractStartDay;
    private String contractEndYear;
    private String contractEndMonth;
    private String contractEndDay;
    private String executeTimeYear;
    private String executeTimeMonth;
    private String executeTimeDay;
    /**
     * Today's year, month and day, used as the lower bound of the range in edit mode.
     */
    private String currentDataForYMDYear;
    private String currentDataForYMDMonth;
    private String currentDataForYMDDay;
    private ClickListenerInterface clickListener;
    private RemotePatientFilesToPerformBean remotePatientFilesToPerformBean;
    private String titleName;

    public DateChooseDialog(Context context) {
        super(context);
    }

    /**
     * Each array must hold at least three numeric strings in year, month, day order; only indexes
     * 0 to 2 are read.
     */
    public DateChooseDialog(Context context, String titleName, String[] beginTimeStringArray, String[] endTimeStringArray, String[] executeTimeStringArray, RemotePatientFilesToPerformBean remotePatientFilesToPerformBean) {
        super(context);
        this.context = context;
        contractStartYear = beginTimeStringArray[0];
        contractStartMonth = beginTimeStringArray[1];
        contractStartDay = beginTimeStringArray[2];

        contractEndYear = endTimeStringArray[0];
        contractEndMonth = endTimeStringArray[1];
        contractEndDay = endTimeStringArray[2];

        executeTimeYear = executeTimeStringArray[0];
        executeTimeMonth = executeTimeStringArray[1];
        executeTimeDay = executeTimeStringArray[2];

        // Splits today's date on "-" and expects at least three parts, read as year, month and
        // day.
        String[] ymdDataArray = TimeUtils.getCurrentDateForYMD().split("-");
        currentDataForYMDYear = ymdDataArray[0];
        currentDataForYMDMonth = ymdDataArray[1];
        currentDataForYMDDay = ymdDataArray[2];

        this.remotePatientFilesToPerformBean = remotePatientFilesToPerformBean;
        this.titleName = titleName;
    }

    public void setOnClickListener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with a null root, so the size comes from setDialogWidth and not from layout
        // params of a parent.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_data_choose_layout, null));
        // initData has to run before initView, because initView hands the filled lists and
        // selected positions to the wheels.
        initData();
        initView();
        setDialogWidth();
    }

    /**
     * Picks the range rules for edit mode or add mode; each branch builds year, then month, then
     * day, because each later step reads the positions and values the earlier step set.
     */
    private void initData() {
        if (isEditStatus()) {
            editStatusLogic();
        } else {
            addStatusLogic();
        }
    }

    private void addStatusLogic() {
        initAddStatusYearData();
        initAddStatusMonthData();
        initAddStatusDayData();
    }

    private void initAddStatusDayData() {
        // Gets the day count from the year and month at the positions that the year and month
        // steps just chose, e.g. 2024 and month 2 give 29.
        int days = getDay(yearList.get(currentShowYearPosition), monthList.get(currentShowMonthPosition));
        int tempCurrentDay = Integer.parseInt(contractStartDay);
        // These checks compare currentYear and currentMonth, which were set only if the execute
        // year and month were found in their lists.
        if (isCurrentChooseYearEqualContractBeginYear() && isCurrentChooseMonthEqualContractBeginMonth()) {
            // The loop ends on the day value and not on the index. With a start day of 15 in a
            // 30-day month the list is 15..30, and index 0 holds day 15, so the position found for
            // the execute day is its offset from the start day.
            for (int index = 0; tempCurrentDay <= days; index++) {
                dayList.add(tempCurrentDay);
                if (Integer.parseInt(executeTimeDay) == dayList.get(index)) {
                    currentShowDayPosition = index;
                    currentDay = dayList.get(index);
                }
                tempCurrentDay++;
            }
        } else {
            if (isCurrentChooseYearEqualContractEndYear() && isCurrentChooseMonthEqualContractEndMonth()) {
                // In the contract end month, days run from 1 up to and including the contract end
                // day, e.g. end day 10 gives 1..10, no matter how long the month is.
                for (int index = 0; index < Integer.parseInt(contractEndDay); index++) {
                    dayList.add(index + 1);
                    if (Integer.parseInt(executeTimeDay) == dayList.get(index)) {
                        currentShowDayPosition = index;
                        currentDay = dayList.get(index);
                    }
                }
            } else {
                for (int index = 0; index < days; index++) {
                    dayList.add(index + 1);
                    if (Integer.parseInt(executeTimeDay) == dayList.get(index)) {
                        currentShowDayPosition = index;
                        currentDay = dayList.get(index);
                    }
                }
            }
        }
    }

    private void initAddStatusMonthData() {
        // In the contract start year, months run from the start month to 12, e.g. start month 10
        // gives [10, 11, 12]; in the end year they run from 1 to the end month; any other year
        // gets 1..12.
        if (yearList.get(currentShowYearPosition) == Integer.parseInt(contractStartYear)) {
            int tempCurrentMonth = Integer.parseInt(contractStartMonth);
            monthList.clear();
            while (tempCurrentMonth <= 12) {
                monthList.add(tempCurrentMonth);
                tempCurrentMonth++;
            }
        } else {
            if (isCurrentShowYearEqualContractEndYear()) {
                int tempCurrentMonth = 1;
                int contractEndMonth = Integer.parseInt(this.contractEndMonth);
                monthList.clear();
                while (tempCurrentMonth <= contractEndMonth) {
                    monthList.add(tempCurrentMonth);
                    tempCurrentMonth++;
                }
            } else {
                monthList.clear();
                for (int index = 0; index < 12; index++) {
                    monthList.add(index + 1);
                }
            }
        }
        // Finds the execute month in the list. If it is missing, the position stays 0 and
        // currentMonth stays 0, so confirm later falls back to executeTimeMonth.
        for (int index = 0; index < monthList.size(); index++) {
            if (Integer.parseInt(executeTimeMonth) == monthList.get(index)) {
                currentShowMonthPosition = index;
                currentMonth = monthList.get(index);
                break;
            }
        }
    }

    private void initAddStatusYearData() {
        // Builds every year from start to end inclusive, e.g. start 2022 and end 2024 give diff 2
        // and the list [2022, 2023, 2024]; if end is before start, only the start year is listed.
        int diffStartEndYear = Integer.parseInt(contractEndYear) - Integer.parseInt(contractStartYear);
        yearList.add(Integer.parseInt(contractStartYear));
        for (int index = 0; index < diffStartEndYear; index++) {
            yearList.add(Integer.parseInt(contractStartYear) + index + 1);
        }
        for (int index = 0; index < yearList.size(); index++) {
            if (Integer.parseInt(executeTimeYear) == yearList.get(index)) {
                currentShowYearPosition = index;
                currentYear = yearList.get(index);
                break;
            }
        }
    }

    private void editStatusLogic() {
        initEditStatusYearData();
        initEditStatusMonthData();
        initEditStatusDayData();
    }

    /**
     * Same structure as the add-mode day step, but today's date takes the place of the contract
     * start date and of the execute date.
     */
    private void initEditStatusDayData() {
        int days = getDay(yearList.get(currentShowYearPosition), monthList.get(currentShowMonthPosition));
        int tempCurrentDay = Integer.parseInt(currentDataForYMDDay);
        // In today's own month the list starts at today's day, e.g. day 20 in a 31-day month gives
        // 20..31, and today sits at index 0.
        if (isCurrentChooseYearEqualSystemYear() && isCurrentChooseMonthEqualSystemMonth()) {
            for (int index = 0; tempCurrentDay <= days; index++) {
                dayList.add(tempCurrentDay);
                if (Integer.parseInt(currentDataForYMDDay) == dayList.get(index)) {
                    currentShowDayPosition = index;
                    currentDay = dayList.get(index);
                }
                tempCurrentDay++;
            }
        } else {
            if (isCurrentChooseYearEqualContractEndYear() && isCurrentChooseMonthEqualContractEndMonth()) {
                for (int index = 0; index < Integer.parseInt(contractEndDay); index++) {
                    dayList.add(index + 1);
                    if (Integer.parseInt(currentDataForYMDDay) == dayList.get(index)) {
                        currentShowDayPosition = index;
                        currentDay = dayList.get(index);
                    }
                }
            } else {
                for (int index = 0; index < days; index++) {
                    dayList.add(index + 1);
                    if (Integer.parseInt(currentDataForYMDDay) == dayList.get(index)) {
                        currentShowDayPosition = index;
                        currentDay = dayList.get(index);
                    }
                }
            }
        }
    }

    private void initEditStatusMonthData() {
        // When the shown year is today's year, months start at today's month and stop at the
        // contract end month if that is also the end year, e.g. today in May 2024 with end in
        // August 2024 gives [5, 6, 7, 8].
        if (yearList.get(currentShowYearPosition) == Integer.parseInt(currentDataForYMDYear)) {
            int tempCurrentMonth = Integer.parseInt(currentDataForYMDMonth);
            monthList.clear();
            if (isCurrentShowYearEqualContractEndYear()) {
                while (tempCurrentMonth <= Integer.parseInt(contractEndMonth)) {
                    monthList.add(tempCurrentMonth);
                    tempCurrentMonth++;
                }
            } else {
                while (tempCurrentMonth <= 12) {
                    monthList.add(tempCurrentMonth);
                    tempCurrentMonth++;
                }
            }
        } else {
            if (isCurrentShowYearEqualContractEndYear()) {
                int tempCurrentMonth = 1;
                int contractEndMonth = Integer.parseInt(this.contractEndMonth);
                monthList.clear();
                while (tempCurrentMonth <= contractEndMonth) {
                    monthList.add(tempCurrentMonth);
                    tempCurrentMonth++;
                }
            } else {
                monthList.clear();
                for (int index = 0; index < 12; index++) {
                    monthList.add(index + 1);
                }
            }
        }
        for (int index = 0; index < monthList.size(); index++) {
            if (Integer.parseInt(currentDataForYMDMonth) == monthList.get(index)) {
                currentShowMonthPosition = index;
                currentMonth = monthList.get(index);
                break;
            }
        }
    }

    private void initEditStatusYearData() {
        // Years start at the current year and not at the contract start year; if the contract end
        // year is earlier, the loop adds nothing and only the current year is listed.
        int startYear = Integer.parseInt(currentDataForYMDYear);
        yearList.add(startYear);
        int diffStartEndYear = Integer.parseInt(contractEndYear) - startYear;
        for (int index = 0; index < diffStartEndYear; index++) {
            yearList.add(startYear + index + 1);
        }
        for (int index = 0; index < yearList.size(); index++) {
            // Always matches at index 0, because the first year added is the current year.
            if (Integer.parseInt(currentDataForYMDYear) == yearList.get(index)) {
                currentShowYearPosition = index;
                currentYear = yearList.get(index);
                break;
            }
        }
    }

    private void initView() {
        yearWheelPicker = findViewById(R.id.wheel_picker_year);
        monthWheelPicker = findViewById(R.id.wheel_picker_month);
        dayWheelPicker = findViewById(R.id.wheel_picker_day);
        cancelDialog = findViewById(R.id.cancel_dialog);
        titleNameTextView = findViewById(R.id.title_text_view);
        confirmTextView = findViewById(R.id.confirm_text_view);

        // The three wheels get the same styling (not cyclic, curved, indicator, spacing, text
        // size, colour); only the data and the initial position differ.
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

        // currentYear is updated before the rebuild because the month and day range checks compare
        // against it.
        yearWheelPicker.setOnItemSelectedListener((picker, data, position) -> {
            currentYear = (int) data;
            if (isEditStatus()) {
                yearChangeListenerLogicEditStatus(position);
            } else {
                yearChangeListenerLogicAddStatus(position);
            }
        });

        // The day list is cleared here, and the mode-specific helper appends the new range for the
        // chosen year and month, e.g. year 2023 with month 2 gives 28 days.
        monthWheelPicker.setOnItemSelectedListener((picker, data, position) -> {
            currentMonth = (int) data;
            int tempCurrentDay = getDay(currentYear, currentMonth);
            dayList.clear();
            if (isEditStatus()) {
                monthChangeListenerLogicEditStatus(tempCurrentDay);
            } else {
                monthChangeListenerLogicAddStatus(tempCurrentDay);
            }
        });

        // Day changes affect nothing else and only record the chosen value.
        dayWheelPicker.setOnItemSelectedListener((picker, data, position) -> currentDay = (int) data);

        // Cancel closes the dialog without calling the listener.
        cancelDialog.setOnClickListener(view -> cancel());
        // Confirm never dismisses the dialog itself, and without a listener the tap does nothing.
        confirmTextView.setOnClickListener(view -> {
            if (clickListener == null) {
                return;
            }
            String finalCurrentYear = String.valueOf(currentYear);
            String finalCurrentMonth = String.valueOf(currentMonth);
            String finalCurrentDay = String.valueOf(currentDay);
            // Parts never selected fall back to the execute time
            if (finalCurrentYear.equals("0")) {
                finalCurrentYear = executeTimeYear;
            }
            if (finalCurrentMonth.equals("0")) {
                finalCurrentMonth = executeTimeMonth;
            }
            if (finalCurrentDay.equals("0")) {
                finalCurrentDay = executeTimeDay;
            }
            // Month and day are padded to two digits, e.g. year 2024, month 3, day 5 gives
            // "2024-03-05"; the year is not padded.
            if (finalCurrentMonth.length() == 1) {
                finalCurrentMonth = "0" + finalCurrentMonth;
            }
            if (finalCurrentDay.length() == 1) {
                finalCurrentDay = "0" + finalCurrentDay;
            }
            clickListener.confirm(finalCurrentYear + "-" + finalCurrentMonth + "-" + finalCurrentDay);

        });
        titleNameTextView.setText(this.titleName);
    }

    /**
     * Rebuilds the days after a month change in add mode. In the contract start month they start
     * at the contract start day, in the contract end month they stop at the contract end day, and
     * otherwise they span the whole month. tempCurrentDay is the day count of the chosen month.
     */
    private void monthChangeListenerLogicAddStatus(int tempCurrentDay) {
        if (isCurrentChooseYearEqualContractBeginYear() && isCurrentChooseMonthEqualContractBeginMonth()) {
            int mTempCurrentDay = Integer.parseInt(contractStartDay);
            while (mTempCurrentDay <= tempCurrentDay) {
                dayList.add(mTempCurrentDay);
                mTempCurrentDay++;
            }
        } else {
            if (isCurrentChooseYearEqualContractEndYear() && isCurrentChooseMonthEqualContractEndMonth()) {
                int contractEndDay = Integer.parseInt(this.contractEndDay);
                for (int index = 0; index < contractEndDay; index++) {
                    dayList.add(index + 1);
                }
            } else {
                for (int index = 0; index < tempCurrentDay; index++) {
                    dayList.add(index + 1);
                }
            }
        }
        // The wheel gets the new list before currentDay is read back from its position, so the
        // value comes from the refreshed data.
        dayWheelPicker.setData(dayList);
        // Caps currentDay at 28 in February. setCurrentDayValueFromChooseDay runs right after and
        // sets currentDay from the wheel's current position.
        setCurrentDayWhenMonthIsFebruary();
        setCurrentDayValueFromChooseDay();
    }

    /**
     * Edit-mode version of the month change: today's date replaces the contract start date as the
     * lower bound.
     */
    private void monthChangeListenerLogicEditStatus(int tempCurrentDay) {
        if (isCurrentChooseYearEqualSystemYear() && isCurrentChooseMonthEqualSystemMonth()) {
            int mTempCurrentDay = Integer.parseInt(currentDataForYMDDay);
            while (mTempCurrentDay <= tempCurrentDay) {
                dayList.add(mTempCurrentDay);
                mTempCurrentDay++;
            }
        } else {
            if (isCurrentChooseYearEqualContractEndYear() && isCurrentChooseMonthEqualContractEndMonth()) {
                int contractEndDay = Integer.parseInt(this.contractEndDay);
                for (int index = 0; index < contractEndDay; index++) {
                    dayList.add(index + 1);
                }
            } else {
                for (int index = 0; index < tempCurrentDay; index++) {
                    dayList.add(index + 1);
                }
            }
        }
        dayWheelPicker.setData(dayList);
        setCurrentDayWhenMonthIsFebruary();
        setCurrentDayValueFromChooseDay();
    }

    /**
     * Reads the day shown at the wheel's current position from the rebuilt list.
     */
    private void setCurrentDayValueFromChooseDay() {
        int currentItemPosition = dayWheelPicker.getCurrentItemPosition();
        currentDay = dayList.get(currentItemPosition);
    }

    private void setCurrentDayWhenMonthIsFebruary() {
        if (currentMonth == 2 && (currentDay == 29 || currentDay == 30 || currentDay == 31)) {
            currentDay = 28;
        }
    }

    private boolean isEditStatus() {
        // Edit mode needs a non-null bean whose type is 2; a null bean or any other type means add
        // mode.
        return remotePatientFilesToPerformBean != null && remotePatientFilesToPerformBean.getType() == 2;
    }

    /**
     * The months are refreshed before the days, because the day step reads monthList at the month
     * wheel's current position, and setMonthWheelPickerData has just updated both.
     */
    private void yearChangeListenerLogicAddStatus(int position) {
        updateMonthDataWhenYearChangeOnAddStatus();
        updateDayDataWhenYearChangeOnAddStatus(position);
    }

    private void updateDayDataWhenYearChangeOnAddStatus(int position) {
        // The year comes from the selected position passed by the listener, and the month from the
        // month wheel's current position in the list just rebuilt.
        int days = getDay(yearList.get(position), monthList.get(monthWheelPicker.getCurrentItemPosition()));
        int tempCurrentDay = Integer.parseInt(contractStartDay);
        dayList.clear();
        if (isCurrentChooseYearEqualContractBeginYear() && isCurrentChooseMonthEqualContractBeginMonth()) {
            // Adds days from the contract start day up to the month length, e.g. start day 25 in a
            // 30-day month gives 25..30.
            while (true) {
                if (tempCurrentDay <= days) {
                    dayList.add(tempCurrentDay);
                    tempCurrentDay++;
                } else {
                    break;
                }
            }
        } else {
            if (isCurrentChooseYearEqualContractEndYear() && isCurrentChooseMonthEqualContractEndMonth()) {
                int contractEndDay = Integer.parseInt(this.contractEndDay);
                for (int index = 0; index < contractEndDay; index++) {
                    dayList.add(index + 1);
                }
            } else {
                for (int index = 0; index < days; index++) {
                    dayList.add(index + 1);
                }
            }
        }
    }

    private boolean isCurrentChooseMonthEqualContractBeginMonth() {
        return currentMonth == Integer.parseInt(contractStartMonth);
    }

    /**
     * Same month range rules as initAddStatusMonthData, but keyed on currentYear instead of the
     * shown position, and each branch pushes the result to the wheel.
     */
    private void updateMonthDataWhenYearChangeOnAddStatus() {
        if (isCurrentChooseYearEqualContractBeginYear()) {
            int tempCurrentMonth = Integer.parseInt(contractStartMonth);
            monthList.clear();
            while (tempCurrentMonth <= 12) {
                monthList.add(tempCurrentMonth);
                tempCurrentMonth++;
            }
            setMonthWheelPickerData();
        } else {
            if (isCurrentChooseYearEqualContractEndYear()) {
                int tempCurrentMonth = 1;
                int contractEndMonth = Integer.parseInt(this.contractEndMonth);
                monthList.clear();
                while (tempCurrentMonth <= contractEndMonth) {
                    monthList.add(tempCurrentMonth);
                    tempCurrentMonth++;
                }
                setMonthWheelPickerData();
            } else {
                monthList.clear();
                for (int index = 0; index < 12; index++) {
                    monthList.add(index + 1);
                }
                setMonthWheelPickerData();
            }
        }
    }

    private boolean isCurrentChooseYearEqualContractBeginYear() {
        return currentYear == Integer.parseInt(contractStartYear);
    }

    private void yearChangeListenerLogicEditStatus(int position) {
        updateMonthDataWhenYearChangeOnEditStatus();
        updateDayDataWhenYearChangeOnEditStatus(position);
    }

    /**
     * Edit-mode version of the year-change day rebuild, with today's day as the lower bound in
     * today's month.
     */
    private void updateDayDataWhenYearChangeOnEditStatus(int position) {
        int days = getDay(yearList.get(position), monthList.get(monthWheelPicker.getCurrentItemPosition()));
        int tempCurrentDay = Integer.parseInt(currentDataForYMDDay);
        dayList.clear();
        if (isCurrentChooseYearEqualSystemYear() && isCurrentChooseMonthEqualSystemMonth()) {
            while ( true) {
                if (tempCurrentDay <= days) {
                    dayList.add(tempCurrentDay);
                    tempCurrentDay++;
                } else {
                    break;
                }
            }
        } else {
            if (isCurrentChooseYearEqualContractEndYear() && isCurrentChooseMonthEqualContractEndMonth()) {
                int contractEndDay = Integer.parseInt(this.contractEndDay);
                for (int index = 0; index < contractEndDay; index++) {
                    dayList.add(index + 1);
                }
            } else {
                for (int index = 0; index < days; index++) {
                    dayList.add(index + 1);
                }
            }
        }
    }

    private boolean isCurrentChooseMonthEqualContractEndMonth() {
        return currentMonth == Integer.parseInt(contractEndMonth);
    }

    private boolean isCurrentChooseMonthEqualSystemMonth() {
        return currentMonth == Integer.parseInt(currentDataForYMDMonth);
    }

    /**
     * Edit-mode month rebuild after a year change. In today's year months start at today's month,
     * capped at the end month when that year is also the contract end year. The end-year check
     * here reads the initially shown year, not currentYear.
     */
    private void updateMonthDataWhenYearChangeOnEditStatus() {
        if (isCurrentChooseYearEqualSystemYear()) {
            int tempCurrentMonth = Integer.parseInt(currentDataForYMDMonth);
            monthList.clear();
            if (isCurrentShowYearEqualContractEndYear()) {
                while (tempCurrentMonth <= Integer.parseInt(contractEndMonth)) {
                    monthList.add(tempCurrentMonth);
                    tempCurrentMonth++;
                }
            } else {
                while (tempCurrentMonth <= 12) {
                    monthList.add(tempCurrentMonth);
                    tempCurrentMonth++;
                }
            }

            setMonthWheelPickerData();
        } else {
            if (isCurrentChooseYearEqualContractEndYear()) {
                int tempCurrentMonth = 1;
                int contractEndMonth = Integer.parseInt(this.contractEndMonth);
                monthList.clear();
                while (tempCurrentMonth <= contractEndMonth) {
                    monthList.add(tempCurrentMonth);
                    tempCurrentMonth++;
                }
                setMonthWheelPickerData();
            } else {
                monthList.clear();
                for (int index = 0; index < 12; index++) {
                    monthList.add(index + 1);
                }
                setMonthWheelPickerData();
            }
        }
    }

    private boolean isCurrentChooseYearEqualContractEndYear() {
        return currentYear == Integer.parseInt(contractEndYear);
    }

    /**
     * Pushes the new month list to the wheel, then syncs currentMonth with the entry at the
     * wheel's current position, so the day-range checks that follow compare against a month that
     * is in the new list.
     */
    private void setMonthWheelPickerData() {
        monthWheelPicker.setData(monthList);
        int currentItemPosition = monthWheelPicker.getCurrentItemPosition();
        currentMonth = monthList.get(currentItemPosition);
    }

    /**
     * Uses the initially shown year, not currentYear, so it gives the same answer during
     * initialisation whether or not a year has been chosen.
     */
    private boolean isCurrentShowYearEqualContractEndYear() {
        return yearList.get(currentShowYearPosition) == Integer.parseInt(contractEndYear);
    }

    private boolean isCurrentChooseYearEqualSystemYear() {
        return currentYear == Integer.parseInt(currentDataForYMDYear);
    }

    /**
     * Returns the number of days in the month. A year counts as leap when year % 4 is 0, e.g. 2024
     * gives February 29 and 2023 gives 28; months 4, 6, 9 and 11, and any other number, give 30.
     */
    private int getDay(int year, int month) {
        int day = 0;
        boolean flag = false;
        switch (year % 4) {
            case 0:
                flag = true;
                break;
            default:
                flag = false;
                break;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = flag ? 29 : 28;
                break;
            default:
                day = 30;
                break;
        }
        return day;
    }


    /**
     * Sets the dialog to 90% of the screen width, e.g. 1080 px gives 972; called after
     * setContentView so the window exists.
     */
    private void setDialogWidth() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        lp.width = (int) (width * 0.9);
        window.setAttributes(lp);
    }

    /**
     * Callback for confirm. It receives the year, the month padded to two digits and the day
     * padded to two digits, joined by "-".
     */
    public interface ClickListenerInterface {
        void confirm(String yearMonthDay);
    }
}
