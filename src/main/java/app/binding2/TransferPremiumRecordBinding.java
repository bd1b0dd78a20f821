/*
 * Abstract data-binding base for the premium transfer record screen. It exposes the toolbar, the
 * time-range texts, the record list and its empty-state text as typed fields, plus a
 * TransferRecordViewModel slot. Instances come from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_transfer_premium_record. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent(). The protected constructor sets the view
 * fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.CommonToolbar;
import com.ruffian.library.widget.RConstraintLayout;
import com.tordaza.wagas.R;

import app.couple.TransferRecordViewModel;

/**
 * Abstract: the instance returned by the factories is a concrete subclass the data-binding library
 * chooses for the layout id.
 */
public abstract class TransferPremiumRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RConstraintLayout contentLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recordList;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final CommonToolbar toolbar;

    /**
     * Protected so subclasses can read and assign it; nothing in this class sets it, so it stays
     * null until something else does.
     */
    protected TransferRecordViewModel viewModel;

    /**
     * Forwards component, root and observed-field count to ViewDataBinding and stores the seven
     * views; viewModel is not touched.
     */
    protected TransferPremiumRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout rootLayout, RConstraintLayout contentLayout,
                                           TextView emptyText, RecyclerView recordList,
                                           TextView startTimeText, TextView endTimeText,
                                           CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.recordList = recordList;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static TransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component for the no-parent inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<TransferPremiumRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_premium_record, null, false, component);
    }

    @NonNull
    public static TransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object component) {
        // inflateInternal hands attachToRoot to the inflater, so the inflater attaches the view
        // when it is true.
        return ViewDataBinding.<TransferPremiumRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_premium_record, root, attachToRoot, component);
    }

    public static TransferPremiumRecordBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransferPremiumRecordBinding bindWithComponent(@NonNull View view,
                                                                 @Nullable Object component) {
        // Assumes the view was inflated from activity_transfer_premium_record; otherwise the cast
        // or the library's lookup will not produce this type.
        return (TransferPremiumRecordBinding)bind(component, view, R.layout.activity_transfer_premium_record);
    }
}
