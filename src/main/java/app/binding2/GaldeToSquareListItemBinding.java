/*
 * Declares an ImageView, a PkDetailView and an AppCompatTextView as the views of the data binding
 * for R.layout.layout_room_pk_square_list_item. The static methods only choose a data-binding
 * component and hand off to ViewDataBinding. inflate overloads call inflateInternal with the
 * layout id, and bind overloads call ViewDataBinding.bind and cast the result to this class.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;
import com.tordaza.wagas.features.room.partytools.galdeto.ui.PkDetailView;

public abstract class GaldeToSquareListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final PkDetailView detailView;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Subclasses must pass the views in this order. They are kept in final fields, set once after
     * the ViewDataBinding constructor returns.
     */
    protected GaldeToSquareListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView image, PkDetailView detailView, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.detailView = detailView;
        this.title = title;
    }

    @NonNull
    @Deprecated
    public static GaldeToSquareListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded unchanged, so inflateInternal decides attachment; a
        // null root means no layout params from a parent.
        return ViewDataBinding.<GaldeToSquareListItemBinding>inflateInternal(inflater, R.layout.layout_room_pk_square_list_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GaldeToSquareListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GaldeToSquareListItemBinding>inflateInternal(inflater, R.layout.layout_room_pk_square_list_item, null, false, component);
    }

    @NonNull
    public static GaldeToSquareListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with the default component, via the deprecated two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GaldeToSquareListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GaldeToSquareListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GaldeToSquareListItemBinding)bind(component, view, R.layout.layout_room_pk_square_list_item);
    }

    public static GaldeToSquareListItemBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component. The layout id passed along is
        // always layout_room_pk_square_list_item, whichever layout the view came from.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
