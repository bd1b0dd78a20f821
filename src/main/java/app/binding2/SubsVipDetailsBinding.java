/*
 * Abstract data-binding base for the subscription VIP details layout, exposing its views as typed
 * final fields. The concrete instance comes from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_subs_vip_details. The non-deprecated overloads fill
 * in DataBindingUtil.getDefaultComponent() as the component. The protected constructor is the one
 * place the fields are set; after that they never change.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.view.common.wedget.ColorIndicator;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

public abstract class SubsVipDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RatioImageView image;

    @NonNull
    public final CommonButton button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ColorIndicator indicator;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView description;

    @NonNull
    public final RecyclerView list;

    /**
     * Typed as plain View, so callers get no narrower class for the divider.
     */
    @NonNull
    public final View divider;

    /**
     * Parameter order differs from field order: indicator comes before pager. A caller must pass
     * the ColorIndicator as the fourth view argument and the ViewPager2 as the fifth, or the call
     * will not compile.
     */
    protected SubsVipDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RatioImageView image, CommonButton button, ImageView icon,
                                    ColorIndicator indicator, ViewPager2 pager, TextView title,
                                    TextView subtitle, TextView description, RecyclerView list,
                                    View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.button = button;
        this.icon = icon;
        this.indicator = indicator;
        this.pager = pager;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.list = list;
        this.divider = divider;
    }

    @NonNull
    public static SubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; equivalent to the two-argument form with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<SubsVipDetailsBinding>inflateInternal(inflater, R.layout.activity_subs_vip_details, null, false, component);
    }

    @NonNull
    public static SubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, passing root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        // inflateInternal receives attachToRoot directly, so the inflater itself attaches the view
        // when it is true.
        return ViewDataBinding.<SubsVipDetailsBinding>inflateInternal(inflater, R.layout.activity_subs_vip_details, root, attachToRoot, component);
    }

    public static SubsVipDetailsBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubsVipDetailsBinding bindWithComponent(@NonNull View view,
                                                          @Nullable Object component) {
        // The layout id lets the library pick the binding class. The cast assumes the view came
        // from activity_subs_vip_details.
        return (SubsVipDetailsBinding)bind(component, view, R.layout.activity_subs_vip_details);
    }
}
