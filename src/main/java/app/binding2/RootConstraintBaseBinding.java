package app.binding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding RootConstraintBinding builds on: no views of its own. */
public abstract class RootConstraintBaseBinding extends ViewDataBinding {
  protected RootConstraintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
