package app.callback2;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Builds a refresh header or footer for the given context and RefreshLayout.
 */
public interface ControllerFactory {

    RefreshComponent create(Context context, RefreshLayout layout);

}
