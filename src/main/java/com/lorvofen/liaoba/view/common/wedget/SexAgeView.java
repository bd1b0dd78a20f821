/*
 * A small tag-like TextView that shows a left icon and the text "**" on a tinted background. The
 * attribute constructor first applies one of two size styles chosen by the sexAgeType attribute
 * and then calls the shared init(). The plain constructor calls init() alone.
 */
package com.lorvofen.liaoba.view.common.wedget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import com.tordaza.wagas.R;

public class SexAgeView extends androidx.appcompat.widget.AppCompatTextView {

    public SexAgeView(Context context) {
        super(context);
        init();
    }

    @SuppressLint("RestrictedApi")
    private void init(){
        setGravity(Gravity.CENTER_VERTICAL);
        setCompoundDrawablePadding(2);
        setTextColor(getResources().getColor(R.color.white));
        setSupportBackgroundTintList( getResources().getColorStateList(R.color.colorAccent));
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.secrect_icon, 0, 0, 0);
        setText("**");
    }

    public SexAgeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SexAgeView);
        // Type 0, which is also the default when the attribute is absent, gives the compact style
        // with 8sp text; any other value gives the larger style with 11sp text. Padding values are
        // raw pixels.
        int typeValue = a.getInt(R.styleable.SexAgeView_sexAgeType, 0);
        if(typeValue == 0){
            setPadding(2,0,7,0);
            setBackgroundResource(R.drawable.circular_rectangle);
            setTextSize(8);
        }else{
            setPadding(9,0,9,0);
            setBackgroundResource(R.drawable.circular_rectangle_2);
            setTextSize(11);
        }

        a.recycle();

       init();
    }





}
