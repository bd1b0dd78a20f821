package com.lorvofen.lib.common.uiframe.mvvm.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the binding and view model classes from a screen's generic arguments.
 */
final class TypeArgs {

    private TypeArgs() {
    }

    /** Raw class of argument index of the nearest parameterized superclass, or fallback. */
    static Class<?> get(Class<?> clazz, int index, Class<?> fallback) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                Type arg = index < args.length ? args[index] : null;
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (arg instanceof Class && fallback.isAssignableFrom((Class<?>) arg)) return (Class<?>) arg;
                return fallback;
            }
        }
        return fallback;
    }

    /** Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean); null if absent. */
    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Class<?> clazz, LayoutInflater inflater, ViewGroup parent) {
        Class<?> vb = get(clazz, 0, ViewBinding.class);
        if (vb == ViewBinding.class) return null;
        try {
            return (VB) vb.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate " + vb, e);
        }
    }
}
