/*
 * A callback that receives a chosen option's position and its value.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

public interface OnOptionSelectedListener<T> {

    void onOptionSelected(int options1, T item);
}
