/*
 * Shows a centered, non-cyclic dialog that only inflates its layout into the base dialog's content
 * container, with no listeners and no presenter view. Its only constructor is protected, so
 * instances come only from this package or from subclasses.
 */
package com.lorvofen.liaoba.view.mine.views;

import android.view.Gravity;
import android.view.LayoutInflater;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.binding2.DialogTaskGetGoldsBinding;

public class TaskGetGoldsDialog extends BaseMvpDialogView {

    private DialogTaskGetGoldsBinding binding;

    @Override
    protected BaseView createView() {
        return null;
    }


    @Override
    protected void initContent() {
        binding = DialogTaskGetGoldsBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initOptions() {
        mPickerOptions.cyclic = false;
        mPickerOptions.dialogGravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal;
    }

    protected TaskGetGoldsDialog() {
        super(null);
    }

}
