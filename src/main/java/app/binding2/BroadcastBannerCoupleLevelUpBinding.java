/*
 * View binding for a broadcast banner. inflate creates the view tree with no parent, and the
 * constructor looks up each of seven child views by id once, keeping them in final fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

/**
 * Holds the views of item_broadcast_banner_couple_level_up.
 */
public final class BroadcastBannerCoupleLevelUpBinding implements ViewBinding {
    private final View rootView;

    public final SVGAImageView mSvga;

    public final TextView name1;

    public final TextView name2;

    public final ImageView avatar1;

    public final ImageView avatar2;

    public final ImageView levelIcon;

    public final TextView content;

    private BroadcastBannerCoupleLevelUpBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is absent from the layout, and that null would
        // be stored as the field value.
        this.mSvga = rootView.findViewById(R.id.mSvga);
        this.name1 = rootView.findViewById(R.id.name1);
        this.name2 = rootView.findViewById(R.id.name2);
        this.avatar1 = rootView.findViewById(R.id.avatar1);
        this.avatar2 = rootView.findViewById(R.id.avatar2);
        this.levelIcon = rootView.findViewById(R.id.level_icon);
        this.content = rootView.findViewById(R.id.content);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BroadcastBannerCoupleLevelUpBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater drops the root's layout_ attributes, so any container
        // that later receives getRoot must supply layout params.
        return new BroadcastBannerCoupleLevelUpBinding(inflater.inflate(R.layout.item_broadcast_banner_couple_level_up, null, false));
    }
}
