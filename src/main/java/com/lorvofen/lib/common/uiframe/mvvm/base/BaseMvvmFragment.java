/*
 * Sets up a binding fragment in onCreateView and onViewCreated. It inflates the binding, gets the
 * view model from the chosen owner, ties loading and messages to the view's lifecycle, then runs
 * onInit, createObserver and initData. The visibility hooks come from resume and pause.
 * firstVisible and isViewPrepared are reset in onDestroyView, so a fragment whose view is rebuilt,
 * such as one in a pager, runs onFirstVisible again for the new view.
 */
package com.lorvofen.lib.common.uiframe.mvvm.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;

/**
 * Binding fragment: inflates VB (or getLayout()), creates VM from the second generic argument,
 * then runs onInit, createObserver and initData. onFirstVisible runs on the first resume of each
 * view, onVisible/onInvisible on every resume/pause.
 */
public abstract class BaseMvvmFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment {

    public VB binding;

    public VM viewModel;

    /**
     * True only from the start of onViewCreated to the end of onDestroyView, and showLoading does
     * nothing outside that span.
     */
    protected boolean isViewPrepared;

    /**
     * Reset in onDestroyView, so "first" means first for each view.
     */
    private boolean firstVisible = true;

    private SVProgressHUD loadingHud;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TypeArgs.inflate(getClass(), inflater, container);
        // Used when the first generic argument is no concrete ViewBinding class; getLayout must
        // then name a data-binding layout.
        if (binding == null) binding = (VB) DataBindingUtil.inflate(inflater, getLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelStoreOwner owner = getViewModelOwner();
        // With no owner the fragment keeps its own view model. Returning the activity or a parent
        // shares one instance between fragments.
        ViewModelProvider provider = new ViewModelProvider(owner != null ? owner : this);
        Class<VM> clazz = (Class<VM>) TypeArgs.get(getClass(), 1, BaseViewModel.class);
        String key = getViewModelKey();
        viewModel = TextUtils.isEmpty(key) ? provider.get(clazz) : provider.get(key, clazz);
        // Data binding follows the view's lifecycle, not the fragment's, which outlives the view.
        if (binding instanceof ViewDataBinding) ((ViewDataBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        // Observers tied to the view lifecycle are removed when the view is destroyed, so a
        // rebuilt view does not get duplicates.
        viewModel.isLoading().observe(getViewLifecycleOwner(), show -> {
            if (Boolean.TRUE.equals(show)) showLoading();
            else dismissLoading();
        });
        // Set before the hooks so that showLoading called from onInit or initData works.
        isViewPrepared = true;
        onInit();
        createObserver();
        initData();
        // This is checked after the hooks, so a fragment observing onErrorAction itself gets no
        // default toast.
        if (!viewModel.getOnErrorAction().hasObservers()) {
            viewModel.getOnErrorAction().observe(getViewLifecycleOwner(), msg -> {
                if (!TextUtils.isEmpty(msg)) Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstVisible) {
            firstVisible = false;
            onFirstVisible();
        }
        onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        onInvisible();
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
        isViewPrepared = false;
        // Lets onFirstVisible fire again when a new view resumes.
        firstVisible = true;
    }

    public VM getViewModel() {
        return viewModel;
    }

    protected int getLayout() {
        return 0;
    }

    protected String getViewModelKey() {
        return "";
    }

    protected ViewModelStoreOwner getViewModelOwner() {
        return null;
    }

    protected void onInit() {
    }

    protected void createObserver() {
    }

    protected void initData() {
    }

    protected void onFirstVisible() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    public void showLoading() {
        if (!isViewPrepared) return;
        if (loadingHud == null) loadingHud = new SVProgressHUD(requireContext());
        // Unlike the activity, the fragment HUD has no tip text and is not updated when already
        // showing.
        if (!loadingHud.isShowing()) loadingHud.showWithStatus("");
    }

    public void dismissLoading() {
        if (loadingHud != null && loadingHud.isShowing()) loadingHud.dismiss();
    }
}
