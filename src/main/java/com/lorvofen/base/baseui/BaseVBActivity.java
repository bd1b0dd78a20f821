/*
 * Provides the MVP activity base as a ViewBinding variant on RxAppCompatActivity: the binding
 * class comes from the first type argument of the nearest generic superclass, and its static
 * inflate(LayoutInflater) builds rootView. onCreate inflates unconditionally, so a subclass
 * without a binding type argument fails with IllegalArgumentException before any content is set.
 * Then the content view is assembled with an optional CommonToolbar, the presenter is bound
 * through ContractProxy, and onInitView and onEvent run. onDestroy reverses the binding and the
 * ActivityStack entry. It also offers an RxLifecycle transformer ending at DESTROY and HUD helpers
 * over one lazily created SVProgressHUD.
 */
package com.lorvofen.base.baseui;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import util.ActivityStack;
import statusbar.StatusBarUtils;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基于 MVP 和 ViewBinding 的 Activity 基类，负责 Presenter 的绑定与解绑
 */
@Deprecated
public abstract class BaseVBActivity<VB extends ViewBinding, M extends BaseModel, P extends BasePresenter> extends RxAppCompatActivity {

    protected P mPresenter;

    /**
     * Public so outside code can reach the views; set by getVB, and non-null once onCreate passes
     * getVB because getVB throws otherwise.
     */
    public VB viewBinding;

    protected View rootView;

    protected CommonToolbar commonToolbar;

    /**
     * Match-parent params for rootView inside the toolbar container, so the content fills the
     * height below the toolbar.
     */
    private ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Created lazily by the first showHUD or updateHUD call and shared by all HUD helpers.
     */
    private SVProgressHUD progress;


    //*************************************************************************************************
    // MVP
    //*************************************************************************************************

    private void bindMVP() {
        //绑定Presenter
        if (getPresenterClazz() != null) {
            // Each call builds a new presenter; onStart guards with mPresenter == null, onCreate
            // does not.
            this.mPresenter = getPresenterImpl();
            // 将上下文传给Presenter
            this.mPresenter.mContext = this;
            // 将 view 绑定到 presenter
            bindVM();
        }
    }

    // 将 model 绑定到 presenter，将 view, presenter 绑定到合约代理
    private void bindVM() {
        // 判断是否已绑定，防止重复绑定
        if (this.mPresenter != null &&
                !this.mPresenter.isViewBind() &&
                getModelClazz() != null && getView() != null) {
            // 将 Model 绑定到 Presenter
            ContractProxy.getInstance().bindModel(getModelClazz(), this.mPresenter);
            // 将 view 绑定到 Presenter
            ContractProxy.getInstance().bindView(getView(), this.mPresenter);
            // 将上下文传给Presenter
            this.mPresenter.mContext = this;
        }
    }

    //*************************************************************************************************
    // ViewBinding
    //*************************************************************************************************

    private void getVB() {
        // type and clazz move up together: type is the generic form of clazz as written in the
        // extends clause one level below it.
        Type type = getClass().getGenericSuperclass(); //返回直接继承的 Type (泛型)
        Class clazz = getClass().getSuperclass();
        // 沿继承链向上查找带泛型参数的父类，用第一个泛型参数的 inflate 方法创建 ViewBinding
        while (clazz != null) {
            try {
                // For XActivity extends BaseVBActivity<XBinding, XModel, XPresenter> the first
                // check matches and XBinding.inflate(getLayoutInflater()) is invoked statically
                // with a null receiver; for a plain subclass of XActivity the first type is a raw
                // Class, so the loop moves one level up and matches there.
                if (type instanceof ParameterizedType) {
                    viewBinding = ((VB) ((Class) ((ParameterizedType) type)
                            .getActualTypeArguments()[0])
                            .getDeclaredMethod("inflate", LayoutInflater.class)
                            .invoke(null, getLayoutInflater()));
                    break;
                }
            } catch (Exception e) {
                // A failed lookup or cast, for example a first argument that is a type variable
                // rather than a class, is printed and the search continues one level up.
                e.printStackTrace();
            }

            type = clazz.getGenericSuperclass();
            clazz = clazz.getSuperclass();
        }
        // Reaching the top of the hierarchy without a binding ends onCreate here, before any
        // content view is set.
        if (viewBinding == null) {
            throw new IllegalArgumentException("There is no generic of ViewBinding.");
        }
    }


    //*************************************************************************************************
    // 层级关系
    //*************************************************************************************************

