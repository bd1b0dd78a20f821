/*
 * Builds and shows bottom wheel pickers from the bigkoo PickerView library for list items, fixed
 * durations, numbers, sex and dates or date-times, and reports the chosen value through
 * SelectListener. Each option picker builds a list of display labels and a matching list of values
 * in the same order, so the wheel index the library reports picks the value at that index. Date
 * pickers first turn the input string into a Calendar with parseDate or parseDateTime, then get a
 * styled builder from buildDatePicker or buildDateTimePicker. The only shared state is the context
 * passed to the constructor.
 */
package app.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lorvofen.liaoba.bean.Sex;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.tordaza.wagas.R;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 选择器辅助类
 */
public class PickerHelper {

    /**
     * Callback for a picker's result; each show method calls onSelect once the user confirms, with
     * the value matching the chosen wheel row.
     */
    public interface SelectListener<T> {
        void onSelect(T selected);
    }

    /**
     * Row of an option picker. The key constructor is used for keyed lists matched in
     * showItemPicker; the index constructor is used for generated hour, minute and number rows,
     * whose key stays null.
     */
    public static class PickerItem {
        private int index;
        /**
         * Public because showItemPicker compares keys directly; it is null for items built with
         * the index constructor.
         */
        public String key;
        private String label;
        /**
         * Numeric payload such as the hour, minute or number shown; it stays 0 for items built
         * with the key constructor.
         */
        private int value;

        public PickerItem(String key, String label) {
            this.key = key;
            this.label = label;
        }

        public PickerItem(int index, int value, String label) {
            this.index = index;
            this.value = value;
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public int getValue() {
            return value;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Passed to every builder; showItemPicker and showDatePicker also cast it to Activity, so
     * those two throw ClassCastException unless it is an Activity.
     */
    private Context context;

    public PickerHelper(Context context) {
        this.context = context;
    }

    /**
     * Parses a "yyyy-MM-dd" string into a Calendar in the default time zone; an unparsable string
     * throws ParseException, which callers catch and then keep the current time.
     */
    private Calendar parseDate(String dateString) throws ParseException {
        // A new formatter per call means no formatter instance is shared between calls.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = formatter.parse(dateString);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Same as parseDate but with "yyyy-MM-dd HH:mm", so hours and minutes are read and seconds are
     * left at zero.
     */
    private Calendar parseDateTime(String dateTimeString) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = formatter.parse(dateTimeString);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Returns the builder without calling build(), so showDatePicker can still set a decor view
     * before building.
     */
    private TimePickerBuilder buildDatePicker(Calendar selected, Calendar start, Calendar end, OnTimeSelectListener listener) {
        // The six flags stand for year, month, day, hour, minute and second; only the date wheels
        // are shown. The cancel text is a single space, so the cancel button shows no visible
        // word, and empty labels put no unit text beside the wheels.
        TimePickerBuilder builder = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(" ")
                .setSubmitText(ResourceUtils.getString(R.string.sure))
                .setContentTextSize(16)
                .setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setSubmitColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setCancelColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_hint))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setDate(selected)
                .setRangDate(start, end)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(false);
        return builder;
    }

    /**
     * Unlike buildDatePicker, this returns an already built view, so callers can only show it; the
     * six booleans pick which wheels appear.
     */
    private TimePickerView buildDateTimePicker(Calendar selected, Calendar start, Calendar end,
                                               boolean showYear, boolean showMonth, boolean showDay,
                                               boolean showHour, boolean showMin, boolean showSec,
                                               OnTimeSelectListener listener) {
        return new TimePickerBuilder(context, listener)
                .setType(new boolean[]{showYear, showMonth, showDay, showHour, showMin, showSec })
                .setCancelText(" ")
                .setSubmitText(ResourceUtils.getString(R.string.sure))
                .setContentTextSize(16)
                .setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setSubmitColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setCancelColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_hint))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setDate(selected)
                .setRangDate(start, end) // 限制时间可选范围
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
    }

