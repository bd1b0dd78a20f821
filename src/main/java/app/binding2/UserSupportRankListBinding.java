/*
 * Exposes a tab strip and a ViewPager2 from a rank-list layout as fields of a data-binding class.
 * Every inflate and bind overload reaches ViewDataBinding with this layout's id. Each returns the
 * concrete subclass registered for that layout, using DataBindingUtil.getDefaultComponent() when
 * no component is supplied.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordaza.wagas.R;

public abstract class UserSupportRankListBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager2 pager;

    /**
     * This class only stores the two views and does not link the tabs to the pager.
     */
    protected UserSupportRankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.tabLayout = tabLayout;
            this.pager = pager;
    }

    public static UserSupportRankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserSupportRankListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserSupportRankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated views are added to root before the binding is
        // returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_support_rank_list, root, attachToRoot, component);
    }

    @Deprecated
    public static UserSupportRankListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so attachment and layout params come later from whoever adds
        // the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_support_rank_list, null, false, component);
    }

    public static UserSupportRankListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserSupportRankListBinding bind(View view, Object component) {
        // As with the other overloads, the cast relies on the layout's registered binding
        // extending this class.
        return (UserSupportRankListBinding)bind(component, view, R.layout.activity_user_support_rank_list);
    }
}
