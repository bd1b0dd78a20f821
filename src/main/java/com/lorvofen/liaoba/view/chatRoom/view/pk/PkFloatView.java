/*
 * Shows a floating, draggable and resizable card with two PK participants' avatars and scores,
 * read from ChatRoomManager's current room when the card is built. The constructor copies
 * FloatViewParams into fields, inflates the card and sizes it, and onLayout places the wrapper at
 * the initial x/y once. Later positions come from calling layout on the wrapper directly:
 * handleTouch tells a tap from a drag by touch slop, and drags go through updatePosition to
 * moveTo. Position and size changes are written back into the same params object that getParams
 * returns. A separate resize listener grows or shrinks the card at a fixed aspect ratio, and its
 * touching flag makes handleTouch ignore events until the resize ends.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import image.ImageLoader2;

import app.chatroom.events.ChatRoomManager;

import floatwindow.FloatViewListener;
import floatwindow.FloatViewParams;
import floatwindow.IFloatView;

public class PkFloatView extends FrameLayout implements IFloatView {
  private static final String TAG = "PkFloatView";
  private FloatViewListener floatViewListener;
  private FloatViewParams params = null;
  private int screenWidth;
  private int screenHeight;
  /**
   * Amount the wrapper may extend past the left and top edges, so x and y are clamped to
   * -edgeOffset rather than 0.
   */
  private int edgeOffset;
  private int maxWidth;
  private int minWidth;
  private float aspectRatio = 1f;  // 高/宽
  private boolean laidOut = false;  // 是否已完成初始布局
  // 记录原始的位置参数
  private int initialX = 0;
  private int initialY = 0;
  private Context context;
  private View contentView;
  private FrameLayout contentWrap;
  CircleImageView avatar1, avatar2;
  TextView value1, value2;
  // 内容尺寸变化后保持右下角位置不变
  private final View.OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
      // right/bottom here are the corner recorded at resize ACTION_DOWN or by moveTo. When the new
      // size moves that corner, the wrapper is laid out again so its bottom-right stays put.
      // Example: corner 500,800 and new size 200x300 give l=300, t=500. A width of 600 would give
      // l=-100, clamped to -edgeOffset, so the right edge moves instead.
      if (right != PkFloatView.this.right
              || bottom != PkFloatView.this.bottom) {
        int w = contentWrap.getWidth();
        int h = contentWrap.getHeight();

        int l = PkFloatView.this.right - w;
        int t = PkFloatView.this.bottom - h;
        int r = PkFloatView.this.right;
        int b = PkFloatView.this.bottom;
        if (l < -edgeOffset) {
          l = -edgeOffset;
          r = l + w;
        }
        if (t < -edgeOffset) {
          t = -edgeOffset;
          b = t + h;
        }
        contentWrap.layout(l, t, r, b);
        // Keeps the shared params in step with the re-anchored position.
        params.x = l;
        params.y = t;
      }
    }
  };

  /**
   * Bottom-right corner of the wrapper in parent coordinates, seeded from params in loadParams.
   */
  private int right = 0;
  private int bottom = 0;

  private final View.OnTouchListener touchListener = new OnTouchListener() {
    float downRawX = 0;
    float downRawY = 0;

    private void handleMove(MotionEvent ev){
      touching = true;
      float rawX = ev.getRawX();
      float rawY = ev.getRawY();
      float dx = rawX - downRawX;
      float dy = rawY - downRawY;
      // The baseline is reset after every event, so movements under 5 px per event are dropped
      // rather than added up.
      double d = Math.sqrt((dx * dx) + (dy * dy));
      if (d >= 5) {
        int width = contentWrap.getWidth();
        // Only a down-right movement shrinks the card; every other direction grows it. At a limit
        // it returns early, so the baseline is not updated.
        if (rawY > downRawY && rawX > downRawX) {  // 缩小
          if (width == minWidth) {
            return;
          }
          d = -d;
        } else {  // 放大
          if (width == maxWidth) {
            return;
          }
        }
        // 斜边的cos，相当于矩形的宽度，用来计算应该调整的放大缩小的大小
        int delta = (int) (d * Math.cos(Math.toRadians(45)));
        resizeByDelta(delta);
      }
      downRawX = rawX;
      downRawY = rawY;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
      switch (ev.getAction()){
        case MotionEvent.ACTION_DOWN:
          touching = true;
          downRawX = ev.getRawX();
          downRawY = ev.getRawY();
          // Captures the corner that layoutChangeListener keeps fixed while the size changes.
          right = contentWrap.getRight();
          bottom = contentWrap.getBottom();
          break;

        case MotionEvent.ACTION_MOVE:
          onDragStart();
          handleMove(ev);
          break;

        case MotionEvent.ACTION_UP:
          if (floatViewListener != null) {
            floatViewListener.onResizeEnd();
          }
          scheduleAutoHide();
          touching = false;
          break;
      }

      return true;
    }

  };

  private void resizeByDelta(int d) {
    int w = contentWrap.getWidth();
    w = clampWidth(w + d);
    // Height follows the ratio: width 200 with ratio 1.5 gives 300.
    int h = (int)(w * aspectRatio);
    setContentSize(w, h);
  }

  private void setContentSize(int w, int h) {
    if (contentWrap != null) {
      // Requires params to be non-null, because the new size is also written into it.
      LayoutParams lp = (LayoutParams) contentWrap.getLayoutParams();
      lp.height = h;
      lp.width = w;
      contentWrap.setLayoutParams(lp);
      params.width = w;
      params.height = h;
    }
  }

  // 由于是通过layout调试位置，所以这里记录的是所需要移动的距离
  private synchronized void updatePosition() {
    int x, y;

    // downX/downY is where the finger grabbed the wrapper, so subtracting it keeps that point
    // under the finger.
    x = (int)(touchRawX - downX);
    y = (int)(touchRawY - downY);
    if (x <= -edgeOffset) {
      x = -edgeOffset;
    }
    if (y <= -edgeOffset) {
      y = -edgeOffset;
    }
    // The right and bottom limits are applied after the negative ones, so they win if the card is
    // larger than the screen.
    if (x >= screenWidth - contentWrap.getWidth()) {
      x = screenWidth - contentWrap.getWidth();
    }
    if (y >= screenHeight - contentWrap.getHeight()) {
      y = screenHeight - contentWrap.getHeight();
    }
    // 贴右边时再向内收1像素
    int xx = screenWidth - contentWrap.getWidth() - 1;
    if(x >= screenWidth - contentWrap.getWidth()){
      x = xx;
    }
    Log.d(TAG, "dq updateViewPosition x=" + x + ",y=" + y);
    moveTo(x, y);
  }

  private boolean dragging = false;

  private int clampWidth(int w) {
    if (w > maxWidth) {
      w = maxWidth;
    }
    if (w < minWidth) {
      w = minWidth;
    }
    return w;
  }

  private final View.OnTouchListener contentTouchListener = new OnTouchListener() {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
      return handleTouch(event);
    }
  };

  /**
   * params must be non-null, because init reads it straight away.
   */
  public PkFloatView(Context context, FloatViewParams params) {
    super(context);
    this.params = params;
    init();
  }

  private void init() {
    loadParams();
    inflateViews();
  }

  // 读取和解析参数
  private void loadParams() {
    context = getContext();
    // params comes from the constructor, which sets it before init runs.
    edgeOffset = params.edgeMargin;
    screenWidth = params.screenWidth;
    screenHeight = params.screenHeight;
    maxWidth = params.maxWidth;
    minWidth = params.minWidth;
    aspectRatio = params.ratio;
    initialX = params.x;
    initialY = params.y;

    // Gives the corner an initial value so a layout change before any touch re-anchors from the
    // configured position.
    right = initialX + params.width;
    bottom = initialY + params.height;
  }

  // 创建所需要的view
  private void inflateViews() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    contentView = inflater.inflate(R.layout.view_chat_room_pk_float, null);
    contentWrap = (FrameLayout)contentView.findViewById(R.id.content_wrap);
    avatar1 = contentView.findViewById(R.id.user_avatar1);
    avatar2 = contentView.findViewById(R.id.user_avatar2);
    value1 = contentView.findViewById(R.id.tv_value1);
    value2 = contentView.findViewById(R.id.tv_value2);
    // Avatars and scores are filled only when in a room that has pk_info; otherwise the layout's
    // defaults remain.
    if (ChatRoomManager.getInstance().isInRoom()) {
      PkInfoBean pk_info = ChatRoomManager.getInstance().getChatRoom().getPk_info();
      if (pk_info != null) {
        // When isMyPk is true the user's side goes in slot 1; otherwise the two sides swap slots.
        if (isMyPk()) {
          ImageLoader2.loadImage(context, ImageUrls.getFullUrl(pk_info.getUser_avatar()), avatar1);
          value1.setText(String.valueOf(pk_info.getUser_score()));
          ImageLoader2.loadImage(context, ImageUrls.getFullUrl(pk_info.getAttack_avatar()), avatar2);
          value2.setText(String.valueOf(pk_info.getAttack_score()));
        } else {
          ImageLoader2.loadImage(context, ImageUrls.getFullUrl(pk_info.getUser_avatar()), avatar2);
          value2.setText(String.valueOf(pk_info.getUser_score()));
          ImageLoader2.loadImage(context, ImageUrls.getFullUrl(pk_info.getAttack_avatar()), avatar1);
          value1.setText(String.valueOf(pk_info.getAttack_score()));
        }
      }
    }

    // 因为contentWrap是个容器，所以要在此处处理分发的触摸事件
    contentWrap.setOnTouchListener(contentTouchListener);
    contentWrap.addOnLayoutChangeListener(layoutChangeListener);
    // Runs before addView, and also seeds params.width/height.
    setContentSize(params.width, params.height);
    addView(contentView);
  }

  private boolean touching = false;
  private float touchRawX;
  private float touchRawY;
  private float downRawTouchX;
  private float downRawTouchY;
  private float downX;
  private float downY;

  // 处理内容区域的点击与拖动
  public boolean handleTouch(MotionEvent event) {
    // A resize gesture is in progress, so drag events are consumed and ignored.
    if (touching) {  // 缩放中
      return true;
    }

    int action = event.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        onDragStart();
        dragging = false;
        downX = event.getX();
        downY = event.getY();
        // 防止点到部分不可以点击的部分了
        Rect localRect = new Rect();
        contentView.getGlobalVisibleRect(localRect);
        int[] location = new int[2];
        // The down point is checked against the visible area so that touches on hidden parts don't
        // start a drag.
        contentWrap.getLocationInWindow(location);
        // getX/getY are relative to contentWrap, so they are moved into window coordinates before
        // they are compared against the global rect. A return of false here ends the gesture for
        // this view.
        if (!localRect.contains(location[0] + (int) downX, location[1] + (int) downY)) {
          return false;
        }
        // Raw coordinates set the baseline for the slop test, and touchRawX/Y start equal to it so
        // a tap measures zero movement.
        downRawTouchX = event.getRawX();
        downRawTouchY = event.getRawY();
        touchRawX = downRawTouchX;
        touchRawY = downRawTouchY;
        break;

      case MotionEvent.ACTION_MOVE:
        onDragStart();
        touchRawX = event.getRawX();
        touchRawY = event.getRawY();
        // The move that first exceeds the slop only sets the flag; positioning starts with the
        // next move.
        if (dragging == false) {
          // 拖动时的触摸误差
          dragging = !isWithinTapSlop();
        } else {
          // 实际拖动执行的地方
          updatePosition();
        }
        break;

      case MotionEvent.ACTION_UP:
        /**
         * 执行click事件，具体的流程是，在手指移动一是slop以上的距离的话，就
         * 认为是拖动；否则，认为是点击事件，则把点击事件返回到上层
         */
        if (isWithinTapSlop()) {
          if (floatViewListener != null) {
            floatViewListener.onClick();
          }
        } else {
          if (floatViewListener != null) {
            floatViewListener.onDragEnd();
          }
        }
        scheduleAutoHide();
        dragging = false;
        break;

      default:
        break;
    }
    return true;
  }

  // 是否在判断为点击的移动距离范围内
  private boolean isWithinTapSlop() {
    int touchSlop = ViewConfiguration.get(context)
            .getScaledTouchSlop();
    return Math.abs(downRawTouchX - touchRawX) <= touchSlop
            && Math.abs(downRawTouchY - touchRawY) <= touchSlop;
  }

  private void onDragStart() {
  }

  private final Runnable autoHideTask = new Runnable() {

    @Override
    public void run() {
      onAutoHide();
    }
  };

  private void onAutoHide() {
  }

  // 定时自动隐藏
  private void scheduleAutoHide() {
    // Removing the task first leaves at most one pending auto-hide, restarted after each gesture.
    removeCallbacks(autoHideTask);
    postDelayed(autoHideTask, 2 * 1000);
  }

  private boolean isMyPk() {
    PkInfoBean pk_info = null;
    if (ChatRoomManager.getInstance().getChatRoom() != null) {
      pk_info = ChatRoomManager.getInstance().getChatRoom().getPk_info();
    }
    // True when pk_info's user room is the current room or equals its attach room; false if there
    // is no room or no pk_info.
    if (pk_info != null && (pk_info.getUser_room().equals(ChatRoomManager.getInstance().getRoomId())
            || pk_info.getUser_room().equals(pk_info.getAttach_room()))) {
      return true;
    }
    return false;
  }

  public int getContentViewWidth() {
    if (contentWrap != null) {
      return contentWrap.getWidth();
    }
    // Before inflation, minWidth is reported as the width.
    return minWidth;
  }

  @Override
  public FloatViewParams getParams() {
    // Refreshes contentWidth on the same params object that moveTo and setContentSize change.
    params.contentWidth = getContentViewWidth();
    return params;
  }

  // 修改View的位置，注意x/y的坐标以FrameLayout为准
  private void moveTo(int l, int t) {
    params.x = l;
    params.y = t;
    // Updating the corner here makes the layout listener's comparison match, so a drag is not
    // re-anchored.
    right = l + contentWrap.getWidth();
    bottom = t + contentWrap.getHeight();

    // 设置contentViewWrap的位置
    contentWrap.layout(l, t, right, bottom);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Places the wrapper at the initial position on the first pass only, so later passes don't
    // move it back from where it was dragged.
    if (!laidOut) {
      // 初始化位置，但是注意，这里的left-top-right-bottom是相对于父布局的位置
      contentWrap.layout(initialX, initialY,
              initialX + params.width, initialY + params.height);
      laidOut = true;
    }
  }

  @Override
  public void setFloatViewListener(FloatViewListener l) {
    floatViewListener = l;
  }

}
