package com.lorvofen.base.base;

/**
 * MVP view side; presenters report failures through showErrorWithStatus.
 */
public interface BaseView<T> {

    void showErrorWithStatus(String msg);
}
