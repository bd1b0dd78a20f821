/*
 * Declares the data-binding base for the SVIP expiry dialog layout. It stores an icon image, an
 * avatar image, a confirm button and two text views as final fields. Its static bind and inflate
 * methods resolve view_svip_expire_dialog through ViewDataBinding. It declares no bindable
 * variable, so callers fill the views directly.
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

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class SvipExpireDialogBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final ImageView avatarImage;
    public final RTextView confirmButton;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * The views are stored in parameter order. Swapping the two ImageViews or the two TextViews
     * still compiles but mixes up the fields.
     */
    protected SvipExpireDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage, ImageView avatarImage, RTextView confirmButton, TextView titleText
            , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Deprecated
    public static SvipExpireDialogBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id lets the library choose the binding class generated for this layout, which
        // the cast then expects.
        return (SvipExpireDialogBinding) bind(_bindingComponent, view, R.layout.view_svip_expire_dialog);
    }

    public static SvipExpireDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SvipExpireDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Passing root lets the inflated layout take its layout parameters from it even when
        // attachToRoot is false.
        return (SvipExpireDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_svip_expire_dialog, root, attachToRoot, _bindingComponent);
    }

    public static SvipExpireDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SvipExpireDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return (SvipExpireDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_svip_expire_dialog, null, false, _bindingComponent);
    }

    public static SvipExpireDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
