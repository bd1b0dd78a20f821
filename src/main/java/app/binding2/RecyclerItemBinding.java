/*
 * Holds the single RecyclerView of fragment_arena_square and inflates that layout, returning the
 * binding that the data binding library creates, typed as this class.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.tordaza.wagas.R;

/**
 * Data binding base for fragment_arena_square: a single list.
 */
public abstract class RecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the list once; a subclass passes the view it found.
     */
    protected RecyclerItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses R.layout.fragment_arena_square; the default component comes from DataBindingUtil,
        // and with attachToRoot true the view is added to root.
        return ViewDataBinding.<RecyclerItemBinding>inflateInternal(inflater, R.layout.fragment_arena_square, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
