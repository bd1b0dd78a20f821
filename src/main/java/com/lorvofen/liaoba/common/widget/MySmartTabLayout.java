/*
 * A SmartTabLayout that can draw a small red unread dot on top of its tabs. initPaint prepares the
 * fill paint once per instance. onDraw adds the dot after the normal tab drawing whenever unread
 * is set. The dot is placed near the left corner in right-to-left layouts and near the right
 * corner otherwise.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

/**
 * 自定义TabLayout,继承自SmartTabLayout
 */

public class MySmartTabLayout extends SmartTabLayout {

    //绘制的画笔
    private Paint paint;
    //是否有未读消息
    public boolean unread = false;
    //是否从右至左显示
    private boolean rtl;


    public MySmartTabLayout(Context context) {
        super(context);
        // The layout direction is read once, at construction, and is not rechecked on later draws.
        rtl= ResourceUtils.isRtl();
        initPaint();
    }

    public MySmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rtl=ResourceUtils.isRtl();
        initPaint();
    }

    public MySmartTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rtl=ResourceUtils.isRtl();
        initPaint();
    }

    /**
     * 初始化绘制的画笔
     */

    public void initPaint(){
        paint= new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(this.getResources().getColor(R.color.my_red));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // save and restore bracket the dot drawing so that the canvas state passed back to the
        // framework is unchanged.
        canvas.save();

        if(unread){
            if(rtl){
                // The dot has a radius of 3.5 dp and its center sits 7 dp in from the top and from
                // the chosen side edge.
                canvas.drawCircle(DensityUtils.dp2px(7),DensityUtils.dp2px(7), DensityUtils.dp2px(3.5f),paint);
            }else{
                canvas.drawCircle(this.getMeasuredWidth()-DensityUtils.dp2px(7),DensityUtils.dp2px(7), DensityUtils.dp2px(3.5f),paint);
            }

        }



        canvas.restore();
    }

    /**
     * 对外提供的设置是否存在未读消息的方法
     * @param show true代表存在未读消息，需要显示红点  false 代表不显示红点
     * */
    public void setUnRead(boolean show){
        // Assigning the public unread field directly does not redraw; this setter also schedules
        // the redraw.
        this.unread=show;
        // postInvalidate may be called from any thread, not just the UI thread.
        postInvalidate();
    }
}
