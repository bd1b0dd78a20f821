/*
 * Lets the user drag a video player inside a FrameLayout by rewriting its left and top margins
 * from raw screen coordinates. A down event records the gap between the finger and the current
 * margins. Each move applies that gap to the new finger position and clamps the result between
 * zero and the given maxima. An up event tells a drag from a tap.
 */
package app.norlalio;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class DragTouchListener implements View.OnTouchListener {

    private GSYBaseVideoPlayer playerView;
    /**
     * Gap between the finger and the player's margins, fixed at down so the player keeps the same
     * grip point while it moves.
     */
    private int offsetX;
    private int offsetY;
    private int startRawX;
    private int startRawY;

    //拖拽区域的左边距和上边距距离的最大值
    private int maxLeftMargin;
    private int maxTopMargin;

    /**
     * The player's layout params must be FrameLayout.LayoutParams, because both touch cases cast
     * them without a check.
     */
    public DragTouchListener(GSYBaseVideoPlayer playerView, int maxLeftMargin, int maxTopMargin){
        this.maxLeftMargin = maxLeftMargin;
        this.maxTopMargin = maxTopMargin;
        this.playerView=playerView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Raw screen coordinates stay put while the player moves, whereas view-relative ones would
        // shift under the finger.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        /**
         * event.getAction() & MotionEvent.ACTION_MASK  用于获取多点触控的动作；
         */

        switch (MotionEvent.ACTION_MASK & event.getAction()) {

            //down事件，获取view的上一次的偏移量，并将点击的坐标减去偏移量得到新的偏移量
            case MotionEvent.ACTION_DOWN:
                startRawX=rawX;
                startRawY=rawY;
                FrameLayout.LayoutParams lparams = (FrameLayout.LayoutParams)playerView.getLayoutParams();
                offsetX = rawX - lparams.leftMargin;
                offsetY = rawY - lparams.topMargin;
                break;

            //move事件，重新设置view的位置
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)playerView.getLayoutParams();
                // For example, a down at (300, 500) with margins (100, 200) gives offsets (200,
                // 300), and a move to (350, 450) then sets margins (150, 150) before clamping.
                layoutParams.leftMargin = rawX-offsetX;
                layoutParams.topMargin = rawY-offsetY;

                //边界判断处理
                if (layoutParams.leftMargin>=maxLeftMargin)
                    layoutParams.leftMargin=maxLeftMargin;

                if (layoutParams.topMargin>=maxTopMargin)
                    layoutParams.topMargin=maxTopMargin;

                // The zero checks run last, so a negative maximum still leaves the margin at zero.
                if (layoutParams.leftMargin<=0)
                    layoutParams.leftMargin=0;

                if (layoutParams.topMargin<=0)
                    layoutParams.topMargin=0;

                playerView.setLayoutParams(layoutParams);
                break;


            //判断是否是点击事件，
            case MotionEvent.ACTION_UP:
                //移动过程中，不是点击
                if (Math.abs(startRawY - rawY) >= 5 || Math.abs(startRawX - rawX) >= 5)
                    return true;

                break;
        }
        // A tap (under 5 px on both axes) returns false so the view's own handling, such as a
        // click listener, still runs. Down also returns false, so later moves reach this listener
        // only if the view's onTouchEvent takes the gesture.
        return false;
    }
}
