/*
 * Shows a bottom-anchored dialog with year, month, day, hour and minute PickerView columns,
 * limited to the range from begin to end. The Calendar selected is the single shared state. Each
 * column's listener writes one field into it, clampAndRefresh pulls it back inside the range, and
 * refreshColumns rebuilds every column so only reachable values appear. show sets selected from
 * text, applies column visibility and opens the dialog; confirm sends selected's milliseconds to
 * mCallback and dismisses. Options such as setCanShowPreciseTime and setShowFormat take effect at
 * the next show, so they must be set before it.
 */
package com.health.commonlibrary.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.health.commonlibrary.R;
import com.health.commonlibrary.databinding.DialogDatePickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog picking a date (and optionally hour and minute) between a begin and an end time;
 * the chosen time goes to mCallback as a timestamp.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    /** Callback under its older name: implement handle(time). */
    public interface ResultHandler extends Callback {
        void handle(long time);

        /**
         * Bridges the new method to the old one, so a ResultHandler can be passed wherever a
         * Callback is expected.
         */
        @Override
        default void onTimeSelected(long timestamp) {
            handle(timestamp);
        }
    }

    /**
     * Public and read when confirm is tapped, so it can be swapped after construction; with null,
     * confirm only closes the dialog.
     */
    public Callback mCallback;

    private final Context context;
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    /**
     * The working value that every column reads and writes; setSelectedTime zeroes its seconds and
     * milliseconds.
     */
    private final Calendar selected = Calendar.getInstance();
    private Dialog dialog;
    private DialogDatePickerBinding binding;
    /**
     * Controls whether the hour and minute columns show, and whether setSelectedTime zeroes the
     * time of day.
     */
    private boolean canShowPreciseTime = true;
    private boolean scrollLoop = true;
    private boolean showYear = true;
    private boolean showMonth = true;
    private boolean showDay = true;

    /** begin and end as "yyyy-MM-dd HH:mm" or "yyyy-MM-dd". */
    public CustomDatePicker(Context context, Callback callback, String beginTime, String endTime) {
        this.context = context;
        this.mCallback = callback;
        // An unparseable begin falls back to epoch 0, and an unparseable end falls back to now.
        begin.setTimeInMillis(parse(beginTime, 0));
        end.setTimeInMillis(parse(endTime, System.currentTimeMillis()));
        // An end before begin collapses the range to the single instant begin.
        if (end.before(begin)) {
            end.setTimeInMillis(begin.getTimeInMillis());
        }
        // selected starts at begin until show sets a date.
        selected.setTimeInMillis(begin.getTimeInMillis());
        initDialog();
    }

    private static long parse(String time, long fallback) {
        // Tries the pattern with time first, then the date-only pattern. A 0 result counts as
        // failure, so text that parses to exactly epoch 0 also gets the fallback.
        long t = DateFormatUtils.str2Long(time, true);
        if (t == 0) {
            t = DateFormatUtils.str2Long(time, false);
        }
        return t == 0 ? fallback : t;
    }

    private void initDialog() {
        binding = DialogDatePickerBinding.inflate(LayoutInflater.from(context));
        // R.style.CustomDialog supplies the dialog theme, and the window is then anchored to the
        // bottom at full width.
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            if (mCallback != null) {
                // Sends whatever selected holds, which the last refresh has already clamped into
                // the range.
                mCallback.onTimeSelected(selected.getTimeInMillis());
            }
            dialog.dismiss();
        });
        // Each listener writes only its own field and then rebuilds all columns, because the
        // ranges of finer columns depend on the coarser fields.
        binding.dpvYear.setOnSelectListener((view, s) -> {
            selected.set(Calendar.YEAR, Integer.parseInt(s));
            clampAndRefresh();
        });
        binding.dpvMonth.setOnSelectListener((view, s) -> {
            // The day is set to 1 before the month so a day such as 31 cannot roll into the
            // following month; 31 January switched to February would otherwise become early March.
            // As a result, the day column restarts at 01 after a month change.
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.MONTH, Integer.parseInt(s) - 1);
            clampAndRefresh();
        });
        binding.dpvDay.setOnSelectListener((view, s) -> {
            // Integer.parseInt accepts the zero-padded labels, e.g. "07" gives 7.
            selected.set(Calendar.DAY_OF_MONTH, Integer.parseInt(s));
            clampAndRefresh();
        });
        binding.dpvHour.setOnSelectListener((view, s) -> {
            selected.set(Calendar.HOUR_OF_DAY, Integer.parseInt(s));
            clampAndRefresh();
        });
        binding.dpvMinute.setOnSelectListener((view, s) -> {
            selected.set(Calendar.MINUTE, Integer.parseInt(s));
            clampAndRefresh();
        });
    }

    private void clampAndRefresh() {
        // Clamping replaces the whole time with the bound, so every field snaps to it. E.g. with
        // begin 2020-03-15 10:30, choosing year 2020 from 2021-02-10 gives 2020-02-10, which
        // becomes exactly 2020-03-15 10:30.
        if (selected.before(begin)) {
            selected.setTimeInMillis(begin.getTimeInMillis());
        }
        if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        refreshColumns();
    }

    /**
     * Inclusive range as two-digit labels, e.g. range(1, 3) gives 01, 02, 03; the list is empty
     * when from > to.
     */
    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // A fixed locale keeps the labels independent of the device locale, so they match the
            // selected-value strings built the same way in refreshColumns.
            list.add(String.format(Locale.CHINA, "%02d", i));
        }
        return list;
    }

    /**
     * True when a and b agree on every listed field. refreshColumns passes one field at a time and
     * chains the results, so a month match only counts within the same year.
     */
    private boolean same(Calendar a, Calendar b, int... upper) {
        for (int f : upper) {
            if (a.get(f) != b.get(f)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A column's bounds tighten only while all coarser fields equal begin's or end's. E.g. begin
     * 2020-03-15 with selected 2020-05-02 gives months 03..12 (or up to end's month in end's
     * year). Days run 01..31 because May is not begin's month.
     */
    private void refreshColumns() {
        int y = selected.get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        // Year labels are unpadded, matching the selected value built with String.valueOf.
        for (int i = begin.get(Calendar.YEAR); i <= end.get(Calendar.YEAR); i++) {
            years.add(String.valueOf(i));
        }
        setColumn(binding.dpvYear, years, String.valueOf(y));

        boolean atBeginYear = same(selected, begin, Calendar.YEAR);
        boolean atEndYear = same(selected, end, Calendar.YEAR);
        int mFrom = atBeginYear ? begin.get(Calendar.MONTH) + 1 : 1;
        int mTo = atEndYear ? end.get(Calendar.MONTH) + 1 : 12;
        setColumn(binding.dpvMonth, range(mFrom, mTo), String.format(Locale.CHINA, "%02d", selected.get(Calendar.MONTH) + 1));

        boolean atBeginMonth = atBeginYear && same(selected, begin, Calendar.MONTH);
        boolean atEndMonth = atEndYear && same(selected, end, Calendar.MONTH);
        int dFrom = atBeginMonth ? begin.get(Calendar.DAY_OF_MONTH) : 1;
        // getActualMaximum gives the real length of the selected month, e.g. 29 for February 2024.
        int dTo = atEndMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        setColumn(binding.dpvDay, range(dFrom, dTo), String.format(Locale.CHINA, "%02d", selected.get(Calendar.DAY_OF_MONTH)));

        boolean atBeginDay = atBeginMonth && same(selected, begin, Calendar.DAY_OF_MONTH);
        boolean atEndDay = atEndMonth && same(selected, end, Calendar.DAY_OF_MONTH);
        int hFrom = atBeginDay ? begin.get(Calendar.HOUR_OF_DAY) : 0;
        int hTo = atEndDay ? end.get(Calendar.HOUR_OF_DAY) : 23;
        setColumn(binding.dpvHour, range(hFrom, hTo), String.format(Locale.CHINA, "%02d", selected.get(Calendar.HOUR_OF_DAY)));

        boolean atBeginHour = atBeginDay && same(selected, begin, Calendar.HOUR_OF_DAY);
        boolean atEndHour = atEndDay && same(selected, end, Calendar.HOUR_OF_DAY);
        int minFrom = atBeginHour ? begin.get(Calendar.MINUTE) : 0;
        int minTo = atEndHour ? end.get(Calendar.MINUTE) : 59;
        setColumn(binding.dpvMinute, range(minFrom, minTo), String.format(Locale.CHINA, "%02d", selected.get(Calendar.MINUTE)));
    }

    private void setColumn(PickerView view, List<String> list, String value) {
        view.setDataList(list);
        int index = list.indexOf(value);
        // A value missing from the list (index -1) falls back to showing the first entry.
        view.setSelected(Math.max(index, 0));
        // A one-entry column is locked, and looping needs at least three entries.
        view.setCanScroll(list.size() > 1);
        view.setCanScrollLoop(scrollLoop && list.size() > 2);
    }

    private void applyVisibility() {
        // The hour and minute columns and their unit labels are toggled together.
        int time = canShowPreciseTime ? View.VISIBLE : View.GONE;
        binding.dpvHour.setVisibility(time);
        binding.tvHourUnit.setVisibility(time);
        binding.dpvMinute.setVisibility(time);
        binding.tvMinuteUnit.setVisibility(time);
        binding.dpvYear.setVisibility(showYear ? View.VISIBLE : View.GONE);
        binding.tvYearUnit.setVisibility(showYear ? View.VISIBLE : View.GONE);
        binding.dpvMonth.setVisibility(showMonth ? View.VISIBLE : View.GONE);
        binding.tvMonthUnit.setVisibility(showMonth ? View.VISIBLE : View.GONE);
        binding.dpvDay.setVisibility(showDay ? View.VISIBLE : View.GONE);
        binding.tvDayUnit.setVisibility(showDay ? View.VISIBLE : View.GONE);
    }

    /** Opens the picker at dateStr ("yyyy-MM-dd[ HH:mm]"); text that is no date opens it at now. */
    public void show(String dateStr) {
        // selected and the column lists are set before visibility is applied and before the dialog
        // appears.
        setSelectedTime(dateStr, false);
        applyVisibility();
        dialog.show();
    }

    /** Opens the picker at the time given in milliseconds. */
    public void show(long timeMillis) {
        // Formats to the text form and reuses show(String); the seconds are dropped, as
        // setSelectedTime would zero them anyway.
        show(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(timeMillis)));
    }

    public void setSelectedTime(String dateStr, boolean showAnim) {
        // Falls back to now when dateStr does not parse. Without precise time the value becomes
        // midnight of its day. Seconds and milliseconds are always zeroed, then the value is
        // clamped into range and the columns are rebuilt.
        selected.setTimeInMillis(parse(dateStr, System.currentTimeMillis()));
        if (!canShowPreciseTime) {
            selected.set(Calendar.HOUR_OF_DAY, 0);
            selected.set(Calendar.MINUTE, 0);
        }
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        clampAndRefresh();
    }

    /** The time selected (the last one confirmed, or the one shown). */
    public long getTime() {
        return selected.getTimeInMillis();
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    public void setScrollLoop(boolean canLoop) {
        this.scrollLoop = canLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        binding.dpvYear.setCanShowAnim(canShowAnim);
    }

    /** Which columns show, by pattern: {"yyyy"}, {"yyyy", "MM"} or {"yyyy", "MM", "dd"}. */
    public void setShowFormat(String[] formats) {
        // Entries are matched as whole strings, so a combined entry such as "yyyy-MM" enables no
        // column. Any "HH" or "mm" entry turns on both time columns, and their absence turns them
        // off, overriding an earlier setCanShowPreciseTime.
        List<String> list = java.util.Arrays.asList(formats);
        showYear = list.contains("yyyy");
        showMonth = list.contains("MM");
        showDay = list.contains("dd");
        canShowPreciseTime = list.contains("HH") || list.contains("mm");
    }

    public void onDestroy() {
        if (dialog != null) {
            // Dismisses the dialog without sending a time to the callback.
            dialog.dismiss();
        }
    }
}
