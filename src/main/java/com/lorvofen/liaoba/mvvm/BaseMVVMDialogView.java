/*
 * Provides a base for picker-style dialogs that inflate a data-binding layout, attach a view model
 * and act as their own LifecycleOwner. The constructor creates fresh PickerOptions, lets the
 * subclass fill them in initOptions, then runs a fixed setup chain. That chain ends by binding the
 * view model and observing its error LiveData. show and dismiss drive the private
 * LifecycleRegistry, so bound LiveData only updates the layout while the dialog is showing. The
 * error observer is removed on dismiss and re-added on the next show.
 */
package com.lorvofen.liaoba.mvvm;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import toast.ToastUtils;
import app.viewmodel.ViewModelStoreHolder;

import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMVVMDialogView<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BasePickerView implements LifecycleOwner {

    protected VB                             binding;
    public    VM                             viewModel;
    /**
     * The registry starts in INITIALIZED, so observers added during construction stay inactive
     * until show moves it to RESUMED.
     */
    private   LifecycleRegistry              registry = new LifecycleRegistry(this);
    private   androidx.fragment.app.FragmentActivity activity;

    public BaseMVVMDialogView(FragmentActivity context) {
        super(context);
        // Assigned before initOptions runs, so the subclass writes into this instance rather than
        // into an inherited one.
        mPickerOptions = new PickerOptions();
        activity = context;
        initOptions();
        initBaseView();
    }


    /**
     * Subclasses return the binding-variable id that should receive viewModel; the default 0 is
     * passed to setVariable unchanged.
     */
    protected int getVariableId() {
        return 0;
    }

    /**
     * Resolves the view-model class from the direct superclass's second type argument. For
     * FooDialog extends BaseMVVMDialogView<FooBinding, FooVM> this returns FooVM. If a class
     * extends FooDialog instead, its generic superclass is not parameterized, so it falls back to
     * BaseViewModel.
     */
    private Class<VM> getViewModel() {

        Type genType = getClass().getGenericSuperclass();
        if (!(genType instanceof ParameterizedType)) {
            return (Class<VM>) BaseViewModel.class;
        }

        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        if (params.length < 2) {
            return (Class<VM>) BaseViewModel.class;
        }

        if (!(params[1] instanceof Class<?>)) {
            return (Class<VM>) BaseViewModel.class;
        }

        return (Class<VM>) params[1];
    }

    /**
     * Order matters: initMVVM must run before initObserver, which dereferences viewModel.
     */
    private void initBaseView() {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        initEvents();
        initMVVM();
        initObserver();
    }

    private void initMVVM() {
        // The layout is attached directly into contentContainer, so it becomes the dialog's
        // content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayout(), contentContainer, true);
        ViewModelStoreHolder viewModelOwner = getViewModelOwner();
        // An owner supplied by the subclass takes precedence; otherwise the view model is scoped
        // to the hosting activity and can be shared with it.
        ViewModelStoreOwner vmOwner  = viewModelOwner != null ? viewModelOwner : activity;
        viewModel = new ViewModelProvider(vmOwner).get(getViewModelKey(), getViewModel());
        binding.setVariable(getVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        initView();
    }

    private void initObserver() {
        // The hasObservers check stops a second toast observer from being added when show follows
        // construction. After dismiss has removed the observers, the next show adds one again.
        if (!viewModel.getOnErrorAction().hasObservers()) {
            viewModel.getOnErrorAction().observe(this, msg -> ToastUtils.showToast(activity, msg));
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void show() {
        super.show();
        initObserver();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void dismiss() {

        // The guard keeps a repeated dismiss from sending ON_STOP again or removing observers a
        // second time.
        if (!isShowing()) {
            return;
        }
        super.dismiss();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        viewModel.getOnErrorAction().removeObservers(this);
    }

    /**
     * Keyed by class name by default, so two dialogs with the same view-model type and owner get
     * the same instance.
     */
    protected String getViewModelKey(){
        return getViewModel().getName();
    }

    protected ViewModelStoreHolder getViewModelOwner() {
        return null;
    }

    protected abstract void initView();

    protected abstract int getLayout();

    protected abstract void initOptions();

    protected FragmentActivity getActivity() {
        return activity;
    }
}
