package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.tordaza.wagas.R;

/** The data-binding Impl of ChatRoomQuoteContentBinding (layout view_chat_room_quote_content): the views come by their tags and ids. */
public class ViewChatRoomQuoteContentBindingImpl extends ChatRoomQuoteContentBinding {
  public ViewChatRoomQuoteContentBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewChatRoomQuoteContentBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (TextView) root.findViewById(R.id.tv_quote)
        , (RelativeLayout) root
        , (ImageView) root.findViewById(R.id.view_quote_close));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
