/*
 * Exposes the text, quote container and quote image of the view_chat_room_quote_content layout as
 * final fields through AndroidX data binding. Each inflate or bind overload that lacks a component
 * uses DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. The deprecated
 * overload passes R.layout.view_chat_room_quote_content to inflateInternal or to the base bind, so
 * every entry point resolves the same layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class ChatRoomQuoteContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    
    @NonNull
    public final RelativeLayout quoteLayout;
    
    @NonNull
    public final ImageView quoteImage;
    
    /**
     * Accepts views already found in the tree. The super call stores the component, the root and
     * the observed-field count before the three views are assigned.
     */
    protected ChatRoomQuoteContentBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final TextView contentText,
            final RelativeLayout quoteLayout, final ImageView quoteImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.quoteLayout = quoteLayout;
        this.quoteImage = quoteImage;
    }
    
    @NonNull
    public static ChatRoomQuoteContentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Same as the four-argument overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ChatRoomQuoteContentBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates detached, with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ChatRoomQuoteContentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // The parent supplies the layout params of the layout's root element. When attachToRoot is
        // true the inflated view is also added to that parent.
        return ViewDataBinding.<ChatRoomQuoteContentBinding>inflateInternal(inflater, R.layout.view_chat_room_quote_content, root, attachToRoot, component);
    }
    
    @NonNull
    @Deprecated
    public static ChatRoomQuoteContentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Passing null and false leaves the returned root without a parent until the caller adds
        // it.
        return ViewDataBinding.<ChatRoomQuoteContentBinding>inflateInternal(inflater, R.layout.view_chat_room_quote_content, null, false, component);
    }
    
    public static ChatRoomQuoteContentBinding bind(@NonNull final View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ChatRoomQuoteContentBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast is required because the base bind returns ViewDataBinding. It relies on the
        // view having come from this same layout id.
        return (ChatRoomQuoteContentBinding)bind(component, view, R.layout.view_chat_room_quote_content);
    }
}
