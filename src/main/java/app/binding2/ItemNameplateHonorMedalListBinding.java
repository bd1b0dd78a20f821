/*
 * Abstract data binding for item_nameplate_honor_medal_list that exposes a text view and an
 * SVGAImageView for a medal's label and animation. Binding an existing view goes through
 * ViewDataBinding.bind, and inflating goes through ViewDataBinding.inflateInternal, both with this
 * layout id. The public overloads add DataBindingUtil's default component before calling the
 * deprecated overloads that accept a component. The protected constructor only hands the root and
 * local field count to ViewDataBinding and keeps the two views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

public abstract class ItemNameplateHonorMedalListBinding extends ViewDataBinding {

    public final TextView medalText;
    public final SVGAImageView medalAnimation;

    /**
     * Both views are final fields set once here, so a binding always refers to the views it was
     * built with.
     */
    protected ItemNameplateHonorMedalListBinding(Object bindingComponent, View root, int localFieldCount, TextView medalText, SVGAImageView medalAnimation) {
        super(bindingComponent, root, localFieldCount);
        this.medalText = medalText;
        this.medalAnimation = medalAnimation;
    }

    @Deprecated
    public static ItemNameplateHonorMedalListBinding bindWithComponent(View view, Object object) {
        // Looks up the binding for a view inflated from this layout with the given component, then
        // casts it to this abstract type.
        return (ItemNameplateHonorMedalListBinding)ViewDataBinding.bind(object, view, R.layout.item_nameplate_honor_medal_list);
    }

    public static ItemNameplateHonorMedalListBinding bind(View view) {
        // Delegates with the component currently set as default in DataBindingUtil.
        return ItemNameplateHonorMedalListBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNameplateHonorMedalListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object object) {
        // With attachToParent true the inflated view is attached to viewGroup, which must then be
        // non-null.
        return (ItemNameplateHonorMedalListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_nameplate_honor_medal_list, viewGroup, attachToParent, object);
    }

    @Deprecated
    public static ItemNameplateHonorMedalListBinding inflate(LayoutInflater layoutInflater, Object object) {
        // Inflates with no parent and no attaching, so the root is returned detached.
        return (ItemNameplateHonorMedalListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_nameplate_honor_medal_list, null, false, object);
    }

    public static ItemNameplateHonorMedalListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Keeps the caller's parent and attach choice and only fills in the default component.
        return ItemNameplateHonorMedalListBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNameplateHonorMedalListBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflation with the default component, through the two-argument overload.
        return ItemNameplateHonorMedalListBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
