/*
 * Abstract data-binding base for the test message layout: it holds a button, an input field and a
 * ScreenMessageView, all fixed at construction. All inflate overloads lead to inflateInternal and
 * all bind overloads to the inherited bind, each with R.layout.activity_test_message. Each uses
 * DataBindingUtil's default component when none is passed and casts the result to this type.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class TestMessageBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final AppCompatEditText messageInput;
    @NonNull
    public final com.lorvofen.feature.live.message.ScreenMessageView screenMessageView;

     protected TestMessageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull Button actionButton
        , @NonNull AppCompatEditText messageInput
        , @NonNull com.lorvofen.feature.live.message.ScreenMessageView screenMessageView
    ) {
        // The local field count is forwarded to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageInput = messageInput;
        this.screenMessageView = screenMessageView;
    }

    @NonNull
    public static TestMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TestMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflated with no parent and not attached; the caller must place the returned root.
        return (TestMessageBinding) inflateInternal(inflater, com.tordaza.wagas.R.layout.activity_test_message, null, false, _bindingComponent);
    }

    @NonNull
    public static TestMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TestMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; the cast fails if the
        // binding made for this layout is another type.
        return (TestMessageBinding)inflateInternal(inflater, com.tordaza.wagas.R.layout.activity_test_message, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static TestMessageBinding bind(@NonNull android.view.View view) {
         // For a view already inflated from activity_test_message.
         return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static TestMessageBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
         return (TestMessageBinding) bind(_bindingComponent, view, com.tordaza.wagas.R.layout.activity_test_message);
    }

}
