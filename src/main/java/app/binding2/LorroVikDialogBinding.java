/*
 * Declares the views of a dialog layout as public final fields and offers inflate methods that
 * create the binding for view_game_tier_dialog through ViewDataBinding.inflateInternal. The class
 * is abstract, so a subclass supplies the views through the protected constructor, and callers
 * then read the fields directly. The inflate overloads are the only entry points here; there is no
 * bind method.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.tordaza.wagas.R;

/**
 * Views of view_game_tier_dialog (tier intro, level and maintain tables); RatioDialogBinding
 * binds them.
 */
public abstract class LorroVikDialogBinding extends ViewDataBinding {
    public final TextView introText;
    public final TextView content1;
    public final TextView content2;
    public final ImageView closeButton;
    public final ImageView ivTitleBg;
    public final ImageView lvIv1;
    public final ImageView lvIv2;
    public final ImageView lvIv3;
    public final ImageView lvIv4;
    public final ImageView lvIv5;
    public final ImageView lvIv6;
    public final ImageView lvIv7;
    public final ImageView lvIv8;
    /**
     * The eight numbered ImageViews above and the eight TextViews here share the suffixes 1 to 8,
     * and the maintain fields below repeat the same scheme; keep the numbers aligned when adding
     * or removing one.
     */
    public final TextView lvTv1;
    public final TextView lvTv2;
    public final TextView lvTv3;
    public final TextView lvTv4;
    public final TextView lvTv5;
    public final TextView lvTv6;
    public final TextView lvTv7;
    public final TextView lvTv8;
    public final RelativeLayout mRlRow1;
    public final RelativeLayout mRlRow2;
    public final ImageView maintainIv1;
    public final ImageView maintainIv2;
    public final ImageView maintainIv3;
    public final ImageView maintainIv4;
    public final ImageView maintainIv5;
    public final ImageView maintainIv6;
    public final ImageView maintainIv7;
    public final ImageView maintainIv8;
    public final TextView maintainTv1;
    public final TextView maintainTv2;
    public final TextView maintainTv3;
    public final TextView maintainTv4;
    public final TextView maintainTv5;
    public final TextView maintainTv6;
    public final TextView maintainTv7;
    public final TextView maintainTv8;
    public final TableLayout table1;
    public final TableLayout table2;
    public final TextView tvTitle;

    /**
     * Parameters run in the same order as the fields and are stored one to one. Many of them share
     * a type, so a subclass that swaps two TextViews still compiles but fills the wrong fields.
     */
    protected LorroVikDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView introText, TextView content1, TextView content2, ImageView closeButton,
            ImageView ivTitleBg, ImageView lvIv1, ImageView lvIv2, ImageView lvIv3, ImageView lvIv4,
            ImageView lvIv5, ImageView lvIv6, ImageView lvIv7, ImageView lvIv8, TextView lvTv1,
            TextView lvTv2, TextView lvTv3, TextView lvTv4, TextView lvTv5, TextView lvTv6, TextView
            lvTv7, TextView lvTv8, RelativeLayout mRlRow1, RelativeLayout mRlRow2, ImageView
            maintainIv1, ImageView maintainIv2, ImageView maintainIv3, ImageView maintainIv4,
            ImageView maintainIv5, ImageView maintainIv6, ImageView maintainIv7, ImageView
            maintainIv8, TextView maintainTv1, TextView maintainTv2, TextView maintainTv3, TextView
            maintainTv4, TextView maintainTv5, TextView maintainTv6, TextView maintainTv7, TextView
            maintainTv8, TableLayout table1, TableLayout table2, TextView tvTitle) {
        // localFieldCount goes to ViewDataBinding, which sizes its observer slots by it.
        super(bindingComponent, root, localFieldCount);
        this.introText = introText;
        this.content1 = content1;
        this.content2 = content2;
        this.closeButton = closeButton;
        this.ivTitleBg = ivTitleBg;
        this.lvIv1 = lvIv1;
        this.lvIv2 = lvIv2;
        this.lvIv3 = lvIv3;
        this.lvIv4 = lvIv4;
        this.lvIv5 = lvIv5;
        this.lvIv6 = lvIv6;
        this.lvIv7 = lvIv7;
        this.lvIv8 = lvIv8;
        this.lvTv1 = lvTv1;
        this.lvTv2 = lvTv2;
        this.lvTv3 = lvTv3;
        this.lvTv4 = lvTv4;
        this.lvTv5 = lvTv5;
        this.lvTv6 = lvTv6;
        this.lvTv7 = lvTv7;
        this.lvTv8 = lvTv8;
        this.mRlRow1 = mRlRow1;
        this.mRlRow2 = mRlRow2;
        this.maintainIv1 = maintainIv1;
        this.maintainIv2 = maintainIv2;
        this.maintainIv3 = maintainIv3;
        this.maintainIv4 = maintainIv4;
        this.maintainIv5 = maintainIv5;
        this.maintainIv6 = maintainIv6;
        this.maintainIv7 = maintainIv7;
        this.maintainIv8 = maintainIv8;
        this.maintainTv1 = maintainTv1;
        this.maintainTv2 = maintainTv2;
        this.maintainTv3 = maintainTv3;
        this.maintainTv4 = maintainTv4;
        this.maintainTv5 = maintainTv5;
        this.maintainTv6 = maintainTv6;
        this.maintainTv7 = maintainTv7;
        this.maintainTv8 = maintainTv8;
        this.table1 = table1;
        this.table2 = table2;
        this.tvTitle = tvTitle;
    }

    /**
     * Convenience overload with no parent and no attach, so the caller decides where the returned
     * root goes.
     */
    @NonNull
    public static LorroVikDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflateInternal inflates the layout and returns the binding that the default component's
     * mapper pairs with it. The explicit type argument means a binding of another type would fail
     * with ClassCastException at this call.
     */
    @NonNull
    public static LorroVikDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LorroVikDialogBinding>inflateInternal(inflater, R.layout.view_game_tier_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
