/*
 * Gives typed access, through a data-binding class, to a dialog layout with a title, an edit
 * field, a hint line and cancel and confirm buttons. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind. The object returned is therefore the concrete subclass registered for that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class LevelRequirementDialogBinding extends ViewDataBinding {

    public final AppCompatButton cancel;

    public final AppCompatButton confirm;

    public final TextView title;

    public final AppCompatEditText input;

    public final TextView hint;

    /**
     * The fields are final and set only here, so they point to the views of a single inflation for
     * the life of the binding.
     */
    protected LevelRequirementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton cancel
        , AppCompatButton confirm
        , TextView title
        , AppCompatEditText input
        , TextView hint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.cancel = cancel;
            this.confirm = confirm;
            this.title = title;
            this.input = input;
            this.hint = hint;
    }

    public static LevelRequirementDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false still lends its layout params to the inflated
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LevelRequirementDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LevelRequirementDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_level_requirement, root, attachToRoot, component);
    }

    @Deprecated
    public static LevelRequirementDialogBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and no attach, so the returned views carry no parent layout params
        // until they are added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_level_requirement, null, false, component);
    }

    public static LevelRequirementDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LevelRequirementDialogBinding bind(View view, Object component) {
        // The cast holds only while the binding registered for this layout extends this class.
        return (LevelRequirementDialogBinding)bind(component, view, R.layout.dialog_level_requirement);
    }
}
