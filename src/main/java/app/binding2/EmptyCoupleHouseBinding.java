/*
 * Wraps a layout whose only named view is a single text field in a data-binding object. All
 * inflate and bind overloads funnel into ViewDataBinding with this layout's id. When no component
 * is given, they use the default binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class EmptyCoupleHouseBinding extends ViewDataBinding {

    public final TextView emptyText;

    /**
     * The one view reference is fixed here and stays tied to the views of a single inflation.
     */
    protected EmptyCoupleHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.emptyText = emptyText;
    }

    public static EmptyCoupleHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyCoupleHouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyCoupleHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the new views are added to root. In either case a binding
        // for the inflated layout is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.empty_view_for_couple_house, root, attachToRoot, component);
    }

    @Deprecated
    public static EmptyCoupleHouseBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and no attach, so the views get no parent layout params until they
        // are added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.empty_view_for_couple_house, null, false, component);
    }

    public static EmptyCoupleHouseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyCoupleHouseBinding bind(View view, Object component) {
        // The cast relies on the layout's registered binding extending this class.
        return (EmptyCoupleHouseBinding)bind(component, view, R.layout.empty_view_for_couple_house);
    }
}
