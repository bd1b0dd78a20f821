/*
 * A settings-style row widget: it inflates a layout into itself that holds a left label, a right
 * content area, an optional arrow image, a bottom line and two unread markers. The right content
 * area is either a read-only TextView or an EditText. The attribute constructor reads styled XML
 * attributes once and applies colours, sizes, margins and the edit mode to those child views. The
 * public setters then change the same children at runtime. Every child reference is looked up in
 * initViews, so it must run before any other member touches a view.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.tordaza.wagas.R;

public class TextLay extends LinearLayout {

    private TextView  leftTextView;
    private TextView  contentTextView;
    private AppCompatEditText contentEditText;
    private ImageView arrowView;
    private View      bottomLineView;
    private Context   context;
    private RelativeLayout contentLayout;

    private TextView unReadCountView;
    private View    unReadNotificationView;

    public TextLay(Context context) {
        super(context);
        // Must be assigned before initViews, which inflates through this field.
        this.context = context;
        initViews();
    }

    public TextLay(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();

        // Every a.get call must stay above a.recycle() at the end of the constructor, including
        // the late leftString, maxLength and inputType reads.
        TypedArray a = context.obtainStyledAttributes(attrs, com.lorvofen.liaoba.R.styleable.TextLay);

        int   leftTextColor        = a.getColor(com.lorvofen.liaoba.R.styleable.TextLay_leftTextColor, getResources().getColor(R.color.text_normal));
        Drawable left               = a.getDrawable(com.lorvofen.liaoba.R.styleable.TextLay_leftDrawable);
        int   drawablePadding      = a.getDimensionPixelSize(com.lorvofen.liaoba.R.styleable.TextLay_layDrawablePadding, getDimenPixelSize(R.dimen.dp_10));
        int   bottomLineMargin     = a.getDimensionPixelSize(com.lorvofen.liaoba.R.styleable.TextLay_bottomLineMargin, 0);
        Drawable arrowDrawable      = a.getDrawable(com.lorvofen.liaoba.R.styleable.TextLay_arrowDrawable);
        int   blv                  = a.getColor(com.lorvofen.liaoba.R.styleable.TextLay_bottomLineColor, getResources().getColor(R.color.view_line_normal));
        int   layContentColor      = a.getColor(com.lorvofen.liaoba.R.styleable.TextLay_layContentColor, getResources().getColor(R.color.text_hint));
        int   layContentHintColor  = a.getColor(com.lorvofen.liaoba.R.styleable.TextLay_layContentHintColor, getResources().getColor(R.color.text_hint));
        String layContent          = a.getString(com.lorvofen.liaoba.R.styleable.TextLay_layContent);
        String layContentHint      = a.getString(com.lorvofen.liaoba.R.styleable.TextLay_layContentHint);
        boolean isShoArrow          = a.getBoolean(com.lorvofen.liaoba.R.styleable.TextLay_isShowArrow, true);
        // Read as whole pixels, so the setTextSize calls below pass COMPLEX_UNIT_PX rather than sp
        // and the value is not scaled a second time.
        int   textSize             = a.getDimensionPixelSize(com.lorvofen.liaoba.R.styleable.TextLay_layTextSize, getDimenPixelSize(R.dimen.textSize15));
        int marginStart            = a.getDimensionPixelOffset(com.lorvofen.liaoba.R.styleable.TextLay_layMarginStart, getDimenPixelSize(R.dimen.dp_16));
        int marginEnd             = a.getDimensionPixelOffset(com.lorvofen.liaoba.R.styleable.TextLay_layMarginEnd, getDimenPixelSize(R.dimen.dp_14));
        boolean isEdit = a.getBoolean(com.lorvofen.liaoba.R.styleable.TextLay_isEdit, false);
        // The start and end margins become relative padding of the content row, so they swap sides
        // in right-to-left layouts; vertical padding is forced to 0.
        contentLayout.setPaddingRelative(marginStart,0,marginEnd,0);
        bottomLineView.setBackgroundColor(blv);

        // Only a positive margin replaces the layout params; the cast holds only while the line
        // view's parent in the inflated layout is a RelativeLayout.
        if (bottomLineMargin > 0){
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)bottomLineView.getLayoutParams();
            lp.setMarginStart(bottomLineMargin);
            lp.setMarginEnd(bottomLineMargin);
            bottomLineView.setLayoutParams(lp);
        }

        if (arrowDrawable != null){
            arrowView.setImageDrawable(arrowDrawable);
        }

        // Runs after the custom arrow is applied, so isShowArrow=false clears the image even when
        // arrowDrawable was given; resource 0 leaves the view with no drawable.
        if (!isShoArrow)arrowView.setImageResource(0);

        leftTextView.setCompoundDrawablePadding(drawablePadding);
        // Without a leftDrawable attribute, the compound drawables from the inflated layout are
        // kept.
        if (left != null)leftTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(left,null,null,null);
        leftTextView.setTextColor(leftTextColor);
        contentTextView.setTextColor(layContentColor);
        contentTextView.setText(layContent);
        contentTextView.setHintTextColor(layContentHintColor);
        contentTextView.setHint(layContentHint);
        String leftString = a.getString(com.lorvofen.liaoba.R.styleable.TextLay_leftString);
        // A missing leftString keeps whatever text the inflated layout gives the label.
        if (leftString != null)leftTextView.setText(leftString);

        if (textSize > 0){
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // The line shows by default; only an explicit false hides it.
        if (!a.getBoolean(com.lorvofen.liaoba.R.styleable.TextLay_showBottomLine, true)) {
            bottomLineView.setVisibility(GONE);
        }

        //设置模式
        if (isEdit){
            // In edit mode the EditText replaces the TextView and takes the content colour and
            // size, while the layContent text and hint set above stay on the hidden TextView.
            contentEditText.setTextColor(layContentColor);
            contentTextView.setVisibility(GONE);
            contentEditText.setVisibility(VISIBLE);
            if (textSize > 0){
                contentEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            //设置输入类型
            int maxLength = a.getInteger(com.lorvofen.liaoba.R.styleable.TextLay_android_maxLength, -1);
            // maxLength defaults to -1, so an absent or non-positive value installs no filter; for
            // example, 20 caps input at 20 chars. setFilters replaces any filters the layout had.
            if (maxLength > 0)contentEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            // Without an android:inputType attribute, the field gets plain text input.
            contentEditText.setInputType(a.getInteger(com.lorvofen.liaoba.R.styleable.TextLay_android_inputType, InputType.TYPE_CLASS_TEXT));
        }else{
            contentTextView.setVisibility(VISIBLE);
            contentEditText.setVisibility(GONE);
        }
        // Must stay last, because the array cannot be read after it is recycled.
        a.recycle();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated children to this LinearLayout, which is
        // what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.widget_text_lay, this);
        leftTextView = findViewById(R.id.textLay_title);
        contentTextView = findViewById(R.id.textLay_content);
        contentEditText = findViewById(R.id.textLay_content_edit);
        arrowView = findViewById(R.id.textLay_arrow);
        bottomLineView = findViewById(R.id.line_view);
        unReadCountView = findViewById(R.id.un_read_count);
        unReadNotificationView = findViewById(R.id.new_notification);
        contentLayout = findViewById(R.id.rl_content);

    }

    /**
     * Resolves a dimension resource to whole pixels; used for the attribute defaults.
     */
    protected final int getDimenPixelSize(@DimenRes int resId) {
        Resources res = getResources();
        return res.getDimensionPixelSize(resId);
    }

    /**
     * Showing always loads the built-in black right arrow, not any arrowDrawable from XML, and
     * hiding clears the drawable rather than changing visibility. Because the parameter is a boxed
     * Boolean, a null argument throws on unboxing.
     */
    public void setRightArrowVisible(Boolean isVisible){
        if (isVisible){
            arrowView.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_arrow_black_right));
        }else{
            arrowView.setImageDrawable(null);
        }
    }

    public void setLeftDrawables(@Nullable Drawable start,@Nullable Drawable top,@Nullable Drawable end,@Nullable Drawable bottom){
        leftTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(start,top,end,bottom);
    }

    /**
     * 获取右边内容的值
     */
    public String getContent() {
        // Trims surrounding whitespace, so "  abc " returns "abc".
        return contentTextView.getText().toString().trim();
    }

    /**
     * 获取右边内容的值
     */
    public String getContentEditString() {
        // Reads the EditText, which is visible only in edit mode; unlike getContent, this text is
        // not trimmed.
        return contentEditText.getText().toString();
    }

    /**
     * 获取右边的Edit View
     */
    public AppCompatEditText getContentEditTextView() {
        return contentEditText;
    }

    /**
     * 获取右边的TextView
     */
    public TextView getContentTextView(){
        return contentTextView;
    }


    /**
     * 设置显示或隐藏下划线
     */
    public void setBottomLineVisible(boolean visible) {
        bottomLineView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置右边内容
     */
    public void setContent(CharSequence content) {
        // A null value is ignored and keeps the old text; pass "" to clear it.
        if (content == null) {
            return;
        }
        contentTextView.setText(content);
    }

    /**
     * 设置右边内容Hint提示颜色
     */
    public void setContentColorHint(int color) {
        contentTextView.setHintTextColor(color);
    }

    /**
     * 设置右边内容显示颜色
     */
    public void setContentColorRes(@ColorRes int color) {
        // Takes a colour resource id, unlike setContentColorHint, which takes a colour value.
        contentTextView.setTextColor(getResources().getColor(color));
    }


    /**
     * 设置右边内容Hint提示
     */
    public void setContentHint(CharSequence contentHint) {
        if (contentHint == null) {
            return;
        }
        contentTextView.setHint(contentHint);
    }


    /**
     * 设置左边内容
     */
    public void setLeftText(String leftText) {
        leftTextView.setText(leftText);
    }

    /**
     * 设置左边内容颜色
     */
    public void setLeftTextColor(@ColorRes int color){
        leftTextView.setTextColor(getResources().getColor(color));
    }

    /**
     * 设置左边内容前的图标
     */
    public void setLeftTextDrawableStart(Drawable drawable){
        leftTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null);
    }

    /**
     * 设置右边图标
     */
    public void setRightImage(Drawable drawable) {
        arrowView.setImageDrawable(drawable);
    }

    /**
     * A positive count shows the badge as a plus sign and the number, so 5 becomes "+5"; zero or a
     * negative count hides it.
     */
    public void setUnReadCount(int unReadCount) {
        if (unReadCount > 0) {
            unReadCountView.setVisibility(View.VISIBLE);
            unReadCountView.setText("+"+unReadCount);
        } else {
            unReadCountView.setVisibility(View.GONE);
        }
    }
    /**
     * Uses Java's double formatting, so 3 shows "+3.0" and 2.5 shows "+2.5"; NaN fails the
     * comparison and hides the badge.
     */
    public void setUnReadCount(double unReadCount) {
        if (unReadCount > 0) {
            unReadCountView.setVisibility(View.VISIBLE);
            unReadCountView.setText("+"+unReadCount);
        } else {
            unReadCountView.setVisibility(View.GONE);
        }
    }

    public void setUnReadNotification(boolean on) {
        if (on) {
            unReadNotificationView.setVisibility(View.VISIBLE);
        } else {
            unReadNotificationView.setVisibility(View.GONE);
        }
    }

    /**
     * A String argument resolves to this overload rather than the CharSequence one, with the same
     * null rule.
     */
    public void setContent(String content) {
        if (content == null) {
            return;
        }
        contentTextView.setText(content);
    }

    public void setContentHint(String contentHint) {
        if (contentHint == null) {
            return;
        }
        contentTextView.setHint(contentHint);
    }

    public void setLeftText(@StringRes int labelRes) {
        leftTextView.setText(labelRes);
    }

    /**
     * Any int argument resolves here and is treated as a string resource id, so setContent(5)
     * looks up resource 5 rather than showing "5".
     */
    public void setContent(@StringRes int contentRes) {
        contentTextView.setText(contentRes);
    }
}
