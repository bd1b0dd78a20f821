/*
 * Wraps the friend greeting dialog layout for view binding. inflate builds the ConstraintLayout
 * root, and bind resolves seven descendants: the avatar, the dismiss view, the message editor, the
 * send image, the nickname, the recycler and the relative layout used as the tool bar. Each lookup
 * must succeed before the next one starts, and the first failure throws a NullPointerException
 * naming that id instead of returning a partly filled binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FriendGreetDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Typed as a plain View, so any widget with the dismiss id satisfies the lookup without a cast.
   */
  @NonNull
  public final View dismiss;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AppCompatImageView imageSend;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private FriendGreetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull View dismiss,
      @NonNull AppCompatEditText editContent, @NonNull AppCompatImageView imageSend,
      @NonNull AppCompatTextView nickname, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dismiss = dismiss;
    this.editContent = editContent;
    this.imageSend = imageSend;
    this.nickname = nickname;
    this.recycler = recycler;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendGreetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendGreetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout as the returned view; the manual addView
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_friend_greet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendGreetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in field order. If nickname and recycler are both missing, the message names
    // nickname because its break comes first.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dismiss;
      View dismiss = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.edit_content;
      AppCompatEditText editContent = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.image_send;
      AppCompatImageView imageSend = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The id here is rl_tool, which differs from the field name toolbarLayout, so renaming
      // either side must keep this line in step.
      id = R.id.rl_tool;
      RelativeLayout toolbarLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all seven lookups have passed.
      return new FriendGreetDialogBinding((ConstraintLayout) rootView, avatar, dismiss,
          editContent, imageSend, nickname, recycler, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
