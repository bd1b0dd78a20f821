package com.lorvofen.base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.tordaza.wagas.R;

/**
 * The app's title bar: a status bar spacer (sized when inflated from XML; built toolbars sit in a
 * fitsSystemWindows container) over a row with back button, title, right text, two right images
 * and room for custom views. Built in code through {@link Builder}.
 */
public class CommonToolbar extends Toolbar {

    private final View statusBar;
    private final RelativeLayout bar;
    private final ImageView backButton;
    private final TextView title;
    private final TextView rightText;
    private final ImageView rightImage;
    private final ImageView rightImage2;
    private boolean darkTheme;

    public CommonToolbar(Context context) {
        this(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentInsetsAbsolute(0, 0);
        setPadding(0, 0, 0, 0);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        statusBar = new View(context);
        int statusHeight = 0;
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (attrs != null && id > 0) statusHeight = getResources().getDimensionPixelSize(id);
        root.addView(statusBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight));
        bar = new RelativeLayout(context);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        backButton = new ImageView(context);
        backButton.setId(View.generateViewId());
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        backButton.setImageResource(R.drawable.icon_arrow_left);
        backButton.setOnClickListener(v -> {
            if (getContext() instanceof Activity) ((Activity) getContext()).onBackPressed();
        });
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(backButton, lp);

        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setGravity(Gravity.CENTER);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        lp.leftMargin = lp.rightMargin = dp(80);
        bar.addView(title, lp);

        rightImage = rightView(new ImageView(context), dp(48));
        // The id the screens' click handlers compare a right image's clicks with.
        rightImage.setId(R.id.toolbar_menu_right);
        rightImage.setScaleType(ImageView.ScaleType.CENTER);
        rightImage2 = new ImageView(context);
        rightImage2.setScaleType(ImageView.ScaleType.CENTER);
        rightImage2.setVisibility(GONE);
        lp = new RelativeLayout.LayoutParams(dp(40), ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.START_OF, rightImage.getId());
        bar.addView(rightImage2, lp);
        rightText = rightView(new TextView(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The id the screens' click handlers compare a right text's clicks with.
        rightText.setId(R.id.toolbar_text_right);
        rightText.setGravity(Gravity.CENTER);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setTextColor(Color.BLACK);
        rightText.setPadding(dp(12), 0, dp(12), 0);
        // A plain button shape under the right text: the screens give it a dark or a white word.
        rightText.setBackground(new ColorDrawable(0xFF8E6CEF));

        addView(root, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setToolbarBgResource(new ColorDrawable(Color.WHITE));
    }

    private <T extends View> T rightView(T view, int width) {
        view.setId(View.generateViewId());
        view.setVisibility(GONE);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(view, lp);
        return view;
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public View getStatusBar() {
        return statusBar;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getToolbarTitle() {
        return title;
    }

    public TextView getRightTextView() {
        return rightText;
    }

    /** The right-hand image, e.g. a refresh button set by showImageRight. */
    public ImageView getRightView() {
        return rightImage;
    }

    public void setToolbarTitle(CharSequence text) {
        title.setText(text);
    }

    public void setToolbarTitle(int resId) {
        title.setText(resId);
    }

    @Override
    public void setTitleTextColor(int color) {
        title.setTextColor(color);
    }

    /** Background of the status bar spacer and the row; each gets its own copy. */
    public void setToolbarBgResource(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        statusBar.setBackground(state != null ? state.newDrawable().mutate() : drawable);
        setBackground(drawable);
    }

    /** Background of the status bar spacer and the row from a color resource. */
    public void setToolbarBackgroundColor(int colorRes) {
        setToolbarBgResource(new ColorDrawable(color(colorRes)));
    }

    /** 0 hides the back button. */
    public void setBackButton(int drawableRes) {
        backButton.setVisibility(drawableRes == 0 ? GONE : VISIBLE);
        if (drawableRes != 0) backButton.setImageResource(drawableRes);
    }

    public void setBackButtonLisenter(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void showTextRight(CharSequence text, View.OnClickListener listener) {
        rightText.setText(text);
        rightText.setOnClickListener(listener);
        rightText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void showTextRight(int textRes, View.OnClickListener listener) {
        showTextRight(getContext().getString(textRes), listener);
    }

    public void showTextRight(int textRes, int textColor, View.OnClickListener listener) {
        rightText.setTextColor(textColor);
        showTextRight(textRes, listener);
    }

    public void setRightTextColor(int colorRes) {
        rightText.setTextColor(color(colorRes));
    }

    /** 0 hides the image. */
    public void showImageRight(int drawableRes, View.OnClickListener listener) {
        showImage(rightImage, drawableRes, listener);
    }

    public void showImageRight2(int drawableRes, View.OnClickListener listener) {
        showImage(rightImage2, drawableRes, listener);
    }

    public void hideImageRight2() {
        rightImage2.setVisibility(GONE);
    }

    private static void showImage(ImageView view, int drawableRes, View.OnClickListener listener) {
        view.setVisibility(drawableRes == 0 ? GONE : VISIBLE);
        if (drawableRes != 0) view.setImageResource(drawableRes);
        view.setOnClickListener(listener);
    }

    /** Adds a view between the back button and the right text, e.g. a tab strip in place of the title. */
    public void addCustomView(View view) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.END_OF, backButton.getId());
        lp.addRule(RelativeLayout.START_OF, rightText.getId());
        // Without a right text the view keeps clear of a right image, as the title does.
        if (rightText.getVisibility() != VISIBLE) lp.rightMargin = dp(48);
        // The right text wraps in 12sp within a third of the row, so it leaves the view room.
        rightText.setMaxWidth(getResources().getDisplayMetrics().widthPixels / 3);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addCustomView(view, lp);
    }

    public void addCustomView(View view, RelativeLayout.LayoutParams params) {
        bar.addView(view, params);
    }

    public static class Builder {
        private CharSequence title;
        private int titleRes;
        private int titleColor;
        private int backgroundColor;
        private int backButton;
        private boolean darkTheme;
        private boolean relative;
        private CharSequence rightText;
        private int rightTextRes;
        private int menuTextColor;
        private View.OnClickListener rightTextListener;
        private int rightImage;
        private View.OnClickListener rightImageListener;

        public Builder setTitle(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitleTextColor(int colorRes) {
            this.titleColor = colorRes;
            return this;
        }

        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColor = colorRes;
            return this;
        }

        public Builder setBackButton(int drawableRes) {
            this.backButton = drawableRes;
            return this;
        }

        public Builder isDarkTheme(boolean dark) {
            this.darkTheme = dark;
            return this;
        }

        /** Places the title next to the back button instead of centring it. */
        public Builder setIsRelative(boolean relative) {
            this.relative = relative;
            return this;
        }

        public Builder showTextRight(int textRes, View.OnClickListener listener) {
            this.rightTextRes = textRes;
            this.rightTextListener = listener;
            return this;
        }

        public Builder showTextRight(CharSequence text, View.OnClickListener listener) {
            this.rightText = text;
            this.rightTextListener = listener;
            return this;
        }

        public Builder setMenuTextColor(int colorRes) {
            this.menuTextColor = colorRes;
            return this;
        }

        public Builder showImageRight(int drawableRes, View.OnClickListener listener) {
            this.rightImage = drawableRes;
            this.rightImageListener = listener;
            return this;
        }

        public CommonToolbar build(Context context) {
            CommonToolbar toolbar = new CommonToolbar(context);
            toolbar.darkTheme = darkTheme;
            if (titleRes != 0) toolbar.setToolbarTitle(titleRes);
            if (title != null) toolbar.setToolbarTitle(title);
            if (titleColor != 0) {
                toolbar.title.setTextColor(toolbar.color(titleColor));
                toolbar.rightText.setTextColor(toolbar.color(titleColor));
            }
            if (backgroundColor != 0) toolbar.setToolbarBgResource(new ColorDrawable(toolbar.color(backgroundColor)));
            if (backButton != 0) toolbar.setBackButton(backButton);
            if (relative) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) toolbar.title.getLayoutParams();
                lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                lp.addRule(RelativeLayout.END_OF, toolbar.backButton.getId());
                lp.leftMargin = 0;
            }
            if (rightTextRes != 0) toolbar.showTextRight(rightTextRes, rightTextListener);
            if (rightText != null) toolbar.showTextRight(rightText, rightTextListener);
            if (menuTextColor != 0) toolbar.setRightTextColor(menuTextColor);
            if (rightImage != 0) toolbar.showImageRight(rightImage, rightImageListener);
            return toolbar;
        }
    }
}
