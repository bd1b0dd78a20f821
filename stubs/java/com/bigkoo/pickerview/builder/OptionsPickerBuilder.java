// Stand-in for Android-PickerView's OptionsPickerBuilder: collects the options picker's settings and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o.context = context;
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) { o.decorView = decorView; return this; }
    public OptionsPickerBuilder setCancelText(String textContentCancel) { o.textContentCancel = textContentCancel; return this; }
    public OptionsPickerBuilder setSubmitText(String textContentConfirm) { o.textContentConfirm = textContentConfirm; return this; }
    public OptionsPickerBuilder setContentTextSize(int textSizeContent) { o.textSizeContent = textSizeContent; return this; }
    public OptionsPickerBuilder setTitleSize(int textSizeTitle) { o.textSizeTitle = textSizeTitle; return this; }
    public OptionsPickerBuilder setTitleText(String textContentTitle) { o.textContentTitle = textContentTitle; return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { o.cancelable = cancelable; return this; }
    public OptionsPickerBuilder setTitleColor(int textColorTitle) { o.textColorTitle = textColorTitle; return this; }
    public OptionsPickerBuilder setSubmitColor(int textColorConfirm) { o.textColorConfirm = textColorConfirm; return this; }
    public OptionsPickerBuilder setCancelColor(int textColorCancel) { o.textColorCancel = textColorCancel; return this; }
    public OptionsPickerBuilder setTitleBgColor(int bgColorTitle) { o.bgColorTitle = bgColorTitle; return this; }
    public OptionsPickerBuilder setBgColor(int bgColorWheel) { o.bgColorWheel = bgColorWheel; return this; }
    /**
     * Ignored by the stub views; Android-PickerView then shows labels on the center item only.
     */
    public OptionsPickerBuilder isCenterLabel(boolean isCenterLabel) { o.isCenterLabel = isCenterLabel; return this; }
    public OptionsPickerBuilder isDialog(boolean isDialog) { o.isDialog = isDialog; return this; }
    /**
     * Never read by the stub views; Android-PickerView colors off-center items with it.
     */
    public OptionsPickerBuilder setTextColorOut(int textColorOut) { o.textColorOut = textColorOut; return this; }
    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) { o.textColorCenter = textColorCenter; return this; }
    /**
     * Never read here; Android-PickerView draws the wheel dividers in this color.
     */
    public OptionsPickerBuilder setDividerColor(int dividerColor) { o.dividerColor = dividerColor; return this; }
    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) { o.label1 = label1; o.label2 = label2; o.label3 = label3; return this; }
    /**
     * Only cyclic1 is read, for the stub's single wheel, so cyclic2 and cyclic3 do nothing.
     */
    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) { o.cyclic1 = cyclic1; o.cyclic2 = cyclic2; o.cyclic3 = cyclic3; return this; }
    public OptionsPickerBuilder setSelectOptions(int option1) { o.option1 = option1; return this; }
    public OptionsPickerBuilder isRestoreItem(boolean isRestoreItem) { o.isRestoreItem = isRestoreItem; return this; }

    public <T> OptionsPickerView<T> build() { return new OptionsPickerView<>(o); }
}
