/*
 * Builds wealth and charm level badges as drawables that paint a resource background with the
 * level number centred on it. The public getters pick the background resource and pass the level
 * to badge. badge loads the background and wraps it, with the number text, in a
 * LevelBadgeDrawable. The manager holds no state beyond its lazily created singleton.
 */
package level;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.tordaza.wagas.R;

/**
 * Wealth and charm level badges: the level's background with its number written on it. Each call
 * hands out a new drawable, so callers may set bounds freely.
 */
public class LevelDrawableManager {

    /**
     * volatile makes the instance written inside the lock visible to threads that read it in the
     * unlocked check of getInstance.
     */
    private static volatile LevelDrawableManager instance;

    private LevelDrawableManager() {
    }

    public static LevelDrawableManager getInstance() {
        // The first check skips the lock once the instance exists. The second, inside the lock,
        // stops two threads that both saw null from each creating a manager.
        if (instance == null) {
            synchronized (LevelDrawableManager.class) {
                if (instance == null) {
                    instance = new LevelDrawableManager();
                }
            }
        }
        return instance;
    }

    /** The wealth badge for any level, level 0 included. */
    public Drawable getWealthLevelDrawable(int level) {
        return badge(R.drawable.background_level_wealth, level);
    }

    /** Null for level 0 (or below), which shows no badge. */
    public Drawable getWealthLevelDrawableWithoutZero(int level) {
        return level <= 0 ? null : getWealthLevelDrawable(level);
    }

    /** The charm badge for any level, level 0 included. */
    public Drawable getCharmLevelDrawable(int level) {
        return badge(R.drawable.background_level_charm, level);
    }

    /** Null for level 0 (or below), which shows no badge. */
    public Drawable getCharmLevelDrawableWithoutZero(int level) {
        return level <= 0 ? null : getCharmLevelDrawable(level);
    }

    private Drawable badge(int backgroundRes, int level) {
        Drawable background = ResourceCompat.getDrawableFromApp(backgroundRes);
        // If the background can't be loaded, no badge is made, so even the getters for level 0 and
        // above may return null.
        if (background == null) {
            return null;
        }
        // Negative levels are drawn as 0; for example, level -3 shows "0". The WithoutZero getters
        // never reach here with a level of 0 or below.
        return new LevelBadgeDrawable(background, String.valueOf(Math.max(level, 0)));
    }

    /** The background stretched to the badge size with the level number centred in white. */
    private static class LevelBadgeDrawable extends Drawable {
        private final Drawable background;
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int width;
        private final int height;

        LevelBadgeDrawable(Drawable background, String text) {
            this.background = background;
            this.text = text;
            this.width = DensityUtils.dp2px(32f);
            this.height = DensityUtils.dp2px(16f);
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(DensityUtils.dp2px(10f));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextAlign(Paint.Align.CENTER);
            // Starting with 32x16 dp bounds lets the badge draw even if the caller never sets
            // bounds.
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            background.setBounds(bounds);
            background.draw(canvas);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // ascent is negative and descent positive, so subtracting their mean from the centre
            // moves the baseline down until the glyphs' middle sits on the centre. For example,
            // ascent -10 and descent 3 put the baseline 3.5 px below the centre.
            float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public int getMinimumWidth() {
            return width;
        }

        @Override
        public int getMinimumHeight() {
            return height;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            background.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            // The filter tints only the background; the white number is left as it is.
            background.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
