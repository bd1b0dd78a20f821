/*
 * Confirm dialog with up to three buttons and an optional custom content view, built on the picker
 * dialog base class. The buttons are a neutral cancel button, a center negative button and a
 * positive confirm button. initContent inflates the binding into contentContainer, and every
 * setter then rewires a button's text and click handler on that binding, so all of them depend on
 * initContent having run first. Each click handler calls the caller's listener if one was given
 * and then dismisses, except the NoDismiss variants, which leave the dialog open. The nested
 * builder collects options as plain values and replays them onto a new dialog in a fixed order in
 * build.
 */
package com.lorvofen.liaoba.view.common.wedget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding2.ConfirmDialogBinding5;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;

/**
 * 公用提示弹窗
 * 2个或3个按钮都可以
 */
public class DialogConfirmNormal extends BaseMvpDialogView {

    /**
     * Generated binding exposing container, contentView and the buttons cancel, confirmCenter and
     * confirm; it stays null until initContent runs, so any setter called earlier would fail on
     * it.
     */
    private ConfirmDialogBinding5 binding;

    public DialogConfirmNormal(Context context) {
        super(context);
    }

    @Override
    protected void initOptions() {
        mPickerOptions.cyclic = false;//是否循环滚动
        // Centers the dialog window and uses the same gravity for animGravity, so the dialog is
        // placed in the middle rather than attached to an edge.
        mPickerOptions.dialogGravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
    }

    /**
     * Inflates with attachToParent true, so the layout is added to contentContainer and container
     * receives layout params from that parent, which applyWidth later edits in place.
     */
    @Override
    protected void initContent() {
        //导入布局
        binding = ConfirmDialogBinding5.inflate(LayoutInflater.from(context), contentContainer, true);

    }

    @Override
    protected BaseView createView() {
        return null;
    }

    /**
     * Default neutral behaviour: a click on cancel only dismisses. Any setNeutral* call replaces
     * this handler, because a view holds a single click listener.
     */
    @Override
    protected void initListeners() {
        binding.cancel.setOnClickListener(this::dismissOnClick);

    }


    private void dismissOnClick(View view) {
        dismiss();
    }

    public void setBackgroundRes(int res) {
        binding.container.setBackgroundResource(res);
    }

    public void setBackgroundDrawable(Drawable back) {
        binding.container.setBackground(back);
    }

    /**
     * Stores the flag in mPickerOptions.cancelable, a different option from the outsideCancelable
     * field that setCancelable2 writes.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mPickerOptions.cancelable = canceledOnTouchOutside;
    }

    /**
     * Replaces the cancel handler and keeps its current text. A null listener still dismisses on
     * click, and the listener is handed binding.cancel rather than the clicked view argument.
     */
    public void setNeutralClickListener(View.OnClickListener listener) {
        binding.cancel.setOnClickListener(v -> onNeutralClickDismiss(listener, v));
    }

    private void onNeutralClickDismiss(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(binding.cancel);
        dismiss();
    }

    /**
     * Sets the cancel text from a string resource; the click runs the optional listener and then
     * dismisses, the same as the plain neutral handler.
     */
    public void setNeutralButton(int neutralTextRes, View.OnClickListener listener) {
        binding.cancel.setText(neutralTextRes);
        binding.cancel.setOnClickListener(v -> onNeutralIntClickDismiss(listener, v));
    }

    private void onNeutralIntClickDismiss(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(binding.cancel);
        dismiss();
    }

    public void setNeutralButton(String neutralText, View.OnClickListener listener) {
        binding.cancel.setText(neutralText);
        binding.cancel.setOnClickListener(v -> onNeutralStringClickDismiss(listener, v));
    }

    private void onNeutralStringClickDismiss(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(binding.cancel);
        dismiss();
    }

    /**
     * NoDismiss variant: after the listener runs the dialog stays open, so the listener itself
     * must call dismiss when the dialog should close.
     */
    public void setNeutralButtonNoDismiss(int neutralTextRes, View.OnClickListener listener) {
        binding.cancel.setText(neutralTextRes);
        binding.cancel.setOnClickListener(v -> onNeutralIntClickKeep(listener, v));
    }

