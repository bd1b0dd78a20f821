package com.lorvofen.base.widget.progressactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that can replace its children with a loading, empty or error state.
 */
public class ProgressRelativeLayout extends RelativeLayout {

    private final ProgressStates states = new ProgressStates(this);

    public ProgressRelativeLayout(Context context) {
        super(context);
    }

    public ProgressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        states.showContent();
    }

    public void showLoading() {
        states.showLoading();
    }

    public void showEmpty(int icon, String title, String description) {
        states.showEmpty(icon, title, description);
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
