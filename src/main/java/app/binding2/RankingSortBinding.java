/*
 * Holds the four views of fragment_av_chat_room_ranking_sort and inflates that layout. inflate
 * returns the binding the data binding library builds for it, and its subclass fills the fields
 * through the protected constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.tordaza.wagas.R;

/**
 * Data binding base for fragment_av_chat_room_ranking_sort: a tab strip, a top background and a pager.
 */
public abstract class RankingSortBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgTop;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views are stored in argument order, and all four fields are final, so they never change
     * after construction.
     */
    protected RankingSortBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        ImageView bgTop, TabLayout tabLayout, LinearLayout rootLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTop = bgTop;
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static RankingSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not applied until the view is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankingSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is also added to root; the default component
        // comes from DataBindingUtil.
        return ViewDataBinding.<RankingSortBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking_sort, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
