package com.lorvofen.liaoba.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.lorvofen.liaoba.R;

import java.lang.ref.WeakReference;

/**
 * Animated bar graph. Each bar moves stepSize per frame and turns at minHeight and maxHeight. The
 * view redraws every refreshInterval ms while active.
 */
public class AudioBarGraph extends View {




    /**
     * Runs in the UI thread and handles the refresh callback
     */
    private static class RefreshHandler extends Handler {

        /**
         * The reference is weak so that a queued delayed message does not keep a detached view
         * alive.
         */
        private final WeakReference<AudioBarGraph> graphRef;
        private RefreshHandler(AudioBarGraph graph) {
            graphRef = new WeakReference<AudioBarGraph>(graph);
        }
        @Override
        public void handleMessage(Message message) {

            // Only message 0 advances the animation. onDraw posts it, so each draw schedules one
            // step and then the next draw.
            if(graphRef.get()!=null&&message.what == 0){
                advanceFrame(graphRef.get());

                graphRef.get().postInvalidate();
            }
        }

    }

    /**
     * Updates the heights of the bars
     */
    static void advanceFrame(AudioBarGraph graph) {

        graph.updateBarHeights();

    }

    /**
     * How far to move in height between frames
     */
    private float stepSize = 5;

    /**
     * The height at which bars turn back down
     */
    int maxHeight = 100;

    /**
     * The height at which bars turn back up
     */
    private int minHeight = 10;

    /**
     * Is the animation active
     */
    private boolean active = true;

    /**
     * Extra horizontal offset of each bar's left edge
     */
    private float startOffset = 5;

    /**
     * Number of bars to draw
     */
    private int barCount = 5;

    /**
     * Current cached set of bar heights
     */
    private float[] barHeights = new float[barCount];

    /**
     * The current direction of each of the bars
     */
    boolean[] rising = new boolean[barCount];

    /**
     * General paint we cache
     */
    private Paint paint = new Paint();

    private int barBottom;
    //view的宽度
    private int viewWidth;
    //柱状条的宽度
    private int barWidth;

    /**
     * The handler responsible for repainting the control
     */
    private RefreshHandler handler;

    /**
     * The time between repaint of the control
     */
    private int refreshInterval;

    /**
     * The start color of the bar gradient
     */
    private int startColor;

    /**
     * The end color of the bar gradient
     */
    private int endColor;

    /**
     * The gradient object we use to render our bars
     */
    private LinearGradient gradient;


    public AudioBarGraph(Context context) {
        this(context,null);
    }

    public AudioBarGraph(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioBarGraph(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AudioBarGraph);

        barCount = a.getInt(R.styleable.AudioBarGraph_barCount, 10);
        startOffset = a.getFloat(R.styleable.AudioBarGraph_startOffset, 3);

        refreshInterval = a.getInt(R.styleable.AudioBarGraph_refreshInterval, 300);

        startColor = a.getColor(R.styleable.AudioBarGraph_startColor, Color.YELLOW);
        endColor = a.getColor(R.styleable.AudioBarGraph_endColor, Color.BLUE);

        stepSize = a.getFloat(R.styleable.AudioBarGraph_stepSize, 5);
        active = a.getBoolean(R.styleable.AudioBarGraph_barActive, true);
        minHeight=a.getInt(R.styleable.AudioBarGraph_barMinHeight,10);
        // The arrays are rebuilt at the styled barCount, because the field initializers sized them
        // with the default of 5.
        barHeights = new float[barCount];
        rising = new boolean[barCount];
        for(int i=0;i<barCount;i++){
            // Start values are staggered: a random 0–100 plus minHeight*(i+1). With minHeight 10,
            // bar 0 starts in 10–110 and bar 4 in 50–150.
            barHeights[i]= (float) (Math.random()*100+minHeight*(i+1));
        }

        a.recycle();


        handler = new RefreshHandler(this);


    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!active){
            return;
        }
        if (barHeights!=null){
            for (int i = 0; i < barCount; i++) {
                // barHeights[i] is the top y, so a larger value draws a shorter bar. Bars fill the
                // middle 80% of the width after a 10% margin. For example, with width 500 and 10
                // bars, barWidth is 40 and bar 0 spans x 50+startOffset to 90.
                canvas.drawRect((float) (barWidth*i+viewWidth*0.2/2+startOffset), barHeights[i], (float) (barWidth*(i+1)+viewWidth*0.2/2), barBottom, paint);
            }
        }else{
            // Without heights, every bar is drawn from the top edge down to barBottom.
            for (int j = 0; j < barCount; j++) {
                canvas.drawRect((float) (barWidth*j+viewWidth*0.2/2+startOffset), 0, (float) (barWidth*(j+1)+viewWidth*0.2/2), barBottom, paint);
            }
        }
        // Each draw queues the next frame in place of one still pending, so extra redraws do not
        // add refresh chains. When inactive, onDraw returns before this, so no further frames are
        // queued.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, refreshInterval);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;

        if(widthMode == MeasureSpec.EXACTLY){
            //Must be this size
            width = widthSize;
        }
        else{
            width = 100;
        }
        // With an exact height, the view is measured minHeight taller than requested. In any other
        // mode it falls back to 100.
        if(heightMode == MeasureSpec.EXACTLY){
            //Must be this size
            height = heightSize+minHeight;
        }
        else{
            height = 100;
        }
        setMeasuredDimension(width,height);
        // maxHeight is the top y at which bars turn back, which is where a bar is shortest.
        maxHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : 100;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = this.getMeasuredWidth();

        // barBottom reaches minHeight below the measured height.
        barBottom=getMeasuredHeight()+minHeight;
        // 80% of the width is split among the bars and truncated to int.
        barWidth= (int) (viewWidth*0.8/barCount);
        // The gradient spans one bar width and the full bar height. CLAMP holds the end colours
        // beyond that range.
        gradient = new LinearGradient(0,0,barWidth, barBottom, startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(gradient);

    }


    public void setActive(boolean active) {
        this.active = active;
        invalidate();
    }


    public void setCurrentHeight(float[] barHeights) {
        this.barHeights = barHeights;
    }

    /**
     * Update the heights of bars in this frame
     */
    private void updateBarHeights() {
        if (barHeights == null) {
            return;
        }
        for (int i=0; i < barHeights.length; i++) {

            float barHeight = barHeights[i];

            // Direction flips only at the bounds, so a value can pass a bound by up to stepSize
            // before it turns.
            if (barHeight <= minHeight) {
                rising[i] = true;
            }
            if (barHeight >= maxHeight) {
                rising[i] = false;
            }

            if (rising[i]) {
                barHeights[i] = barHeight+stepSize;
            } else {
                barHeights[i] = barHeight-stepSize;
            }
        }

        setCurrentHeight(barHeights);
    }
}
