/*
 * Serves as an abstract Activity base that inflates the subclass layout, can stack a CommonToolbar
 * above it, and wires an MVP presenter through ContractProxy. onCreate runs in a fixed order:
 * inflate rootView, build the content view, call onViewInflated, bind the presenter, then run
 * onInitView and onEvent. onStart retries the binding while no presenter exists. onDestroy unbinds
 * the view and model and clears mPresenter, and ActivityStack gets the activity on create and
 * loses it on destroy. The class also pins font scale to the default, guards onResume on SDK 24 to
 * 28, and reuses one lazily created SVProgressHUD.
 */
package com.lorvofen.base.baseui;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;

import util.ActivityStack;
import statusbar.StatusBarUtils;

import java.lang.reflect.Field;

/**
 * 基于 MVP 的 Activity 基类，负责 Presenter 的绑定与解绑
 */
@Deprecated
public abstract class BaseActivity<M extends BaseModel, P extends BasePresenter> extends AppCompatActivity {

    /**
     * Null until bindMVP finds a presenter class; set back to null in onDestroy after the view and
     * model are unbound.
     */
    protected P mPresenter;

    protected View rootView;

    protected CommonToolbar commonToolbar;

    /**
     * Match-parent params given to rootView when it is added under the toolbar, so the content
     * fills the space left below it.
     */
    private ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Created on the first showHUD call and reused by later calls.
     */
    private SVProgressHUD progress;



    /**
     * Each call asks ContractProxy for a new presenter and replaces mPresenter; onStart only calls
     * it while mPresenter is null. The context is set before bindVM, so the presenter has it even
     * when bindVM's guard skips binding.
     */
    private void bindMVP() {
        //绑定Presenter
        if (getPresenterClazz() != null) {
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



    /**
     * 通过反射将 Activity 的 mCalled 标记为 true
     */
    private void callUpActivity() {
        // Sets Activity's private mCalled flag; a missing field or denied access is only printed
        // and leaves the flag as it was.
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

    /**
     * Unchecked cast of whatever ContractProxy builds for the presenter class to the type the
     * caller expects.
     */
    private <T> T getPresenterImpl() {
        return (T) ContractProxy.getInstance().presenter(getPresenterClazz());
    }

    /**
     * 垂直拼装 ToolBar 和内容区域
     */
    private void initContentView() {
        // A null toolbar from the subclass selects the plain setContentView(rootView) branch
        // below.
        commonToolbar = setToolbar();
        if (commonToolbar != null) {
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

            // setSupportActionBar comes after setContentView, so getSupportActionBar() on the next
            // line returns the toolbar's bar and its title display can be turned off.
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

    protected abstract int getLayoutId();

    protected abstract void onInitView(Bundle savedInstanceState);

    protected abstract void onEvent();

    @SuppressWarnings({"unchecked", "rawTypes"})
    protected Class getModelClazz() {
        // Index 0 is the position of M in BaseActivity<M, P>; getPresenterClazz uses 1 for P.
        return ContractProxy.getModelClazz(getClass(), 0);
    }

    @SuppressWarnings({"unchecked", "rawTypes"})
    protected Class getPresenterClazz() {
        return ContractProxy.getPresenterClazz(getClass(), 1);
    }

    protected abstract BaseView getView();

    public P getPresenter() {
        return mPresenter;
    }

    protected abstract CommonToolbar setToolbar();

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();    //禁止app字体大小跟随系统字体大小调节
        // A font scale other than 1 resets the shared resources to a default configuration whose
        // fontScale is 1, so later calls skip this update and text keeps its designed size.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 在子类的 onViewInflated 方法中可以获取 rootView, view 填充完成后的回调接口
     *
     * @param view rootView
     */
    protected void onViewInflated(View view){

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before initContentView calls setContentView, since window features have to be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题栏
        // A layout id of 0 skips inflation, content setup, presenter binding, onInitView and
        // onEvent; only the ActivityStack entry is made, and onStart still tries bindMVP.
        if (getLayoutId() != 0) {
            rootView = getLayoutInflater().inflate(getLayoutId(), null);

            initContentView(); //垂直拼装 ToolBar 和内容区域

            // Runs before bindMVP, so overrides see rootView but no presenter yet.
            onViewInflated(rootView); //从 xml 文件填充 view 完成后的回调接口
            // 绑定MVP
            bindMVP();

            // '内容区' 子容器的初始化和事件设置
            onInitView(savedInstanceState);

            onEvent();
        }
        ActivityStack.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The view is unbound before the model, the reverse of the order used in bindVM.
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
        // Only API levels 24 to 28 inclusive take the guarded path; for example SDK_INT 29 goes
        // straight to the plain super.onResume() call.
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
        // Binding before super.onStart() gives a presenter to activities whose onCreate binding
        // produced none; an existing presenter is kept.
        if (mPresenter == null) {
            //绑定MVP
            bindMVP();
        }
        super.onStart();
    }



    /**
     * show progress
     */
    public void showHUD(String title) {
        if (progress == null) {
            progress = new SVProgressHUD(this);
        }
        progress.showWithStatus(title);
    }

    public void dismiss() {
        // Dismisses only a HUD that exists and is showing, so calling it without a prior showHUD
        // does nothing.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

}
