/*
 * Shows a period picker dialog built from two wheels: one picks a unit (day, week, month or year)
 * and the other picks a value from the list that matches that unit. Both wheel listeners write the
 * current choice into the value and unit fields. The confirm button hands value followed by unit,
 * joined into one string, to the registered ClickListenerInterface. The dialog width is set to 90%
 * of the screen width once the content view is in place.
 */
package com.health.commonlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.health.commonlibrary.R;

import java.util.ArrayList;
import java.util.List;

public class PeriodSelectDialog extends Dialog {

    private TextView titleTextView, confirmTextView, cancelDialogTextView;

    private ClickListenerInterface clickListener;

    private WheelPicker wheelPickerValue, wheelPickerUnit;

    private String titleName, confirmName;

    private Context context;

    /**
     * These defaults equal the first entries of listCurrentDay and unitList, so confirming without
     * scrolling either wheel still reports a period that matches what the wheels display.
     */
    private String value = "当", unit = "天";
    /**
     * Filled once in initData. The day list holds Strings because its first entry is a non-numeric
     * marker, while the week, month and year lists hold Integers; the value wheel listener handles
     * both types.
     */
    private List<String> listCurrentDay = new ArrayList<>();
    private List<Integer> listWeek = new ArrayList<>();
    private List<Integer> listMonth = new ArrayList<>();
    private List<Integer> listYear = new ArrayList<>();
    private List<String> unitList = new ArrayList<>();


    /**
     * With this constructor titleName and confirmName stay null, so initWheelPicker sets null text
     * on the title and confirm views.
     */
    public PeriodSelectDialog(Context context) {
        super(context);
        this.context = context;
    }


    public PeriodSelectDialog(Context context, String titleName, String confirmName) {
        super(context);
        this.titleName = titleName;
        this.confirmName = confirmName;
        this.context = context;
    }


    public void setOnClickListener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.period_select_dialog_layout, null);
        setContentView(contentView);
        // Order matters: initData must run before initWheelPicker because setData reads the lists,
        // and findViewById must run before it because every wheel and text view is used there.
        initData();
        findViewById();
        initWheelPicker();
        setDialogWidth();
    }

    private void initWheelPicker() {
        titleTextView.setText(titleName);
        confirmTextView.setText(confirmName);
        wheelPickerValue.setData(listCurrentDay);
        wheelPickerValue.setCyclic(false);
        wheelPickerValue.setCurved(true);
        wheelPickerValue.setIndicator(true);
        wheelPickerValue.setIndicatorColor(Color.parseColor("#01a9ff"));
        wheelPickerValue.setItemSpace(context.getResources().getDimensionPixelSize(R.dimen.dp_19));
        wheelPickerValue.setItemTextSize(context.getResources().getDimensionPixelSize(R.dimen.dp_16));
        wheelPickerValue.setSelectedItemTextColor(Color.parseColor("#01a9ff"));
        wheelPickerValue.setAtmospheric(true);
        wheelPickerUnit.setData(unitList);
        wheelPickerUnit.setCyclic(false);
        wheelPickerUnit.setCurved(true);
        wheelPickerUnit.setIndicator(true);
        wheelPickerUnit.setItemSpace(context.getResources().getDimensionPixelSize(R.dimen.dp_19));
        wheelPickerUnit.setIndicatorColor(Color.parseColor("#01a9ff"));
        wheelPickerUnit.setSelectedItemTextColor(Color.parseColor("#01a9ff"));
        wheelPickerUnit.setItemTextSize(context.getResources().getDimensionPixelSize(R.dimen.dp_16));
        wheelPickerUnit.setAtmospheric(true);
        // Changing the unit swaps the value wheel's data and resets value to the new list's first
        // entry, because the old index may not exist in the new list (e.g. day 31 has no
        // counterpart among 12 months).
        wheelPickerUnit.setOnItemSelectedListener((picker, item, position) -> {
            if (item.equals("天")){
                wheelPickerValue.setData(listCurrentDay);
                wheelPickerValue.setSelectedItemPosition(0);
                value = listCurrentDay.get(0);
            }else if (item.equals("周")){
                wheelPickerValue.setData(listWeek);
                wheelPickerValue.setSelectedItemPosition(0);
                value = listWeek.get(0) + "";
            }else if (item.equals("月")){
                wheelPickerValue.setData(listMonth);
                wheelPickerValue.setSelectedItemPosition(0);
                value = listMonth.get(0) + "";
            }else {
                wheelPickerValue.setData(listYear);
                value = listYear.get(0) + "";
            }
            unit = (String) item;
        });
        // Week, month and year entries arrive as Integer and are turned into text, while day
        // entries are already Strings.
        wheelPickerValue.setOnItemSelectedListener(((picker, data, position) -> {
            if (data instanceof Integer)
                value =  data + "";
            else {
                value = (String ) data;
            }
        }));

        confirmTextView.setOnClickListener(new ClickListener());
        cancelDialogTextView.setOnClickListener(new ClickListener());
    }


    private void initData() {
        listCurrentDay.add("当");
        // Produces 32 entries: the marker followed by "1" to "31".
        for (int i = 0; i < 31; i++) {
            listCurrentDay.add((i + 1) + "");
        }

        for (int i = 0; i < 52; i++) {
            listWeek.add(i + 1);
        }

        for (int i = 0; i < 12; i++) {
            listMonth.add(i + 1);
        }

        // The year list has only the value 1, so the year unit always reports 1.
        listYear.add(1);

        unitList.add("天");
        unitList.add("周");
        unitList.add("月");
        unitList.add("年");
    }


    private void findViewById() {
        wheelPickerValue = findViewById(R.id.wheel_picker_value);
        wheelPickerUnit = findViewById(R.id.wheel_picker_unit);
        titleTextView = findViewById(R.id.title_text_view);
        confirmTextView = findViewById(R.id.confirm_text_view);
        cancelDialogTextView = findViewById(R.id.cancel_dialog);
    }


    private void setDialogWidth() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The cast truncates, e.g. a 1080 px wide screen gives 972 px, and 1081 px gives 972 as
        // well (972.9 truncated).
        attributes.width = (int) (width * 0.9);
        window.setAttributes(attributes);
    }


    public interface ClickListenerInterface {
        void doConfirm(String dateString);
    }


    /**
     * Confirm and cancel each get their own instance of this listener, which branches on the
     * clicked view's id.
     */
    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // library R ids are not constants, so no switch here
            int id = view.getId();
            if (id == R.id.confirm_text_view) {
                if (clickListener != null)
                    clickListener.doConfirm(value + unit);
            } else if (id == R.id.cancel_dialog) {
                // Cancelling closes the dialog without calling the confirm listener.
                cancel();
            }
        }
    }


}
