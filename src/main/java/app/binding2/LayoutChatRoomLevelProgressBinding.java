package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.tordaza.wagas.R;

/** View binding for layout_chat_room_level_progress: the room level's mic, gift and daily experience bars with their texts. */
public final class LayoutChatRoomLevelProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomProgressView micProgress;

  @NonNull
  public final TextView micExpText;

  @NonNull
  public final CustomProgressView giftProgress;

  @NonNull
  public final TextView giftExpText;

  @NonNull
  public final CustomProgressView dailyProgress;

  @NonNull
  public final TextView dailyExpText;

  @NonNull
  public final TextView myExpText;

  private LayoutChatRoomLevelProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.micProgress = rootView.findViewById(R.id.mic_progress);
    this.micExpText = rootView.findViewById(R.id.mic_exp_text);
    this.giftProgress = rootView.findViewById(R.id.gift_progress);
    this.giftExpText = rootView.findViewById(R.id.gift_exp_text);
    this.dailyProgress = rootView.findViewById(R.id.daily_progress);
    this.dailyExpText = rootView.findViewById(R.id.daily_exp_text);
    this.myExpText = rootView.findViewById(R.id.my_exp_text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomLevelProgressBinding bind(@NonNull View rootView) {
    return new LayoutChatRoomLevelProgressBinding((LinearLayout) rootView);
  }
}
