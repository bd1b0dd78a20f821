/*
 * Declares the two views exposed by the data binding for
 * R.layout.activity_chat_room_gift_list_new, an RTextView title and a RecyclerView; the class has
 * no binding logic of its own. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class ConfirmListBindingBase extends ViewDataBinding {
    @NonNull
    public final RTextView giftTitle;
    @NonNull
    public final RecyclerView giftRecycler;

    /**
     * _localFieldCount and the component go straight to ViewDataBinding. The two views are stored
     * after super returns and never change.
     */
    protected ConfirmListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        RTextView giftTitle, RecyclerView giftRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftTitle = giftTitle;
        this.giftRecycler = giftRecycler;
    }

    @NonNull
    @Deprecated
    public static ConfirmListBindingBase inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding typed as this class,
        // applying root and attachToRoot itself.
        return ViewDataBinding.<ConfirmListBindingBase>inflateInternal(inflater, R.layout.activity_chat_room_gift_list_new, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ConfirmListBindingBase inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ConfirmListBindingBase>inflateInternal(inflater, R.layout.activity_chat_room_gift_list_new, null, false, component);
    }

    @NonNull
    public static ConfirmListBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, so the layout is inflated with no parent and
        // is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmListBindingBase inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmListBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the view is cast to this class, so a binding of an unrelated type
        // would fail here with ClassCastException.
        return (ConfirmListBindingBase)bind(component, view, R.layout.activity_chat_room_gift_list_new);
    }

    public static ConfirmListBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
