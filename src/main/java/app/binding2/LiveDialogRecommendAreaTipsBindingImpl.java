package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import com.tordaza.wagas.R;

/** The data-binding Impl of ConfirmDialogBaseBinding (layout live_dialog_recommend_area_tips): the views come by their tags and ids. */
public class LiveDialogRecommendAreaTipsBindingImpl extends ConfirmDialogBaseBinding {
  public LiveDialogRecommendAreaTipsBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private LiveDialogRecommendAreaTipsBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (LinearLayout) root.findViewById(R.id.base_view)
        , (AppCompatButton) root.findViewById(R.id.confirm2)
        , (AppCompatButton) root.findViewById(R.id.confirm)
        , (AppCompatButton) root.findViewById(R.id.cancel)
        , (RecyclerView) root.findViewById(R.id.mRv)
        , (TextView) root.findViewById(R.id.tips));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
