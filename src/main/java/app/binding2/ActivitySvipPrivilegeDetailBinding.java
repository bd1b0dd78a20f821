/*
 * View binding for R.layout.activity_svip_privilege_detail. inflate builds the layout, and bind
 * looks up its tab layout and view pager by id. If either is absent, bind fails with a
 * NullPointerException that names the first missing view. The root must be a LinearLayout, since
 * bind casts it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySvipPrivilegeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActivitySvipPrivilegeDetailBinding(@NonNull LinearLayout rootView,
            @NonNull SmartTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no layout params are generated and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params;
        // attaching, if asked for, is done separately below.
        View root = inflater.inflate(R.layout.activity_svip_privilege_detail, parent, false);
        // attachToParent true needs a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySvipPrivilegeDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on break it holds the id that was not found; if the tab
        // layout exists but the view pager does not, the message names R.id.view_pager.
        missingId: {
            id = R.id.tab_layout;
            SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivitySvipPrivilegeDetailBinding((LinearLayout) rootView, tabLayout,
                viewPager);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
