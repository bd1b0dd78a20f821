/*
 * Provides typed fields for the nine views of the fragment_chat_room_crystal_top_contributors
 * layout through the data binding library. They are three avatar views, three name texts, a rank
 * badge image, a score text and the root ConstraintLayout. Instances are never built here.
 * bindWithOwner and the deprecated inflate overloads pass the layout id to ViewDataBinding, which
 * returns the binding for that layout. The remaining overloads supply DataBindingUtil's default
 * component and forward. Choosing an overload only decides whether the view already exists (bind)
 * or is created now (inflate), and whether it goes into a parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatRoomCrystalTopContributorsBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView firstAvatar;

  @NonNull
  public final CircleImageView secondAvatar;

  @NonNull
  public final CircleImageView thirdAvatar;

  @NonNull
  public final ImageView rankBadge;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final TextView thirdName;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The ViewDataBinding constructor runs first and records the component and root. The assignments
   * that follow only store the views a subclass has already located.
   */
  protected ChatRoomCrystalTopContributorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView firstAvatar, CircleImageView secondAvatar,
      CircleImageView thirdAvatar, ImageView rankBadge, TextView firstName, TextView secondName,
      TextView thirdName, TextView scoreText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.rankBadge = rankBadge;
    this.firstName = firstName;
    this.secondName = secondName;
    this.thirdName = thirdName;
    this.scoreText = scoreText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Deprecated
  public static ChatRoomCrystalTopContributorsBinding bindWithOwner(@NonNull View root,
      @Nullable Object component) {
    // Resolves through ViewDataBinding's static three-argument bind, keyed by this layout id. The
    // cast narrows its general return type to this class.
    return (ChatRoomCrystalTopContributorsBinding) bind(component, root, R.layout.fragment_chat_room_crystal_top_contributors);
  }

  @NonNull
  public static ChatRoomCrystalTopContributorsBinding bind(@NonNull View root) {
    // Forwards with the default component, which is null unless one was set on DataBindingUtil.
    return bindWithOwner(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomCrystalTopContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params for the new view, and attachToRoot decides whether
    // the view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_room_crystal_top_contributors, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomCrystalTopContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false leaves the new view detached and without parent-derived layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_room_crystal_top_contributors, null, false, component);
  }

  @NonNull
  public static ChatRoomCrystalTopContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument inflate, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomCrystalTopContributorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, through the two-argument overload above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