    /**
     * 显示条目选择器
     */
    public void showItemPicker(PickerItem selected, List<PickerItem> items, boolean dark, SelectListener<PickerItem> listener) {
        // Attaches the picker to the window's content view, falling back to the whole decor view
        // if that lookup returns null.
        ViewGroup viewGroup = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        if (viewGroup == null) {
            viewGroup = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        // With no items there is nothing to select, so no picker is built or shown.
        if (items.isEmpty()) {
            return;
        }
        // Labels are added in item order so wheel row i always maps back to items.get(i) in the
        // callback.
        List<String> labels = new ArrayList<>();
        // Defaults to the first row when selected is null or no key matches. TextUtils.equals
        // treats two null keys as equal, and when several items share the key the last one wins
        // because the loop keeps overwriting.
        int selectedIndex = 0;
        for (int i = 0; i < items.size(); i++) {
            labels.add(items.get(i).getLabel());
            if (selected != null && TextUtils.equals(selected.key, items.get(i).key)) {
                selectedIndex = i;
            }
        }
        // The dark flag switches title, button, background, centre text and divider colours to the
        // dark set; unselected rows always use the hint colour.
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (listener != null) {
                // options1 is the index of the first and only wheel, which equals the index in
                // items since setPicker gets labels in the same order.
                listener.onSelect(items.get(options1));
            }
        })
                .setDecorView(viewGroup)
                .setCancelText(" ")
                .setSubmitText(ResourceUtils.getString(R.string.sure))
                .setContentTextSize(16)
                .setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(ResourceCompat.getColorFromApp(dark ? R.color.white : R.color.text_normal))
                .setSubmitColor(ResourceCompat.getColorFromApp(dark ? R.color.colorAccent : R.color.text_normal))
                .setCancelColor(ResourceCompat.getColorFromApp(dark ? R.color.colorAccent : R.color.text_normal))
                .setTitleBgColor(dark ? ResourceCompat.getColorFromApp(R.color.chat_room_dark_item_color) : 0xFFFFFFFF)
                .setBgColor(dark ? ResourceCompat.getColorFromApp(R.color.chat_room_dark_item_color) : 0xFFF5F5F5)
                .setTextColorOut(ResourceCompat.getColorFromApp(R.color.text_hint))
                .setTextColorCenter(ResourceCompat.getColorFromApp(dark ? R.color.colorAccent : R.color.text_normal))
                .setDividerColor(dark ? 0x33FFFFFF : 0xFFD5D5D5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(selectedIndex)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        // setPicker must come after build(), because the built view is what holds the label data
        // shown on the wheel.
        pickerView.setPicker(labels);
        pickerView.show();
    }

