/*
 * Declares the data-binding base for the group application screen. It exposes a submit button,
 * three edit texts, six labels and three constraint rows as final fields, and holds a bindable
 * AddGroupMemberViewModel. The static bind and inflate overloads all resolve the
 * activity_group_apply layout through ViewDataBinding, and the versions without a component
 * forward to the deprecated ones using DataBindingUtil's default component. Assigning the view
 * model is left abstract, while getViewModel reads the stored field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.group.AddGroupMemberViewModel;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public abstract class GroupApplyBinding extends ViewDataBinding {
    public final CommonButton submitButton;
    public final AppCompatEditText editFirst;
    public final AppCompatEditText editSecond;
    public final AppCompatEditText editThird;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final ConstraintLayout rowOne;
    public final ConstraintLayout rowTwo;
    public final ConstraintLayout rowThree;
    @Bindable
    protected AddGroupMemberViewModel viewModel;

    /**
     * The views are stored in declaration order. With six TextViews and three ConstraintLayouts of
     * the same type, passing them in another order still compiles but puts the wrong view in each
     * field.
     */
    protected GroupApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonButton submitButton, AppCompatEditText editFirst, AppCompatEditText editSecond
            , AppCompatEditText editThird, TextView labelOne, TextView labelTwo, TextView labelThree
            , TextView labelFour, TextView labelFive, TextView labelSix, ConstraintLayout rowOne
            , ConstraintLayout rowTwo, ConstraintLayout rowThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.editThird = editThird;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
    }

    @Deprecated
    public static GroupApplyBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        return (GroupApplyBinding) bind(_bindingComponent, view, R.layout.activity_group_apply);
    }

    public static GroupApplyBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Hands root to the inflater so layout parameters come from it even when attachToRoot is
        // false.
        return (GroupApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_apply, root, attachToRoot, _bindingComponent);
    }

    public static GroupApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return (GroupApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_apply, null, false, _bindingComponent);
    }

    public static GroupApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable AddGroupMemberViewModel viewModel);

    /**
     * Returns the field as it is now held, which is null unless something has assigned it.
     */
    @Nullable
    public AddGroupMemberViewModel getViewModel() {
        return viewModel;
    }
}
