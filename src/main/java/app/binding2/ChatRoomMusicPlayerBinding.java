/*
 * Abstract data-binding base for the music player layout view_chat_room_music_player. It exposes
 * fifteen final view fields that are filled once by the constructor, which a concrete binding
 * calls. Its static factories either inflate the layout through ViewDataBinding.inflateInternal or
 * bind an existing view through ViewDataBinding.bind. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component, so callers never pass one explicitly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.tordaza.wagas.R;

public abstract class ChatRoomMusicPlayerBinding extends ViewDataBinding {

  public final TextView titleText;

  public final ImageView closeButton;

  public final ImageView playButton;

  public final ImageView nextButton;

  public final MarqueeTextView songNameText;

  public final ImageView coverImage;

  public final SeekBar progressSeekBar;

  public final ImageView prevButton;

  public final SeekBar volumeSeekBar;

  public final ImageView menuButton;

  public final TextView timeText;

  public final TextView totalTimeText;

  public final ConstraintLayout playerRoot;

  public final LinearLayout infoLayout;

  public final ImageView avatarImage;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount goes to
   * ViewDataBinding, which sizes its observed-field tracking with it.
   */
  protected ChatRoomMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView closeButton, ImageView playButton, ImageView nextButton,
      MarqueeTextView songNameText, ImageView coverImage, SeekBar progressSeekBar,
      ImageView prevButton, SeekBar volumeSeekBar, ImageView menuButton, TextView timeText,
      TextView totalTimeText, ConstraintLayout playerRoot, LinearLayout infoLayout,
      ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.songNameText = songNameText;
    this.coverImage = coverImage;
    this.progressSeekBar = progressSeekBar;
    this.prevButton = prevButton;
    this.volumeSeekBar = volumeSeekBar;
    this.menuButton = menuButton;
    this.timeText = timeText;
    this.totalTimeText = totalTimeText;
    this.playerRoot = playerRoot;
    this.infoLayout = infoLayout;
    this.avatarImage = avatarImage;
  }

  @Deprecated
  public static ChatRoomMusicPlayerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the music player layout into root, adding it only when attachToRoot is true, and
    // returns the binding created for that layout with the given component.
    return ViewDataBinding.<ChatRoomMusicPlayerBinding>inflateInternal(inflater, R.layout.view_chat_room_music_player, root, attachToRoot, component);
  }

  public static ChatRoomMusicPlayerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomMusicPlayerBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // group itself.
    return ViewDataBinding.<ChatRoomMusicPlayerBinding>inflateInternal(inflater, R.layout.view_chat_room_music_player, null, false, component);
  }

  public static ChatRoomMusicPlayerBinding inflate(LayoutInflater inflater) {
    // Parentless inflation using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomMusicPlayerBinding bindWith(View view, Object component) {
    // Wraps an already inflated view of this layout. The result is cast to this abstract type.
    return (ChatRoomMusicPlayerBinding) ViewDataBinding.bind(component, view, R.layout.view_chat_room_music_player);
  }

  public static ChatRoomMusicPlayerBinding bind(View view) {
    // Binds an existing view using the default binding component.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
}