    /**
     * 显示过期条件选择器
     */
    public void showExpiryPicker(SelectListener<Long> listener) {
        // Values are in seconds and line up by index with the labels below: 600, 3600, 43200 and
        // 86400, with 0 paired with the forever label.
        List<Long> items = new ArrayList<>();
        items.add(10 * 60L);
        items.add(60 * 60L);
        items.add(12 * 60 * 60L);
        items.add(24 * 60 * 60L);
        items.add(0L);

        // Must keep the same length and order as items, or the callback returns the wrong value or
        // throws IndexOutOfBoundsException.
        List<String> labels = new ArrayList<>();
        labels.add("10 min");
        labels.add("60 min");
        labels.add("12 hour");
        labels.add("24 hour");
        labels.add(ResourceUtils.getString(R.string.forever));

        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // listener is used without a null check, so callers must pass one.
                listener.onSelect(items.get(options1));
            }
        })
                .setCancelText(ResourceUtils.getString(R.string.cancel))
                .setSubmitText(ResourceUtils.getString(R.string.sure))
                .setContentTextSize(16)
                .setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setSubmitColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setCancelColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_hint))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build()
                ;
        // The wheel opens on the first row (10 min) because setSelectOptions(0) is fixed.
        pickerView.setPicker(labels);
        pickerView.show();
    }

    /**
     * 日期时间选择器
     */
    public void showDateTimePicker(String dateTimeString, SelectListener<Date> listener) {
        // selectDate starts as now and is replaced only when dateTimeString parses; the string
        // must not be null since isEmpty is called on it.
        Calendar selectDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Date startDateTime = new Date();
        // The earliest pickable time is now plus 15 minutes, that is 15 * 60 * 1000 = 900,000 ms.
        startDateTime.setTime(startDateTime.getTime() + 15 * 60 * 1000);
        startDate.setTime(startDateTime);

        Date endDateTime = new Date();
        // The latest pickable time is now plus two days: 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms,
        // which still fits in an int before being added to the long.
        endDateTime.setTime(endDateTime.getTime() + 2 * 24 * 60 * 60 * 1000);

        endDate.setTime(endDateTime);

        // 解析初始日期
        if (!dateTimeString.isEmpty()) {
            try {
                selectDate = parseDateTime(dateTimeString);
            } catch (ParseException e) {
                // On a bad string the error is only printed and the picker opens at the current
                // time.
                e.printStackTrace();
            }
        }

        // Shows year, month, day, hour and minute wheels; seconds are hidden, so the returned
        // Date's seconds come from the picker, not from the input.
        buildDateTimePicker(selectDate, startDate, endDate,
                true, true, true,
                true, true, false,
                (date, v) -> {
                    listener.onSelect(date);
                }).show();
    }

    /**
     * Opens a year-month-day picker covering the last hundred years up to the end of the current
     * year, starting at dateString when it parses and at today otherwise.
     */
    public void showDatePicker(String dateString, SelectListener<Date> listener) {
        // Same decor-view lookup as showItemPicker, so the context must be an Activity here too.
        ViewGroup viewGroup = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        if (viewGroup == null) {
            viewGroup = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }

        Calendar selectDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based, so month 0 is January and 11 is December. With current
        // year Y the range runs from January 1 of Y - 100 to December 31 of Y; set() leaves the
        // time of day as it was.
        int year = Calendar .getInstance().get(Calendar.YEAR);
        //设置起始时间
        startDate.set(year - 100, 0, 1);
        //设置终止时间
        endDate.set(year, 11, 31);


        // 解析初始日期
        if (!dateString.isEmpty()) {
            // dateString must not be null; an empty string skips parsing and keeps today as the
            // start position.
            try {
                selectDate = parseDate(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The anonymous listener forwards the picked Date unchanged; listener must not be null.
        TimePickerBuilder builder = buildDatePicker(selectDate, startDate, endDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onSelect(date);
            }
        });
        // Must happen before build(), which is why buildDatePicker hands back the unbuilt builder.
        builder.setDecorView(viewGroup);
        TimePickerView pickerView = builder.build();
        pickerView.show();
    }

    /**
     * 小时时间选择器
     */
    public void showHourPicker(int selectedIndex, SelectListener<PickerItem> listener, int... times) {
        // Each value in times becomes one row: index is its position, value is the hour and the
        // label is the time_h string formatted with it. For example times 1, 2, 4 give rows at
        // indexes 0, 1, 2 with values 1, 2, 4.
        List<PickerItem> items = new ArrayList<>();
        for (int i = 0; i < times.length; i++) {
            int hour = times[i];
            String label = StringUtils.formatResourceCurrentLocale(R.string.time_h, hour);
            PickerItem item = new PickerItem(i, hour, label);
            items.add(item);
        }

        // Out-of-range selections fall back to the first row; with three rows, selectedIndex 5 or
        // -1 becomes 0.
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            selectedIndex = 0;
        }

        List<String> labels = new ArrayList<>();
        for (PickerItem item : items) {
            labels.add(item.getLabel());
        }

        // The callback returns the whole PickerItem, so callers can read either its index or its
        // hour value.
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> listener.onSelect(items.get(options1)))
                .setCancelText(" ")
                .setSubmitText(ResourceUtils.getString(R.string.sure))
                .setContentTextSize(16)
                .setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setSubmitColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setCancelColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_hint))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(selectedIndex)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        pickerView.setPicker(labels);
        pickerView.show();
    }

    /**
     * 分钟时间选择器
     */
    public void showMinutePicker(int selectedIndex, SelectListener<PickerItem> listener, int... times) {
        // Same construction as showHourPicker but labels come from the time_m string, so each
        // value is shown as minutes.
        List<PickerItem> items = new ArrayList<>();
        for (int i = 0; i < times.length; i++) {
            int min = times[i];
            String label = StringUtils.formatResourceCurrentLocale(R.string.time_m, min);
            PickerItem item = new PickerItem(i, min, label);
            items.add(item);
        }

        // Clamps a bad starting index to the first row, as in showHourPicker.
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            selectedIndex = 0;
        }

        List<String> labels = new ArrayList<>();
        for (PickerItem item : items) {
            labels.add(item.getLabel());
        }

        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> listener.onSelect(items.get(options1)))
                .setCancelText(" ")
                .setSubmitText(ResourceUtils.getString(R.string.sure))
                .setContentTextSize(16)
                .setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setSubmitColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setCancelColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_hint))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(selectedIndex)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        pickerView.setPicker(labels);
        pickerView.show();
    }

    /**
     * 显示有效时间选择器
     */
    public void showDurationPicker(SelectListener<Long> listener) {
        // Values are in seconds and pair by index with the labels: 60, 600, 3600, 86400, 259200
        // and 604800.
        List<Long> items = new ArrayList<>();
        items.add(60L);
        items.add(10 * 60L);
        items.add(60 * 60L);
        items.add(24 * 60 * 60L);
        items.add(3 * 24 * 60 * 60L);
        items.add(7 * 24 * 60 * 60L);

        // Six labels for six values; adding an entry to one list without the other breaks the
        // index mapping in the callback.
        List<String> labels = new ArrayList<>();
        labels.add("1 min");
        labels.add("10 min");
        labels.add("1 hour");
        labels.add("1 day");
        labels.add("3 days");
        labels.add("7 days");

        // Like showExpiryPicker, this has a visible cancel button and always opens on the first
        // row.
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                listener.onSelect(items.get(options1));
            }
        })
                .setCancelText(ResourceUtils.getString(R.string.cancel))
                .setSubmitText(ResourceUtils.getString(R.string.sure))
                .setContentTextSize(16)
                .setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setSubmitColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setCancelColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_hint))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build()
                ;
        pickerView.setPicker(labels);
        pickerView.show();
    }

    /**
     * Generic version of the fixed-duration pickers: labels.get(i) is shown for items.get(i).
     */
    public void showListPicker(List<String> labels, List<Long> items, SelectListener<Long> listener) {
        // Either list empty means nothing to pick, so the method returns without showing anything.
        if (labels.isEmpty() || items.isEmpty()) {
            return;
        }
        // Mismatched lengths would break the index mapping, so the call is silently ignored
        // instead of showing a picker.
        if (labels.size() != items.size()) {
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes items directly, which is only valid because the size check
                // above passed.
                listener.onSelect(items.get(options1));
            }
        })
                .setCancelText(ResourceUtils.getString(R.string.cancel))
                .setSubmitText(ResourceUtils.getString(R.string.sure))
                .setContentTextSize(16)
                .setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setSubmitColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setCancelColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_hint))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build()
                ;
        pickerView.setPicker(labels);
        pickerView.show();
    }

    /**
     * 数字选择器
     */
    public void showNumberPicker(int selectedIndex, int total, int messageResId, boolean dark, SelectListener<PickerItem> listener) {
        // Builds total rows numbered from 1: row i has index i and value i + 1, so total 3 gives
        // values 1, 2, 3. Zero or negative total leaves the list empty.
        List<PickerItem> items = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            // A messageResId of 0 means plain numbers; otherwise the number, passed as a string,
            // is formatted into that resource, so it must accept the number as a string argument.
            String name = messageResId != 0 ? StringUtils.formatResourceCurrentLocale(messageResId, "" + (i + 1)) : "" + (i + 1);
            PickerItem item = new PickerItem(i, i + 1, name);
            items.add(item);
        }

        // Clamps the starting row to 0 when it is outside 0 to total - 1.
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            selectedIndex = 0;
        }
        List<String> labels = new ArrayList<>();
        for (PickerItem item : items) {
            labels.add(item.getLabel());
        }

        // Uses the same dark-mode colour switching as showItemPicker.
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> listener.onSelect(items.get(options1)))
                .setCancelText(" ")
                .setSubmitText(ResourceUtils.getString(R.string.sure))
                .setContentTextSize(16)
                .setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(ResourceCompat.getColorFromApp(dark ? R.color.white : R.color.text_normal))
                .setSubmitColor(ResourceCompat.getColorFromApp(dark ? R.color.colorAccent : R.color.text_normal))
                .setCancelColor(ResourceCompat.getColorFromApp(dark ? R.color.colorAccent : R.color.text_normal))
                .setTitleBgColor(dark ? ResourceCompat.getColorFromApp(R.color.chat_room_dark_item_color) : 0xFFFFFFFF)
                .setBgColor(dark ? ResourceCompat.getColorFromApp(R.color.chat_room_dark_item_color) : 0xFFF5F5F5)
                .setTextColorOut(ResourceCompat.getColorFromApp(R.color.text_hint))
                .setTextColorCenter(ResourceCompat.getColorFromApp(dark ? R.color.colorAccent : R.color.text_normal))
                .setDividerColor(dark ? 0x33FFFFFF : 0xFFD5D5D5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(selectedIndex)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        pickerView.setPicker(labels);
        pickerView.show();
    }

    /**
     * Maps the stored sex code to a row: "1" to row 0, "2" to row 1, "0" to row 2; any other code
     * opens on row 0. sex must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    public void showSexPicker(String sex, SelectListener<Sex> listener) {
        int selectedIndex = 0;
        switch (sex) {
            case "1":
                selectedIndex = 0;
                break;
            case "0":
                selectedIndex = 2;
                break;
            case "2":
                selectedIndex = 1;
                break;
        }
        // The order here fixes the row each code sits on and must match both the labels list and
        // the switch above.
        List<Sex> items = new ArrayList<>();
        items.add(new Sex("1", ResourceUtils.getString(R.string.sexMan)));
        items.add(new Sex("2", ResourceUtils.getString(R.string.sexMen)));
        items.add(new Sex("0", ResourceUtils.getString(R.string.sexSecret)));

        // Same strings, in the same order, as the Sex items, so row i shows the label of
        // items.get(i).
        List<String> labels = new ArrayList<>();
        labels.add(ResourceUtils.getString(R.string.sexMan));
        labels.add(ResourceUtils.getString(R.string.sexMen));
        labels.add(ResourceUtils.getString(R.string.sexSecret));

        // The cancel button colour uses the transparent resource while still showing the cancel
        // text.
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                listener.onSelect(items.get(options1));
            }
        })
                .setCancelText(ResourceUtils.getString(R.string.cancel))
                .setSubmitText(ResourceUtils.getString(R.string.sure))
                .setContentTextSize(16)
                .setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setSubmitColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal))
                .setCancelColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.transparent))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(selectedIndex)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build()
                ;
        pickerView.setPicker(labels);
        pickerView.show();
    }

    /**
     * Like showDateTimePicker, but the range is given as startTime and endTime in seconds from
     * now; startTime 900 and endTime 172800 reproduce the 15-minute to two-day window.
     */
    public void showDateTimeRangePicker(String dateTimeString, SelectListener<Date> listener, long startTime, long endTime) {
        Calendar selectDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Date startDateTime = new Date();
        // startTime is a long, so startTime * 1000 converts seconds to milliseconds in long
        // arithmetic.
        startDateTime.setTime(startDateTime.getTime() + startTime * 1000);
        startDate.setTime(startDateTime);

        Date endDateTime = new Date();
        endDateTime.setTime(endDateTime.getTime() + endTime * 1000);

        endDate.setTime(endDateTime);

        // 解析初始日期
        if (!dateTimeString.isEmpty()) {
            // dateTimeString must not be null; when it is empty or fails to parse, the picker
            // starts at the current time.
            try {
                selectDate = parseDateTime(dateTimeString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Shows date, hour and minute wheels without seconds and passes the picked Date straight
        // to the listener.
        buildDateTimePicker(selectDate, startDate, endDate,
                true, true, true,
                true, true, false,
                (date, v) -> {
                    listener.onSelect(date);
                }).show();
    }
}
