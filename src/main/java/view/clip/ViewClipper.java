/*
 * Clips a ViewGroup's drawn content to a shape from a PathProvider by painting with a PorterDuff
 * transfer mode on a software layer. attach must come first: it stores the view, and only for an
 * attached ViewGroup does it set up the layer, the transfer mode and the provider. invalidateClip
 * and changed layouts mark the clip dirty, and the next draw rebuilds the paths once before
 * painting. Up to API 27 it paints the shape with DST_IN, keeping what lies inside; from API 28 it
 * paints the view rectangle minus the shape with DST_OUT, erasing what lies outside.
 */
package view.clip;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

/*
    一个灵活PorterDuff裁剪实现
 */
public class ViewClipper {

    /**
     * The colour only supplies coverage; the DST transfer mode set in attach uses the drawn alpha
     * to keep or erase existing pixels.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected PorterDuffXfermode xferOut = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    protected PorterDuffXfermode xferIn = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    private View view;
    private final Path clipPath = new Path();
    private final Path outlinePath = new Path();
    private boolean attached;
    private ClipPathHolder pathProvider = new ClipPathHolder();
    /**
     * Starts true so the first draw builds the paths.
     */
    private boolean dirty = true;

    public ViewClipper() {
        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth((float) 1);
    }

    /**
     * 在参数有变化的时候重新生成剪切工具
     */
    private void rebuildClip(int width, int height) {
        outlinePath.reset();
        // The rectangle uses the view's size, while the clip shape uses the canvas size passed in.
        outlinePath.addRect(0, 0, (1.0f * getView().getWidth()), (1.0f * getView().getHeight()),
                Path.Direction.CW);
        // With a zero width or height the clip shape keeps its previous value and only the
        // rectangle is rebuilt.
        if (width > 0 && height > 0) {
            pathProvider.updatePath(width, height);
            clipPath.reset();
            clipPath.set(pathProvider.getPath());
            // Greater than O_MR1 means API 28 and up, matching the outline path painted in draw.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                // api28 及以上：从整个 view 矩形中扣除裁剪区域
                outlinePath.op(clipPath, Path.Op.DIFFERENCE);
            }

            // 在允许阴影条件下，重新绘制阴影layer内容
            if (ViewCompat.getElevation(getView()) > 0f) {
                try {
                    // Setting the current outline provider again makes the view recompute its
                    // outline, so the elevation shadow follows the new shape.
                    getView().setOutlineProvider(getView().getOutlineProvider());
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        }
        getView().postInvalidate();
    }

    //  当前view是否启用裁剪
    public boolean isClippable() {
        // Requires attach to have stored a ViewGroup with attached true; any other view turns off
        // all clipping work.
        return getView() != null && getView() instanceof ViewGroup && attached;
    }

    public void draw(Canvas canvas) {
        if (!isClippable()) {
            return;
        }
        if (dirty) {
            rebuildClip(canvas.getWidth(), canvas.getHeight());
            dirty = false;
        }
        // Each API range paints the path that matches the transfer mode chosen in attach.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            canvas.drawPath(clipPath, paint);
        } else {
            canvas.drawPath(outlinePath, paint);
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    public View getView() {
        return view;
    }

    public void attach(View viewGroup, boolean attached, ClipPathHolder.PathProvider pathProvider) {
        view = viewGroup;
        this.attached = attached;
        // A non-clippable view is still stored, but no layer, mode or provider is set up.
        if (!isClippable()) {
            return;
        }
        getView().setDrawingCacheEnabled(true);
        getView().setWillNotDraw(false);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            paint.setXfermode(xferIn);
            getView().setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        } else {
            paint.setXfermode(xferOut);
            getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        this.pathProvider.setProvider(pathProvider);
        invalidateClip();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!isClippable()) {
            return;
        }
        if (changed) {
            invalidateClip();
        }
    }

    /**
     * Needs attach to have run first, since the stored view is used without a null check.
     */
    public void invalidateClip() {
        dirty = true;
        getView().postInvalidate();
    }
}
