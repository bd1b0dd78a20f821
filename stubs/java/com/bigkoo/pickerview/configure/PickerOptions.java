// Stand-in for Android-PickerView's PickerOptions: the settings the builders collect for a picker view.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public ViewGroup decorView;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentConfirm = "OK", textContentCancel = "Cancel", textContentTitle = "";
    public int textColorConfirm = Color.BLUE, textColorCancel = Color.BLUE, textColorTitle = Color.BLACK;
    public int bgColorTitle = Color.WHITE, bgColorWheel = Color.WHITE, textColorOut = Color.GRAY, textColorCenter = Color.BLACK,
            dividerColor = Color.LTGRAY;
    public int textSizeContent = 18, textSizeTitle = 18, option1;
    public boolean cancelable = true, isDialog, isCenterLabel = true, isRestoreItem, cyclic1, cyclic2, cyclic3;
    public String label1, label2, label3;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] timeLabels = {"", "", "", "", "", ""};
    public Calendar date, startDate, endDate;
}
