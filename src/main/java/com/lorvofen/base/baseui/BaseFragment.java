/*
 * MVP base fragment that inflates getLayoutId(), creates its presenter and model by reflection
 * from its own type arguments, and defers the first data load until the view exists and the
 * fragment is visible. onViewCreated runs bindMVP, onInitView, onEvent and a load check, in that
 * order. setUserVisibleHint and onHiddenChanged repeat the check. lazyFetchData runs at most once
 * per view because onDestroyView clears the flags. onDestroy unbinds and drops the presenter.
 */
package com.lorvofen.base.baseui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;

/**
 * MVP fragment inflating getLayoutId(), with lazy loading on first visibility.
 */
@Deprecated
public abstract class BaseFragment<M extends BaseModel, P extends BasePresenter> extends BaseFragment2 {

    protected P mPresenter;

    protected Context mContext;

    protected View rootView;

    protected View mRootView;

    protected boolean isViewPrepared;

    protected boolean hasFetchData;

    protected SVProgressHUD progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept root view is detached from its previous parent before it is returned, because a
        // view can have only one parent and adding it again would throw.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) parent.removeView(rootView);
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        mRootView = rootView;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs once per view even if onViewCreated is called again. The presenter is bound
        // before onInitView, so subclasses can use it there.
        if (!isViewPrepared) {
            isViewPrepared = true;
            if (mPresenter == null) bindMVP();
            onInitView(savedInstanceState);
            onEvent();
            lazyFetchDataIfPrepared();
        }
    }

    @Override
    public void onStart() {
        // Binds again if there is still no presenter. When getPresenterClazz returns null, this
        // lookup reruns on every start and mPresenter stays null.
        if (mPresenter == null) bindMVP();
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) lazyFetchDataIfPrepared();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) lazyFetchDataIfPrepared();
    }

    private void lazyFetchDataIfPrepared() {
        // All four conditions must hold. For example, a page built off-screen in a pager has
        // isViewPrepared true but the hint false, so it loads only when setUserVisibleHint(true)
        // arrives. hasFetchData is set first, so later visibility changes do not load again.
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared && rootView != null) {
            hasFetchData = true;
            lazyFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        mRootView = null;
        isViewPrepared = false;
        hasFetchData = false;
        // The HUD goes away with the view, and showHUD does nothing until the next view is
        // prepared.
        dismiss();
        progress = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            ContractProxy.getInstance().unbindView(getViewImp(), mPresenter);
            ContractProxy.getInstance().unbindModel(getModelClazz(), mPresenter);
            mPresenter = null;
        }
    }

    private void bindMVP() {
        Class clazz = getPresenterClazz();
        if (clazz == null) return;
        mPresenter = ContractProxy.getInstance().presenter(clazz);
        mPresenter.mContext = getActivity();
        // Model and view are bound only when the presenter has no view yet and both a model class
        // and a view exist. If getModelClazz returns null, the view is not attached either.
        if (!mPresenter.isViewBind() && getModelClazz() != null && getViewImp() != null) {
            ContractProxy.getInstance().bindModel(getModelClazz(), mPresenter);
            ContractProxy.getInstance().bindView(getViewImp(), mPresenter);
        }
    }

    public P getPresenter() {
        return mPresenter;
    }

    /**
     * Indexes 0 and 1 follow the order of BaseFragment<M, P>, so a subclass that declares both
     * type arguments directly gets M and P here.
     */
    protected Class getModelClazz() {
        return ContractProxy.getModelClazz(getClass(), 0);
    }

    protected Class getPresenterClazz() {
        return ContractProxy.getPresenterClazz(getClass(), 1);
    }

    protected void showHUD(String title) {
        if (!isViewPrepared) return;
        if (progress == null) progress = new SVProgressHUD(getContext());
        progress.showWithStatus(title);
    }

    protected void dismiss() {
        if (progress != null && progress.isShowing()) progress.dismiss();
    }

    protected abstract int getLayoutId();

    protected abstract void onInitView(Bundle savedInstanceState);

    protected abstract void onEvent();

    protected abstract void lazyFetchData();

    protected abstract BaseView getViewImp();
}
