/*
 * View binding for the order screen. bind looks up six child views by ID under a LinearLayout root
 * and either returns a binding holding all of them or throws a NullPointerException naming the
 * first one missing. The inflate overloads inflate without attaching, add the view to the parent
 * themselves when asked, and then go through bind, so both paths share the same checks.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout. This is distinct from rootLayout, which is
     * the child found under R.id.root_view.
     */
    private final LinearLayout rootView;

    public final ImageView iconSearch;

    public final LinearLayout rootLayout;

    public final SmartTabLayout tabLayout;

    public final TextView title;

    public final Toolbar toolbar;

    public final ViewPager viewPager;

    private ActivityOrderBinding(LinearLayout rootView, ImageView iconSearch, LinearLayout rootLayout, SmartTabLayout tabLayout, TextView title, Toolbar toolbar, ViewPager viewPager) {
        this.rootView = rootView;
        this.iconSearch = iconSearch;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static ActivityOrderBinding bind(View view) {
        // i always holds the ID currently being looked up, so when a lookup returns null control
        // falls through the nested checks to the throw with that ID. For example, if icon_search
        // and root_view are found but tab_layout is not, i is R.id.tab_layout and the message
        // names that resource.
        int i = R.id.icon_search;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.icon_search);
        if (imageView != null) {
            i = R.id.root_view;
            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.root_view);
            if (linearLayout != null) {
                i = R.id.tab_layout;
                SmartTabLayout smartTabLayout = (SmartTabLayout)ViewBindings.findChildViewById(view, R.id.tab_layout);
                if (smartTabLayout != null) {
                    i = R.id.title;
                    TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                    if (textView != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.view_pager;
                            ViewPager viewPager = (ViewPager)ViewBindings.findChildViewById(view, R.id.view_pager);
                            if (viewPager != null)
                                return new ActivityOrderBinding((LinearLayout)view, imageView, linearLayout, smartTabLayout, textView, toolbar, viewPager);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the parent supply layout params. The
        // view is then added by hand, so parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the view bind was given, not the root_view child.
        return this.rootView;
    }
}