    private void onNeutralIntClickKeep(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(binding.cancel);
    }

    /**
     * Applies the flag at once if the Dialog already exists, which controls whether back-press
     * cancels it. It also records the flag in outsideCancelable so the base class can read it when
     * it builds or refreshes the dialog.
     */
    public void setCancelable2(boolean cancelable) {
        if (getDialog() != null) {
            getDialog().setCancelable(cancelable);
        }
        mPickerOptions.outsideCancelable = cancelable;
    }

    /**
     * Each negative setter forces confirmCenter to VISIBLE before setting its text and handler.
     * Callers that never set a negative button leave that button at whatever visibility the layout
     * gives it.
     */
    public void setNegativeButton(int negativeTextRes, View.OnClickListener listener) {
        binding.confirmCenter.setVisibility(View.VISIBLE);
        binding.confirmCenter.setText(negativeTextRes);
        binding.confirmCenter.setOnClickListener(v -> onNegativeIntClickDismiss(listener, v));
    }

    private void onNegativeIntClickDismiss(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(binding.confirmCenter);
        dismiss();
    }

    public void setNegativeButton(String stringText, View.OnClickListener listener) {
        binding.confirmCenter.setVisibility(View.VISIBLE);
        binding.confirmCenter.setText(stringText);
        binding.confirmCenter.setOnClickListener(v -> onNegativeStringClickDismiss(listener, v));
    }

    private void onNegativeStringClickDismiss(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(binding.confirmCenter);
        dismiss();
    }

    /**
     * Shows the center button but leaves the dialog open after the click. The parameter is named
     * neutralTextRes, yet it sets the text of confirmCenter.
     */
    public void setNegativeButtonNoDismiss(int neutralTextRes, View.OnClickListener listener) {
        binding.confirmCenter.setVisibility(View.VISIBLE);
        binding.confirmCenter.setText(neutralTextRes);
        binding.confirmCenter.setOnClickListener(v -> onNegativeIntClickKeep(listener, v));
    }

    private void onNegativeIntClickKeep(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(binding.confirmCenter);
    }

    /**
     * Positive setters only change text and handler on binding.confirm; unlike the negative ones
     * they do not touch visibility.
     */
    public void setPositiveButton(int positiveTextRes, View.OnClickListener listener) {
        binding.confirm.setText(positiveTextRes);
        binding.confirm.setOnClickListener(v -> onPositiveIntClickDismiss(listener, v));
    }

    private void onPositiveIntClickDismiss(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(binding.confirm);
        dismiss();
    }

    public void setPositiveButton(String positiveText, View.OnClickListener listener) {
        binding.confirm.setText(positiveText);
        binding.confirm.setOnClickListener(v -> onPositiveStringClickDismiss(listener, v));
    }

    private void onPositiveStringClickDismiss(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(binding.confirm);
        dismiss();
    }

    public void setPositiveButtonNoDismiss(int positiveTextRes, View.OnClickListener listener) {
        binding.confirm.setText(positiveTextRes);
        binding.confirm.setOnClickListener(v -> onPositiveIntClickKeep(listener, v));
    }

    private void onPositiveIntClickKeep(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(binding.confirm);
    }

    public void setPositiveButtonNoDismiss(String positiveText, View.OnClickListener listener) {
        binding.confirm.setText(positiveText);
        binding.confirm.setOnClickListener(v -> onPositiveStringClickKeep(listener, v));
    }

    private void onPositiveStringClickKeep(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(binding.confirm);
    }

    /**
     * Appends the view to contentView. Calling this twice keeps both views, one after the other.
     */
    public void addContentView(View contentView) {
        binding.contentView.addView(contentView);
    }

    /**
     * Edits the width of the container's existing layout params and sets them back so the view
     * lays out again. It is private and reached only through the builder when a positive width was
     * given.
     */
    private void applyWidth(int width) {
        ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
        layoutParams.width = width;
        binding.container.setLayoutParams(layoutParams);
    }

