package com.lorvofen.base.widget.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal loading overlay: a spinner with an optional status text, added to the activity's decor
 * view; it swallows touches while shown.
 */
public class SVProgressHUD {

    private final Activity activity;

    private final FrameLayout overlay;

    private final TextView statusView;

    public SVProgressHUD(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        activity = (Activity) context;
        float dp = activity.getResources().getDisplayMetrics().density;
        overlay = new FrameLayout(activity);
        overlay.setClickable(true);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * dp);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (100 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * dp);
        box.setBackground(bg);
        box.addView(new ProgressBar(activity));
        statusView = new TextView(activity);
        statusView.setTextColor(Color.WHITE);
        statusView.setGravity(Gravity.CENTER);
        statusView.setPadding(0, (int) (8 * dp), 0, 0);
        box.addView(statusView);
        overlay.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showWithStatus(String status) {
        updateStatus(status);
        overlay.animate().cancel();
        overlay.setAlpha(1f);
        if (!isShowing()) ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void updateStatus(String status) {
        statusView.setText(status);
        statusView.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    /** Fades the overlay out, then removes it. */
    public void dismiss() {
        if (!isShowing()) return;
        overlay.animate().alpha(0f).setDuration(200).withEndAction(this::dismissImmediately).start();
    }

    public void dismissImmediately() {
        overlay.animate().cancel();
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) parent.removeView(overlay);
    }
}
