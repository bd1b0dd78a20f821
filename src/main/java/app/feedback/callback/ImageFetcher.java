package app.feedback.callback;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import source.SourceItem;

/**
 * 图片加载策略。
 *
 * - resolveUrl：把 SourceItem 解析成可直接加载的 URL。
 * - prefetch：预取图片。
 * - loadBitmap：把 SourceItem 加载为 Bitmap。
 */
public interface ImageFetcher {

    /**
     * Resolves a concrete image URL from {@link SourceItem}.
     */
    void resolveUrl(@NotNull SourceItem item,
                    @NotNull Function1<? super String, Unit> cb);

    /**
     * Unlike the other methods, prefetch takes no callback, so callers get no notice when it
     * completes.
     */
    void prefetch(@NotNull List<SourceItem> items);

    /**
     * Loads a Bitmap for the given item.
     */
    void loadBitmap(@NotNull SourceItem item,
                    @NotNull Function1<? super Bitmap, Unit> cb);
}