    /**
     * GONE removes the cancel button from layout rather than leaving an empty gap.
     */
    public void setNeutralVisible(boolean visible) {
        binding.cancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Collects options without touching any view, so nothing is inflated until build creates the
     * dialog and replays the stored values onto it.
     */
    public static class DialogConfirmBuilder {

        /**
         * Zero means "keep the layout's width"; build passes only positive values to applyWidth.
         */
        private int width = 0;
        private View.OnClickListener positiveListener;
        private String positiveText;
        private String negativeText;
        private String neutralText;
        private boolean cancelable = true;
        /**
         * The neutral button is hidden by default. Either setNeutralButton overload flips this to
         * true.
         */
        private boolean neutralVisible = false;
        private boolean enabled = true;
        /**
         * Resource ids default to 0, which build treats as "not set" through its > 0 checks.
         */
        private int positiveTextRes;
        private int negativeTextRes;
        private int neutralTextRes;
        private View.OnClickListener neutralListener;
        private View.OnClickListener negativeListener;
        private int backgroundRes;
        private View contentView;
        private boolean canceledOnTouchOutside = true;

        /**
         * The string setter runs before the resource setter, so when both are given the resource
         * text wins and both calls install the same listener. For example, setPositiveButton("OK",
         * l) followed by setPositiveButton(R.string.x, l) shows R.string.x.
         */
        public DialogConfirmNormal build(Context context) {
            DialogConfirmNormal dialog = new DialogConfirmNormal(context);
            if (contentView != null) dialog.addContentView(contentView);
            if (positiveText != null) dialog.setPositiveButton(positiveText, positiveListener);
            if (positiveTextRes > 0) dialog.setPositiveButton(positiveTextRes, positiveListener);
            if (negativeText != null) dialog.setNegativeButton(negativeText, negativeListener);
            if (negativeTextRes > 0) dialog.setNegativeButton(negativeTextRes, negativeListener);
            if (backgroundRes > 0) dialog.setBackgroundRes(backgroundRes);
            dialog.setCancelable2(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Visibility is applied before the neutral handler. So setNeutralVisible(false) called
            // after setNeutralButton hides the button but still installs its text and handler.
            dialog.setNeutralVisible(neutralVisible);
            if (neutralText != null) dialog.setNeutralButton(neutralText, neutralListener);
            if (neutralTextRes > 0) dialog.setNeutralButton(neutralTextRes, neutralListener);
            // Width goes last, once content and buttons are in place, and only when the caller
            // asked for a positive width.
            if (width > 0) dialog.applyWidth(width);
            return dialog;
        }


        public DialogConfirmBuilder setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        /**
         * Stored value is passed to the dialog's setCancelable2 in build.
         */
        public DialogConfirmBuilder setCancelable3(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogConfirmBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public DialogConfirmBuilder setNeutralButton(int textRes, View.OnClickListener listener) {
            this.neutralTextRes = textRes;
            this.neutralListener = listener;
            this.neutralVisible = true;
            return this;
        }

        public DialogConfirmBuilder setNeutralButton(String text, View.OnClickListener listener) {
            this.neutralText = text;
            this.neutralListener = listener;
            this.neutralVisible = true;
            return this;
        }

        public DialogConfirmBuilder setNegativeButton(int textRes, View.OnClickListener listener) {
            this.negativeTextRes = textRes;
            this.negativeListener = listener;
            return this;
        }

        public DialogConfirmBuilder setNegativeButton(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public DialogConfirmBuilder setPositiveButton(int textRes, View.OnClickListener listener) {
            this.positiveTextRes = textRes;
            this.positiveListener = listener;
            return this;
        }

        public DialogConfirmBuilder setPositiveButton(String text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public DialogConfirmBuilder setContentView(View root) {
            contentView = root;
            return this;
        }

        public DialogConfirmBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * The last call wins, so this can hide a neutral button that setNeutralButton had made
         * visible, or show the default dismiss-only button.
         */
        public DialogConfirmBuilder setNeutralVisible(boolean neutralVisible) {
            this.neutralVisible = neutralVisible;
            return this;
        }

    }

}
