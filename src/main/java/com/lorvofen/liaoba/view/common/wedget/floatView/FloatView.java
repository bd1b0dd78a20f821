/*
 * Floating chat-room widget that shows the room avatar and a pulsation animation decoded from
 * assets. Dragging the widget moves it within the screen, and a tap reports a click or a
 * close-button click to the FloatViewListener. A separate touch handler resizes it with diagonal
 * drags, keeping height equal to width times scale. posX and posY hold the container's
 * bottom-right corner. moveTo, the resize handler's ACTION_DOWN and the layout-change listener
 * share that anchor, and every move writes the position back into the shared FloatViewParams.
 */
package com.lorvofen.liaoba.view.common.wedget.floatView;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chatroom.events.ChatRoomManager;
import image.ImageLoader2;
import com.opensource.svgaplayer.SVGADrawable;

import floatwindow.FloatViewListener;
import floatwindow.FloatViewParams;
import floatwindow.IFloatView;

public class FloatView extends FrameLayout implements IFloatView {

    public FloatView(Context context) {
        // Uses a fresh FloatViewParams, so every size and position field starts at its default
        // value.
        this(context, new FloatViewParams());
    }

    public FloatView(Context context, FloatViewParams params) {
        super(context);
        this.params = params;
        initView();
    }
    private FloatViewParams params = null;
    private Context context;
    private int edgeMargin;
    private FrameLayout container;
    private View inflatedView;
    private float scale = 1.0f;
    private ImageView closeButton;
    private int screenWidth;
    private int screenHeight;
    private int minWidth;
    private int maxWidth;

    /**
     * Does nothing before the container exists. Otherwise it resizes the container and records the
     * new size in params so getParams and onLayout see it.
     */
    private void applyIconSize(int width, int height){
        if(null != container){
            LayoutParams containerLP = (LayoutParams) this.container.getLayoutParams();
            containerLP.height = height;
            containerLP.width = width;
            container.setLayoutParams(containerLP);
            this.params.width = width;
            this.params.height = height;
        }
    }
    /**
     * x and y come from the raw screen point minus the press offset inside the container, so the
     * corner keeps the same distance from the finger. The result is clamped to [-edgeMargin,
     * screen − container size]. For example, screenWidth 1080 and width 200 give maxWidth 880, so
     * an x of 900 becomes 880 and then 879. An x of −30 with edgeMargin 10 becomes −10.
     */
    private synchronized void updatePosition() {
        int x = (int) (rawX - localDownX);
        int y = (int) (rawY - localDownY);
        // 不允许超出左上边界
        if (x <= -edgeMargin) {
            x = -edgeMargin;
        }
        if (y <= -edgeMargin) {
            y = -edgeMargin;
        }
        // 不允许大于屏幕宽度
        int maxWidth = this.screenWidth - container.getWidth();
        if (x >= maxWidth) {
            x = maxWidth;
        }
        int maxHeight = this.screenHeight - container.getHeight();
        if (y >= maxHeight) {
            y = maxHeight;
        }
        //如果横坐标等于最大值则-1
        if(x >= maxWidth){
            x = maxWidth - 1;
        }
        moveTo(x, y);
    }


    private void initView() {
        readConfig();
        initViews();
    }

    /**
     * Copies limits and the start position from params. The anchor starts at the bottom-right of
     * the initial box, for example x 100 and width 200 give posX 300.
     */
    private void readConfig() {
        this.context = getContext();
        this.edgeMargin = this.params.edgeMargin;
        this.screenWidth = this.params.screenWidth;
        this.screenHeight = this.params.screenHeight;
        this.maxWidth = this.params.maxWidth;
        this.minWidth = this.params.minWidth;
        this.scale = this.params.scale;
        this.initialX = this.params.x;
        this.initialY = this.params.y;
        this.posX = this.initialX + this.params.width;
        this.posY = this.initialY + this.params.height;
    }

