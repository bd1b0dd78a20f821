/*
 * Shows a draggable floating panel built from a base layout whose content_wrap frame holds a
 * layout supplied by a subclass, and sizes and places it from a FloatViewParams object. The
 * constructor copies bounds out of params and inflates the content, and the first onLayout places
 * the content at the start position. After that, moves lay out contentWrap directly inside this
 * view rather than moving the view itself. A touch goes down, then past the touch slop into a drag
 * clamped to the screen, then up, where the listener hears either a click or a move end. The
 * params object is shared state that is written back with each new position and size, and
 * getParams hands it out with the current content width.
 */
package com.lorvofen.liaoba.view.common.wedget.floatView.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.lorvofen.liaoba.view.chatRoom.view.pk.PkFloatView;
import com.tordaza.wagas.R;

import floatwindow.FloatViewListener;
import floatwindow.FloatViewParams;
import floatwindow.IFloatView;

/**
 * A subclass returns a layout id, or zero for no custom content, and receives the inflated view.
 * Both hooks run from this class's constructor, before the subclass's own field initializers, so
 * they must not depend on subclass instance fields.
 */
public abstract class BaseFloatView extends FrameLayout implements IFloatView {

    private static final String logTag = PkFloatView.class.getSimpleName();
    protected Context context;

    private int edgeMargin;                   // 边缘保留宽度
    private int maxX;                         // 屏幕宽
    private int maxY;                         // 屏幕高
    private int maxWidth;                     // 最大宽
    private int minWidth;                     // 最小宽
    private float scale = 1f;                 // 比例，长宽比固定
    private boolean laidOut = false;          // 是否布局
    private int initialX = 0;                 // 初始x位置
    private int initialY = 0;                 // 初始y位置
    private FrameLayout contentWrap;          // 内容层
    /**
     * Right and bottom edges that the layout listener anchors the content to. They are rewritten
     * on every drag step and when a resize starts.
     */
    private int rightEdge = 0;                // 右边
    private int bottomEdge = 0;               // 底部
    private boolean dragging = false;         // 是否在拖拽
    private boolean resizing = false;         // 是否在缩放
    private boolean autoHideFlag = false;
    /**
     * Grab offset inside contentWrap, in its local coordinates, so a dragged panel keeps the
     * finger at the same spot.
     */
    private float touchDownX;
    private float touchDownY;
    private float rawTouchX;
    private float rawTouchY;
    /**
     * Screen position of the down event, compared with the latest move position to tell a tap from
     * a drag.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Shared with the caller and changed in place by applySize, the layout listener and
     * moveContentTo.
     */
    private FloatViewParams params = null;
    private View rootView;
    private FloatViewListener floatViewListener;

    /**
     * params must be non-null, because loadParams reads its fields directly.
     */
    public BaseFloatView(Context context, FloatViewParams params) {
        super(context);
        this.params = params;
        initialize();
    }

    private void initialize() {
        // The order matters: params must be loaded first, because applySize writes params and
        // onLayout reads initialX and initialY.
        loadParams();
        inflateContent();
    }

    private void loadParams() {
        context = getContext();
        edgeMargin = params.edgeMargin;
        maxX = params.screenWidth;
        maxY = params.screenHeight;
        maxWidth = params.maxWidth;
        minWidth = params.minWidth;
        scale = params.ratio;
        initialX = params.x;
        initialY = params.y;
        // For example, x = 100 and width = 300 give a right edge of 400.
        rightEdge = params.x + params.width;
        bottomEdge = params.y + params.height;
    }

    private void inflateContent() {
        Context context = getContext();
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        rootView = layoutInflater.inflate(R.layout.view_chat_room_base_float, null);
        contentWrap = (FrameLayout) rootView.findViewById(R.id.content_wrap);
        // A layout id of zero skips the custom view, leaving contentWrap empty.
        if (getCustomViewLayoutId() != 0) {
            View customView = layoutInflater.inflate(getCustomViewLayoutId(), null);
            contentWrap.addView(customView);
            onCustomViewInflated(customView);
        }
        contentWrap.setOnTouchListener(contentTouchListener);
        contentWrap.addOnLayoutChangeListener(layoutChangeListener);
        // The cast in applySize holds only if content_wrap's parent in the base layout is a
        // FrameLayout.
        applySize(params.width, params.height);
        addView(rootView);
    }

