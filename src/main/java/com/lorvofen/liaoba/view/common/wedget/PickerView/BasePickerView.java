/*
 * Shows and hides a picker panel in one of two modes chosen by isDialog: an overlay that adds a
 * full-screen mask to a parent view group and tracks its own state in showing and dismissing, or
 * an android Dialog that tracks it instead. show and dismiss branch on the mode, play the optional
 * animation on contentContainer, and end in showAfterInAnim or, for overlays, dismissImmediately.
 * Dismissal in either mode reaches notifyDismiss, and the owning activity's destroy removes a
 * picker still on screen.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

/**
 * A dialog-like overlay: contentContainer sits on a mask layer added to the activity's decor view
 * (or the view with id mPickerOptions.textSize), or inside an android Dialog when
 * mPickerOptions.cyclic is set. Subclasses set mPickerOptions and animGravity, then call
 * initViews(), initAnim() and initEvents() and inflate into contentContainer.
 * <p>
 * Options: dialogGravity places the content; textColor is the mask colour (Color.WHITE: default
 * dim); backgroundColor the Dialog theme; cancelable and outsideCancelable let a mask tap dismiss;
 * outsideCancelable and enabled let the back key dismiss; touchable lets mask touches reach the
 * views below; visible=false turns the animations off; itemsVisible and offset override the in
 * and out animations.
 */
public class BasePickerView implements PickerLifecycleListener {

    /**
     * Mask chosen in initViews whenever textColor equals Color.WHITE, so white itself can never be
     * the mask colour.
     */
    private static final int DEFAULT_MASK = 0x60000000;

    protected Context context;

    protected PickerOptions mPickerOptions;

    protected ViewGroup decorView;

    protected ViewGroup rootView;

    protected ViewGroup dialogView;

    /**
     * Made clickable so taps on the panel are consumed and never reach the outside click listener.
     */
    protected ViewGroup contentContainer;

    protected int animGravity = Gravity.BOTTOM;

    /**
     * Null until createDialog runs with dialogView set, that is, in dialog mode after initViews.
     */
    private Dialog mDialog;

    private Animation inAnim;

    private Animation outAnim;

    /**
     * Overlay mode only: true from show until dismissImmediately, including the whole out
     * animation.
     */
    private boolean showing;

    /**
     * True while the out animation runs, so further dismiss calls are ignored instead of
     * restarting it.
     */
    private boolean dismissing;

    private OnResultListener onDismissListener;

    /** Loses focus, and the soft keyboard it opened is hidden, when the picker is dismissed. */
    private View resetFocusView;

