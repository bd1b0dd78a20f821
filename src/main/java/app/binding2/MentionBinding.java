/*
 * Gives typed access to the activity_mention layout's toolbar, two RTextViews and a ViewPager2,
 * held in final fields set by the protected constructor. Static factories inflate that layout, or
 * bind an existing view, through the data binding library and cast the result to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so all paths share the same two library calls.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.CommonToolbar;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class MentionBinding extends ViewDataBinding {

    @NonNull
    public final CommonToolbar toolbar;

    @NonNull
    public final RTextView primaryText;

    @NonNull
    public final RTextView secondaryText;

    @NonNull
    public final ViewPager2 viewPager;

    protected MentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonToolbar toolbar, RTextView primaryText, RTextView secondaryText,
            ViewPager2 viewPager) {
        // _localFieldCount is passed to the base class, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.viewPager = viewPager;
    }

    @Deprecated
    public static MentionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the library creates for activity_mention is of this type.
        return (MentionBinding) bind(component, view, R.layout.activity_mention);
    }

    @Deprecated
    @NonNull
    public static MentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout becomes a child of root; with false, root
        // only supplies layout params.
        return (MentionBinding) inflateInternal(inflater, R.layout.activity_mention, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (MentionBinding) inflateInternal(inflater, R.layout.activity_mention, null, false,
                component);
    }

    @NonNull
    public static MentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MentionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
