/*
 * Holds typed references to the views of the chat room ranking list screen: a tab strip, a toolbar
 * with its title, and a lazily loading view pager under a LinearLayout root. The inflate methods
 * build the layout and pass it to bind, which looks up each required child by id and builds the
 * binding only when every one is found. bind stops at the first missing view and throws with that
 * view's resource name, so a layout change that drops or renames an id fails at bind time rather
 * than later.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.common.widget.ViewPager.LazyViewPager;
import com.tordaza.wagas.R;

public final class ChatRoomRankingListBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot so callers get the root typed as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final SmartTabLayout tabLayout;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final LazyViewPager viewPager;

    private ChatRoomRankingListBinding(LinearLayout rootView, SmartTabLayout tabLayout, Toolbar toolbar, TextView toolbarTitle, LazyViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChatRoomRankingListBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static ChatRoomRankingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand below; parent must be
        // non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_chat_room_ranking_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, because the constructor call casts it; any other root type
     * throws ClassCastException once all children are found.
     */
    public static ChatRoomRankingListBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, when the block is left early, it names the
            // view that was not found.
            id = R.id.tab_layout;
            SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            LazyViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            return new ChatRoomRankingListBinding((LinearLayout) rootView, tabLayout, toolbar,
                    toolbarTitle, viewPager);
        }
        // Reached only through a break: turns the last tried id into its resource name for the
        // error, such as the tab layout's name when that lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
