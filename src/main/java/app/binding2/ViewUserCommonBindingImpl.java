package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of UserCommonBinding (layout view_user_common): the views come by their tags and ids. */
public class ViewUserCommonBindingImpl extends UserCommonBinding {
  public ViewUserCommonBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewUserCommonBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (CircleImageView) root.findViewById(R.id.avatar)
        , (ImageView) root.findViewById(R.id.image_sex)
        , (ImageView) root.findViewById(R.id.image_svip)
        , (ImageView) root.findViewById(R.id.image_flag)
        , (ImageView) root.findViewById(R.id.image_wealth)
        , (ImageView) root.findViewById(R.id.image_charm)
        , (ImageView) root.findViewById(R.id.image_active)
        , (ImageView) root.findViewById(R.id.image_vip)
        , (LinearLayout) root.findViewById(R.id.ll_level_info)
        , (TextViewUserName) root.findViewById(R.id.nickname));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
