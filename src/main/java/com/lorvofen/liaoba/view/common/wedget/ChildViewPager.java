/*
 * A ViewPager subclass that adds no behavior of its own; both standard constructors pass straight
 * through to ViewPager.
 */
package com.lorvofen.liaoba.view.common.wedget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ChildViewPager extends ViewPager {

    public ChildViewPager(@NonNull Context context, AttributeSet attr) {
        super(context, attr);
    }

    public ChildViewPager(@NonNull Context context) {
        super(context);
    }


}
