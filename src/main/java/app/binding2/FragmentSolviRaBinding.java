/*
 * Data binding base for the fragment_chat layout, exposing a single ChatView from the imported
 * chat UI kit. All inflate and bind overloads pass that layout id to ViewDataBinding's static
 * helpers. The short forms fill in DataBindingUtil's default component. No binding variables or
 * observed fields are declared here.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tordaza.wagas.R;

public abstract class FragmentSolviRaBinding extends ViewDataBinding {

    @NonNull
    public final ChatView chatView;

    /**
     * The chat view is set once here and is never replaced for the life of the binding.
     */
    protected FragmentSolviRaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChatView chatView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatView = chatView;
    }

    @NonNull
    public static FragmentSolviRaBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload with no parent, so the view returned is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSolviRaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSolviRaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. The inflated chat layout is added to root only when
        // attachToRoot is true, which needs root to be non-null.
        return (FragmentSolviRaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSolviRaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentSolviRaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
    }

    public static FragmentSolviRaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSolviRaBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The view should have been inflated from fragment_chat.
        return (FragmentSolviRaBinding)bind(component, view, R.layout.fragment_chat);
    }
}
