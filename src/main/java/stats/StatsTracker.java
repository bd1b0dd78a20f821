package stats;

import com.tordaza.wagas.R;

/** Drawables of a room dice by its points (index 0..9): the six faces, and the plain dice otherwise. */
public final class StatsTracker {
    public static final int[] pointDrawableIds = {
            R.drawable.chat_room_emoji_dice,
            R.drawable.chat_room_emoji_dice_num1,
            R.drawable.chat_room_emoji_dice_num2,
            R.drawable.chat_room_emoji_dice_num3,
            R.drawable.chat_room_emoji_dice_num4,
            R.drawable.chat_room_emoji_dice_num5,
            R.drawable.chat_room_emoji_dice_num6,
            R.drawable.chat_room_emoji_dice,
            R.drawable.chat_room_emoji_dice,
            R.drawable.chat_room_emoji_dice,
    };

    private StatsTracker() {
    }
}
