/*
 * Base frame layout that inflates a subclass-supplied layout into itself and then hands the result
 * to the subclass. Every constructor funnels into the same initialisation.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自定义view
 */
public abstract class ChatRoomBaseFloatView extends FrameLayout {
    protected Context context;

    /**
     * Runs during construction, so both abstract methods are called before any subclass field
     * initialisers or constructor bodies run. They must not rely on subclass fields.
     */
    private void initView(Context context) {
        this.context = context;
        // Because the inflater attaches to this view, it returns this frame, not the layout's own
        // root. The subclass callback therefore receives the container.
        View customView = LayoutInflater.from(context).inflate(getCustomViewLayoutId(), this);
        if (customView != null) {
            onCustomViewInflated(customView);
        }
    }

    public ChatRoomBaseFloatView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ChatRoomBaseFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatRoomBaseFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 获取布局id
     */
    @LayoutRes
    public abstract int getCustomViewLayoutId();

    /**
     * 布局被添加到当前View
     */
    public abstract void onCustomViewInflated(View customView);

}
