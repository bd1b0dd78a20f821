// Stand-in for Android-PickerView's OptionsPickerView: one NumberPicker over the given items; submit reports the selected index.
package com.bigkoo.pickerview.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.configure.PickerOptions;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(options.cyclic1);
    }

    public void setPicker(List<T> options1Items) {
        String[] labels = new String[options1Items.size()];
        String suffix = TextUtils.isEmpty(mPickerOptions.label1) ? "" : mPickerOptions.label1;
        // Each item shows its toString plus label1, whatever isCenterLabel says;
        // Android-PickerView draws IPickerViewData items by getPickerViewText.
        for (int i = 0; i < labels.length; i++) labels[i] = options1Items.get(i) + suffix;
        wheel1.setDisplayedValues(null);
        wheel1.setMinValue(0);
        wheel1.setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) wheel1.setDisplayedValues(labels);
        wheel1.setValue(Math.min(mPickerOptions.option1, Math.max(0, labels.length - 1)));
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.optionsSelectListener != null) mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), 0, 0, submit);
    }
}
