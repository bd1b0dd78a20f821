package app.callback2;

import android.content.Context;

import app.layout.Controller;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Builds a Controller for the given context and RefreshLayout.
 */
public interface ControllerFactory {

    Controller create(Context context, RefreshLayout layout);

}
