/*
 * Base binding for an image pick cell with two image views of different library types, plus an
 * inflate shortcut that builds the concrete binding through the library.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.tordaza.wagas.R;

/**
 * Abstract base for bd_item_image_select: a picked image and its delete icon.
 */
public abstract class ItemImageSelectBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RImageView selectImageView;

    protected ItemImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , RImageView selectImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.selectImageView = selectImageView;
    }

    @NonNull
    public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the root to its
        // container; the result is typed as the base class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bd_item_image_select, null, false, DataBindingUtil.getDefaultComponent());
    }
}
