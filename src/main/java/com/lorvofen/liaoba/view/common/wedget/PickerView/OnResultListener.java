/*
 * A callback that delivers one untyped result object to its receiver.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

public interface OnResultListener {

    void onResult(Object result);
}
