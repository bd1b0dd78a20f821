/*
 * Dialog base that creates its view binding by reflection. The constructor runs a fixed order:
 * options, outside-cancel, views, animation and events, then the binding, then setupViews.
 * initOptions therefore runs before binding exists, and setupViews is the first place binding can
 * be used.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Picker-style dialog over the view binding VB, which is inflated into the content container;
 * subclasses set the options and fill the views.
 */
public abstract class BaseDialogView<VB extends ViewBinding> extends BasePickerView {

    protected VB binding;

    public BaseDialogView(Context context) {
        super(context);
        mPickerOptions = new PickerOptions();
        initOptions();
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        initEvents();
        binding = inflateBinding();
        setupViews();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        try {
            // VB is read from the direct superclass's type argument, so the concrete class must
            // extend BaseDialogView<SomeBinding> itself.
            Class<?> clazz = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // The binding's static inflate(inflater, parent, true) attaches the layout to
            // contentContainer.
            return (VB) clazz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(context), contentContainer, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected abstract void initOptions();

    protected abstract void setupViews();
}