    /**
     * Only an activity that is a LifecycleOwner gets an observer; other contexts register nothing
     * here.
     */
    public BasePickerView(Context context) {
        this.context = context;
        Activity activity = findActivity(context);
        if (activity instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) activity;
            owner.getLifecycle().addObserver(new PickerViewLifecycleObserverAdapter(owner, this));
        }
    }

    /**
     * Follows getBaseContext through nested ContextWrappers until it meets an Activity, so a
     * ContextThemeWrapper around an activity yields that activity; any other end gives null, and
     * overlay mode needs an activity here.
     */
    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Sizes the panel from dialogGravity: BOTTOM alone gives horizontal 0 and a non-centre
     * vertical, so MATCH_PARENT wide and WRAP_CONTENT tall; START alone fills the height instead;
     * CENTER, gravity 0 or any mix of both axes wraps both.
     */
    private FrameLayout.LayoutParams contentParams() {
        int g = mPickerOptions.dialogGravity;
        int vertical = g & Gravity.VERTICAL_GRAVITY_MASK;
        int horizontal = g & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        boolean fillWidth = horizontal == 0 && vertical != Gravity.CENTER_VERTICAL && vertical != 0;
        boolean fillHeight = vertical == 0 && horizontal != Gravity.CENTER_HORIZONTAL && horizontal != 0;
        return new FrameLayout.LayoutParams(fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, g);
    }

    protected void initViews() {
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        int mask = mPickerOptions.textColor != Color.WHITE ? mPickerOptions.textColor : DEFAULT_MASK;
        if (isDialog()) {
            dialogView = new FrameLayout(context);
            dialogView.addView(contentContainer, contentParams());
            createDialog();
        } else {
            Activity activity = findActivity(context);
            // A nonzero textSize is looked up as a view id; only a ViewGroup found there becomes
            // the parent, else the window's decor view does.
            if (mPickerOptions.textSize != 0 && activity.findViewById(mPickerOptions.textSize) instanceof ViewGroup) {
                decorView = activity.findViewById(mPickerOptions.textSize);
            } else {
                decorView = (ViewGroup) activity.getWindow().getDecorView();
            }
            rootView = new FrameLayout(context);
            rootView.setBackgroundColor(mask);
            rootView.addView(contentContainer, contentParams());
        }
    }

    /**
     * A nonzero itemsVisible or offset wins, else PickerAnimHelper gives one for animGravity,
     * which must be set first; a non-positive id leaves that animation null and it is skipped.
     */
    protected void initAnim() {
        int in = mPickerOptions.itemsVisible != 0 ? mPickerOptions.itemsVisible : PickerAnimHelper.getAnimRes(animGravity, true);
        int out = mPickerOptions.offset != 0 ? mPickerOptions.offset : PickerAnimHelper.getAnimRes(animGravity, false);
        inAnim = in > 0 ? AnimationUtils.loadAnimation(context, in) : null;
        outAnim = out > 0 ? AnimationUtils.loadAnimation(context, out) : null;
    }

    /** Wires the outside tap and the back key. */
    protected void initEvents() {
        ViewGroup outside = isDialog() ? dialogView : rootView;
        // A click listener makes the layer clickable and it would swallow touches, so none is set
        // when touchable.
        if (!mPickerOptions.touchable) {
            outside.setOnClickListener(v -> {
                if (mPickerOptions.cancelable && mPickerOptions.outsideCancelable) dismiss();
            });
        }
        // In dialog mode the Dialog handles back itself, cancelable as createDialog set it from
        // outsideCancelable.
        if (!isDialog()) {
            // Focusable in touch mode so requestFocus in show succeeds and key events reach the
            // listener.
            rootView.setFocusable(true);
            rootView.setFocusableInTouchMode(true);
            rootView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) return false;
                // Acts only on ACTION_UP, yet both halves of back return true, so back is consumed
                // while the overlay has focus even when enabled or outsideCancelable blocks the
                // dismiss.
                if (event.getAction() == KeyEvent.ACTION_UP && isShowing()
                        && mPickerOptions.enabled && mPickerOptions.outsideCancelable) dismiss();
                return true;
            });
        }
    }

    public void setDialogOutSideCancelable() {
        if (mDialog != null) mDialog.setCancelable(mPickerOptions.outsideCancelable);
    }

    /**
     * Keep this unchanged from initViews on: each mode builds only its own views, and show,
     * dismiss and isShowing branch on it.
     */
    public boolean isDialog() {
        return mPickerOptions.cyclic;
    }

    public void createDialog() {
        if (dialogView == null) return;
        int theme = mPickerOptions.backgroundColor != Color.WHITE ? mPickerOptions.backgroundColor : 0;
        mDialog = new Dialog(context, theme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(mPickerOptions.outsideCancelable);
        mDialog.setContentView(dialogView);
        Window window = mDialog.getWindow();
        if (window != null) {
            // A transparent full-size window lets dialogView cover the screen, so contentParams
            // places the panel and taps beside it reach dialogView.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The notify path in dialog mode: any Dialog dismissal, from back or dismissDialog,
        // reaches it.
        mDialog.setOnDismissListener(d -> notifyDismiss());
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void showDialog() {
        // Skipped when there is no dialog or it already shows; the in animation starts after show
        // so the panel is attached.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
            startInAnim();
        }
    }

    /** Runs the in animation, then showAfterInAnim; without an animation it runs at once. */
    private void startInAnim() {
        // With no animation or animations off, showAfterInAnim runs synchronously inside show.
        if (inAnim == null || !mPickerOptions.visible) {
            showAfterInAnim();
            return;
        }
        inAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showAfterInAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(inAnim);
    }

    /** Called once the picker is shown and its in animation has ended. */
    protected void showAfterInAnim() {
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    public void show() {
        if (isDialog()) {
            showDialog();
            return;
        }
        // A second call while showing returns here; dismissing is cleared in case an earlier out
        // animation was cut off.
        if (isShowing()) return;
        showing = true;
        dismissing = false;
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
        startInAnim();
    }

    public boolean isShowing() {
        if (isDialog()) return mDialog != null && mDialog.isShowing();
        // Stays true during the out animation until dismissImmediately clears it.
        return showing;
    }

    public void dismiss() {
        if (resetFocusView != null) {
            resetFocusView.clearFocus();
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(resetFocusView.getWindowToken(), 0);
        }
        if (isDialog()) {
            dismissDialog();
            return;
        }
        if (!showing || dismissing) return;
        if (outAnim == null || !mPickerOptions.visible) {
            dismissImmediately();
            return;
        }
        // Set before the animation starts so a second dismiss meanwhile stops at the guard above.
        dismissing = true;
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted to rootView's queue so removal runs after this animation callback
                // returns, not inside it.
                rootView.post(BasePickerView.this::dismissImmediately);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(outAnim);
    }

    /** Removes the overlay without the out animation. */
    public void dismissImmediately() {
        if (isDialog()) {
            dismissDialog();
            return;
        }
        // Repeat calls do nothing once removed, so the listener hears once per show.
        if (!showing) return;
        contentContainer.clearAnimation();
        decorView.removeView(rootView);
        showing = false;
        dismissing = false;
        notifyDismiss();
    }

    private void notifyDismiss() {
        if (onDismissListener != null) onDismissListener.onResult(this);
    }

    public void setResetFocusView(View view) {
        this.resetFocusView = view;
    }

    public BasePickerView setOnDismissListener(OnResultListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    @Override
    public void onActivityStop(LifecycleOwner owner) {
    }

    @Override
    public void onActivityDestroy(LifecycleOwner owner) {
        // Removes a still-visible picker without its out animation; the dismiss listener still
        // runs.
        if (isShowing()) dismissImmediately();
    }
}
