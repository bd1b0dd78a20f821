/*
 * Abstract data-binding base for the item_live_record_list layout, exposing an avatar, five icons,
 * three texts and a badge that subclasses pass in. The static helpers inflate or bind that layout.
 * The overloads without a component fill in the default data-binding component before delegating
 * to the deprecated forms.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RoomUserBaseBinding extends ViewDataBinding {


    public final CircleImageView avatarView;

    public final ImageView badgeView;

    public final TextView firstTextView;

    public final ImageView firstIconView;

    public final ImageView fifthIconView;

    public final ImageView fourthIconView;

    public final TextView secondTextView;

    public final ImageView secondIconView;

    public final TextView thirdTextView;

    public final ImageView thirdIconView;

    /**
     * Views arrive in the parameter order avatar, five icons, three texts, then badge, and
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected RoomUserBaseBinding(Object component, View view, int localFieldCount, CircleImageView avatarView, ImageView firstIconView, ImageView secondIconView, ImageView thirdIconView, ImageView fourthIconView, ImageView fifthIconView, TextView firstTextView, TextView secondTextView, TextView thirdTextView, ImageView badgeView) {
        super(component, view, localFieldCount);
        this.avatarView = avatarView;
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.fourthIconView = fourthIconView;
        this.fifthIconView = fifthIconView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.badgeView = badgeView;
    }

    @Deprecated
    public static RoomUserBaseBinding bindWith(View view, Object component) {
        // The cast assumes the view was inflated from item_live_record_list, since bind resolves
        // the binding for that layout id.
        return (RoomUserBaseBinding) bind(component, view, R.layout.item_live_record_list);
    }

    public static RoomUserBaseBinding bind(View view) {
        // Uses the app-wide default component, which is null if none has been set.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomUserBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (RoomUserBaseBinding) inflateInternal(layoutInflater, R.layout.item_live_record_list, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static RoomUserBaseBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (RoomUserBaseBinding) inflateInternal(layoutInflater, R.layout.item_live_record_list, null, false, component);
    }

    public static RoomUserBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both public inflate overloads route through the deprecated ones with the default component.
     * With no parent, the root is neither attached nor given layout params.
     */
    public static RoomUserBaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
