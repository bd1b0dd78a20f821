package com.lorvofen.base.widget.progressactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A LinearLayout that can replace its children with a loading, empty or error state.
 */
public class ProgressLinearLayout extends LinearLayout {

    private final ProgressStates states = new ProgressStates(this);

    /** Backgrounds of the loading and empty state views; 0 leaves them transparent. */
    public int loadingStateBackgroundColor, emptyStateBackgroundColor;

    public ProgressLinearLayout(Context context) {
        super(context);
    }

    public ProgressLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        states.showContent();
    }

    public void showLoading() {
        states.showLoading();
        states.setStateBackgroundColor(loadingStateBackgroundColor);
    }

    public void showEmpty(int icon, String title, String description) {
        states.showEmpty(icon, title, description);
        states.setStateBackgroundColor(emptyStateBackgroundColor);
    }

    public void showError(int icon, String title, String description, String buttonText, View.OnClickListener listener) {
        states.showError(icon, title, description, buttonText, listener);
    }

    public void setEmptyStateGravity(int gravity) {
        states.setEmptyStateGravity(gravity);
    }

    public boolean isLoadingCurrentState() {
        return states.getState() == ProgressStates.LOADING;
    }
}
