// Stand-in for the cn.qqtheme WheelPicker library (not served): only the members this project calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Picks a year, month and day inside a range (both ends included); months and days outside the
 * range, or past a month's end, are not offered. Values are answered as "2024", "03", "05".
 */
public class DatePicker extends WheelPicker {
    private int[] start = {1900, 1, 1};
    private int[] end = {2100, 12, 31};
    private final int[] selected;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    private OnYearMonthDayPickListener onDatePickListener;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar now = Calendar.getInstance();
        selected = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
    }

    public void setRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        selected[0] = year;
        selected[1] = month;
        selected[2] = day;
        if (yearWheel != null) {
            select(yearWheel, year);
            updateRanges();
            select(monthWheel, month);
            updateRanges();
            select(dayWheel, day);
        }
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        yearWheel = newWheel(row, start[0], end[0], selected[0], null);
        monthWheel = newWheel(row, 1, 12, selected[1], TWO_DIGITS);
        dayWheel = newWheel(row, 1, 31, selected[2], TWO_DIGITS);
        NumberPicker.OnValueChangeListener update = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        yearWheel.setOnValueChangedListener(update);
        monthWheel.setOnValueChangedListener(update);
        updateRanges();
    }

    /** Narrows the month and day wheels to what the range and the chosen year and month allow. */
    protected void updateRanges() {
        int year = yearWheel.getValue();
        setRange(monthWheel, year == start[0] ? start[1] : 1, year == end[0] ? end[1] : 12);
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayWheel, year == start[0] && month == start[1] ? start[2] : 1,
                year == end[0] && month == end[1] ? Math.min(end[2], last) : last);
    }

    /** The chosen year, month and day, as the listeners get them. */
    protected String[] pickedDate() {
        return new String[]{String.valueOf(yearWheel.getValue()), twoDigits(monthWheel.getValue()), twoDigits(dayWheel.getValue())};
    }

    @Override
    protected void onSubmit() {
        String[] date = pickedDate();
        if (onDatePickListener != null) onDatePickListener.onDatePicked(date[0], date[1], date[2]);
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
