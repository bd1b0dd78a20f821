/*
 * Abstract data binding base that exposes two buttons, a group, a title and a recycler view from
 * the activity_couple_ring_box layout. Every inflate and bind path ends in ViewDataBinding with
 * that layout id. The short overloads supply DataBindingUtil's default component and delegate to
 * the deprecated overloads, which take the component explicitly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public abstract class BasePropBinding extends ViewDataBinding {

    @NonNull
    public final CommonButton firstButton;

    @NonNull
    public final Group group;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonButton secondButton;

    /**
     * Subclasses pass the views in this order. The fields are final, so each one stays fixed for
     * the life of the binding.
     */
    protected BasePropBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CommonButton firstButton, Group group, TextView titleText, RecyclerView recyclerView, CommonButton secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.group = group;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.secondButton = secondButton;
    }

    @NonNull
    public static BasePropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BasePropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_couple_ring_box, root, attachToRoot, _bindingComponent);
    }

    public static BasePropBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static BasePropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static BasePropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the returned binding's root is detached and has no
        // parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_couple_ring_box, null, false, _bindingComponent);
    }

    @Deprecated
    public static BasePropBinding bindWith(@NonNull View view, @Nullable Object _bindingComponent) {
        return (BasePropBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_couple_ring_box);
    }
}
