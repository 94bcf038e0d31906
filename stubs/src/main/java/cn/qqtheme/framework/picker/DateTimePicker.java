// Stand-in for the cn.qqtheme WheelPicker library (not served): only the members this project calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Picks a date (as DatePicker) and a 24-hour time inside a daily time range. The modes this
 * project passes are year-month-day (0) and 24-hour (3), the only ones offered here.
 */
public class DateTimePicker extends DatePicker {
    private int[] timeStart = {0, 0};
    private int[] timeEnd = {23, 59};
    private final int[] selectedTime;
    private NumberPicker hourWheel, minuteWheel;
    private OnYearMonthDayTimePickListener onDateTimePickListener;

    /**
     * The dateMode and timeMode arguments are ignored: this stub always shows year, month, day,
     * hour and minute wheels with hours from 0 to 23, whereas the library uses them to choose
     * which wheels appear and whether hours run 12- or 24-hour.
     */
    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        selectedTime = new int[]{now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
    }

    public void setDateRangeStart(int year, int month, int day) {
        setRangeStart(year, month, day);
    }

    public void setDateRangeEnd(int year, int month, int day) {
        setRangeEnd(year, month, day);
    }

    public void setTimeRangeStart(int hour, int minute) {
        timeStart = new int[]{hour, minute};
    }

    public void setTimeRangeEnd(int hour, int minute) {
        timeEnd = new int[]{hour, minute};
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        setSelectedItem(year, month, day);
        selectedTime[0] = hour;
        selectedTime[1] = minute;
        if (hourWheel != null) {
            select(hourWheel, hour);
            updateRanges();
            select(minuteWheel, minute);
        }
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        onDateTimePickListener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        super.addWheels(row);
        hourWheel = newWheel(row, timeStart[0], timeEnd[0], selectedTime[0], TWO_DIGITS);
        minuteWheel = newWheel(row, 0, 59, selectedTime[1], TWO_DIGITS);
        hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        });
        updateRanges();
    }

    @Override
    protected void updateRanges() {
        super.updateRanges();
        if (hourWheel == null) return;
        int hour = hourWheel.getValue();
        setRange(minuteWheel, hour == timeStart[0] ? timeStart[1] : 0, hour == timeEnd[0] ? timeEnd[1] : 59);
    }

    @Override
    protected void onSubmit() {
        String[] date = pickedDate();
        if (onDateTimePickListener != null) {
            onDateTimePickListener.onDateTimePicked(date[0], date[1], date[2],
                    twoDigits(hourWheel.getValue()), twoDigits(minuteWheel.getValue()));
        }
    }

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
