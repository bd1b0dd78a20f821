package com.lorvofen.lib.common.uiframe.mvvm.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.lib.common.uiframe.mvvm.base.delegate.ILoadingDelegate;

/**
 * Data-binding activity: binds the layout, creates VM from the second generic argument, then runs
 * onInit and createObserver. The VM's loading state drives a HUD; its messages are toasted unless
 * the screen observes onErrorAction itself.
 */
public abstract class BaseMVVMActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity implements ILoadingDelegate {

    private V binding;

    public VM viewModel;

    private SVProgressHUD loadingHud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBindingView();
        viewModel = createViewModel();
        if (binding != null) {
            binding.setLifecycleOwner(this);
            if (getVariableId() != 0) binding.setVariable(getVariableId(), viewModel);
        }
        viewModel.isLoading().observe(this, show -> {
            if (Boolean.TRUE.equals(show)) showLoading();
            else dismissLoading();
        });
        onInit();
        createObserver();
        if (!viewModel.getOnErrorAction().hasObservers()) {
            viewModel.getOnErrorAction().observe(this, msg -> {
                if (!TextUtils.isEmpty(msg)) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            });
        }
    }

    /** Inflates V (or getLayout()) and sets it as content. */
    protected void onBindingView() {
        V b = TypeArgs.inflate(getClass(), getLayoutInflater(), null);
        if (b == null && getLayout() != 0) b = DataBindingUtil.inflate(getLayoutInflater(), getLayout(), null, false);
        setBinding(b);
        setContentView(b.getRoot());
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        ViewModelStoreOwner owner = getViewModelOwner();
        ViewModelProvider provider = new ViewModelProvider(owner != null ? owner : this);
        Class<VM> clazz = (Class<VM>) TypeArgs.get(getClass(), 1, BaseViewModel.class);
        String key = getViewModelKey();
        return TextUtils.isEmpty(key) ? provider.get(clazz) : provider.get(key, clazz);
    }

    public V getBinding() {
        return binding;
    }

    public void setBinding(V binding) {
        this.binding = binding;
    }

    protected int getLayout() {
        return 0;
    }

    protected int getVariableId() {
        return 0;
    }

    protected String getViewModelKey() {
        return "";
    }

    protected ViewModelStoreOwner getViewModelOwner() {
        return null;
    }

    protected abstract void onInit();

    protected void createObserver() {
    }

    protected String getDefaultLoadingTip() {
        return "";
    }

    public void showLoading() {
        showLoading(getDefaultLoadingTip());
    }

    public void showLoading(int tip) {
        showLoading(getString(tip));
    }

    public void showLoading(String tip) {
        if (isFinishing()) return;
        if (loadingHud == null) loadingHud = new SVProgressHUD(this);
        if (loadingHud.isShowing()) loadingHud.updateStatus(tip);
        else loadingHud.showWithStatus(tip);
    }

    public void dismissLoading() {
        if (loadingHud != null && loadingHud.isShowing()) loadingHud.dismiss();
    }

    @Override
    public void onLoading(String tip) {
        showLoading(tip);
    }

    @Override
    public void onLoadingDismiss() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
