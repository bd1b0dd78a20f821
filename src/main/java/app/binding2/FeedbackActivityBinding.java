/*
 * Gives typed access to the feedback screen: an image, a tab strip, a toolbar and a ViewPager
 * under a LinearLayout root. The static inflate methods create R.layout.activity_new_feedback and
 * pass the root to bind. bind resolves each child by id and constructs the binding only when all
 * four are found. A missing child ends binding with a NullPointerException that names its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvofen.liaoba.common.widget.MySmartTabLayout;
import com.tordaza.wagas.R;

public final class FeedbackActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView feedbackImage;

    @NonNull
    public final MySmartTabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; the arguments come from bind in lookup order, already checked for null.
     */
    private FeedbackActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedbackImage,
                                    @NonNull MySmartTabLayout tabLayout, @NonNull Toolbar toolbar,
                                    @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.feedbackImage = feedbackImage;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, so no container layout parameters and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the view is added by hand, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_new_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id keeps the last id tried so that a break reports the view that was missing.
        missingId:
        {
            id = R.id.img_feedback;
            ImageView feedbackImage = ViewBindings.findChildViewById(rootView, id);
            if (feedbackImage == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            MySmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Cast on assignment to the AndroidX Toolbar type, so a framework Toolbar with this id
            // would throw ClassCastException.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FeedbackActivityBinding((LinearLayout) rootView, feedbackImage, tabLayout, toolbar,
                    viewPager);
        }
        // Only reached by a break; getResourceName yields the package:type/entry form of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
