/*
 * Wraps the layout_wedget_loading_view layout, a FrameLayout root holding one IndicatorView, as a
 * ViewBinding. Both inflate overloads finish in bind. bind finds the indicator by id and builds
 * the binding, or throws a NullPointerException naming the id when the view is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.indicator.IndicatorView;
import com.tordaza.wagas.R;

public final class LoadingViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final IndicatorView indicatorView;

    private LoadingViewBinding(@NonNull
    FrameLayout rootView, @NonNull
    IndicatorView indicatorView) {
        this.rootView = rootView;
        this.indicatorView = indicatorView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Null parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so that the returned view is the layout root, not the
        // parent. The non-null parent still supplies layout params. addView does the attaching,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_wedget_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull
    View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.mIndicatorView;
            // Searches the root's descendants, not the root itself.
            IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            // The cast means bind only accepts a view whose class is FrameLayout or a subclass of
            // it.
            return new LoadingViewBinding((FrameLayout) rootView, indicatorView);
        }
        // Reached only when a lookup came back null. getResourceName turns the id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
