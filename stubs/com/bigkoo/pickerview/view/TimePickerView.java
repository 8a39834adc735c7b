// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not served by the registry; a dialog of
// Android NumberPickers built in code.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Dialog with a wheel for each picked field (year, month, day, hours, minutes, seconds); OK hands
 * the chosen date, kept within the range, to the listener.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar date;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar startDate, Calendar endDate, Calendar date) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.date = date;
    }

    public void show() {
        final Calendar value = Calendar.getInstance();
        if (date != null) {
            value.setTimeInMillis(date.getTimeInMillis());
        }
        clamp(value);
        final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        PickerDialog dialog = new PickerDialog(context, null, () -> {
            // The day goes in last, so that month lengths do not roll the date over.
            int day = wheels[2] != null ? wheels[2].getValue() : value.get(Calendar.DAY_OF_MONTH);
            value.set(Calendar.DAY_OF_MONTH, 1);
            for (int i = 0; i < FIELDS.length; i++) {
                if (wheels[i] != null && FIELDS[i] != Calendar.DAY_OF_MONTH) {
                    value.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? wheels[i].getValue() - 1 : wheels[i].getValue());
                }
            }
            value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
            // Only the year wheel is bounded here, unlike the library, which also narrows the
            // month, day and time wheels in the first and last year. So the pick is clamped here
            // instead: with a start of 2020-06-15, picking 2020-03-01 returns the start date.
            clamp(value);
            listener.onTimeSelect(value.getTime(), null);
        });
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < type.length && type[i]) {
                wheels[i] = dialog.addWheel();
            }
        }
        // With no start or end date the year wheel spans 100 years either side of the shown date,
        // where the library defaults to 1900 to 2100. For example, a date in 2024 gives 1924 to
        // 2124.
        int minYear = startDate != null ? startDate.get(Calendar.YEAR) : value.get(Calendar.YEAR) - 100;
        int maxYear = endDate != null ? endDate.get(Calendar.YEAR) : value.get(Calendar.YEAR) + 100;
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setMinValue(ranges[i][0]);
                wheels[i].setMaxValue(ranges[i][1]);
                wheels[i].setValue(getField(value, FIELDS[i]));
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> limitDays(wheels, value));
            }
        }
        limitDays(wheels, value);
        dialog.show();
    }

    /** The day wheel stops at the last day of the chosen month. */
    private static void limitDays(NumberPicker[] wheels, Calendar value) {
        if (wheels[2] == null) {
            return;
        }
        Calendar month = (Calendar) value.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            month.set(Calendar.YEAR, wheels[0].getValue());
        }
        if (wheels[1] != null) {
            month.set(Calendar.MONTH, wheels[1].getValue() - 1);
        }
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private static int getField(Calendar calendar, int field) {
        return field == Calendar.MONTH ? calendar.get(field) + 1 : calendar.get(field);
    }

    private void clamp(Calendar value) {
        if (startDate != null && value.before(startDate)) {
            value.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && value.after(endDate)) {
            value.setTimeInMillis(endDate.getTimeInMillis());
        }
    }
}
