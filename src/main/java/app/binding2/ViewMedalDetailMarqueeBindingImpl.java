/*
 * Concrete data binding for the medal marquee view. It finds the avatar, the medal image and the
 * content text by id and passes them to the base binding. With no variables or observed fields,
 * every binding hook does nothing, so the class only holds views.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of MedalDetailMarqueeBinding (layout view_medal_detail_marquee): the views come by their tags and ids. */
public class ViewMedalDetailMarqueeBindingImpl extends MedalDetailMarqueeBinding {
  public ViewMedalDetailMarqueeBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewMedalDetailMarqueeBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (CircleImageView) root.findViewById(R.id.avatar)
        , (ImageView) root.findViewById(R.id.img_medal)
        , (TextView) root.findViewById(R.id.tv_content));
    // Tags the root with this binding, so a later lookup on the same view returns it.
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
