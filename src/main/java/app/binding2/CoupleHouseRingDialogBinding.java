/*
 * Exposes the views of a ring-info dialog layout as final fields of a data-binding class: a
 * button, an SVGA animation view, four text fields and their two containers. Every factory
 * resolves to ViewDataBinding.inflateInternal or the protected bind, which return the concrete
 * subclass registered for this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

public abstract class CoupleHouseRingDialogBinding extends ViewDataBinding {

    public final Button button;

    public final SVGAImageView svgaImage;

    public final LinearLayout container;

    public final ConstraintLayout ringLayout;

    public final TextView titleText;

    public final TextView nameText;

    public final TextView timeText;

    public final TextView descText;

    /**
     * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields. The
     * view arguments are stored unchanged, so callers must pass them in this declared order.
     */
    protected CoupleHouseRingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , SVGAImageView svgaImage
        , LinearLayout container
        , ConstraintLayout ringLayout
        , TextView titleText
        , TextView nameText
        , TextView timeText
        , TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.button = button;
            this.svgaImage = svgaImage;
            this.container = container;
            this.ringLayout = ringLayout;
            this.titleText = titleText;
            this.nameText = nameText;
            this.timeText = timeText;
            this.descText = descText;
    }

    public static CoupleHouseRingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever was last set through
        // DataBindingUtil.setDefaultComponent, or null if nothing was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CoupleHouseRingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoupleHouseRingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The returned binding is cast to this type, so the layout must map to a subclass of this
        // class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_couple_house_ring_info, root, attachToRoot, component);
    }

    @Deprecated
    public static CoupleHouseRingDialogBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_couple_house_ring_info, null, false, component);
    }

    public static CoupleHouseRingDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoupleHouseRingDialogBinding bind(View view, Object component) {
        // The cast holds only when the binding registered for this layout extends this class.
        return (CoupleHouseRingDialogBinding)bind(component, view, R.layout.dialog_couple_house_ring_info);
    }
}
