/*
 * Holds the CP privilege dialog's views as final fields and inflates dialog_cp_privilege_desc
 * through the data binding library. The protected constructor takes every view of the layout but
 * keeps only the root, two title images and ten level texts; the other arguments are dropped. The
 * static inflate methods return the binding the library builds for that layout, typed as this
 * class.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.tordaza.wagas.R;

/**
 * Base of the CP privilege table dialog (dialog_cp_privilege_desc). Kept as fields: the root, the
 * close and cancel controls (title close icon, title background), the five level gaps
 * (tvNum1-5 = tv1-tv5) and the five level points (tvPoint1-5 = tv6-tv10).
 */
public abstract class PrivilegeBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView closeButton;
    public final ImageView cancelButton;
    public final TextView tvNum1, tvNum2, tvNum3, tvNum4, tvNum5;
    public final TextView tvPoint1, tvPoint2, tvPoint3, tvPoint4, tvPoint5;

    /**
     * The parameter order follows the subclass's call, not the order of the fields. tv10 comes
     * right after tv1, so a subclass must pass the views in exactly this sequence.
     */
    protected PrivilegeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RConstraintLayout constraintLayout, TextView content, TextView content1, TextView content2,
            TextView imageView1, TextView imageView2, TextView imageView20, TextView imageView8,
            TextView imageViewMSG, ConstraintLayout rootLayout, ImageView mIvTitleBg, ImageView mIvTitleClose,
            RelativeLayout mRlRow1, RelativeLayout mRlRow2, TextView privilegeTitle, TableLayout table1,
            TextView tv1, TextView tv10, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
            TextView tv6, TextView tv7, TextView tv8, TextView tv9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // closeButton holds the title's close image, mIvTitleClose.
        this.closeButton = mIvTitleClose;
        // cancelButton holds the view passed as mIvTitleBg, the title background image.
        this.cancelButton = mIvTitleBg;
        // tv1-tv5 become the five gap texts in order.
        this.tvNum1 = tv1;
        this.tvNum2 = tv2;
        this.tvNum3 = tv3;
        this.tvNum4 = tv4;
        this.tvNum5 = tv5;
        // tv6-tv10 become the five point texts. tvPoint5 therefore takes tv10, even though tv10 is
        // the second tv parameter.
        this.tvPoint1 = tv6;
        this.tvPoint2 = tv7;
        this.tvPoint3 = tv8;
        this.tvPoint4 = tv9;
        this.tvPoint5 = tv10;
    }

    @NonNull
    public static PrivilegeBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivilegeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is also added to root; the component is whatever default
        // DataBindingUtil holds.
        return ViewDataBinding.<PrivilegeBaseBinding>inflateInternal(inflater, R.layout.dialog_cp_privilege_desc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
