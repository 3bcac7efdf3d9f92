// Stand-in for PickerView (not served): a dialog of year/month/day wheels (as the builder's type asks) within the
// range; the submit button hands the chosen date to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder b;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private AlertDialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        b = builder;
    }

    public void show() {
        if (dialog == null) build();
        dialog.show();
    }

    private void build() {
        Calendar now = Calendar.getInstance();
        // Only the years follow the builder's range: months always run 1 to 12 and days 1 to 31.
        // The library narrows both to the chosen month and range, so here submit instead clamps
        // the day (31 in February 2023 becomes 28) and then the date.
        int[] min = {b.start != null ? b.start.get(Calendar.YEAR) : 1900, 1, 1};
        int[] max = {b.end != null ? b.end.get(Calendar.YEAR) : 2100, 12, 31};
        int[] value = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
        LinearLayout row = new LinearLayout(b.context);
        for (int i = 0; i < 3; i++) {
            if (!b.type[i]) continue;
            NumberPicker wheel = new NumberPicker(b.context);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(Math.max(min[i], Math.min(max[i], value[i])));
            wheel.setWrapSelectorWheel(b.cyclic);
            String label = b.labels[i];
            if (label != null && !label.isEmpty()) wheel.setFormatter(v -> v + label);
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        dialog = new AlertDialog.Builder(b.context)
                .setView(row)
                .setNegativeButton(b.cancelText, null)
                .setPositiveButton(b.submitText, (d, w) -> {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    int year = wheels[0] != null ? wheels[0].getValue() : now.get(Calendar.YEAR);
                    int month = wheels[1] != null ? wheels[1].getValue() - 1 : 0;
                    c.set(year, month, 1);
                    int day = wheels[2] != null ? wheels[2].getValue() : 1;
                    c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    if (b.start != null && c.before(b.start)) c.setTime(b.start.getTime());
                    if (b.end != null && c.after(b.end)) c.setTime(b.end.getTime());
                    b.listener.onTimeSelect(c.getTime(), row);
                })
                .create();
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
    }
}