    /**
     * Inflated without a parent and added at the end, after its size has been set. The avatar
     * loads only when the chat-room manager reports being in a room. A failed SVGA decode leaves
     * the pulsation view without a drawable.
     */
    private void initViews() {
        inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.view_chat_room_suspension_window, null);
        CircleImageView iconView = inflatedView.findViewById(R.id.chat_room_avatar);
        SVGAImageView audioPulsation = inflatedView.findViewById(R.id.audio_pulsation);
        this.container = inflatedView.findViewById(R.id.content_wrap);
        closeButton = inflatedView.findViewById(R.id.close);
        if(ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().isInRoom()){
            ImageLoader2.loadImage(context, ImageUrls.withSize(ChatRoomManager.getInstance().getChatRoom().getRoom_avatar(), 150), iconView);
        }
        audioPulsation.setLoops(0);
        SVGAParser.Companion.shareParser().decodeFromAssets("audio_pulsation.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {

            }
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                audioPulsation.setImageDrawable(drawable);
                audioPulsation.startAnimation();
            }
        });
        this.container.setOnTouchListener(dragTouchListener);
        this.container.addOnLayoutChangeListener(layoutChangeListener);
        // The starting size comes from params.contentWidth, and the height follows from scale. For
        // example, 150 × 1.2 gives 180.
        int width = this.params.contentWidth;
        int height = (int)(width*this.scale);
        applyIconSize(width, height);
        this.addView(inflatedView);
    }
    /**
     * Whenever the container's right or bottom edge drifts from the anchor, it is laid out again
     * with its bottom-right corner at (posX, posY), so a resize grows toward the top-left. The
     * left and top edges are clamped to −edgeMargin and the far edge shifts with them. For
     * example, posX 500, width 520 and edgeMargin 10 give l −10 and r 510.
     */
    private final View.OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                   int oldRight, int oldBottom) {
            if (right != posX || bottom != posY) {

                int currentWidth = container.getWidth();
                int currentHeight = container.getHeight();

                int l = posX - currentWidth;
                int t = posY - currentHeight;
                int r = posX;
                int b = posY;

                if (l < -edgeMargin) {
                    l = -edgeMargin;
                    r = l + currentWidth;
                }
                if (t < -edgeMargin) {
                    t = -edgeMargin;
                    b = t + currentHeight;
                }
                container.layout(l, t, r, b);
                FloatView.this.params.x = l;
                FloatView.this.params.y = t;
            }
        }
    };

    private float localDownX;
    private float localDownY;
    private float downRawX, downRawY;
    private float rawX, rawY;
    private boolean pressedOnIcon;

    /**
     * A gesture counts as a click only when both axes moved at most the system touch slop. With a
     * slop of 8, moves of 5 and 3 count as a click, while 9 and 0 do not.
     */
    private boolean isClick() {
        final int slop = ViewConfiguration.get(context).getScaledTouchSlop();
        return Math.abs(downRawX - rawX) <= slop
                && Math.abs(downRawY - rawY) <= slop;
    }

    private int initialX = 0;
    private int initialY = 0;
    private int posX = 0;

    private boolean laidOut = false;
    private int posY = 0;
    /**
     * Lays out the container at its current size and updates both the params position and the
     * bottom-right anchor, so the layout-change listener leaves the container where it was put.
     */
    private void moveTo(int x, int y) {
        this.container.layout(x, y, x+container.getWidth(), y+container.getHeight());
        this.params.x = x;
        this.params.y = y;
        this.posX = x + container.getWidth();
        this.posY = y + container.getHeight();
    }

    private void onPressStart() {

    }
    /**
     * Resize gesture handler. While it runs, touchBlocked makes handleTouch ignore events, so
     * dragging and resizing cannot happen at the same time.
     */
    private final OnTouchListener touchListener = new OnTouchListener() {

        float initialX = 0, initialY = 0;

        // Steps shorter than 5 px are dropped because the reference point still advances. Moving
        // right and down shrinks the widget, any other direction grows it. For example, 30 right
        // and 40 down gives a distance of 50, then −35 after the cos 45 factor and int truncation,
        // so a width of 300 becomes 265. At minWidth or maxWidth it returns before the reference
        // point updates.
        private void handleMove(MotionEvent event) {
            touchBlocked = true;
            float curX = event.getRawX();
            float curY = event.getRawY();

            float diffX = curX - initialX;
            float diffY = curY - initialY;
            double dd = Math.sqrt(diffX * diffX + diffY * diffY);
            if (dd >= 5) {
                int currentWidth = container.getWidth();
                if (curY > initialY && curX > initialX) {
                    //smaller
                    if (currentWidth == minWidth) {
                        return;
                    }
                    dd = -dd;
                } else {
                    //bigger
                    if (currentWidth == maxWidth) {
                        return;
                    }
                }
                // The factor is cos 45 degrees, about 0.707.
                dd = (dd * Math.cos(Math.toRadians(45)));
                resizeBy((int) dd);
            }
            initialX = curX;
            initialY = curY;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchBlocked = true;
                    initialX = event.getRawX();
                    initialY = event.getRawY();
                    // Pins the bottom-right anchor at the start of a resize so the layout-change
                    // listener keeps that corner in place.
                    posX = container.getRight();
                    posY = container.getBottom();
                    break;
                case MotionEvent.ACTION_MOVE:
                    onPressStart();
                    handleMove(event);
                    break;

                case MotionEvent.ACTION_UP:
                    if(listener != null){
                        listener.onResizeEnd();
                    }
                    scheduleHide();
                    touchBlocked = false;
                    break;
            }
            return true;
        }
    };

    /**
     * Width is clamped to [minWidth, maxWidth] before the height is derived, so the aspect ratio
     * set by scale holds at the limits too. For example, with scale 1.2, a width of 265 gives a
     * height of 318.
     */
    private void resizeBy(int delta) {
        int w = container.getWidth() + delta;
        int adjW = clampWidth(w);
        int adjH = (int)(adjW*this.scale);
        applyIconSize(adjW, adjH);
    }

    private int clampWidth(int w) {
        int rw = w;
        if (rw > maxWidth) {
            rw = maxWidth;
        }
        if (rw < minWidth) {
            rw = minWidth;
        }
        return rw;
    }

    private boolean dragging = false;
    private final OnTouchListener dragTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return handleTouch(event);
        }
    };

    public int getContentViewWidth(){
        return container == null ? minWidth : container.getWidth();
    }

    @Override
    public FloatViewParams getParams(){
        params.contentWidth = getContentViewWidth();
        return params;
    }

    /**
     * Only the first pass places the container at the configured x, y and size. After that, its
     * position comes from moveTo and from the layout-change listener holding the anchor.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!laidOut) {
            this.container.layout(this.initialX,this.initialY,this.initialX+this.params.width,this.initialY+this.params.height);
            laidOut = true;
        }
    }

    private boolean touchBlocked = false;
    private boolean pendingHide = false;
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            onHideTick();
        }
    };


    private void onHideTick() {

    }

    /**
     * Removing the pending callback first means repeated gestures restart one 2-second delay
     * instead of queueing several.
     */
    private void scheduleHide() {
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 2000);
    }

    private FloatViewListener listener;

    @Override
    public void setFloatViewListener(FloatViewListener castingListener) {
        this.listener = castingListener;
    }

    /**
     * Consumes every event. The first move beyond the slop only sets dragging, and later moves
     * call updatePosition. On release, a click goes to onCloseClick if the press began on the
     * close button and to onClick otherwise; any other release reports onMoveEnd.
     */
    public boolean handleTouch(MotionEvent event) {
        if (touchBlocked) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onPressStart();
                dragging = false;
                localDownX = event.getX();
                localDownY = event.getY();

                // The hit test uses the close button's on-screen rectangle against raw screen
                // coordinates, so it works regardless of where the container sits.
                Rect rect = new Rect();
                closeButton.getGlobalVisibleRect(rect);
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                // pressedOnIcon is set on every press from whether it lands on the close button.
                pressedOnIcon = rect.contains(x, y);

                rawX = downRawX = event.getRawX();
                rawY = downRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                onPressStart();
                rawX = event.getRawX();
                rawY = event.getRawY();
                if (!dragging) {
                    dragging = !isClick();
                } else {
                    updatePosition();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isClick()) {
                    if (listener != null) {
                        if (pressedOnIcon) {
                            listener.onCloseClick();
                            pressedOnIcon = false;
                        } else {
                            listener.onClick();
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onMoveEnd();
                    }
                }
                scheduleHide();
                dragging = false;
                break;
        }
        return true;
    }
}