    /**
     * 垂直拼装 ToolBar 和内容区域
     */
    private void initContentView() {
        // A null toolbar from the subclass selects the plain setContentView(rootView) branch.
        commonToolbar = setToolbar();
        if (null != commonToolbar) {
            // 创建父容器
            LinearLayout linearLayout = new LinearLayout(this);
            // 父容器的属性
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // 父容器的方向
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // 设置状态栏适应
            linearLayout.setFitsSystemWindows(true);
            // 父容器添加 Toolbar
            linearLayout.addView(commonToolbar);
            // 父容器添加子容器
            linearLayout.addView(rootView, layoutParams);

            // setSupportActionBar needs the toolbar already attached, so it follows
            // setContentView; then getSupportActionBar() returns the toolbar's bar.
            setContentView(linearLayout);
            // 将 CommonToolbar 设为 ActionBar
            setSupportActionBar(commonToolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            //适应界面
            StatusBarUtils.setRootViewFitsSystemWindows(this, false);

            //设置status bar透明
            StatusBarUtils.setTransparent(this);

            // 根据 Toolbar 主题设置状态栏字体颜色
            StatusBarUtils.setLightStatusBar(this, !commonToolbar.isDarkTheme());

        } else {
            // 没有 commonToolbar, 直接使用内容 View
            setContentView(rootView);
        }
    }

    /**
     * 指定绑定的生命周期，当生命周期到达 DESTROY 时，自动切断订阅(参考 bindToLifecycle ）
     */
    public <T> LifecycleTransformer<T> bindToDestroy(){
        // Used as observable.compose(bindToDestroy()) so a subscription made in any callback is
        // cut only at DESTROY, not at the event opposite the one where it was made.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }




    protected abstract void onInitView(Bundle savedInstanceState);

    protected abstract void onEvent();


    @SuppressWarnings({"unchecked", "rawTypes"})
    //获取 M 泛型类型的 class 对象
    protected Class getModelClazz(){
        // Index 1 is M's position in <VB, M, P>; index 0 would be the ViewBinding type.
        return ContractProxy.getModelClazz(getClass(), 1);
    }

    //获取 P 泛型类型的 class 对象
    @SuppressWarnings({"unchecked", "rawTypes"})
    protected Class getPresenterClazz() {
        // Index 2 is P's position in <VB, M, P>.
        return ContractProxy.getPresenterClazz(getClass(), 2);
    }

    protected abstract BaseView getView();

    protected abstract CommonToolbar setToolbar();


    @Override
    public Resources getResources() {
        Resources resources = super.getResources();    //禁止app字体大小跟随系统字体大小调节
        // A font scale other than 1 resets the resources to a default configuration with fontScale
        // 1, so system font size settings do not scale the app's text.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView in initContentView, since window features cannot be
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题栏

        // getVB runs first because it throws when no binding is found, and viewBinding.getRoot()
        // on the next line needs a non-null binding.
        getVB();
        rootView = viewBinding.getRoot();

        // Unlike BaseActivity there is no onViewInflated hook; presenter binding follows right
        // after the content is set.
        initContentView(); //垂直拼装 ToolBar 和内容区域
        // 绑定MVP
        bindMVP();
        // '内容区' 子容器的初始化和事件设置
        onInitView(savedInstanceState);
        onEvent();


        ActivityStack.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Unbinds the view before the model, then drops the presenter so a later onStart would
            // build a new one.
            ContractProxy.getInstance().unbindView(getView(), mPresenter);
            ContractProxy.getInstance().unbindModel(getModelClazz(), mPresenter);
            this.mPresenter = null;
        }
        ActivityStack.getInstance().remove(this);
    }


    /**
     * 在 sdk 24 ~ 28 上捕获 super.onResume() 抛出的异常，并通过反射标记 mCalled
     */
    @Override
    protected void onResume() {
        int android_OS_SDK = Build.VERSION.SDK_INT;
        // Only API levels 24 to 28 inclusive take the guarded path; any other level calls
        // super.onResume() without a catch.
        if (android_OS_SDK <= 28 && android_OS_SDK >= 24) {
            try {
                super.onResume();
            } catch (Exception e) {
                // Any exception from super.onResume() is swallowed after mCalled is forced true,
                // so the framework's check that the superclass method ran does not fail.
                callUpActivity();
                e.printStackTrace();
            }
        } else {
            super.onResume();
        }
    }

    @Override
    protected void onStart() {
        // Binding before super.onStart() gives a presenter to activities where the onCreate
        // binding produced none; an existing presenter is kept.
        if (mPresenter == null) {
            //绑定MVP
            bindMVP();
        }
        super.onStart();
    }



    /**
     * 通过反射将 Activity 的 mCalled 标记为 true
     */
    private void callUpActivity() {
        // Sets Activity's private mCalled flag through reflection; a missing field or denied
        // access is only printed.
        try {
            Field activity = Activity.class.getDeclaredField("mCalled");
            activity.setAccessible(true);
            activity.setBoolean(this, true);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    //*************************************************************************************************
    // HUD
    //*************************************************************************************************


    /**
     * show progress
     */
    public void showHUD(String title) {
        // Reuses one HUD, so a second call replaces the shown status text instead of stacking
        // another HUD.
        if (progress == null) {
            progress = new SVProgressHUD(this);
        }
        progress.showWithStatus(title);
    }

    public void updateHUD(String title){
        // Without a HUD, one is created and shown with the title and then updateStatus sets the
        // same text; with an existing HUD only updateStatus is called.
        if (progress == null) {
            progress = new SVProgressHUD(this);
            progress.showWithStatus(title);
        }
        progress.updateStatus(title);
    }


    /**
     * Resolves the string resource with getString before showing; the HUD is created lazily as in
     * showHUD(String).
     */
    public void showHUD(@StringRes int resid){
        if(progress == null){
            progress = new SVProgressHUD(this);
        }
        progress.showWithStatus(getString(resid));
    }


    public void dismiss() {
        // Does nothing when no HUD was ever created or it is not showing.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    //*************************************************************************************************
    // private helper
    //*************************************************************************************************
    private <T> T getPresenterImpl(){
        // Unchecked cast of the presenter ContractProxy builds for the P class.
        return (T) ContractProxy.getInstance().presenter(getPresenterClazz());
    }
}
