/*
 * Declares the typed view fields of the square PK dialog layout and the static factories that
 * produce them. inflate and bind pass the layout id to the data binding library, which builds the
 * concrete subclass. That subclass passes the found views to the protected constructor. Overloads
 * that omit the component use DataBindingUtil's default component and forward to the overloads
 * that accept one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.lib.widget.textview.GradientTextView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.room.partytools.galdeto.ui.PkDetailView;

public abstract class GaldeToSquareDialogBinding extends ViewDataBinding {
    public final LinearLayoutCompat buttonBar;

    public final RatioConstraintLayout container;

    /**
     * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
     * it references at once.
     */
    public final Group group;

    public final GradientTextView gradientText;

    public final RTextView leftButton;

    public final RTextView centerButton;

    public final RTextView rightButton;

    public final ImageView image;

    public final TextView text;

    public final PkDetailView pkDetail;

    public final RecyclerView recyclerView;

    protected GaldeToSquareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RTextView leftButton, RTextView centerButton, RTextView rightButton,
            LinearLayoutCompat buttonBar, Group group, GradientTextView gradientText,
            PkDetailView pkDetail, RecyclerView recyclerView, ImageView image, TextView text,
            RatioConstraintLayout container) {
        // Constructor parameters come in a different order from the field declarations. Each is
        // stored by name, so the order only matters to the subclass that calls this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.rightButton = rightButton;
        this.buttonBar = buttonBar;
        this.group = group;
        this.gradientText = gradientText;
        this.pkDetail = pkDetail;
        this.recyclerView = recyclerView;
        this.image = image;
        this.text = text;
        this.container = container;
    }

    public static GaldeToSquareDialogBinding inflate(LayoutInflater inflater) {
        // Root-less inflate with the default component. The caller attaches getRoot() itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GaldeToSquareDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GaldeToSquareDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The library inflates the layout into root, attaching it only when attachToRoot is true,
        // and returns the binding for that layout.
        return ViewDataBinding.<GaldeToSquareDialogBinding>inflateInternal(inflater, R.layout.layout_room_pk_dialog_pk_square, root, attachToRoot, component);
    }

    @Deprecated
    public static GaldeToSquareDialogBinding inflate(LayoutInflater inflater,
            Object component) {
        // The same inflation with no parent and no attach, for callers that supply their own
        // component.
        return ViewDataBinding.<GaldeToSquareDialogBinding>inflateInternal(inflater, R.layout.layout_room_pk_dialog_pk_square, null, false, component);
    }

    public static GaldeToSquareDialogBinding bind(View view) {
        // Wraps a view inflated elsewhere, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GaldeToSquareDialogBinding bind(View view, Object component) {
        // The library selects the binding class from the layout id. The cast narrows that result
        // to this type.
        return (GaldeToSquareDialogBinding)bind(component, view, R.layout.layout_room_pk_dialog_pk_square);
    }
}
