/*
 * Exposes the six views of the item_couple_house_value_info layout, a circular avatar, a badge
 * image, a user-name view and three text views, and creates or binds that layout through the data
 * binding library. Every inflate overload ends in inflateInternal with this layout id, and every
 * bind overload ends in the library's bind. Both use DataBindingUtil's default component unless
 * one is given. The library's subclass for the layout supplies the found views to the protected
 * constructor.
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

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CoupleHouseValueInfoBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextViewUserName userName;

    @NonNull
    public final TextView valueLabel;

    @NonNull
    public final TextView valueText;

    /**
     * The parameter order differs from the field declaration order: userName comes third and
     * infoText last. A subclass must pass views in this order, not in the order the fields are
     * declared.
     */
    protected CoupleHouseValueInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatar, ImageView badge, TextViewUserName userName,
            TextView valueLabel, TextView valueText, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        this.userName = userName;
        this.valueLabel = valueLabel;
        this.valueText = valueText;
        this.infoText = infoText;
    }

    @NonNull
    public static CoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root gets no container layout params and stays detached.
        return ViewDataBinding.<CoupleHouseValueInfoBinding>inflateInternal(inflater, R.layout.item_couple_house_value_info, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends layout params to the new view.
        return ViewDataBinding.<CoupleHouseValueInfoBinding>inflateInternal(inflater, R.layout.item_couple_house_value_info, root, attachToRoot, component);
    }

    public static CoupleHouseValueInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoupleHouseValueInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the library builds a subclass of this type for
        // item_couple_house_value_info.
        return (CoupleHouseValueInfoBinding)bind(component, view, R.layout.item_couple_house_value_info);
    }
}
