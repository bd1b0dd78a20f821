/*
 * Abstract data binding for layout_room_pk_item_supporter_rank_list that exposes a CircleImageView
 * avatar, a badge image and name, rank and score texts. All static factories end in
 * ViewDataBinding.bind or inflateInternal with that layout id. The overloads without a component
 * argument take DataBindingUtil's default component and delegate to the deprecated overloads that
 * accept one. The protected constructor only stores the views it is given after handing the root
 * and local field count to ViewDataBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GaldeToSupporterRankItemBinding extends ViewDataBinding {

    public final CircleImageView avatar;
    public final AppCompatImageView badge;
    public final TextView nameText;
    public final TextView rankText;
    public final TextView scoreText;


    /**
     * Views arrive already resolved, and each field is final, so a binding keeps the same views
     * for its lifetime.
     */
    protected GaldeToSupporterRankItemBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatar, AppCompatImageView badge, TextView nameText, TextView rankText, TextView scoreText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        this.nameText = nameText;
        this.rankText = rankText;
        this.scoreText = scoreText;
    }

    @Deprecated
    public static GaldeToSupporterRankItemBinding bindWithComponent(View view, Object object) {
        // Resolves the binding for a view inflated from this layout, using the given component,
        // and casts it to this type.
        return (GaldeToSupporterRankItemBinding)ViewDataBinding.bind(object, view, R.layout.layout_room_pk_item_supporter_rank_list);
    }

    public static GaldeToSupporterRankItemBinding bind(View view) {
        // Same as bindWithComponent, with whatever default component DataBindingUtil currently
        // holds.
        return GaldeToSupporterRankItemBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GaldeToSupporterRankItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object object) {
        // When attachToParent is true the view is added to viewGroup, which then cannot be null.
        return (GaldeToSupporterRankItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_room_pk_item_supporter_rank_list, viewGroup, attachToParent, object);
    }

    @Deprecated
    public static GaldeToSupporterRankItemBinding inflate(LayoutInflater layoutInflater, Object object) {
        // Null parent and no attaching: the root comes back detached and without a parent's layout
        // params.
        return (GaldeToSupporterRankItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_room_pk_item_supporter_rank_list, null, false, object);
    }

    public static GaldeToSupporterRankItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Routes to the four-argument overload, supplying the default component.
        return GaldeToSupporterRankItemBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static GaldeToSupporterRankItemBinding inflate(LayoutInflater layoutInflater) {
        // Shortest form: detached inflation with the default component, through the two-argument
        // overload.
        return GaldeToSupporterRankItemBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
