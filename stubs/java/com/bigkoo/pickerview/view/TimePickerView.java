// Stand-in for Android-PickerView's TimePickerView: NumberPickers for the year/month/day/hour/minute/second fields the type shows; submit reports the Date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.configure.PickerOptions;
import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] fields = new NumberPicker[6];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) selected.setTimeInMillis(options.date.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = addWheel(options.cyclic1);
            final int field = FIELDS[i];
            wheel.setOnValueChangedListener((p, oldVal, newVal) -> {
                selected.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                refresh();
            });
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            fields[i] = wheel;
        }
        refresh();
    }

    private void refresh() {
        PickerOptions o = mPickerOptions;
        if (o.startDate != null && selected.before(o.startDate)) selected.setTimeInMillis(o.startDate.getTimeInMillis());
        if (o.endDate != null && selected.after(o.endDate)) selected.setTimeInMillis(o.endDate.getTimeInMillis());
        // With no range the years run from 100 below to 100 above the selection;
        // Android-PickerView falls back to fixed default start and end years.
        int year = selected.get(Calendar.YEAR);
        set(0, o.startDate != null ? o.startDate.get(Calendar.YEAR) : year - 100, o.endDate != null ? o.endDate.get(Calendar.YEAR) : year + 100, year);
        set(1, 1, 12, selected.get(Calendar.MONTH) + 1);
        set(2, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH));
        set(3, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
        set(4, 0, 59, selected.get(Calendar.MINUTE));
        set(5, 0, 59, selected.get(Calendar.SECOND));
    }

    private void set(int i, int min, int max, int value) {
        fields[i].setMinValue(min);
        fields[i].setMaxValue(max);
        fields[i].setValue(value);
    }

    @Override
    protected void returnData(View submit) {
        // the shown wheels as they stand, also when a value was set on a wheel without a scroll
        for (int i = 0; i < 6; i++) if (fields[i].getVisibility() == View.VISIBLE) selected.set(FIELDS[i], i == 1 ? fields[i].getValue() - 1 : fields[i].getValue());
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), submit);
    }
}