    private void applySize(int width, int height) {
        if (contentWrap != null) {
            LayoutParams layoutParams = (LayoutParams) contentWrap.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            contentWrap.setLayoutParams(layoutParams);
            // Size is written back so onLayout and getParams see the new width and height.
            params.width = width;
            params.height = height;
        }
    }

    public abstract int getCustomViewLayoutId();

    // Layout change listener: keeps the right/bottom edge in place, limited by the edge margin
    private final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Example: edges 400/600 and content resized to 350x500 give l = 50 and t = 100. With
            // a width of 450, l would be -50; with edgeMargin 20 it clamps to -20 and r becomes
            // 430.
            if (right != rightEdge || bottom != bottomEdge) {
                int w = contentWrap.getWidth();
                int h = contentWrap.getHeight();
                // Anchor to the stored right/bottom edge
                int l = rightEdge - w;
                int t = bottomEdge - h;
                int r = rightEdge;
                int b = bottomEdge;
                if (l < -edgeMargin) {
                    l = -edgeMargin;
                    r = l + w;
                }
                if (t < -edgeMargin) {
                    t = -edgeMargin;
                    b = t + h;
                }
                contentWrap.layout(l, t, r, b);
                // Update params
                params.x = l;
                params.y = t;
            }
        }
    };

    public int getContentViewWidth() {
        // Falls back to minWidth when the content frame does not exist.
        return contentWrap != null ? contentWrap.getWidth() : minWidth;
    }

    @Override
    public FloatViewParams getParams() {
        // contentWidth is refreshed on every call rather than kept in step with resizes.
        params.contentWidth = getContentViewWidth();
        return params;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Initial placement happens once. Later positions come from moveContentTo and the layout
        // listener.
        if (!laidOut) {
            contentWrap.layout(initialX, initialY, initialX + params.width, initialY + params.height);
            laidOut = true;
        }
    }

    @Override
    public void setFloatViewListener(FloatViewListener floatViewListener) {
        this.floatViewListener = floatViewListener;
    }

    public boolean onContentTouch(MotionEvent event) {
        // Skip drag handling while resizing
        if (resizing) {
            return true;
        }
        // getAction is compared without masking, so pointer-down and pointer-up events of extra
        // fingers match none of these cases.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Dragging started
                onDragStart();
                // Every gesture starts as a possible tap, whatever the previous one ended as.
                dragging = false;
                touchDownX = event.getX();
                touchDownY = event.getY();
                // Check whether the touch point is inside the floating view
                Rect rect = new Rect();
                rootView.getGlobalVisibleRect(rect);
                int[] location = new int[2];
                contentWrap.getLocationInWindow(location);
                // The down point is moved into window coordinates before it is compared against
                // the global rect. Returning false here leaves the down, move and up coordinates
                // from the previous gesture in place.
                if (!rect.contains(location[0] + (int) touchDownX, location[1] + (int) touchDownY)) {
                    return false;
                }
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Seeding the move position with the down point makes an up with no moves count as
                // a tap.
                rawTouchX = downRawX;
                rawTouchY = downRawY;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Dragging in progress
                onDragStart();
                rawTouchX = event.getRawX();
                rawTouchY = event.getRawY();
                if (!dragging) {
                    // The move that first exceeds the slop only sets the flag. The position
                    // follows from the next move.
                    dragging = !isTapWithinSlop();
                } else {
                    updateDragPosition();
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Drag ended
                if (isTapWithinSlop()) {
                    if (floatViewListener != null) {
                        floatViewListener.onClick();
                    }
                } else {
                    if (floatViewListener != null) {
                        floatViewListener.onMoveEnd();
                    }
                }
                scheduleAutoHide();
                dragging = false;
                break;
            }
        }
        return true;
    }

    private boolean isTapWithinSlop() {
        // If the slop were 8 px, a shift of 5 by 7 is a tap and 9 in either axis is a drag.
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float dx = Math.abs(downRawX - rawTouchX);
        float dy = Math.abs(downRawY - rawTouchY);
        return dx <= touchSlop && dy <= touchSlop;
    }

    // Recompute and apply drag position
    private synchronized void updateDragPosition() {
        float moveX = rawTouchX;
        float moveY = rawTouchY;
        // Left edge equals the raw finger x minus the grab offset, for example 500 - 40 = 460.
        int l = (int) (moveX - touchDownX);
        int t = (int) (moveY - touchDownY);
        int r;
        int b;
        // Content may go past the left or top edge by up to edgeMargin, but the right and bottom
        // limits keep it fully inside maxX by maxY.
        if (l <= -edgeMargin) {
            l = -edgeMargin;
        }
        if (t <= -edgeMargin) {
            t = -edgeMargin;
        }
        r = maxX - contentWrap.getWidth();
        if (l >= r) {
            l = r;
        }
        b = maxY - contentWrap.getHeight();
        if (t >= b) {
            t = b;
        }
        // Example: maxX 1080 and width 300 give r = 780. A request of 900 clamps to 780 and then
        // drops to 779, so l never reaches r.
        if (l >= r) {
            l -= 1;
        }
        moveContentTo(l, t);
    }

    // Move the content layer
    private void moveContentTo(int left, int top) {
        // Edges are stored before layout so that the layout listener sees right == rightEdge and
        // leaves this position alone.
        params.x = left;
        params.y = top;
        rightEdge = left + contentWrap.getWidth();
        bottomEdge = top + contentWrap.getHeight();
        contentWrap.layout(left, top, rightEdge, bottomEdge);
    }

    // Extension hook: drag start
    private void onDragStart() {
    }

    public abstract void onCustomViewInflated(View view);

    // Resize logic handlers (currently unused)
    private final OnTouchListener resizeTouchListener = new OnTouchListener() {
        float rawTouchX = 0;
        float rawTouchY = 0;

        @Override
        public boolean onTouch(View v, MotionEvent e) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // Setting resizing makes onContentTouch ignore touches until up.
                    resizing = true;
                    rawTouchX = e.getRawX();
                    rawTouchY = e.getRawY();
                    rightEdge = contentWrap.getRight();
                    bottomEdge = contentWrap.getBottom();
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    onDragStart();
                    resizing = true;
                    float rawX = e.getRawX();
                    float rawY = e.getRawY();
                    float diffX = rawX - rawTouchX;
                    float diffY = rawY - rawTouchY;
                    double lineLength = Math.sqrt(diffX * diffX + diffY * diffY);
                    if (lineLength >= 5) {
                        int w = contentWrap.getWidth();
                        // A stroke down and to the right shrinks the panel, and every other
                        // direction, including a purely horizontal one, grows it.
                        if (rawY > rawTouchY && rawX > rawTouchX) {
                            if (w == minWidth) {
                                break;
                            }
                            lineLength = -lineLength;
                        } else if (w == maxWidth) {
                            break;
                        }
                        // The factor is cos 45 degrees, about 0.707, e.g. a 20px stroke gives a
                        // width change of 14.
                        int dw = (int) (lineLength * Math.cos(Math.toRadians(45)));
                        applyWidthDelta(dw);
                    }
                    rawTouchX = rawX;
                    rawTouchY = rawY;
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (floatViewListener != null) {
                        floatViewListener.onResizeEnd();
                    }
                    scheduleAutoHide();
                    resizing = false;
                    break;
                }
            }
            return true;
        }
    };

    private void applyWidthDelta(int dw) {
        // Example: width 300 with dw -14 gives 286, which is clamped and, at a scale of 1.5,
        // yields a height of 429.
        int newWidth = contentWrap.getWidth() + dw;
        int newWidth2 = clampWidth(newWidth);
        applySize(newWidth2, (int) (newWidth2 * scale));
    }

    private int clampWidth(int width) {
        if (width > maxWidth) {
            width = maxWidth;
        }
        if (width < minWidth) {
            width = minWidth;
        }
        return width;
    }

    private final OnTouchListener contentTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return onContentTouch(motionEvent);
        }
    };

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            onAutoHide();
        }
    };

    private void scheduleAutoHide() {
        // Removing the pending callback first keeps at most one hide queued, and each gesture
        // restarts the 2000 ms delay.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 2000);
    }

    private void onAutoHide() {
    }
}
