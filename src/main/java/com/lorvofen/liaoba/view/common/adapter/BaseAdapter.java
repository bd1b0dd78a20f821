/*
 * Base quick adapter that builds an empty-state view from one shared layout and gives it to the
 * library's setEmptyView, and adds load-more support through the library's default implementation.
 * Three entry points fill that layout in different ways. setEmptyView takes an icon, text and a
 * required listener. showEmptyView uses the adapter's own emptyClickListener field. showEmptyState
 * reads an EmptyViewConfig built by the caller.
 */
package com.lorvofen.liaoba.view.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.tordaza.wagas.R;

import java.util.List;

public abstract class BaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> implements LoadMoreModule {
    public interface EmptyClickListener {
        void onClick(View view);
    }

    /**
     * Read by showEmptyView both when deciding whether to attach click handlers and again at click
     * time.
     */
    private EmptyClickListener emptyClickListener;
    protected int emptyStyle = 0;
    protected String emptyText = "";

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }


    public BaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * An iconRes of 0 keeps the layout's default image. The text is always set, and taps on either
     * the text or the image pass the tapped child view to the listener, which must not be null.
     */
    @CallSuper
    public void setEmptyView(RecyclerView recyclerView, @DrawableRes int iconRes, String text, EmptyClickListener listener) {
        final View def = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_base_adapter_state_def_empty, recyclerView, false);
        TextView textView = def.findViewById(R.id.content);
        ImageView imageView = def.findViewById(R.id.image);
        if (iconRes != 0) {
            imageView.setImageResource(iconRes);
        }
        textView.setText(text);
        textView.setOnClickListener(v -> listener.onClick(v));
        imageView.setOnClickListener(v -> dispatchEmptyClick(listener, v));
        super.setEmptyView(def);
    }

    /**
     * Unlike the other empty-view handlers, this passes the whole inflated empty view, not the
     * tapped child, to the listener.
     */
    private void onEmptyTextClick(View def, View v) {
        this.emptyClickListener.onClick(def);
    }

    private void onEmptyImageClick(View def, View v) {
        this.emptyClickListener.onClick(def);
    }

    /**
     * A null RecyclerView makes this a no-op, and empty text keeps the layout's default text.
     * Click handlers are attached only if emptyClickListener is already set when this runs.
     */
    @CallSuper
    public void showEmptyView(RecyclerView recyclerView, @DrawableRes int iconRes, String text) {
        if (recyclerView == null) return;
        final View def = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_base_adapter_state_def_empty, recyclerView, false);
        TextView textView = def.findViewById(R.id.content);
        ImageView imageView = def.findViewById(R.id.image);
        if (iconRes != 0) {
            imageView.setImageResource(iconRes);
        }
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        if (this.emptyClickListener != null) {
            textView.setOnClickListener(v -> onEmptyTextClick(def, v));
            imageView.setOnClickListener(v -> onEmptyImageClick(def, v));
        }

        super.setEmptyView(def);
    }

    /**
     * The text resource is applied first and any non-empty text string then overrides it. For
     * example, textRes set with text "None" shows "None". bgColor is a colour resource resolved
     * against the application context, and 0 leaves the layout's background.
     */
    public void showEmptyState(RecyclerView recyclerView, EmptyViewConfig config) {
        final View def = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_base_adapter_state_def_empty, recyclerView, false);
        TextView textView = def.findViewById(R.id.content);
        View emptyContent = def.findViewById(R.id.empty_content);
        ImageView imageView = def.findViewById(R.id.image);

        if (EmptyViewConfig.getIconRes(config) != 0) {
            imageView.setImageResource(EmptyViewConfig.getIconRes(config));
        }
        if (EmptyViewConfig.getTextRes(config) != 0) {
            textView.setText(EmptyViewConfig.getTextRes(config));
        }

        if (EmptyViewConfig.getBgColor(config) != 0) {
            emptyContent.setBackgroundColor(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), EmptyViewConfig.getBgColor(config)));
        }

        if (!TextUtils.isEmpty(EmptyViewConfig.getText(config))) {
            textView.setText(EmptyViewConfig.getText(config));
        }

        if (EmptyViewConfig.getClickListener(config) != null) {
            textView.setOnClickListener(v -> dispatchEmptyTextClick(config, v));
            imageView.setOnClickListener(v -> dispatchEmptyImageClick(config, v));
        }
        super.setEmptyView(def);
    }

    /**
     * The listener is read from the config at click time, so changing the config later changes
     * which listener is called.
     */
    private static void dispatchEmptyTextClick(EmptyViewConfig config, View view) {
        EmptyViewConfig.getClickListener(config).onClick(view);
    }

    private static void dispatchEmptyImageClick(EmptyViewConfig config, View view) {
        EmptyViewConfig.getClickListener(config).onClick(view);
    }

    private static void dispatchEmptyClick(EmptyClickListener listener, View v){
        listener.onClick(v);
    }

    /**
     * Builder for showEmptyState. Each setter returns the same config for chaining, and a 0 value
     * in a field means "use the layout default".
     */
    public static class EmptyViewConfig {
        private int bgColor;
        private int iconRes;
        private EmptyClickListener clickListener;
        private int textRes;
        private String text;

        public EmptyViewConfig setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        static int getBgColor(EmptyViewConfig config) {
            return config.bgColor;
        }

        static int getIconRes(EmptyViewConfig config) {
            return config.iconRes;
        }

        public EmptyViewConfig setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public EmptyViewConfig setClickListener(EmptyClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        static EmptyClickListener getClickListener(EmptyViewConfig config) {
            return config.clickListener;
        }

        static int getTextRes(EmptyViewConfig config) {
            return config.textRes;
        }

        static String getText(EmptyViewConfig config) {
            return config.text;
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        // Delegates to the library's default load-more wiring for this adapter.
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseQuickAdapter);
    }
}
