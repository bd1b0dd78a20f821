/*
 * Data binding base for dialog_subs_vip_details. It exposes a CommonButton for subscribing, two
 * avatar images and a badge image, a RecyclerView of benefits, and seven text views. Every field
 * is assigned once in the constructor. Each inflate and bind overload passes the same layout id to
 * ViewDataBinding's static helpers, and the shorter forms add DataBindingUtil's default component.
 * No binding variables are declared at this level.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public abstract class DialogSubsVipDetailsBinding2 extends ViewDataBinding {

    @NonNull
    public final CommonButton btnSubscribe;

    @NonNull
    public final ImageView ivAvatarLeft;

    @NonNull
    public final ImageView ivAvatarRight;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final RecyclerView rvBenefits;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvBenefit;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFooter;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValidity;

    /**
     * The parameter order differs from the field order. The seven TextViews come in a row (action,
     * benefit, desc, footer, price, title, validity), and the ImageViews are split, with the badge
     * last. A subclass that passes same-typed views out of order gets no compile error, only
     * fields that point at the wrong views.
     */
    protected DialogSubsVipDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatarLeft, ImageView ivAvatarRight, CommonButton btnSubscribe, TextView tvAction,
        TextView tvBenefit, TextView tvDesc, TextView tvFooter, TextView tvPrice, TextView tvTitle,
        TextView tvValidity, RecyclerView rvBenefits, ImageView ivBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubscribe = btnSubscribe;
        this.ivAvatarLeft = ivAvatarLeft;
        this.ivAvatarRight = ivAvatarRight;
        this.ivBadge = ivBadge;
        this.rvBenefits = rvBenefits;
        this.tvAction = tvAction;
        this.tvBenefit = tvBenefit;
        this.tvDesc = tvDesc;
        this.tvFooter = tvFooter;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvValidity = tvValidity;
    }

    @NonNull
    public static DialogSubsVipDetailsBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses the component overload with no parent, so the returned binding's root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSubsVipDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSubsVipDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout params, and the view is added to it only when attachToRoot is true. In
        // that case root must not be null.
        return (DialogSubsVipDetailsBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_subs_vip_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogSubsVipDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return (DialogSubsVipDetailsBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_subs_vip_details, null, false, component);
    }

    public static DialogSubsVipDetailsBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSubsVipDetailsBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated elsewhere. The view should come from dialog_subs_vip_details.
        return (DialogSubsVipDetailsBinding2)bind(component, view, R.layout.dialog_subs_vip_details);
    }
}
