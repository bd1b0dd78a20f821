package com.lorvofen.base.baseui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基于 MVP 和 ViewBinding 的 Fragment 基类，支持懒加载
 */
@Deprecated
public abstract class BaseVBFragment<VB extends ViewBinding, M extends BaseModel, P extends BasePresenter> extends BaseFragment2{

    protected P mPresenter;


    protected Context mContext = null;


    protected boolean isViewPrepared; // 标识fragment视图已经初始化完毕

    protected boolean hasFetchData; // 标识已经触发过懒加载数据

    protected VB viewBinding;

    protected View rootView;

    protected SVProgressHUD progress;

    protected boolean isPaused = false;

    private boolean firstVisible = true;


    //*************************************************************************************************
    // 生命周期
    //*************************************************************************************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = getActivity();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // view复用
        if (rootView != null) {
            // 缓存的rootView需要判断是否已经被加过parent，
            // 如果有parent需要从parent删除，要不然会发生这个rootView已经有parent的错误
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }else {


            getVB(inflater, container);
            // If VB cannot be resolved the fragment falls back to the superclass view and skips
            // initialization in onViewCreated.
            if(viewBinding != null){
                rootView = viewBinding.getRoot();
            }else{
                rootView = super.onCreateView(inflater, container, savedInstanceState);
            }
        }
        return rootView;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // prevent rebuilding
        if (!isViewPrepared && viewBinding != null) {
            isViewPrepared = true;

            if (mPresenter == null) {
                //绑定MVP
                bindMVP();
            }
            onInitView(savedInstanceState);

            //事件触发绑定
            onEvent();

            //视图准备完毕后尝试懒加载
            lazyFetchDataIfPrepared();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        if (firstVisible) {
            firstVisible = false;
            onFirstVisible();
        }
        onVisible();
    }

    /** Runs on the first resume of each view. */
    protected void onFirstVisible() {
    }

    /** Runs on every resume, after the view is shown again. */
    protected void onVisible() {
    }

    /**
     * use setUserVisibleHint()to know is or is not visible to user
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared();
        }
    }

    /**
     * call back method if the fragment is visible to user
     */
    @Deprecated
    protected abstract void lazyFetchData();


    private void lazyFetchDataIfPrepared() {
        // 用户可见fragment && 没有加载过数据 && 视图已经准备完毕
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared && rootView != null) {
            hasFetchData = true;
            //第一次可见时进行回调
            lazyFetchData();
        }
    }

    /**
     * 指定绑定的生命周期，当生命周期到达 DESTROY_VIEW 时，自动切断订阅
     */
    public <T> LifecycleTransformer<T> bindToDestroy(){
        // Subscriptions end at DESTROY_VIEW, because the view and binding are discarded at that
        // point.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing rootView here means the reuse branch in onCreateView only applies until the
        // view is destroyed.
        this.viewBinding = null;
        this.rootView = null;
        this.isViewPrepared = false;
        // Resetting the flags lets lazy loading run again for a newly created view.
        this.hasFetchData = false;
        firstVisible = true;
        // The HUD is dismissed and dropped; the HUD methods ignore calls until the view
        // is prepared again.
        dismiss();
        this.progress = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.viewBinding = null;
        //Mvp层解绑
        if(mPresenter!= null){
            ContractProxy.getInstance().unbindView(getViewImp(), mPresenter);
            ContractProxy.getInstance().unbindModel(getModelClazz(), mPresenter);
        }

    }




    /**
     * Called when the hidden state (as returned by isHidden() of
     * the fragment has changed.  Fragments start out not hidden;
     * this will be called whenever the fragment changes state from
     * that.
     *
     * @param hidden True if the fragment is now hidden, false if it is not
     *               visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //重新显示时尝试懒加载
        if (!hidden) {
            lazyFetchDataIfPrepared();
        }
    }

    @Override
    public void onStart() {
        if (mPresenter == null) {
            //绑定MVP
            bindMVP();
        }
        super.onStart();
    }



    /**
     * show progress
     */
    protected void showHUD(String title) {
        // Does nothing until onViewCreated has prepared the view, and again after onDestroyView.
        if(!isViewPrepared)return;
        if (progress == null) {
            progress = new SVProgressHUD(this.getContext());
        }
        progress.showWithStatus(title);
    }

    protected void updateHUD(String title){
        if(!isViewPrepared)return;
        if (progress == null) {
            progress = new SVProgressHUD(this.getContext());
            progress.showWithStatus(title);
        }
        progress.updateStatus(title);
    }


    protected void showHUD(@StringRes int resid){
        if(!isViewPrepared)return;
        if(progress == null){
            progress = new SVProgressHUD(this.getContext());
        }
        progress.showWithStatus(getString(resid));
    }

    protected void dismiss() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    //*************************************************************************************************
    // ViewBinding
    //*************************************************************************************************

    private void getVB(LayoutInflater inflater, ViewGroup container) {
        Class<?> cls = getClass();
        Type type = cls.getGenericSuperclass(); //返回直接继承的 Type (泛型)
        // A subclass of a screen (MessageFragment of ConversationFragment) takes the nearest ancestor's type arguments.
        while (!(type instanceof ParameterizedType) && cls.getSuperclass() != null) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        try {
            // 用直接父类的第一个泛型参数的 inflate 方法创建 ViewBinding
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                Class clz = (Class) types[0];
                // Uses the three-argument inflate with attachToParent false, because the fragment
                // manager adds the view itself.
                viewBinding = (VB) clz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, container, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }




    //*************************************************************************************************
    // MVP
    //*************************************************************************************************

    /**
     * Presenter 生命周期绑定
     */
    private void bindMVP() {
        //绑定Presenter
        if (getPresenterClazz() != null) {
            this.mPresenter = getPresenterImpl();
            // 将上下文传给Presenter
            this.mPresenter.mContext = getActivity();
            // 将 view 绑定到 presenter
            bindVM();
        }
    }


    // 将 model 绑定到 presenter，将 view, presenter 绑定到合约代理
    private void bindVM() {
        // 判断是否已绑定，防止重复绑定
        if (mPresenter != null &&
                !mPresenter.isViewBind() &&
                getModelClazz() != null && getViewImp() != null) {
            // 将 Model 绑定到 Presenter
            ContractProxy.getInstance().bindModel(getModelClazz(), mPresenter);
            // 将 view 绑定到 Presenter
            ContractProxy.getInstance().bindView(getViewImp(), mPresenter);
            // 将上下文传给Presenter
            this.mPresenter.mContext = getActivity();
        }
    }

    private <T> T getPresenterImpl(){
        return (T) ContractProxy.getInstance().presenter(getPresenterClazz());
    }


    @SuppressWarnings({"unchecked", "rawTypes"})
    //获取 M 泛型类型的 class 对象
    protected Class getModelClazz(){
        // M is at index 1, after VB, as in BaseVBActivity.
        return ContractProxy.getModelClazz(getClass(), 1);
    }

    //获取 P 泛型类型的 class 对象
    @SuppressWarnings({"unchecked", "rawTypes"})
    protected Class getPresenterClazz() {
        // P is at index 2.
        return ContractProxy.getPresenterClazz(getClass(), 2);
    }


    /**
     * initialize the views, called once the view is created
     */
    protected abstract void onInitView(Bundle savedInstanceState);

    /**
     * addListener and bindEvent
     */
    protected abstract void onEvent();

    /**
     * get the view bound to the presenter
     */
    protected abstract BaseView getViewImp();

}
