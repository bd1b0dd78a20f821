/*
 * Data binding base for fragment_family_diamond. It exposes a ratio-aware header image, left and
 * right images, a TabLayout, a title, a ViewPager2, and the container, bottom and info layouts. It
 * also declares a protected FamilyViewModel slot shared with subclasses. The tabs are not linked
 * to the pager here, so that pairing is left to the caller. The inflate and bind overloads all
 * resolve the same layout id through ViewDataBinding's static helpers.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

import app.viewmodel2.FamilyViewModel;

public abstract class FragmentFamilyDiamondBinding2 extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final LinearLayoutCompat infoLayout;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RatioImageView ratioImage;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Protected so a subclass can hold the view model. This class only declares it and never
     * assigns it, so it stays null unless a subclass sets it.
     */
    protected FamilyViewModel mViewModel;

    /**
     * Parameter order does not match field order: the ImageViews come second and third, the two
     * RelativeLayouts are passed as container and then bottom, and the info layout comes last.
     * Swapping same-typed arguments would compile but bind the wrong views.
     */
    protected FragmentFamilyDiamondBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RatioImageView ratioImage, ImageView ivLeft, ImageView ivRight, TabLayout tabLayout,
        TextView tvTitle, RelativeLayout containerLayout, ViewPager2 viewPager,
        RelativeLayout bottomLayout, LinearLayoutCompat infoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratioImage = ratioImage;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.containerLayout = containerLayout;
        this.viewPager = viewPager;
        this.bottomLayout = bottomLayout;
        this.infoLayout = infoLayout;
    }

    @NonNull
    public static FragmentFamilyDiamondBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes only the component, so the fragment view is created without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFamilyDiamondBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFamilyDiamondBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null. When it is false, root only supplies
        // layout params.
        return (FragmentFamilyDiamondBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_diamond, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentFamilyDiamondBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentFamilyDiamondBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_diamond, null, false, component);
    }

    public static FragmentFamilyDiamondBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFamilyDiamondBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Attaches this binding type to a fragment_family_diamond view that already exists.
        return (FragmentFamilyDiamondBinding2)bind(component, view, R.layout.fragment_family_diamond);
    }
}
