/*
 * Declares the data-binding base type for the item_arena_skill_record_list layout. It has six
 * non-null view fields, set through the protected constructor, and static factories. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the
 * data-binding library maps that id to the concrete binding class. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). All view lookup happens in the concrete
 * subclass, which supplies the views to the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemArenaSkillRecordListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final CircleImageView avatarSmall;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its observers for observable
   * fields from it. The six view arguments are stored in the order given, so a subclass that swaps
   * two same-typed views, such as icon and badge, swaps the fields with no error.
   */
  protected ItemArenaSkillRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, ImageView icon, ImageView badge,
      CircleImageView avatarSmall, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icon = icon;
    this.badge = badge;
    this.avatarSmall = avatarSmall;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ItemArenaSkillRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the default component and delegates to the four-argument factory.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArenaSkillRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArenaSkillRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root. The explicit type argument
    // makes the result come back typed as this class.
    return ViewDataBinding.<ItemArenaSkillRecordListBinding>inflateInternal(inflater, R.layout.item_arena_skill_record_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemArenaSkillRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<ItemArenaSkillRecordListBinding>inflateInternal(inflater, R.layout.item_arena_skill_record_list, null, false, component);
  }

  public static ItemArenaSkillRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArenaSkillRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds an existing view against this layout id. The cast narrows the general
    // ViewDataBinding result to this abstract type.
    return (ItemArenaSkillRecordListBinding)bind(component, view, R.layout.item_arena_skill_record_list);
  }
}
