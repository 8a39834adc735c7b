// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not served by the registry; a dialog of
// Android NumberPickers built in code.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Dialog with up to three linked wheels (e.g. province, city, district): each wheel lists the
 * options under the choice of the one before. OK hands the three indexes to the listener.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final Integer textColorCenter;
    private final int contentTextSize;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             Integer textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        final NumberPicker[] wheels = new NumberPicker[3];
        // The listener's view argument is always null in this stub, unlike Android-PickerView,
        // which passes the view that was clicked to confirm.
        PickerDialog dialog = new PickerDialog(context, title, () -> listener.onOptionsSelect(
                value(wheels[0]), value(wheels[1]), value(wheels[2]), null));
        wheels[0] = dialog.addWheel();
        if (options2Items != null) {
            wheels[1] = dialog.addWheel();
        }
        if (options3Items != null) {
            wheels[2] = dialog.addWheel();
        }
        for (NumberPicker wheel : wheels) {
            if (wheel != null) {
                PickerDialog.style(wheel, textColorCenter, contentTextSize);
            }
        }
        fill(wheels[0], options1Items);
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> refill(wheels, 1));
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> refill(wheels, 2));
        }
        refill(wheels, 1);
        dialog.show();
    }

    /** Refills the wheels from this level on with the options under the current choices. */
    private void refill(NumberPicker[] wheels, int level) {
        int option1 = value(wheels[0]);
        if (level <= 1 && wheels[1] != null) {
            fill(wheels[1], option1 < options2Items.size() ? options2Items.get(option1) : null);
        }
        if (wheels[2] != null) {
            int option2 = value(wheels[1]);
            List<List<T>> under1 = option1 < options3Items.size() ? options3Items.get(option1) : null;
            fill(wheels[2], under1 != null && option2 < under1.size() ? under1.get(option2) : null);
        }
    }

    private void fill(NumberPicker wheel, List<T> items) {
        int count = items == null ? 0 : items.size();
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    private static int value(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }
}
