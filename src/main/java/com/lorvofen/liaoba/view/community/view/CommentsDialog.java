/*
 * Dialog shell on the MVP dialog base that supplies no view, options, content or listeners, and
 * whose createView returns null.
 */
package com.lorvofen.liaoba.view.community.view;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;

import app.community.presenter.CommunityPresenter;

/**
 * Comment list dialog.
 */
public final class CommentsDialog extends BaseMvpDialogView<BaseModel, CommunityPresenter<BaseView<?>, BaseModel>> {

    @Override
    protected BaseView<?> createView() {
        return null;
    }

    @Override
    protected void initOptions() {
    }

    @Override
    protected void initContent() {
    }

    @Override
    protected void initListeners() {
    }

    /**
     * The protected constructor limits creation to subclasses and same-package code and passes
     * null to the base constructor.
     */
    protected CommentsDialog() {
        super(null);
    }
}
