/*
 * Binds the chat room themes layout, a FrameLayout holding a ProgressLinearLayout, a RecyclerView
 * and a ViewPager. inflate builds the tree and calls bind, which resolves progress_activity,
 * recycler and viewpager in that order and throws a NullPointerException naming the first one
 * missing. Once a binding is built, all its fields are set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

public final class ThemesBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    /**
     * Bound from the progress_activity id, so the layout must declare that id on a
     * ProgressLinearLayout.
     */
    @NonNull
    public final ProgressLinearLayout progressLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ViewPager viewPager;

    private ThemesBinding(@NonNull FrameLayout rootView, @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recycler, @NonNull ViewPager viewPager) {
        this.root = rootView;
        this.progressLayout = progressLayout;
        this.recycler = recycler;
        this.viewPager = viewPager;
    }

    public static ThemesBinding inflate(@NonNull LayoutInflater inflater) {
        return ThemesBinding.inflate(inflater, null, false);
    }

    public static ThemesBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the FrameLayout; it is added to parent
        // afterwards only when attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.activity_chat_room_themes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ThemesBinding.bind(root);
    }

    public static ThemesBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks out with id still set, so the error below names the exact
        // view.
        missingId: {
            id = R.id.progress_activity;
            ProgressLinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if bind receives a view that is not a
            // FrameLayout.
            return new ThemesBinding((FrameLayout) rootView, progressLayout, recycler, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
