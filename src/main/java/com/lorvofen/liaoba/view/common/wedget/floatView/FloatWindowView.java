/*
 * Shows a floating overlay holding the current chat room's avatar and a looping SVGA pulse
 * animation, which can be tapped, dragged across the screen, or resized by a second touch
 * listener. Geometry arrives in FloatViewParams, is held in windowParams and pushed to the
 * WindowManager through updateWindowSize and updateWindowPosition, and getParams copies it back
 * out. handleTouch moves the window and reports clicks or drag ends to the FloatViewListener. The
 * resize listener sets touchBlocked so the move path ignores events during a resize, and both
 * gestures end by correcting the position and restarting the hide timer.
 */
package com.lorvofen.liaoba.view.common.wedget.floatView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chatroom.events.ChatRoomManager;

import floatwindow.IFloatView;
import floatwindow.FloatViewListener;
import floatwindow.FloatViewParams;
import floatwindow.FloatWindowManager;

import image.ImageLoader2;
import com.opensource.svgaplayer.SVGADrawable;

public class FloatWindowView extends FrameLayout implements IFloatView {

    private WindowManager windowManager;
    private WindowManager.LayoutParams windowParams;
    private FloatViewParams floatParams;
    private FloatViewListener listener;
    private FrameLayout contentView;
    private RelativeLayout rootLayout;
    private Context context;
    /**
     * Margin applied by snapToSide to the edges away from the screen edge the window touches.
     */
    private int edgeMargin;
    private int screenWidth;
    /**
     * Usable height below the status bar; readParams subtracts statusBarHeight from the supplied
     * screen height.
     */
    private int screenHeight;
    private int statusBarHeight = 0;
    private int maxWidth;
    private int minWidth;
    /**
     * Height-to-width factor: every height here is width times this, e.g. width 200 gives height
     * 354 at 1.77.
     */
    private float aspectRatio = 1.77f;
    /**
     * Chooses between resizing the content inside a full-width window (false) and resizing the
     * window itself while shifting it (true).
     */
    private boolean dragging = false;
    // ===== 拖动缩放 =====
    private final OnTouchListener dragTouchListener = new OnTouchListener() {
        float lastX = 0, lastY = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Blocks handleTouch until ACTION_UP, so the same touch does not also move the
                    // window.
                    touchBlocked = true;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    // moveStep accumulates position shifts for one gesture, so each gesture starts
                    // from targetX and targetY again.
                    moveStep = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    onMove();
                    handleDragMove(event);
                    break;
                case MotionEvent.ACTION_UP:
                    if(listener != null){
                        listener.onTouchUp();
                    }
                    scheduleHide();
                    // 未处于拖动状态时，松手后校正位置
                    if (!dragging) {
                        // Applies clamped bounds and the window size in one layout update, then
                        // offsets by the content's position inside the root.
                        snapToEdge();
                    }
                    touchBlocked = false;
                    moveStep = 0;
                    break;
            }
            return true;
        }

        // Converts pointer travel into a width change of distance times cos 45°, about 0.707; e.g.
        // a 10 px move gives 7 px.
        private void handleDragMove(MotionEvent event) {
            touchBlocked = true;
            float newX = event.getRawX();
            float newY = event.getRawY();
            float dx = newX - lastX;
            float dy = newY - lastY;
            double distance = Math.sqrt(dx * dx + dy * dy);

            // 如果移动距离太小，跳过
            if (distance < 2) {
                lastX = newX;
                lastY = newY;
                return;
            }

            //确定方向
            int deltaSize = (int) (distance * Math.cos(Math.toRadians(45)));//放大
            // Only a move where both X and Y increase counts as shrinking; a move along one axis
            // or up or left grows.
            if (newY > lastY && newX > lastX) {
                //左下  只缩小
                if (contentView.getWidth() == minWidth) {
                    // Returning here leaves lastX/lastY unchanged, so the next move is measured
                    // from the older point.
                    return;
                }
                deltaSize = (int) (-distance * Math.cos(Math.toRadians(45)));//缩小
            } else {
                //右上  只放大
                if (contentView.getWidth() == maxWidth) {
                    return;
                }
            }

            if (!dragging) {
                // The window is widened to maxWidth first so the content can grow inside it
                // without being clipped.
                if (windowParams.width != maxWidth) {
                    resizeToWidth(maxWidth);
                }
                resizeBy(deltaSize);
            } else {
                resizeAndMove(deltaSize);
            }
            lastX = newX;
            lastY = newY;
        }

    };

    /**
     * Works from the content's laid-out width, which reflects the last layout pass rather than
     * pending layout params.
     */
    private void resizeBy(int delta) {
        int newWidth = contentView.getWidth() + delta;
        newWidth = clampWidth(newWidth);
        int newHeight = (int) (newWidth * aspectRatio);
        setContentSize(newWidth, newHeight);
    }

    private int moveStep = 0;//移动窗口框的移动距离
    /**
     * The position is written into windowParams before updateWindowSize, so the single
     * updateViewLayout call applies the new size and the shift together.
     */
    private void resizeAndMove(int delta) {
        int newWidth = windowParams.width + delta;
        newWidth = clampWidth(newWidth);
        int newHeight = (int) (newWidth * aspectRatio);
        setFloatViewXYPostion(delta);
        updateWindowSize(newWidth, newHeight);
        setContentSize(newWidth, newHeight);
    }

    private int targetX = 0, targetY = 0;

    /**
     * Requires rootLayout's parent to be a RelativeLayout, because of the cast on the layout
     * params.
     */
    private void setRootMargins(int left, int top, int right, int bottom) {
        if (rootLayout != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            rootLayout.setLayoutParams(params);
        }
    }

    private void setContentSize(int width, int height) {
        if (contentView != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
            params.height = height;
            params.width = width;
            contentView.setLayoutParams(params);
        }
    }

    private float downX;
    private float downY;
    private float touchX;
    private float touchY;

    /**
     * Window origin is the raw pointer minus where the finger landed inside the content; e.g.
     * local (20,30) and raw (300,50) give (280,20), and y is raised to statusBarHeight if it is
     * below it.
     */
    private void updateDragPosition() {
        int x = (int) (touchX - downX);
        int y = (int) (touchY - downY);
        if (y < statusBarHeight) {
            y = statusBarHeight;
        }
        targetX = x;
        targetY = y;
        updateWindowPosition(x, y);
    }

    /**
     * Height is recomputed from the clamped width, and updateWindowSize also applies any x/y
     * already stored in windowParams.
     */
    private void resizeToWidth(int targetWidth) {
        targetWidth = clampWidth(targetWidth);
        int targetHeight = (int) (targetWidth * aspectRatio);
        updateWindowSize(targetWidth, targetHeight);
    }

    private synchronized void updateWindowSize(int width, int height) {
        if (windowManager != null) {
            windowParams.width = width;
            windowParams.height = height;
            // updateViewLayout applies the whole windowParams, including any pending x/y changes.
            windowManager.updateViewLayout(this, windowParams);
        }
    }

    private synchronized void updateWindowPosition(int x, int y) {
        if (windowManager != null) {
            windowParams.x = x;
            windowParams.y = y;
            windowManager.updateViewLayout(this, windowParams);
        }
    }

    /**
     * Caps before floors, so if minWidth exceeded maxWidth the result would be minWidth.
     */
    private int clampWidth(int width) {
        if (width > maxWidth) {
            width = maxWidth;
        }
        if (width < minWidth) {
            width = minWidth;
        }
        return width;
    }

    private int viewX = 0;
    private int viewY = 0;

    private void setFloatViewXYPostion(int delta) {//放大时delta为正，缩小时delta为负
        // Integer halving truncates toward zero: delta 7 adds 3 and -7 adds -3; y shifts by the
        // ratio, e.g. targetY 400 with moveStep 3 gives 394.
        moveStep += (delta / 2);
        int newX = targetX - moveStep;
        int newY = (int) (targetY - moveStep * aspectRatio);
        // Checks the width before this resize is applied; the new x/y only take effect at the next
        // updateViewLayout.
        if (windowParams.width >= minWidth && windowParams.width <= maxWidth) {
            windowParams.x = newX;
            windowParams.y = newY;
        }
    }

    public FloatWindowView(Context context, FloatViewParams params, WindowManager.LayoutParams wmParams) {
        super(context);
        floatParams = params;
        windowParams = wmParams;
        init();
    }

    /**
     * A tap means the pointer stayed within the scaled touch slop of its down point on both axes.
     */
    private boolean isTapGesture() {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        int touchSlop = viewConfiguration.getScaledTouchSlop();
        float x = startRawX;
        float y = startRawY;
        return Math.abs((double) (x - touchX)) <= (double) touchSlop
                && Math.abs((double) (y - touchY)) <= (double) touchSlop;
    }

    private void onHide() {

    }

    private void onMove() {

    }

    /**
     * Shifts the window by the content's left/top offsets captured in snapToEdge.
     */
    private final Runnable snapRunnable = new Runnable() {
        @Override
        public void run() {
            updateWindowPosition(windowParams.x + viewX, windowParams.y + viewY);
        }
    };

    private boolean pressed = false;
    private float startRawX;
    private float startRawY;

    /**
     * Only edits windowParams; nothing is shown until a later updateViewLayout. The right and
     * bottom limits put the far edge 1 px inside the screen, and the top limit is the status bar.
     */
    private void clampPosition() {
        int contentWidth = contentView.getWidth();
        int right = windowParams.x + contentWidth;
        int widthView = screenWidth;
        if (right >= widthView) {
            windowParams.x = widthView - contentWidth - 1;
        }
        if (windowParams.x <= 0) {
            windowParams.x = 0;
        }

        int contentHeight = contentView.getHeight();
        int bottom = windowParams.y + contentHeight;
        int heightView = screenHeight;
        if (bottom >= heightView) {
            windowParams.y = heightView - contentHeight - 1;
        }
        if (windowParams.y <= statusBarHeight) {
            windowParams.y = statusBarHeight;
        }
    }

    private void snapToEdge() {
        viewX = contentView.getLeft();
        viewY = contentView.getTop();
        clampPosition();
        resizeToWidth(contentView.getWidth());
        if (viewX > 0 && viewY > 0) {
            // Removing first keeps at most one pending shift; a 0 ms post runs it after the
            // current event is handled.
            removeCallbacks(snapRunnable);
            postDelayed(snapRunnable, 0);
        }
    }

    private void settle() {
        // 松手后按是否贴边调整边距，并延时隐藏
        snapToSide();
        scheduleHide();
    }

    private final OnTouchListener contentTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return handleTouch(event);
        }
    };

    /**
     * s1 marks the left edge (x <= 0) and s2 the top edge (y at or above the status bar). Margins
     * go on the sides away from the touched edges: both give right and bottom, left gives top and
     * right, top gives left and bottom.
     */
    private void snapToSide() {
        int distanceLeft = windowParams.x;
        int s1 = distanceLeft <= 0 ? 1 : 0;
        int s2 = windowParams.y <= statusBarHeight ? 1 : 0;
        if (s1 != 0 || s2 != 0) {
            onHide();
            if (s1 != 0 && s2 != 0) {
                setRootMargins(0, 0, edgeMargin, edgeMargin);
            } else if (s1 != 0) {
                setRootMargins(0, edgeMargin, edgeMargin, 0);
            } else if (s2 != 0) {
                setRootMargins(edgeMargin, 0, 0, edgeMargin);
            }
        } else {
            // 没有贴边
            onMove();
        }
    }

    private boolean touchBlocked = false;

    /**
     * DOWN records the start; MOVE turns into a drag once the slop is exceeded; UP reports a click
     * or a drag end and then settles. Always returns true, so the content view consumes the whole
     * stream.
     */
    public boolean handleTouch(MotionEvent event) {
        if (touchBlocked) {
            return true;
        }
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    onMove();
                    touchX = event.getRawX();
                    touchY = event.getRawY();
                    if (pressed) {
                        updateDragPosition();
                    } else {
                        // Once pressed becomes true it stays true until the next DOWN or UP, so
                        // small moves later in a drag still move the window.
                        pressed = !isTapGesture();
                    }
                }
            } else {
                if (isTapGesture()) {
                    if(listener != null){
                        listener.onClick();
                    }
                } else {
                    if(listener != null){
                        listener.onDragEnd();
                    }
                }
                settle();
                pressed = false;
            }
        } else {
            pressed = false;
            // Local coordinates inside the content view, kept as the finger's offset from the
            // window origin.
            downX = event.getX();
            downY = event.getY();
            startRawX = event.getRawX();
            startRawY = event.getRawY();
            touchX = startRawX;
            touchY = startRawY;
        }
        return true;
    }
    public int getContentViewWidth(){
        // Falls back to minWidth when the content view does not exist yet.
        return contentView != null?contentView.getWidth():minWidth;
    }

    @Override
    public FloatViewParams getParams() {
        floatParams.contentWidth = getContentViewWidth();
        floatParams.x = windowParams.x;
        floatParams.y = windowParams.y;
        floatParams.windowWidth = windowParams.width;
        floatParams.windowHeight = windowParams.height;
        return floatParams;
    }

    @Override
    public void setFloatViewListener(FloatViewListener floatViewListener) {
        this.listener = floatViewListener;
    }

    public void setWindowType(int type) {

    }

    private boolean hideFlag = false;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            onHide();
        }
    };

    /**
     * Removing before posting restarts the 2-second timer, so repeated calls delay onHide rather
     * than stacking runs.
     */
    private void scheduleHide() {
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 2000);
    }

    private void init() {
        // Parameters must be read first, since inflateView sizes the content using contentWidth
        // and aspectRatio.
        readParams();
        inflateView();
    }

    private void readParams() {
        this.context = getContext();
        windowManager = FloatWindowManager.getWindowManager(context);
        statusBarHeight = floatParams.statusBarHeight;
        screenWidth = floatParams.screenWidth;
        screenHeight = floatParams.screenHeight - statusBarHeight;
        edgeMargin = floatParams.edgeMargin;
        maxWidth = floatParams.maxWidth;
        minWidth = floatParams.minWidth;
        aspectRatio = floatParams.ratio;
        targetX = floatParams.x;
        // Drag-resize shifts are measured from this origin.
        targetY = floatParams.y;
    }

    private void inflateView() {
        // Inflated without a parent, so root gets default FrameLayout params when added below.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_chat_room_suspension_window, null);
        CircleImageView avatarView = root.findViewById(R.id.chat_room_avatar);
        SVGAImageView audioView = root.findViewById(R.id.audio_pulsation);
        contentView = root.findViewById(R.id.content_wrap);
        // The avatar is loaded only while the user is in a room; otherwise the layout's default
        // image stays.
        if(ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().isInRoom()){
            ImageLoader2.loadImage(context, ChatRoomManager.getInstance().getChatRoom().getRoom_avatar(),avatarView);
        }

        //SVGA
        audioView.setLoops(0);
        SVGAParser parser = new SVGAParser(getContext());
        // Decoding is asynchronous, so the animation starts after construction; on error the view
        // simply stays empty.
        parser.decodeFromAssets("audio_pulsation.svga", new SVGAParser.ParseCompletion(){
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                audioView.setImageDrawable(drawable);
                audioView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });

        contentView.setOnTouchListener(contentTouchListener);

        int width = floatParams.contentWidth;
        // Initial content height follows the same width times ratio rule as every later resize.
        int height = (int) (width * aspectRatio);
        setContentSize(width, height);
        addView(root);
    }

}
