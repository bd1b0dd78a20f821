/*
 * Abstract data-binding base for activity_group_member_manager, holding a frame container, a radio
 * group with two custom radio buttons, and an input layout. A concrete subclass passes the views
 * through the constructor. The static bind and inflate helpers build that subclass through
 * ViewDataBinding with this layout id. Overloads without a component fall back to
 * DataBindingUtil's default component, and those that take one are deprecated.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class GroupMemberManagerBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;
    public final com.lorvofen.liaoba.view.community.view.UnReadRadioButton nameRadio;
    public final android.widget.RadioGroup radioGroup;
    public final com.lorvofen.liaoba.view.community.view.UnReadRadioButton adminRadio;
    public final com.lorvofen.liaoba.view.common.wedget.InputLayoutView inputLayout;

    /**
     * The argument order must match the order in which the implementation passes its views;
     * nameRadio and adminRadio share a type, so swapping them would still compile but put each
     * view in the other's field.
     */
    protected GroupMemberManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container, com.lorvofen.liaoba.view.community.view.UnReadRadioButton nameRadio, android.widget.RadioGroup radioGroup, com.lorvofen.liaoba.view.community.view.UnReadRadioButton adminRadio
        , com.lorvofen.liaoba.view.common.wedget.InputLayoutView inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameRadio = nameRadio;
        this.radioGroup = radioGroup;
        this.adminRadio = adminRadio;
        this.inputLayout = inputLayout;
    }

    //bind a view
    @Deprecated
    public static GroupMemberManagerBinding bindWithComponent(View view, Object _bindingComponent) {
        // Binds an existing view tree against this layout id and casts the result to this type.
        return (GroupMemberManagerBinding)bind(_bindingComponent, view, R.layout.activity_group_member_manager);
    }

    public static GroupMemberManagerBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    //inflate with root
    @Deprecated
    public static GroupMemberManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // root and attachToRoot are passed through to the inflation, so the parent supplies layout
        // params and receives the view only when attachToRoot is true.
        return (GroupMemberManagerBinding)inflateInternal(inflater, R.layout.activity_group_member_manager, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static GroupMemberManagerBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // A null parent and false mean the view is inflated without layout params from a parent
        // and is not attached.
        return (GroupMemberManagerBinding)inflateInternal(inflater, R.layout.activity_group_member_manager, null, false, _bindingComponent);
    }

    public static GroupMemberManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GroupMemberManagerBinding inflate(LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload with the default component, so the
        // view is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
