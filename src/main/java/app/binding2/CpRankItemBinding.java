/*
 * Holds the eight views of a CP ring ranking card as public final fields; CoupleRingsBinding
 * builds it from binding slots 1 to 8 in this parameter order. Neighbouring parameters often share
 * a type, two CircleImageViews, three ImageViews and two TextViews, so a swapped argument compiles
 * and only shows on screen.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/** Base of a CP ring ranking card (item_cp_rank_list): both avatars, level medal, rank marks, ring grid and counts. */
public abstract class CpRankItemBinding extends ViewDataBinding {
    /**
     * These fields carry no nullness annotation; each is final and assigned exactly once, in the
     * constructor.
     */
    public final CircleImageView avatarImage;
    public final CircleImageView otherAvatarImage;
    public final ImageView cpLevelImage;
    public final ImageView rankTopIcon;
    public final ImageView rankBackground;
    public final RecyclerView ringRecycler;
    public final TextView numberText;
    public final TextView rankNumberText;

    protected CpRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatarImage, CircleImageView otherAvatarImage, ImageView cpLevelImage,
            ImageView rankTopIcon, ImageView rankBackground, RecyclerView ringRecycler,
            TextView numberText, TextView rankNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.otherAvatarImage = otherAvatarImage;
        this.cpLevelImage = cpLevelImage;
        this.rankTopIcon = rankTopIcon;
        this.rankBackground = rankBackground;
        this.ringRecycler = ringRecycler;
        this.numberText = numberText;
        this.rankNumberText = rankNumberText;
    }
}
