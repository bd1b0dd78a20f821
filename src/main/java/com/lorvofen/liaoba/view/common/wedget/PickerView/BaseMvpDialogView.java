/*
 * A picker dialog base that connects an MVP presenter to itself through ContractProxy. The
 * constructor creates the presenter, binds the model and the view to it, and then runs the
 * subclass setup hooks. Dismissing the dialog or destroying the activity unbinds the presenter and
 * sets it to null. show() recreates and rebinds the presenter when it is null, so one instance can
 * be shown again after it has been dismissed.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;

import java.lang.ref.SoftReference;

public abstract class BaseMvpDialogView<M extends BaseModel, P extends BasePresenter> extends BasePickerView {

    protected P presenter;

    /**
     * When true, dismiss() leaves the presenter bound; the activity-destroy path unbinds no matter
     * what this flag says.
     */
    protected boolean keepBound = false;

    protected SoftReference<Context> contextRef;
    protected Context context;

    public BaseMvpDialogView(Context context) {
        super(context);
        contextRef = new SoftReference<>(context);
        this.context = contextRef.get();
        // The presenter is created before the four init hooks below, so subclass hooks can use it.
        // These hooks run inside this super constructor, before any subclass field initializers.
        mPickerOptions = new PickerOptions();
        initPresenter();

        initOptions();
        initBaseView();
        initContent();
        initListeners();
    }

    private void bindContract() {
        // Binding is skipped when the presenter already reports a bound view, or when either the
        // model class or createView() is null.
        if (presenter != null && !presenter.isViewBind() && getModelClass() != null && createView() != null) {
            ContractProxy.getInstance().bindModel(getModelClass(), presenter);
            ContractProxy.getInstance().bindView(createView(), presenter);
            presenter.mContext = context;
        }
    }

    private <T> T createPresenter() {
        return ContractProxy.getInstance().presenter(getPresenterClass());
    }

    private void initPresenter() {
        if (getPresenterClass() != null) {
            // mContext is set here and again in bindContract, so it is present even when binding
            // is skipped.
            presenter = createPresenter();
            presenter.mContext = context;
            bindContract();
        }
    }

    protected Class getModelClass() {
        return ContractProxy.getModelClazz(this.getClass(), 0);
    }

    protected Class getPresenterClass() {
        return ContractProxy.getPresenterClazz(this.getClass(), 1);
    }

    protected abstract BaseView createView();

    public void unbindContract() {
        if (presenter != null) {
            ContractProxy.getInstance().unbindView(createView(), presenter);
            Class modelClazz = getModelClass();
            ContractProxy.getInstance().unbindModel(modelClazz, presenter);
            presenter = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (!keepBound) {
            // 解除绑定
            unbindContract();
        }
    }

    protected void initBaseView() {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        initEvents();
    }

    @Override
    public void onActivityDestroy(LifecycleOwner owner) {
        super.onActivityDestroy(owner);
        // 解除绑定
        unbindContract();
    }

    protected abstract void initContent();

    protected abstract void initListeners();

    protected abstract void initOptions();


    @Override
    public void show() {
        // MVP 解除了绑定 就不能正常使用
        if (presenter == null)
            initPresenter();
        if (presenter != null && mPickerOptions != null) {
            mPickerOptions.shouldShow = true;
        }
        super.show();
    }

}
