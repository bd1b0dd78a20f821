/*
 * A final holder class that declares no members.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

public final class PickerViewConstants {
}
