// Stand-in for Android-PickerView's TimePickerBuilder: collects the time picker's settings and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o.context = context;
        o.timeSelectListener = listener;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) { o.decorView = decorView; return this; }
    public TimePickerBuilder setCancelText(String textContentCancel) { o.textContentCancel = textContentCancel; return this; }
    public TimePickerBuilder setSubmitText(String textContentConfirm) { o.textContentConfirm = textContentConfirm; return this; }
    public TimePickerBuilder setContentTextSize(int textSizeContent) { o.textSizeContent = textSizeContent; return this; }
    public TimePickerBuilder setTitleSize(int textSizeTitle) { o.textSizeTitle = textSizeTitle; return this; }
    public TimePickerBuilder setTitleText(String textContentTitle) { o.textContentTitle = textContentTitle; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { o.cancelable = cancelable; return this; }
    public TimePickerBuilder setTitleColor(int textColorTitle) { o.textColorTitle = textColorTitle; return this; }
    public TimePickerBuilder setSubmitColor(int textColorConfirm) { o.textColorConfirm = textColorConfirm; return this; }
    public TimePickerBuilder setCancelColor(int textColorCancel) { o.textColorCancel = textColorCancel; return this; }
    public TimePickerBuilder setTitleBgColor(int bgColorTitle) { o.bgColorTitle = bgColorTitle; return this; }
    public TimePickerBuilder setBgColor(int bgColorWheel) { o.bgColorWheel = bgColorWheel; return this; }
    /**
     * Ignored by the stub views; Android-PickerView then shows labels on the center item only.
     */
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) { o.isCenterLabel = isCenterLabel; return this; }
    public TimePickerBuilder isDialog(boolean isDialog) { o.isDialog = isDialog; return this; }
    public TimePickerBuilder setType(boolean[] type) { o.type = type; return this; }
    public TimePickerBuilder isCyclic(boolean cyclic) { o.cyclic1 = cyclic; return this; }
    public TimePickerBuilder setDate(Calendar date) { o.date = date; return this; }
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) { o.startDate = startDate; o.endDate = endDate; return this; }
    /**
     * The stub view never shows these labels; Android-PickerView puts them beside each wheel.
     */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) { o.timeLabels = new String[]{year, month, day, hours, mins, seconds}; return this; }

    public TimePickerView build() { return new TimePickerView(o); }
}
